/*
 * Contract for the getEMStatus response element: a single string status with getter and setter,
 * the schema type name it serializes under, and a copyFrom hook used when cloning.
 */
package oracle.sysman.apm.status.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IGetEMStatusResponse
   extends DataClass
{
   //class constants
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/status/iface", "getEMStatusResponse");
   java.lang.String getStatus();

   void setStatus(java.lang.String newVal);

   void copyFrom(Deserializer deser, Map valuesMap, IGetEMStatusResponse src, int clonePersistenceState) throws SerializationException;

}
