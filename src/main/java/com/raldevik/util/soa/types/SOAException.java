/*
 * Defines the base typed SOAP fault. The fault code, string and actor live in the
 * SOAPFaultException superclass, while detail properties are driven by a descriptor array that is
 * empty at this level. The DOM, XMLCreator and Fast Infoset writers, namespace collection and
 * deserialization all forward to Utilities or DeserializationUtilities. Each passes that array,
 * the types namespace, the SOAExceptionVersion name and SOAException.class. Subclasses such as
 * ServiceFaultedException call these static methods first and then add their own descriptors.
 * Cloning creates a new instance, copies the fault fields and remote stack trace, then calls
 * deserializationComplete.
 */
package com.raldevik.util.soa.types;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DeserializationContext;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.TypeNotFoundException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Root of the typed SOAP faults. The fault code, string and actor travel in the SOAP Fault
 * itself; the subclasses' properties travel in its detail entry. A fault raised by a remote
 * service may carry that service's stack trace.
 */
public class SOAException
  extends SOAPFaultException
  implements DataClass
{
  /**
   * C'tor used by Deserializers when deserializing a received SOAP 1.1 <code>&lt;Fault&gt;</code>
   * element; null gives an empty fault to be filled by copyFrom.
   */
  public SOAException(SOAPFaultGrok thegrok)
  {
    // With a null grok all three fault values are null; otherwise the code, string and actor are
    // each read from the grok.
    super(thegrok == null ? null : thegrok.getFaultCode(),
      thegrok == null ? null : thegrok.getFaultString(),
      thegrok == null ? null : thegrok.getFaultActor());
  }

  public SOAException(QName _faultcode, String _faultstring, String _faultactor)
  {
    // Passes the three fault values straight to SOAPFaultException; the remote stack trace stays
    // null until it is set.
    super(_faultcode, _faultstring, _faultactor);
  }

  public String getRemoteStackTrace()
  {
    return _remoteStackTrace;
  }
  public void setRemoteStackTrace(String theRemoteStackTrace)
  {
    _remoteStackTrace = theRemoteStackTrace;
  }
  /**
   * Has no property descriptor, so the descriptor-driven calls do not carry it; copyFrom copies it
   * by hand.
   */
  private String _remoteStackTrace;

  /**
   * Property Descriptor: SOAException has no properties of its own in the detail entry.
   */
  private static SOAPropertyDescriptor propDescs[] =
  {
  };

    /**
     * The descriptor array is empty, so no index is valid at this level and every call is reported
     * as unknown. Subclasses delegate here when the class they are asked about is not their own.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
      Utilities.unknownProperty(index, clazz);
      return null;
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
      Utilities.unknownProperty(index, clazz);
    }

    /**
     * Same as getSOAProperty: every index is reported as unknown and null is returned.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
      throws TypeNotFoundException
    {
      Utilities.unknownProperty(index, clazz);
      return null;
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
      Utilities.unknownProperty(index, clazz);
    }

    /**
     * SOAException has no element of its own: a null tagLocal is refused.
     */
    public Element serializeFragment(Node domParent, NamespaceGenerator nsgen, String tagUri, String tagLocal)
      throws SerializationException
    {
      // The missing name is reported against getSchemaType(), which is virtual, so a subclass that
      // does not override this method reports its own schema type.
      if (tagLocal == null)
        Utilities.noGlobalElementForType(getSchemaType());
      return Utilities.serializeFragment(this, domParent, nsgen, tagUri, tagLocal);
    }

    public void serializeContents(Element element, NamespaceGenerator nsgen)
      throws SerializationException
    {
      serializeContents(this, element, nsgen);
    }

    public static void serializeContents(SOAException object, Element element, NamespaceGenerator nsgen)
      throws SerializationException
    {
      // The namespace and SOAExceptionVersion name are the same ones deserializeContents passes;
      // keep them in step.
      Utilities.serializeContents(object, element, nsgen, propDescs, "http://schemas.raldevik.com/util/soa/types", "SOAExceptionVersion", SOAException.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator nsgen, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException
    {
      if (tagLocal == null)
        Utilities.noGlobalElementForType(getSchemaType());
      Utilities.serializeFragmentToString(this, creator, nsgen, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator nsgen)
      throws SerializationException
    {
      serializeContentsToString(this, creator, nsgen);
    }

    public static void serializeAttributesToString(SOAException object, XMLCreator creator, NamespaceGenerator nsgen)
      throws SerializationException
    {
      // The flag is true here and false in serializeContentsToString; every other argument is
      // identical.
      Utilities.serializeContentsToString(true, object, creator, nsgen, propDescs, "http://schemas.raldevik.com/util/soa/types", "SOAExceptionVersion", SOAException.class);
    }

    public static void serializeContentsToString(SOAException object, XMLCreator creator, NamespaceGenerator nsgen)
      throws SerializationException
    {
      Utilities.serializeContentsToString(false, object, creator, nsgen, propDescs, "http://schemas.raldevik.com/util/soa/types", "SOAExceptionVersion", SOAException.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer serializer, NamespaceGenerator nsgen, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException, IOException
    {
      if (tagLocal == null)
        Utilities.noGlobalElementForType(getSchemaType());
      Utilities.serializeFragmentToFI(this, serializer, nsgen, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToFI(FastInfosetSerializer serializer, NamespaceGenerator nsgen)
      throws SerializationException, IOException
    {
      serializeContentsToFI(this, serializer, nsgen);
    }

    public static void serializeAttributesToFI(SOAException object, FastInfosetSerializer serializer, NamespaceGenerator nsgen)
      throws SerializationException, IOException
    {
      // Same split as the string forms: true here, false in serializeContentsToFI.
      Utilities.serializeContentsToFI(true, object, serializer, nsgen, propDescs, "http://schemas.raldevik.com/util/soa/types", "SOAExceptionVersion", SOAException.class);
    }

    public static void serializeContentsToFI(SOAException object, FastInfosetSerializer serializer, NamespaceGenerator nsgen)
      throws SerializationException, IOException
    {
      Utilities.serializeContentsToFI(false, object, serializer, nsgen, propDescs, "http://schemas.raldevik.com/util/soa/types", "SOAExceptionVersion", SOAException.class);
    }

    public void collectNamespaces(NamespaceGenerator nsgen)
    {
      collectNamespaces(this, nsgen);
    }

    public static void collectNamespaces(SOAException object, NamespaceGenerator nsgen)
    {
      // serialize, serializeToString and serializeToFI call this before writing anything.
      Utilities.collectNamespaces(object, nsgen, propDescs, "http://schemas.raldevik.com/util/soa/types", SOAException.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context)
      throws DeserializationException
    {
      deserializeContents(this, deser, children, valuesMap, context);
    }

    public static void deserializeContents(SOAException object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context)
      throws DeserializationException
    {
      // A null map is replaced by an empty one, so DeserializationUtilities never receives null.
      if (valuesMap == null)
        valuesMap = Utilities.emptyMap();
      // Subclasses call this before reading their own descriptors, so this level's part of the
      // children is consumed first.
      DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, context,
        propDescs, "http://schemas.raldevik.com/util/soa/types", "SOAExceptionVersion", null, SOAException.class);
    }

    /**
     * Nothing to finish at this level; clone calls it after copying, and subclasses may override
     * it.
     */
    public void deserializationComplete()
      throws DeserializationException
    {
    }

    public DataClass clone(Deserializer deser, Map valuesMap)
      throws SerializationException
    {
      // Clones with persistence state 1.
      return clone(deser, valuesMap, 1);
    }

    /**
     * The copy is made from this object's class and filled by the copyFrom of that class.
     */
    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
      throws SerializationException
    {
      SOAException targetObject;
      // Without a deserializer the copy comes from Utilities.newInstance on this object. With one,
      // it comes from getClass(), so a subclass instance asks for its own class. Either result
      // must be a SOAException, or the cast throws ClassCastException.
      if (deser == null)
        targetObject = (SOAException) Utilities.newInstance(this, valuesMap);
      else
        targetObject = (SOAException) deser.newInstance(getClass(), valuesMap);
      // This is a static call, so it binds to SOAException.copyFrom whatever this object's class
      // is. It copies the fault fields, the remote stack trace and this level's descriptor
      // properties.
      copyFrom(targetObject, deser, valuesMap, this, clonePersistenceState);
      // Called only after every field has been copied.
      targetObject.deserializationComplete();
      return targetObject;
    }

    /**
     * Copies the fault code, string, actor and remote stack trace of src into object.
     */
    public static void copyFrom(SOAException object, Deserializer deser, Map valuesMap, SOAException src, int clonePersistenceState)
      throws SerializationException
    {
      // The fault code, string and actor are not descriptor properties, so they are set directly
      // through setFault.
      object.setFault(src.getFaultCode(), src.getFaultString(), src.getFaultActor());
      object.setRemoteStackTrace(src.getRemoteStackTrace());
      // Source comes first and target second; the descriptor array handed over is the empty one of
      // this level.
      Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, SOAException.class);
    }

    public void serialize(Node parent, NamespaceGenerator namespaces, String ns, String localName)
      throws SerializationException
    {
      // Namespaces are collected over the whole object before the fragment is written, so the
      // generator holds them when elements are created.
      collectNamespaces(namespaces);
      serializeFragment(parent, namespaces, ns, localName);
    }

    public void serializeToString(XMLCreator creator, NamespaceGenerator namespaces, String ns, String localName)
      throws SerializationException
    {
      collectNamespaces(namespaces);
      // No runtime type tag is given for a top-level write; the FI form below does the same.
      serializeFragmentToString(creator, namespaces, ns, localName, null);
    }

    public void serializeToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String ns, String localName)
      throws SerializationException, IOException
    {
      collectNamespaces(namespaces);
      serializeFragmentToFI(fiss, namespaces, ns, localName, null);
    }

    /**
     * Uses the same namespace as the descriptors and version name above, with the class name as
     * its local part.
     */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "SOAException");

    public QName getSchemaType()
    {
      return s_schemaType;
    }
}
