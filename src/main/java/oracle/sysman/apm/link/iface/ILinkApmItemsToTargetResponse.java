/*
 * Declares the linkApmItemsToTargetResponse contract, which carries no properties of its own, only
 * its schema type name and a copy method taking another instance of the same type.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface ILinkApmItemsToTargetResponse extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "linkApmItemsToTargetResponse");
  
   public void copyFrom(Deserializer serializer, Map map, ILinkApmItemsToTargetResponse other, int depth) throws SerializationException;
}
