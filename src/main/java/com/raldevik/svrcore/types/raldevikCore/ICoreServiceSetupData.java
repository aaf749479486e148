package com.raldevik.svrcore.types.raldevikCore;

import com.raldevik.svrcore.types.setupdata.IAbstractServiceSetupData;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/** The data required to initialize the RaldeVik Core Service.
  * <p/>This class represents a schema type.  Its namespace is
  * 'http://schemas.raldevik.com/svrcore/types/raldevikCore' and its name is
  * 'CoreServiceSetupData'.
  */
public interface ICoreServiceSetupData extends DataClass, IAbstractServiceSetupData
{
    /** Exposes the qualified name of the schema type underlying
      * this interface.
      */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/raldevikCore", "CoreServiceSetupData");

    /** Gets the container service URL.
      * @return the value of the 'containerServiceURL' property.
      */
    public String getContainerServiceURL();

    /** Sets the container service URL.
      * @param containerServiceURL the new value of the 'containerServiceURL' property.
      */
    public void setContainerServiceURL(String containerServiceURL);

    /** If the RaldeVik Core is running inside a set of Reverse Proxy Servers,
      * then this property represents the list of services that the Core service
      * should start upon startup of the RPs, where relevant configuration data
      * about the services is provided.  The default Reverse Proxy Server
      * instance starts the listed services.
      * @return the value of the 'startupServices' property.
      */
    public IServiceList getStartupServices();

    /** If the RaldeVik Core is running inside a set of Reverse Proxy Servers,
      * then this property represents the list of services that the Core service
      * should start upon startup of the RPs, where relevant configuration data
      * about the services is provided.  The default Reverse Proxy Server
      * instance starts the listed services.
      * @param startupServices the new value of the 'startupServices' property.
      */
    public void setStartupServices(IServiceList startupServices);

    /** Copies the properties of src into this object.
      */
    public void copyFrom(Deserializer deser, Map valuesMap, ICoreServiceSetupData src, int clonePersistenceState) throws SerializationException;
}
