/*
 * Holds one DOM Element property named "xml" and connects it to the shared serialization helpers
 * in Utilities and DeserializationUtilities. Each instance method passes this object to a static
 * counterpart that takes any ISetupDataXML, so the same logic serves every implementation of the
 * interface. The one-entry propDescs table drives DOM, string and FastInfoset output, namespace
 * collection, deserialization and copying, all under the same setupdata namespace URI. Index-based
 * property access handles only the ISetupDataXML class and hands every other class to the
 * superclass. Cloning builds a new instance, copies properties into it, then calls
 * deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.svrcore.types.setupdata.ISetupDataXML;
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

public class SetupDataXML extends DataClassBase implements ISetupDataXML
{
    /**
     * The values map is not read in this body, so a new instance starts with _xml null.
     */
    public SetupDataXML(Map valuesMap)
    {
    }

    public SetupDataXML()
    {
        // Supplies an empty map so the no-argument form goes through the same constructor as the
        // map form.
        this(Utilities.emptyMap());
    }



    /**
     * The only property of this type; it stays null until setXml, deserialization or copyFrom
     * stores an Element.
     */
    private Element _xml;

    public Element getXml()
    {
        return _xml;
    }

    public void setXml(Element theXml)
    {
        _xml = theXml;
    }


    /**
     * The position of each descriptor in this array is the index the switch statements below
     * receive, so the xml entry at position 0 matches case 0; adding or reordering entries means
     * updating every switch.
     */
    private static SOAPropertyDescriptor[] propDescs =
    {
        new SOAPropertyDescriptor(null,"xml",null,((byte)22),0,0,"xml",null)
    };
    /**
     * Answers only when the caller asks about ISetupDataXML; for example a request for index 0
     * with any other class goes to DataClassBase instead of returning the Element.
     */
    public Object getSOAProperty(int index,Class clazz,PropertyDataHolder holder,boolean forSDI)
    {
        if (clazz!=ISetupDataXML.class)
        {
            return super.getSOAProperty(index,clazz,holder,forSDI);
        }
        else switch (index)
        {
            case 0:
                return getXml();
            default:
                // An index other than 0 is reported through Utilities.unknownProperty, and null is
                // returned if that call comes back normally.
                Utilities.unknownProperty(index,clazz);
                return null;
        }
    }
    public void setSOAProperty(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI)
    {
        if (clazz!=ISetupDataXML.class)
        {
            super.setSOAProperty(index,clazz,holder,value,forSDI);
        }
        else switch (index)
        {
            case 0:
                // The cast throws ClassCastException for a non-Element value; a null value passes
                // the cast and clears the property.
                setXml((Element)value);
                break;
            default:
                Utilities.unknownProperty(index,clazz);
                break;
        }
    }
    /**
     * No property of this type is exposed as a data class, so for ISetupDataXML every index,
     * including 0, reaches unknownProperty.
     */
    public Object getSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,boolean forSDI)
        throws TypeNotFoundException
    {
        if (clazz!=ISetupDataXML.class)
        {
            return super.getSOAPropertyAsDataClass(index,clazz,holder,forSDI);
        }
        else switch (index)
        {
            default:
                Utilities.unknownProperty(index,clazz);
                return null;
        }
    }
    /**
     * Mirrors getSOAPropertyAsDataClass: for this interface there are no cases, so every index is
     * reported as unknown and nothing is stored.
     */
    public void setSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI
        )
    {
        if (clazz!=ISetupDataXML.class)
        {
            super.setSOAPropertyAsDataClass(index,clazz,holder,value,forSDI);
        }
        else switch (index)
        {
            default:
                Utilities.unknownProperty(index,clazz);
        }
    }
    public QName getSchemaType()
    {
        return s_schemaType;
    }
    public Element serializeFragment(Node parent,NamespaceGenerator namespaces,String uri,String tagLocal)
        throws SerializationException
    {
        // A null tagLocal means no element name was given; the default namespace and name are used,
        // and any uri passed with it is discarded.
        if (tagLocal==null)
        {
            uri="http://schemas.raldevik.com/svrcore/types/setupdata";
            tagLocal="SetupDataXML";
        }
        // The helper writes the element and its contents under the chosen namespace and name,
        // attached to parent.
        return Utilities.serializeFragment(this,parent,namespaces,uri,tagLocal);
    }
    public void serializeContents(Element element,NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this,element,namespaces);
    }
    /**
     * Writes the properties listed in propDescs into the given element, tagged with the setupdata
     * namespace and the SetupDataXMLVersion name.
     */
    public static void serializeContents(ISetupDataXML object,Element element,NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContents(
                object,
                element,
                namespaces,
                propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "SetupDataXMLVersion",
                ISetupDataXML.class);
    }
    public void serializeFragmentToString(XMLCreator creator,NamespaceGenerator namespaces,String uri,String tagLocal,
        String runtimeType) throws SerializationException
    {
        // Same defaulting as serializeFragment: without a tag name, the default namespace and
        // SetupDataXML name replace whatever uri was passed.
        if (tagLocal==null)
        {
            uri="http://schemas.raldevik.com/svrcore/types/setupdata";
            tagLocal="SetupDataXML";
        }
        Utilities.serializeFragmentToString(this,creator,namespaces,uri,tagLocal,runtimeType);
    }
    public void serializeContentsToString(XMLCreator creator,NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this,creator,namespaces);
    }
    public void serializeAttributesToString(XMLCreator creator,NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeAttributesToString(this,creator,namespaces);
    }
    public static void serializeAttributesToString(ISetupDataXML object,XMLCreator creator,NamespaceGenerator 
        namespaces) throws SerializationException
    {
        // The leading true is what separates this from serializeContentsToString, which makes the
        // same call with false.
        Utilities.serializeContentsToString(
                true,
                object,
                creator,
                namespaces,
                propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "SetupDataXMLVersion",
                ISetupDataXML.class);
    }
    /**
     * Shares every argument with serializeAttributesToString except the leading flag, here false.
     */
    public static void serializeContentsToString(ISetupDataXML object,XMLCreator creator,NamespaceGenerator namespaces
        ) throws SerializationException
    {
        Utilities.serializeContentsToString(
                false,
                object,
                creator,
                namespaces,
                propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "SetupDataXMLVersion",
                ISetupDataXML.class);
    }
    public void serializeFragmentToFI(FastInfosetSerializer fiss,NamespaceGenerator namespaces,String uri,String 
        tagLocal,String runtimeType) throws SerializationException,IOException
    {
        // As with the DOM and string forms, a null tagLocal replaces both uri and tagLocal with
        // the defaults.
        if (tagLocal==null)
        {
            uri="http://schemas.raldevik.com/svrcore/types/setupdata";
            tagLocal="SetupDataXML";
        }
        Utilities.serializeFragmentToFI(this,fiss,namespaces,uri,tagLocal,runtimeType);
    }
    public void serializeContentsToFI(FastInfosetSerializer fiss,NamespaceGenerator namespaces)
            throws SerializationException,IOException
    {
        serializeContentsToFI(this,fiss,namespaces);
    }
    public void serializeAttributesToFI(FastInfosetSerializer fiss,NamespaceGenerator namespaces)
        throws SerializationException,IOException
    {
        serializeAttributesToFI(this,fiss,namespaces);
    }
    public static void serializeAttributesToFI(ISetupDataXML object,FastInfosetSerializer fiss,NamespaceGenerator 
        namespaces) throws SerializationException,IOException
    {
        // Passes true, like serializeAttributesToString; serializeContentsToFI passes false with
        // otherwise identical arguments.
        Utilities.serializeContentsToFI(
                true,
                object,
                fiss,
                namespaces,
                propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "SetupDataXMLVersion",
                ISetupDataXML.class);
    }
    public static void serializeContentsToFI(ISetupDataXML object,FastInfosetSerializer fiss,NamespaceGenerator 
        namespaces) throws SerializationException,IOException
    {
        Utilities.serializeContentsToFI(
                false,
                object,
                fiss,
                namespaces,
                propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "SetupDataXMLVersion",
                ISetupDataXML.class);
    }
    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this,namespaces);
    }
    /**
     * Registers the namespaces needed by the properties in propDescs, using the setupdata
     * namespace; unlike the serialize calls, no version name is passed.
     */
    public static void collectNamespaces(ISetupDataXML object,NamespaceGenerator namespaces)
    {
        Utilities.collectNamespaces(
                object,
                namespaces,
                propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                ISetupDataXML.class);
    }
    public void deserializeContents(Deserializer deser,ChildIterator children,Map valuesMap,DeserializationContext 
        context) throws DeserializationException
    {
        deserializeContents(this,deser,children,valuesMap,context);
    }
    public static void deserializeContents(ISetupDataXML object,Deserializer deser,ChildIterator children,Map 
        valuesMap,DeserializationContext context) throws DeserializationException
    {
        // A null values map is swapped for an empty one, so the helper always receives a map.
        if (valuesMap==null)
        {
            valuesMap=Utilities.emptyMap();
        }
        // Reads child elements from the iterator and stores matching properties on object through
        // the propDescs table.
        DeserializationUtilities.deserializeContents(
                object,
                deser,
                children,
                valuesMap,
                context,
                propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "SetupDataXMLVersion",
                null,
                ISetupDataXML.class);
    }
    /**
     * Left empty: clone calls it after copying, and there is no derived state to rebuild once _xml
     * is set.
     */
    public void deserializationComplete()
        throws DeserializationException
    {
    }
    public DataClass clone(Deserializer deser,Map valuesMap) throws SerializationException
    {
        // When no pstate is given, 1 is passed to the static clone.
        return clone(this,deser,valuesMap,1);
    }
    public DataClass clone(Deserializer deser,Map valuesMap,int pstate) throws SerializationException
    {
        return clone(this,deser,valuesMap,pstate);
    }
    public static ISetupDataXML clone(ISetupDataXML object,Deserializer deser,Map valuesMap,int pstate) throws
        SerializationException
    {
        // Without a Deserializer the copy is created from the source object through
        // Utilities.newInstance; with one, the Deserializer creates it by interface class, so the
        // result may be a different implementation of ISetupDataXML.
        ISetupDataXML retval = (ISetupDataXML)((deser==null)?
                        Utilities.newInstance(object,valuesMap):
                        deser.newInstance(ISetupDataXML.class,valuesMap));
        // Properties must be copied before deserializationComplete runs, so that any completion
        // logic sees the filled-in values.
        retval.copyFrom(deser,valuesMap,object,pstate);
        retval.deserializationComplete();
        return retval;
    }
    public void copyFrom(Deserializer deser,Map valuesMap,ISetupDataXML src,int pstate) throws SerializationException
    {
        copyFrom(this,deser,valuesMap,src,pstate);
    }
    /**
     * Copies from src into object; the helper takes the source first and the target second, the
     * reverse of this method's parameter order.
     */
    public static void copyFrom(ISetupDataXML object,Deserializer deser,Map valuesMap,ISetupDataXML src,int pstate
        ) throws SerializationException
    {
        Utilities.copyFrom(src,object,deser,propDescs,valuesMap,pstate,null,ISetupDataXML.class);
    }

}
