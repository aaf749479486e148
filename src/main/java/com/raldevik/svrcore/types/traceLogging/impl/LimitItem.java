package com.raldevik.svrcore.types.traceLogging.impl;

/**
 * LimitItem bean class
 */
public class LimitItem extends com.raldevik.util.soa.utils.DataClassBase implements com.raldevik.svrcore.types.traceLogging.ILimitItem {
	
    /**
     * This is false until it is set or deserialized.
     */
    private boolean _inclusive;
    /**
     * This is null until set, and the getter returns this same reference.
     */
    private com.raldevik.svrcore.types.traceLogging.ILimitValue _limitValue;

    /**
     * Shared deserialization constructor
     *
     * @param valuesMap the values map generated during deserialization
     */
    public LimitItem(java.util.Map valuesMap) {
    }

	/**
	 * Default constructor
	 */
	public LimitItem() {
		// Delegates with an empty map so both construction paths run through the same constructor.
		this(com.raldevik.util.soa.utils.Utilities.emptyMap());
	}

	public boolean getInclusive() {
		return _inclusive;
	}
	
	public void setInclusive(boolean theInclusive) {
		_inclusive = theInclusive;
	}
	
    public com.raldevik.svrcore.types.traceLogging.ILimitValue getLimitValue() {
        return _limitValue;
    }
	
    public void setLimitValue(com.raldevik.svrcore.types.traceLogging.ILimitValue theLimitValue) {
        _limitValue = theLimitValue;
    }
	
