/*
 * Status holds a single int status code and exposes it to the shared SOA framework through
 * index-based property accessors that answer only when the caller asks for IStatus.class; requests
 * for any other class go to DataClassBase. Serialization to DOM, string XML and Fast Infoset, plus
 * namespace collection, copying and deserialization, all hand the one-entry propDescs table, the
 * urservicetypes namespace and the "StatusVersion" name to Utilities or DeserializationUtilities.
 * Each instance method forwards to a static twin that takes an explicit IStatus, so the same logic
 * runs for any IStatus object. Cloning creates an instance, copies the properties into it and then
 * calls deserializationComplete.
 */
package com.raldevik.svrcore.types.urservicetypes.impl;

import com.raldevik.svrcore.types.urservicetypes.IStatus;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassBase;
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
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Data class behind IStatus, whose only state is the status code.
 */
public class Status extends DataClassBase implements IStatus {

  /**
   * Defaults to 0; neither constructor assigns it, so it stays 0 until setStatusCode,
   * setSOAProperty or deserialization writes it.
   */
  private int _statusCode;

  
  
  
  /**
   * The body is empty, so no entry of valuesMap is read and the status code keeps its default of
   * 0.
   */
  public Status(Map valuesMap) {
    
  }

  public Status() {
    // Passes an empty map, so both constructors end in the same empty body.
    this(Utilities.emptyMap());
  }

  
  public int getStatusCode() {
    return _statusCode;
  }

  public void setStatusCode(int theStatusCode) {
    _statusCode = theStatusCode;
  }


