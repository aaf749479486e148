package com.raldevik.svrcore.types.assertiontypes;

import com.raldevik.security.wss.WSSecSimpleIdentityAssertionToken;

/**
 * Data bean for a simple identity assertion token.
 */
public interface ISimpleIdentityAssertionToken extends ISimpleIdentityAssertionToken_Base {
    
    /**
     * Converts this bean to the WS-Security token form. The token-taking constructor does the
     * reverse.
     */
    WSSecSimpleIdentityAssertionToken buildWssSiaTok();

}
