/*
 * Declares the data-class contract for the RawXML schema type, whose only property is a DOM
 * Element holding the XML content, plus copyFrom from another IRawXML.
 */
package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.xml.QName;

import java.util.Map;

import org.w3c.dom.Element;

public interface IRawXML extends DataClass {

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "RawXML");

    public Element getXmlContent();

    public void setXmlContent(Element xmlContent);

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IRawXML sourceObj, int persistenceFlag) throws com.raldevik.util.soa.utils.SerializationException;

}
