/*
 * Represents a WS-BaseFaults 1.2 draft fault as a SOAP exception that also implements DataClass,
 * adding timestamp, error code, description, fault cause and dialect fields to what SOAException
 * carries. The generic machinery reaches these fields through integer indexes: getSOAProperty and
 * setSOAProperty answer for this class level and pass any other class to SOAException, and the
 * propDescs table tells the Utilities helpers which element name and index each field uses. Most
 * serialize, deserialize, namespace and copy operations come as an instance method that forwards
 * to a static one, and those static methods handle the SOAException level before this level.
 */
package com.raldevik.svrcore.types.notification.wsBaseFaults12draft01;

import com.raldevik.util.TypedList;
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

import java.util.Date;
import java.util.Map;

public class BaseFaultType extends com.raldevik.util.soa.types.SOAException implements com.raldevik.util.soa.utils.DataClass {
  public BaseFaultType(SOAPFaultGrok grok) {
    super(grok);
  }

  /**
   * Super receives the code, string and actor first, and the private setters then fill this
   * level's fields. Because the setters are private, after construction only setSOAProperty in
   * this class can change these fields.
   */
  public BaseFaultType(QName faultcode, String faultstring, String faultactor, Date timestamp, String errorCode, String description, TypedList faultCause, String dialect) {
    super(faultcode,faultstring,faultactor);
    setDescription(description);
    setErrorCode(errorCode);
    setFaultCause(faultCause);
    setTimestamp(timestamp);
    setDialect(dialect);
  }

  /**
   * Wraps the plain code string in a QName in the SOAP 1.1 envelope namespace, so "Server" becomes
   * that namespace with local name Server, then delegates to the QName constructor.
   */
  public BaseFaultType(String faultcode, String faultstring, String faultactor, Date timestamp, String errorCode, String description, TypedList faultCause, String dialect) {
    this(new QName("http://schemas.xmlsoap.org/soap/envelope/",faultcode),faultstring,faultactor,timestamp,errorCode,description,faultCause,dialect);
  }

  public String getDescription() {
    return _description;
  }

  private void setDescription(String theDescription) {
    _description = theDescription;
  }

  private String _description;

  public String getErrorCode() {
    return _errorCode;
  }

  private void setErrorCode(String theErrorCode) {
    _errorCode = theErrorCode;
  }

  private String _errorCode;

  public TypedList getFaultCause() {
    return _faultCause;
  }

  private void setFaultCause(TypedList theFaultCause) {
    _faultCause = theFaultCause;
  }

  private TypedList _faultCause;

  public Date getTimestamp() {
    return _timestamp;
  }

  private void setTimestamp(Date theTimestamp) {
    _timestamp = theTimestamp;
  }

  private Date _timestamp;

  public String getDialect() {
    return _dialect;
  }

  private void setDialect(String theDialect) {
    _dialect = theDialect;
  }

  private String _dialect;

  /**
   * The fifth constructor argument of each descriptor equals the case index used by getSOAProperty
   * and setSOAProperty: Timestamp carries 3, ErrorCode 1, Description 0, FaultCause 2 and dialect
   * 4. The array order therefore differs from the index order, and a new field must keep the two
   * in step. Only dialect uses an unqualified QName and a null namespace argument.
   */
  private static SOAPropertyDescriptor propDescs[] = {
   new SOAPropertyDescriptor(new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd","Timestamp"),"timestamp",null,11,3,1,"Timestamp","http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd"),
   new SOAPropertyDescriptor(new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd","ErrorCode"),"errorCode",null,8,1,1,"ErrorCode","http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd"),
   new SOAPropertyDescriptor(new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd","Description"),"description",null,8,0,1,"Description","http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd"),
   new SOAPropertyDescriptor(new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd","FaultCause"),"faultCause",null,8,2,4,"FaultCause","http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd"),
   new SOAPropertyDescriptor(new QName(null,"dialect"),"dialect",null,8,4,8,"dialect",null)
  };

  /**
   * Dispatch is by class level: any clazz other than BaseFaultType goes to SOAException, so an
   * index means something only together with its class level. At this level index 3 returns the
   * timestamp, and an index outside 0 to 4 goes to Utilities.unknownProperty, with null returned
   * if that call comes back.
   */
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
    if(clazz != BaseFaultType.class)
      return super.getSOAProperty(index, clazz, holder, forSDI);

    switch(index) {
      case 0: //description
        return getDescription();
      case 1: //errorCode
        return getErrorCode();
      case 2: //faultCause
        return getFaultCause();
      case 3: //timestamp
        return getTimestamp();
      case 4: //dialect
        return getDialect();
      default:
        Utilities.unknownProperty(index, clazz);
    }
    return null;
  }

  /**
   * The value is cast to the field's type without a check, so a value of the wrong type for the
   * index, such as a String for index 3, throws ClassCastException. Null passes every cast and
   * clears the field.
   */
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
    if(clazz != BaseFaultType.class) {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      return;
    }

    switch(index) {
      case 0: //description
        setDescription((String)value);
        break;
      case 1: //errorCode
        setErrorCode((String)value);
        break;
      case 2: //faultCause
        setFaultCause((TypedList)value);
        break;
      case 3: //timestamp
        setTimestamp((Date)value);
        break;
      case 4: //dialect
        setDialect((String)value);
        break;
      default:
        Utilities.unknownProperty(index, clazz);
    }
  }

  /**
   * This level holds no properties as data classes, so when clazz is BaseFaultType every index
   * reaches Utilities.unknownProperty.
   */
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
    if(clazz != BaseFaultType.class)
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

    switch(index) {
      default:
        Utilities.unknownProperty(index, clazz);
    }
    return null;
  }

  /**
   * As with the getter, no index is valid for this level, so only other class levels, handled by
   * SOAException, can be set this way.
   */
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
    if(clazz != BaseFaultType.class) {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
      return;
    }

    switch(index) {
      default:
        Utilities.unknownProperty(index, clazz);
    }
  }

