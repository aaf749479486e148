/*
 * Represents a SOAP fault type that adds no properties of its own to ApmException. The
 * constructors only pass fault data to the superclass. Every per-class hook forwards other class
 * levels upward and rejects indexes aimed at this level. The serialize, deserialize, namespace and
 * copy routines call the superclass step first and then run the utilities over an empty descriptor
 * table. That table contributes nothing beyond what ApmException produces apart from the element
 * name, version name and schema type.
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

public class ApmLinkException extends ApmException implements DataClass
{
  /**
   * Builds the exception from a parsed SOAP fault. No state beyond the superclass's is kept.
   */
  public ApmLinkException(SOAPFaultGrok soapFaultGrok)
  {
    super(soapFaultGrok);
  }
  /**
   * Only stores the four fault fields in ApmException, because this class declares no fields.
   */
  public ApmLinkException(QName apmfaultcode, String apmfaultstring, String apmfaultactor, String detailMessage)
  {
        super(apmfaultcode, apmfaultstring, apmfaultactor, detailMessage);

  }
  /**
   * The string fault code becomes a QName in the SOAP 1.1 envelope namespace, so "Server" becomes
   * that namespace plus the local part "Server". The call then chains to the QName constructor.
   */
  public ApmLinkException(String apmfaultcode, String apmfaultstring, String apmfaultactor, String detailMessage)
  {
    this(new QName("http://schemas.xmlsoap.org/soap/envelope/", apmfaultcode), apmfaultstring, apmfaultactor, detailMessage );
  }


