/*
 * Represents the WS-BaseNotification InvalidTopicExpressionFault as a SOAP fault that declares no
 * properties beyond BaseFaultType, only its own element name, schema type and version tag. Each
 * serialization target (DOM, string, Fast Infoset), namespace collection, deserialization, clone
 * and copy path has two steps. First it calls the matching BaseFaultType routine for inherited
 * data. Then it calls a Utilities or DeserializationUtilities helper with this class's empty
 * descriptor array, namespace, version name and Class. Instance methods delegate to static forms
 * that take the object explicitly. The generic property accessors forward other classes to the
 * superclass and report every index for this class as unknown.
 */
package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01;

import com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType;
import com.raldevik.util.TypedList;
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

import java.util.Date;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>Java representation class for XML URI = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd".
 */
public class InvalidTopicExpressionFaultType extends BaseFaultType implements DataClass
{
  /**
   * Builds the fault from a parsed SOAP fault; all field extraction happens in BaseFaultType.
   */
  public InvalidTopicExpressionFaultType(final SOAPFaultGrok grok)
  {
    super(grok);
  }
  
  /**
   * All eight values go to BaseFaultType unchanged; this class keeps no state of its own.
   */
  public InvalidTopicExpressionFaultType(final QName faultcode,
                                          final String faultstring,
                                          final String faultactor,
                                          final Date timestamp,
                                          final String errorCode,
                                          final String description,
                                          final TypedList faultCause,
                                          final String dialect)
  {
    super(faultcode, faultstring, faultactor, timestamp, errorCode, description, faultCause, dialect);
  }
  
  public InvalidTopicExpressionFaultType(final String faultcode,
                                          final String faultstring,
                                          final String faultactor,
                                          final Date timestamp,
                                          final String errorCode,
                                          final String description,
                                          final TypedList faultCause,
                                          final String dialect)
  {
    // A plain string code is qualified with the SOAP 1.1 envelope namespace, so "Server" becomes
    // the QName {envelope namespace}Server before delegating.
    this(new QName("http://schemas.xmlsoap.org/soap/envelope/",faultcode), faultstring, faultactor, timestamp, errorCode, description, faultCause, dialect);
  }
  
  

