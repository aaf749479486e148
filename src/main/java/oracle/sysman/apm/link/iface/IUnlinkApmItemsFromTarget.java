/*
 * Declares the unlinkApmItemsFromTarget request contract, which pairs a TypedList of APM GUIDs
 * with an emGuid string. Unlike the link request, it names the target by that string rather than
 * by a target reference.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IUnlinkApmItemsFromTarget extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "unlinkApmItemsFromTarget");
  
  public com.raldevik.util.TypedList getApmGuids();
  public void setApmGuids (com.raldevik.util.TypedList value);
  
  public java.lang.String getEmGuid();
  public void setEmGuid (java.lang.String value);
  
   public void copyFrom(Deserializer serializer, Map map, IUnlinkApmItemsFromTarget other, int depth) throws SerializationException;
}