/*end properties*/

  private static SOAPropertyDescriptor[] propDescs =
  {
  };

  /**
   * Indexes are read per class level. Any clazz other than this class goes to ApmException.
   * Because propDescs is empty, every index for this level falls to Utilities.unknownProperty, and
   * null is returned if that call returns.
   */
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmLinkException.class)
      return super.getSOAProperty(index, clazz,  holder, forSDI);

    switch(index)
    {

      default:
        Utilities.unknownProperty(index, clazz);
        return null;
    }
  };

  /**
   * With no own properties, a value aimed at this class level is never stored. It only goes to
   * Utilities.unknownProperty, while other levels are forwarded to the superclass.
   */
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmLinkException.class)
      {
      super.setSOAProperty(index, clazz,  holder, value, forSDI);
      return;
      }
    switch(index)
    {

      default:
        Utilities.unknownProperty(index, clazz);
        return;
    }
  }

  /**
   * Same routing as getSOAProperty: only a superclass level can produce a value, and this level
   * reaches the default branch for every index.
   */
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmLinkException.class)
      return super.getSOAPropertyAsDataClass(index, clazz,  holder, forSDI);

    switch(index)
    {

      default:
        Utilities.unknownProperty(index, clazz);
        return null;
    }
  };

  /**
   * Values aimed at this class level are never kept, and only superclass levels are forwarded.
   */
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    // Properties declared by a superclass are handled there
      if (clazz != ApmLinkException.class)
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
    // ns is replaced only together with a null tag. A caller-supplied tag keeps the caller's ns
    // unchanged.
    if (tag == null)
    {
      ns = "http://apm.sysman.oracle/link/iface";
      tag = "ApmLinkException";
    }
    return Utilities.serializeFragment(this, parent, namespaces, ns, tag);
  };

  public void serializeContents(Element parent,
                                NamespaceGenerator namespaces) throws SerializationException
  {
    ApmLinkException.serializeContents(this, parent, namespaces);
  };

  /**
   *Serialize the contents of an object into a DOM node
   */

  public static void serializeContents(ApmLinkException obj,
       Element parent, NamespaceGenerator namespaces) throws SerializationException
  {
    // The superclass writes its fields first. The empty propDescs array means the utility call
    // adds no fields of this class, though it still receives the "ApmLinkExceptionVersion" name
    // and this class's namespace.
    ApmException.serializeContents(obj, parent, namespaces);
    Utilities.serializeContents(obj, parent, namespaces, propDescs, "http://apm.sysman.oracle/link/iface",
                                "ApmLinkExceptionVersion", ApmLinkException.class);
  }


  public void serializeFragmentToString(XMLCreator creator,
              NamespaceGenerator namespaces, String ns, String tag, String runtimeTypeTag)
    throws SerializationException
  {
    if (tag == null)
    {
      ns = "http://apm.sysman.oracle/link/iface";
      tag = "ApmLinkException";
    }
    Utilities.serializeFragmentToString(this, creator, namespaces, ns, tag, runtimeTypeTag);
  }

  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    ApmLinkException.serializeContentsToString(this, creator, namespaces);
  }

  public static void serializeAttributesToString(ApmLinkException obj,
              XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    ApmException.serializeAttributesToString(obj, creator, namespaces);
    // Differs from serializeContentsToString only in the true flag passed to the utility. The
    // superclass attribute step runs first.
    Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs,
                                        "http://apm.sysman.oracle/link/iface", "ApmLinkExceptionVersion", ApmLinkException.class);
  }

  public static void serializeContentsToString(ApmLinkException obj,
              XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    ApmException.serializeContentsToString(obj, creator, namespaces);
    Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs,
                                        "http://apm.sysman.oracle/link/iface", "ApmLinkExceptionVersion", ApmLinkException.class);
  }

  public void serializeFragmentToFI(FastInfosetSerializer fss, NamespaceGenerator namespaces,
              String ns, String tag, String runtimeTypeTag)
    throws SerializationException, IOException
  {
    if (tag == null)
    {
      ns = "http://apm.sysman.oracle/link/iface";
      tag = "ApmLinkException";
    }
    Utilities.serializeFragmentToFI(this, fss, namespaces, ns, tag, runtimeTypeTag);
    return;
  }

  public void serializeContentsToFI(FastInfosetSerializer fss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    ApmLinkException.serializeContentsToFI(this, fss, namespaces);
  }

  public static void serializeAttributesToFI(ApmLinkException obj,
              FastInfosetSerializer  fss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    // Fast Infoset counterpart of serializeAttributesToString, keeping the true flag and the
    // superclass-first order.
    ApmException.serializeAttributesToFI(obj, fss, namespaces);
    Utilities.serializeContentsToFI(true, obj, fss, namespaces, propDescs,
                                        "http://apm.sysman.oracle/link/iface", "ApmLinkExceptionVersion", ApmLinkException.class);
  }

  public static void serializeContentsToFI(ApmLinkException obj,
              FastInfosetSerializer fss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    ApmException.serializeContentsToFI(obj, fss, namespaces);
    Utilities.serializeContentsToFI(false, obj, fss, namespaces, propDescs,
                                        "http://apm.sysman.oracle/link/iface", "ApmLinkExceptionVersion", ApmLinkException.class);
  }

  public void collectNamespaces(NamespaceGenerator namespaces)
  {
    ApmLinkException.collectNamespaces(this, namespaces);
  }

  public static void collectNamespaces(ApmLinkException obj,
        NamespaceGenerator namespaces)
  {
    // Namespaces come from ApmException first. The empty descriptor table adds none for this
    // class's properties.
    ApmException.collectNamespaces(obj, namespaces);
    Utilities.collectNamespaces(obj, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", ApmLinkException.class);
  }

  public void deserializeContents(Deserializer deser, ChildIterator children,
                                  Map valuesMap, DeserializationContext dctx)
                                  throws DeserializationException
  {
    ApmLinkException.deserializeContents(this, deser, children, valuesMap, dctx);
  }

  public static void deserializeContents(ApmLinkException obj, Deserializer deser,
      ChildIterator children, Map valuesMap, DeserializationContext
      dctx) throws DeserializationException
  {
    // A null valuesMap is swapped for Utilities.emptyMap() before the superclass step, so the
    // later calls receive that map rather than null.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();
    ApmException.deserializeContents(obj, deser, children, valuesMap, dctx);
    DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx,
                  propDescs, "http://apm.sysman.oracle/link/iface", "ApmLinkExceptionVersion", null, ApmLinkException.class);
  }

  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
  {
    // The two-argument clone always uses persistence state 1.
    return clone(this, deser, valuesMap, 1);
  };

  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
    return clone(this, deser, valuesMap, clonePersistenceState);
  };
  
  public static ApmLinkException clone(ApmLinkException obj, Deserializer deser,
            Map valuesMap, int clonePersistenceState)
    throws SerializationException
  {
    // A missing deserializer means Utilities.newInstance builds the copy from obj. Otherwise
    // deser.newInstance creates it for this class.
    ApmLinkException newObj = (ApmLinkException) ((deser == null)
      ? (DataClass) Utilities.newInstance(obj, valuesMap)
      : deser.newInstance(ApmLinkException.class, valuesMap));
    // Copying happens before deserializationComplete so that the hook runs on a populated object.
    newObj.copyFrom(deser, valuesMap, obj, clonePersistenceState);
    newObj.deserializationComplete();
    return newObj;
  };

  public void copyFrom(Deserializer deser, Map valuesMap, ApmLinkException src, int clonePersistenceState)
    throws SerializationException
  {
    copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }

  public static void copyFrom(ApmLinkException trg, Deserializer deser, Map valuesMap, ApmLinkException src, int clonePersistenceState)
    throws SerializationException
  {
    ApmException.copyFrom(trg, deser, valuesMap, src, clonePersistenceState);
    // Utilities.copyFrom lists the source before the target. Only superclass fields carry data
    // here, because propDescs is empty.
    Utilities.copyFrom(src, trg, deser, propDescs, valuesMap, clonePersistenceState, null, ApmLinkException.class);
  }

  /**
   * Matches the default namespace and tag written by the serializeFragment methods when tag is
   * null.
   */
  public static final QName s_schemaType = new QName("http://apm.sysman.oracle/link/iface",
        "ApmLinkException");

  public QName getSchemaType() { return s_schemaType; }

  /****************************
   * End default-generated    *
   ****************************/
}
