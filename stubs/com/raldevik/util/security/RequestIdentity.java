// Stand-in for the platform security layer's identity of a request, named only as a type by the processing context.
package com.raldevik.util.security;

public interface RequestIdentity {
}
