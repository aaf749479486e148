package com.raldevik.svrcore.types.setupdata;

import com.raldevik.cdo.IErrorList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Aggregate bean to hold the setup data status.
 * <br><br>
 * 
 */
public interface ISetupDataStatus extends DataClass {

    /** The delayed items. */
    public IDelayedItems getDelayedItems();

    /** The delayed items. */
    public void setDelayedItems(IDelayedItems items);

    /** Status of the data item */
    public StatusType getStatus();

    /** Status of the data item */
    public void setStatus(StatusType status);

    /** List of warnings */
    public IErrorList getWarnings();

    /** List of warnings */
    public void setWarnings(IErrorList warnings);

    /** The schema type for this data class. */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataStatus");

    /**
     * Copies src into this existing object, and the clone state value is passed through unchanged.
     * Status holds a StatusType, and there is one instance for each case-insensitive string.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, ISetupDataStatus src, int clonePersistenceState)
            throws SerializationException;

}
