/*
 * Describes a response data type with no properties, only the DataClass contract, a typed copyFrom
 * and the schema name "deleteApmItemsForTargetResponse".
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IDeleteApmItemsForTargetResponse extends DataClass
{


  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, IDeleteApmItemsForTargetResponse src, int persistent) throws SerializationException;
  
  /**
   * Qualified name used to identify this response in serialized form.
   */
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "deleteApmItemsForTargetResponse");
  /****************************
   * End default-generated    *
   ****************************/
}
