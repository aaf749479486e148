package oracle.sysman.apm.discovery.iface;

/**
 * Data class for the discoverApmSystemResponse element. Its single property, named "return", holds
 * the discovered IDeployedSystem, and Java exposes it as getReturn and setReturn.
 */
public interface IDiscoverApmSystemResponse extends com.raldevik.util.soa.utils.DataClass {

    /**
     * Returns the value of property {@code return} in this object.
     * @return The value of property {@code return}.
     */
    public oracle.sysman.apm.discovery.types.IDeployedSystem getReturn();

    /**
     * Sets the value of {@code return} property in this object.
     * @param value The value to assign to {@code return}.
     */
    public void setReturn(oracle.sysman.apm.discovery.types.IDeployedSystem value);

    /**
     * Copies state from another object.
     * @param deserializer The deserializer to use, may be null
     * @param existingDataObjects Map of already existing data objects
     * @param src Object to copy from
     * @param clonePersistenceState The clone persistence state
     * @throws com.raldevik.util.soa.utils.SerializationException If the state could not be copied
     */
     public void copyFrom(com.raldevik.util.soa.utils.Deserializer deserializer, java.util.Map existingDataObjects, IDiscoverApmSystemResponse src, int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException;

    /**
     * The schema type.
     */
    public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName("http://apm.sysman.oracle/discovery/iface", "discoverApmSystemResponse");
}
