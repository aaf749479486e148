/*
 * Holds an abstract identity and a credential cache, and passes every serialization, namespace,
 * deserialization and copy job to the shared Utilities and DeserializationUtilities helpers
 * together with the static propDescs table. Each instance method forwards to a static twin that
 * takes an IComponentIdentity, so the same code path works for any implementation of the
 * interface. getSOAProperty and setSOAProperty give indexed access to the two fields when asked
 * for IComponentIdentity.class, and pass other classes up to DataClassBase. clone builds a fresh
 * instance, fills it through copyFrom and then calls deserializationComplete, in that order.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.identity.IAbstractIdentity;
import com.raldevik.svrcore.types.setupdata.identity.IComponentIdentity;
import com.raldevik.svrcore.types.setupdata.identity.ICredentialCache;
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

public class ComponentIdentity extends DataClassBase implements IComponentIdentity
{
    /**
     * The values map is not read, so both fields start as null whichever constructor is used.
     */
    @SuppressWarnings("unused")
    public ComponentIdentity(Map theValues) {
    }

    /**
     * Routes the no-argument form through the map constructor with an empty map, so both
     * constructors share one path.
     */
    public ComponentIdentity() {
        this(Utilities.emptyMap());
    }

    /**
     * Null until set through the setter or setSOAProperty index 0.
     */
    private IAbstractIdentity _abstractIdentity;

    public IAbstractIdentity getAbstractIdentity() {
        return _abstractIdentity;
    }

    public void setAbstractIdentity(IAbstractIdentity theAbstractIdentity) {
        _abstractIdentity = theAbstractIdentity;
    }

    /**
     * Null until set through the setter or setSOAProperty index 1.
     */
    private ICredentialCache _componentCredentials;

    public ICredentialCache getComponentCredentials() {
        return _componentCredentials;
    }

    public void setComponentCredentials(ICredentialCache theComponentCredentials) {
        _componentCredentials = theComponentCredentials;
    }


    /**
     * Entry order must stay in step with the index cases in getSOAProperty and setSOAProperty:
     * index 0 is abstractIdentity and index 1 is componentCredentials. The first property belongs
     * to the identity namespace, not this type's setupdata namespace.
     */
    private static SOAPropertyDescriptor[] propDescs = {
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/identity","AbstractIdentity"),"abstractIdentity",IAbstractIdentity.class,20,0,4128,"AbstractIdentity","http://schemas.raldevik.com/svrcore/types/identity"),
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity","ComponentCredentials"),"componentCredentials",ICredentialCache.class,20,1,0,"ComponentCredentials","http://schemas.raldevik.com/svrcore/types/setupdata/identity")
    };

    /**
     * The class argument picks which level of the hierarchy answers: only IComponentIdentity.class
     * is handled here. For example, index 1 with IComponentIdentity.class returns the credential
     * cache, while index 1 with any other class is answered by DataClassBase.
     */
    public Object getSOAProperty(int index,Class clazz,PropertyDataHolder holder,boolean forSDI) {
        // The test uses reference inequality on Class objects, so an implementing class or a
        // subinterface does not match and is handed to the superclass.
        if (clazz != IComponentIdentity.class) return super.getSOAProperty(index,clazz,holder,forSDI);
        switch (index) {
            case 0:
                return getAbstractIdentity();
            case 1:
                return getComponentCredentials();
        }
        // Reached for any index other than 0 and 1, such as 2 or -1; the null return only matters
        // if unknownProperty returns normally.
        Utilities.unknownProperty(index,clazz);
        return null;
    }

    /**
     * Mirrors getSOAProperty with the same class test and the same index cases, so the two
     * switches must be changed together.
     */
    public void setSOAProperty(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI) {
        if (clazz != IComponentIdentity.class) {
            super.setSOAProperty(index,clazz,holder,value,forSDI);
            return;
        }
        switch (index) {
            case 0:
                // The cast runs before the field is written, so a value of the wrong type throws
                // ClassCastException and leaves the field unchanged.
                setAbstractIdentity((IAbstractIdentity)value);
                return;
            case 1:
                setComponentCredentials((ICredentialCache)value);
                return;
        }
        Utilities.unknownProperty(index,clazz);
    }

    /**
     * The switch has no cases, so for IComponentIdentity.class every index, including 0 and 1,
     * goes to unknownProperty.
     */
    public Object getSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,boolean forSDI) 
        throws TypeNotFoundException
    {
        if (clazz != IComponentIdentity.class) return super.getSOAPropertyAsDataClass(index,clazz,holder,forSDI);
        switch (index) {
        }
        Utilities.unknownProperty(index,clazz);
        return null;
    }

    /**
     * As with the getter, there are no cases here, so any index passed with
     * IComponentIdentity.class ends at unknownProperty.
     */
    public void setSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI) {
        if (clazz != IComponentIdentity.class) {
            super.setSOAPropertyAsDataClass(index,clazz,holder,value,forSDI);
            return;
        }
        switch (index) {
        }
        Utilities.unknownProperty(index,clazz);
    }

    /**
     * A null tagName is reported against this type's schema type. Serialization goes on to
     * Utilities.serializeFragment only if that report returns.
     */
    public Element serializeFragment(Node parent,NamespaceGenerator ns,String uri,String tagName)
        throws SerializationException
    {
        if (tagName == null)
            Utilities.noGlobalElementForType(IComponentIdentity.s_schemaType);
        return Utilities.serializeFragment(this,parent,ns,uri,tagName);
    }

    public void serializeContents(Element elem,NamespaceGenerator ns) throws SerializationException {
        serializeContents(this,elem,ns);
    }

    /**
     * Uses the setupdata namespace and the ComponentIdentityVersion name for this type, while each
     * descriptor in propDescs carries its own namespace, so the AbstractIdentity child is written
     * under the identity namespace.
     */
    public static void serializeContents(IComponentIdentity obj,Element elem,NamespaceGenerator ns) 
        throws SerializationException 
    {
        Utilities.serializeContents(obj,elem,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","ComponentIdentityVersion",IComponentIdentity.class);
    }

    /**
     * Same null-tagName check as the DOM form, followed by output through an XMLCreator instead of
     * a DOM node.
     */
    public void serializeFragmentToString(XMLCreator creator,NamespaceGenerator ns,String uri,String tagName,String runtimeType) 
        throws SerializationException 
    {
        if (tagName == null)
            Utilities.noGlobalElementForType(IComponentIdentity.s_schemaType);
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
     * The attribute and content string writers call the same helper with the same table, differing
     * only in the leading flag: true here and false in serializeContentsToString.
     */
    public static void serializeAttributesToString(IComponentIdentity obj,XMLCreator creator,NamespaceGenerator ns) 
        throws SerializationException 
    {
        Utilities.serializeContentsToString(true,obj,creator,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","ComponentIdentityVersion",IComponentIdentity.class);
    }

    public static void serializeContentsToString(IComponentIdentity obj,XMLCreator creator,NamespaceGenerator ns) 
        throws SerializationException 
    {
        Utilities.serializeContentsToString(false,obj,creator,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","ComponentIdentityVersion",IComponentIdentity.class);
    }

    /**
     * Fast Infoset counterpart of serializeFragmentToString, with the same null-tagName check. It
     * can also throw IOException from the FastInfosetSerializer.
     */
    public void serializeFragmentToFI(FastInfosetSerializer fiss,NamespaceGenerator ns,String uri,String tagName,String runtimeType) 
        throws SerializationException, IOException 
    {
        if (tagName == null)
            Utilities.noGlobalElementForType(IComponentIdentity.s_schemaType);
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
     * As with the string writers, true selects the attribute pass and false in
     * serializeContentsToFI selects the content pass, both over propDescs.
     */
    public static void serializeAttributesToFI(IComponentIdentity obj,FastInfosetSerializer fiss,NamespaceGenerator ns) 
        throws SerializationException, IOException 
    {
        Utilities.serializeContentsToFI(true,obj,fiss,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","ComponentIdentityVersion",IComponentIdentity.class);
    }

    public static void serializeContentsToFI(IComponentIdentity obj,FastInfosetSerializer fiss,NamespaceGenerator ns) 
        throws SerializationException, IOException 
    {
        Utilities.serializeContentsToFI(false,obj,fiss,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","ComponentIdentityVersion",IComponentIdentity.class);
    }

    public void collectNamespaces(NamespaceGenerator ns) {
        collectNamespaces(this,ns);
    }

    /**
     * Passes this type's namespace and the descriptor table, which together cover both namespaces
     * the table uses.
     */
    public static void collectNamespaces(IComponentIdentity obj,NamespaceGenerator ns) {
        Utilities.collectNamespaces(obj,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity",IComponentIdentity.class);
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

    /**
     * The static form lets deserialization fill any IComponentIdentity through the same descriptor
     * table used for writing, so reading and writing stay symmetric.
     */
    public static void deserializeContents(
        IComponentIdentity obj,
        Deserializer deser,
        ChildIterator iter,
        Map valuesMap,
        DeserializationContext dctx)
        throws DeserializationException
    {
        // Replaces a null map with an empty one, so the helper always receives a non-null map.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();
        DeserializationUtilities.deserializeContents(obj,deser,iter,valuesMap,dctx,propDescs,"http://schemas.raldevik.com/svrcore/types/setupdata/identity","ComponentIdentityVersion",null,IComponentIdentity.class);
    }

    /**
     * Empty here, but clone still calls it on the new instance, so an implementation that
     * overrides it gets the hook after copying.
     */
    public void deserializationComplete() throws DeserializationException {
        // Nothing.
    }

    /**
     * Uses 1 as the clonePersistenceState when the caller gives none.
     */
    public DataClass clone(Deserializer deser,Map valuesMap) throws SerializationException {
        return clone(this,deser,valuesMap,1);
    }

    public DataClass clone(Deserializer deser,Map valuesMap,int clonePersistenceState) 
        throws SerializationException
    {
        return clone(this,deser,valuesMap,clonePersistenceState);
    }

    public static IComponentIdentity clone(
        IComponentIdentity obj,
        Deserializer deser,
        Map valuesMap,
        int clonePersistenceState) 
        throws SerializationException
    {
        // Without a deser, the new instance is made from the source object. With a deser, the
        // deser picks the implementation for IComponentIdentity.
        IComponentIdentity result = (IComponentIdentity)((deser == null) ? Utilities.newInstance(obj,valuesMap) : deser.newInstance(IComponentIdentity.class,valuesMap));
        // Properties are copied onto the new instance from obj, and only afterwards is
        // deserializationComplete called, so that hook sees a fully populated object.
        result.copyFrom(deser,valuesMap,obj,clonePersistenceState);
        result.deserializationComplete();
        return result;
    }

    public void copyFrom(Deserializer deser,Map valuesMap,IComponentIdentity src,int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this,deser,valuesMap,src,clonePersistenceState);
    }

    public static void copyFrom(
        IComponentIdentity dest,
        Deserializer deser,
        Map valuesMap,
        IComponentIdentity src,
        int clonePersistenceState)
        throws SerializationException
    {
        // The helper takes src before dest, the reverse of this method's parameter order, so both
        // must be kept straight when editing either call.
        Utilities.copyFrom(src,dest,deser,propDescs,valuesMap,clonePersistenceState,null,IComponentIdentity.class);
    }

    /**
     * Returns the same interface constant that the serializeFragment methods report when tagName
     * is null.
     */
    public QName getSchemaType() {
        return IComponentIdentity.s_schemaType;
    }
}
