/*
 * Declares the linkApmItemsToTarget request contract, which pairs a TypedList of APM GUIDs with a
 * target reference from the model types package. Both are set and read through getter/setter
 * pairs, and copyFrom fills one instance from another.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface ILinkApmItemsToTarget extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "linkApmItemsToTarget");
  
  public com.raldevik.util.TypedList getApmGuids();
  public void setApmGuids (com.raldevik.util.TypedList value);
  
  public oracle.sysman.apm.model.types.ITargetReference getTarget();
  public void setTarget (oracle.sysman.apm.model.types.ITargetReference value);
  
   public void copyFrom(Deserializer serializer, Map map, ILinkApmItemsToTarget other, int depth) throws SerializationException;
}
