/*
 * Represents a SOAP fault that carries one extra text property, the access type, on top of the
 * fields stored by ApmException. Construction fills the superclass fault fields and then the
 * access type. The property accessors take a class and an index so that a generic engine can walk
 * each class level in turn. The serialize, deserialize, namespace and copy routines all run the
 * superclass step first and then this class's single-entry descriptor table. Writing and reading
 * therefore see superclass data before accessType.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DeserializationContext;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.TypeNotFoundException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import oracle.sysman.apm.model.types.ApmException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ApmAccessException extends ApmException implements DataClass
{
  /**
   * Builds the exception from a parsed SOAP fault. _accessType is not set here, so getAccessType
   * returns null until setSOAProperty stores index 0.
   */
  public ApmAccessException(SOAPFaultGrok soapFaultGrok)
  {
    super(soapFaultGrok);
  }
  /**
   * The superclass stores the four fault fields before the access type is assigned. A null
   * theAccessType is stored as given.
   */
  public ApmAccessException(QName apmfaultcode, String apmfaultstring, String apmfaultactor, String detailMessage, String theAccessType)
  {
        super(apmfaultcode, apmfaultstring, apmfaultactor, detailMessage);
    setAccessType(theAccessType);
  }
  /**
   * The string fault code is wrapped in a QName under the SOAP 1.1 envelope namespace, so "Client"
   * becomes that namespace plus the local part "Client". The call then chains to the QName
   * constructor.
   */
  public ApmAccessException(String apmfaultcode, String apmfaultstring, String apmfaultactor, String detailMessage, String theAccessType)
  {
    this(new QName("http://schemas.xmlsoap.org/soap/envelope/", apmfaultcode), apmfaultstring, apmfaultactor, detailMessage, theAccessType );
  }

  public String getAccessType()
  {
    return  _accessType;
  }

  /**
   * Private, so only the constructors and setSOAProperty index 0 can change the access type after
   * construction.
   */
  private void setAccessType( String theAccessType )
  {
    _accessType = theAccessType;
  }

  /**
   * Backing field for the only property this class adds to propDescs. The switches below handle it
   * as index 0.
   */
  private java.lang.String _accessType;

