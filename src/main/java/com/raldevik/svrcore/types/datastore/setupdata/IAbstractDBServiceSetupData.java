/*
 * Declares database-backed service setup data: it adds a database connection and a datastore setup
 * to the generic service setup data it extends.
 */
package com.raldevik.svrcore.types.datastore.setupdata;

import com.raldevik.svrcore.types.setupdata.IAbstractServiceSetupData;
import com.raldevik.svrcore.types.setupdata.IDatabaseConnection;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IAbstractDBServiceSetupData extends DataClass, IAbstractServiceSetupData {

    /**
     * The schema QName under which this type is serialized; the implementation's getSchemaType
     * returns it.
     */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "AbstractDBServiceSetupData");

    public IDatabaseConnection getDatabaseConnection();
    public void setDatabaseConnection(IDatabaseConnection theDatabaseConnection);

    public IDatastoreSetup getDatastoreSetup();
    public void setDatastoreSetup(IDatastoreSetup theDatastoreSetup);

    /**
     * Copies the state of src into this object. The implementation copies the inherited properties
     * first and then these two.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, IAbstractDBServiceSetupData src, int clonePersistenceState) throws SerializationException;

}
