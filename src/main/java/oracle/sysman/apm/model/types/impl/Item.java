/*
 * Holds one APM item's GUID, type and property list, and moves them between XML DOM, streamed
 * text, Fast Infoset, copies and indexed property calls. Each instance method forwards "this" to a
 * static twin that takes any IItem. Those statics hand the shared propDescs table, the model
 * namespace and the "ItemVersion" tag to the library helpers. Subclasses such as StructuredItem
 * call the same statics before their own pass. Indexed access answers only when the caller names
 * IItem; any other interface class goes up to DataClassBase.
 */
package oracle.sysman.apm.model.types.impl;

import com.raldevik.util.TypedList;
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

import oracle.sysman.apm.model.types.IItem;
import oracle.sysman.apm.model.types.INvPair;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Data class for Item: an APM item's GUID, type and typed list of INvPair properties. Instance
 * methods pass "this" to static versions that accept any implementation of the interface.
 */
public class Item extends DataClassBase implements IItem
{
	/**
	 * fieldsMap is not read, so every field starts null until it is set or deserialized.
	 */
	public Item(Map fieldsMap) { }
	/**
	 * The no-argument form only delegates, so it also leaves all three fields null.
	 */
	public Item() { this(Utilities.emptyMap()); }

	public String getApmGuid()
	{
		return _apmGuid;
	}

