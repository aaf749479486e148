package oracle.sysman.apm.model.types;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A reference to an EM target, which it names by the target's EM GUID.
 */
public interface ITargetReference extends DataClass
{
  public String getEmGuid();

  public void setEmGuid(String emGuid);

  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, ITargetReference src, int persistent) throws SerializationException;
  
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/model/types", "TargetReference");
  /****************************
   * End default-generated    *
   ****************************/
}
