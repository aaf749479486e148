/*
 * Describes a request data type that holds a list of apmGuids. It extends DataClass and carries a
 * fixed schema type name, "deleteApmItems", in the link interface namespace.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IDeleteApmItems extends DataClass
{
  /**
   * Returns the list as a TypedList; its element type is not fixed by this interface.
   */
  public TypedList getApmGuids();

  public void setApmGuids(TypedList apmGuids);

  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, IDeleteApmItems src, int persistent) throws SerializationException;
  
  /**
   * Qualified name used to identify this request type in serialized form.
   */
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "deleteApmItems");
  /****************************
   * End default-generated    *
   ****************************/
}
