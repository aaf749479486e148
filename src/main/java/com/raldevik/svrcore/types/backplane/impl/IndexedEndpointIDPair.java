/*
 * Holds a QName name and an IEndpointIDPair pair as a data class and connects them to the shared
 * SOA utilities for DOM, string and Fast Infoset output, reading, copying and cloning. The static
 * propDescs table lists both properties in index order, and getSOAProperty and setSOAProperty
 * switch on the same indices 0 and 1, so the utilities can reach each field by number. Each
 * instance method forwards to a static twin that takes the IIndexedEndpointIDPair interface. Those
 * twins pass propDescs, the backplane namespace and the "IndexedEndpointIDPairVersion" tag to
 * Utilities or DeserializationUtilities.
 */
package com.raldevik.svrcore.types.backplane.impl;

import com.raldevik.svrcore.types.backplane.IEndpointIDPair;
import com.raldevik.svrcore.types.backplane.IIndexedEndpointIDPair;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IndexedEndpointIDPair extends DataClassBase implements IIndexedEndpointIDPair {

	/**
	 * Both fields start as null until a setter or setSOAProperty fills them.
	 */
	public IndexedEndpointIDPair (java.util.Map valuesMap) {
	}

	/**
	 * Delegates to the map constructor with Utilities.emptyMap(), so both constructors run the
	 * same body.
	 */
	public IndexedEndpointIDPair () {
		this(com.raldevik.util.soa.utils.Utilities.emptyMap());
	}

	private QName _name;
	public QName getName () { return _name; }
	public void setName (QName theName) { _name = theName; }
	/**
	 * The pair is stored by reference: setPair keeps the caller's object, so later changes to that
	 * object show through getPair.
	 */
	private com.raldevik.svrcore.types.backplane.IEndpointIDPair _pair;
	public com.raldevik.svrcore.types.backplane.IEndpointIDPair getPair () { return _pair; }
	public void setPair (com.raldevik.svrcore.types.backplane.IEndpointIDPair thePair) { _pair = thePair; }

	/**
	 * Descriptor order and the fifth argument (0 for name, 1 for pair) match the case labels in
	 * the property switches below, so adding a property means extending this array and every
	 * switch together. The name entry gives no Java class, while pair names IEndpointIDPair.class,
	 * and both use the backplane namespace.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(
			new QName("http://schemas.raldevik.com/svrcore/types/backplane","name"), 
			"name",
			null,
			10,
			0,
			0,
			"name",
			"http://schemas.raldevik.com/svrcore/types/backplane"),
		new SOAPropertyDescriptor(
			new QName("http://schemas.raldevik.com/svrcore/types/backplane","pair"), 
			"pair",
			IEndpointIDPair.class, 
			20,
			1,
			0,
			"pair",
			"http://schemas.raldevik.com/svrcore/types/backplane"),
	};
    /**
     * Answers only when clazz is exactly IIndexedEndpointIDPair.class, compared by reference; any
     * other class goes to DataClassBase. For example, index 1 with this interface returns
     * getPair(), while index 5 reaches Utilities.unknownProperty and yields null if that call
     * returns.
     */
    public Object getSOAProperty (int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
		if (clazz != IIndexedEndpointIDPair.class) {
			return super.getSOAProperty(index, clazz, holder, forSDI);
		} else {
			switch (index) {
				case 0: // name
					return getName();
				case 1: // pair
					return getPair();
				default:
					Utilities.unknownProperty(index, clazz);
					return null;
			}
		}		
    }

    /**
     * Mirror of getSOAProperty for writes: the value is cast to QName for index 0 and to
     * IEndpointIDPair for index 1. A value of the wrong type therefore throws ClassCastException
     * before the field changes.
     */
    public void setSOAProperty (int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != IIndexedEndpointIDPair.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
		} else {
			switch (index) {
				case 0:
					setName((QName)value);
					break;
				case 1:
					setPair((IEndpointIDPair)value);
					break;
				default:
					Utilities.unknownProperty(index, clazz);
					break;
			}  // end switch
		}
    }

	/**
	 * For this interface no index is served in data-class form: 0, 1 and any other index all fall
	 * through to Utilities.unknownProperty, and null is returned if that call returns.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	throws TypeNotFoundException
	{
		if (clazz != IIndexedEndpointIDPair.class) {
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		} else {
			switch (index) {
				case 0:
				case 1:
				default:
					Utilities.unknownProperty(index, clazz);
					break;
			}
			return null;
		}
	}

	/**
	 * Like the getter above, every index for this interface reaches Utilities.unknownProperty and
	 * no field is written; calls for other classes go to the base class.
	 */
	public void setSOAPropertyAsDataClass (
		int index, 
		Class clazz, 
		PropertyDataHolder holder, 
		Object value, 
		boolean forSDI)
	{
		if (clazz != IIndexedEndpointIDPair.class) {
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
		} else {
			switch (index) {
				case 0:
				case 1:
				default:
					Utilities.unknownProperty(index, clazz);
					break;
			} // end switch
		}
	}

	/**
	 * A null tagLocal first passes s_schemaType to Utilities.noGlobalElementForType; if that call
	 * returns, the fragment is still built with the null tag.
	 */
	public Element serializeFragment (
		Node parent, 
		NamespaceGenerator namespaces, 
		String tagUri, 
		String tagLocal)
	throws SerializationException
	{
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(s_schemaType);
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents (Element parent, NamespaceGenerator namespaces) throws SerializationException {
		serializeContents(this, parent, namespaces);
	}

	/**
	 * Static form that takes the interface, so any IIndexedEndpointIDPair implementation can reuse
	 * this type's propDescs, namespace and version tag when writing under parent.
	 */
	public static void serializeContents (
		IIndexedEndpointIDPair me, 
		Element parent, 
		NamespaceGenerator namespaces) 
	throws SerializationException 
	{
		Utilities.serializeContents(me,
							   		parent, 
							   		namespaces,
							   		propDescs, 
							   		"http://schemas.raldevik.com/svrcore/types/backplane",
							   		"IndexedEndpointIDPairVersion", 
									IIndexedEndpointIDPair.class);
	}


	/**
	 * Makes the same null-tag check as serializeFragment, then writes through an XMLCreator
	 * instead of a DOM node; runtimeTypeTag is passed through unchanged.
	 */
	public void serializeFragmentToString (
		XMLCreator creator,
		NamespaceGenerator namespaces,
		String tagUri,
		String tagLocal,
		String runtimeTypeTag) 
	throws SerializationException
	{
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(s_schemaType);
		}
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToString (
		com.raldevik.util.xml.XMLCreator creator,
		com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
	throws com.raldevik.util.soa.utils.SerializationException
	{
		serializeContentsToString(this, creator, namespaces);
	}

    public void serializeAttributesToString(
        com.raldevik.util.xml.XMLCreator creator,
        com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    throws com.raldevik.util.soa.utils.SerializationException
    {
        serializeAttributesToString(this, creator, namespaces);
    }

	/**
	 * Differs from serializeContentsToString below only in the leading true flag. Both calls share
	 * propDescs, so attributes and contents are drawn from the same property list.
	 */
	public static void serializeAttributesToString (
		IIndexedEndpointIDPair me,
		com.raldevik.util.xml.XMLCreator creator,
		com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
	throws com.raldevik.util.soa.utils.SerializationException
	{
		Utilities.serializeContentsToString(
            true, 
            me, 
            creator, 
            namespaces, 
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/backplane",
            "IndexedEndpointIDPairVersion",
            IIndexedEndpointIDPair.class);
	}

	public static void serializeContentsToString (
		IIndexedEndpointIDPair me,
		com.raldevik.util.xml.XMLCreator creator,
		com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
	throws com.raldevik.util.soa.utils.SerializationException
	{
		Utilities.serializeContentsToString(
            false, 
            me, 
            creator, 
            namespaces, 
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/backplane",
            "IndexedEndpointIDPairVersion",
            IIndexedEndpointIDPair.class);
	}

	/**
	 * Fast Infoset counterpart of serializeFragmentToString, with the same null-tag check; it can
	 * also throw IOException from the serializer.
	 */
	public void serializeFragmentToFI (
		FastInfosetSerializer fiss,
		NamespaceGenerator namespaces,
		String tagUri,
		String tagLocal,
		String runtimeTypeTag) 
	throws SerializationException, IOException
	{
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(s_schemaType);
		}
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI (
		FastInfosetSerializer fiss,
		NamespaceGenerator namespaces)
	throws SerializationException, IOException
	{
		serializeContentsToFI(this, fiss, namespaces);
	}

    public void serializeAttributesToFI(
        FastInfosetSerializer fiss,
        NamespaceGenerator namespaces)
    throws SerializationException, IOException
    {
        serializeAttributesToFI(this, fiss, namespaces);
    }

	/**
	 * As on the string path, true here and false in serializeContentsToFI are the only difference
	 * between the two calls to Utilities.serializeContentsToFI.
	 */
	public static void serializeAttributesToFI (
		IIndexedEndpointIDPair me,
		FastInfosetSerializer fiss,
		NamespaceGenerator namespaces)
	throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(
            true, 
            me, 
            fiss, 
            namespaces, 
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/backplane",
            "IndexedEndpointIDPairVersion",
            IIndexedEndpointIDPair.class);
	}

	public static void serializeContentsToFI (
		IIndexedEndpointIDPair me,
		FastInfosetSerializer fiss,
		NamespaceGenerator namespaces)
	throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(
            false, 
            me, 
            fiss, 
            namespaces, 
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/backplane",
            "IndexedEndpointIDPairVersion",
            IIndexedEndpointIDPair.class);
	}

    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }

    /**
     * Feeds the same propDescs and backplane namespace used for serialization to
     * Utilities.collectNamespaces, with the interface as the class argument.
     */
    public static void collectNamespaces(IIndexedEndpointIDPair me, NamespaceGenerator namespaces) {
        Utilities.collectNamespaces(
            me, 
            namespaces, 
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/backplane",
            IIndexedEndpointIDPair.class);
    }

    public void deserializeContents (
    	Deserializer deser, 
    	ChildIterator children, 
    	java.util.Map valuesMap,
    	DeserializationContext dctx
    ) throws DeserializationException
    {
        IndexedEndpointIDPair.deserializeContents(this, deser, children, valuesMap, dctx);        
    }

    public static void deserializeContents (
    	IIndexedEndpointIDPair me, 
    	Deserializer deser, 
    	ChildIterator children, 
    	java.util.Map valuesMap,
    	DeserializationContext dctx
    ) throws DeserializationException
    {
		// A null valuesMap is replaced with Utilities.emptyMap(), so the utility always receives a
		// map.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(
			me,
			deser,
			children,
			valuesMap,
			dctx,
			propDescs, 
			"http://schemas.raldevik.com/svrcore/types/backplane",
			"IndexedEndpointIDPairVersion",
			null,
			IIndexedEndpointIDPair.class);
    }

    /**
     * Empty for this type. clone calls it after copyFrom, so any post-copy work added here also
     * runs for clones.
     */
    public void deserializationComplete () throws DeserializationException {	}

	public com.raldevik.util.soa.utils.DataClass clone (
		com.raldevik.util.soa.utils.Deserializer deser,
		java.util.Map valuesMap)
	throws com.raldevik.util.soa.utils.SerializationException
	{
		// Passes a fixed clonePersistenceState of 1 to the static clone.
		return clone(this, deser, valuesMap, 1);
	}

	public com.raldevik.util.soa.utils.DataClass clone (
		com.raldevik.util.soa.utils.Deserializer deser,
		java.util.Map valuesMap,
        int clonePersistenceState
        )
	throws com.raldevik.util.soa.utils.SerializationException
	{
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	public static IIndexedEndpointIDPair clone(
		IIndexedEndpointIDPair original,
		com.raldevik.util.soa.utils.Deserializer deser,
		java.util.Map valuesMap,
        int clonePersistenceState
        )
	throws com.raldevik.util.soa.utils.SerializationException
	{
		// With a null deser the copy comes from Utilities.newInstance(original, valuesMap);
		// otherwise deser builds an IIndexedEndpointIDPair instance.
		IIndexedEndpointIDPair newObj = 
			(IIndexedEndpointIDPair)(deser == null 
				? Utilities.newInstance(original, valuesMap) 
				: deser.newInstance(IIndexedEndpointIDPair.class, valuesMap));
		// The copy is filled before deserializationComplete runs, so that hook always sees the
		// populated object.
		newObj.copyFrom(deser, valuesMap, original, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom (
		com.raldevik.util.soa.utils.Deserializer deser,
		java.util.Map valuesMap,
		IIndexedEndpointIDPair src,
        int clonePersistenceState
        )
	throws com.raldevik.util.soa.utils.SerializationException
	{
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

    public static void copyFrom (
		IIndexedEndpointIDPair me,
		com.raldevik.util.soa.utils.Deserializer deser,
		java.util.Map valuesMap,
		IIndexedEndpointIDPair src,
        int clonePersistenceState
        )
	throws com.raldevik.util.soa.utils.SerializationException
	{
		// The argument order is reversed: Utilities.copyFrom takes the source src first and the
		// target me second, driven by propDescs and the clone persistence state.
		com.raldevik.util.soa.utils.Utilities.copyFrom(
			src,
			me,
			deser,
			propDescs,
			valuesMap,
            clonePersistenceState,
            null,
            IIndexedEndpointIDPair.class
        );
    }

	/**
	 * Returns s_schemaType, the same value that the serialize methods report when tagLocal is
	 * null.
	 */
	public QName getSchemaType() {
		return s_schemaType;
	}
}
