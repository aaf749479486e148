package oracle.sysman.apm.model.types;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * An APM item. It has no properties of its own.
 */
public interface IItem extends DataClass
{


  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, IItem src, int persistent) throws SerializationException;
  
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/model/types", "Item");
  /****************************
   * End default-generated    *
   ****************************/
}
