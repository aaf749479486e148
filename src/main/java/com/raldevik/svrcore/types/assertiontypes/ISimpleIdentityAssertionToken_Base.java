/*
 * Contract for a simple identity assertion token data object: an issuer, the asserted identity, an
 * issuer proof, a nonce and an issue instant, all held as plain strings except the identity, which
 * is an IAssertionSimpleIdentity.
 */
package com.raldevik.svrcore.types.assertiontypes;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface ISimpleIdentityAssertionToken_Base extends DataClass {
    
    String getIssuer();
    void setIssuer(String issuer);
    
    IAssertionSimpleIdentity getSimpleIdentity();
    void setSimpleIdentity(IAssertionSimpleIdentity simpleIdentity);
    
    String getIssuerProof();
    void setIssuerProof(String issuerProof);
    
    String getNonce();
    void setNonce(String nonce);
    
    String getIssueInstant();
    void setIssueInstant(String issueInstant);
    
    /**
     * The copy source is typed as the full ISimpleIdentityAssertionToken, not as this base
     * interface.
     */
    void copyFrom(Deserializer deser, Map valuesMap, ISimpleIdentityAssertionToken src, int mode) throws SerializationException;
    
    static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/assertiontypes",
    "SimpleIdentityAssertionToken");

}