/*end properties*/

  private static SOAPropertyDescriptor[] propDescs =
  {
    new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface", "accessType"), "accessType", null, 8, 0, 0, "accessType", "http://apm.sysman.oracle/link/iface"),
  };

  /**
   * clazz picks the class level that the index belongs to, and indexes count from 0 within each
   * level. For example, index 0 with ApmAccessException.class returns the access type, while index
   * 0 with any other class is passed up to ApmException.
   */
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmAccessException.class)
      return super.getSOAProperty(index, clazz,  holder, forSDI);

    switch(index)
    {
      case 0:
        return getAccessType();

      // Any index other than 0 at this level is reported through Utilities.unknownProperty, and
      // null is returned if that call returns normally.
      default:
        Utilities.unknownProperty(index, clazz);
        return null;
    }
  };

  /**
   * Index 0 stores value as the access type, so value must be a String or null, or the cast throws
   * ClassCastException.
   */
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmAccessException.class)
      {
      super.setSOAProperty(index, clazz,  holder, value, forSDI);
      return;
      }
    switch(index)
    {
      case 0:
        setAccessType((java.lang.String) value);
        return;

      default:
        Utilities.unknownProperty(index, clazz);
        return;
    }
  }

  /**
   * No property of this class is a data class, so every index at this level reaches the default
   * branch. Only other class levels can yield a value here.
   */
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmAccessException.class)
      return super.getSOAPropertyAsDataClass(index, clazz,  holder, forSDI);

    switch(index)
    {

      default:
        Utilities.unknownProperty(index, clazz);
        return null;
    }
  };

  /**
   * Mirrors getSOAPropertyAsDataClass: a value aimed at this class level is never stored and only
   * goes to Utilities.unknownProperty.
   */
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmAccessException.class)
      {
      super.setSOAPropertyAsDataClass(index, clazz,  holder, value, forSDI);
      return;
      }
    switch(index)
    {

      default:
        Utilities.unknownProperty(index, clazz);
        return;
    }
  }

  /****************************
   * Start default-generated  *
   ****************************/


  public Element serializeFragment(Node parent,
                                   NamespaceGenerator namespaces,
                                   String ns, String tag) throws SerializationException
  {
    // The namespace is replaced only when tag is null. A caller that passes a tag keeps its own
    // ns, even a null one.
    if (tag == null)
    {
      ns = "http://apm.sysman.oracle/link/iface";
      tag = "ApmAccessException";
    }
    return Utilities.serializeFragment(this, parent, namespaces, ns, tag);
  };

  public void serializeContents(Element parent,
                                NamespaceGenerator namespaces) throws SerializationException
  {
    ApmAccessException.serializeContents(this, parent, namespaces);
  };

  /**
   *Serialize the contents of an object into a DOM node
   */

  public static void serializeContents(ApmAccessException obj,
       Element parent, NamespaceGenerator namespaces) throws SerializationException
  {
    // Superclass fields are written before this class's descriptors under its namespace and the
    // "ApmAccessExceptionVersion" name. deserializeContents reads in the same order, so the two
    // sequences must change together.
    ApmException.serializeContents(obj, parent, namespaces);
    Utilities.serializeContents(obj, parent, namespaces, propDescs, "http://apm.sysman.oracle/link/iface",
                                "ApmAccessExceptionVersion", ApmAccessException.class);
  }


  public void serializeFragmentToString(XMLCreator creator,
              NamespaceGenerator namespaces, String ns, String tag, String runtimeTypeTag)
    throws SerializationException
  {
    if (tag == null)
    {
      ns = "http://apm.sysman.oracle/link/iface";
      tag = "ApmAccessException";
    }
    Utilities.serializeFragmentToString(this, creator, namespaces, ns, tag, runtimeTypeTag);
  }

  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    ApmAccessException.serializeContentsToString(this, creator, namespaces);
  }

  public static void serializeAttributesToString(ApmAccessException obj,
              XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    ApmException.serializeAttributesToString(obj, creator, namespaces);
    // Uses the same descriptors as serializeContentsToString and differs only in passing true
    // instead of false as the first argument. The superclass attribute step runs first.
    Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs,
                                        "http://apm.sysman.oracle/link/iface", "ApmAccessExceptionVersion", ApmAccessException.class);
  }

  public static void serializeContentsToString(ApmAccessException obj,
              XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    ApmException.serializeContentsToString(obj, creator, namespaces);
    Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs,
                                        "http://apm.sysman.oracle/link/iface", "ApmAccessExceptionVersion", ApmAccessException.class);
  }

  public void serializeFragmentToFI(FastInfosetSerializer fss, NamespaceGenerator namespaces,
              String ns, String tag, String runtimeTypeTag)
    throws SerializationException, IOException
  {
    if (tag == null)
    {
      ns = "http://apm.sysman.oracle/link/iface";
      tag = "ApmAccessException";
    }
    Utilities.serializeFragmentToFI(this, fss, namespaces, ns, tag, runtimeTypeTag);
    return;
  }

  public void serializeContentsToFI(FastInfosetSerializer fss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    ApmAccessException.serializeContentsToFI(this, fss, namespaces);
  }

  public static void serializeAttributesToFI(ApmAccessException obj,
              FastInfosetSerializer  fss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    ApmException.serializeAttributesToFI(obj, fss, namespaces);
    // Fast Infoset counterpart of serializeAttributesToString, with the same true flag and the
    // same superclass-first order.
    Utilities.serializeContentsToFI(true, obj, fss, namespaces, propDescs,
                                        "http://apm.sysman.oracle/link/iface", "ApmAccessExceptionVersion", ApmAccessException.class);
  }

  public static void serializeContentsToFI(ApmAccessException obj,
              FastInfosetSerializer fss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    ApmException.serializeContentsToFI(obj, fss, namespaces);
    Utilities.serializeContentsToFI(false, obj, fss, namespaces, propDescs,
                                        "http://apm.sysman.oracle/link/iface", "ApmAccessExceptionVersion", ApmAccessException.class);
  }

  public void collectNamespaces(NamespaceGenerator namespaces)
  {
    ApmAccessException.collectNamespaces(this, namespaces);
  }

  public static void collectNamespaces(ApmAccessException obj,
        NamespaceGenerator namespaces)
  {
    ApmException.collectNamespaces(obj, namespaces);
    // Namespaces from the superclass are gathered before those of this class's descriptors,
    // matching the order used when serializing.
    Utilities.collectNamespaces(obj, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", ApmAccessException.class);
  }

  public void deserializeContents(Deserializer deser, ChildIterator children,
                                  Map valuesMap, DeserializationContext dctx)
                                  throws DeserializationException
  {
    ApmAccessException.deserializeContents(this, deser, children, valuesMap, dctx);
  }

  public static void deserializeContents(ApmAccessException obj, Deserializer deser,
      ChildIterator children, Map valuesMap, DeserializationContext
      dctx) throws DeserializationException
  {
    // A null valuesMap is swapped for Utilities.emptyMap() before either call, so both the
    // superclass step and the descriptor step receive that map instead of null.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();
    ApmException.deserializeContents(obj, deser, children, valuesMap, dctx);
    DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx,
                  propDescs, "http://apm.sysman.oracle/link/iface", "ApmAccessExceptionVersion", null, ApmAccessException.class);
  }

  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
  {
    // The two-argument form always clones with persistence state 1.
    return clone(this, deser, valuesMap, 1);
  };

  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
    return clone(this, deser, valuesMap, clonePersistenceState);
  };
  
  public static ApmAccessException clone(ApmAccessException obj, Deserializer deser,
            Map valuesMap, int clonePersistenceState)
    throws SerializationException
  {
    // Without a deserializer the new object comes from Utilities.newInstance, based on obj; with
    // one it comes from deser.newInstance for this class. Either way the result is cast back to
    // ApmAccessException.
    ApmAccessException newObj = (ApmAccessException) ((deser == null)
      ? (DataClass) Utilities.newInstance(obj, valuesMap)
      : deser.newInstance(ApmAccessException.class, valuesMap));
    // Fields are copied before deserializationComplete is called, so that hook sees a fully
    // populated object.
    newObj.copyFrom(deser, valuesMap, obj, clonePersistenceState);
    newObj.deserializationComplete();
    return newObj;
  };

  public void copyFrom(Deserializer deser, Map valuesMap, ApmAccessException src, int clonePersistenceState)
    throws SerializationException
  {
    copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }

  public static void copyFrom(ApmAccessException trg, Deserializer deser, Map valuesMap, ApmAccessException src, int clonePersistenceState)
    throws SerializationException
  {
    ApmException.copyFrom(trg, deser, valuesMap, src, clonePersistenceState);
    // Utilities.copyFrom takes the source before the target, the reverse of this method's
    // parameter order. The superclass fields are copied first.
    Utilities.copyFrom(src, trg, deser, propDescs, valuesMap, clonePersistenceState, null, ApmAccessException.class);
  }

  /**
   * Schema type name that matches the default namespace and tag used by the serializeFragment
   * methods when no tag is given.
   */
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface",
        "ApmAccessException");

  public QName getSchemaType() { return s_schemaType; }

  /****************************
   * End default-generated    *
   ****************************/
}