  /**
   * When tagLocal is null the element is named BaseFault in the WS-BaseFaults namespace, and any
   * tagUri passed in is replaced. A non-null tagLocal keeps the caller's tagUri and tagLocal as
   * given.
   */
  public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException {
    if(tagLocal == null) {
      tagUri = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd";
      tagLocal = "BaseFault";
    }
    return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
  }

  public void serializeContents(org.w3c.dom.Element element, NamespaceGenerator namespaces) throws SerializationException {
    serializeContents(this, element, namespaces);
  }

  /**
   * Writes the SOAException part first and then this level's fields from propDescs, so the base
   * fault content comes before this level's fields in the element.
   */
  public static void serializeContents(BaseFaultType object, org.w3c.dom.Element element, NamespaceGenerator namespaces) throws SerializationException {
    SOAException.serializeContents(object, element, namespaces);
    Utilities.serializeContents(object, element, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd", "BaseFaultTypeVersion", BaseFaultType.class);
  }

  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException {		
    if (tagLocal == null) {
      tagUri = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd";
      tagLocal = "BaseFault";
    }
  	Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }

  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
    serializeContentsToString(this, creator, namespaces);
  }

  public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
    serializeAttributesToString(this, creator, namespaces);
  }

  /**
   * Attributes and contents go through the same Utilities.serializeContentsToString call with the
   * same propDescs, passing true for this attribute pass and false for the content pass below.
   */
  public static void serializeAttributesToString(BaseFaultType object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
    SOAException.serializeAttributesToString(object, creator, namespaces);
    Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd", "BaseFaultTypeVersion", BaseFaultType.class);
  }

  public static void serializeContentsToString(BaseFaultType object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
    SOAException.serializeContentsToString(object, creator, namespaces);
    Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd", "BaseFaultTypeVersion", BaseFaultType.class);
  }

  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, java.io.IOException {		
    if (tagLocal == null) {
      tagUri = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd";
      tagLocal = "BaseFault";
    }
  	Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }

  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
    serializeContentsToFI(this, fiss, namespaces);
  }

  public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
    serializeAttributesToFI(this, fiss, namespaces);
  }

  /**
   * Fast Infoset counterpart of the string attribute pass, keeping the same
   * SOAException-then-propDescs order with the flag set to true.
   */
  public static void serializeAttributesToFI(BaseFaultType object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
    SOAException.serializeAttributesToFI(object, fiss, namespaces);
    Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd", "BaseFaultTypeVersion", BaseFaultType.class);
  }

  public static void serializeContentsToFI(BaseFaultType object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
    SOAException.serializeContentsToFI(object, fiss, namespaces);
    Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd", "BaseFaultTypeVersion", BaseFaultType.class);
  }

  public void collectNamespaces(NamespaceGenerator namespaces) {
    collectNamespaces(this, namespaces);
  }

  /**
   * Collects namespaces from the SOAException level and then from propDescs, so the generator
   * covers both levels.
   */
  public static void collectNamespaces(BaseFaultType object, NamespaceGenerator namespaces) {
    SOAException.collectNamespaces(object, namespaces);
    Utilities.collectNamespaces(object, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd", BaseFaultType.class);
  }

  public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException {
    deserializeContents(this, deser, children, valuesMap, dctx);
  }

  /**
   * A null valuesMap is replaced by Utilities.emptyMap(), so both helper calls below receive a
   * map. The SOAException level is read before this level, in the same order serializeContents
   * writes them, because both read from one ChildIterator.
   */
  public static void deserializeContents(BaseFaultType object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException {
    if(valuesMap == null)
      valuesMap = Utilities.emptyMap();
    SOAException.deserializeContents(object, deser, children, valuesMap, dctx);
    DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd", "BaseFaultTypeVersion", null, BaseFaultType.class);
  }

  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException {
    // Uses clone persistence state 1 when the caller gives none.
    return clone(this, deser, valuesMap, 1);
  }

  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
    return clone(this, deser, valuesMap, clonePersistenceState);
  }

  /**
   * Builds the new object through deser when one is given, and otherwise through
   * Utilities.newInstance from the source. It then copies both levels of fields in with copyFrom
   * and calls deserializationComplete on the finished copy.
   */
  public static BaseFaultType clone(BaseFaultType object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
    BaseFaultType newObj = (BaseFaultType) (deser == null?Utilities.newInstance(object, valuesMap):deser.newInstance(BaseFaultType.class, valuesMap));
    newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
    newObj.deserializationComplete();
    return newObj;
  }

  public void copyFrom(Deserializer deser,Map valuesMap,BaseFaultType src, int clonePersistenceState) throws SerializationException {
    copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }

  /**
   * Copies the SOAException fields first and then this level's fields as listed in propDescs.
   * Utilities.copyFrom takes src before object, the reverse of this method's parameter order.
   */
  public static void copyFrom(BaseFaultType object, Deserializer deser,Map valuesMap,BaseFaultType src, int clonePersistenceState) throws SerializationException {
    SOAException.copyFrom(object, deser,valuesMap,src,clonePersistenceState);
    Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, BaseFaultType.class);
  }

  /**
   * Schema type QName returned by getSchemaType. It names the complex type BaseFaultType, while
   * the default element written by serializeFragment is BaseFault.
   */
  public static final QName s_schemaType = new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd","BaseFaultType");
  public QName getSchemaType() {
    return s_schemaType;
  }
                      

}
