// Stand-in for the platform security layer's basic identity: a name within a realm.
package com.raldevik.util.security;

public interface BasicIdentity {

    String getName();

    String getRealm();
}
