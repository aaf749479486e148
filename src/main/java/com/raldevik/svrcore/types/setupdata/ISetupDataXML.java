package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

import org.w3c.dom.Element;

/**
 * 
 * This is a utility data class that is used to transport raw XML as a node or fragment
 * over the SDI.
 * <br><br>
 * <b>Properties</b><br>
 * <ul><li>Xml</li></ul>
 * <br>
 * @see com.raldevik.util.soa.utils.DataClass
 * 
 * 
 */
public interface ISetupDataXML extends DataClass {

    /** The property with name Xml is represented by data type Element. */
    public Element getXml();

    /** The property with name Xml is represented by data type Element. */
    public void setXml(Element val);

    /** The schema type for this data class. */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataXML");

    /**
     * Copies src into this existing object. The Xml property is a DOM Element, and a DOM node
     * always belongs to exactly one owner document.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, ISetupDataXML src, int clonePersistenceState)
            throws SerializationException;

}
