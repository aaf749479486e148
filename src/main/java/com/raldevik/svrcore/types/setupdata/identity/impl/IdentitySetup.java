/*
 * Concrete, instantiable form of IdentitySetup_Base; both constructors pass straight through and
 * add no behaviour.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IIdentitySetup;

import java.util.Map;

public 
    class 
        IdentitySetup 
    extends 
        IdentitySetup_Base

    implements 
        IIdentitySetup
{
    public IdentitySetup( Map valuesMap )
    {
        super( valuesMap );
    }
    
    public IdentitySetup()
    {
        super();
    }
}
