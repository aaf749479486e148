/*
 * Declares the message logging setup contract. It combines the database service setup of
 * IAbstractDBServiceSetupData with one nested IIndexerSetupData.
 */
package com.raldevik.svrcore.types.msglog;

import com.raldevik.svrcore.types.datastore.setupdata.IAbstractDBServiceSetupData;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Contains the message logging data source setup data.
 */
public interface IMsgLogSetupData extends DataClass, IAbstractDBServiceSetupData
{
    /**
     * Qualified name of this type, in the same namespace as IndexerSetupData.
     */
    static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/msglog", "MsgLogSetupData");

    public IIndexerSetupData getIndexerSetupData();

    public void setIndexerSetupData(IIndexerSetupData value);

    /**
     * Same shape as IIndexerSetupData.copyFrom, typed to this interface.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, IMsgLogSetupData instance, int versionID) throws SerializationException;
}