	public void setApmGuid(String theApmGuid)
	{
		_apmGuid = theApmGuid;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that changes it changes this item.
	 */
	public TypedList getProperties()
	{
		return _properties;
	}

	/**
	 * Stores the reference as given, null included. Nothing here checks the list's element type,
	 * and later changes made through the caller's reference show in this item.
	 */
	public void setProperties(TypedList theProperties)
	{
		_properties = theProperties;
	}

	public String getType()
	{
		return _type;
	}

	public void setType(String theType)
	{
		_type = theType;
	}

	/**
	 * These hold only what a setter last stored; nothing in this class defaults or checks them.
	 */
	private String _apmGuid;
	private TypedList _properties;
	private String _type;

	/**
	 * Entries are in element order; each index is the property's case in getSOAProperty and
	 * setSOAProperty, so the table and the switches change together.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]{
		new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/model/types", "apmGuid"), "apmGuid", null, 8, 0, 0, "apmGuid", "http://apm.sysman.oracle/model/types"),
		new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/model/types", "type"), "type", null, 8, 2, 0, "type", "http://apm.sysman.oracle/model/types"),
		new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/model/types", "properties"), "properties", INvPair.class, 20, 1, 4, "properties", "http://apm.sysman.oracle/model/types"),
	};
	

	public Object getSOAProperty(int index,Class clazz,PropertyDataHolder holder,boolean forSDI)
	{
		// This compares Class identity. Only IItem is handled here; every other
		// interface goes to the superclass.
		if (clazz != IItem.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		// Case numbers do not follow table position. The table lists apmGuid, type, properties,
		// yet properties is case 1 and type is case 2, the same numbers the descriptors carry as
		// their fifth argument (0, 2, 1). For example, getSOAProperty(2, IItem.class, holder,
		// false) returns getType().
		switch(index)
		{
			case 0:
				return getApmGuid();
			case 1:
				return getProperties();
			case 2:
				return getType();
			default:
				// After unknownProperty, the result is null.
				Utilities.unknownProperty(index, clazz);
				return null;
		}
	}
	public void setSOAProperty(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI)
	{
		// Each case casts the value to its field's type. A null passes either cast and clears the
		// field, while a value of another class throws ClassCastException before anything is
		// stored.
		if (clazz != IItem.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return ;}
		switch(index)
		{
			case 0:
				setApmGuid((String) value);
				return;
			case 1:
				setProperties((TypedList) value);
				return;
			case 2:
				setType((String) value);
				return;
			default:
				Utilities.unknownProperty(index, clazz);
		}
	}
	public Object getSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,boolean forSDI) throws TypeNotFoundException
	{
		// No IItem index has a case here, so every call that names IItem falls to unknownProperty.
		if (clazz != IItem.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		switch(index)
		{
			default:
				Utilities.unknownProperty(index, clazz);
				return null;
		}
	}
	/**
	 * Routing is the same as in the getters. An unmatched index leaves the object untouched.
	 */
	public void setSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI)
	{
		if (clazz != IItem.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value,forSDI); return ;}
		switch(index)
		{
			default:
				Utilities.unknownProperty(index, clazz);
		}
	}


	public Element serializeFragment(Node parentNode,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart) throws SerializationException
	{
		// Only a null local part picks the defaults, and it then overwrites tagNS as well. A
		// non-null local part keeps whatever tagNS was passed, null included.
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/model/types"; tagLocalPart = "Item"; }
		return Utilities.serializeFragment(this,parentNode, namespaceGenerator, tagNS, tagLocalPart);
	}
	public void serializeContents(Element parent,NamespaceGenerator namespaceGenerator) throws SerializationException
	{
		serializeContents(this, parent, namespaceGenerator);
	}
	/**
	 * Static and typed on IItem so that subclass serializers, such as StructuredItem's, can write
	 * the Item properties of any implementation before their own.
	 */
	public static void  serializeContents(IItem impl,Element element,NamespaceGenerator namespaceGenerator) throws SerializationException
	{
		// The namespace and "ItemVersion" must stay in step with
		// deserializeContents and the other serializers.
		Utilities.serializeContents(impl, element, namespaceGenerator, propDescs,"http://apm.sysman.oracle/model/types","ItemVersion",IItem.class);
	}

	public void serializeFragmentToString(XMLCreator creator,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart,String elementTagForXSIType)throws SerializationException
	{
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/model/types"; tagLocalPart = "Item"; }
		Utilities.serializeFragmentToString(this, creator, namespaceGenerator, tagNS, tagLocalPart, elementTagForXSIType);
	}

	public void serializeContentsToString(XMLCreator creator,NamespaceGenerator namespaceGenerator)throws SerializationException
	{
	 serializeContentsToString(this,creator,namespaceGenerator);
	}

	public void serializeAttributesToString(XMLCreator creator,NamespaceGenerator namespaceGenerator)throws SerializationException
	{
	 serializeAttributesToString(this,creator,namespaceGenerator);
	}

	public static void serializeAttributesToString(IItem impl,XMLCreator creator,NamespaceGenerator namespaceGenerator)throws SerializationException
	{
		// This makes the same helper call as serializeContentsToString except for the leading
		// flag, which is true here and false there.
		Utilities.serializeContentsToString(true,impl, creator, namespaceGenerator,propDescs,"http://apm.sysman.oracle/model/types","ItemVersion",IItem.class);
	}

	public static void serializeContentsToString(IItem impl,XMLCreator creator,NamespaceGenerator namespaceGenerator)throws SerializationException
	{
		Utilities.serializeContentsToString(false,impl, creator, namespaceGenerator,propDescs,"http://apm.sysman.oracle/model/types","ItemVersion",IItem.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer serializer,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart,String elementTagForXSIType)throws SerializationException,IOException
	{
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/model/types"; tagLocalPart = "Item"; }
		Utilities.serializeFragmentToFI(this, serializer, namespaceGenerator, tagNS, tagLocalPart, elementTagForXSIType);
	}

	public void serializeContentsToFI(FastInfosetSerializer serializer,NamespaceGenerator namespaceGenerator)throws SerializationException,IOException
	{
	 serializeContentsToFI(this,serializer,namespaceGenerator);
	}

	public void serializeAttributesToFI(FastInfosetSerializer serializer,NamespaceGenerator namespaceGenerator)throws SerializationException,IOException
	{
	 serializeAttributesToFI(this,serializer,namespaceGenerator);
	}

	public static void serializeAttributesToFI(IItem impl, FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator)throws SerializationException,IOException
	{
		// This pairs with serializeContentsToFI the way the text versions pair: the same call,
		// with the flag true here and false there.
		Utilities.serializeContentsToFI(true,impl, serializer, namespaceGenerator, propDescs, "http://apm.sysman.oracle/model/types", "ItemVersion", IItem.class);
	}

	public static void serializeContentsToFI(IItem impl, FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator)throws SerializationException,IOException
	{
		Utilities.serializeContentsToFI(false,impl, serializer, namespaceGenerator, propDescs, "http://apm.sysman.oracle/model/types", "ItemVersion", IItem.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaceGenerator){ collectNamespaces(this, namespaceGenerator); }
	/**
	 * Passes the same table, namespace and interface class as the serializers, but no version tag.
	 */
	public static void collectNamespaces(IItem impl,NamespaceGenerator namespaceGenerator){ Utilities.collectNamespaces(impl, namespaceGenerator, propDescs,"http://apm.sysman.oracle/model/types",IItem.class); }

	public void deserializeContents(Deserializer deserializer,ChildIterator children,Map fieldsMap,DeserializationContext dctx) throws DeserializationException
	{
		deserializeContents(this, deserializer, children, fieldsMap, dctx);
	}
	public static void  deserializeContents(IItem impl,Deserializer deserializer,ChildIterator children,Map fieldsMap,DeserializationContext dctx) throws DeserializationException
	{
		// A null map is swapped for an empty one, so the helper always receives a map. A map the
		// caller supplies is passed on unchanged.
		if(fieldsMap == null) fieldsMap = Utilities.emptyMap();
		DeserializationUtilities.deserializeContents(impl, deserializer, children, fieldsMap, dctx, propDescs, "http://apm.sysman.oracle/model/types", "ItemVersion", null, IItem.class);
	}

	/**
	 * Empty hook. clone calls it after copyFrom, so any work added here runs on every copy.
	 */
	public void deserializationComplete() throws DeserializationException { }

	public DataClass clone(Deserializer deserializer,Map fieldsMap) throws SerializationException
	{
		// Fixes the next persistence state at 1; use the three-argument form to pass another
		// value.
		return clone(this, deserializer, fieldsMap,1);
	}

	public DataClass clone(Deserializer deserializer,Map fieldsMap,int nextPersistenceState) throws SerializationException
	{
		return clone(this, deserializer, fieldsMap,nextPersistenceState);
	}

	public static IItem clone(IItem src,Deserializer deserializer,Map fieldsMap,int nextPersistenceState) throws SerializationException
	{
		  // With no deserializer, the copy comes from Utilities.newInstance based on src.
		  // Otherwise the deserializer is asked for an IItem instance.
		  IItem copy = (IItem)(deserializer == null ?Utilities.newInstance(src,fieldsMap) : deserializer.newInstance(IItem.class,fieldsMap));
		  // src is typed IItem here, so overload resolution picks the IItem copyFrom even when the
		  // copy is a StructuredItem; StructuredItem.clone passes its own type to reach its
		  // version. The copy is filled before deserializationComplete runs on it.
		  copy.copyFrom(deserializer,fieldsMap,src,nextPersistenceState);
		  copy.deserializationComplete();
		  return copy;
	}

	public void copyFrom(Deserializer deserializer,Map fieldsMap,IItem src,int nextPersistenceState ) throws SerializationException
	{
		copyFrom(this, deserializer, fieldsMap, src,nextPersistenceState);
	}
	public static void  copyFrom(IItem dst,Deserializer deserializer,Map fieldsMap,IItem src,int nextPersistenceState )throws SerializationException
	{
		// Note the order flip: this method takes dst before src, while the helper takes src before
		// dst.
		Utilities.copyFrom(src, dst, deserializer, propDescs, fieldsMap, nextPersistenceState, null, IItem.class);
	}

	public QName getSchemaType()
	{
		// Subclasses that do not override this report Item's schema name; StructuredItem overrides
		// it.
		return IItem.s_schemaType;
	}
}
