package oracle.sysman.apm.model.types;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A name and value pair of an APM item or an APM item query.
 */
public interface INvPair extends DataClass
{
  public String getName();

  public void setName(String name);

  public String getValue();

  public void setValue(String value);

  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, INvPair src, int persistent) throws SerializationException;
  
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/model/types", "NvPair");
  /****************************
   * End default-generated    *
   ****************************/
}
