package com.raldevik.svrcore.types.setupdata.identity;

/**
 * Class Desc: This class incorporates the identity system information for a manager.  * Implements interface: {@link IIdentitySetup_Base}
 *
 */
public interface IIdentitySetup
    extends IIdentitySetup_Base
{
    /**
     * This key equals the fully qualified IdentitySetup class name.
     */
    static final String IDENT_SETUP_KEY = "com.raldevik.svrcore.types.setupdata.identity.IdentitySetup";
}
