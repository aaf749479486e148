// Stand-in for the protocol layer's credential selector contract, named only as a supertype by the setup types.
package com.raldevik.protocol.creds;

public interface APCredentialSelector {
}
