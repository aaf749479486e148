/*
 * Holds the settings of a trace-log search (text to match, a direction, limits, a required count
 * to return and an optional count to search) and exposes them both as plain getters and setters
 * and as numbered properties for the shared SOA utilities. The index-based accessors, the
 * propDescs table and ISearch.class together let Utilities and DeserializationUtilities do the
 * field-by-field work. They write to DOM, XML text and Fast Infoset, collect namespaces,
 * deserialize and copy, with no per-field code here. Each instance method forwards to a static
 * twin that takes an ISearch, so the same logic serves any ISearch implementation. Cloning creates
 * an instance, copies into it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.DirectionType;
import com.raldevik.svrcore.types.traceLogging.ILimits;
import com.raldevik.svrcore.types.traceLogging.ISearch;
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

public class Search extends DataClassBase implements ISearch {

    private   String         _contains;
    private   DirectionType  _direction;
    private   ILimits        _limits;
    /**
     * A primitive, so it cannot be absent: a new Search reports 0 until set, and the generic
     * accessors move it through PropertyDataHolder.intValue rather than as an object.
     */
    private   int            _maxToReturn;
    /**
     * Boxed, unlike _maxToReturn, so null is a possible value; the generic accessors read and
     * write it as an Integer object.
     */
    private   Integer        _maxToSearch;


    /**
     * The body assigns nothing, so a new Search starts with null contains, direction, limits and
     * maxToSearch, and 0 for maxToReturn.
     */
    public Search(Map valuesMap) {

    }

    /**
     * Delegates with Utilities.emptyMap(), so both constructors go through the same path.
     */
    public Search() {
        this(Utilities.emptyMap());
    }


    public String getContains() {
        return this._contains;
    }

    public void setContains(String theContains) {
        this._contains = theContains;
    }

    public DirectionType getDirection() {
        return this._direction;
    }

    public void setDirection(DirectionType theDirection) {
        this._direction = theDirection;
    }

    public ILimits getLimits() {
        return this._limits;
    }

    public void setLimits(ILimits theLimits) {
        this._limits = theLimits;
    }

    public int getMaxToReturn() {
        return this._maxToReturn;
    }

    public void setMaxToReturn(int theMaxToReturn) {
        this._maxToReturn = theMaxToReturn;
    }

    public Integer getMaxToSearch() {
        return this._maxToSearch;
    }

    public void setMaxToSearch(Integer theMaxToSearch) {
        this._maxToSearch = theMaxToSearch;
    }


    /**
     * Each entry's fifth constructor argument equals the switch case used for that property in
     * getSOAProperty and setSOAProperty (Contains 0, Direction 1, Limits 2, MaxToReturn 3,
     * MaxToSearch 4), so the entries are listed out of index order; adding or reordering a
     * property means keeping table and switches in step. Only Direction and Limits carry a Java
     * class, DirectionType and ILimits.
     */
    private static SOAPropertyDescriptor[] propDescs = {
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","MaxToReturn"),"maxToReturn",null,3,3,0,"MaxToReturn","http://schemas.raldevik.com/svrcore/types/traceLogging"), 
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","MaxToSearch"),"maxToSearch",null,3,4,17,"MaxToSearch","http://schemas.raldevik.com/svrcore/types/traceLogging"), 
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","Direction"),"direction",DirectionType.class,9,1,0,"Direction","http://schemas.raldevik.com/svrcore/types/traceLogging"), 
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","Limits"),"limits",ILimits.class,20,2,1,"Limits","http://schemas.raldevik.com/svrcore/types/traceLogging"), 
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","Contains"),"contains",null,8,0,1,"Contains","http://schemas.raldevik.com/svrcore/types/traceLogging") };


    /**
     * Indexes match the descriptor table. Any clazz other than ISearch is passed to the
     * superclass.
     */
    @Override
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
    // Identity comparison: only the exact ISearch class is handled here, and a call made for any
    // other class is handed to DataClassBase unchanged.
    if(clazz != ISearch.class)
        return super.getSOAProperty(index, clazz, holder, forSDI );
    switch(index) {
    case 0:
        return getContains();
    case 1:
        return getDirection();
    case 2:
        return getLimits();
    case 3:
        // The int is not boxed: it is stored in holder.intValue and the method falls through to
        // return null, so callers reading index 3 must look in the holder, not at the return
        // value.
        holder.intValue = getMaxToReturn();
        break;
    case 4:
        return getMaxToSearch();
    default:
        // An index outside 0 to 4 is reported through Utilities.unknownProperty; if that returns,
        // the method returns null.
        Utilities.unknownProperty(index, clazz);
    }
    return null;
    }


    @Override
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
    if(clazz != ISearch.class) {
        super.setSOAProperty(index, clazz, holder, value, forSDI);
        return;
    }
    switch(index) {
    // Index -2 does not touch _direction: it turns the string value into a DirectionType via
    // DirectionType.getInstance and leaves the result in holder.objectValue for the caller.
    case -2: //direction
        Object enumObj = DirectionType.getInstance((String)value);
        holder.objectValue = enumObj;
        break;
    case 0:
        setContains((String)value );
        break;
    case 1:
        setDirection((DirectionType)value );
        break;
    case 2:
        setLimits((ILimits)value );
        break;
    // The value comes from holder.intValue and value is ignored, the mirror of the getter's case 3.
    case 3:
        setMaxToReturn(holder.intValue );
        break;
    case 4:
        // A null value passes the cast and clears maxToSearch.
        setMaxToSearch((Integer)value );
        break;
    default:
        Utilities.unknownProperty(index, clazz);
    }
    }


    @Override
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
    if(clazz != ISearch.class)
        return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI );
    // ISearch has no properties handled as data classes here, so each index reaches
    // unknownProperty.
    switch(index) {
    default:
        Utilities.unknownProperty(index, clazz);
    }
    return null;
    }


    @Override
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
    if(clazz != ISearch.class) {
        super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
        return;
    }
    // As in the getter, every ISearch index is reported as unknown.
    switch(index) {
    default:
        Utilities.unknownProperty(index, clazz);
    }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagName) throws SerializationException {
    // Search has no global element of its own: with no tagName it reports this through
    // Utilities.noGlobalElementForType for ISearch.s_schemaType instead of choosing a default tag,
    // unlike TimeLimit_Base.
    if(tagName==null) {
        Utilities.noGlobalElementForType(ISearch.s_schemaType);
    }
    return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagName);
    }


    public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
        serializeContents(this, element, namespaces);
    }



    /**
     * Static, so any ISearch, not only Search, is written with this class's descriptor table; the
     * namespace and the "SearchVersion" name go along with it to Utilities.serializeContents.
     */
    public static void serializeContents(ISearch obj, Element element, NamespaceGenerator namespaces) throws SerializationException{
    Utilities.serializeContents(obj, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "SearchVersion", ISearch.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagName, String runtimeTagName) throws SerializationException {
    if(tagName==null) {
        Utilities.noGlobalElementForType(ISearch.s_schemaType);
    }
    Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagName, runtimeTagName);
    }


       public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
        serializeContentsToString(this, creator, namespaces);
    }



    public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
        serializeAttributesToString(this, creator, namespaces);
    }

    /**
     * Attributes and contents share one Utilities helper: the leading true here selects the
     * attribute pass, and false in serializeContentsToString selects element content.
     */
    public static void serializeAttributesToString(ISearch obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException{
            Utilities.serializeContentsToString( true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "SearchVersion", ISearch.class );
    }




    public static void serializeContentsToString(ISearch obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException{
            Utilities.serializeContentsToString( false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "SearchVersion", ISearch.class );
    }



    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagName, String runtimeTagName) throws SerializationException, IOException {
    if(tagName==null) {
        Utilities.noGlobalElementForType(ISearch.s_schemaType);
    }
    Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagName, runtimeTagName);
    }


       public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
        serializeContentsToFI(this, fiss, namespaces);
    }



    public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
        serializeAttributesToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(ISearch obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException{
            // Fast Infoset mirror of the string variants: true for attributes, false for contents,
            // with the same table and version name.
            Utilities.serializeContentsToFI( true, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "SearchVersion", ISearch.class );
    }




    public static void serializeContentsToFI(ISearch obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException{
            Utilities.serializeContentsToFI( false, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "SearchVersion", ISearch.class );
    }



    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }



   public static void collectNamespaces(ISearch obj, NamespaceGenerator namespaces) {
        Utilities.collectNamespaces(obj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", ISearch.class);
   }





    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context) throws DeserializationException {
        deserializeContents(this, deser, children, valuesMap, context);
    }


    public static void deserializeContents(ISearch obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context) throws DeserializationException {
        // A null valuesMap is replaced by an empty map before it reaches DeserializationUtilities,
        // so callers may pass null.
        if(valuesMap == null)
            valuesMap = Utilities.emptyMap();
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, context, propDescs,
                         "http://schemas.raldevik.com/svrcore/types/traceLogging", "SearchVersion", null, ISearch.class);
    }




    /**
     * There is nothing to finish after the fields are read; clone still calls it, so an override
     * in a subclass would run there.
     */
    public void deserializationComplete() throws DeserializationException {
    }


    /**
     * Uses clonePersistenceState 1 when the caller gives none.
     */
    public DataClass clone( Deserializer deser, Map valuesMap ) throws SerializationException {
        return clone( this, deser, valuesMap, 1 );
    }


    public DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
        return clone( this, deser, valuesMap, clonePersistenceState );
    }


    public static ISearch clone(ISearch obj, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
    // Without a Deserializer the copy is built from obj itself via Utilities.newInstance; with
    // one, deser.newInstance is asked for an ISearch instead.
    ISearch newObj = (ISearch)(deser==null?Utilities.newInstance(obj, valuesMap):deser.newInstance(ISearch.class, valuesMap));
    // Fields are copied into the new object first, and deserializationComplete runs only
    // afterward, on the filled object.
    newObj.copyFrom(deser, valuesMap, obj, clonePersistenceState);
    newObj.deserializationComplete();
    return newObj;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, ISearch src, int clonePersistenceState) throws SerializationException {
        copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }

    public static void copyFrom(ISearch obj, Deserializer deser, Map valuesMap, ISearch src, int clonePersistenceState) throws SerializationException {
    // Note the argument order: src comes first and obj second, so values flow from src into obj.
    Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null, ISearch.class);
    }



    /**
     * The same QName that serializeFragment reports when it is called without a tag name.
     */
    public QName getSchemaType() {
        return ISearch.s_schemaType;
    }

}
