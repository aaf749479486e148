package com.raldevik.svrcore.types.traceLogging.impl;

/**
 * LimitValue bean class
 */
public abstract class LimitValue extends com.raldevik.util.soa.utils.DataClassBase implements com.raldevik.svrcore.types.traceLogging.ILimitValue {
	
    /**
     * Shared deserialization constructor
     *
     * @param valuesMap the values map generated during deserialization
     */
    protected LimitValue(java.util.Map valuesMap) {
    }

	/**
	 * Default constructor
	 */
	protected LimitValue() {
		// Delegates with an empty map like the default constructor of LimitItem. Both constructors
		// are protected, so instances exist only as subclasses of this abstract type.
		this(com.raldevik.util.soa.utils.Utilities.emptyMap());
	}

	/**
	 * The array is empty because this level declares no properties. Every call below that passes
	 * this array has no fields of its own to write, read, copy or collect.
	 */
	private static com.raldevik.util.soa.utils.SOAPropertyDescriptor propDescs[] = {
    };
	
	/*
	 * Getter for SOA-specific properties
	 * @see com.raldevik.util.soa.utils.DataClassBase#getSOAProperty(int, Class, com.raldevik.util.soa.utils.PropertyDataHolder, boolean)
	 */
	public Object getSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) {
        // The test is by class identity. Requests for any other class go to the superclass
        // unchanged.
        if (clazz == com.raldevik.svrcore.types.traceLogging.ILimitValue.class ) {
            switch (index) {
	
	
            // With no case labels, every id addressed to ILimitValue is reported as unknown and,
            // if that returns, yields null.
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
        // The same identity test as the getter; other classes go to the superclass.
        if (clazz == com.raldevik.svrcore.types.traceLogging.ILimitValue.class ) {
            switch (index) {
	
	
            // With no case labels, every id addressed to ILimitValue is reported as unknown, and
            // the value is never stored.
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
        // No property at this level is a data class, so only the default branch exists.
        if (clazz == com.raldevik.svrcore.types.traceLogging.ILimitValue.class ) {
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
        // As in the getter, every id addressed to ILimitValue goes to unknownProperty, and nothing
        // is stored.
        if (clazz == com.raldevik.svrcore.types.traceLogging.ILimitValue.class ) {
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
	public static void serializeContents(com.raldevik.svrcore.types.traceLogging.ILimitValue obj, org.w3c.dom.Element nodeElement, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException {
		// The namespace and "LimitValueVersion" name must stay identical across the serialize,
		// collect and deserialize calls of this class.
		com.raldevik.util.soa.utils.Utilities.serializeContents(obj, 
														 nodeElement, 
														 prefixSource, 
														 propDescs,
														 "http://schemas.raldevik.com/svrcore/types/traceLogging",
														 "LimitValueVersion",
														 com.raldevik.svrcore.types.traceLogging.ILimitValue.class);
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
   	public static void serializeAttributesToString(com.raldevik.svrcore.types.traceLogging.ILimitValue obj, com.raldevik.util.xml.XMLCreator xout, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException {
       	// The leading true selects the attribute-only pass; the matching static method below
       	// passes false.
       	com.raldevik.util.soa.utils.Utilities.serializeContentsToString(true, obj, 
       												xout, 
       												prefixSource, 
       												propDescs,
       												"http://schemas.raldevik.com/svrcore/types/traceLogging",
       												"LimitValueVersion",
       												com.raldevik.svrcore.types.traceLogging.ILimitValue.class);
   	}

   	/**
   	 * Serializes an object's properties to the given buffer as a string.
   	 * All fields that are not serializes as attributes.
   	 *  
   	 * @param obj - the object to serialize
   	 * @param xout - the XMLOutput buffer
   	 * @param prefixSource - the prefix source
   	 */
   	public static void serializeContentsToString(com.raldevik.svrcore.types.traceLogging.ILimitValue obj, com.raldevik.util.xml.XMLCreator xout, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException {
       	// The leading false selects the non-attribute fields, the counterpart of the attribute
       	// pass above.
       	com.raldevik.util.soa.utils.Utilities.serializeContentsToString(false, obj, 
       												xout, 
       												prefixSource, 
       												propDescs,
       												"http://schemas.raldevik.com/svrcore/types/traceLogging",
       												"LimitValueVersion",
       												com.raldevik.svrcore.types.traceLogging.ILimitValue.class);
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
   	public static void serializeAttributesToFI(com.raldevik.svrcore.types.traceLogging.ILimitValue obj, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
       	// The leading true selects the attribute-only pass, matching the string form.
       	com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(true, obj, 
       												fiss, 
       												prefixSource, 
       												propDescs,
       												"http://schemas.raldevik.com/svrcore/types/traceLogging",
       												"LimitValueVersion",
       												com.raldevik.svrcore.types.traceLogging.ILimitValue.class);
   	}

   	/**
   	 * Serializes an object's properties to the given Fast Infoset serializer.
   	 * All fields that are not serializes as attributes.
   	 *  
   	 * @param obj - the object to serialize
   	 * @param fiss - the Fast Infoset serializer
   	 * @param prefixSource - the prefix source
   	 */
   	public static void serializeContentsToFI(com.raldevik.svrcore.types.traceLogging.ILimitValue obj, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
       	// The leading false selects the non-attribute fields, matching the string form.
       	com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(false, obj, 
       												fiss, 
       												prefixSource, 
       												propDescs,
       												"http://schemas.raldevik.com/svrcore/types/traceLogging",
       												"LimitValueVersion",
       												com.raldevik.svrcore.types.traceLogging.ILimitValue.class);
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
	public static void collectNamespaces(com.raldevik.svrcore.types.traceLogging.ILimitValue obj, com.raldevik.util.soa.utils.NamespaceGenerator prefixSource) {
		com.raldevik.util.soa.utils.Utilities.collectNamespaces(obj, 
															prefixSource, 
															propDescs,
															"http://schemas.raldevik.com/svrcore/types/traceLogging",
															com.raldevik.svrcore.types.traceLogging.ILimitValue.class);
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
	public static void deserializeContents(com.raldevik.svrcore.types.traceLogging.ILimitValue obj, com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator iter, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext ctx) throws com.raldevik.util.soa.utils.DeserializationException {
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
																			   "LimitValueVersion",
																			   null,
																			   com.raldevik.svrcore.types.traceLogging.ILimitValue.class);
	}

    /**
     * The hook is empty at this level; a subclass that overrides it gets it called after copying
     * or deserializing.
     */
    public void deserializationComplete() throws com.raldevik.util.soa.utils.DeserializationException {
    }

	public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, com.raldevik.svrcore.types.traceLogging.ILimitValue src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom(com.raldevik.svrcore.types.traceLogging.ILimitValue obj, com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, com.raldevik.svrcore.types.traceLogging.ILimitValue src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
		// src is the source and obj the target, the reverse of this method's own parameter order.
		com.raldevik.util.soa.utils.Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null, com.raldevik.svrcore.types.traceLogging.ILimitValue.class);
	}

    /**
     * Gets the implemented schema type
     *
     */
    public com.raldevik.util.xml.QName getSchemaType() {
        // Unless a subclass overrides this, its instances report the ILimitValue schema type.
        return com.raldevik.svrcore.types.traceLogging.ILimitValue.s_schemaType;
    }
}