	/**
	 * The first entry describes Inclusive and the second describes LimitValue, matching case 0 and
	 * case 1 in the property switches below. When adding, removing or reordering a property,
	 * update this array and every switch together.
	 */
	private static com.raldevik.util.soa.utils.SOAPropertyDescriptor propDescs[] = {
		// Inclusive
        new com.raldevik.util.soa.utils.SOAPropertyDescriptor(new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "Inclusive"), "inclusive", null, 7, 0, 0, "Inclusive", "http://schemas.raldevik.com/svrcore/types/traceLogging"),
        // LimitValue
        new com.raldevik.util.soa.utils.SOAPropertyDescriptor(new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "LimitValue"), "limitValue", com.raldevik.svrcore.types.traceLogging.ILimitValue.class, 20, 1, 4128, "LimitValue", "http://schemas.raldevik.com/svrcore/types/traceLogging"),
        };
	
	/*
	 * Getter for SOA-specific properties
	 * @see com.raldevik.util.soa.utils.DataClassBase#getSOAProperty(int, Class, com.raldevik.util.soa.utils.PropertyDataHolder, boolean)
	 */
	public Object getSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) {
        // The test is by class identity, not by subtype. Only requests addressed exactly to
        // ILimitItem are answered here, and requests for any other class go to the superclass.
        if (clazz == com.raldevik.svrcore.types.traceLogging.ILimitItem.class ) {
            switch (index) {
            case 0: // Inclusive
                // The boolean travels in the data holder, not in the return value. A caller asking
                // for Inclusive gets null back and must read holder.booleanValue.
                holder.booleanValue = getInclusive();
                break;
	
            // Object-valued properties are returned directly, and this is null when no limit value
            // has been set.
            case 1: // LimitValue
                return getLimitValue();
	
            // An unrecognised id is passed to unknownProperty; if that call returns, the method
            // falls through and yields null.
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
                break;
            }
            return null;
        }
        else {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
	}
	
	/*
	 * Setter for SOA-specific properties
	 * @see com.raldevik.util.soa.utils.DataClassBase#setSOAProperty(int, Class, com.raldevik.util.soa.utils.PropertyDataHolder, Object, boolean)
	 */
	public void setSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz == com.raldevik.svrcore.types.traceLogging.ILimitItem.class ) {
            switch (index) {
            case 0: // Inclusive
                // This mirrors the getter: Inclusive is read from holder.booleanValue, and the
                // value argument is ignored.
                setInclusive(holder.booleanValue);
                break;
	
            case 1: // LimitValue
                // The value must be an ILimitValue or null, because any other type raises
                // ClassCastException at this cast. Passing null clears the limit value.
                setLimitValue((com.raldevik.svrcore.types.traceLogging.ILimitValue) value);
                break;
	
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
                break;
            }
        }
        else {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
        }
	}
	
	public Object getSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) throws com.raldevik.util.soa.utils.TypeNotFoundException {
        // No property of this class is exposed as a data class. Every id addressed to ILimitItem
        // reaches unknownProperty and, if that returns, null.
        if (clazz == com.raldevik.svrcore.types.traceLogging.ILimitItem.class ) {
            switch (index) {
	
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
                break;
            }
            return null;
        }
        else {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
	}
	
	public void setSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI) {
        // As in the getter, no id is accepted for ILimitItem, so the value is never stored.
        if (clazz == com.raldevik.svrcore.types.traceLogging.ILimitItem.class ) {
            switch (index) {
	
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
                break;
            }
        }
        else {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
        }
	}


    /**
     * Serializes this object to a new DOM Element under the given parent node.
     *
     * @param parentElement   the parent node
     * @param prefixSource    the NamespaceGenerator to get prefixes from
     * @param tagUri          the namespace URI of the element tag
     * @param tagLocal        the local name of the element tag
     */
    public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parentElement, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource, String tagUri, String tagLocal) throws com.raldevik.util.soa.utils.SerializationException {
		// A null local name leaves no element name for this type, so it is reported with the
		// schema type. If the report returns, the call below still runs with the null name.
		if (tagLocal == null) {
			com.raldevik.util.soa.utils.Utilities.noGlobalElementForType(com.raldevik.svrcore.types.traceLogging.ILimitItem.s_schemaType);
		}
        return com.raldevik.util.soa.utils.Utilities.serializeFragment(this, parentElement, prefixSource, tagUri, tagLocal);
    }

	/**
	 * Serializes this object's properties to the given Element.
     *  
	 * @param nodeElement - the node element
	 * @param prefixSource - the prefix source
	 * @throws com.raldevik.util.soa.utils.SerializationException
	 */
	public void serializeContents(org.w3c.dom.Element nodeElement, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException {
		serializeContents(this, nodeElement, prefixSource);
	}

	/**
	 * Serializes an object's properties to the given Element.
     *  
	 * @param nodeElement - the node element
	 * @param prefixSource - the prefix source
	 * @throws com.raldevik.util.soa.utils.SerializationException
	 */
	public static void serializeContents(com.raldevik.svrcore.types.traceLogging.ILimitItem obj, org.w3c.dom.Element nodeElement, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException {
		// The same descriptor array, namespace and "LimitItemVersion" name are passed by every
		// serialize, collect and deserialize call in this class. Keep them identical in all of
		// these calls.
		com.raldevik.util.soa.utils.Utilities.serializeContents(obj, 
														 nodeElement, 
														 prefixSource, 
														 propDescs,
														 "http://schemas.raldevik.com/svrcore/types/traceLogging",
														 "LimitItemVersion",
														 com.raldevik.svrcore.types.traceLogging.ILimitItem.class);
	}
	
    /**
     * Serializes this object as an XML element to the given buffer as a string.
     *  
     * @param xout - the XMLOutput buffer
     * @param prefixSource - the prefix source
     * @param tagUri - the namespace URI of the element tag
     * @param tagLocal - the local name of the element tag
     * @param runtimeTypeTagName - the name of the runtime type tag
     * @throws com.raldevik.util.soa.utils.SerializationException
     */
    public void serializeFragmentToString(com.raldevik.util.xml.XMLCreator xout, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource, String tagUri, String tagLocal, String runtimeTypeTagName) throws com.raldevik.util.soa.utils.SerializationException {
		// The same null-name report as in serializeFragment, before the string form is written.
		if (tagLocal == null) {
			com.raldevik.util.soa.utils.Utilities.noGlobalElementForType(com.raldevik.svrcore.types.traceLogging.ILimitItem.s_schemaType);
		}
        com.raldevik.util.soa.utils.Utilities.serializeFragmentToString(this, xout, prefixSource, tagUri, tagLocal, runtimeTypeTagName);
    }

   	/**
   	 * Serializes an object's properties to the given buffer as a string.
   	 *  
   	 * @param xout - the XMLOutput buffer
   	 * @param prefixSource - the prefix source
   	 */
   	public void serializeContentsToString(com.raldevik.util.xml.XMLCreator xout, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException {
       	serializeContentsToString(this, xout, prefixSource);
   	}

   	/**
   	 * Serializes an object's properties to the given buffer as a string.
   	 * Only fields that are serializes as attributes.
   	 *  
   	 * @param xout - the XMLOutput buffer
   	 * @param prefixSource - the prefix source
   	 */
   	public void serializeAttributesToString(com.raldevik.util.xml.XMLCreator xout, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException {
       	serializeAttributesToString(this, xout, prefixSource);
   	}

   	/**
   	 * Serializes an object's properties to the given buffer as a string.
   	 * Only fields that are serializes as attributes.
   	 *  
   	 * @param obj - the object to serialize
   	 * @param xout - the XMLOutput buffer
   	 * @param prefixSource - the prefix source
   	 */
   	public static void serializeAttributesToString(com.raldevik.svrcore.types.traceLogging.ILimitItem obj, com.raldevik.util.xml.XMLCreator xout, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException {
       	// The leading true selects the attribute-only pass. serializeContentsToString passes false
       	// for the remaining fields, so the two passes together cover the descriptors.
       	com.raldevik.util.soa.utils.Utilities.serializeContentsToString(true, obj, 
       												xout, 
       												prefixSource, 
       												propDescs,
       												"http://schemas.raldevik.com/svrcore/types/traceLogging",
       												"LimitItemVersion",
       												com.raldevik.svrcore.types.traceLogging.ILimitItem.class);
   	}

   	/**
   	 * Serializes an object's properties to the given buffer as a string.
   	 * All fields that are not serializes as attributes.
   	 *  
   	 * @param obj - the object to serialize
   	 * @param xout - the XMLOutput buffer
   	 * @param prefixSource - the prefix source
   	 */
   	public static void serializeContentsToString(com.raldevik.svrcore.types.traceLogging.ILimitItem obj, com.raldevik.util.xml.XMLCreator xout, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException {
       	// The leading false selects the non-attribute fields, the counterpart of the attribute
       	// pass above.
       	com.raldevik.util.soa.utils.Utilities.serializeContentsToString(false, obj, 
       												xout, 
       												prefixSource, 
       												propDescs,
       												"http://schemas.raldevik.com/svrcore/types/traceLogging",
       												"LimitItemVersion",
       												com.raldevik.svrcore.types.traceLogging.ILimitItem.class);
   	}

    /**
     * Serializes this object as an element to the given Fast Infoset serializer.
     *
     * @param fiss             the Fast Infoset serializer
     * @param prefixSource    the NamespaceGenerator to get prefixes from
     * @param tagUri          the namespace URI of the element tag
     * @param tagLocal        the local name of the element tag
     * @param runtimeTypeTag  the name of the runtime type tag
     */
    public void serializeFragmentToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource, String tagUri, String tagLocal, String runtimeTypeTag) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
		// The same null-name report as in the other fragment serializers.
		if (tagLocal == null) {
			com.raldevik.util.soa.utils.Utilities.noGlobalElementForType(com.raldevik.svrcore.types.traceLogging.ILimitItem.s_schemaType);
		}
        com.raldevik.util.soa.utils.Utilities.serializeFragmentToFI(this, fiss, prefixSource, tagUri, tagLocal, runtimeTypeTag);
    }

   	/**
   	 * Serializes an object's properties to the given Fast Infoset serializer.
   	 *  
   	 * @param fiss - the Fast Infoset serializer
   	 * @param prefixSource - the prefix source
   	 */
   	public void serializeContentsToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
       	serializeContentsToFI(this, fiss, prefixSource);
   	}

   	/**
   	 * Serializes an object's properties to the given Fast Infoset serializer.
   	 * Only fields that are serializes as attributes.
   	 *  
   	 * @param fiss - the Fast Infoset serializer
   	 * @param prefixSource - the prefix source
   	 */
   	public void serializeAttributesToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
       	serializeAttributesToFI(this, fiss, prefixSource);
   	}

   	/**
   	 * Serializes an object's properties to the given Fast Infoset serializer.
   	 * Only fields that are serializes as attributes.
   	 *  
   	 * @param obj - the object to serialize
   	 * @param fiss - the Fast Infoset serializer
   	 * @param prefixSource - the prefix source
   	 */
   	public static void serializeAttributesToFI(com.raldevik.svrcore.types.traceLogging.ILimitItem obj, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
       	// The leading true selects the attribute-only pass, matching the string form above.
       	com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(true, obj, 
       												fiss, 
       												prefixSource, 
       												propDescs,
       												"http://schemas.raldevik.com/svrcore/types/traceLogging",
       												"LimitItemVersion",
       												com.raldevik.svrcore.types.traceLogging.ILimitItem.class);
   	}

   	/**
   	 * Serializes an object's properties to the given Fast Infoset serializer.
   	 * All fields that are not serializes as attributes.
   	 *  
   	 * @param obj - the object to serialize
   	 * @param fiss - the Fast Infoset serializer
   	 * @param prefixSource - the prefix source
   	 */
   	public static void serializeContentsToFI(com.raldevik.svrcore.types.traceLogging.ILimitItem obj, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
       	// The leading false selects the non-attribute fields, matching the string form above.
       	com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(false, obj, 
       												fiss, 
       												prefixSource, 
       												propDescs,
       												"http://schemas.raldevik.com/svrcore/types/traceLogging",
       												"LimitItemVersion",
       												com.raldevik.svrcore.types.traceLogging.ILimitItem.class);
   	}

	/**
	 * Adds the namespaces used by this object to the given NamespaceGenerator.
     *  
	 * @param namespaces - the namespace generator
	 */
	public void collectNamespaces(com.raldevik.util.soa.utils.NamespaceGenerator namespaces) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * Adds the namespaces used by an object to the given NamespaceGenerator.
     *  
	 * @param obj - the object being serialized
	 * @param prefixSource - the prefix source
	 */
	public static void collectNamespaces(com.raldevik.svrcore.types.traceLogging.ILimitItem obj, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) {
		com.raldevik.util.soa.utils.Utilities.collectNamespaces(obj, 
															prefixSource, 
															propDescs,
															"http://schemas.raldevik.com/svrcore/types/traceLogging",
															com.raldevik.svrcore.types.traceLogging.ILimitItem.class);
	}

	/**
	 * Fills in property values from the given child iterator.
     *  
	 * @param iter - the child iterator
	 * @param ctx - the deserialization context
	 * @throws com.raldevik.util.soa.utils.DeserializationException
	 */
	public void deserializeContents(com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator iter, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext ctx) throws com.raldevik.util.soa.utils.DeserializationException {
		deserializeContents(this, deser, iter, valuesMap, ctx);
	}

	/**
	 * Fills in an object's property values from the given child iterator.
     *  
	 * @param obj - the object being deserialized
	 * @param ctx - the deserialization context
	 * @throws com.raldevik.util.soa.utils.DeserializationException
	 */
	public static void deserializeContents(com.raldevik.svrcore.types.traceLogging.ILimitItem obj, com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator iter, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext ctx) throws com.raldevik.util.soa.utils.DeserializationException {
		// A null map is replaced by an empty one, so the utility never receives null defaults.
		if (valuesMap == null) {
			valuesMap = com.raldevik.util.soa.utils.Utilities.emptyMap();
		}
		com.raldevik.util.soa.utils.DeserializationUtilities.deserializeContents(obj, 
																			   deser,
																			   iter, 
																			   valuesMap,
																			   ctx, 
																			   propDescs,
																			   "http://schemas.raldevik.com/svrcore/types/traceLogging",
																			   "LimitItemVersion",
																			   null,
																			   com.raldevik.svrcore.types.traceLogging.ILimitItem.class);
	}

    public void deserializationComplete() throws com.raldevik.util.soa.utils.DeserializationException {
    }

	/**
	 * Creates a copy of this object using persistence state 1.
	 * 
	 * @return the copy
	 * @throws com.raldevik.util.soa.utils.SerializationException
	 */
	public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap) throws com.raldevik.util.soa.utils.SerializationException {
		// This form fixes persistence state 1; use the three-argument overload to pass another
		// state.
		return clone(this, deser, valuesMap, 1);
	}

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

	public static com.raldevik.svrcore.types.traceLogging.ILimitItem clone(com.raldevik.svrcore.types.traceLogging.ILimitItem obj, com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
        // Without a deserializer, the instance comes from Utilities.newInstance based on obj. With
        // one, the deserializer creates it for the ILimitItem interface rather than from obj. The
        // cast fails if the created object is not an ILimitItem.
        com.raldevik.svrcore.types.traceLogging.ILimitItem newObj = (com.raldevik.svrcore.types.traceLogging.ILimitItem) ((deser == null) ? com.raldevik.util.soa.utils.Utilities.newInstance(obj, valuesMap) : deser.newInstance(com.raldevik.svrcore.types.traceLogging.ILimitItem.class, valuesMap));
        // Properties are copied before deserializationComplete runs, so that hook sees the
        // populated copy.
        newObj.copyFrom(deser, valuesMap, obj, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, com.raldevik.svrcore.types.traceLogging.ILimitItem src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom(com.raldevik.svrcore.types.traceLogging.ILimitItem obj, com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, com.raldevik.svrcore.types.traceLogging.ILimitItem src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
		// The argument order flips here: src is the source and obj the target, and src comes first
		// in the utility call.
		com.raldevik.util.soa.utils.Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null, com.raldevik.svrcore.types.traceLogging.ILimitItem.class);
	}

    /**
     * Gets the implemented schema type
     *
     */
    public com.raldevik.util.xml.QName getSchemaType() {
        // This is the same constant reported when a fragment serializer receives a null local
        // name.
        return com.raldevik.svrcore.types.traceLogging.ILimitItem.s_schemaType;
    }
}