  /**
   * Empty, so the helper calls below get no properties declared by this class; inherited fields
   * are handled only by the preceding BaseFaultType calls.
   */
  private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]
  {
  };





  // <editor-fold defaultstate="collapsed">
  public Object getSOAProperty(final int index,
                               final Class clazz,
                               final PropertyDataHolder holder,
                               final boolean forSDI)
  {
    // properties of other classes are handled by the superclass
    if (clazz != InvalidTopicExpressionFaultType.class)
      return super.getSOAProperty(index, clazz, holder, forSDI);

    // The index is local to the class passed in, so it is read here only when clazz is exactly
    // this class. With nothing declared, every index falls to the default, which reports it
    // through Utilities.unknownProperty and returns null.
    switch (index)
    {
      default:
        Utilities.unknownProperty(index, clazz);
        return null;
    }
  }
  
  public void setSOAProperty(final int index,
                             final Class clazz,
                             final PropertyDataHolder holder,
                             final Object value,
                             final boolean forSDI)
  {
    // properties of other classes are handled by the superclass
    if (clazz != InvalidTopicExpressionFaultType.class)
    {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      // Returning here keeps a superclass property from also reaching the unknown-property switch
      // below.
      return;
    }

    // No index is valid for this class, so the value is reported as unknown and not stored.
    switch (index)
    {
      default:
        Utilities.unknownProperty(index, clazz);
        return;
    }
  }
  
  public Object getSOAPropertyAsDataClass(final int index,
                                          final Class clazz,
                                          final PropertyDataHolder holder,
                                          final boolean forSDI)
  throws TypeNotFoundException
  {
    // properties of other classes are handled by the superclass
    if (clazz != InvalidTopicExpressionFaultType.class)
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

    // Same dispatch as getSOAProperty for the data-class view: only indexes addressed to this
    // exact class reach here, and all are unknown.
    switch (index)
    {
      default:
        Utilities.unknownProperty(index, clazz);
        return null;
    }
  }
  
  public void setSOAPropertyAsDataClass(final int index,
                                        final Class clazz,
                                        final PropertyDataHolder holder,
                                        final Object value,
                                        final boolean forSDI)
  {
    // properties of other classes are handled by the superclass
    if (clazz != InvalidTopicExpressionFaultType.class)
    {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
      return;
    }

    // Mirrors setSOAProperty: every index for this class is reported unknown and the value is
    // dropped.
    switch (index)
    {
      default:
        Utilities.unknownProperty(index, clazz);
        return;
    }
  }







  // </editor-fold>


  // <editor-fold defaultstate="collapsed">
  public Element serializeFragment(final Node parent,
                                   final NamespaceGenerator namespaces,
                                   String tagNamespaceURI,
                                   String tagLocalName)
  throws SerializationException
  {
    // A null local name selects the default element InvalidTopicExpressionFault in the
    // BaseNotification namespace, replacing the namespace passed in. A non-null local name keeps
    // the caller's namespace as given.
    if (tagLocalName == null)
    {
      tagNamespaceURI = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
      tagLocalName = "InvalidTopicExpressionFault";
    }
    return Utilities.serializeFragment(this, parent, namespaces, tagNamespaceURI, tagLocalName);
  }
  
  public void serializeContents(final Element parent,
                                final NamespaceGenerator namespaces)
  throws SerializationException
  {
    serializeContents(this, parent, namespaces);
  }
  
  public static void serializeContents(final InvalidTopicExpressionFaultType obj,
                                       final Element parent,
                                       final NamespaceGenerator namespaces)
  throws SerializationException
  {
    // Inherited content is written before this class's part, matching XML Schema extension, where
    // base content comes before derived content.
    BaseFaultType.serializeContents(obj,parent,namespaces);
    Utilities.serializeContents(obj,parent,namespaces,
                                propDescs,
                                "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                "InvalidTopicExpressionFaultTypeVersion",
                                InvalidTopicExpressionFaultType.class);
  }
  
  public void serializeFragmentToString(final XMLCreator xml,
                                         final NamespaceGenerator namespaces,
                                         String tagNamespaceURI,
                                         String tagLocalName,
                                         final String runtimeTypeTag)
  throws SerializationException
  {
    if (tagLocalName == null)
    {
      tagNamespaceURI = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
      tagLocalName = "InvalidTopicExpressionFault";
    }
    // Uses the same default element as serializeFragment and passes the runtime type tag to the
    // string writer.
    Utilities.serializeFragmentToString(this, xml, namespaces, tagNamespaceURI, tagLocalName, runtimeTypeTag);
  }
  
  public void serializeContentsToString(final XMLCreator xml,
                                        final NamespaceGenerator namespaces)
  throws SerializationException
  {
    serializeContentsToString(this, xml, namespaces);
  }
  
  public static void serializeAttributesToString(final InvalidTopicExpressionFaultType obj,
                                                 final XMLCreator xml,
                                                 final NamespaceGenerator namespaces)
  throws SerializationException
  {
    BaseFaultType.serializeAttributesToString(obj,xml,namespaces);
    // The true flag selects the attribute pass; serializeContentsToString below calls the same
    // helper with false for element content, each after the matching BaseFaultType step.
    Utilities.serializeContentsToString(true, obj,xml,namespaces,
                                        propDescs,
                                        "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                        "InvalidTopicExpressionFaultTypeVersion",
                                        InvalidTopicExpressionFaultType.class);
  }
  
  public static void serializeContentsToString(final InvalidTopicExpressionFaultType obj,
                                               final XMLCreator xml,
                                               final NamespaceGenerator namespaces)
  throws SerializationException
  {
    BaseFaultType.serializeContentsToString(obj,xml,namespaces);
    Utilities.serializeContentsToString(false, obj,xml,namespaces,
                                        propDescs,
                                        "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                        "InvalidTopicExpressionFaultTypeVersion",
                                        InvalidTopicExpressionFaultType.class);
  }
  
  public void serializeFragmentToFI(final FastInfosetSerializer fiss,
                                    final NamespaceGenerator namespaces,
                                    String tagNamespaceURI,
                                    String tagLocalName,
                                    final String runtimeTypeTag)
  throws SerializationException, java.io.IOException
  {
    if (tagLocalName == null)
    {
      tagNamespaceURI = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
      tagLocalName = "InvalidTopicExpressionFault";
    }
    // Fast Infoset output uses the same default element and base-first order as the DOM and string
    // paths; IOException from the serializer propagates to the caller.
    Utilities.serializeFragmentToFI(this, fiss, namespaces, tagNamespaceURI, tagLocalName, runtimeTypeTag);
  }
  
  public void serializeContentsToFI(final FastInfosetSerializer fiss,
                                    final NamespaceGenerator namespaces)
  throws SerializationException, java.io.IOException
  {
    serializeContentsToFI(this, fiss, namespaces);
  }
  
  public static void serializeAttributesToFI(final InvalidTopicExpressionFaultType obj,
                                             final FastInfosetSerializer fiss,
                                             final NamespaceGenerator namespaces)
  throws SerializationException, java.io.IOException
  {
    BaseFaultType.serializeAttributesToFI(obj,fiss,namespaces);
    // Attribute pass for Fast Infoset, mirroring serializeAttributesToString with the true flag.
    Utilities.serializeContentsToFI(true, obj,fiss,namespaces,
                                    propDescs,
                                    "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                    "InvalidTopicExpressionFaultTypeVersion",
                                    InvalidTopicExpressionFaultType.class);
  }
  
  public static void serializeContentsToFI(final InvalidTopicExpressionFaultType obj,
                                           final FastInfosetSerializer fiss,
                                           final NamespaceGenerator namespaces)
  throws SerializationException, java.io.IOException
  {
    BaseFaultType.serializeContentsToFI(obj,fiss,namespaces);
    // Content pass for Fast Infoset, run after the inherited content has been written.
    Utilities.serializeContentsToFI(false, obj,fiss,namespaces,
                                    propDescs,
                                    "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                    "InvalidTopicExpressionFaultTypeVersion",
                                    InvalidTopicExpressionFaultType.class);
  }
  
  public void collectNamespaces(final NamespaceGenerator namespaces)
  {
    collectNamespaces(this, namespaces);
  }
  
  public static void collectNamespaces(final InvalidTopicExpressionFaultType obj,
                                       final NamespaceGenerator namespaces)
  {
    // Inherited fields' namespaces are collected first, then this class's namespace, into the same
    // generator.
    BaseFaultType.collectNamespaces(obj, namespaces);
    Utilities.collectNamespaces(obj, namespaces, propDescs,
                                "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                InvalidTopicExpressionFaultType.class);
  }
  
  /**
   * Restore the contents of a <i>Data Class</i>.
   * @param deser Deserializer used to create the object.
   * @param iterator The ChildIterator providing serialized data to be restored.
   * @param valuesMap Map of object values per object type, or <code>null</code> if it
   * should be set up internally.
   * @param dctx DeserializationContext for this deserialization.
   */
  public void deserializeContents(final Deserializer deser,
                       final ChildIterator iterator,
                       final Map valuesMap,
                       final DeserializationContext dctx)
  throws DeserializationException
  {
    deserializeContents(this, deser, iterator, valuesMap, dctx);
  }
  
  /**
   * Restore the contents of a <i>Data Class</i>.
   * @param obj the InvalidTopicExpressionFaultType instance on which to invoke this method
   * @param deser Deserializer used to create the object.
   * @param iterator The ChildIterator providing serialized data to be restored.
   * @param valuesMap Map of object values per object type, or <code>null</code> if it
   * should be set up internally.
   * @param dctx DeserializationContext for this deserialization.
   */
  public static void deserializeContents(final InvalidTopicExpressionFaultType obj,
                       final Deserializer deser,
                       final ChildIterator iterator,
                       Map valuesMap,
                       final DeserializationContext dctx)
  throws DeserializationException
  {
    // The null map is replaced once here, so the base step and this class's step receive the same
    // map.
    if (valuesMap == null)
      valuesMap = Utilities.emptyMap();
    // Base fields are read from the shared iterator first, in the same order serializeContents
    // writes them.
    BaseFaultType.deserializeContents(obj, deser, iterator, valuesMap, dctx);
    DeserializationUtilities.deserializeContents(obj, deser, iterator, valuesMap, dctx,
                                                 propDescs,
                                                 "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                                 "InvalidTopicExpressionFaultTypeVersion",
                                                 null,
                                                 InvalidTopicExpressionFaultType.class);
  }
  
  public DataClass clone(final Deserializer deser,
                         final Map valuesMap)
  throws SerializationException
  {
    // The two-argument form fixes clonePersistenceState at 1; the three-argument form below lets
    // the caller choose it.
    return clone(this, deser, valuesMap, 1);
  }
  
  public DataClass clone(final Deserializer deser,
                         final Map valuesMap,
                         final int clonePersistenceState)
  throws SerializationException
  {
    return clone(this, deser, valuesMap, clonePersistenceState);
  }
  
  public static InvalidTopicExpressionFaultType clone(
      final InvalidTopicExpressionFaultType obj,
      final Deserializer deser,
      final Map valuesMap,
      final int clonePersistenceState)
  throws SerializationException
  {
    // Without a deserializer, the instance comes from Utilities.newInstance based on obj; with
    // one, the deserializer creates an instance of this class using the same valuesMap.
    final InvalidTopicExpressionFaultType clone =
        (InvalidTopicExpressionFaultType) (deser == null
                                             ? Utilities.newInstance(obj, valuesMap)
                                             : deser.newInstance(InvalidTopicExpressionFaultType.class, valuesMap));
    clone.copyFrom(deser, valuesMap, obj, clonePersistenceState);
    // Runs only after copyFrom has finished, so the completion step sees a fully populated clone.
    clone.deserializationComplete();
    return clone;
  }
  
  public void copyFrom(final Deserializer deser,
                       final Map valuesMap,
                       final InvalidTopicExpressionFaultType src,
                       final int clonePersistenceState)
  throws SerializationException
  {
    copyFrom(this,deser,valuesMap,src,clonePersistenceState);
  }
  
  public static void copyFrom(final InvalidTopicExpressionFaultType obj,
                              final Deserializer deser,
                              final Map valuesMap,
                              final InvalidTopicExpressionFaultType src,
                              final int clonePersistenceState)
  throws SerializationException
  {
    // Inherited fields are copied first; the Utilities call then copies from src to obj, with
    // source before target in its argument order, using this class's empty descriptors.
    BaseFaultType.copyFrom(obj,deser,valuesMap,src,clonePersistenceState);
    
    Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null, InvalidTopicExpressionFaultType.class);
  }
  // </editor-fold>

  public static final QName s_schemaType = new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd","InvalidTopicExpressionFaultType");
  /**
   * Returns the type name InvalidTopicExpressionFaultType, which differs from the default element
   * name InvalidTopicExpressionFault used when serializing.
   */
  public QName getSchemaType()
  {
    return s_schemaType;
  }
}
