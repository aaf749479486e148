package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.protocol.creds.APCredentialSelector;

/**
 * Class Desc: Identity setup stuff
 */
public interface IAbstractCredentialSelector
    extends IAbstractCredentialSelector_Base
        , APCredentialSelector
{
    /**
     * Returns the named credential value.
     *
     * @param credentialValueName
     * @return the value.
     */
    Object getCredentialValue( String credentialValueName );

}
