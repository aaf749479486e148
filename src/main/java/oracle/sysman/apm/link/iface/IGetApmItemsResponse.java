/*
 * Declares the getApmItemsResponse data contract: one TypedList property named items, a copy
 * method, and the qualified name of its schema type in the link interface namespace.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IGetApmItemsResponse extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "getApmItemsResponse");
  
  public com.raldevik.util.TypedList getItems();
  public void setItems (com.raldevik.util.TypedList value);
  
   public void copyFrom(Deserializer serializer, Map map, IGetApmItemsResponse other, int depth) throws SerializationException;
}
