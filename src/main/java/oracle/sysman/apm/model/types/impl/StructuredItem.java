/*
 * Gives an APM item its own schema name and serialization version tag while keeping all data in
 * Item's three fields. The static serializers, the namespace collector, the deserializer and the
 * copier run Item's static version on the same object, then a second pass with an empty descriptor
 * table under "StructuredItemVersion". Indexed property calls that name IStructuredItem find no
 * property, while calls naming IItem fall through to Item's switches. Clone keeps to the
 * IStructuredItem overloads, so this class's copyFrom is the one that runs.
 */
package oracle.sysman.apm.model.types.impl;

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

import oracle.sysman.apm.model.types.IStructuredItem;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Data class for StructuredItem, which adds no properties to Item's. Instance methods pass "this"
 * to static versions that accept any implementation of the interface; each runs Item's first.
 */
public class StructuredItem extends Item implements IStructuredItem
{
	/**
	 * The map goes to Item's constructor, which does not read it, so the fields start null here
	 * too.
	 */
	public StructuredItem(Map fieldsMap) { super(fieldsMap); }
	public StructuredItem() { this(Utilities.emptyMap()); }

	/**
	 * Empty: the statics below cover no properties beyond Item's. A new property needs an entry
	 * here and a case in each switch.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]{
	};
	

	public Object getSOAProperty(int index,Class clazz,PropertyDataHolder holder,boolean forSDI)
	{
		// This compares Class identity. Only IStructuredItem is handled here; every other
		// interface goes to the superclass.
		if (clazz != IStructuredItem.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		// Example: getSOAProperty(0, IItem.class, holder, false) never reaches this switch, and
		// Item returns the GUID. The same index with IStructuredItem.class lands in default.
		switch(index)
		{
			default:
				// No index is valid for this interface. After unknownProperty, the result is
				// null.
				Utilities.unknownProperty(index, clazz);
				return null;
		}
	}
	public void setSOAProperty(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI)
	{
		// Writes that name IItem reach Item's switch. With IStructuredItem.class, every index, 0
		// through 2 included, only reaches unknownProperty, and nothing in this method changes a
		// field.
		if (clazz != IStructuredItem.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return ;}
		switch(index)
		{
			default:
				Utilities.unknownProperty(index, clazz);
		}
	}
	public Object getSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,boolean forSDI) throws TypeNotFoundException
	{
		// Data-class reads that name IItem go up to Item, which has no cases for them either.
		if (clazz != IStructuredItem.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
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
		if (clazz != IStructuredItem.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value,forSDI); return ;}
		switch(index)
		{
			default:
				Utilities.unknownProperty(index, clazz);
		}
	}


	public Element serializeFragment(Node parentNode,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart) throws SerializationException
	{
		// With a null local part the element is named "StructuredItem" rather than "Item", and
		// tagNS is reset along with it.
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/model/types"; tagLocalPart = "StructuredItem"; }
		return Utilities.serializeFragment(this,parentNode, namespaceGenerator, tagNS, tagLocalPart);
	}
	public void serializeContents(Element parent,NamespaceGenerator namespaceGenerator) throws SerializationException
	{
		serializeContents(this, parent, namespaceGenerator);
	}
	public static void  serializeContents(IStructuredItem impl,Element element,NamespaceGenerator namespaceGenerator) throws SerializationException
	{
		// Item's pass runs first, under its own "ItemVersion" tag; this class's pass then covers
		// an empty table.
		Item.serializeContents(impl, element, namespaceGenerator);
		// The namespace and "StructuredItemVersion" must stay in step with
		// deserializeContents and the other serializers.
		Utilities.serializeContents(impl, element, namespaceGenerator, propDescs,"http://apm.sysman.oracle/model/types","StructuredItemVersion",IStructuredItem.class);
	}

	public void serializeFragmentToString(XMLCreator creator,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart,String elementTagForXSIType)throws SerializationException
	{
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/model/types"; tagLocalPart = "StructuredItem"; }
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

	public static void serializeAttributesToString(IStructuredItem impl,XMLCreator creator,NamespaceGenerator namespaceGenerator)throws SerializationException
	{
		// Both passes get the same leading flag, true here and false in serializeContentsToString,
		// so Item's attribute pass pairs with this class's.
		Item.serializeAttributesToString(impl, creator, namespaceGenerator);
		Utilities.serializeContentsToString(true,impl, creator, namespaceGenerator,propDescs,"http://apm.sysman.oracle/model/types","StructuredItemVersion",IStructuredItem.class);
	}

	public static void serializeContentsToString(IStructuredItem impl,XMLCreator creator,NamespaceGenerator namespaceGenerator)throws SerializationException
	{
		Item.serializeContentsToString(impl, creator, namespaceGenerator);
		// Same two-pass order as the attribute version, with the flag false in both calls.
		Utilities.serializeContentsToString(false,impl, creator, namespaceGenerator,propDescs,"http://apm.sysman.oracle/model/types","StructuredItemVersion",IStructuredItem.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer serializer,NamespaceGenerator namespaceGenerator,String tagNS,String tagLocalPart,String elementTagForXSIType)throws SerializationException,IOException
	{
		if(tagLocalPart == null)
		{ tagNS = "http://apm.sysman.oracle/model/types"; tagLocalPart = "StructuredItem"; }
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

	public static void serializeAttributesToFI(IStructuredItem impl, FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator)throws SerializationException,IOException
	{
		Item.serializeAttributesToFI(impl, serializer, namespaceGenerator);
		Utilities.serializeContentsToFI(true,impl, serializer, namespaceGenerator, propDescs, "http://apm.sysman.oracle/model/types", "StructuredItemVersion", IStructuredItem.class);
	}

	public static void serializeContentsToFI(IStructuredItem impl, FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator)throws SerializationException,IOException
	{
		// Fast Infoset follows the text path: Item's pass first, then this class's with the same
		// flag.
		Item.serializeContentsToFI(impl, serializer, namespaceGenerator);
		Utilities.serializeContentsToFI(false,impl, serializer, namespaceGenerator, propDescs, "http://apm.sysman.oracle/model/types", "StructuredItemVersion", IStructuredItem.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaceGenerator){ collectNamespaces(this, namespaceGenerator); }
	/**
	 * Collects Item's namespaces first, then runs the helper on the empty table; both passes use
	 * the model namespace.
	 */
	public static void collectNamespaces(IStructuredItem impl,NamespaceGenerator namespaceGenerator){ Item.collectNamespaces(impl, namespaceGenerator); Utilities.collectNamespaces(impl, namespaceGenerator, propDescs,"http://apm.sysman.oracle/model/types",IStructuredItem.class); }

