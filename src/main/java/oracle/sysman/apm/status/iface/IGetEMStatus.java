/*
 * Contract for the getEMStatus request element: it declares no accessors beyond DataClass, only
 * the schema type name it serializes under and a copyFrom hook used when cloning.
 */
package oracle.sysman.apm.status.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IGetEMStatus
   extends DataClass
{
   //class constants
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/status/iface", "getEMStatus");
   /**
    * The cloning code calls this on the new object with the original as src.
    */
   void copyFrom(Deserializer deser, Map valuesMap, IGetEMStatus src, int clonePersistenceState) throws SerializationException;

}
