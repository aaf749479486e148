/*
 * Declares the putApmItems request contract: a TypedList of items and a target reference, each
 * with a getter and setter, plus a copy method and the qualified name of its schema type.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IPutApmItems extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "putApmItems");
  
  public com.raldevik.util.TypedList getItems();
  public void setItems (com.raldevik.util.TypedList value);
  
  public oracle.sysman.apm.model.types.ITargetReference getTarget();
  public void setTarget (oracle.sysman.apm.model.types.ITargetReference value);
  
   public void copyFrom(Deserializer serializer, Map map, IPutApmItems other, int depth) throws SerializationException;
}
