/*
 * Models a response data class that has no properties of its own, and converts it to XML as a DOM
 * tree, as text through an XMLCreator, or as Fast Infoset. It also reads the class back from child
 * nodes. Each instance method passes itself to a static twin typed on the interface. Every twin
 * hands the shared, empty propDescs array, the same namespace, type-name string and interface
 * class to Utilities or DeserializationUtilities. Property accessors answer only for the interface
 * class and defer other classes to DataClassBase. Cloning creates an instance, runs copyFrom, then
 * deserializationComplete.
 */
package oracle.sysman.apm.link.iface.impl;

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

import oracle.sysman.apm.link.iface.IDeleteApmItemsForTargetResponse;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DeleteApmItemsForTargetResponse extends DataClassBase implements IDeleteApmItemsForTargetResponse
{
	/**
	 * The fieldsMap argument is ignored because there are no fields to fill. The no-argument
	 * constructor passes Utilities.emptyMap() here.
	 */
	public DeleteApmItemsForTargetResponse(Map fieldsMap) { }
	public DeleteApmItemsForTargetResponse() { this(Utilities.emptyMap()); }

	/**
	 * Empty, so this type declares no SOA properties. The same array goes to every serialize,
	 * namespace, deserialize and copy call below. Adding a property means adding a descriptor here
	 * and a case at the matching index in all four accessor switches.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]{
	};
	

	public Object getSOAProperty(int index,Class clazz,PropertyDataHolder holder,boolean forSDI)
	{
		// The class is compared by reference with !=, so only the exact interface class is
		// answered here. Any other class goes to DataClassBase.
		if (clazz != IDeleteApmItemsForTargetResponse.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch(index)
		{
			default:
				// With no properties, every index for this interface is unknown. If
				// unknownProperty returns, null is returned.
				Utilities.unknownProperty(index, clazz);
				return null;
		}
	}
	public void setSOAProperty(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI)
	{
		// Unlike the getters, there is nothing to return, so if unknownProperty returns, the value
		// is simply not stored.
		if (clazz != IDeleteApmItemsForTargetResponse.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return ;}
		switch(index)
		{
			default:
				Utilities.unknownProperty(index, clazz);
		}
	}
	public Object getSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,boolean forSDI) throws TypeNotFoundException
	{
		// Same exact-class routing as getSOAProperty. The superclass call is the only path that
		// can yield a non-null result.
		if (clazz != IDeleteApmItemsForTargetResponse.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		switch(index)
		{
			default:
				Utilities.unknownProperty(index, clazz);
				return null;
		}
	}
	/**
	 * Same routing as the other accessors. An unknown index leaves the object unchanged.
	 */
	public void setSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI)
	{
		if (clazz != IDeleteApmItemsForTargetResponse.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value,forSDI); return ;}
		switch(index)
		{
			default:
				Utilities.unknownProperty(index, clazz);
		}
	}


	public Element serializeFragment(Node parentNode,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart) throws SerializationException
	{
		// A null local part means the caller gave no tag. Both namespace and local part then take
		// this type's defaults, overriding any tagNS passed in. A non-null local part keeps tagNS
		// exactly as given, even when it is null.
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/link/iface"; tagLocalPart = "deleteApmItemsForTargetResponse"; }
		return Utilities.serializeFragment(this,parentNode, namespaceGenerator, tagNS, tagLocalPart);
	}
	public void serializeContents(Element parent,NamespaceGenerator namespaceGenerator) throws SerializationException
	{
		// Instance methods pass themselves to the static overloads, so any implementation of the
		// interface can be written with this class's descriptors.
		serializeContents(this, parent, namespaceGenerator);
	}
	public static void  serializeContents(IDeleteApmItemsForTargetResponse impl,Element element,NamespaceGenerator namespaceGenerator) throws SerializationException
	{
		// The namespace, type-name string and interface class repeat unchanged in every serialize,
		// deserialize, namespace and copy call in this class, so change them together.
		Utilities.serializeContents(impl, element, namespaceGenerator, propDescs,"http://apm.sysman.oracle/link/iface","DeleteApmItemsForTargetResponseVersion",IDeleteApmItemsForTargetResponse.class);
	}

	public void serializeFragmentToString(XMLCreator creator,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart,String elementTagForXSIType)throws SerializationException
	{
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/link/iface"; tagLocalPart = "deleteApmItemsForTargetResponse"; }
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

	public static void serializeAttributesToString(IDeleteApmItemsForTargetResponse impl,XMLCreator creator,NamespaceGenerator namespaceGenerator)throws SerializationException
	{
		// Shares Utilities.serializeContentsToString with the contents method below. The leading
		// true is what sets this call apart; the contents variant passes false.
		Utilities.serializeContentsToString(true,impl, creator, namespaceGenerator,propDescs,"http://apm.sysman.oracle/link/iface","DeleteApmItemsForTargetResponseVersion",IDeleteApmItemsForTargetResponse.class);
	}

	public static void serializeContentsToString(IDeleteApmItemsForTargetResponse impl,XMLCreator creator,NamespaceGenerator namespaceGenerator)throws SerializationException
	{
		Utilities.serializeContentsToString(false,impl, creator, namespaceGenerator,propDescs,"http://apm.sysman.oracle/link/iface","DeleteApmItemsForTargetResponseVersion",IDeleteApmItemsForTargetResponse.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer serializer,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart,String elementTagForXSIType)throws SerializationException,IOException
	{
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/link/iface"; tagLocalPart = "deleteApmItemsForTargetResponse"; }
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

	public static void serializeAttributesToFI(IDeleteApmItemsForTargetResponse impl,FastInfosetSerializer serializer,NamespaceGenerator namespaceGenerator)throws SerializationException,IOException
	{
		// Passing true here and false in serializeContentsToFI is the only difference between the
		// two Fast Infoset static methods.
		Utilities.serializeContentsToFI(true,impl, serializer, namespaceGenerator,propDescs,"http://apm.sysman.oracle/link/iface","DeleteApmItemsForTargetResponseVersion",IDeleteApmItemsForTargetResponse.class);
	}

	public static void serializeContentsToFI(IDeleteApmItemsForTargetResponse impl,FastInfosetSerializer serializer,NamespaceGenerator namespaceGenerator)throws SerializationException,IOException
	{
		Utilities.serializeContentsToFI(false,impl, serializer, namespaceGenerator,propDescs,"http://apm.sysman.oracle/link/iface","DeleteApmItemsForTargetResponseVersion",IDeleteApmItemsForTargetResponse.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaceGenerator){ collectNamespaces(this, namespaceGenerator); }
	/**
	 * With no descriptors, the type's own namespace is the only namespace handed to Utilities.
	 */
	public static void collectNamespaces(IDeleteApmItemsForTargetResponse impl,NamespaceGenerator namespaceGenerator){ Utilities.collectNamespaces(impl, namespaceGenerator, propDescs,"http://apm.sysman.oracle/link/iface",IDeleteApmItemsForTargetResponse.class); }

	public void deserializeContents(Deserializer deserializer,ChildIterator children,Map fieldsMap,DeserializationContext dctx) throws DeserializationException
	{
		deserializeContents(this, deserializer, children, fieldsMap, dctx);
	}
	public static void  deserializeContents(IDeleteApmItemsForTargetResponse impl,Deserializer deserializer,ChildIterator children,Map fieldsMap,DeserializationContext dctx) throws DeserializationException
	{
		// A null fieldsMap becomes Utilities.emptyMap(), so the utility call never receives null
		// from this method.
		if(fieldsMap == null) fieldsMap = Utilities.emptyMap();
		DeserializationUtilities.deserializeContents(impl, deserializer, children, fieldsMap, dctx, propDescs, "http://apm.sysman.oracle/link/iface", "DeleteApmItemsForTargetResponseVersion", null, IDeleteApmItemsForTargetResponse.class);
	}

	/**
	 * Does nothing because no fields are read. Clone still calls it after copyFrom, so any
	 * post-read step added here also runs on copies.
	 */
	public void deserializationComplete() throws DeserializationException { }

	public DataClass clone(Deserializer deserializer,Map fieldsMap) throws SerializationException
	{
		// Defaults nextPersistenceState to 1, so clone(d, m) behaves as clone(d, m, 1).
		return clone(this, deserializer, fieldsMap,1);
	}

	public DataClass clone(Deserializer deserializer,Map fieldsMap,int nextPersistenceState) throws SerializationException
	{
		return clone(this, deserializer, fieldsMap,nextPersistenceState);
	}

	public static IDeleteApmItemsForTargetResponse clone(IDeleteApmItemsForTargetResponse src,Deserializer deserializer,Map fieldsMap,int nextPersistenceState) throws SerializationException
	{
		  // With no deserializer, Utilities.newInstance builds the copy from src. Otherwise the
		  // deserializer picks the class for the interface, so the copy need not be this class.
		  // The cast throws ClassCastException if the created object does not implement the
		  // interface.
		  IDeleteApmItemsForTargetResponse copy = (IDeleteApmItemsForTargetResponse)(deserializer == null ?Utilities.newInstance(src,fieldsMap) : deserializer.newInstance(IDeleteApmItemsForTargetResponse.class,fieldsMap));
		  // Copying comes before deserializationComplete, so the completion step sees the copied
		  // state.
		  copy.copyFrom(deserializer,fieldsMap,src,nextPersistenceState);
		  copy.deserializationComplete();
		  return copy;
	}

	public void copyFrom(Deserializer deserializer,Map fieldsMap,IDeleteApmItemsForTargetResponse src,int nextPersistenceState ) throws SerializationException
	{
		copyFrom(this, deserializer, fieldsMap, src,nextPersistenceState);
	}
	public static void  copyFrom(IDeleteApmItemsForTargetResponse dst,Deserializer deserializer,Map fieldsMap,IDeleteApmItemsForTargetResponse src,int nextPersistenceState )throws SerializationException
	{
		// The argument order flips here: Utilities.copyFrom takes src before dst, while this
		// method takes dst first. Swapping them would copy in the wrong direction.
		Utilities.copyFrom(src, dst, deserializer, propDescs, fieldsMap, nextPersistenceState, null, IDeleteApmItemsForTargetResponse.class);
	}

	public QName getSchemaType()
	{
		// Returns the constant declared on the interface, so the schema type is not held per
		// instance.
		return IDeleteApmItemsForTargetResponse.s_schemaType;
	}
}
