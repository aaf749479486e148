/*
 * Holds one list-valued property, credentialSet, and passes DOM, string and Fast Infoset
 * serialization, namespace collection, deserialization and copying to the shared Utilities and
 * DeserializationUtilities helpers along with the one-entry propDescs table. Each instance method
 * forwards to a static twin that takes an ICredentialCache, so any implementation of the interface
 * can use the same logic. getSOAProperty and setSOAProperty expose the list at index 0 when asked
 * for ICredentialCache.class, and leave other classes to DataClassBase. clone creates an instance,
 * copies into it with copyFrom and then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.ICredentialCache;
import com.raldevik.svrcore.types.setupdata.identity.INamedCredentialSet;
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

public class CredentialCache extends DataClassBase implements ICredentialCache
{
    /**
     * The values map is not read, so credentialSet starts as null.
     */
    @SuppressWarnings("unused")
    public CredentialCache(Map theValues) {
    }

    /**
     * Delegates to the map constructor with an empty map, so there is a single construction path.
     */
    public CredentialCache() {
        this(Utilities.emptyMap());
    }

    /**
     * Null until set. The descriptor names INamedCredentialSet as the property type, while this
     * field holds a TypedList.
     */
    private TypedList _credentialSet;

    public TypedList getCredentialSet() {
        return _credentialSet;
    }

    public void setCredentialSet(TypedList theCredentialSet) {
        _credentialSet = theCredentialSet;
    }


    /**
     * Index 0 here must match case 0 in getSOAProperty and setSOAProperty, the only index this
     * type handles.
     */
    private static SOAPropertyDescriptor[] propDescs = {
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity","CredentialSet"),"credentialSet",INamedCredentialSet.class,20,0,4,"CredentialSet","http://schemas.raldevik.com/svrcore/types/setupdata/identity")
    };

    /**
     * Only ICredentialCache.class, matched by reference, is answered here. For example, index 0
     * with that class returns the list, while index 1 falls through to unknownProperty.
     */
    public Object getSOAProperty(int index,Class clazz,PropertyDataHolder holder,boolean forSDI) {
        if (clazz != ICredentialCache.class) return super.getSOAProperty(index,clazz,holder,forSDI);
        switch (index) {
            case 0:
                return getCredentialSet();
        }
        // Reached for any index except 0; the null return only applies if unknownProperty returns
        // normally.
        Utilities.unknownProperty(index,clazz);
        return null;
    }

    public void setSOAProperty(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI) {
        if (clazz != ICredentialCache.class) {
            super.setSOAProperty(index,clazz,holder,value,forSDI);
            return;
        }
        switch (index) {
            case 0:
                // The cast to TypedList runs before assignment, so a value of another type throws
                // ClassCastException and leaves the field unchanged.
                setCredentialSet((TypedList)value);
                return;
        }
        Utilities.unknownProperty(index,clazz);
    }

    /**
     * The switch is empty, so with ICredentialCache.class even index 0 ends at unknownProperty.
     */
    public Object getSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,boolean forSDI) 
        throws TypeNotFoundException
    {
        if (clazz != ICredentialCache.class) return super.getSOAPropertyAsDataClass(index,clazz,holder,forSDI);
        switch (index) {
        }
        Utilities.unknownProperty(index,clazz);
        return null;
    }

    /**
     * The switch is empty here too, so every index passed with ICredentialCache.class reaches
     * unknownProperty.
     */
    public void setSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI) {
        if (clazz != ICredentialCache.class) {
            super.setSOAPropertyAsDataClass(index,clazz,holder,value,forSDI);
            return;
        }
        switch (index) {
        }
        Utilities.unknownProperty(index,clazz);
    }

    /**
     * A null tagName is reported against this type's schema type before the helper is reached.
     */
    public Element serializeFragment(Node parent,NamespaceGenerator ns,String uri,String tagName)
        throws SerializationException
    {
        if (tagName == null)
            Utilities.noGlobalElementForType(ICredentialCache.s_schemaType);
        return Utilities.serializeFragment(this,parent,ns,uri,tagName);
    }

    public void serializeContents(Element elem,NamespaceGenerator ns) throws SerializationException {
        serializeContents(this,elem,ns);
    }

    /**
     * Writes with this type's namespace and the CredentialCacheVersion name, which all later
     * writers in this class also use.
     */
    public static void serializeContents(ICredentialCache obj,Element elem,NamespaceGenerator ns) 
        throws SerializationException 
    {
        Utilities.serializeContents(obj,elem,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","CredentialCacheVersion",ICredentialCache.class);
    }

    public void serializeFragmentToString(XMLCreator creator,NamespaceGenerator ns,String uri,String tagName,String runtimeType) 
        throws SerializationException 
    {
        if (tagName == null)
            Utilities.noGlobalElementForType(ICredentialCache.s_schemaType);
        Utilities.serializeFragmentToString(this,creator,ns,uri,tagName,runtimeType);
    }

    public void serializeContentsToString(XMLCreator creator,NamespaceGenerator ns) 
        throws SerializationException
    {
        serializeContentsToString(this,creator,ns);
    }

    public void serializeAttributesToString(XMLCreator creator,NamespaceGenerator ns) 
        throws SerializationException
    {
        serializeAttributesToString(this,creator,ns);
    }

    /**
     * Attribute and content passes share one helper and one table; the leading flag is true here
     * and false in serializeContentsToString.
     */
    public static void serializeAttributesToString(ICredentialCache obj,XMLCreator creator,NamespaceGenerator ns) 
        throws SerializationException 
    {
        Utilities.serializeContentsToString(true,obj,creator,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","CredentialCacheVersion",ICredentialCache.class);
    }

    public static void serializeContentsToString(ICredentialCache obj,XMLCreator creator,NamespaceGenerator ns) 
        throws SerializationException 
    {
        Utilities.serializeContentsToString(false,obj,creator,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","CredentialCacheVersion",ICredentialCache.class);
    }

    /**
     * Same null-tagName check as the other fragment writers, with output through a
     * FastInfosetSerializer that can also raise IOException.
     */
    public void serializeFragmentToFI(FastInfosetSerializer fiss,NamespaceGenerator ns,String uri,String tagName,String runtimeType) 
        throws SerializationException, IOException 
    {
        if (tagName == null)
            Utilities.noGlobalElementForType(ICredentialCache.s_schemaType);
        Utilities.serializeFragmentToFI(this,fiss,ns,uri,tagName,runtimeType);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss,NamespaceGenerator ns) 
        throws SerializationException, IOException
    {
        serializeContentsToFI(this,fiss,ns);
    }

    public void serializeAttributesToFI(FastInfosetSerializer fiss,NamespaceGenerator ns) 
        throws SerializationException, IOException
    {
        serializeAttributesToFI(this,fiss,ns);
    }

    /**
     * true selects the attribute pass, matching the string writer, while serializeContentsToFI
     * passes false.
     */
    public static void serializeAttributesToFI(ICredentialCache obj,FastInfosetSerializer fiss,NamespaceGenerator ns) 
        throws SerializationException, IOException 
    {
        Utilities.serializeContentsToFI(true,obj,fiss,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","CredentialCacheVersion",ICredentialCache.class);
    }

    public static void serializeContentsToFI(ICredentialCache obj,FastInfosetSerializer fiss,NamespaceGenerator ns) 
        throws SerializationException, IOException 
    {
        Utilities.serializeContentsToFI(false,obj,fiss,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","CredentialCacheVersion",ICredentialCache.class);
    }

    public void collectNamespaces(NamespaceGenerator ns) {
        collectNamespaces(this,ns);
    }

    /**
     * The single descriptor and the class namespace are both in the setupdata identity namespace,
     * so this type adds just one namespace.
     */
    public static void collectNamespaces(ICredentialCache obj,NamespaceGenerator ns) {
        Utilities.collectNamespaces(obj,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity",ICredentialCache.class);
    }

    public void deserializeContents(
        Deserializer deser,
        ChildIterator iter,
        Map valuesMap,
        DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this,deser,iter,valuesMap,dctx);
    }

    public static void deserializeContents(
        ICredentialCache obj,
        Deserializer deser,
        ChildIterator iter,
        Map valuesMap,
        DeserializationContext dctx)
        throws DeserializationException
    {
        // A null map becomes an empty map before the helper runs, so the helper never sees null.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();
        DeserializationUtilities.deserializeContents(obj,deser,iter,valuesMap,dctx,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","CredentialCacheVersion",null,ICredentialCache.class);
    }

    /**
     * Empty, but clone calls it after copying, so an overriding implementation can finish setup
     * there.
     */
    public void deserializationComplete() throws DeserializationException {
        // Nothing.
    }

    /**
     * Uses 1 as the default clonePersistenceState.
     */
    public DataClass clone(Deserializer deser,Map valuesMap) throws SerializationException {
        return clone(this,deser,valuesMap,1);
    }

    public DataClass clone(Deserializer deser,Map valuesMap,int clonePersistenceState) 
        throws SerializationException
    {
        return clone(this,deser,valuesMap,clonePersistenceState);
    }

    public static ICredentialCache clone(
        ICredentialCache obj,
        Deserializer deser,
        Map valuesMap,
        int clonePersistenceState) 
        throws SerializationException
    {
        // A null deser means the instance is made from the source object. Otherwise the deser
        // chooses the ICredentialCache implementation.
        ICredentialCache result = (ICredentialCache)((deser == null) ? Utilities.newInstance(obj,valuesMap) : deser.newInstance(ICredentialCache.class,valuesMap));
        // Copies from obj into the new instance before deserializationComplete, so the hook runs
        // only after credentialSet is in place.
        result.copyFrom(deser,valuesMap,obj,clonePersistenceState);
        result.deserializationComplete();
        return result;
    }

    public void copyFrom(Deserializer deser,Map valuesMap,ICredentialCache src,int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this,deser,valuesMap,src,clonePersistenceState);
    }

    public static void copyFrom(
        ICredentialCache dest,
        Deserializer deser,
        Map valuesMap,
        ICredentialCache src,
        int clonePersistenceState)
        throws SerializationException
    {
        // Argument order is src then dest, the reverse of this method's parameters.
        Utilities.copyFrom(src,dest,deser,propDescs,valuesMap,clonePersistenceState,null,ICredentialCache.class);
    }

    /**
     * Returns the same constant reported by the fragment writers when tagName is null.
     */
    public QName getSchemaType() {
        return ICredentialCache.s_schemaType;
    }
}
