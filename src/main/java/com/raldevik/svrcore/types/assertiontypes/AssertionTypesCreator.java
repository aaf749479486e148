package com.raldevik.svrcore.types.assertiontypes;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

/**
 * Factory methods for the data objects and tokens of this package, which are Java interfaces.
 * The InstanceCreator passed to each method determines the concrete Class that will implement
 * the requested instance.
 */
public final class AssertionTypesCreator {
    /**
     * The constructor is declared private so that it cannot be instantiated. 
     */
    private AssertionTypesCreator() { }
    
    /**
     * Create an instance of the simple identity data object.
     * @param ic the InstanceCreator used to create the instance
     * @throws com.raldevik.util.soa.utils.DeserializationException
     */
    public static IAssertionSimpleIdentity newAssertionSimpleIdentity(final InstanceCreator ic) throws DeserializationException {
        // The cast assumes ic.newInstance returns an object implementing the requested interface.
        // If it does not, a ClassCastException is thrown rather than a DeserializationException.
        return (IAssertionSimpleIdentity) ic.newInstance(IAssertionSimpleIdentity.class);
    }
    
    /**
     * Create an instance of the simple identity data object.
     * @param ic the InstanceCreator used to create the instance
     * @param valuesMap a map of values handed to the InstanceCreator
     * @throws com.raldevik.util.soa.utils.DeserializationException
     */
    public static IAssertionSimpleIdentity newAssertionSimpleIdentity(final InstanceCreator ic, final Map valuesMap) throws DeserializationException {
        // This is the same as the one-argument form, except that valuesMap goes to ic unchanged.
        // This method neither reads nor checks it.
        return (IAssertionSimpleIdentity) ic.newInstance(IAssertionSimpleIdentity.class, valuesMap);
    }
    
    /**
     * Create an instance of the simple identity assertion token.
     * @param ic the InstanceCreator used to create the instance
     * @throws com.raldevik.util.soa.utils.DeserializationException
     */
    public static ISimpleIdentityAssertionToken newSimpleIdentityAssertionToken(final InstanceCreator ic) throws DeserializationException {
        // The cast relies on ic returning an ISimpleIdentityAssertionToken, as in the identity
        // factory above.
        return (ISimpleIdentityAssertionToken) ic.newInstance(ISimpleIdentityAssertionToken.class);
    }
    
    /**
     * Create an instance of the simple identity assertion token.
     * @param ic the InstanceCreator used to create the instance
     * @param valuesMap a map of values handed to the InstanceCreator
     * @throws com.raldevik.util.soa.utils.DeserializationException
     */
    public static ISimpleIdentityAssertionToken newSimpleIdentityAssertionToken(final InstanceCreator ic, final Map valuesMap) throws DeserializationException {
        // valuesMap is handed straight to ic and is not inspected here.
        return (ISimpleIdentityAssertionToken) ic.newInstance(ISimpleIdentityAssertionToken.class, valuesMap);
    }

}
