/*
 * Declares the data contract for the getApmItemsForTargetResponse message, whose only property is
 * a TypedList held under the name return.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IGetApmItemsForTargetResponse extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "getApmItemsForTargetResponse");
  
  public TypedList getReturn();
  public void setReturn (TypedList value);
  
   /**
    * Copies state from another response of this type, given a deserializer, a map and a depth, and
    * may throw SerializationException.
    */
   public void copyFrom(Deserializer serializer, Map map, IGetApmItemsForTargetResponse other, int depth) throws SerializationException;
}
