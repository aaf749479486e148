/*
 * Holds a name and an optional integer size for the setupdata CachableType element, and moves them
 * to and from XML. Both fields can be read and written by index through getSOAProperty and
 * setSOAProperty. The static propDescs table describes the fields to Utilities and
 * DeserializationUtilities, which do the DOM, string and Fast Infoset writing, namespace
 * collection, reading and copying. Each instance method forwards to a static twin that takes an
 * ICachableType, so the same code serves any implementation of the interface. Cloning creates an
 * instance, copies the properties into it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.datastore.setupdata.impl;

import com.raldevik.svrcore.types.datastore.setupdata.ICachableType;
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

public abstract class CachableType_Base extends DataClassBase implements ICachableType
{
	/**
	 * The valuesMap argument is not read here, so a new instance starts with both fields null.
	 */
	protected CachableType_Base(Map valuesMap)
	{
		
	}

	protected CachableType_Base()
	{
		// Delegates to the map constructor with Utilities.emptyMap(), so both constructors end in
		// the same body.
		this(Utilities.emptyMap());
	}

	private String _name;

	public String getName()
	{
		return _name;
	}
	
	public void setName(String theName)
	{
		_name = theName;
	}

	/**
	 * Boxed Integer, so an unset size stays null and setSOAProperty can store a null value without
	 * unboxing.
	 */
	private Integer _size;

	public Integer getSize()
	{
		return _size;
	}
	
	public void setSize(Integer theSize)
	{
		_size = theSize;
	}

 	/**
 	 * One descriptor per property, Name first and Size second. These positions match case 0 and
 	 * case 1 in the property switches below, so keep the two in step when adding or reordering
 	 * entries.
 	 */
 	private static SOAPropertyDescriptor[] propDescs =
	{
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "Name"), "name", null,
			 8, 0, 0, "Name", "http://schemas.raldevik.com/svrcore/types/datastore/setupdata"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "Size"), "size", null,
			 3, 1, 17, "Size", "http://schemas.raldevik.com/svrcore/types/datastore/setupdata")
	};
 
	/**
	 * For clazz equal to ICachableType, index 0 yields the name and index 1 the size. Any other
	 * index goes to Utilities.unknownProperty and, if that returns, to the trailing return null.
	 * Any other clazz is answered by DataClassBase.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		if (clazz == ICachableType.class)
		{
			switch(index)
			{
				case 0: // getName
					return getName();
				case 1: // getSize
					return getSize();
				default:
					// There is no break or return after this call, so control leaves the switch
					// and reaches the final return null.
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
	 * Mirror of getSOAProperty. The value is cast to String for index 0 and to Integer for index
	 * 1, so a value of another type throws ClassCastException, while null passes the cast and is
	 * stored as null.
	 */
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz == ICachableType.class)
		{
			switch(index)
			{
				case 0: // setName
					setName((String)value);
					break;
				case 1: // setSize
					setSize((Integer)value);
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
	 * Neither Name nor Size has a case here, so for ICachableType every index reaches
	 * Utilities.unknownProperty and then null. Only other classes get an answer, from
	 * DataClassBase.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
	{
		if (clazz == ICachableType.class)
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
	 * As in the getter, no index has a case for ICachableType, so every such call reaches
	 * Utilities.unknownProperty.
	 */
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz == ICachableType.class)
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
	 * A null tagLocal replaces both tag parts with this type's namespace and the local name
	 * CachableType, even if tagUri was given. A non-null tagLocal keeps the caller's tagUri
	 * exactly as passed, null included.
	 */
	public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException
	{
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
			tagLocal = "CachableType";
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}
 
	public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
	{
 		serializeContents(this, element, namespaces);
	}
 
	/**
	 * The static form accepts any ICachableType. It hands Utilities the shared propDescs, the
	 * setupdata namespace, the CachableTypeVersion name and ICachableType.class, the same set the
	 * string and Fast Infoset writers below pass.
	 */
	public static void serializeContents(ICachableType object, Element element, NamespaceGenerator namespaces) throws SerializationException
	{
 		Utilities.serializeContents(object, element, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CachableTypeVersion", ICachableType.class);
	}
 
	/**
	 * Uses the same tag defaulting as serializeFragment; runtimeTypeTag is passed through
	 * unchanged.
	 */
	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException
	{
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
			tagLocal = "CachableType";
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
	 * Differs from serializeContentsToString only in the leading true passed to
	 * Utilities.serializeContentsToString, where that method passes false.
	 */
	public static void serializeAttributesToString(ICachableType object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
 		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CachableTypeVersion", ICachableType.class);
	}

	public static void serializeContentsToString(ICachableType object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
 		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CachableTypeVersion", ICachableType.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException
	{
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
			tagLocal = "CachableType";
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
	 * Fast Infoset counterpart of serializeAttributesToString: the leading true is its only
	 * difference from serializeContentsToFI.
	 */
	public static void serializeAttributesToFI(ICachableType object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
 		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CachableTypeVersion", ICachableType.class);
	}

	public static void serializeContentsToFI(ICachableType object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
 		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CachableTypeVersion", ICachableType.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaces)
	{
 		collectNamespaces(this, namespaces);
	}

	/**
	 * Unlike the serialize calls, no version name is passed here.
	 */
	public static void collectNamespaces(ICachableType object, NamespaceGenerator namespaces)
	{
 		Utilities.collectNamespaces(object, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", ICachableType.class);
	}

	public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
	{
 		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	/**
	 * A null valuesMap is swapped for Utilities.emptyMap() before reaching
	 * DeserializationUtilities, so callers may pass null.
	 */
	public static void deserializeContents(ICachableType object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
	{
		if (valuesMap == null)
		{
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs,
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CachableTypeVersion", null, ICachableType.class);
	}

	/**
	 * Empty hook. clone calls it after copyFrom, so a subclass that overrides it sees the copied
	 * values.
	 */
	public void deserializationComplete() throws DeserializationException
	{
	}

	public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
	{
		// Uses a fixed clonePersistenceState of 1; call the three-argument overload to choose
		// another.
		return CachableType_Base.clone(this, deser, valuesMap, 1);
	}

	public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
		return CachableType_Base.clone(this, deser, valuesMap, clonePersistenceState);
	}

	/**
	 * Builds the new object with Utilities.newInstance(object, valuesMap) when deser is null, and
	 * otherwise asks deser for an ICachableType. It then fills the object with copyFrom and only
	 * afterwards calls deserializationComplete, so that hook runs on a populated object.
	 */
	public static ICachableType clone(ICachableType object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
		ICachableType newObj = (ICachableType)((deser == null) ?
			Utilities.newInstance(object, valuesMap) : deser.newInstance(ICachableType.class, valuesMap));
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom(Deserializer deser, Map valuesMap, ICachableType src, int clonePersistenceState) throws SerializationException
	{
		CachableType_Base.copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom(ICachableType object, Deserializer deser, Map valuesMap, ICachableType src, int clonePersistenceState) throws SerializationException
	{
		// Argument order: Utilities.copyFrom takes src first and the target object second, the
		// reverse of this method's parameters.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ICachableType.class);
	}
 
	/**
	 * Returns the interface constant, so every instance reports the same schema type.
	 */
	public QName getSchemaType()
	{
		return ICachableType.s_schemaType;
	}
}
