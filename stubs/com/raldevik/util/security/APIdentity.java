// Stand-in for the platform security layer's identity contract: the realm and name an identity answers.
package com.raldevik.util.security;

public interface APIdentity {

    String getName();

    String getRealm();
}
