/*
 * Generated property, serialization and copy code for database service setup data: two properties,
 * a database connection and a datastore setup. A static descriptor table drives every serialize,
 * collect, deserialize and copy step through Utilities and DeserializationUtilities. In each step
 * the parent AbstractServiceSetupData handles its own properties first. Every operation has a
 * static form that works on any IAbstractDBServiceSetupData and an instance form that passes this
 * to it.
 */
package com.raldevik.svrcore.types.datastore.setupdata.impl;

import com.raldevik.svrcore.types.datastore.setupdata.IAbstractDBServiceSetupData;
import com.raldevik.svrcore.types.datastore.setupdata.IDatastoreSetup;
import com.raldevik.svrcore.types.setupdata.IDatabaseConnection;
import com.raldevik.svrcore.types.setupdata.impl.AbstractServiceSetupData;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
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

public abstract class AbstractDBServiceSetupData_Base extends AbstractServiceSetupData implements IAbstractDBServiceSetupData {

	/* interface IAbstractDBServiceSetupData declarations */

	private IDatabaseConnection _databaseConnection;
	/**
	 * Both fields start as null and are only changed through the setters or the SOA property
	 * methods.
	 */
	private IDatastoreSetup _datastoreSetup;

	/* protected constructor */
	protected AbstractDBServiceSetupData_Base (Map valuesMap) {
		super(valuesMap);
	}

	/* protected constructor */
	protected AbstractDBServiceSetupData_Base () {
		// Uses an empty map so the parent constructor never receives null.
		this(Utilities.emptyMap());
	}

	/* property methods for databaseConnection */

	/**
	 * Returns the value of the databaseConnection property.
	 */
	public IDatabaseConnection getDatabaseConnection() {
		return _databaseConnection;
	}

	/**
	 * Sets the value of the databaseConnection property.
	 */
	public void setDatabaseConnection(IDatabaseConnection theDatabaseConnection) {
		_databaseConnection = theDatabaseConnection;
	}

	/* property methods for datastoreSetup */

	/**
	 * Returns the value of the datastoreSetup property.
	 */
	public IDatastoreSetup getDatastoreSetup() {
		return _datastoreSetup;
	}

	/**
	 * Sets the value of the datastoreSetup property.
	 */
	public void setDatastoreSetup(IDatastoreSetup theDatastoreSetup) {
		_datastoreSetup = theDatastoreSetup;
	}

	/* serialization-related metadata */

