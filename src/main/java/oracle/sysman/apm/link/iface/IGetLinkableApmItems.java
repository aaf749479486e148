/*
 * Declares the getLinkableApmItems request contract with two independent properties, a TypedList
 * of properties and a type string. Each has its own getter and setter, alongside a copy method and
 * a schema type name.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IGetLinkableApmItems extends DataClass {
  
   public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "getLinkableApmItems");
  
  public com.raldevik.util.TypedList getProperties();
  public void setProperties (com.raldevik.util.TypedList value);
  
  public java.lang.String getType();
  public void setType (java.lang.String value);
  
   public void copyFrom(Deserializer serializer, Map map, IGetLinkableApmItems other, int depth) throws SerializationException;
}
