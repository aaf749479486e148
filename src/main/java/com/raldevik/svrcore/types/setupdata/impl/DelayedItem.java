/*
 * Holds a setup-data item made of two strings, a name and a description, and converts it to and
 * from elements in the setupdata schema namespace through the shared Utilities and
 * DeserializationUtilities helpers. The static propDescs table describes both properties. The
 * helpers read and write the fields by index through getSOAProperty and setSOAProperty when the
 * requested class is IDelayedItem, and fall back to DataClassBase for any other class. Each
 * instance method for DOM, string or Fast Infoset output, namespace collection, deserialization
 * and copying forwards to a static overload taking an IDelayedItem, so the same logic serves any
 * implementation of the interface. clone creates an instance, copies into it through copyFrom and
 * only then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.svrcore.types.setupdata.IDelayedItem;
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

public class DelayedItem extends DataClassBase implements IDelayedItem
{
    /**
     * Description text, set directly or through setSOAProperty index 0; null until one of those
     * runs.
     */
    private String _description;
    /**
     * Name text, set directly or through setSOAProperty index 1; null until one of those runs.
     */
    private String _name;

    /**
     * Constructor taking a values map, which the no-argument constructor also goes through; both
     * fields start out null.
     */
    public DelayedItem(java.util.Map valuesMap) {
    }
    
    public DelayedItem() {
        // Passes Utilities.emptyMap() so that every construction runs through the map-taking
        // constructor.
        this(Utilities.emptyMap());
    }
    
    public String getDescription() {
        return _description;
    }
                
    public void setDescription(String theDescription) {
        _description = theDescription;
    }
        
    public String getName() {
        return _name;
    }
                
    public void setName(String theName) {
        _name = theName;
    }
        
    /**
     * Property table shared by all instances and handed to every serialization, namespace,
     * deserialization and copy helper below. Each entry pairs a qualified element name in the
     * setupdata namespace with the Java property name, and repeats the local name and namespace at
     * the end. The third argument is null for both entries, whereas the single entry in
     * DelayedItems passes IDelayedItem.class there.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
        new SOAPropertyDescriptor(
        	new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "Name"),
        	"name",
        	null,
        	8,
        	1,
        	0,
        	"Name", "http://schemas.raldevik.com/svrcore/types/setupdata"),

        new SOAPropertyDescriptor(
        	new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "Description"),
        	"description",
        	null,
        	8,
        	0,
        	0,
        	"Description", "http://schemas.raldevik.com/svrcore/types/setupdata"),
    };
    
	// override of DataClassBase.getSOAProperty()
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
        // Only the IDelayedItem view is answered here, and any other class is passed to
        // DataClassBase. Without this check, index lookups made for a superclass or another
        // interface would hit this switch and read the wrong field.
        if (clazz != IDelayedItem.class) {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
    
        // Index 0 reads the description and index 1 the name. For example, a helper asking for (1,
        // IDelayedItem.class) receives getName().
        switch (index) {
            case 0: 
                return getDescription();
            case 1: 
                return getName();
            default: 
                // For any other index the report is left to Utilities.unknownProperty, and null is
                // returned if that call comes back normally.
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }
    
	// override of DataClassBase.setSOAProperty()
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        // This uses the same class check as the getter, so writes aimed at other views reach
        // DataClassBase and not these two fields.
        if (clazz != IDelayedItem.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
    
        // Values are cast to String, so callers must pass a String or null for indices 0 and 1.
        // Any other type fails with a ClassCastException before a field changes.
        switch (index) {
            case 0: 
                setDescription((String) value);
                break;
            case 1: 
                setName((String) value);
                break;
            default: 
                Utilities.unknownProperty(index, clazz);
                break;
        }
    }
    
	// override of DataClassBase.getSOAPropertyAsDataClass()
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    throws TypeNotFoundException {
        // Neither property is handled as a data class here, so under IDelayedItem every index goes
        // to Utilities.unknownProperty, while other classes still reach DataClassBase.
        if (clazz != IDelayedItem.class) {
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
        // This is the write counterpart of getSOAPropertyAsDataClass, with the same split: the
        // superclass handles other classes, and every index under IDelayedItem is reported as
        // unknown.
        if (clazz != IDelayedItem.class) {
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
        // A null local tag name is reported through Utilities.noGlobalElementForType with this
        // type's s_schemaType before the shared helper builds the element under parent.
        if (tagLocal == null) {
            Utilities.noGlobalElementForType(s_schemaType);
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }
    
    
    public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
    	// Forwards to the static form so instance callers and interface callers share one path.
    	serializeContents(this, element, namespaces);
    }
    
    public static void serializeContents(        IDelayedItem data,
        Element element, 
        NamespaceGenerator namespaces)
        throws SerializationException
	{
        // Writes the properties listed in propDescs into element, passing the setupdata namespace,
        // the DelayedItemVersion name and IDelayedItem.class so the helper reads the fields
        // through that view.
        Utilities.serializeContents(data, element, namespaces, propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata",
                              "DelayedItemVersion", IDelayedItem.class);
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
        // This is the same null-tag report as serializeFragment, made before the text form is
        // produced through the XMLCreator.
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
        IDelayedItem data,		
    	XMLCreator creator,		
        NamespaceGenerator namespaces)
        throws SerializationException
	{
        // The leading true is the only difference from serializeContentsToString, which passes
        // false. Both hand over the same table, namespace, DelayedItemVersion name and
        // IDelayedItem class.
        Utilities.<IDelayedItem>serializeContentsToString(true, data, creator, namespaces, propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata", 
                              "DelayedItemVersion", IDelayedItem.class);
    }
    
    // for serialization-through-string only
    public static void serializeContentsToString(
        IDelayedItem data, 		
    	XMLCreator creator,		
        NamespaceGenerator namespaces)
        throws SerializationException
	{
        Utilities.<IDelayedItem>serializeContentsToString(false, data, creator, namespaces, propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata", 
                              "DelayedItemVersion", IDelayedItem.class);
    }
    
    public void serializeFragmentToFI(
        FastInfosetSerializer		fiss,
		NamespaceGenerator 			namespaces,
        String 						tagUri,
        String 						tagLocal,
		String						runtimeTypeTag)
        throws SerializationException, IOException
	{
        // This is the same null-tag report as the DOM and string paths, made before Fast Infoset
        // output starts.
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
        IDelayedItem data,		
    	FastInfosetSerializer fiss,		
        NamespaceGenerator namespaces)
        throws SerializationException, IOException
	{
        // The Fast Infoset pair follows the same split as the string pair: true here and false in
        // serializeContentsToFI, with all other arguments identical.
        Utilities.<IDelayedItem>serializeContentsToFI(true, data, fiss, namespaces, propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata", 
                              "DelayedItemVersion", IDelayedItem.class);
    }
    
    public static void serializeContentsToFI(
        IDelayedItem data,
        FastInfosetSerializer fiss,
        NamespaceGenerator namespaces)
        throws SerializationException, IOException
	{
        Utilities.<IDelayedItem>serializeContentsToFI(false, data, fiss, namespaces, propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata", 
                              "DelayedItemVersion", IDelayedItem.class);

    }

    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }
    
    
    public static void collectNamespaces(        	
        IDelayedItem data,		
    	NamespaceGenerator namespaces)
	{
        // Registers with the generator the namespaces needed by the propDescs entries, given the
        // setupdata namespace and the IDelayedItem view.
        Utilities.collectNamespaces(data, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", 
                                    IDelayedItem.class);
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
        IDelayedItem data,
        Deserializer deser,
        ChildIterator children, 
        Map valuesMap,
        final DeserializationContext dctx)
        throws DeserializationException
	{
    	// A null values map is replaced with Utilities.emptyMap(), so the shared deserializer
    	// always receives a map.
    	if( valuesMap == null ) valuesMap = Utilities.emptyMap(); 
        // Hands the children iterator, context and propDescs to DeserializationUtilities to fill
        // data. The namespace, DelayedItemVersion name and IDelayedItem class match those passed
        // by the serialize methods above.
        DeserializationUtilities.deserializeContents(data, deser, children, 
                              valuesMap, dctx,
                              propDescs,
                              "http://schemas.raldevik.com/svrcore/types/setupdata",
                              "DelayedItemVersion", null, IDelayedItem.class);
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
    
    public static IDelayedItem clone(        
		IDelayedItem 	data,
        Deserializer 	deser,
        Map 			valuesMap,
        int 			persistenceState)
        throws SerializationException
	{
        // Without a Deserializer the new object comes from Utilities.newInstance, given data and
        // the map. With one, the deserializer is asked for an IDelayedItem instance.
        IDelayedItem newObj = (IDelayedItem) (deser == null ? Utilities.newInstance(data, valuesMap) :
        		 deser.<IDelayedItem>newInstance(IDelayedItem.class, valuesMap) );
        // copyFrom runs before deserializationComplete, so that hook always sees the copied
        // values.
        newObj.copyFrom(deser, valuesMap, data, persistenceState);
        newObj.deserializationComplete();
    	return newObj;
    }


    public void copyFrom(
        Deserializer deser,
        Map valuesMap,
        IDelayedItem src,
        int persistenceState)
        throws SerializationException
	{
        copyFrom(this, deser, valuesMap, src, persistenceState);
    }
    

    public static void copyFrom(        
        IDelayedItem data,
        Deserializer deser,
        Map valuesMap,
        IDelayedItem src,
        int persistenceState)
        throws SerializationException
	{
        // The Utilities call takes src first even though it is the fourth parameter here, and data
        // is the target. Swapping them would copy in the wrong direction.
        Utilities.<IDelayedItem>copyFrom(src, data, deser, propDescs, valuesMap, persistenceState, null, IDelayedItem.class);
    }


    /**
     * Returns the same s_schemaType that the serialize methods pass to noGlobalElementForType.
     */
    public QName getSchemaType() {
        return s_schemaType;
    }


}
