package oracle.sysman.apm.model.types.impl;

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

import oracle.sysman.apm.model.types.ITargetReference;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Data class for TargetReference: a reference to an EM target by its EM GUID. Instance methods
 * pass "this" to static versions that accept any implementation of the interface.
 */
public class TargetReference extends DataClassBase implements ITargetReference
{
	/**
	 * fieldsMap is not read, so every field starts null until it is set or deserialized.
	 */
	public TargetReference(Map fieldsMap) { }
	public TargetReference() { this(Utilities.emptyMap()); }

	public String getEmGuid()
	{
		// Returns the field unchanged, so null comes back until a value is stored; getSOAProperty
		// case 0 reads the property through this method.
		return _emGuid;
	}

	public void setEmGuid(String theEmGuid)
	{
		// Stores any value, null included, with no check; setSOAProperty case 0 calls this.
		_emGuid = theEmGuid;
	}

	/**
	 * The object's only state; it is property index 0 in propDescs and in the switches below.
	 */
	private String _emGuid;

	/**
	 * Entries are in element order; each index is the property's case in getSOAProperty and
	 * setSOAProperty, so the table and the switches change together.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]{
		new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/model/types", "emGuid"), "emGuid", null, 8, 0, 0, "emGuid", "http://apm.sysman.oracle/model/types"),
	};
	

	/**
	 * Index-based read that goes with propDescs: routes on clazz first, then on index, and holder
	 * and forSDI play no part for this class's own property. Example: getSOAProperty(0,
	 * ITargetReference.class, h, false) returns getEmGuid(), while index 1 with the same class
	 * goes to unknownProperty.
	 */
	public Object getSOAProperty(int index,Class clazz,PropertyDataHolder holder,boolean forSDI)
	{
		// This compares Class identity. Only ITargetReference is handled here; every other
		// interface goes to the superclass.
		if (clazz != ITargetReference.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch(index)
		{
			case 0:
				return getEmGuid();
			default:
				// After unknownProperty, the result is null.
				Utilities.unknownProperty(index, clazz);
				return null;
		}
	}
	/**
	 * Write counterpart of getSOAProperty with the same routing. For index 0 the value is cast to
	 * String, so a non-String value throws ClassCastException while null is stored as null.
	 */
	public void setSOAProperty(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI)
	{
		if (clazz != ITargetReference.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return ;}
		switch(index)
		{
			case 0:
				setEmGuid((String) value);
				return;
			default:
				// No return follows; once unknownProperty returns, an unknown index leaves the
				// object unchanged.
				Utilities.unknownProperty(index, clazz);
		}
	}
	/**
	 * The switch has no cases, so for ITargetReference every index, 0 included, reaches
	 * unknownProperty; emGuid is reached only through the plain getSOAProperty.
	 */
	public Object getSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,boolean forSDI) throws TypeNotFoundException
	{
		if (clazz != ITargetReference.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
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
		if (clazz != ITargetReference.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value,forSDI); return ;}
		switch(index)
		{
			default:
				Utilities.unknownProperty(index, clazz);
		}
	}


	/**
	 * Only a null tagLocalPart triggers the defaults, and then a given tagNS is replaced too; a
	 * caller-supplied local part is used with whatever tagNS was passed, null included. Example:
	 * serializeFragment(parent, gen, null, null) writes a TargetReference element in the types
	 * namespace.
	 */
	public Element serializeFragment(Node parentNode,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart) throws SerializationException
	{
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/model/types"; tagLocalPart = "TargetReference"; }
		return Utilities.serializeFragment(this,parentNode, namespaceGenerator, tagNS, tagLocalPart);
	}
	public void serializeContents(Element parent,NamespaceGenerator namespaceGenerator) throws SerializationException
	{
		serializeContents(this, parent, namespaceGenerator);
	}
	public static void  serializeContents(ITargetReference impl,Element element,NamespaceGenerator namespaceGenerator) throws SerializationException
	{
		// The namespace and "TargetReferenceVersion" must stay in step with
		// deserializeContents and the other serializers.
		Utilities.serializeContents(impl, element, namespaceGenerator, propDescs,"http://apm.sysman.oracle/model/types","TargetReferenceVersion",ITargetReference.class);
	}

