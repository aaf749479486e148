package oracle.sysman.apm.discovery.types;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A discovered APM system. It has no properties of its own.
 */
public interface IDeployedSystem extends DataClass
{


  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, IDeployedSystem src, int persistent) throws SerializationException;
  
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/discovery/types", "DeployedSystem");
  /****************************
   * End default-generated    *
   ****************************/
}
