package com.raldevik.svrcore.types.notification.impl;

import com.raldevik.svrcore.types.notification.EnumChangeType;
import com.raldevik.svrcore.types.notification.INotificationMessageHolderType;
import com.raldevik.svrcore.types.notification.ws200303Addressing.IEndpointReferenceType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicExpressionType;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IResourcePropertyValueChangeNotificationType;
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

import java.io.IOException;

/**
 * Data class for one notification: topic, producer reference, message, change type and the
 * management-only flag. Each property has a fixed numeric index that the low-level accessors below
 * and the descriptor table both rely on, so the two must stay in step.
 */
public class NotificationMessageHolderType extends DataClassBase implements INotificationMessageHolderType {

	

	// ========== Private fields ==========
	
	private boolean _isManagementChangeOnly;
	private IEndpointReferenceType _producerReference;
	private ITopicExpressionType _topic;
	private IResourcePropertyValueChangeNotificationType _message;
	private EnumChangeType _changeType;

	
	
	/**
	 * Only isManagementChangeOnly gets an explicit default of false. The four reference-typed
	 * fields stay null until they are set or deserialized.
	 */
	private void set__default__values() {
		setIsManagementChangeOnly(false);
	}
	@SuppressWarnings("unchecked")
	public NotificationMessageHolderType(java.util.Map valuesMap) {
		

		// The values map is not read here, so every instance starts from the same defaults
		// whatever map is passed.
		set__default__values();
	}

	public NotificationMessageHolderType() {
		// Passes an empty map so that both constructors share one initialization path.
		this(Utilities.emptyMap());
	}

	// ========== Property accessors ==========
	/**
	* Gets property value: changeType
	*/
	public EnumChangeType getChangeType() {
		return _changeType;
	}
	/**
	* Sets property: changeType
	*/
	public void setChangeType(EnumChangeType theChangeType) {
		_changeType = theChangeType;
	}
	/**
	* Gets property value: isManagementChangeOnly
	*/
	public boolean getIsManagementChangeOnly() {
		return _isManagementChangeOnly;
	}
	/**
	* Sets property: isManagementChangeOnly
	*/
	public void setIsManagementChangeOnly(boolean theIsManagementChangeOnly) {
		_isManagementChangeOnly = theIsManagementChangeOnly;
	}
	/**
	* Gets property value: message
	*/
	public IResourcePropertyValueChangeNotificationType getMessage() {
		return _message;
	}
	/**
	* Sets property: message
	*/
	public void setMessage(IResourcePropertyValueChangeNotificationType theMessage) {
		_message = theMessage;
	}
	/**
	* Gets property value: producerReference
	*/
	public IEndpointReferenceType getProducerReference() {
		return _producerReference;
	}
	/**
	* Sets property: producerReference
	*/
	public void setProducerReference(IEndpointReferenceType theProducerReference) {
		_producerReference = theProducerReference;
	}
	/**
	* Gets property value: topic
	*/
	public ITopicExpressionType getTopic() {
		return _topic;
	}
	/**
	* Sets property: topic
	*/
	public void setTopic(ITopicExpressionType theTopic) {
		_topic = theTopic;
	}

