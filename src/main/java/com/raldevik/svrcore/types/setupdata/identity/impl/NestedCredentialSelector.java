package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.INestedCredentialSelector;

import java.util.Map;

/**
 * A credential selector that takes its credential values from a nested
 * credential set.
 */
public class NestedCredentialSelector extends com.raldevik.svrcore.types.setupdata.identity.impl.NestedCredentialSelector_Base implements INestedCredentialSelector
{
    public NestedCredentialSelector(Map valuesMap)
    {
        super(valuesMap);
    }
    
    public NestedCredentialSelector() {}

    /**
     * Get the value of the credential field with the specified name
     */
    public Object getCredentialValue(String credName)
    {
        // Throws NullPointerException if no nested credential set has been set.
        return getNestedCredentialSet().getCredentialValue(credName);
    }
}
