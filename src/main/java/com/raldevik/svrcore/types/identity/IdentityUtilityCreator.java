/*
 * Static factory for the four identity data types. Each type has a pair of methods: one passes
 * only the interface class to InstanceCreator.newInstance, the other also passes a values map, and
 * both cast the result to that interface. The creator picks the concrete class, so callers depend
 * only on the interfaces.
 */
package com.raldevik.svrcore.types.identity;

public final class IdentityUtilityCreator {
    /**
     * Private, so this class of static methods cannot be instantiated.
     */
    private IdentityUtilityCreator(){
    }

    public static IAnonymousIdentity newAnonymousIdentity(com.raldevik.util.soa.utils.InstanceCreator creator) throws com.raldevik.util.soa.utils.DeserializationException {
        // If the creator returns an object that does not implement IAnonymousIdentity, this cast
        // throws ClassCastException; the same holds for every factory here.
        return (IAnonymousIdentity)creator.newInstance(IAnonymousIdentity.class);
    }

    /**
     * The values map goes to the creator as given; neither this overload nor its siblings add
     * anything to it.
     */
    public static IAnonymousIdentity newAnonymousIdentity(com.raldevik.util.soa.utils.InstanceCreator creator, java.util.Map valuesMap) throws com.raldevik.util.soa.utils.DeserializationException {
        return (IAnonymousIdentity)creator.newInstance(IAnonymousIdentity.class, valuesMap);
    }

    public static IIdentityHolder newIdentityHolder(com.raldevik.util.soa.utils.InstanceCreator creator) throws com.raldevik.util.soa.utils.DeserializationException {
        return (IIdentityHolder)creator.newInstance(IIdentityHolder.class);
    }

    public static IIdentityHolder newIdentityHolder(com.raldevik.util.soa.utils.InstanceCreator creator, java.util.Map valuesMap) throws com.raldevik.util.soa.utils.DeserializationException {
        return (IIdentityHolder)creator.newInstance(IIdentityHolder.class, valuesMap);
    }

    public static IOmnipotentIdentity newOmnipotentIdentity(com.raldevik.util.soa.utils.InstanceCreator creator) throws com.raldevik.util.soa.utils.DeserializationException {
        return (IOmnipotentIdentity)creator.newInstance(IOmnipotentIdentity.class);
    }

    public static IOmnipotentIdentity newOmnipotentIdentity(com.raldevik.util.soa.utils.InstanceCreator creator, java.util.Map valuesMap) throws com.raldevik.util.soa.utils.DeserializationException {
        return (IOmnipotentIdentity)creator.newInstance(IOmnipotentIdentity.class, valuesMap);
    }

    public static ISimpleIdentity newSimpleIdentity(com.raldevik.util.soa.utils.InstanceCreator creator) throws com.raldevik.util.soa.utils.DeserializationException {
        return (ISimpleIdentity)creator.newInstance(ISimpleIdentity.class);
    }

    public static ISimpleIdentity newSimpleIdentity(com.raldevik.util.soa.utils.InstanceCreator creator, java.util.Map valuesMap) throws com.raldevik.util.soa.utils.DeserializationException {
        return (ISimpleIdentity)creator.newInstance(ISimpleIdentity.class, valuesMap);
    }
}
