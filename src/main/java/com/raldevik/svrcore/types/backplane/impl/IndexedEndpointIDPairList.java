/*
 * Wraps a single TypedList property whose descriptor names IIndexedEndpointIDPair as its element
 * class, and connects it to the shared SOA utilities for DOM, string and Fast Infoset output,
 * reading, copying and cloning. The one-entry propDescs table and the index-0 case in the property
 * switches describe the same field, so the utilities reach the list by number. Instance methods
 * forward to static twins that take IIndexedEndpointIDPairList. Those twins pass propDescs, the
 * backplane namespace and the "IndexedEndpointIDPairListVersion" tag to Utilities or
 * DeserializationUtilities.
 */
package com.raldevik.svrcore.types.backplane.impl;

import com.raldevik.svrcore.types.backplane.IIndexedEndpointIDPair;
import com.raldevik.svrcore.types.backplane.IIndexedEndpointIDPairList;
import com.raldevik.util.TypedList;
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

public class IndexedEndpointIDPairList extends DataClassBase implements IIndexedEndpointIDPairList {

	/**
	 * No list is created here, so getIndexedPair returns null until something sets the field.
	 */
	public IndexedEndpointIDPairList (java.util.Map valuesMap) {
	}

	public IndexedEndpointIDPairList () {
		// Routes the no-argument form through the map constructor, using Utilities.emptyMap().
		this(com.raldevik.util.soa.utils.Utilities.emptyMap());
	}

	/**
	 * getIndexedPair hands out the stored TypedList itself, so callers that add to or remove from
	 * it change this object's contents directly.
	 */
	private TypedList _indexedPair;
	public TypedList getIndexedPair () { return _indexedPair; }
	public void setIndexedPair (TypedList theIndexedPair) { _indexedPair = theIndexedPair; }

	/**
	 * Index 0 is the only property. Its sixth argument is 4, where the properties of
	 * IndexedEndpointIDPair use 0, so keep this entry and the index-0 switch cases in step if it
	 * changes.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(
			new QName("http://schemas.raldevik.com/svrcore/types/backplane","indexedPair"), 
			"indexedPair",
			IIndexedEndpointIDPair.class, 
			20,
			0,
			4,
			"indexedPair",
			"http://schemas.raldevik.com/svrcore/types/backplane"),
	};
    /**
     * Serves only the exact IIndexedEndpointIDPairList.class by reference comparison. There, index
     * 0 returns the list and any other index reaches Utilities.unknownProperty, returning null if
     * that call returns.
     */
    public Object getSOAProperty (int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
		if (clazz != IIndexedEndpointIDPairList.class) {
			return super.getSOAProperty(index, clazz, holder, forSDI);
		} else {
			switch (index) {
				case 0: // indexedPair
					return getIndexedPair();
				default:
					Utilities.unknownProperty(index, clazz);
					return null;
			}
		}		
    }

