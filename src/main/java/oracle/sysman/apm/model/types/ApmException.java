package oracle.sysman.apm.model.types;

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
import com.raldevik.util.soa.types.SOAException;
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the APM faults. Besides the SOAException fault fields it carries a detail message,
 * serialized as element detailMessage in the model/types namespace.
 */
public class ApmException extends SOAException implements DataClass
{
  /**
   * Builds the fault from a parsed SOAP fault. This constructor does not set the detail message
   * itself, so _detailMessage stays null unless deserialization or a copy sets it.
   */
  public ApmException(SOAPFaultGrok soapFaultGrok)
  {
    super(soapFaultGrok);
  }
  /**
   * The superclass fields are set before the detail message; the setter is private, so
   * constructors are the only public way to supply it.
   */
  public ApmException(QName apmfaultcode, String apmfaultstring, String apmfaultactor, String theDetailMessage)
  {
        super(apmfaultcode, apmfaultstring, apmfaultactor);
    setDetailMessage(theDetailMessage);
  }
  /**
   * A plain-string fault code is qualified with the SOAP 1.1 envelope namespace, so "Client"
   * becomes the QName {soap-envelope-ns}Client.
   */
  public ApmException(String apmfaultcode, String apmfaultstring, String apmfaultactor, String theDetailMessage)
  {
    this(new QName("http://schemas.xmlsoap.org/soap/envelope/", apmfaultcode), apmfaultstring, apmfaultactor, theDetailMessage );
  }

  public String getDetailMessage()
  {
    return  _detailMessage;
  }

  /**
   * Private, so after construction the value only changes through setSOAProperty index 0.
   */
  private void setDetailMessage( String theDetailMessage )
  {
    _detailMessage = theDetailMessage;
  }

  private java.lang.String _detailMessage;

/*end properties*/

  private static SOAPropertyDescriptor[] propDescs =
  {
    new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/model/types", "detailMessage"), "detailMessage", null, 8, 0, 0, "detailMessage", "http://apm.sysman.oracle/model/types"),
  };

