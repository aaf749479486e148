/*
 * Holds the five values of a simple identity assertion token (issue instant, issuer, issuer proof,
 * nonce and a nested simple identity) and exposes them to the generic SOA data-class helpers. The
 * propDescs table describes each property once. Every serialization, namespace, deserialization
 * and copy routine passes that table, with the interface class, to Utilities or
 * DeserializationUtilities, and those helpers do the XML, string and Fast Infoset work.
 * getSOAProperty and setSOAProperty map property numbers to the typed accessors. Instance methods
 * forward to static overloads that accept any ISimpleIdentityAssertionToken, and clone builds a
 * new instance, copies into it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.assertiontypes.impl;

import com.raldevik.svrcore.types.assertiontypes.IAssertionSimpleIdentity;
import com.raldevik.svrcore.types.assertiontypes.ISimpleIdentityAssertionToken;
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

/**
 * Declared abstract, so only a concrete subclass can be instantiated; clone gets new instances
 * from Utilities.newInstance or a Deserializer rather than from a constructor here.
 */
public abstract class SimpleIdentityAssertionToken_Base extends DataClassBase
implements ISimpleIdentityAssertionToken {
    

        protected SimpleIdentityAssertionToken_Base(java.util.Map valuesMap) {
    }

            protected SimpleIdentityAssertionToken_Base() {
                // Forwards to the map constructor with Utilities.emptyMap(), so both constructors
                // take the same path.
                this(Utilities.emptyMap());
            }
        
    public java.lang.String getIssueInstant() {
                    return _issueInstant;
                
            }
        
        
        public void setIssueInstant(java.lang.String theIssueInstant) {
                    
            
                        // Stores the reference as given; a null value is accepted and the string's
                        // format is not checked, and the same holds for the other setters in this
                        // class.
                        _issueInstant = theIssueInstant;
                        
        }
        

            private java.lang.String _issueInstant;
        
    public java.lang.String getIssuer() {
                    return _issuer;
                
            }
        
        
        public void setIssuer(java.lang.String theIssuer) {
                    
                        _issuer = theIssuer;
                        
        }
        

            private java.lang.String _issuer;
        
    public java.lang.String getIssuerProof() {
                    return _issuerProof;
                
            }
        
        
        public void setIssuerProof(java.lang.String theIssuerProof) {
                    
            
                        _issuerProof = theIssuerProof;
                        
        }
        

            private java.lang.String _issuerProof;
        
    public java.lang.String getNonce() {
                    return _nonce;
                
            }
        
        
        public void setNonce(java.lang.String theNonce) {
                    
            
                        _nonce = theNonce;
                        
        }
        

            private java.lang.String _nonce;
        
    public com.raldevik.svrcore.types.assertiontypes.IAssertionSimpleIdentity getSimpleIdentity() {
                    return _simpleIdentity;
                
            }
        
        
        public void setSimpleIdentity(com.raldevik.svrcore.types.assertiontypes.IAssertionSimpleIdentity theSimpleIdentity) {
                    
            
                        // The identity object is held by reference, so later changes made through
                        // the caller's reference show up here; getSOAProperty returns it for index
                        // 4.
                        _simpleIdentity = theSimpleIdentity;
                        
        }
        

            private com.raldevik.svrcore.types.assertiontypes.IAssertionSimpleIdentity _simpleIdentity;
        

        /**
         * The second integer in each descriptor equals the case number that getSOAProperty and
         * setSOAProperty use for that property, for example Nonce carries 3 and case 3 calls
         * getNonce, while SimpleIdentity carries 4; array order differs from that numbering, and
         * only SimpleIdentity has a namespace-qualified QName and a Java type.
         */
        private static
            SOAPropertyDescriptor[]
        propDescs =
        
        new SOAPropertyDescriptor[] {
                new SOAPropertyDescriptor(
                        new QName("http://schemas.raldevik.com/svrcore/types/assertiontypes","SimpleIdentity"),
                        "simpleIdentity",
                        IAssertionSimpleIdentity.class,
                        
                        20,
                        4,
                        0,
                        "SimpleIdentity",
                        "http://schemas.raldevik.com/svrcore/types/assertiontypes"
                    ),
new SOAPropertyDescriptor(
                        new QName(null,"Issuer"),
                        "issuer",
                        null,
                        
                        8,
                        1,
                        8,
                        "Issuer",
                        null
                    ),
new SOAPropertyDescriptor(
                        new QName(null,"IssuerProof"),
                        "issuerProof",
                        null,
                        
                        8,
                        2,
                        8,
                        "IssuerProof",
                        null
                    ),
new SOAPropertyDescriptor(
                        new QName(null,"Nonce"),
                        "nonce",
                        null,
                        
                        8,
                        3,
                        9,
                        "Nonce",
                        null
                    ),
new SOAPropertyDescriptor(
                        new QName(null,"IssueInstant"),
                        "issueInstant",
                        null,
                        
                        8,
                        0,
                        8,
                        "IssueInstant",
                        null
                    )
            };
        
        @Override
        public Object getSOAProperty(int index, Class clazz,
                PropertyDataHolder holder, boolean forSDI)
        {
            // Compared by reference, so only a request made for exactly
            // ISimpleIdentityAssertionToken is answered here; requests for any other class go to
            // DataClassBase.
            if (clazz!= com.raldevik.svrcore.types.assertiontypes.ISimpleIdentityAssertionToken.class) {
                return super.getSOAProperty(index, clazz, holder, forSDI);
            }
            // Numbers 0 to 4 select issueInstant, issuer, issuerProof, nonce and simpleIdentity in
            // that order, matching the second integer stored in propDescs.
            switch (index) {
            
            case 0:
                return getIssueInstant();
            
            case 1:
                return getIssuer();
            
            case 2:
                return getIssuerProof();
            
            case 3:
                return getNonce();
            
            case 4:
                return getSimpleIdentity();
            
            default:
                // For an index outside 0 to 4, Utilities.unknownProperty handles the error; if it
                // returns, the caller receives null.
                Utilities.unknownProperty(index, clazz);
                return null;
            }
        }
        
        @Override
        public
        void
        setSOAProperty(
                int index,
                Class clazz,
                PropertyDataHolder holder,
                Object value,
                boolean forSDI
        )
        {
            // As in getSOAProperty, any class other than the interface itself is passed to the
            // superclass.
            if (clazz!=
                    com.raldevik.svrcore.types.assertiontypes.ISimpleIdentityAssertionToken.class)
            {
                super.setSOAProperty(index, clazz, holder, value, forSDI);
                return;
            }
            
            switch (index) {
            
            case 0:
                // Each case casts the untyped value: null passes through and clears the field,
                // while a value of the wrong type fails with ClassCastException before any field
                // changes.
                setIssueInstant((java.lang.String) value); 
                return;
            
            case 1:
                setIssuer((java.lang.String) value); 
                return;
            
            case 2:
                setIssuerProof((java.lang.String) value); 
                return;
            
            case 3:
                setNonce((java.lang.String) value); 
                return;
            
            case 4:
                setSimpleIdentity((com.raldevik.svrcore.types.assertiontypes.IAssertionSimpleIdentity) value); 
                return;
            
            default:
                Utilities.unknownProperty(index, clazz);
                return;
            }
        }

        @Override
        public Object
        getSOAPropertyAsDataClass(int index, Class clazz,
                PropertyDataHolder holder, boolean forSDI)
                throws TypeNotFoundException
        {
            if (clazz!= com.raldevik.svrcore.types.assertiontypes.ISimpleIdentityAssertionToken.class) {
                return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
            }
            // The switch has only a default branch, so for this interface every index goes to
            // Utilities.unknownProperty and none of these properties is read as a data class here.
            switch (index)
            {
            
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
            }
        }
        
        @Override
        public
        void
        setSOAPropertyAsDataClass(
                int index,
                Class clazz,
                PropertyDataHolder holder,
                Object value,
                boolean forSDI
                )
        {
            if (clazz!=
                    com.raldevik.svrcore.types.assertiontypes.ISimpleIdentityAssertionToken.class)
            {
                super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
                return;
            }
            
            // Same as the getter: no index is accepted for this interface, so every call reaches
            // Utilities.unknownProperty.
            switch (index)
            {
            
            default:
                Utilities.unknownProperty(index, clazz);
                return;
            }
        }
        

        public Element serializeFragment(Node parent, NamespaceGenerator namespaces,
            String tagUri, String tagLocal) throws SerializationException {
            // When no local name is given, both the namespace and the name are replaced with the
            // SimpleIdentityAssertion element; if a local name is given, tagUri is used as passed,
            // even if it is null.
            if (tagLocal == null) {
                tagUri = "http://schemas.raldevik.com/svrcore/types/assertiontypes";
                tagLocal = "SimpleIdentityAssertion";
            }
            return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
        }

        public void serializeContents(Element parent, NamespaceGenerator namespaces)
            throws SerializationException {
            // The static overload does the work so that callers holding any implementation of the
            // interface can serialize it with this class's descriptors.
            serializeContents(this, parent, namespaces);
        }

        public static void serializeContents(ISimpleIdentityAssertionToken obj,
            Element parent, NamespaceGenerator namespaces) throws SerializationException {
            // Passes the descriptor table, the schema namespace, the name
            // SimpleIdentityAssertionTokenVersion and the interface class, so one helper can write
            // any data class described this way.
            Utilities.serializeContents(obj, parent, namespaces,
                propDescs,
            "http://schemas.raldevik.com/svrcore/types/assertiontypes", "SimpleIdentityAssertionTokenVersion",
                ISimpleIdentityAssertionToken.class);
        }
    

        public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces,
            String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException {
    		// Uses the same default element as serializeFragment when no local name is supplied.
    		if (tagLocal == null) {
                tagUri = "http://schemas.raldevik.com/svrcore/types/assertiontypes";
                tagLocal = "SimpleIdentityAssertion";
            }
        	Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    	}

        public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
            throws SerializationException {
            serializeContentsToString(this, creator, namespaces);
        }
        public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces)
            throws SerializationException {
            serializeAttributesToString(this, creator, namespaces);
        }

       public static void serializeAttributesToString(ISimpleIdentityAssertionToken obj,
            XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
            // Differs from serializeContentsToString only in the leading true flag; the contents
            // variant passes false with identical remaining arguments.
            Utilities.serializeContentsToString(true, obj, creator, namespaces,
            	propDescs,
            "http://schemas.raldevik.com/svrcore/types/assertiontypes", "SimpleIdentityAssertionTokenVersion",
            ISimpleIdentityAssertionToken.class);
        }
    	
        public static void serializeContentsToString(ISimpleIdentityAssertionToken obj, 
            XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
            Utilities.serializeContentsToString(false, obj, creator, namespaces,
            	propDescs,
            "http://schemas.raldevik.com/svrcore/types/assertiontypes", "SimpleIdentityAssertionTokenVersion",
            ISimpleIdentityAssertionToken.class);
        }
    

        public void serializeFragmentToFI(FastInfosetSerializer fiser, NamespaceGenerator namespaces,
            String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException {
    		// Same default element as the DOM and string fragment writers, so all three formats
    		// produce the same element when no name is supplied.
    		if (tagLocal == null) {
                tagUri = "http://schemas.raldevik.com/svrcore/types/assertiontypes";
                tagLocal = "SimpleIdentityAssertion";
            }
        	Utilities.serializeFragmentToFI(this, fiser, namespaces, tagUri, tagLocal, runtimeTypeTag);
    	}

        public void serializeContentsToFI(FastInfosetSerializer fiser, NamespaceGenerator namespaces)
            throws SerializationException, IOException {
            serializeContentsToFI(this, fiser, namespaces);
        }
        public void serializeAttributesToFI(FastInfosetSerializer fiser, NamespaceGenerator namespaces)
            throws SerializationException, IOException {
            serializeAttributesToFI(this, fiser, namespaces);
        }

       public static void serializeAttributesToFI(ISimpleIdentityAssertionToken obj,
            FastInfosetSerializer fiser, NamespaceGenerator namespaces)
            throws SerializationException, IOException
        {
            // True selects the attribute pass, false in serializeContentsToFI the contents pass,
            // mirroring the string writers.
            Utilities.serializeContentsToFI(true, obj, fiser, namespaces,
            	propDescs,
            "http://schemas.raldevik.com/svrcore/types/assertiontypes", "SimpleIdentityAssertionTokenVersion",
            ISimpleIdentityAssertionToken.class);
        }
    	
        public static void serializeContentsToFI(ISimpleIdentityAssertionToken obj, 
            FastInfosetSerializer fiser, NamespaceGenerator namespaces)
            throws SerializationException, IOException
        {
            Utilities.serializeContentsToFI(false, obj, fiser, namespaces,
            	propDescs,
            "http://schemas.raldevik.com/svrcore/types/assertiontypes", "SimpleIdentityAssertionTokenVersion",
            ISimpleIdentityAssertionToken.class);
        }
    

        public void collectNamespaces(NamespaceGenerator namespaces) 
                        
        {
            collectNamespaces(this, namespaces);
        }
        
        public static void collectNamespaces(ISimpleIdentityAssertionToken obj, NamespaceGenerator namespaces) 
                        
        {
            // Unlike the serializers, this call passes no version name, only the descriptors, the
            // schema namespace and the interface class.
            Utilities.collectNamespaces(obj, namespaces,
            	propDescs,
            "http://schemas.raldevik.com/svrcore/types/assertiontypes", ISimpleIdentityAssertionToken.class);
        }
        
        
        
        
        
        

        public void deserializeContents(Deserializer deser, 
                        ChildIterator childIterator, 
                        java.util.Map newMap,
                        
                DeserializationContext dctx)
            throws DeserializationException
        {
                // The instance variant forwards this object as the target, so values are written
                // into the receiver.
                deserializeContents(this, deser, childIterator, newMap, dctx);
        }
       
        

        public static void deserializeContents(ISimpleIdentityAssertionToken obj, 
                        Deserializer deser, 
                        ChildIterator childIterator,
                        java.util.Map newMap,
                        
                DeserializationContext dctx)
            throws DeserializationException
        {
                // A null map is replaced with an empty one before the helper is called, so callers
                // may pass null.
                if (newMap == null) {
                    newMap = Utilities.emptyMap();
                }
                // The null following the version name is passed through to
                // DeserializationUtilities.deserializeContents, and the descriptor table
                // determines which children map to which property.
                DeserializationUtilities.deserializeContents(obj, deser, childIterator, newMap, dctx,
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/assertiontypes",
            "SimpleIdentityAssertionTokenVersion",
            null,
            ISimpleIdentityAssertionToken.class);
        }
        
        /**
         * Empty here, but clone calls it after copyFrom finishes, so a subclass override runs once
         * every property has been copied.
         */
        public void deserializationComplete() throws DeserializationException {
        }
    


    public DataClass clone(Deserializer deser, java.util.Map valuesMap) throws SerializationException {
        // Forwards to the four-argument overload with clonePersistenceState fixed at 1; use the
        // other overload to choose the state.
        return clone(this, deser, valuesMap, 1);
    }
     public DataClass clone(Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws SerializationException {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }
    
    public static ISimpleIdentityAssertionToken clone(ISimpleIdentityAssertionToken orig, Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws SerializationException {
        // Without a Deserializer, Utilities.newInstance creates an instance based on the original;
        // with one, the Deserializer creates the instance by interface, so the clone's concrete
        // class can differ from the original's.
        ISimpleIdentityAssertionToken clone = (ISimpleIdentityAssertionToken) ((deser == null)?
            Utilities.newInstance(orig, valuesMap):
            deser.newInstance(ISimpleIdentityAssertionToken.class, valuesMap));
        // The copy must follow creation and precede deserializationComplete, so the completion
        // hook sees a fully populated clone.
        clone.copyFrom(deser, valuesMap, orig, clonePersistenceState);
        clone.deserializationComplete();
        return clone;
    }
    public void copyFrom(Deserializer deser, java.util.Map valuesMap, ISimpleIdentityAssertionToken source, int clonePersistenceState) throws SerializationException {
        copyFrom(this, deser, valuesMap, source, clonePersistenceState);
    }
    public static void copyFrom(ISimpleIdentityAssertionToken dest, Deserializer deser, java.util.Map valuesMap, ISimpleIdentityAssertionToken source, int clonePersistenceState) throws SerializationException {
        // Utilities.copyFrom takes the source before the destination, the reverse of this method's
        // parameter order, so take care not to swap them when editing.
        Utilities.copyFrom(source, dest, deser, propDescs, valuesMap, clonePersistenceState, null, ISimpleIdentityAssertionToken.class);
    }
    
            public QName getSchemaType() {
                // Returns the interface's static s_schemaType, so every instance reports the same
                // schema type whatever its concrete class.
                return ISimpleIdentityAssertionToken.s_schemaType;
            }
            
}
