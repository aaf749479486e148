package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractTrustModel;
import com.raldevik.svrcore.types.setupdata.identity.IWSSecUsernameTokenTxptConverter;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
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
 * Data class for the transport-converter variant of the username-token consumer. It adds an
 * abstract trust model and an assertion authority URL on top of the inherited consumer properties.
 * Each inherited level is serialized, deserialized and copied before this level's properties.
 */
public class WSSecUsernameTokenTxptConverter extends WSSecUsernameTokenConsumer
  implements IWSSecUsernameTokenTxptConverter
{
  public WSSecUsernameTokenTxptConverter(Map valuesMap)
  {
    super(valuesMap);
  }
  
  public WSSecUsernameTokenTxptConverter()
  {
    // An empty values map is used when none is given.
    this(Utilities.emptyMap());
  }
  
  public IAbstractTrustModel getAbstractTrustModel() { return _abstractTrustModel; }
  public void setAbstractTrustModel(IAbstractTrustModel theAbstractTrustModel)
  {
    _abstractTrustModel = theAbstractTrustModel;
  }
  
  public String getAssertionAuthorityUrl() { return _assertionAuthorityUrl; }
  public void setAssertionAuthorityUrl(String theAssertionAuthorityUrl)
  {
    _assertionAuthorityUrl = theAssertionAuthorityUrl;
  }
  
  /**
   * Property table shared by every serialize, deserialize, namespace and copy path in this class.
   * A property added here must also be handled in the accessor switches below.
   */
  private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]
  {
    new SOAPropertyDescriptor(
      new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AssertionAuthorityUrl"),
      "assertionAuthorityUrl",
      null,
      8,
      1,
      1, 
      "AssertionAuthorityUrl", 
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity"),
    new SOAPropertyDescriptor(
      new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModel"),
      "abstractTrustModel",
      IAbstractTrustModel.class,
      20,
      0,
            4128, 
      "AbstractTrustModel", 
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity"),
  };
  
 
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
    // Property indices are scoped per interface. A request for any other interface level goes to
    // the superclass, which owns those indices.
    if (clazz != IWSSecUsernameTokenTxptConverter.class)
    {
      return super.getSOAProperty(index, clazz, holder, forSDI);
	}
    // Index 0 reads the trust model and 1 reads the URL. Any other index is reported through
    // unknownProperty and yields null.
    switch (index)
    {
      case 0:
        return getAbstractTrustModel();
      case 1:
        return getAssertionAuthorityUrl();
      default:
        Utilities.unknownProperty(index, clazz);
        return null;
    }
  }
  
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    // Writes for other interface levels go to the superclass. The return keeps this level's switch
    // from also seeing that index.
    if (clazz != IWSSecUsernameTokenTxptConverter.class)
    {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      return;
    }
    switch (index)
    {
      case 0:
        // The cast throws ClassCastException if value is not an IAbstractTrustModel. The same
        // applies to the String cast below.
        setAbstractTrustModel((IAbstractTrustModel)value);
        break;
      case 1:
        setAssertionAuthorityUrl((String)value);
        break;
      default:
        Utilities.unknownProperty(index, clazz);
    }
  }
  
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
  {
    if (clazz != IWSSecUsernameTokenTxptConverter.class)
    {
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
    }
    // This level exposes no property through the data-class path, so every index is reported as
    // unknown.
    switch (index)
    {
      default:
        Utilities.unknownProperty(index, clazz);
        return null;
    }
  }
  
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != IWSSecUsernameTokenTxptConverter.class)
    {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
      return;
    }
    switch (index)
    {
      // As in the getter, no index is valid for this interface here.
      default:
        Utilities.unknownProperty(index, clazz);
    }
  }

  

    /** DataClass serialization method.
      *  @param parent destination element under which this Element will be added, or <code>null</code> if the result should
      *    be placed in a new unattached DOM Document
      *  @param namespaces namespace information (&quot;context&quot;) describing where this Element
      *    is to be placed in relation to its eventual parent Element
      *  @param TagURI namespace URI of the element tag
      *  @param LocalTag local tag of the element; if <code>null</code>, this class's own schema tag is used
      *  @return newly-added (or newly-created if <code>parent</code> was <code>null</code>) Element
      */
    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String TagURI, String LocalTag) throws SerializationException {
    // A null LocalTag selects this class's own tag and also replaces TagURI. A caller's namespace
    // only takes effect together with a non-null LocalTag.
    if (LocalTag == null) {
        TagURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
        LocalTag = "WSSecUsernameTokenTxptConverter";
      }
    return Utilities.serializeFragment(this, parent, namespaces,
                             TagURI, LocalTag);
  }

  /** DataClass serialization method.
    *  @param e generated element to initialize
    *  @param nsgen namespaces
    */
  public void serializeContents(Element e, NamespaceGenerator nsgen) throws SerializationException {
    serializeContents(this, e, nsgen);
  }
  
  // static versions of serialization methods
  public static void serializeContents(IWSSecUsernameTokenTxptConverter obj, Element e, NamespaceGenerator nsgen)
  throws SerializationException
  {
    // superclass contents are serialized first
    WSSecUsernameTokenConsumer.serializeContents(obj, e, nsgen);
    // Writes this level's properties after the inherited ones, under the version tag named here.
    Utilities.serializeContents(
      obj, e, nsgen, propDescs,
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
      "WSSecUsernameTokenTxptConverterVersion",
      IWSSecUsernameTokenTxptConverter.class);
  }
  
  // XML-string based serialization methods
  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, 
                          String TagURI, String LocalTag, String runtimeTypeTag) throws SerializationException {
    // Same defaulting as serializeFragment: TagURI is replaced whenever LocalTag is null.
    if (LocalTag == null) {
      TagURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      LocalTag = "WSSecUsernameTokenTxptConverter";
    }
    Utilities.serializeFragmentToString(this, creator, namespaces, TagURI, LocalTag, runtimeTypeTag);
  }
  
  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
    serializeContentsToString(this, creator, namespaces);
  }

  public static void serializeAttributesToString(IWSSecUsernameTokenTxptConverter obj, XMLCreator creator, NamespaceGenerator nsgen)
  throws SerializationException
  {
    // superclass attributes are serialized first
    WSSecUsernameTokenConsumer.serializeAttributesToString(obj, creator, nsgen);
    // The leading true selects the attribute pass. serializeContentsToString passes false for the
    // element pass over the same table.
    Utilities.serializeContentsToString(
      true, obj, creator, nsgen, propDescs,
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
      "WSSecUsernameTokenTxptConverterVersion",
      IWSSecUsernameTokenTxptConverter.class);
  }
  
  public static void serializeContentsToString(IWSSecUsernameTokenTxptConverter obj, XMLCreator creator, NamespaceGenerator nsgen)
  throws SerializationException
  {
    // superclass contents are serialized first
    WSSecUsernameTokenConsumer.serializeContentsToString(obj, creator, nsgen);
    // The element pass runs after the superclass's elements, giving the same order the
    // deserializer expects.
    Utilities.serializeContentsToString(
      false, obj, creator, nsgen, propDescs,
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
      "WSSecUsernameTokenTxptConverterVersion",
      IWSSecUsernameTokenTxptConverter.class);
  }
  
  // Fast Infoset serialization methods
  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces,
                          String TagURI, String LocalTag, String runtimeTypeTag) throws SerializationException, IOException {
    // Same tag defaulting as the DOM and string variants, so all three formats name the element
    // the same way.
    if (LocalTag == null) {
      TagURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
       LocalTag = "WSSecUsernameTokenTxptConverter";
    }
    Utilities.serializeFragmentToFI(this, fiss, namespaces, TagURI, LocalTag, runtimeTypeTag);
  }
  
  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
    serializeContentsToFI(this, fiss, namespaces);
  }
  
  public static void serializeAttributesToFI(IWSSecUsernameTokenTxptConverter obj, FastInfosetSerializer fiss, NamespaceGenerator nsgen)
    throws SerializationException, IOException
  {
    // superclass attributes are serialized first
    WSSecUsernameTokenConsumer.serializeAttributesToFI(obj, fiss, nsgen);
    // Fast Infoset attribute pass, mirroring serializeAttributesToString.
    Utilities.serializeContentsToFI(
      true, obj, fiss, nsgen, propDescs,
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
      "WSSecUsernameTokenTxptConverterVersion",
      IWSSecUsernameTokenTxptConverter.class);
  }
  
  public static void serializeContentsToFI(IWSSecUsernameTokenTxptConverter obj, FastInfosetSerializer fiss, NamespaceGenerator nsgen)
    throws SerializationException, IOException
  {
    // superclass contents are serialized first
    WSSecUsernameTokenConsumer.serializeContentsToFI(obj, fiss, nsgen);
    // Fast Infoset element pass. It keeps the superclass-first order of the other formats.
    Utilities.serializeContentsToFI(
      false, obj, fiss, nsgen, propDescs, 
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
      "WSSecUsernameTokenTxptConverterVersion",
      IWSSecUsernameTokenTxptConverter.class);
  }
  public void collectNamespaces(NamespaceGenerator gen) {
    collectNamespaces(this, gen);
  }
  
  public static void collectNamespaces(IWSSecUsernameTokenTxptConverter obj, NamespaceGenerator gen) {
    // superclass namespaces are collected first
    WSSecUsernameTokenConsumer.collectNamespaces(obj, gen);
    // Only this class's namespace is registered here. Inherited namespaces were added by the
    // superclass call above.
    Utilities.collectNamespaces(
      obj, gen, propDescs, 
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
      IWSSecUsernameTokenTxptConverter.class);
  }
  
  /*----------------------------------------------------------------------------
                           deserialization methods
   ----------------------------------------------------------------------------*/
  
  public void deserializeContents(Deserializer ds, ChildIterator iter, Map valuesMap,
                                  DeserializationContext ctx) throws DeserializationException {
    deserializeContents(this, ds, iter, valuesMap, ctx);
  }

  /** DataClass deserialization method; intended for use by subclasses which wish to call this
    *  superclass's deserializeContents() method but cannot call it directly because it is static
    *  rather than instance-oriented.
    *  @param obj object to initialize
    *  @param ds Deserializer
    *  @param iter child iterator for the calling class's corresponding element
    *  @param valuesMap values map
    *  @param ctx deserialization context
*/
  public static void deserializeContents(IWSSecUsernameTokenTxptConverter obj, Deserializer ds, 
                                         ChildIterator iter, 
                                         Map valuesMap, DeserializationContext ctx) 
  throws DeserializationException
  { 
    // Null is replaced with an empty map, so both the superclass and this level receive a non-null
    // valuesMap.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();
    // superclass contents are deserialized first
    WSSecUsernameTokenConsumer.deserializeContents(obj, ds, iter, valuesMap, ctx);
    // This shares iter with the superclass call. That call must run first so the children are read
    // in the order they were written.
    DeserializationUtilities.deserializeContents(obj, ds, iter, valuesMap, ctx, propDescs, 
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenTxptConverterVersion", null,
      IWSSecUsernameTokenTxptConverter.class);
  }
  

  /** standard-issue cloneDataClass method available to all objects in one form or another
    *  @param ds deserializer for middleware implementations that require it to create instances etc.
    *       else <code>null</code>
    *  @param valuesMap values map passed on to instance creation and copying
    *  @return newly-created clone of this object
    */
  public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer ds,
       Map valuesMap)
    throws com.raldevik.util.soa.utils.SerializationException {
    // This overload always gives the clone persistence state 1. Use the four-argument form to
    // choose another.
    return clone(this, ds, valuesMap, 1);
  }
  
  /** standard-issue cloneDataClass method available to all objects in one form or another
    *  @param ds deserializer for middleware implementations that require it to create instances etc.
    *       else <code>null</code>
    *  @param valuesMap values map passed on to instance creation and copying
    *  @param clonePersistenceState persistence state to give the clone
    *  @return newly-created clone of this object
    */
  public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer ds, Map valuesMap, 
                                             int clonePersistenceState)
    throws com.raldevik.util.soa.utils.SerializationException {
    return clone(this, ds, valuesMap, clonePersistenceState);
  }
  
  public static  IWSSecUsernameTokenTxptConverter clone(
                 IWSSecUsernameTokenTxptConverter src,
                 Deserializer ds, Map valuesMap, int clonePersistenceState)
    throws SerializationException
  {
    IWSSecUsernameTokenTxptConverter obj; // return value
    // Without a deserializer, the instance is created from src. With one, the deserializer creates
    // it for this interface.
    obj = (IWSSecUsernameTokenTxptConverter) (ds==null ? 
            Utilities.newInstance(src, valuesMap)
      : ds.newInstance(IWSSecUsernameTokenTxptConverter.class, valuesMap));
    // Properties are copied before deserializationComplete, so any completion step sees a fully
    // populated object.
    obj.copyFrom(ds, valuesMap, src, clonePersistenceState);
    obj.deserializationComplete();
    return obj;
  }
  
  // standard-issue copyFrom method for source and destination objects of the same class
  public void copyFrom(com.raldevik.util.soa.utils.Deserializer ds, Map valuesMap, 
                       IWSSecUsernameTokenTxptConverter orig, int clonePersistenceState) 
    throws com.raldevik.util.soa.utils.SerializationException {
    copyFrom(this, ds, valuesMap, orig, clonePersistenceState);
  }
  
  public static void copyFrom(IWSSecUsernameTokenTxptConverter dst,
                              com.raldevik.util.soa.utils.Deserializer ds, 
                              Map valuesMap, IWSSecUsernameTokenTxptConverter src, int clonePersistenceState) 
    throws com.raldevik.util.soa.utils.SerializationException {
    // first copy superclass properties
    WSSecUsernameTokenConsumer.copyFrom(dst, ds, valuesMap, src, clonePersistenceState);
    // Copies this level's properties from src into dst after the inherited ones.
    Utilities.copyFrom(src, dst, ds, propDescs, valuesMap, clonePersistenceState, null, 
      IWSSecUsernameTokenTxptConverter.class);
  }
  
  public QName getSchemaType()
  {
    return IWSSecUsernameTokenTxptConverter.s_schemaType;
  }

  /**
   * Both fields stay null until set through the setters, setSOAProperty, deserialization or
   * copyFrom.
   */
  private IAbstractTrustModel _abstractTrustModel;
  private String _assertionAuthorityUrl;
}
