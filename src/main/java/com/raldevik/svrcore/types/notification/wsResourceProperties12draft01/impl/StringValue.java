/*
 * Holds one optional string, Value, on top of the fields ObjectValue carries, and moves it between
 * Java objects, DOM elements, XML text and Fast Infoset through shared helper calls. The single
 * descriptor in propDescs lists Value. Every serialize, namespace, deserialize and copy method
 * first runs the matching ObjectValue step and then hands propDescs to a Utilities or
 * DeserializationUtilities call for this type's own part. Generic code reads and writes Value by
 * index through getSOAProperty and setSOAProperty, keyed by IStringValue.class. The static forms
 * take any IStringValue, and the instance methods just pass this to them.
 */
package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl;

import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue;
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
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StringValue extends ObjectValue implements com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue
{

	//// Data fields ////
  private String _value;

  //// Constructors ////
		public StringValue(Map valuesMap)
		{
			// The values map goes to ObjectValue unchanged, and this class keeps no reference to
			// it.
			super(valuesMap);
		}

		public  StringValue()
		{
			// The no-argument form passes Utilities.emptyMap() rather than null.
			this(Utilities.emptyMap());
		}

  //// Accessors ////
		public  String getValue()
		{
		// Nothing here sets a default, so a fresh instance returns null until setValue runs.
		return _value;
		}

		public  void setValue(String theValue)
		{
			// Accepts null and stores the argument as given, with no length or format check.
			_value = theValue;
		}

  //// Property Descriptor Info ////


    private static SOAPropertyDescriptor propDescs[] = new SOAPropertyDescriptor[] {
        new SOAPropertyDescriptor(
          new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "Value"),
    		"value",
    		null,
    		8,
    		0,
    		1,
    		"Value",
    		"http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd")
    };

 //// SOA Property Methods ////
   public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
      // Dispatch is by interface class first and id second. A request naming any other interface
      // goes up to ObjectValue, so id 0 means Value only when clazz is IStringValue.
      if (clazz != com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class)
        return super.getSOAProperty(index, clazz, holder, forSDI);

      // Value is the only property of this type, so 0 is the only index answered for IStringValue.
      switch(index) {
        case 0:
          return getValue();
        default:
          // Any other index for IStringValue is reported through unknownProperty, and if that call
          // returns, the caller gets null.
          Utilities.unknownProperty(index, clazz);
          return null;
      }
    }

   public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
      // Same split as getSOAProperty: indexes for other interfaces are handled by ObjectValue.
      if (clazz != com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class)
      {
        super.setSOAProperty(index, clazz, holder, value, forSDI);
        return;
      }

      switch(index) {
        case 0:
          // The cast throws ClassCastException for a non-String value, while null passes the cast
          // and clears Value.
          setValue((String) value);
          break;
        default:
          // Unknown indexes are reported and nothing is stored.
          Utilities.unknownProperty(index, clazz);
      }
    }

 //// DataClass property methods ////
   public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
      if (clazz != com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class)
        return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

      // Value is a String, not a DataClass, so IStringValue has no index this method can answer
      // and every one reaches unknownProperty.
      switch(index) {
        default:
          Utilities.unknownProperty(index, clazz);
          return null;
      }
    }

  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
      if (clazz != com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class)
      {
        super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
        return;
      }

      // As in the getter, no index of IStringValue names a data-class property, so nothing is
      // stored.
      switch(index) {
        default:
          Utilities.unknownProperty(index, clazz);
      }
    }

  //// Serialization ////

    public Element serializeFragment(Node parent, NamespaceGenerator namespaceGen, String tagUri, String localName) throws SerializationException
    {
      // A null localName means the caller gave no element name. The element is then written as
      // StringValue in the draft namespace, and any passed tagUri is replaced.
      if (localName == null) {
        tagUri = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd";
        localName = "StringValue";
      }

      // Example: serializeFragment(parent, gen, "urn:x", null) writes a StringValue element in the
      // draft namespace, not in urn:x, while a non-null localName keeps the caller's tagUri even
      // when that tagUri is null.
      return Utilities.serializeFragment(this, parent, namespaceGen, tagUri, localName);
    }

    public  void serializeContents(Element elt, NamespaceGenerator namespaceGen) throws SerializationException
    {
      // Delegates to the static form so the same code serves any IStringValue implementation.
      serializeContents(this, elt, namespaceGen);
    }

   public static void serializeContents(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue dc, Element elt, NamespaceGenerator namespaceGen) throws SerializationException
    {
      // The ObjectValue part is written before Value, so the inherited content comes ahead of this
      // type's in the element.
      ObjectValue.serializeContents(dc, elt, namespaceGen);
      Utilities.serializeContents(dc, elt, namespaceGen, propDescs,
									  "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
                                      "StringValueVersion",
									  com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class);
    }

	// String serialization methods.
	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaceGen, String tagUri, String localName, String typeAttrValue) throws SerializationException
	{
      // Same default element name as serializeFragment, applied before the string writer is
      // called.
      if (localName == null) {
        tagUri = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd";
        localName = "StringValue";
      }

      Utilities.serializeFragmentToString(this, creator, namespaceGen, tagUri, localName, typeAttrValue);
	}


	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaceGen) throws SerializationException
	{
      StringValue.serializeContentsToString(this, creator, namespaceGen);
	}

	public static void serializeAttributesToString(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue dc, XMLCreator creator, NamespaceGenerator namespaceGen) throws SerializationException
	{
      // Runs the ObjectValue attribute step first and then passes true as the leading flag, where
      // serializeContentsToString passes false. The descriptors, namespace and version name are
      // the same in both.
      ObjectValue.serializeAttributesToString(dc, creator, namespaceGen);
      Utilities.serializeContentsToString(true, dc, creator, namespaceGen, propDescs,
                                      "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
                                      "StringValueVersion",
									  com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class);
	}

	public static void serializeContentsToString(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue dc, XMLCreator creator, NamespaceGenerator namespaceGen) throws SerializationException
	{
      // Base contents first, then Value with the flag false, in the same order as
      // serializeContents so the DOM and string outputs agree.
      ObjectValue.serializeContentsToString(dc, creator, namespaceGen);
      Utilities.serializeContentsToString(false, dc, creator, namespaceGen, propDescs,
                                      "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
                                      "StringValueVersion",
									  com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class);
	}


    public void serializeFragmentToFI(FastInfosetSerializer serializer, NamespaceGenerator namespaceGen, String tagUri, String localName, String runtimeTypeTag) throws SerializationException, IOException
    {
      // Same default element name as the DOM and string paths, so all three output forms name an
      // unnamed fragment the same way.
      if (localName == null) {
        tagUri = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd";
        localName = "StringValue";
      }

      Utilities.serializeFragmentToFI(this, serializer, namespaceGen, tagUri, localName, runtimeTypeTag);
    }


	public void serializeContentsToFI(FastInfosetSerializer serializer, NamespaceGenerator namespaceGen) throws SerializationException, IOException
	{
      StringValue.serializeContentsToFI(this, serializer, namespaceGen);
	}

	public static void serializeAttributesToFI(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue dc, FastInfosetSerializer serializer, NamespaceGenerator namespaceGen) throws SerializationException, IOException
	{
      // Mirrors serializeAttributesToString for Fast Infoset output: ObjectValue first, then
      // propDescs with the flag true.
      ObjectValue.serializeAttributesToFI(dc, serializer, namespaceGen);
      Utilities.serializeContentsToFI(true, dc, serializer, namespaceGen, propDescs,
                                      "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
                                      "StringValueVersion",
									  com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class);
	}

	public static void serializeContentsToFI(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue dc, FastInfosetSerializer serializer, NamespaceGenerator namespaceGen) throws SerializationException, IOException
	{
      // Mirrors serializeContentsToString: ObjectValue contents first, then Value with the flag
      // false.
      ObjectValue.serializeContentsToFI(dc, serializer, namespaceGen);
      Utilities.serializeContentsToFI(false, dc, serializer, namespaceGen, propDescs,
                                      "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
                                      "StringValueVersion",
									  com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class);
	}


  public void collectNamespaces(NamespaceGenerator namespaceGen)
  {
	  collectNamespaces(this, namespaceGen);
  }

  public static void collectNamespaces(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue dc, NamespaceGenerator namespaceGen)
  {
	// Namespaces of the inherited part are gathered before this type's, using the same propDescs
	// and namespace that the serializers pass.
	ObjectValue.collectNamespaces(dc, namespaceGen);
    Utilities.collectNamespaces(dc, namespaceGen, propDescs,
                                "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
							    com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class);
  }


 //// Deserialization ////

  public  void deserializeContents(Deserializer deserializer, ChildIterator children,
                                                 java.util.Map valuesMap, DeserializationContext context)
                                                 throws DeserializationException
    {
      deserializeContents(this, deserializer, children, valuesMap, context);
    }

   public static void deserializeContents(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue dc, Deserializer deserializer, ChildIterator children,
                                                 Map valuesMap, DeserializationContext context)
                                                 throws DeserializationException
    {
      // A null map is replaced with an empty one before either pass, so ObjectValue and the
      // descriptor pass get the same non-null map.
      if (valuesMap == null)
        valuesMap = Utilities.emptyMap();
      ObjectValue.deserializeContents(dc, deserializer, children, valuesMap, context);
      // Both passes take the same children iterator, ObjectValue first, which is the order the
      // serializers write in.
      DeserializationUtilities.deserializeContents(dc, deserializer, children, valuesMap, context, propDescs,
                                                   "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
                                                   "StringValueVersion",
                                                   null,
                                                   com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class);
    }

  //// Cloning ////

	public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
	{
	  // Passes 1 as clonePersistenceState. Use the three-argument form to choose another state.
	  return clone(this, deser, valuesMap, 1);
	}


	public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
	  return clone(this, deser, valuesMap, clonePersistenceState);
	}


	public static com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue
        clone(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue dc, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
		// With no deserializer, the copy is built by Utilities.newInstance from dc. With one, the
		// deserializer chooses the instance for IStringValue.class. Either result is cast to
		// IStringValue, and a ClassCastException follows if it is something else.
		com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue newObj =
            (com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue) (deser == null ?
                                                                                                                       Utilities.newInstance(dc, valuesMap) :
                                                                                                                       deser.newInstance(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class, valuesMap)
                                                                                                                       );
	  newObj.copyFrom(deser, valuesMap, dc, clonePersistenceState);
	  // Called only after copyFrom has set the fields, so whatever it does sees the copied values.
	  newObj.deserializationComplete();
	  return newObj;
	}


	public void copyFrom(Deserializer deser, Map valuesMap, com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue fromDC, int clonePersistenceState) throws SerializationException
	{
		copyFrom(this, deser, valuesMap, fromDC, clonePersistenceState);
	}


	public static void copyFrom(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue dc, Deserializer deser, Map valuesMap, com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue fromDC, int clonePersistenceState) throws SerializationException
	{
		// Inherited fields are copied first. The argument order differs between the two calls:
		// ObjectValue.copyFrom takes the target before the source, while Utilities.copyFrom below
		// takes fromDC before dc.
		ObjectValue.copyFrom(dc, deser, valuesMap, fromDC, clonePersistenceState);
		Utilities.copyFrom(fromDC, dc, deser, propDescs, valuesMap, clonePersistenceState, null, com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class);
	}


    public QName getSchemaType()
    {
      // Every instance reports the constant from IStringValue, the same value SOAManager maps back
      // to IStringValue in getSchemaMappings.
      return com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.s_schemaType;
    }

}
