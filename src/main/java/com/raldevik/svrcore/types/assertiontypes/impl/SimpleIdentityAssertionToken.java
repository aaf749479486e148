/*
 * Converts between this data object and WSSecSimpleIdentityAssertionToken: one constructor copies
 * a WS-Security token's fields in, and buildWssSiaTok builds a new token from the current fields.
 */
package com.raldevik.svrcore.types.assertiontypes.impl;

import com.raldevik.security.wss.WSSecSimpleIdentityAssertionToken;
import com.raldevik.svrcore.types.assertiontypes.ISimpleIdentityAssertionToken;

import java.util.Map;

public class SimpleIdentityAssertionToken extends SimpleIdentityAssertionToken_Base implements ISimpleIdentityAssertionToken  {
    public SimpleIdentityAssertionToken(Map valuesMap) {
        super(valuesMap);
    }

    public SimpleIdentityAssertionToken() {
        super();
    }
    
    /**
     * Splits the token's asserted identity into a new AssertionSimpleIdentity holding its realm
     * and name, and copies the issuer, issue instant, nonce and issuer proof unchanged.
     */
    public SimpleIdentityAssertionToken(final WSSecSimpleIdentityAssertionToken siaTok) {
        this();
        AssertionSimpleIdentity subject = new AssertionSimpleIdentity();
        subject.setRealm(siaTok.getAssertedIdentityRealm());
        subject.setName(siaTok.getAssertedIdentityName());
        setIssuer(siaTok.getIssuer());
        setIssueInstant(siaTok.getIssueInstant());
        setNonce(siaTok.getNonce());
        setIssuerProof(siaTok.getIssuerProof());
        setSimpleIdentity(subject);
    }
    
    /**
     * The argument order is issuer, issue instant, nonce, issuer proof, identity; because four of
     * the arguments are strings, swapping two of them would still compile.
     */
    public WSSecSimpleIdentityAssertionToken buildWssSiaTok() {
        return new WSSecSimpleIdentityAssertionToken(getIssuer(), getIssueInstant(), getNonce(), getIssuerProof(), getSimpleIdentity());
    }
    
}
