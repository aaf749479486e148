package com.raldevik.svrcore.types.notification.impl;

import com.raldevik.svrcore.types.notification.INotificationMessageHolderType;
import com.raldevik.svrcore.types.notification.INotifications;
import com.raldevik.util.TypedList;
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
 * Data class for a batch of notifications: a typed list of INotificationMessageHolderType entries
 * and a count. Neither property has a default; both remain null until set or deserialized.
 */
public class Notifications extends DataClassBase implements INotifications {

	

	// ========== Private fields ==========
	
	private TypedList _notificationMessage;
	/**
	 * A boxed Integer, so the count can be null, which is distinct from zero.
	 */
	private Integer _notifyCount;

	/**
	 * The values map is not read and no defaults are applied.
	 */
	@SuppressWarnings("unchecked")
	public Notifications(java.util.Map valuesMap) {
		

	}

	public Notifications() {
		// Passes an empty map so both constructors share one path.
		this(Utilities.emptyMap());
	}


	// ========== Property accessors ==========
	/**
	* Gets property value: notificationMessage
	*/
	public TypedList getNotificationMessage() {
		return _notificationMessage;
	}
	/**
	* Sets property: notificationMessage
	*/
	public void setNotificationMessage(TypedList theNotificationMessage) {
		_notificationMessage = theNotificationMessage;
	}
	/**
	* Gets property value: notifyCount
	*/
	public Integer getNotifyCount() {
		return _notifyCount;
	}
	/**
	* Sets property: notifyCount
	*/
	public void setNotifyCount(Integer theNotifyCount) {
		_notifyCount = theNotifyCount;
	}

