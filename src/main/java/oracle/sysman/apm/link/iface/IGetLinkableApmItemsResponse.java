/*
 * Declares the getLinkableApmItemsResponse contract: a single readable and writable TypedList
 * property named return, a copy method, and a constant qualified name identifying its schema type.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IGetLinkableApmItemsResponse extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "getLinkableApmItemsResponse");
  
  public TypedList getReturn();
  public void setReturn (TypedList value);
  
   public void copyFrom(Deserializer serializer, Map map, IGetLinkableApmItemsResponse other, int depth) throws SerializationException;
}
