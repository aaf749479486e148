package oracle.sysman.apm.discovery.iface;

/**
 * Factory methods for creating the schema types of this package through an instance creator.
 * This class contains no data, and the methods are static, hence there is no need to create
 * an instance of this class.
 */
public final class DiscoveryCreator {

    // Non-instantiable
    private DiscoveryCreator() {}

    /**
     * Creates an instance of the interface {@code IDiscoverApmSystem}.
     * @param instanceCreator The instance creator to be used for creating the object.
     *      Not null.
     * @return The created instance of the concrete type
     *      of the interface {@code IDiscoverApmSystem}.
     * @throws com.raldevik.util.soa.utils.DeserializationException If instance creator could not create a new instance of {@code IDiscoverApmSystem} for whatever reason
     */
    public static IDiscoverApmSystem newDiscoverApmSystem(final com.raldevik.util.soa.utils.InstanceCreator instanceCreator)
        throws com.raldevik.util.soa.utils.DeserializationException
    {
        // The instance creator decides the concrete class. If its result does not implement
        // IDiscoverApmSystem, this cast throws ClassCastException. A null creator throws
        // NullPointerException here.
        return (IDiscoverApmSystem)instanceCreator.newInstance(IDiscoverApmSystem.class);
    }

    /**
     * Creates an instance of the interface {@code IDiscoverApmSystem}, using the given map of attributes.
     * @param instanceCreator The instance creator to be used for creating the object.
     *      Not null.
     * @param proposedAttributes A map of attributes to attempt to use to construct the requested object.
     * @return The created instance of the concrete type
     *      of the interface {@code IDiscoverApmSystem}.
     * @throws com.raldevik.util.soa.utils.DeserializationException If instance creator could not create a new instance of {@code IDiscoverApmSystem} for whatever reason
     */
    public static IDiscoverApmSystem newDiscoverApmSystem(final com.raldevik.util.soa.utils.InstanceCreator instanceCreator, final java.util.Map proposedAttributes)
        throws com.raldevik.util.soa.utils.DeserializationException
    {
        // The proposed attributes go to the creator unchanged. Whether they are used is up to the
        // creator, and the same cast rule applies to its result.
        return (IDiscoverApmSystem)instanceCreator.newInstance(IDiscoverApmSystem.class, proposedAttributes);
    }


    /**
     * Creates an instance of the interface {@code IDiscoverApmSystemResponse}.
     * @param instanceCreator The instance creator to be used for creating the object.
     *      Not null.
     * @return The created instance of the concrete type
     *      of the interface {@code IDiscoverApmSystemResponse}.
     * @throws com.raldevik.util.soa.utils.DeserializationException If instance creator could not create a new instance of {@code IDiscoverApmSystemResponse} for whatever reason
     */
    public static IDiscoverApmSystemResponse newDiscoverApmSystemResponse(final com.raldevik.util.soa.utils.InstanceCreator instanceCreator)
        throws com.raldevik.util.soa.utils.DeserializationException
    {
        // The creator picks the concrete response class. A result that does not implement
        // IDiscoverApmSystemResponse fails at this cast with ClassCastException.
        return (IDiscoverApmSystemResponse)instanceCreator.newInstance(IDiscoverApmSystemResponse.class);
    }

    /**
     * Creates an instance of the interface {@code IDiscoverApmSystemResponse}, using the given map of attributes.
     * @param instanceCreator The instance creator to be used for creating the object.
     *      Not null.
     * @param proposedAttributes A map of attributes to attempt to use to construct the requested object.
     * @return The created instance of the concrete type
     *      of the interface {@code IDiscoverApmSystemResponse}.
     * @throws com.raldevik.util.soa.utils.DeserializationException If instance creator could not create a new instance of {@code IDiscoverApmSystemResponse} for whatever reason
     */
    public static IDiscoverApmSystemResponse newDiscoverApmSystemResponse(final com.raldevik.util.soa.utils.InstanceCreator instanceCreator, final java.util.Map proposedAttributes)
        throws com.raldevik.util.soa.utils.DeserializationException
    {
        // The attributes are only a proposal handed to the creator. The result is cast the same
        // way as in the single-argument form.
        return (IDiscoverApmSystemResponse)instanceCreator.newInstance(IDiscoverApmSystemResponse.class, proposedAttributes);
    }

}
