/*
 * Declares the data contract of a getApmItemsForTarget message. It has one string property with a
 * getter and setter, a copy method, and the qualified name that ties it to a schema type.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IGetApmItemsForTarget extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "getApmItemsForTarget");
  
  public java.lang.String getEmGuid();
  public void setEmGuid (java.lang.String value);
  
   /**
    * Fills this instance from another of the same type, passing a deserializer, a map and a depth,
    * and may throw SerializationException.
    */
   public void copyFrom(Deserializer serializer, Map map, IGetApmItemsForTarget other, int depth) throws SerializationException;
}