	private static final SOAPropertyDescriptor[] propDescs = {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "DatabaseConnection"),  	// SDI name
			"databaseConnection", 		// method property name
			IDatabaseConnection.class,				// method property type
			20,	// kind
			0,
			33,
			"DatabaseConnection",					// idl property name
			"http://schemas.raldevik.com/svrcore/types/setupdata"),				// namespace URL
	
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "DatastoreSetup"),  	// SDI name
			"datastoreSetup", 		// method property name
			IDatastoreSetup.class,				// method property type
			20,	// kind
			1,
			1,
			"DatastoreSetup",					// idl property name
			"http://schemas.raldevik.com/svrcore/types/datastore/setupdata")				// namespace URL
	};

	/* SOADataClass methods used by serialization/deserialization */

	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
		// Callers pass the interface whose property they want. Any class other than exactly
		// IAbstractDBServiceSetupData, such as a parent interface, is forwarded to the superclass.
		if (clazz != IAbstractDBServiceSetupData.class)
			return super.getSOAProperty(index, clazz, holder, forSDI);

		// Index 0 is databaseConnection and index 1 is datastoreSetup, in the same order as their
		// entries in propDescs.
		switch (index) {
			case 0:
				return getDatabaseConnection();
			case 1:
				return getDatastoreSetup();
		}
		// For any other index the result is null, if unknownProperty returns.
		Utilities.unknownProperty(index, clazz);
		return null;
	}

	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != IAbstractDBServiceSetupData.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}

		switch (index) {
			case 0:
				// The value is cast to the property's interface, so a wrong type throws
				// ClassCastException, while null simply clears the property.
				setDatabaseConnection((IDatabaseConnection)value);
				break;
			case 1:
				setDatastoreSetup((IDatastoreSetup)value);
				break;
			default:
				Utilities.unknownProperty (index, clazz);
				break;
		}
	}

	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
		if (clazz != IAbstractDBServiceSetupData.class)
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

		// The switch has no cases, so every index for this class reaches unknownProperty. Neither
		// property is served through the data-class path.
		switch (index) {
		}
		Utilities.unknownProperty(index, clazz);
		return null;
	}

	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != IAbstractDBServiceSetupData.class) {
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}

		// Like the getter, only the default branch exists, so every index for this class goes to
		// unknownProperty.
		switch (index) {
			default:
				Utilities.unknownProperty (index, clazz);
				break;
		}
	}

	public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	/**
	 * The parent's contents are written first and this type's two properties after them. The
	 * version name AbstractDBServiceSetupDataVersion is passed along with the descriptors.
	 */
	public static void serializeContents(IAbstractDBServiceSetupData object, Element element, NamespaceGenerator namespaces) throws SerializationException {
		AbstractServiceSetupData.serializeContents(object, element, namespaces);
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "AbstractDBServiceSetupDataVersion", IAbstractDBServiceSetupData.class);
	}

	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		serializeContentsToString(this, creator, namespaces);
	}

	/**
	 * Same as serializeContentsToString below except for the first argument, true here and false
	 * there. The parent's attribute method runs first.
	 */
	public static void serializeAttributesToString(IAbstractDBServiceSetupData object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		AbstractServiceSetupData.serializeAttributesToString(object, creator, namespaces);
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "AbstractDBServiceSetupDataVersion", IAbstractDBServiceSetupData.class);
	}

	public static void serializeContentsToString(IAbstractDBServiceSetupData object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		AbstractServiceSetupData.serializeContentsToString(object, creator, namespaces);
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "AbstractDBServiceSetupDataVersion", IAbstractDBServiceSetupData.class);
	}

	public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		serializeContentsToFI(this, fiss, namespaces);
	}

	/**
	 * Fast Infoset counterpart of serializeAttributesToString: true as the first flag, and the
	 * parent called first.
	 */
	public static void serializeAttributesToFI(IAbstractDBServiceSetupData object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		AbstractServiceSetupData.serializeAttributesToFI(object, fiss, namespaces);
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "AbstractDBServiceSetupDataVersion", IAbstractDBServiceSetupData.class);
	}

	/**
	 * Fast Infoset counterpart of serializeContentsToString: false as the flag, and the parent's
	 * contents first.
	 */
	public static void serializeContentsToFI(IAbstractDBServiceSetupData object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		AbstractServiceSetupData.serializeContentsToFI(object, fiss, namespaces);
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "AbstractDBServiceSetupDataVersion", IAbstractDBServiceSetupData.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaces) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * Registers namespaces for the parent's properties and then for this type's. Unlike the
	 * serialize methods, no version name is passed.
	 */
	public static void collectNamespaces(IAbstractDBServiceSetupData object, NamespaceGenerator namespaces) {
		AbstractServiceSetupData.collectNamespaces(object, namespaces);
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", IAbstractDBServiceSetupData.class);
	}

	public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents(IAbstractDBServiceSetupData object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException {
		// A null valuesMap becomes an empty map, so neither the parent nor
		// DeserializationUtilities receives null.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		// The parent step runs first on the same ChildIterator, matching serializeContents, which
		// writes the parent's contents before these.
		AbstractServiceSetupData.deserializeContents(object, deser, children, valuesMap, dctx);
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "AbstractDBServiceSetupDataVersion", null, IAbstractDBServiceSetupData.class);
	}

	public void copyFrom(Deserializer deser, Map valuesMap, IAbstractDBServiceSetupData src, int clonePersistenceState) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom(IAbstractDBServiceSetupData object, Deserializer deser, Map valuesMap, IAbstractDBServiceSetupData src, int clonePersistenceState) throws SerializationException {
		// Inherited properties are copied before this type's.
		AbstractServiceSetupData.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
		// Utilities.copyFrom takes the source before the target, the reverse of this method's own
		// parameter order.
		Utilities.copyFrom (src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IAbstractDBServiceSetupData.class);
	}

	public QName getSchemaType() {
		// Subclasses report this QName too unless they override it.
		return IAbstractDBServiceSetupData.s_schemaType;
	}
}
