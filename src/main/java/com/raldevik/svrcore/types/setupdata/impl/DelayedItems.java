/*
 * Holds a list of IDelayedItem entries as one TypedList property and converts it to and from the
 * setupdata schema namespace through the shared Utilities and DeserializationUtilities helpers.
 * Its single propDescs entry names IDelayedItem.class as the member type of the repeated
 * DelayedItem element. getSOAProperty and setSOAProperty expose the list itself at index 0 when
 * the requested class is IDelayedItems, and defer to DataClassBase for any other class. As in
 * DelayedItem, each instance method forwards to a static overload taking the interface. clone
 * creates an instance, fills it through copyFrom and then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.svrcore.types.setupdata.IDelayedItem;
import com.raldevik.svrcore.types.setupdata.IDelayedItems;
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

public class DelayedItems extends DataClassBase implements IDelayedItems
{
    /**
     * The list of delayed items, null until set. The getter returns this same reference, so
     * changes made through it show up in this object.
     */
    private TypedList _delayedItem;

    /**
     * Constructor taking a values map, which the no-argument constructor also goes through; the
     * list starts out null.
     */
    public DelayedItems(java.util.Map valuesMap) {
    }
    
    public DelayedItems() {
        // Passes Utilities.emptyMap() so that every construction runs through the map-taking
        // constructor.
        this(Utilities.emptyMap());
    }
    
    public TypedList getDelayedItem() {
        return _delayedItem;
    }
                
    public void setDelayedItem(TypedList theDelayedItem) {
        _delayedItem = theDelayedItem;
    }
        
    /**
     * The single table entry, for the repeated DelayedItem element in the setupdata namespace,
     * bound to the delayedItem property. Unlike the string entries in DelayedItem, its third
     * argument is IDelayedItem.class, and this table is what every helper call below receives.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
        new SOAPropertyDescriptor(
        	new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "DelayedItem"),
        	"delayedItem",
        	IDelayedItem.class,
        	20,
        	0,
        	4,
        	"DelayedItem", "http://schemas.raldevik.com/svrcore/types/setupdata"),
    };
    
	// override of DataClassBase.getSOAProperty()
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
        // Only the IDelayedItems view is answered here. Any other class goes to DataClassBase, so
        // index 0 under another class never returns this list.
        if (clazz != IDelayedItems.class) {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
    
        // Index 0 is the only property and yields the whole TypedList, not a single item.
        switch (index) {
            case 0: 
                return getDelayedItem();
            default: 
                // Any other index is reported through Utilities.unknownProperty, and null is
                // returned if that call comes back.
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }
    
	// override of DataClassBase.setSOAProperty()
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        // This uses the same class check as the getter, so writes for other views reach
        // DataClassBase.
        if (clazz != IDelayedItems.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
    
        switch (index) {
            case 0: 
                // The value must be a TypedList or null. Anything else fails with a
                // ClassCastException and leaves the field unchanged.
                setDelayedItem((TypedList) value);
                break;
            default: 
                Utilities.unknownProperty(index, clazz);
                break;
        }
    }
    
	// override of DataClassBase.getSOAPropertyAsDataClass()
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    throws TypeNotFoundException {
        // The list is not handled as a data-class property here, so under IDelayedItems every
        // index goes to Utilities.unknownProperty.
        if (clazz != IDelayedItems.class) {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
    
        switch (index) {
            default: 
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }
    
	// override of DataClassBase.setSOAPropertyAsDataClass()
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        // This is the write counterpart with the same split: the superclass handles other classes,
        // and every index under IDelayedItems is reported as unknown.
        if (clazz != IDelayedItems.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
    
        switch (index) {
            default: 
                Utilities.unknownProperty(index, clazz);
                break;
        }
    }


    public Element serializeFragment(
        Node 				parent,
        NamespaceGenerator 	namespaces,
        String 				tagUri,
        String 				tagLocal)
        throws SerializationException
    {
        // A null local tag name is reported through Utilities.noGlobalElementForType with
        // s_schemaType before the shared helper builds the element.
        if (tagLocal == null) {
            Utilities.noGlobalElementForType(s_schemaType);
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }
    
    
    public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
    	// Forwards to the static form so instance callers and interface callers share one path.
    	serializeContents(this, element, namespaces);
    }
    
    public static void serializeContents(        IDelayedItems data,
        Element element, 
        NamespaceGenerator namespaces)
        throws SerializationException
	{
        // Writes the list described by propDescs into element, passing the setupdata namespace,
        // the DelayedItemsVersion name and the IDelayedItems view.
        Utilities.serializeContents(data, element, namespaces, propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata",
                              "DelayedItemsVersion", IDelayedItems.class);
    }
    
    
    // for serialization-through-string only
    public void serializeFragmentToString(
        XMLCreator 			creator,		
        NamespaceGenerator 	namespaces,
        String 				tagUri,
        String 				tagLocal, 
        String				runtimeTypeTag)
        throws SerializationException
	{
        // This is the same null-tag report as serializeFragment, made before text output through
        // the XMLCreator.
        if (tagLocal == null) {
            Utilities.noGlobalElementForType(s_schemaType);
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }
    
    // for serialization-through-string only
    public void serializeContentsToString(
    	XMLCreator		creator,		
        NamespaceGenerator	namespaces)
        throws SerializationException
	{
        serializeContentsToString(this, creator, namespaces);
    }
    
    // for serialization-through-string only
    public void serializeAttributesToString(
    	XMLCreator		creator,		
        NamespaceGenerator	namespaces)
        throws SerializationException
	{
        serializeAttributesToString(this, creator, namespaces);
    }
    
    // for serialization-through-string only
    public static void serializeAttributesToString(        	
        IDelayedItems data,		
    	XMLCreator creator,		
        NamespaceGenerator namespaces)
        throws SerializationException
	{
        // The leading true is the only difference from serializeContentsToString, which passes
        // false with otherwise identical arguments.
        Utilities.<IDelayedItems>serializeContentsToString(true, data, creator, namespaces, propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata", 
                              "DelayedItemsVersion", IDelayedItems.class);
    }
    
    // for serialization-through-string only
    public static void serializeContentsToString(
        IDelayedItems data, 		
    	XMLCreator creator,		
        NamespaceGenerator namespaces)
        throws SerializationException
	{
        Utilities.<IDelayedItems>serializeContentsToString(false, data, creator, namespaces, propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata", 
                              "DelayedItemsVersion", IDelayedItems.class);
    }
    
    public void serializeFragmentToFI(
        FastInfosetSerializer		fiss,
		NamespaceGenerator 			namespaces,
        String 						tagUri,
        String 						tagLocal,
		String						runtimeTypeTag)
        throws SerializationException, IOException
	{
        // This is the same null-tag report, made before Fast Infoset output starts.
        if (tagLocal == null) {
            Utilities.noGlobalElementForType(s_schemaType);
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }
    
    public void serializeContentsToFI(
        FastInfosetSerializer		fiss,
        NamespaceGenerator 			namespaces)
        throws SerializationException, IOException
	{
        serializeContentsToFI(this, fiss, namespaces);
    }
    
    public void serializeAttributesToFI(
        FastInfosetSerializer		fiss,
    	NamespaceGenerator 			namespaces)
        throws SerializationException, IOException
	{
        serializeAttributesToFI(this, fiss, namespaces);
    }
    
    
    public static void serializeAttributesToFI(        	
        IDelayedItems data,		
    	FastInfosetSerializer fiss,		
        NamespaceGenerator namespaces)
        throws SerializationException, IOException
	{
        // The Fast Infoset pair follows the same split as the string pair: true here and false in
        // serializeContentsToFI.
        Utilities.<IDelayedItems>serializeContentsToFI(true, data, fiss, namespaces, propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata", 
                              "DelayedItemsVersion", IDelayedItems.class);
    }
    
    public static void serializeContentsToFI(
        IDelayedItems data,
        FastInfosetSerializer fiss,
        NamespaceGenerator namespaces)
        throws SerializationException, IOException
	{
        Utilities.<IDelayedItems>serializeContentsToFI(false, data, fiss, namespaces, propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata", 
                              "DelayedItemsVersion", IDelayedItems.class);

    }

    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }
    
    
    public static void collectNamespaces(        	
        IDelayedItems data,		
    	NamespaceGenerator namespaces)
	{
        // Registers the namespaces needed by the single list entry, given the setupdata namespace
        // and the IDelayedItems view.
        Utilities.collectNamespaces(data, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", 
                                    IDelayedItems.class);
    }
    
    
    public void deserializeContents(
            Deserializer 		          deser,
            ChildIterator 		          children, 
            Map 		                  valuesMap,
            final DeserializationContext  dctx)
        throws DeserializationException
	{
        deserializeContents(this, deser, children, valuesMap, dctx);
    }
    
    public static void deserializeContents(        
        IDelayedItems data,
        Deserializer deser,
        ChildIterator children, 
        Map valuesMap,
        final DeserializationContext dctx)
        throws DeserializationException
	{
    	// A null values map is replaced with Utilities.emptyMap(), so the shared deserializer
    	// always receives a map.
    	if( valuesMap == null ) valuesMap = Utilities.emptyMap(); 
        // Hands the children, context and propDescs to DeserializationUtilities to fill data. The
        // namespace, DelayedItemsVersion name and IDelayedItems class match those the serialize
        // methods pass.
        DeserializationUtilities.deserializeContents(data, deser, children, 
                              valuesMap, dctx,
                              propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata",
                              "DelayedItemsVersion", null, IDelayedItems.class);
    }
    
    
    /**
     * The body is empty, so the call at the end of clone has no effect for this class.
     */
    public void deserializationComplete() throws DeserializationException {
    }
    
    
    public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException {
        // When the caller gives no persistence state, 1 is passed on.
        return clone(this, deser, valuesMap, 1);
    }
    
    public DataClass clone(Deserializer deser, Map valuesMap, int persistenceState) throws SerializationException {
        return clone(this, deser, valuesMap, persistenceState);
    }
    
    public static IDelayedItems clone(        
		IDelayedItems 	data,
        Deserializer 	deser,
        Map 			valuesMap,
        int 			persistenceState)
        throws SerializationException
	{
        // Without a Deserializer the new object comes from Utilities.newInstance, given data and
        // the map. With one, the deserializer is asked for an IDelayedItems instance.
        IDelayedItems newObj = (IDelayedItems) (deser == null ? Utilities.newInstance(data, valuesMap) :
        		 deser.<IDelayedItems>newInstance(IDelayedItems.class, valuesMap) );
        // The list is copied in before deserializationComplete runs, so that hook sees the filled
        // object.
        newObj.copyFrom(deser, valuesMap, data, persistenceState);
        newObj.deserializationComplete();
    	return newObj;
    }


    public void copyFrom(
        Deserializer deser,
        Map valuesMap,
        IDelayedItems src,
        int persistenceState)
        throws SerializationException
	{
        copyFrom(this, deser, valuesMap, src, persistenceState);
    }
    

    public static void copyFrom(        
        IDelayedItems data,
        Deserializer deser,
        Map valuesMap,
        IDelayedItems src,
        int persistenceState)
        throws SerializationException
	{
        // The Utilities call takes src first and data second, the reverse of this method's
        // parameters, and data is the target.
        Utilities.<IDelayedItems>copyFrom(src, data, deser, propDescs, valuesMap, persistenceState, null, IDelayedItems.class);
    }


    /**
     * Returns the same s_schemaType passed to noGlobalElementForType by the serialize methods.
     */
    public QName getSchemaType() {
        return s_schemaType;
    }


}
