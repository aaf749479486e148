package com.raldevik.svrcore.types.setupdata;

import com.raldevik.svrcore.types.setupdata.identity.IIdentitySetup;
import com.raldevik.svrcore.types.traceLogging.setupdata.ITraceLoggingSetup;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Contains service setup data items. <br>
 * <br>
 * Properties for this object are:<br>
 * <ul>
 * <li>abstractServiceSetupData</li>
 * <li>identitySetup</li>
 * <li>sequenceNumber</li>
 * <li>sphereUpdateInterval</li>
 * <li>traceLoggingSetup</li>
 * <li>serviceURL</li>
 * <li>source</li>
 * </ul>
 * <br>
 * Implementations of this interface are also implementations of:
 * 
 * <table>
 * <tr>
 * <td>{@link com.raldevik.util.soa.utils.DataClass DataClass}</td>
 * </tr>
 * </table>
 * 
 * 
 */
public interface ISetupData_Base extends DataClass {

    /**
     * Service base setup data.
     */
    public IAbstractServiceSetupData getAbstractServiceSetupData();

    /**
     * Service base setup data.
     */
    public void setAbstractServiceSetupData(IAbstractServiceSetupData val);

    /**
     * Identity settings of the service. This is the identitySetup entry in the property list
     * above.
     */
    public IIdentitySetup getIdentitySetup();

    public void setIdentitySetup(IIdentitySetup val);

    /**
     * This counter tracks the number of Setup Data updates.
     */
    public int getSequenceNumber();

    /**
     * This counter tracks the number of Setup Data updates.
     */
    public void setSequenceNumber(int val);

    /**
     * The interval for sphere updates.
     */
    public int getSphereUpdateInterval();

    /**
     * The interval for sphere updates.
     */
    public void setSphereUpdateInterval(int val);

    /**
     * Trace logging settings. This is the traceLoggingSetup entry in the property list above.
     */
    public ITraceLoggingSetup getTraceLoggingSetup();

    public void setTraceLoggingSetup(ITraceLoggingSetup val);

    /**
     * The unique identifier URL of the service.
     */
    public String getServiceURL();

    /**
     * The unique identifier URL of the service.
     */
    public void setServiceURL(String val);

    /** Source of setup data. */
    public EnumSetupDataSource getSource();

    /** Source of setup data. */
    public void setSource(EnumSetupDataSource val);

    /** The schema type for this data class. */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "SetupData");

    /**
     * The source is typed ISetupData, not ISetupData_Base. So only full setup data objects, which
     * also carry the runtime methods, can be copied from.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, ISetupData src, int clonePersistenceState)
            throws SerializationException;

}