    /**
     * The value is cast to TypedList, so any other collection type throws ClassCastException. The
     * list is stored as given rather than copied.
     */
    public void setSOAProperty (int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != IIndexedEndpointIDPairList.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
		} else {
			switch (index) {
				case 0:
					setIndexedPair((TypedList)value);
					break;
				default:
					Utilities.unknownProperty(index, clazz);
					break;
			}  // end switch
		}
    }

	/**
	 * Index 0 shares the default branch with every other index, so for this interface the
	 * data-class getter always reaches Utilities.unknownProperty and returns null if that call
	 * returns.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	throws TypeNotFoundException
	{
		if (clazz != IIndexedEndpointIDPairList.class) {
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		} else {
			switch (index) {
				case 0:
				default:
					Utilities.unknownProperty(index, clazz);
					break;
			}
			return null;
		}
	}

	public void setSOAPropertyAsDataClass (
		int index, 
		Class clazz, 
		PropertyDataHolder holder, 
		Object value, 
		boolean forSDI)
	{
		// Calls for other classes go to DataClassBase; for this interface every index, 0 included,
		// only reaches Utilities.unknownProperty.
		if (clazz != IIndexedEndpointIDPairList.class) {
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
		} else {
			switch (index) {
				case 0:
				default:
					Utilities.unknownProperty(index, clazz);
					break;
			} // end switch
		}
	}

	public Element serializeFragment (
		Node parent, 
		NamespaceGenerator namespaces, 
		String tagUri, 
		String tagLocal)
	throws SerializationException
	{
		// When tagLocal is null, s_schemaType is handed to Utilities.noGlobalElementForType before
		// the DOM fragment is built.
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(s_schemaType);
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents (Element parent, NamespaceGenerator namespaces) throws SerializationException {
		serializeContents(this, parent, namespaces);
	}

	/**
	 * Static form over the interface, so other IIndexedEndpointIDPairList implementations can
	 * reuse this type's propDescs and version tag for DOM output.
	 */
	public static void serializeContents (
		IIndexedEndpointIDPairList me, 
		Element parent, 
		NamespaceGenerator namespaces) 
	throws SerializationException 
	{
		Utilities.serializeContents(me,
							   		parent, 
							   		namespaces,
							   		propDescs, 
							   		"http://schemas.raldevik.com/svrcore/types/backplane",
							   		"IndexedEndpointIDPairListVersion", 
									IIndexedEndpointIDPairList.class);
	}


	public void serializeFragmentToString (
		XMLCreator creator,
		NamespaceGenerator namespaces,
		String tagUri,
		String tagLocal,
		String runtimeTypeTag) 
	throws SerializationException
	{
		// Runs the same null-tag check as the DOM path, then writes through the XMLCreator,
		// passing runtimeTypeTag on unchanged.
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

	public static void serializeAttributesToString (
		IIndexedEndpointIDPairList me,
		com.raldevik.util.xml.XMLCreator creator,
		com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
	throws com.raldevik.util.soa.utils.SerializationException
	{
		// The true first argument is the only difference from the content call in
		// serializeContentsToString below.
		Utilities.serializeContentsToString(
            true, 
            me, 
            creator, 
            namespaces, 
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/backplane",
            "IndexedEndpointIDPairListVersion",
            IIndexedEndpointIDPairList.class);
	}

	public static void serializeContentsToString (
		IIndexedEndpointIDPairList me,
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
            "IndexedEndpointIDPairListVersion",
            IIndexedEndpointIDPairList.class);
	}

	public void serializeFragmentToFI (
		FastInfosetSerializer fiss,
		NamespaceGenerator namespaces,
		String tagUri,
		String tagLocal,
		String runtimeTypeTag) 
	throws SerializationException, IOException
	{
		// Fast Infoset variant with the same null-tag check; serializer I/O failures surface as
		// IOException.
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

	public static void serializeAttributesToFI (
		IIndexedEndpointIDPairList me,
		FastInfosetSerializer fiss,
		NamespaceGenerator namespaces)
	throws SerializationException, IOException
	{
		// The true first argument sets this call apart from the one in serializeContentsToFI,
		// which passes false with otherwise identical arguments.
		Utilities.serializeContentsToFI(
            true, 
            me, 
            fiss, 
            namespaces, 
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/backplane",
            "IndexedEndpointIDPairListVersion",
            IIndexedEndpointIDPairList.class);
	}

	public static void serializeContentsToFI (
		IIndexedEndpointIDPairList me,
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
            "IndexedEndpointIDPairListVersion",
            IIndexedEndpointIDPairList.class);
	}

    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }

    /**
     * Passes the single-entry propDescs and the backplane namespace to
     * Utilities.collectNamespaces, with the list interface as the class argument.
     */
    public static void collectNamespaces(IIndexedEndpointIDPairList me, NamespaceGenerator namespaces) {
        Utilities.collectNamespaces(
            me, 
            namespaces, 
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/backplane",
            IIndexedEndpointIDPairList.class);
    }

    public void deserializeContents (
    	Deserializer deser, 
    	ChildIterator children, 
    	java.util.Map valuesMap,
    	DeserializationContext dctx
    ) throws DeserializationException
    {
        IndexedEndpointIDPairList.deserializeContents(this, deser, children, valuesMap, dctx);        
    }

    public static void deserializeContents (
    	IIndexedEndpointIDPairList me, 
    	Deserializer deser, 
    	ChildIterator children, 
    	java.util.Map valuesMap,
    	DeserializationContext dctx
    ) throws DeserializationException
    {
		// Substitutes Utilities.emptyMap() for a null valuesMap before handing off to
		// DeserializationUtilities.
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
			"IndexedEndpointIDPairListVersion",
			null,
			IIndexedEndpointIDPairList.class);
    }

    /**
     * No post-read work for the list; clone still invokes it after copying.
     */
    public void deserializationComplete () throws DeserializationException {	}

	public com.raldevik.util.soa.utils.DataClass clone (
		com.raldevik.util.soa.utils.Deserializer deser,
		java.util.Map valuesMap)
	throws com.raldevik.util.soa.utils.SerializationException
	{
		// Always uses clonePersistenceState 1 for the two-argument clone.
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

	public static IIndexedEndpointIDPairList clone(
		IIndexedEndpointIDPairList original,
		com.raldevik.util.soa.utils.Deserializer deser,
		java.util.Map valuesMap,
        int clonePersistenceState
        )
	throws com.raldevik.util.soa.utils.SerializationException
	{
		// A null deser falls back to Utilities.newInstance(original, valuesMap); a non-null one is
		// asked for an IIndexedEndpointIDPairList instance.
		IIndexedEndpointIDPairList newObj = 
			(IIndexedEndpointIDPairList)(deser == null 
				? Utilities.newInstance(original, valuesMap) 
				: deser.newInstance(IIndexedEndpointIDPairList.class, valuesMap));
		// Copying happens before deserializationComplete, so the completion hook runs on the
		// filled copy.
		newObj.copyFrom(deser, valuesMap, original, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom (
		com.raldevik.util.soa.utils.Deserializer deser,
		java.util.Map valuesMap,
		IIndexedEndpointIDPairList src,
        int clonePersistenceState
        )
	throws com.raldevik.util.soa.utils.SerializationException
	{
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

    public static void copyFrom (
		IIndexedEndpointIDPairList me,
		com.raldevik.util.soa.utils.Deserializer deser,
		java.util.Map valuesMap,
		IIndexedEndpointIDPairList src,
        int clonePersistenceState
        )
	throws com.raldevik.util.soa.utils.SerializationException
	{
		// Utilities.copyFrom receives src before me, so the source comes first, the reverse of
		// this method's parameter order.
		com.raldevik.util.soa.utils.Utilities.copyFrom(
			src,
			me,
			deser,
			propDescs,
			valuesMap,
            clonePersistenceState,
            null,
            IIndexedEndpointIDPairList.class
        );
    }

	/**
	 * Returns s_schemaType, the same value the serialize methods pass to noGlobalElementForType
	 * when tagLocal is null.
	 */
	public QName getSchemaType() {
		return s_schemaType;
	}
}