	// ========== Serialization Property Descriptors ==========
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/notification", "NotificationMessage"), "notificationMessage", INotificationMessageHolderType.class, 20, 0, 4, "NotificationMessage", "http://schemas.raldevik.com/svrcore/types/notification")
		, new SOAPropertyDescriptor(new QName(null, "NotifyCount"), "notifyCount", null, 3, 1, 25, "NotifyCount", null)
	};

	// ========== Low-level typed access ==========

	@SuppressWarnings("rawtypes")
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
		// Requests for other declaring classes go to DataClassBase; only INotifications indices
		// reach the switch.
		if (clazz != INotifications.class) return super.getSOAProperty(index, clazz, holder, forSDI);

		// Case 0 is NotificationMessage and case 1 is NotifyCount, matching the fifth descriptor
		// argument. NotifyCount's QName has a null namespace, while NotificationMessage is
		// qualified with the notification namespace.
		switch (index) {
		case 0: return getNotificationMessage();
		// The count is returned as an object, possibly null, and does not go through holder the way a
		// primitive property does.
		case 1: return getNotifyCount();
		default:
			Utilities.unknownProperty(index, clazz);
		}
		return null;	// placate javac
	}
	@SuppressWarnings("rawtypes")
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != INotifications.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}

		// There is no -1 conversion case, so a -1 request for this class reaches unknownProperty.
		switch (index) {
		// The list is stored by reference. Its entries are declared as
		// INotificationMessageHolderType in the descriptor.
		case 0: setNotificationMessage((TypedList)value); break;
		// A null value clears the count; a value that is not an Integer fails the cast.
		case 1: setNotifyCount((Integer)value); break;
		default:
			Utilities.unknownProperty(index, clazz);
		}
	}
	@SuppressWarnings("rawtypes")
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
		if (clazz != INotifications.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

		// No property here is exposed as a data class, so every index for this declaring class
		// goes to unknownProperty.
		switch (index) {
		default:
			Utilities.unknownProperty(index, clazz);
		}
		return null;	// placate javac
	}
	@SuppressWarnings("rawtypes")
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != INotifications.class) {
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}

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
	 * The static form lets any INotifications implementation be written with this class's
	 * descriptors and version name.
	 */
	public static void serializeContents(INotifications typedObj, org.w3c.dom.Element element, NamespaceGenerator namespaces) throws SerializationException {
		Utilities.serializeContents(typedObj,
									  element,
									  namespaces,
									  propDescs,
									  "http://schemas.raldevik.com/svrcore/types/notification",
									  "NotificationsVersion",
 									  INotifications.class);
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

    public static void serializeAttributesToString(INotifications typedObj, com.raldevik.util.xml.XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException{
        // Identical to serializeContentsToString apart from the leading true.
        Utilities.serializeContentsToString(true, 
                                      typedObj, 
                                      creator, 
                                      namespaces, 
                                      propDescs, 
                                      "http://schemas.raldevik.com/svrcore/types/notification", 
                                      "NotificationsVersion", 
                                      INotifications.class);
    }

	public static void serializeContentsToString(INotifications typedObj, com.raldevik.util.xml.XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException{
		Utilities.serializeContentsToString(false, 
                                      typedObj, 
                                      creator, 
                                      namespaces, 
                                      propDescs, 
                                      "http://schemas.raldevik.com/svrcore/types/notification", 
                                      "NotificationsVersion", 
                                      INotifications.class);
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
	
	public static void serializeAttributesToFI(INotifications typedObj, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException{
		// Differs from serializeContentsToFI only in the leading true.
		Utilities.serializeContentsToFI(true, 
                          typedObj, 
                          fiss, 
                          namespaces, 
                          propDescs, 
                          "http://schemas.raldevik.com/svrcore/types/notification", 
                          "NotificationsVersion", 
                          INotifications.class);
	}
	
	public static void serializeContentsToFI(INotifications typedObj, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException{
		Utilities.serializeContentsToFI(false, 
                          typedObj, 
                          fiss, 
                          namespaces, 
                          propDescs, 
                          "http://schemas.raldevik.com/svrcore/types/notification", 
                          "NotificationsVersion", 
                          INotifications.class);
	}
   
	

    /** Tells the given NamespaceGenerator all the namespaces that are used by this object. */
	public void collectNamespaces(NamespaceGenerator namespaces) {
		collectNamespaces(this, namespaces);
	}


	/** Tells the given NamespaceGenerator all the namespaces that are used by the given object. */
	public static void collectNamespaces(INotifications typedObj, NamespaceGenerator namespaces) {
		// No version name is passed, unlike the serialize and deserialize calls.
		Utilities.collectNamespaces(typedObj,
									  namespaces,
									  propDescs,
									  "http://schemas.raldevik.com/svrcore/types/notification",
 									  INotifications.class);
	}

	
	@SuppressWarnings("unchecked")
	public void deserializeContents(Deserializer deser, ChildIterator children, java.util.Map valuesMap, DeserializationContext dctx) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}
	@SuppressWarnings("unchecked")
	public static void deserializeContents(INotifications typedObj, Deserializer deser, ChildIterator children, java.util.Map valuesMap, DeserializationContext dctx) throws DeserializationException {
	    // A null map is replaced by an empty one so the utility never receives null.
	    if (valuesMap == null) {
            valuesMap = Utilities.emptyMap(); 
        }
		// Uses the same namespace and version name as the serializers, so their output is read
		// back against the same descriptors.
		DeserializationUtilities.deserializeContents(typedObj,
													   deser,
													   children,
													   valuesMap,
													   dctx,
													   propDescs,													
													   "http://schemas.raldevik.com/svrcore/types/notification",
													   "NotificationsVersion",
													   null,
													   INotifications.class);
	}


	/**
	 * Nothing to finish after deserialization. clone still calls this after copying.
	 */
	public void deserializationComplete() throws DeserializationException {
		// Do nothing.
	}


	
	public DataClass clone(Deserializer deser, @SuppressWarnings("rawtypes") java.util.Map valuesMap) throws SerializationException {
		// Uses persistence state 1 when none is given.
		return clone(this, deser, valuesMap, 1);
	}


	

	public DataClass clone(Deserializer deser, @SuppressWarnings("rawtypes") java.util.Map valuesMap, int persistenceState) throws SerializationException {
		return clone(this, deser, valuesMap, persistenceState);
	}


	


	public static INotifications clone(INotifications src, Deserializer deser, @SuppressWarnings("rawtypes") java.util.Map valuesMap, int persistenceState) throws SerializationException {
		// Without a deserializer the new object is created from the source. With one, the
		// deserializer picks the implementation for INotifications.
		INotifications newObj = (INotifications)(deser == null ? Utilities.newInstance(src, valuesMap) : deser.newInstance(INotifications.class, valuesMap));

		// The copy happens before deserializationComplete, so that hook sees a filled object.
		newObj.copyFrom(deser, valuesMap, src, persistenceState);
		newObj.deserializationComplete();
		
		return newObj;
	}	
	

	public void copyFrom(Deserializer deser, @SuppressWarnings("rawtypes") java.util.Map valuesMap, INotifications src, int persistenceState) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, persistenceState);
	}

	public static void copyFrom(INotifications dest, Deserializer deser, @SuppressWarnings("rawtypes") java.util.Map valuesMap, INotifications src, int persistenceState) throws SerializationException {
		// Utilities.copyFrom takes source then destination, the reverse of this method's parameter
		// order. Swapping them would overwrite src.
		Utilities.copyFrom(src, 
						dest, 
						deser, 
						propDescs, 
						valuesMap, 
						persistenceState, 
						null, 
						INotifications.class);
	}
	
	public QName getSchemaType() {
		return s_schemaType;
	}
}
