/*
 * Defines a SOAP fault exception that adds one string property, ErrorText, to what SOAException
 * already carries, and lets the framework convert it to and from XML. Every serialize, namespace,
 * deserialize and copy step first calls the matching SOAException static method for the inherited
 * part, then calls a Utilities or DeserializationUtilities helper with the one-entry propDescs
 * table for this class's own part. Generic property access by index is per class: calls for other
 * classes go up to SOAException, and index 0 here is ErrorText. When no element name is given,
 * output uses the element InvalidConstraintFault in the traceLogging namespace.
 */
package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.SOAException;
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings("ALL")
public class InvalidConstraintException
    extends SOAException
    implements DataClass
{

  /**
   * Builds the fault from an already parsed SOAP fault through the superclass; this constructor
   * does not set _errorText itself.
   */
  public InvalidConstraintException(SOAPFaultGrok grok)
  {
    super(grok);
    
  }
  /**
   * The superclass fault fields are set first, then the extra error text, which may be null.
   */
  public InvalidConstraintException(QName faultcode, String faultstring, String faultactor, String errorText)
  {
    super(faultcode, faultstring, faultactor);
    setErrorText(errorText);
  }
  
  /**
   * Wraps the plain fault code in a QName in the SOAP envelope namespace, so a code such as
   * "Client" becomes that local name under the envelope namespace, then delegates to the QName
   * constructor.
   */
  public InvalidConstraintException(String faultcode, String faultstring, String faultactor, String errorText)
  {
    this(new QName("http://schemas.xmlsoap.org/soap/envelope/", faultcode),
       faultstring, faultactor, errorText);
  }
  
  
  public String getErrorText()
  {
    return _errorText;
  }
  
  /**
   * Private, so after construction the value changes only through setSOAProperty at index 0, which
   * is how deserialization and copying reach it.
   */
  private void setErrorText(String theErrorText)
  {
    _errorText = theErrorText;
  }
  

  /**
   * Backing field for the single property of this class; null until a constructor or
   * setSOAProperty assigns it.
   */
  private String                      _errorText;
  

  /**
   * Entry 0 of this table is ErrorText, and the index-based accessors below treat index 0 as
   * ErrorText too, so adding a property means adding a descriptor here and a matching case in
   * those switches.
   */
  private static SOAPropertyDescriptor propDescs[] =
  {
      new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "ErrorText"), "errorText", null, 8, 0, 0, "ErrorText", "http://schemas.raldevik.com/svrcore/types/traceLogging"),
  };



  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    // Indices are counted per class. Index 0 means ErrorText only when clazz is this class; any
    // other class is passed to SOAException to resolve.
    if (clazz != InvalidConstraintException.class)
    {
      return super.getSOAProperty(index, clazz, holder, forSDI);
    }
    // Only index 0 is defined for this class; any other index is reported through
    // Utilities.unknownProperty and null is returned.
    switch(index)
    {
      case 0: return getErrorText();
      default: Utilities.unknownProperty(index, clazz); return null;
    }
  }
  
  /**
   * Mirrors getSOAProperty: other classes go to the superclass, and index 0 casts the value to
   * String, so a non-String value there raises ClassCastException.
   */
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != InvalidConstraintException.class)
    {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      return;
    }
    switch(index)
    {
      case 0: setErrorText((String) value); break;
      default: Utilities.unknownProperty(index, clazz);
    }
  }
  
  /**
   * ErrorText is a plain string, so this class has no data-class properties and every index for it
   * goes to unknownProperty.
   */
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    throws TypeNotFoundException
  {
    if (clazz != InvalidConstraintException.class)
    {
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
    }
    switch(index)
    {
      default: Utilities.unknownProperty(index, clazz); return null;
    }
  }
  
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != InvalidConstraintException.class)
    {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
      return;
    }
    switch(index)
    {
      default: Utilities.unknownProperty(index, clazz);
    }
  }
  
  
  /**
   * A null local name also replaces ns, so a caller's namespace is ignored unless a local name is
   * given with it; the default element name InvalidConstraintFault differs from the schema type
   * name InvalidConstraintException.
   */
  public Element serializeFragment(Node parent, NamespaceGenerator generator, String ns, String local)
    throws SerializationException
  {
    if (local == null)
    {
      ns = "http://schemas.raldevik.com/svrcore/types/traceLogging";
      local = "InvalidConstraintFault";
    }
    return Utilities.serializeFragment(this, parent, generator, ns, local);
  }
  
  
  public void serializeContents(Element parent, NamespaceGenerator generator)
    throws SerializationException
  {
    serializeContents(this, parent, generator);
  }
  
  /**
   * Superclass content is written first and this class's descriptors second; deserializeContents
   * reads in the same order.
   */
  public static void serializeContents(InvalidConstraintException inst, Element parent, NamespaceGenerator generator)
    throws SerializationException
  {
    SOAException.serializeContents(inst, parent, generator);
    Utilities.serializeContents(inst, parent, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging",
             "InvalidConstraintExceptionVersion", InvalidConstraintException.class);
  }

  
  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator generator, String ns, String local, String runtimeTypeTag)
    throws SerializationException
  {
    if (local == null)
    {
      ns = "http://schemas.raldevik.com/svrcore/types/traceLogging";
      local = "InvalidConstraintFault";
    }
    Utilities.serializeFragmentToString(this, creator, generator, ns, local, runtimeTypeTag);
  }

  
  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator generator)
    throws SerializationException
  {
    serializeContentsToString(this, creator, generator);
  }
  
  
  /**
   * Attribute and content passes share one helper and one descriptor table, told apart by the
   * leading flag: true here, false in serializeContentsToString.
   */
  public static void serializeAttributesToString(InvalidConstraintException inst, XMLCreator creator, NamespaceGenerator generator)
    throws SerializationException
  {
    SOAException.serializeAttributesToString(inst, creator, generator);
    Utilities.serializeContentsToString(true, inst, creator, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging",
                                        "InvalidConstraintExceptionVersion", InvalidConstraintException.class);
  }
  
  public static void serializeContentsToString(InvalidConstraintException inst, XMLCreator creator, NamespaceGenerator generator)
    throws SerializationException
  {
    SOAException.serializeContentsToString(inst, creator, generator);
    Utilities.serializeContentsToString(false, inst, creator, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging",
                                        "InvalidConstraintExceptionVersion", InvalidConstraintException.class);
  }
  
  
  /**
   * Same default element naming as the DOM and string variants, so all three output forms agree on
   * the element name.
   */
  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator generator, String ns, String local, String runtimeTypeTag)
    throws SerializationException, IOException
  {
    if (local == null)
    {
      ns = "http://schemas.raldevik.com/svrcore/types/traceLogging";
      local = "InvalidConstraintFault";
    }
    Utilities.serializeFragmentToFI(this, fiss, generator, ns, local, runtimeTypeTag);
  }
  
  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator generator)
    throws SerializationException, IOException
  {
    serializeContentsToFI(this, fiss, generator);
  }
  
  /**
   * Fast Infoset counterpart of serializeAttributesToString, again passing true to pick the
   * attribute pass.
   */
  public static void serializeAttributesToFI(InvalidConstraintException inst, FastInfosetSerializer fiss, NamespaceGenerator generator)
    throws SerializationException, IOException
  {
    SOAException.serializeAttributesToFI(inst, fiss, generator);
    Utilities.serializeContentsToFI(true, inst, fiss, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging",
                            "InvalidConstraintExceptionVersion", InvalidConstraintException.class);
  }
  
  public static void serializeContentsToFI(InvalidConstraintException inst, FastInfosetSerializer fiss, NamespaceGenerator generator)
    throws SerializationException, IOException
  {
    SOAException.serializeContentsToFI(inst, fiss, generator);
    Utilities.serializeContentsToFI(false, inst, fiss, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging",
                            "InvalidConstraintExceptionVersion", InvalidConstraintException.class);
  }
  
  
  public void collectNamespaces(NamespaceGenerator generator)
  {
    collectNamespaces(this, generator);
  }
  
  /**
   * Gathers namespaces for inherited properties and then for ErrorText, so the generator knows
   * every prefix before output starts.
   */
  public static void collectNamespaces(InvalidConstraintException inst, NamespaceGenerator generator)
  {
    SOAException.collectNamespaces(inst, generator);
    Utilities.collectNamespaces(inst, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", InvalidConstraintException.class);
  }
  
  
  public void deserializeContents(Deserializer deser,
                                  ChildIterator children,
                                  Map valuesMap, DeserializationContext ctx)
    throws DeserializationException
  {
    deserializeContents(this, deser, children, valuesMap, ctx);
  }
  
  /**
   * Both the superclass and the utilities read from the same children iterator, so the inherited
   * elements are consumed before ErrorText, matching the order in which serializeContents writes
   * them.
   */
  public static void deserializeContents(InvalidConstraintException inst, Deserializer deser,
                                  ChildIterator children,
                                  Map valuesMap, DeserializationContext ctx)
    throws DeserializationException
  {
    // A null valuesMap is replaced with an empty map, so the superclass and the utilities never receive
    // null.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();
    SOAException.deserializeContents(inst, deser, children, valuesMap, ctx);
    DeserializationUtilities.deserializeContents(inst, deser, children, valuesMap, ctx,
                                 propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging",
                                 "InvalidConstraintExceptionVersion", null, InvalidConstraintException.class);
  }
  
  
  /**
   * Uses persistence state 1 when the caller gives none.
   */
  public DataClass clone(Deserializer deser, Map valuesMap)
    throws SerializationException
  {
    return clone(this, deser, valuesMap, 1);
  }
  
  public DataClass clone(Deserializer deser, Map valuesMap, int persistenceState)
    throws SerializationException
  {
    return clone(this, deser, valuesMap, persistenceState);
  }
  
  public static InvalidConstraintException clone(InvalidConstraintException that, Deserializer deser, Map valuesMap, int persistenceState)
    throws SerializationException
  {
    // With no deser, the new instance is made from the source object itself. Otherwise the deser
    // builds it by class.
    InvalidConstraintException copy =
        (InvalidConstraintException) (deser == null ? Utilities.newInstance(that, valuesMap) :
                           deser.newInstance(InvalidConstraintException.class, valuesMap));
    // Copies the inherited fields and ErrorText into the new instance, then calls
    // deserializationComplete before the copy is handed out.
    copy.copyFrom(deser, valuesMap, that, persistenceState);
    copy.deserializationComplete();
    return copy;
  }
  
  
  public void copyFrom(Deserializer deser, Map valuesMap, InvalidConstraintException src, int persistenceState)
    throws SerializationException
  {
    copyFrom(this, deser, valuesMap, src, persistenceState);
  }
  
  /**
   * Utilities.copyFrom takes src before the target, which is the reverse of this method's
   * parameter order.
   */
  public static void copyFrom(InvalidConstraintException object, Deserializer deser, Map valuesMap, InvalidConstraintException src, int persistenceState)
    throws SerializationException
  {
    SOAException.copyFrom(object, deser, valuesMap, src, persistenceState);
    Utilities.copyFrom(src, object, deser, propDescs, valuesMap, persistenceState,
                       null, InvalidConstraintException.class);
  }


  /**
   * Type name used in schema terms, distinct from the default element name InvalidConstraintFault
   * used by the serialize methods.
   */
  public final static QName            s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/traceLogging",
                                                                "InvalidConstraintException");
  public QName getSchemaType() { return s_schemaType; }

}