  /**
   * Property table for this type: the element StatusCode in the urservicetypes namespace, bound to
   * the property name statusCode. The accessors below handle only index 0, which matches the
   * single entry here.
   */
  private static SOAPropertyDescriptor[] propDescs =
  {
  new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes","StatusCode"),
                            "statusCode", (String) null, 3,0,0,
                            "StatusCode", "http://schemas.raldevik.com/svrcore/types/urservicetypes")    };

  
  /**
   * Returns int properties through holder rather than as the return value; for IStatus.class the
   * return value is always null.
   */
  public Object getSOAProperty(int index, Class clazz, 
                               PropertyDataHolder holder, boolean forSDI)  {

    
    // Reference comparison, so only IStatus.class itself is handled here; any other class,
    // including a subtype, is resolved by DataClassBase.
    if (clazz != IStatus.class) {
      return super.getSOAProperty(index,clazz,holder,forSDI);
    }

    switch (index) {
    case 0:
      // The int result goes into holder.intValue; the caller reads it from there after the call
      // returns null.
      holder.intValue = getStatusCode();
      break;
    default:
      // An unknown index is passed to Utilities.unknownProperty. If that returns, the method
      // still returns null.
      Utilities.unknownProperty(index,clazz);
      break;
    }
    return null;
  }

  
  /**
   * Mirror of getSOAProperty: for index 0 the new value is taken from holder.intValue, not from
   * the value argument.
   */
  public void setSOAProperty(int index, Class clazz, 
                                PropertyDataHolder holder, Object value, boolean forSDI)  {

    
    if (clazz != IStatus.class) {
      super.setSOAProperty(index,clazz,holder,value,forSDI);
      return;
    }

    switch (index) {
    case 0:
      setStatusCode(holder.intValue);
    break;
    default:
      Utilities.unknownProperty(index,clazz);
      break;
    }
  }

  
  public Object getSOAPropertyAsDataClass(int index, Class clazz, 
                                             PropertyDataHolder holder, boolean forSDI)  throws TypeNotFoundException {

    
    if (clazz != IStatus.class) {
      return super.getSOAPropertyAsDataClass(index,clazz,holder,forSDI);
    }

    // No property of this type is data-class valued, so every index is unknown here.
    switch (index) {

    default:
        Utilities.unknownProperty(index,clazz);
        break;
    }
    return null;
  }

  
  /**
   * Like getSOAPropertyAsDataClass, every index of IStatus.class ends in unknownProperty, since no
   * property holds a data class.
   */
  public void setSOAPropertyAsDataClass(int index, Class clazz, 
                                           PropertyDataHolder holder, Object value, boolean forSDI)  {

    
    if (clazz != IStatus.class) {
      super.setSOAPropertyAsDataClass(index,clazz,holder,value,forSDI);
      return;
    }

    switch (index) {

    default:
        Utilities.unknownProperty(index,clazz);
        break;
    }
  }

  
  public Element serializeFragment(Node parent,
                                   NamespaceGenerator namespaces,
                                   String tnsURI, String tagLocal)
    throws SerializationException {
    // A null tagLocal means a global element is wanted. This type has none, and the manager's
    // global element list is empty.
    if (tagLocal == null) {
      Utilities.noGlobalElementForType(IStatus.s_schemaType);
    }
    // If noGlobalElementForType returns, this call still runs and receives the null tagLocal.
    return Utilities.serializeFragment(this,parent,namespaces,tnsURI,tagLocal);
  }

  public void serializeContents(Element parent, NamespaceGenerator namespaces)
    throws SerializationException {
    serializeContents(this,parent,namespaces);
  }
  
  /**
   * The static form takes the object to write as a parameter; the instance method above passes
   * this.
   */
  public static void serializeContents(IStatus theObj, Element parent, NamespaceGenerator namespaces)
    throws SerializationException {
    Utilities.serializeContents(theObj,parent,namespaces, propDescs, 
                                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "StatusVersion", IStatus.class);
  }

  
  public void serializeFragmentToString(XMLCreator xml, NamespaceGenerator namespaces, String tnsURI, String tagLocal, String qtype )
    throws SerializationException
  {
    if (tagLocal == null) {
      Utilities.noGlobalElementForType(IStatus.s_schemaType);
    }
    Utilities.serializeFragmentToString(this,xml,namespaces,tnsURI, tagLocal,qtype);
  }
  
  public void serializeContentsToString(XMLCreator xml, NamespaceGenerator namespaces )
    throws SerializationException
  {
    serializeContentsToString(this,xml,namespaces);
  }

  public void serializeAttributesToString(XMLCreator xml, NamespaceGenerator namespaces )
    throws SerializationException {
    serializeAttributesToString(this,xml,namespaces);
  }
  
  /**
   * Shares one Utilities routine with serializeContentsToString; the leading true selects
   * attributes and false selects element contents.
   */
  public static void serializeAttributesToString(IStatus theObj, XMLCreator xml, NamespaceGenerator namespaces )
    throws SerializationException {
    Utilities.serializeContentsToString(true,theObj,xml,namespaces,propDescs, 
                                        "http://schemas.raldevik.com/svrcore/types/urservicetypes", "StatusVersion", IStatus.class);
  }

  public static void serializeContentsToString(IStatus theObj, XMLCreator xml, NamespaceGenerator namespaces )
    throws SerializationException {
    Utilities.serializeContentsToString(false,theObj,xml,namespaces,propDescs, 
                                        "http://schemas.raldevik.com/svrcore/types/urservicetypes", "StatusVersion", IStatus.class);
  }
  
  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tnsURI, String tagLocal, String qtype )
    throws SerializationException, IOException
  {
    if (tagLocal == null) {
      Utilities.noGlobalElementForType(IStatus.s_schemaType);
    }
    Utilities.serializeFragmentToFI(this,fiss,namespaces,tnsURI, tagLocal, qtype);
  }

  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces )
    throws SerializationException, IOException
  {
    serializeContentsToFI(this,fiss,namespaces);
  }

  public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces ) 
    throws SerializationException, IOException {
    serializeAttributesToFI(this,fiss,namespaces);
  }
  
  /**
   * Same true/false switch as the string writers, here in Fast Infoset form: true writes
   * attributes, false writes contents.
   */
  public static void serializeAttributesToFI(IStatus theObj, FastInfosetSerializer fiss, NamespaceGenerator namespaces )
    throws SerializationException, IOException {
    Utilities.serializeContentsToFI(true,theObj,fiss,namespaces,propDescs, 
                                    "http://schemas.raldevik.com/svrcore/types/urservicetypes", "StatusVersion", IStatus.class);
  }

  public static void serializeContentsToFI(IStatus theObj, FastInfosetSerializer fiss, NamespaceGenerator namespaces )
    throws SerializationException, IOException {
    Utilities.serializeContentsToFI(false,theObj,fiss,namespaces,propDescs, 
                                    "http://schemas.raldevik.com/svrcore/types/urservicetypes", "StatusVersion", IStatus.class);
  }
  
  public void collectNamespaces(NamespaceGenerator namespaces) {
    collectNamespaces(this,namespaces);
  }

  /**
   * Unlike the serializers, this passes only the namespace and not the "StatusVersion" name.
   */
  public static void collectNamespaces(IStatus theObj, NamespaceGenerator namespaces) {
    Utilities.collectNamespaces(theObj,namespaces,propDescs, 
                                "http://schemas.raldevik.com/svrcore/types/urservicetypes", IStatus.class);
  }
  
   public DataClass clone(Deserializer deser, Map valuesMap ) throws SerializationException {
    // Uses persistence state 1 when the caller gives none.
    return clone(this, deser,valuesMap,1);
  }

  public DataClass clone(Deserializer deser, Map valuesMap, int persistenceState ) throws SerializationException {
    return clone(this, deser,valuesMap,persistenceState);
  }
    
  public static IStatus clone(IStatus theObj, Deserializer deser,Map valuesMap,int persistenceState ) throws SerializationException {
    // Without a Deserializer the copy comes from Utilities.newInstance based on theObj; with one,
    // the Deserializer picks the class mapped to IStatus.class.
    IStatus tmp = (IStatus) (( deser==null)?Utilities.newInstance(theObj, valuesMap):deser.newInstance(IStatus.class,valuesMap));
    // Properties are copied into the new object before deserializationComplete runs, so that hook
    // sees the filled-in status code.
    tmp.copyFrom(deser, valuesMap, theObj, persistenceState);
    tmp.deserializationComplete();
    return tmp;
  }
  
  public void copyFrom(Deserializer deser, Map valuesMap, IStatus srcObj, int persistenceState )
    throws SerializationException {
    copyFrom(this,deser,valuesMap,srcObj,persistenceState);
  }

  public static void copyFrom(IStatus theObj, Deserializer deser, Map valuesMap, IStatus srcObj, int persistenceState )
  throws SerializationException {
    // Argument order is source first and target second: values flow from srcObj into theObj.
    Utilities.copyFrom(srcObj, theObj, deser, propDescs, valuesMap, persistenceState, null,  IStatus.class );
  }
  public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
    throws DeserializationException {
      deserializeContents(this,deser,children,valuesMap,dctx);
  }

  public static void deserializeContents(IStatus theObj,Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
  throws DeserializationException {

    // A null map is replaced with an empty one, so DeserializationUtilities never receives null.
    if (valuesMap == null)
    {
      valuesMap = Utilities.emptyMap();
    }
    DeserializationUtilities.deserializeContents(theObj,deser,children,valuesMap,dctx, 
                                                 propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "StatusVersion", null, IStatus.class);
  }
  
  /**
   * Nothing to finish for a single int, but clone and the framework still call it after filling
   * the object.
   */
  public void deserializationComplete() throws DeserializationException {
  }

  public QName getSchemaType() {
    // Read from the interface constant, so every Status reports the same schema type.
    return IStatus.s_schemaType;
  }

  

}
