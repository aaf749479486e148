/*
 * Declares the data-class contract for the AbstractServiceSetupData schema type, with a copyFrom
 * whose source is the full IAbstractServiceSetupData rather than this base interface.
 */
package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IAbstractServiceSetupData_Base extends DataClass {

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "AbstractServiceSetupData");

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IAbstractServiceSetupData sourceObj, int persistenceFlag) throws com.raldevik.util.soa.utils.SerializationException;

}
