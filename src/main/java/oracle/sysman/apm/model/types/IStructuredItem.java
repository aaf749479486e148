package oracle.sysman.apm.model.types;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * An APM item as putApmItems stores it and getApmItems answers it. It adds no properties to
 * IItem's.
 */
public interface IStructuredItem extends IItem
{


  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, IStructuredItem src, int persistent) throws SerializationException;
  
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/model/types", "StructuredItem");
  /****************************
   * End default-generated    *
   ****************************/
}
