/*
 * Describes an empty response data type whose only own members are a typed copyFrom and the schema
 * name "deleteApmItemsResponse".
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IDeleteApmItemsResponse extends DataClass
{


  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, IDeleteApmItemsResponse src, int persistent) throws SerializationException;
  
  /**
   * Qualified name used to identify this response in serialized form.
   */
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "deleteApmItemsResponse");
  /****************************
   * End default-generated    *
   ****************************/
}
