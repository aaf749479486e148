/*
 * Describes a request data type that holds a list of emGuids and a boolean cascading flag. Its
 * schema type name is "deleteApmItemsForTarget" in the link interface namespace.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IDeleteApmItemsForTarget extends DataClass
{
  public TypedList getEmGuids();

  public void setEmGuids(TypedList emGuids);

  /**
   * Uses the primitive boolean, so the flag always has a value and can never be null.
   */
  public boolean getIsCascading();

  public void setIsCascading(boolean isCascading);

  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, IDeleteApmItemsForTarget src, int persistent) throws SerializationException;
  
  /**
   * Qualified name used to identify this request type in serialized form.
   */
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface", "deleteApmItemsForTarget");
  /****************************
   * End default-generated    *
   ****************************/
}
