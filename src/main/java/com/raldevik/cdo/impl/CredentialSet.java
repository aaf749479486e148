/*
 * Keeps a list of INVSet name and value entries and answers name lookups over it. The propDescs
 * table, the indexed property accessors and the static helpers let the shared Utilities code
 * serialize, deserialize, copy and clone the object. Each instance method forwards to a static
 * overload on ICredentialSet, so any implementation can go through the same steps. setCredential
 * and setSOAProperty store the given list reference as is.
 */
package com.raldevik.cdo.impl;

import com.raldevik.cdo.ICredentialSet;
import com.raldevik.util.TypedList;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.INVSet;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassBase;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A set of credentials of one type, each a name and value pair.
 */
public class CredentialSet extends DataClassBase implements ICredentialSet {

	/**
	 * Null until set, and getCredentialValue treats null like an empty list; its elements are read
	 * as INVSet.
	 */
	private TypedList _credential;

        /**
         * The map is ignored, so the list stays null until it is set.
         */
        public CredentialSet( Map valuesMap ) {
        }

        /**
         * Delegates with an empty map, which the map constructor ignores.
         */
        public CredentialSet() {
        	this(Utilities.emptyMap());
        }

	public TypedList getCredential() { return _credential; }
	        
	public void setCredential( TypedList theCredential ) { _credential = theCredential; }

	/**
	 * The first credential whose name equals credentialName gives the value; null when there is
	 * none.
	 */
	public Object getCredentialValue( String credentialName ) {
		// A list that was never set yields null without looking at credentialName.
		if (_credential == null) return null;
		// Scans in list order, so the first match wins: with entries (user, a) and (user, b),
		// asking for user returns a.
		for (int i = 0; i < _credential.size(); i++) {
			// Each element read must be an INVSet; any other type throws ClassCastException before
			// its name is compared.
			INVSet credential = (INVSet)_credential.get(i);
			// Uses exact, case-sensitive String.equals on credentialName, so credentialName must
			// not be null once the list has an entry. An entry with a null name never matches, and
			// a matched value may itself be null.
			if (credentialName.equals(credential.getName())) return credential.getValue();
		}
		return null;
	}

	/**
	 * A single descriptor at position 0 for the Credential element, with INVSet as the item type,
	 * the same type getCredentialValue casts to. Case 0 in the SOAProperty switches is this list.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/cdo", "Credential"), "credential", INVSet.class, 20, 0, 4, "Credential", "http://schemas.raldevik.com/cdo"),
	};

	/**
	 * For the ICredentialSet view index 0 returns the list reference itself, so the caller holds
	 * the same list this object uses. Other views go to DataClassBase and other indexes to
	 * Utilities.unknownProperty.
	 */
	public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
		if (clazz != ICredentialSet.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index) {
			default:
				switch (index) {
					case 0:
						return getCredential();
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	/**
	 * Index 0 casts value to TypedList and stores it without copying. A value of another type
	 * throws ClassCastException, and null makes every lookup return null.
	 */
	public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != ICredentialSet.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				switch (index) {
					case 0:
						setCredential((TypedList)value );
						
						return;
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * The credential list is reached through getSOAProperty index 0, so this data-class view
	 * answers no index for ICredentialSet and each one reaches Utilities.unknownProperty.
	 */
	public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) throws com.raldevik.util.soa.utils.TypeNotFoundException {
		if (clazz != ICredentialSet.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		switch (index) {
			default:
				switch (index) {
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	/**
	 * Nothing is stored through the data-class setter for this view, and any index is reported as
	 * unknown.
	 */
	public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != ICredentialSet.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				switch (index) {
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * A missing local tag name is passed to Utilities.noGlobalElementForType with CredentialSet's
	 * schema name before the shared writer builds the element under parent.
	 */
	public Element serializeFragment( Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(ICredentialSet.s_schemaType);
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents( Element element, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	public static void serializeContents( ICredentialSet object, Element element, NamespaceGenerator namespaces ) throws SerializationException {
		// Writes the list as propDescs describes it, with CredentialSetVersion as the version name
		// and the interface class that getSOAProperty answers for.
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/cdo", "CredentialSetVersion", ICredentialSet.class);
	}

	public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(ICredentialSet.s_schemaType);
		}
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContentsToString(this, creator, namespaces);
	}

	public void serializeAttributesToString( XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		serializeAttributesToString(this, creator, namespaces);
	}

	public static void serializeAttributesToString( ICredentialSet object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		// The leading true asks the shared string writer for attributes; serializeContentsToString
		// passes false for element content.
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/cdo", "CredentialSetVersion", ICredentialSet.class);
	}

	public static void serializeContentsToString( ICredentialSet object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/cdo", "CredentialSetVersion", ICredentialSet.class);
	}

	/**
	 * Fast Infoset output behind the same null tag check; an IOException reaches the caller.
	 */
	public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException, IOException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(ICredentialSet.s_schemaType);
		}
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		serializeContentsToFI(this, fiss, namespaces);
	}

	public void serializeAttributesToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		serializeAttributesToFI(this, fiss, namespaces);
	}

	public static void serializeAttributesToFI( ICredentialSet object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/cdo", "CredentialSetVersion", ICredentialSet.class);
	}

	public static void serializeContentsToFI( ICredentialSet object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/cdo", "CredentialSetVersion", ICredentialSet.class);
	}

	public void collectNamespaces( NamespaceGenerator namespaces ) {
		collectNamespaces(this, namespaces);
	}

	public static void collectNamespaces( ICredentialSet object, NamespaceGenerator namespaces ) {
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/cdo", ICredentialSet.class);
	}

	public void deserializeContents( Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents( ICredentialSet object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		// A null map from the caller is swapped for an empty map before reading.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		// Fills object from children with the table that names INVSet as the item type and with
		// CredentialSetVersion as the version name.
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/cdo", "CredentialSetVersion", null, ICredentialSet.class);
	}

	/**
	 * Empty hook that clone runs after copying.
	 */
	public void deserializationComplete() throws DeserializationException {
	}

	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap ) throws SerializationException {
		// Forwards the default persistence state 1 to the static clone.
		return clone(this, deser, valuesMap, 1);
	}

	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	/**
	 * Builds a new instance, copies into it, then calls its completion hook; the copy comes first
	 * so the hook sees filled fields.
	 */
	public static ICredentialSet clone( ICredentialSet object, Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		// Without a deserializer the instance comes from Utilities.newInstance on the source; with
		// one, it comes from deser for ICredentialSet.
		ICredentialSet newObj = (ICredentialSet) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(ICredentialSet.class, valuesMap));
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom( Deserializer deser, Map valuesMap, ICredentialSet src, int clonePersistenceState ) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom( ICredentialSet object, Deserializer deser, Map valuesMap, ICredentialSet src, int clonePersistenceState ) throws SerializationException {
		// Hands src, the target and propDescs to Utilities.copyFrom, which decides how the list is
		// carried over.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ICredentialSet.class);
	}

	/**
	 * Returns ICredentialSet's schema name, CredentialSet in the cdo namespace.
	 */
	public QName getSchemaType() {
		return ICredentialSet.s_schemaType;
	}
}