	// ========== Serialization Property Descriptors ==========
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/notification", "Topic"), "topic", ITopicExpressionType.class, 20, 4, 0, "Topic", "http://schemas.raldevik.com/svrcore/types/notification")
		, new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/notification", "ProducerReference"), "producerReference", IEndpointReferenceType.class, 20, 3, 1, "ProducerReference", "http://schemas.raldevik.com/svrcore/types/notification")
		, new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/notification", "Message"), "message", IResourcePropertyValueChangeNotificationType.class, 20, 2, 0, "Message", "http://schemas.raldevik.com/svrcore/types/notification")
		, new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/notification", "ChangeType"), "changeType", EnumChangeType.class, 9, 0, 0, "ChangeType", "http://schemas.raldevik.com/svrcore/types/notification")
		, new SOAPropertyDescriptor(null, null, null, 21, -1, 2048, null, null)
		, new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/notification", "IsManagementChangeOnly"), "isManagementChangeOnly", null, 7, 1, 1, "IsManagementChangeOnly", "http://schemas.raldevik.com/svrcore/types/notification")
	};

	// ========== Low-level typed access ==========

	@SuppressWarnings("rawtypes")
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
		// Requests for any other declaring class go to DataClassBase, so only this interface's own
		// indices reach the switch.
		if (clazz != INotificationMessageHolderType.class) return super.getSOAProperty(index, clazz, holder, forSDI);

		// Case numbers equal the fifth argument of each propDescs entry (ChangeType 0,
		// IsManagementChangeOnly 1, Message 2, ProducerReference 3, Topic 4), not the entry's
		// position in the array. Renumbering one side alone ties a property to the wrong accessor.
		switch (index) {
		case 0: return getChangeType();
		// The boolean is handed back in holder.booleanValue and the method returns null, so callers
		// must read the holder for this index.
		case 1: holder.booleanValue = getIsManagementChangeOnly(); return null;
		case 2: return getMessage();
		case 3: return getProducerReference();
		case 4: return getTopic();
		default:
			Utilities.unknownProperty(index, clazz);
		}
		return null;	// placate javac
	}
	@SuppressWarnings("rawtypes")
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != INotificationMessageHolderType.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}

		// Index -1 matches the descriptor entry built with -1 in propDescs. It sets no field: it
		// replaces holder.objectValue with the EnumChangeType for the string in value. Any non-String
		// value fails the cast.
		switch (index) {
		case -1: {// Special property index that says "the value is poised in 'holder.objectValue',
			// convert it to whatever type this property should be"
			holder.objectValue = EnumChangeType.getInstance((String)value);
			} break;
		// Each cast must agree with the class named in that property's descriptor. A value of
		// another type throws ClassCastException.
		case 0: setChangeType((EnumChangeType)value); break;
		// Reads holder.booleanValue and ignores value, mirroring how the getter returns the flag.
		case 1: setIsManagementChangeOnly(holder.booleanValue); break;
		case 2: setMessage((IResourcePropertyValueChangeNotificationType)value); break;
		case 3: setProducerReference((IEndpointReferenceType)value); break;
		case 4: setTopic((ITopicExpressionType)value); break;
		default:
			Utilities.unknownProperty(index, clazz);
		}
	}
	@SuppressWarnings("rawtypes")
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
		if (clazz != INotificationMessageHolderType.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

		// No property of this type is exposed as a data class, so every index arriving for this
		// declaring class falls through to unknownProperty.
		switch (index) {
		default:
			Utilities.unknownProperty(index, clazz);
		}
		return null;	// placate javac
	}
	@SuppressWarnings("rawtypes")
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != INotificationMessageHolderType.class) {
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}

		// Same as the getter: no index is handled as a data class here.
		switch (index) {
		default:
			Utilities.unknownProperty(index, clazz);
		}
	}

    // ========== Upcalls to Utilities ==========

	/**
	 * Serializes this object into a newly-constructed DOM element.
	 * Use this method to begin a serialization from a top-level ("root") object.
	 * @param parent the parent of the element to construct, may be null
	 * @param namespaces the namespaces to use for any tags constructed, may be null
	 * @param tagUri the namespace URI for the new element
	 * @param tagLocal the local name for the new element
	 */
	public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException {
		// Catch bad call to serializeFragment: without a tag, there is no global element for this type.
		if (tagLocal == null)
			Utilities.noGlobalElementForType(s_schemaType);

		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}


	public void serializeContents(org.w3c.dom.Element element, NamespaceGenerator namespaces) throws SerializationException {
		serializeContents(this, element, namespaces);
	}


	/**
	 * The static form lets any INotificationMessageHolderType implementation be written with this
	 * class's descriptor table and version name.
	 */
	public static void serializeContents(INotificationMessageHolderType typedObj, org.w3c.dom.Element element, NamespaceGenerator namespaces) throws SerializationException {
		Utilities.serializeContents(typedObj,
									  element,
									  namespaces,
									  propDescs,
									  "http://schemas.raldevik.com/svrcore/types/notification",
									  "NotificationMessageHolderTypeVersion",
 									  INotificationMessageHolderType.class);
	}

	

	
	/**
	 * Serializes this object to the given XMLCreator.
	 * Use this method to begin a serialization from a top-level ("root") object.
	 * @param creator the xmlCreator used to serialize the object to
	 * @param namespaces the namespaces to use for any tags constructed, may be null
	 * @param tagUri the namespace URI for the new element
	 * @param tagLocal the local name for the new element
	 * @param runtimeTag the runtime type tag, may be null
	 */
	public void serializeFragmentToString(com.raldevik.util.xml.XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTag) throws SerializationException {
		// Catch bad call to serializeFragmentToString: without a tag, there is no global element for this type.
		if (tagLocal == null)
			Utilities.noGlobalElementForType(s_schemaType);
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTag);
	}

	

	public void serializeContentsToString(com.raldevik.util.xml.XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		serializeContentsToString(this, creator, namespaces);
	}

	public void serializeAttributesToString(com.raldevik.util.xml.XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		serializeAttributesToString(this, creator, namespaces);
	}

    public static void serializeAttributesToString(INotificationMessageHolderType typedObj, com.raldevik.util.xml.XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException{
        // Identical to serializeContentsToString apart from the leading true; the descriptors,
        // namespace and version name are the same.
        Utilities.serializeContentsToString(true, 
                                      typedObj, 
                                      creator, 
                                      namespaces, 
                                      propDescs, 
                                      "http://schemas.raldevik.com/svrcore/types/notification", 
                                      "NotificationMessageHolderTypeVersion", 
                                      INotificationMessageHolderType.class);
    }

	public static void serializeContentsToString(INotificationMessageHolderType typedObj, com.raldevik.util.xml.XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException{
		Utilities.serializeContentsToString(false, 
                                      typedObj, 
                                      creator, 
                                      namespaces, 
                                      propDescs, 
                                      "http://schemas.raldevik.com/svrcore/types/notification", 
                                      "NotificationMessageHolderTypeVersion", 
                                      INotificationMessageHolderType.class);
	}

	

	
   	/**
	 * Serializes an object as a fast infoset stream.
	 * @param fiss the serializer to serialize to
	 * @param namespaces the namespaces to use for any tags created
	 * @param tagUri the namespace URI for the new element
	 * @param tagLocal the local name for the new element
	 * @param runtimeTag the runtime type tag, may be null
	 */
	public void serializeFragmentToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTag) throws SerializationException, IOException{
		// Catch bad call to serializeFragmentToFI: without a tag, there is no global element for this type.
		if (tagLocal == null)
			Utilities.noGlobalElementForType(s_schemaType);
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTag);
	}
	
	public void serializeContentsToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException{
		serializeContentsToFI(this, fiss, namespaces);
	}
	
	public void serializeAttributesToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException{
		serializeAttributesToFI(this, fiss, namespaces);
	}
	
	public static void serializeAttributesToFI(INotificationMessageHolderType typedObj, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException{
		// Differs from serializeContentsToFI only in the leading true, as with the string
		// serializers.
		Utilities.serializeContentsToFI(true, 
                          typedObj, 
                          fiss, 
                          namespaces, 
                          propDescs, 
                          "http://schemas.raldevik.com/svrcore/types/notification", 
                          "NotificationMessageHolderTypeVersion", 
                          INotificationMessageHolderType.class);
	}
	
	public static void serializeContentsToFI(INotificationMessageHolderType typedObj, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException{
		Utilities.serializeContentsToFI(false, 
                          typedObj, 
                          fiss, 
                          namespaces, 
                          propDescs, 
                          "http://schemas.raldevik.com/svrcore/types/notification", 
                          "NotificationMessageHolderTypeVersion", 
                          INotificationMessageHolderType.class);
	}
   
	

    /** Tells the given NamespaceGenerator all the namespaces that are used by this object. */
	public void collectNamespaces(NamespaceGenerator namespaces) {
		collectNamespaces(this, namespaces);
	}


	/** Tells the given NamespaceGenerator all the namespaces that are used by the given object. */
	public static void collectNamespaces(INotificationMessageHolderType typedObj, NamespaceGenerator namespaces) {
		// Unlike the serialize and deserialize calls, no version name is passed here.
		Utilities.collectNamespaces(typedObj,
									  namespaces,
									  propDescs,
									  "http://schemas.raldevik.com/svrcore/types/notification",
 									  INotificationMessageHolderType.class);
	}

	
	public void deserializeContents(Deserializer deser, ChildIterator children, java.util.Map valuesMap, DeserializationContext dctx) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}


	@SuppressWarnings("unchecked")
	public static void deserializeContents(INotificationMessageHolderType typedObj, Deserializer deser, ChildIterator children, java.util.Map valuesMap, DeserializationContext dctx) throws DeserializationException {
	    // A null map is replaced by an empty one so the utility never receives null.
	    if (valuesMap == null) {
            valuesMap = Utilities.emptyMap(); 
        }
		// Uses the same namespace and version name as the serializers above, so output from those
		// methods is read back with the same descriptors.
		DeserializationUtilities.deserializeContents(typedObj,
													   deser,
													   children,
													   valuesMap,
													   dctx,
													   propDescs,													
													   "http://schemas.raldevik.com/svrcore/types/notification",
													   "NotificationMessageHolderTypeVersion",
													   null,
													   INotificationMessageHolderType.class);
	}


	/**
	 * There is nothing to finish after deserialization. clone still calls this through the
	 * interface, so an override runs after copying.
	 */
	public void deserializationComplete() throws DeserializationException {
		// Do nothing.
	}


	
	public DataClass clone(Deserializer deser, @SuppressWarnings("rawtypes") java.util.Map valuesMap) throws SerializationException {
		// Uses persistence state 1 when the caller gives none.
		return clone(this, deser, valuesMap, 1);
	}


	

	public DataClass clone(Deserializer deser, @SuppressWarnings("rawtypes") java.util.Map valuesMap, int persistenceState) throws SerializationException {
		return clone(this, deser, valuesMap, persistenceState);
	}


	


	public static INotificationMessageHolderType clone(INotificationMessageHolderType src, Deserializer deser, @SuppressWarnings("rawtypes") java.util.Map valuesMap, int persistenceState) throws SerializationException {
		// Without a deserializer the new object is created from the source object. With one, the
		// deserializer picks the implementation for the interface.
		INotificationMessageHolderType newObj = (INotificationMessageHolderType)(deser == null ? Utilities.newInstance(src, valuesMap) : deser.newInstance(INotificationMessageHolderType.class, valuesMap));

		// Fields are copied before deserializationComplete runs, so that hook always sees a filled
		// object.
		newObj.copyFrom(deser, valuesMap, src, persistenceState);
		newObj.deserializationComplete();
		
		return newObj;
	}	
	

	public void copyFrom(Deserializer deser, @SuppressWarnings("rawtypes") java.util.Map valuesMap, INotificationMessageHolderType src, int persistenceState) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, persistenceState);
	}

	public static void copyFrom(INotificationMessageHolderType dest, Deserializer deser, @SuppressWarnings("rawtypes") java.util.Map valuesMap, INotificationMessageHolderType src, int persistenceState) throws SerializationException {
		// Utilities.copyFrom takes the source first and the destination second, the reverse of
		// this method's parameters. Swapping them would overwrite src.
		Utilities.copyFrom(src, 
						dest, 
						deser, 
						propDescs, 
						valuesMap, 
						persistenceState, 
						null, 
						INotificationMessageHolderType.class);
	}
	
	public QName getSchemaType() {
		return s_schemaType;
	}
}