  /**
   * Indexes are local to the class passed in, so index 0 here means detailMessage, the only entry in
   * propDescs. For any other class, the call goes up to ApmException with the same index. Any
   * other index for this class goes to unknownProperty and returns null.
   */
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmException.class)
      return super.getSOAProperty(index, clazz,  holder, forSDI);

    switch(index)
    {
      case 0:
        return getDetailMessage();

      default:
        Utilities.unknownProperty(index, clazz);
        return null;
    }
  };

  /**
   * Index 0 stores value as the detail message, so value must be a String or null, or the cast throws
   * ClassCastException.
   */
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmException.class)
      {
      super.setSOAProperty(index, clazz,  holder, value, forSDI);
      return;
      }
    switch(index)
    {
      case 0:
        setDetailMessage((java.lang.String) value);
        return;

      default:
        Utilities.unknownProperty(index, clazz);
        return;
    }
  }

  /**
   * None of this class's properties is a data class, so every index for this class goes to
   * unknownProperty.
   */
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmException.class)
      return super.getSOAPropertyAsDataClass(index, clazz,  holder, forSDI);

    switch(index)
    {

      default:
        Utilities.unknownProperty(index, clazz);
        return null;
    }
  };

  /**
   * As in getSOAPropertyAsDataClass, no index is valid for this class itself.
   */
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmException.class)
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
    // A null tag selects the default namespace and element name; any ns passed in with it is
    // discarded.
    if (tag == null)
    {
      ns = "http://apm.sysman.oracle/model/types";
      tag = "ApmException";
    }
    return Utilities.serializeFragment(this, parent, namespaces, ns, tag);
  };

  public void serializeContents(Element parent,
                                NamespaceGenerator namespaces) throws SerializationException
  {
    ApmException.serializeContents(this, parent, namespaces);
  };

  /**
   *Serialize the contents of an object into a DOM node
   */

  public static void serializeContents(ApmException obj,
       Element parent, NamespaceGenerator namespaces) throws SerializationException
  {
    // Superclass contents are written first, so its elements come before the detail message in the output.
    SOAException.serializeContents(obj, parent, namespaces);
    Utilities.serializeContents(obj, parent, namespaces, propDescs, "http://apm.sysman.oracle/model/types",
                                "ApmExceptionVersion", ApmException.class);
  }


  public void serializeFragmentToString(XMLCreator creator,
              NamespaceGenerator namespaces, String ns, String tag, String runtimeTypeTag)
    throws SerializationException
  {
    if (tag == null)
    {
      ns = "http://apm.sysman.oracle/model/types";
      tag = "ApmException";
    }
    Utilities.serializeFragmentToString(this, creator, namespaces, ns, tag, runtimeTypeTag);
  }

  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    ApmException.serializeContentsToString(this, creator, namespaces);
  }

  public static void serializeAttributesToString(ApmException obj,
              XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    SOAException.serializeAttributesToString(obj, creator, namespaces);
    // The true flag marks the attribute pass; serializeContentsToString makes the same call with
    // false for element content.
    Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs,
                                        "http://apm.sysman.oracle/model/types", "ApmExceptionVersion", ApmException.class);
  }

  public static void serializeContentsToString(ApmException obj,
              XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    SOAException.serializeContentsToString(obj, creator, namespaces);
    Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs,
                                        "http://apm.sysman.oracle/model/types", "ApmExceptionVersion", ApmException.class);
  }

  public void serializeFragmentToFI(FastInfosetSerializer fss, NamespaceGenerator namespaces,
              String ns, String tag, String runtimeTypeTag)
    throws SerializationException, IOException
  {
    if (tag == null)
    {
      ns = "http://apm.sysman.oracle/model/types";
      tag = "ApmException";
    }
    Utilities.serializeFragmentToFI(this, fss, namespaces, ns, tag, runtimeTypeTag);
    return;
  }

  public void serializeContentsToFI(FastInfosetSerializer fss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    ApmException.serializeContentsToFI(this, fss, namespaces);
  }

  public static void serializeAttributesToFI(ApmException obj,
              FastInfosetSerializer  fss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    SOAException.serializeAttributesToFI(obj, fss, namespaces);
    // FastInfoset counterpart of the attribute pass; the superclass goes first here too.
    Utilities.serializeContentsToFI(true, obj, fss, namespaces, propDescs,
                                        "http://apm.sysman.oracle/model/types", "ApmExceptionVersion", ApmException.class);
  }

  public static void serializeContentsToFI(ApmException obj,
              FastInfosetSerializer fss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    SOAException.serializeContentsToFI(obj, fss, namespaces);
    Utilities.serializeContentsToFI(false, obj, fss, namespaces, propDescs,
                                        "http://apm.sysman.oracle/model/types", "ApmExceptionVersion", ApmException.class);
  }

  public void collectNamespaces(NamespaceGenerator namespaces)
  {
    ApmException.collectNamespaces(this, namespaces);
  }

  public static void collectNamespaces(ApmException obj,
        NamespaceGenerator namespaces)
  {
    // Superclass namespaces are collected before this class's, which adds the model/types namespace
    // for the detail message.
    SOAException.collectNamespaces(obj, namespaces);
    Utilities.collectNamespaces(obj, namespaces, propDescs, "http://apm.sysman.oracle/model/types", ApmException.class);
  }

  public void deserializeContents(Deserializer deser, ChildIterator children,
                                  Map valuesMap, DeserializationContext dctx)
                                  throws DeserializationException
  {
    ApmException.deserializeContents(this, deser, children, valuesMap, dctx);
  }

  public static void deserializeContents(ApmException obj, Deserializer deser,
      ChildIterator children, Map valuesMap, DeserializationContext
      dctx) throws DeserializationException
  {
    // A null valuesMap is replaced by an empty map, so the superclass and DeserializationUtilities
    // never receive null.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();
    // The superclass consumes its children from the shared iterator first, matching the write
    // order in serializeContents.
    SOAException.deserializeContents(obj, deser, children, valuesMap, dctx);
    DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx,
                  propDescs, "http://apm.sysman.oracle/model/types", "ApmExceptionVersion", null, ApmException.class);
  }

  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
  {
    // The two-argument form always clones with persistent set to 1.
    return clone(this, deser, valuesMap, 1);
  };

  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
    return clone(this, deser, valuesMap, clonePersistenceState);
  };
  
  public static ApmException clone(ApmException obj, Deserializer deser,
            Map valuesMap, int clonePersistenceState)
    throws SerializationException
  {
    // With no deserializer, the copy is created by Utilities.newInstance from obj. Otherwise the
    // deserializer creates an ApmException.
    ApmException newObj = (ApmException) ((deser == null)
      ? (DataClass) Utilities.newInstance(obj, valuesMap)
      : deser.newInstance(ApmException.class, valuesMap));
    newObj.copyFrom(deser, valuesMap, obj, clonePersistenceState);
    // deserializationComplete runs only after every field, inherited ones included, has been
    // copied.
    newObj.deserializationComplete();
    return newObj;
  };

  public void copyFrom(Deserializer deser, Map valuesMap, ApmException src, int clonePersistenceState)
    throws SerializationException
  {
    copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }

  public static void copyFrom(ApmException trg, Deserializer deser, Map valuesMap, ApmException src, int clonePersistenceState)
    throws SerializationException
  {
    // Inherited fields are copied before detailMessage.
    SOAException.copyFrom(trg, deser, valuesMap, src, clonePersistenceState);
    Utilities.copyFrom(src, trg, deser, propDescs, valuesMap, clonePersistenceState, null, ApmException.class);
  }

  /**
   * Matches the default element name used by the serializeFragment methods.
   */
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/model/types",
        "ApmException");

  public QName getSchemaType() { return s_schemaType; }

  /****************************
   * End default-generated    *
   ****************************/
}
