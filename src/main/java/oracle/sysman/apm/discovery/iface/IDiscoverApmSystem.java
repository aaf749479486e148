package oracle.sysman.apm.discovery.iface;

/**
 * Data class for the discoverApmSystem request element. It declares no properties, only a typed
 * copyFrom and its schema type.
 */
public interface IDiscoverApmSystem extends com.raldevik.util.soa.utils.DataClass {

    /**
     * Copies state from another object.
     * @param deserializer The deserializer to use, may be null
     * @param existingDataObjects Map of already existing data objects
     * @param src Object to copy from
     * @param clonePersistenceState The clone persistence state
     * @throws com.raldevik.util.soa.utils.SerializationException If the state could not be copied
     */
     public void copyFrom(com.raldevik.util.soa.utils.Deserializer deserializer, java.util.Map existingDataObjects, IDiscoverApmSystem src, int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException;

    /**
     * The schema type.
     */
    public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName("http://apm.sysman.oracle/discovery/iface", "discoverApmSystem");
}
