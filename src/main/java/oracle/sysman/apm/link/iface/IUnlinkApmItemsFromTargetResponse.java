/*
 * Declares the unlinkApmItemsFromTargetResponse contract, which has no properties; it holds only
 * its schema type name and a copy method taking another instance of the same type.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IUnlinkApmItemsFromTargetResponse extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "unlinkApmItemsFromTargetResponse");
  
   public void copyFrom(Deserializer serializer, Map map, IUnlinkApmItemsFromTargetResponse other, int depth) throws SerializationException;
}