	/**
	 * Applies the same default tag as serializeFragment; elementTagForXSIType goes to Utilities
	 * unchanged.
	 */
	public void serializeFragmentToString(XMLCreator creator,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart,String elementTagForXSIType)throws SerializationException
	{
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/model/types"; tagLocalPart = "TargetReference"; }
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

	/**
	 * The attributes and contents writers make the same call except for the leading flag: true
	 * here, false in serializeContentsToString.
	 */
	public static void serializeAttributesToString(ITargetReference impl,XMLCreator creator,NamespaceGenerator namespaceGenerator)throws SerializationException
	{
		Utilities.serializeContentsToString(true,impl, creator, namespaceGenerator,propDescs,"http://apm.sysman.oracle/model/types","TargetReferenceVersion",ITargetReference.class);
	}

	public static void serializeContentsToString(ITargetReference impl,XMLCreator creator,NamespaceGenerator namespaceGenerator)throws SerializationException
	{
		Utilities.serializeContentsToString(false,impl, creator, namespaceGenerator,propDescs,"http://apm.sysman.oracle/model/types","TargetReferenceVersion",ITargetReference.class);
	}

	/**
	 * Same defaulting as the other fragment writers; this one also declares IOException from the
	 * Fast Infoset path.
	 */
	public void serializeFragmentToFI(FastInfosetSerializer serializer,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart,String elementTagForXSIType)throws SerializationException,IOException
	{
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/model/types"; tagLocalPart = "TargetReference"; }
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

	/**
	 * As with the string writers, only the leading flag differs from serializeContentsToFI: true
	 * here.
	 */
	public static void serializeAttributesToFI(ITargetReference impl, FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator)throws SerializationException,IOException
	{
		Utilities.serializeContentsToFI(true,impl, serializer, namespaceGenerator, propDescs, "http://apm.sysman.oracle/model/types", "TargetReferenceVersion", ITargetReference.class);
	}

	public static void serializeContentsToFI(ITargetReference impl, FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator)throws SerializationException,IOException
	{
		Utilities.serializeContentsToFI(false,impl, serializer, namespaceGenerator, propDescs, "http://apm.sysman.oracle/model/types", "TargetReferenceVersion", ITargetReference.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaceGenerator){ collectNamespaces(this, namespaceGenerator); }
	/**
	 * Passes the namespace, table and class, but not the version name that the contents writers
	 * and the deserializer use.
	 */
	public static void collectNamespaces(ITargetReference impl,NamespaceGenerator namespaceGenerator){ Utilities.collectNamespaces(impl, namespaceGenerator, propDescs,"http://apm.sysman.oracle/model/types",ITargetReference.class); }

	public void deserializeContents(Deserializer deserializer,ChildIterator children,Map fieldsMap,DeserializationContext dctx) throws DeserializationException
	{
		deserializeContents(this, deserializer, children, fieldsMap, dctx);
	}
	public static void  deserializeContents(ITargetReference impl,Deserializer deserializer,ChildIterator children,Map fieldsMap,DeserializationContext dctx) throws DeserializationException
	{
		// A null fieldsMap becomes an empty map, so DeserializationUtilities never receives null
		// for it; the argument after the version name is passed as null.
		if(fieldsMap == null) fieldsMap = Utilities.emptyMap();
		DeserializationUtilities.deserializeContents(impl, deserializer, children, fieldsMap, dctx, propDescs, "http://apm.sysman.oracle/model/types", "TargetReferenceVersion", null, ITargetReference.class);
	}

	/**
	 * Empty, so the last step of clone, which runs after copyFrom, does nothing for this class.
	 */
	public void deserializationComplete() throws DeserializationException { }

	/**
	 * Uses 1 as nextPersistenceState; the three-argument overload lets the caller choose it.
	 */
	public DataClass clone(Deserializer deserializer,Map fieldsMap) throws SerializationException
	{
		return clone(this, deserializer, fieldsMap,1);
	}

	public DataClass clone(Deserializer deserializer,Map fieldsMap,int nextPersistenceState) throws SerializationException
	{
		return clone(this, deserializer, fieldsMap,nextPersistenceState);
	}

	/**
	 * The copy is made by Utilities.newInstance(src, fieldsMap) when deserializer is null,
	 * otherwise by deserializer.newInstance for ITargetReference.class. Then copyFrom runs with
	 * the same deserializer, fieldsMap and nextPersistenceState, and only after that
	 * deserializationComplete, so the hook sees the copied values.
	 */
	public static ITargetReference clone(ITargetReference src,Deserializer deserializer,Map fieldsMap,int nextPersistenceState) throws SerializationException
	{
		  // The created object is cast to ITargetReference; an instance that does not implement it
		  // throws ClassCastException here.
		  ITargetReference copy = (ITargetReference)(deserializer == null ?Utilities.newInstance(src,fieldsMap) : deserializer.newInstance(ITargetReference.class,fieldsMap));
		  copy.copyFrom(deserializer,fieldsMap,src,nextPersistenceState);
		  copy.deserializationComplete();
		  return copy;
	}

	public void copyFrom(Deserializer deserializer,Map fieldsMap,ITargetReference src,int nextPersistenceState ) throws SerializationException
	{
		copyFrom(this, deserializer, fieldsMap, src,nextPersistenceState);
	}
	/**
	 * Utilities.copyFrom takes src before dst, the reverse of this method's parameter order, so
	 * keep the two swapped when editing the call.
	 */
	public static void  copyFrom(ITargetReference dst,Deserializer deserializer,Map fieldsMap,ITargetReference src,int nextPersistenceState )throws SerializationException
	{
		Utilities.copyFrom(src, dst, deserializer, propDescs, fieldsMap, nextPersistenceState, null, ITargetReference.class);
	}

	/**
	 * Returns the interface constant, so every instance reports the same type; SOAManager maps
	 * this same constant back to ITargetReference.
	 */
	public QName getSchemaType()
	{
		return ITargetReference.s_schemaType;
	}
}
