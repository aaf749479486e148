// Stand-in for the WS-Security layer's simple identity assertion token: the issuer's fields and the asserted identity.
package com.raldevik.security.wss;

import com.raldevik.util.security.BasicIdentity;

public class WSSecSimpleIdentityAssertionToken {

    private final String issuer;
    private final String issueInstant;
    private final String nonce;
    private final String issuerProof;
    private final BasicIdentity assertedIdentity;

    public WSSecSimpleIdentityAssertionToken(String issuer, String issueInstant, String nonce, String issuerProof,
            BasicIdentity assertedIdentity) {
        this.issuer = issuer;
        this.issueInstant = issueInstant;
        this.nonce = nonce;
        this.issuerProof = issuerProof;
        this.assertedIdentity = assertedIdentity;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getIssueInstant() {
        return issueInstant;
    }

    public String getNonce() {
        return nonce;
    }

    public String getIssuerProof() {
        return issuerProof;
    }

    public String getAssertedIdentityRealm() {
        return assertedIdentity == null ? null : assertedIdentity.getRealm();
    }

    public String getAssertedIdentityName() {
        return assertedIdentity == null ? null : assertedIdentity.getName();
    }
}
