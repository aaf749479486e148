package oracle.sysman.apm.model.types;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * An APM item: its APM GUID (set by the link service when the item is put), its type and a typed
 * list of INvPair properties.
 */
public interface IItem extends DataClass
{
  public String getApmGuid();

  public void setApmGuid(String apmGuid);

  public TypedList getProperties();

  public void setProperties(TypedList properties);

  public String getType();

  public void setType(String type);

  /****************************
   * Start default-generated  *
   ****************************/

  void copyFrom(Deserializer deser, Map valuesMap, IItem src, int persistent) throws SerializationException;
  
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/model/types", "Item");
  /****************************
   * End default-generated    *
   ****************************/
}
