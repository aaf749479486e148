/*
 * Describes a request data type carrying a list of apmGuids, with the same getter and setter shape
 * as IDeleteApmItems but the schema name "getApmItems".
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IGetApmItems extends DataClass
{
  /**
   * The list comes back as a TypedList, whose element type this interface does not constrain.
   */
  public TypedList getApmGuids();

  public void setApmGuids(TypedList apmGuids);

  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, IGetApmItems src, int persistent) throws SerializationException;
  
  /**
   * Qualified name that marks this request type in serialized form.
   */
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "getApmItems");
  /****************************
   * End default-generated    *
   ****************************/
}
