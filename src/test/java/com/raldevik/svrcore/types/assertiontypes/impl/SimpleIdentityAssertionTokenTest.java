/*
 * Checks that a simple identity assertion token can be built from the security layer's token and
 * turned back into one, with every field carried both ways.
 */
package com.raldevik.svrcore.types.assertiontypes.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.security.wss.WSSecSimpleIdentityAssertionToken;

import org.junit.jupiter.api.Test;

class SimpleIdentityAssertionTokenTest
{
	@Test
	void tokenFromAndBackToTheSecurityLayer()
	{
		AssertionSimpleIdentity who = new AssertionSimpleIdentity();
		who.setRealm("corp");
		who.setName("alice");
		WSSecSimpleIdentityAssertionToken wss = new WSSecSimpleIdentityAssertionToken("issuer",
			"2026-12-17T03:00:00Z", "n0nce", "proof", who);

		// The constructor takes realm and name from the security-layer token's asserted identity
		// into the token's simple identity.
		SimpleIdentityAssertionToken tok = new SimpleIdentityAssertionToken(wss);
		assertEquals("corp", tok.getSimpleIdentity().getRealm());
		assertEquals("alice", tok.getSimpleIdentity().getName());

		// buildWssSiaTok makes a fresh security-layer token; issuer, issue instant, nonce, proof,
		// realm and name must all come back unchanged.
		WSSecSimpleIdentityAssertionToken back = tok.buildWssSiaTok();
		assertEquals("issuer", back.getIssuer());
		assertEquals("2026-12-17T03:00:00Z", back.getIssueInstant());
		assertEquals("n0nce", back.getNonce());
		assertEquals("proof", back.getIssuerProof());
		assertEquals("corp", back.getAssertedIdentityRealm());
		assertEquals("alice", back.getAssertedIdentityName());
	}
}
