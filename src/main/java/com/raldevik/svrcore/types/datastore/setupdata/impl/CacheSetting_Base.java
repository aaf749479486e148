/*
 * Holds one property, a TypedList stored under the CachableType element, and moves it to and from
 * XML for the setupdata CacheSetting type. The property can be read and written by index through
 * getSOAProperty and setSOAProperty. A single-entry propDescs table describes it to Utilities and
 * DeserializationUtilities, which perform the DOM, string and Fast Infoset output, namespace
 * collection, reading and copying. Instance methods forward to static versions that take an
 * ICacheSetting, so any implementation can reuse them. clone builds an instance, copies into it
 * with copyFrom and then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.datastore.setupdata.impl;

import com.raldevik.svrcore.types.datastore.setupdata.ICachableType;
import com.raldevik.svrcore.types.datastore.setupdata.ICacheSetting;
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class CacheSetting_Base extends DataClassBase implements ICacheSetting
{
	/**
	 * valuesMap is not read, so a new instance starts with a null list.
	 */
	protected CacheSetting_Base(Map valuesMap)
	{
		
	}

	protected CacheSetting_Base()
	{
		this(Utilities.emptyMap());
	}

	/**
	 * The list is held by reference. getCachableType hands out this same object and
	 * setCachableType keeps the caller's list, so changes made through either reference are seen
	 * by both.
	 */
	private TypedList _cachableType;

	public TypedList getCachableType()
	{
		return _cachableType;
	}
	
	public void setCachableType(TypedList theCachableType)
	{
		_cachableType = theCachableType;
	}

 	/**
 	 * The single descriptor names ICachableType.class as its type, where CachableType_Base's
 	 * descriptors pass null. Its position 0 matches case 0 in the property switches below.
 	 */
 	private static SOAPropertyDescriptor[] propDescs =
	{
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CachableType"), "cachableType", ICachableType.class,
			 20, 0, 4, "CachableType", "http://schemas.raldevik.com/svrcore/types/datastore/setupdata")
	};
 
	/**
	 * For clazz equal to ICacheSetting, index 0 returns the list. Any other index goes to
	 * Utilities.unknownProperty and, if that returns, falls out of the switch to return null.
	 * Other classes are answered by DataClassBase.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		if (clazz == ICacheSetting.class)
		{
			switch(index)
			{
				case 0: // getCachableType
					return getCachableType();
				default:
					Utilities.unknownProperty(index, clazz);
			}
		}
		else
		{
			return super.getSOAProperty(index, clazz, holder, forSDI);
		}
		return null;
	}
 
	/**
	 * The value is cast to TypedList, so any other type throws ClassCastException, while null is
	 * accepted and clears the property.
	 */
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz == ICacheSetting.class)
		{
			switch(index)
			{
				case 0: // setCachableType
					setCachableType((TypedList)value);
					break;
				default:
					Utilities.unknownProperty(index, clazz);
			}
		}
		else
		{
			super.setSOAProperty(index, clazz, holder, value, forSDI);
		}
	}
 
	/**
	 * The list property has no case here, so for ICacheSetting every index reaches
	 * Utilities.unknownProperty and then the final return null.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
	{
		if (clazz == ICacheSetting.class)
		{
			switch(index)
			{
				default:
					Utilities.unknownProperty(index, clazz);
			}
		}
		else
		{
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		}
   		return null;
 	}
 
	/**
	 * Same shape as the getter: for ICacheSetting every index reaches Utilities.unknownProperty,
	 * and other classes go to DataClassBase.
	 */
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz == ICacheSetting.class)
		{
			switch(index)
			{
				default:
					Utilities.unknownProperty(index, clazz);
			}
		}
		else
		{
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
		}
 	}
 
	/**
	 * A null tagLocal sets both tagUri and tagLocal to this type's namespace and CacheSetting,
	 * overriding any tagUri given. With a non-null tagLocal the caller's pair is used unchanged.
	 */
	public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException
	{
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
			tagLocal = "CacheSetting";
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}
 
	public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
	{
 		serializeContents(this, element, namespaces);
	}
 
	/**
	 * Static form for any ICacheSetting. It supplies propDescs, the setupdata namespace, the
	 * CacheSettingVersion name and ICacheSetting.class, the same set the string and Fast Infoset
	 * variants pass.
	 */
	public static void serializeContents(ICacheSetting object, Element element, NamespaceGenerator namespaces) throws SerializationException
	{
 		Utilities.serializeContents(object, element, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CacheSettingVersion", ICacheSetting.class);
	}
 
	/**
	 * Uses the same tag defaulting as serializeFragment, and forwards runtimeTypeTag untouched.
	 */
	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException
	{
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
			tagLocal = "CacheSetting";
		}
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
 		serializeContentsToString(this, creator, namespaces);
	}

	public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
 		serializeAttributesToString(this, creator, namespaces);
	}

	/**
	 * Only the leading true separates this call from serializeContentsToString, which passes
	 * false.
	 */
	public static void serializeAttributesToString(ICacheSetting object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
 		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CacheSettingVersion", ICacheSetting.class);
	}

	public static void serializeContentsToString(ICacheSetting object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
 		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CacheSettingVersion", ICacheSetting.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException
	{
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
			tagLocal = "CacheSetting";
		}
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
 		serializeContentsToFI(this, fiss, namespaces);
	}

	public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
 		serializeAttributesToFI(this, fiss, namespaces);
	}

	/**
	 * Fast Infoset twin of serializeAttributesToString: true here, false in serializeContentsToFI,
	 * with all other arguments the same.
	 */
	public static void serializeAttributesToFI(ICacheSetting object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
 		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CacheSettingVersion", ICacheSetting.class);
	}

	public static void serializeContentsToFI(ICacheSetting object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
 		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CacheSettingVersion", ICacheSetting.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaces)
	{
 		collectNamespaces(this, namespaces);
	}

	/**
	 * No version name is passed, unlike the serialize and deserialize calls.
	 */
	public static void collectNamespaces(ICacheSetting object, NamespaceGenerator namespaces)
	{
 		Utilities.collectNamespaces(object, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", ICacheSetting.class);
	}

	public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
	{
 		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	/**
	 * Replaces a null valuesMap with Utilities.emptyMap() before delegating, so a null map from
	 * the caller is accepted.
	 */
	public static void deserializeContents(ICacheSetting object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
	{
		if (valuesMap == null)
		{
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CacheSettingVersion", null, ICacheSetting.class);
	}

	/**
	 * Does nothing here. clone calls it only after copyFrom has filled the new object.
	 */
	public void deserializationComplete() throws DeserializationException
	{
	}

	public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
	{
		// Always clones with clonePersistenceState 1; use the overload below to pass a different
		// state.
		return CacheSetting_Base.clone(this, deser, valuesMap, 1);
	}

	public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
		return CacheSetting_Base.clone(this, deser, valuesMap, clonePersistenceState);
	}

	/**
	 * When deser is null the new object comes from Utilities.newInstance(object, valuesMap),
	 * otherwise from deser.newInstance for ICacheSetting. copyFrom runs before
	 * deserializationComplete so the hook sees the copied list.
	 */
	public static ICacheSetting clone(ICacheSetting object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
		ICacheSetting newObj = (ICacheSetting)((deser == null) ?
			Utilities.newInstance(object, valuesMap) : deser.newInstance(ICacheSetting.class, valuesMap));
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom(Deserializer deser, Map valuesMap, ICacheSetting src, int clonePersistenceState) throws SerializationException
	{
		CacheSetting_Base.copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	/**
	 * Utilities.copyFrom receives src before the target object, the opposite of this method's
	 * parameter order.
	 */
	public static void copyFrom(ICacheSetting object, Deserializer deser, Map valuesMap, ICacheSetting src, int clonePersistenceState) throws SerializationException
	{
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ICacheSetting.class);
	}
 
	/**
	 * Returns the interface constant, so the schema type does not vary per instance.
	 */
	public QName getSchemaType()
	{
		return ICacheSetting.s_schemaType;
	}
}
