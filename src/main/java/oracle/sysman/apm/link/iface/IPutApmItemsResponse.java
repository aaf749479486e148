/*
 * Declares the putApmItemsResponse contract, whose one property is a TypedList of APM GUIDs,
 * together with a copy method and the qualified name of its schema type.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IPutApmItemsResponse extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "putApmItemsResponse");
  
  public TypedList getApmGuids();
  public void setApmGuids (TypedList value);
  
   public void copyFrom(Deserializer serializer, Map map, IPutApmItemsResponse other, int depth) throws SerializationException;
}