	public void deserializeContents(Deserializer deserializer,ChildIterator children,Map fieldsMap,DeserializationContext dctx) throws DeserializationException
	{
		deserializeContents(this, deserializer, children, fieldsMap, dctx);
	}
	public static void  deserializeContents(IStructuredItem impl,Deserializer deserializer,ChildIterator children,Map fieldsMap,DeserializationContext dctx) throws DeserializationException
	{
		// The map is normalized before Item's call, so both passes receive the same map object.
		if(fieldsMap == null) fieldsMap = Utilities.emptyMap();
		// Both passes share one ChildIterator, Item's first, which is the same order the
		// serializers use.
		Item.deserializeContents(impl, deserializer, children, fieldsMap, dctx);
		DeserializationUtilities.deserializeContents(impl, deserializer, children, fieldsMap, dctx, propDescs, "http://apm.sysman.oracle/model/types", "StructuredItemVersion", null, IStructuredItem.class);
	}

	/**
	 * Also empty, and it overrides Item's hook, so work added to Item's hook does not run for a
	 * StructuredItem unless this one calls super.
	 */
	public void deserializationComplete() throws DeserializationException { }

	public DataClass clone(Deserializer deserializer,Map fieldsMap) throws SerializationException
	{
		// Passes 1 as the next persistence state, as Item does.
		return clone(this, deserializer, fieldsMap,1);
	}

	public DataClass clone(Deserializer deserializer,Map fieldsMap,int nextPersistenceState) throws SerializationException
	{
		return clone(this, deserializer, fieldsMap,nextPersistenceState);
	}

	public static IStructuredItem clone(IStructuredItem src,Deserializer deserializer,Map fieldsMap,int nextPersistenceState) throws SerializationException
	{
		  // Asking for IStructuredItem keeps the copy at this type. The typed src then makes the
		  // next line call the IStructuredItem copyFrom, which also runs Item's copy.
		  IStructuredItem copy = (IStructuredItem)(deserializer == null ?Utilities.newInstance(src,fieldsMap) : deserializer.newInstance(IStructuredItem.class,fieldsMap));
		  copy.copyFrom(deserializer,fieldsMap,src,nextPersistenceState);
		  copy.deserializationComplete();
		  return copy;
	}

	public void copyFrom(Deserializer deserializer,Map fieldsMap,IStructuredItem src,int nextPersistenceState ) throws SerializationException
	{
		copyFrom(this, deserializer, fieldsMap, src,nextPersistenceState);
	}
	public static void  copyFrom(IStructuredItem dst,Deserializer deserializer,Map fieldsMap,IStructuredItem src,int nextPersistenceState )throws SerializationException
	{
		// Item's copy fills the three fields, then the helper runs on the empty table. The Item
		// call takes dst first, while the helper takes src first.
		Item.copyFrom(dst, deserializer, fieldsMap, src, nextPersistenceState);
		Utilities.copyFrom(src, dst, deserializer, propDescs, fieldsMap, nextPersistenceState, null, IStructuredItem.class);
	}

	public QName getSchemaType()
	{
		// Overrides Item's answer, so a StructuredItem reports the StructuredItem schema name, not
		// Item's.
		return IStructuredItem.s_schemaType;
	}
}
