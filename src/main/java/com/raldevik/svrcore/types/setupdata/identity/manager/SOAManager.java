/*
 * Supplies the per-namespace tables that the base classes use to bind the identity setup schema to
 * Java interfaces and implementation classes. SOAManager instances share one SOAManagerImpl per
 * distinct set of extra manager classes, cached in a static map under a lock. Each instance holds
 * its own deserializer obtained from that shared impl. The nested SOAManagerImpl lists the global
 * elements, the default implementation class for each interface, and the schema type for each
 * interface, and has no fault classes. It also links in managers for other namespaces through the
 * addSelf chain, which fills one shared map keyed by namespace.
 */
package com.raldevik.svrcore.types.setupdata.identity.manager;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractCredentialSelector;
import com.raldevik.svrcore.types.setupdata.identity.IAbstractDestinationMatcher;
import com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityMatcher;
import com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityTxmModel;
import com.raldevik.svrcore.types.setupdata.identity.IAbstractTrustModel;
import com.raldevik.svrcore.types.setupdata.identity.IComponentCredentialSelector;
import com.raldevik.svrcore.types.setupdata.identity.IComponentIdentity;
import com.raldevik.svrcore.types.setupdata.identity.ICredentialCache;
import com.raldevik.svrcore.types.setupdata.identity.IDestinationMatchRaldeVik;
import com.raldevik.svrcore.types.setupdata.identity.IDestinationMatchAny;
import com.raldevik.svrcore.types.setupdata.identity.IDestinationMatchServices;
import com.raldevik.svrcore.types.setupdata.identity.IIdentityMatchAny;
import com.raldevik.svrcore.types.setupdata.identity.IIdentityMatchRoles;
import com.raldevik.svrcore.types.setupdata.identity.IIdentitySetup;
import com.raldevik.svrcore.types.setupdata.identity.IIdentityTxmRule;
import com.raldevik.svrcore.types.setupdata.identity.IIdentityTxmRules;
import com.raldevik.svrcore.types.setupdata.identity.IMessageIdentityEstablisher;
import com.raldevik.svrcore.types.setupdata.identity.IMessageIdentityEstablishers;
import com.raldevik.svrcore.types.setupdata.identity.INamedCredentialSet;
import com.raldevik.svrcore.types.setupdata.identity.INestedCredentialSelector;
import com.raldevik.svrcore.types.setupdata.identity.ISimpleIdentityAssertionConsumer;
import com.raldevik.svrcore.types.setupdata.identity.ITrustAll;
import com.raldevik.svrcore.types.setupdata.identity.ITrustByIssuerAndSecret;
import com.raldevik.svrcore.types.setupdata.identity.ITrustNone;
import com.raldevik.svrcore.types.setupdata.identity.ITrustedContainer;
import com.raldevik.svrcore.types.setupdata.identity.ITxmHttpIdentity;
import com.raldevik.svrcore.types.setupdata.identity.ITxmNoIdentity;
import com.raldevik.svrcore.types.setupdata.identity.ITxmSimpleIdentityAssertion;
import com.raldevik.svrcore.types.setupdata.identity.IWSSecUsernameTokenConsumer;
import com.raldevik.svrcore.types.setupdata.identity.IWSSecUsernameTokenRealmChecker;
import com.raldevik.svrcore.types.setupdata.identity.IWSSecUsernameTokenTxptConverter;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;
import com.raldevik.util.xml.QName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Instances are cheap once the cache is warm: all the heavy tables live in the cached
 * SOAManagerImpl, and only the deserializer is per instance.
 */
public class SOAManager extends SOAManagerBase
{
    /**
     * Shared with every other SOAManager built from the same set of manager classes, so treat it
     * as read-only here.
     */
    private SOAManagerImpl myImpl;
    /**
     * Static cache from a Set of manager classes to the SOAManagerImpl built for it, guarded by
     * synchronizing on the map itself; a null key stands for "no extra managers".
     */
    private static Map impls = new HashMap();

    /**
     * Set only by initImpl, so it stays null for an instance built through the imported
     * constructor.
     */
    private Deserializer myDeser;

    /**
     * Same as SOAManager(false): goes through the shared cache with no extra managers.
     */
    public SOAManager()
    {
        this(false);
    }

    /**
     * With true, the cache is bypassed and a fresh imported impl is built for this instance alone,
     * and myDeser is left unset; with false, the cached impl under the null key is used or
     * created.
     */
    public SOAManager(boolean fIsImported)
    {
        if (fIsImported)
            myImpl = new SOAManagerImpl(true);
        else
            initImpl(null);
    }
    
    /**
     * A null or empty array gives the same cached impl as the no-argument constructor, because
     * both reduce to the null key in initImpl.
     */
    public SOAManager (Class[] managers)
    {
        initImpl (managers);
    }

    /**
     * Clears the cache for all instances, not just this one; existing instances keep their current
     * impl, and the next construction builds and caches a new one and calls registerManager again
     * because the map is empty.
     */
    public void cleanup()
    {
        synchronized(impls)
        {
            impls.clear();
        }
    }

    /**
     * Returns null for instances made with SOAManager(true), since only initImpl assigns this
     * field.
     */
    public Deserializer getDeserializer()
    {
        return myDeser;
    }
    
    // Return the target namespace for the interfaces managed by this SOAManager
    public String getTargetNamespace()
    {
        return myImpl.getTargetNamespace();
    }
    
    /**
     * Each call builds a new SOAManager, so the impl comes from the cache but the deserializer is
     * a new request to getMutableDeserializer on it.
     */
    public static Deserializer getDefaultDeserializer()
    {
        return (new SOAManager()).getDeserializer();
    }
    
    /**
     * Public entry for the addSelf chain, so other managers can pull this namespace into their
     * imported-manager map without seeing the nested class.
     */
    public static void addSelf(String targetNS, Map importedManagers)
    {
        SOAManagerImpl.addSelf(targetNS, importedManagers);
    }

    /**
     * Finds or creates the shared impl for this set of manager classes, then takes a mutable
     * deserializer from it for this instance.
     */
    private void initImpl(Class[] managersToAdd)
    {
        // Converting to a Set makes the key ignore order and repeats: {A, B} and {B, A, A} both
        // give the key {A, B} and so share one impl.
        Set importedSet = null;
        if (managersToAdd != null && managersToAdd.length != 0)
            importedSet = new HashSet(Arrays.asList(managersToAdd));

        // Lookup, creation and insertion happen under one lock, so two threads asking for the same
        // key cannot both build an impl for it.
        synchronized(impls)
        {
            // An empty cache means this is the first construction since startup or since cleanup,
            // so registerManager runs with this instance; myImpl is still null then, which forces
            // the creation branch below.
            if (impls.isEmpty())
            {
                registerManager(this);
            }
            else
            {
                // HashMap accepts the null key, so a call with no extra managers looks up the
                // default entry here.
                myImpl = (SOAManagerImpl)impls.get(importedSet);
            }

            // Reached on a cache miss and on every first construction; the new impl is stored
            // under the same key used for the lookup.
            if (myImpl == null)
            {
                myImpl = new SOAManagerImpl(managersToAdd);
                impls.put(importedSet, myImpl);
            }            
        }

        // Done outside the lock, because only the shared impl, not the cache, is read at this
        // point.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }

    /**
     * Holds the schema tables for this namespace; the base class reads them through the overridden
     * getters below.
     */
    static class SOAManagerImpl extends SOAManagerImplBase
    {
        /**
         * Implementation class names for the interfaces, given as strings; getDefaultTypes pairs
         * each with its interface, so a renamed class must be changed here as well.
         */
        public static final String COMPONENTCREDENTIALSELECTOR_0 = "com.raldevik.svrcore.types.setupdata.identity.impl.ComponentCredentialSelector";
        public static final String COMPONENTIDENTITY_1 = "com.raldevik.svrcore.types.setupdata.identity.impl.ComponentIdentity";
        public static final String CREDENTIALCACHE_2 = "com.raldevik.svrcore.types.setupdata.identity.impl.CredentialCache";
        public static final String DESTINATIONMATCHAMBERPOINT_3 = "com.raldevik.svrcore.types.setupdata.identity.impl.DestinationMatchRaldeVik";
        public static final String DESTINATIONMATCHANY_4 = "com.raldevik.svrcore.types.setupdata.identity.impl.DestinationMatchAny";
        public static final String DESTINATIONMATCHSERVICES_5 = "com.raldevik.svrcore.types.setupdata.identity.impl.DestinationMatchServices";
        public static final String IDENTITYMATCHANY_6 = "com.raldevik.svrcore.types.setupdata.identity.impl.IdentityMatchAny";
        public static final String IDENTITYMATCHROLES_7 = "com.raldevik.svrcore.types.setupdata.identity.impl.IdentityMatchRoles";
        public static final String IDENTITYSETUP_8 = "com.raldevik.svrcore.types.setupdata.identity.impl.IdentitySetup";
        public static final String IDENTITYTXMRULE_9 = "com.raldevik.svrcore.types.setupdata.identity.impl.IdentityTxmRule";
        public static final String IDENTITYTXMRULES_10 = "com.raldevik.svrcore.types.setupdata.identity.impl.IdentityTxmRules";
        public static final String MESSAGEIDENTITYESTABLISHERS_11 = "com.raldevik.svrcore.types.setupdata.identity.impl.MessageIdentityEstablishers";
        public static final String NAMEDCREDENTIALSET_12 = "com.raldevik.svrcore.types.setupdata.identity.impl.NamedCredentialSet";
        public static final String NESTEDCREDENTIALSELECTOR_13 = "com.raldevik.svrcore.types.setupdata.identity.impl.NestedCredentialSelector";
        public static final String SIMPLEIDENTITYASSERTIONCONSUMER_14 = "com.raldevik.svrcore.types.setupdata.identity.impl.SimpleIdentityAssertionConsumer";
        public static final String TRUSTALL_15 = "com.raldevik.svrcore.types.setupdata.identity.impl.TrustAll";
        public static final String TRUSTBYISSUERANDSECRET_16 = "com.raldevik.svrcore.types.setupdata.identity.impl.TrustByIssuerAndSecret";
        public static final String TRUSTNONE_17 = "com.raldevik.svrcore.types.setupdata.identity.impl.TrustNone";
        public static final String TRUSTEDCONTAINER_18 = "com.raldevik.svrcore.types.setupdata.identity.impl.TrustedContainer";
        public static final String TXMHTTPIDENTITY_19 = "com.raldevik.svrcore.types.setupdata.identity.impl.TxmHttpIdentity";
        public static final String TXMNOIDENTITY_20 = "com.raldevik.svrcore.types.setupdata.identity.impl.TxmNoIdentity";
        public static final String TXMSIMPLEIDENTITYASSERTION_21 = "com.raldevik.svrcore.types.setupdata.identity.impl.TxmSimpleIdentityAssertion";
        public static final String WSSECUSERNAMETOKENREALMCHECKER_22 = "com.raldevik.svrcore.types.setupdata.identity.impl.WSSecUsernameTokenRealmChecker";
        public static final String WSSECUSERNAMETOKENTXPTCONVERTER_23 = "com.raldevik.svrcore.types.setupdata.identity.impl.WSSecUsernameTokenTxptConverter";

        /**
         * Non-imported impl with no extra managers.
         */
        public SOAManagerImpl()
        {
            super(false);
        }
        
        /**
         * Used by addSelf and SOAManager(true) to build an impl marked as imported.
         */
        protected SOAManagerImpl(boolean fIsImported)
        {
            super(fIsImported);
        }
        
        /**
         * Non-imported impl that also takes the extra manager classes; initImpl caches the result
         * under the Set of the same classes.
         */
        public SOAManagerImpl (Class[] managersToAdd)
        {
            super(managersToAdd, false);
        }
        
        /**
         * Static so that addSelf can compare namespaces without creating an instance.
         */
        static protected String getTargetNamespaceForClass()
        {
            return "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
        }

        // Return the target namespace for the interfaces managed by this SOAManager
        public String getTargetNamespace()
        {
            return getTargetNamespaceForClass();
        }
        
        /**
         * targetNS must be non-null, as equals is called on it; importedManagers is changed in
         * place and ends up holding one impl per namespace reached from the top level.
         */
        static void addSelf(String targetNS, Map importedManagers)
        {
            String tns = getTargetNamespaceForClass();
            
            // Don't add ourselves if we match the top level namespace,
            // or if already added
            if (targetNS.equals(tns) || importedManagers.get(tns) != null)
                return;

            // Created as imported, because it serves a namespace that another manager's schema
            // brings in.
            SOAManagerImpl mgr = new SOAManagerImpl (true);
            // Stored before its own imports are added, so if another manager reached from here
            // calls addSelf for this namespace again, the get check above returns at once instead
            // of recursing without end.
            importedManagers.put (tns, mgr);
            // Passes the same map and the original top-level namespace down, so every manager in
            // the chain skips the top-level one and those already present.
            mgr.addImportedManagers(importedManagers, targetNS);
        }

        /**
         * Each entry pairs an element QName with a second QName and its interface; the second is
         * null for the Abstract elements and MessageIdentityEstablisher, and otherwise names
         * another element here, e.g. TrustAll gives AbstractTrustModel and
         * WSSecUsernameTokenRealmChecker gives WSSecUsernameTokenConsumer.
         */
        protected GlobalElementDef[] getGlobalElements()
        {
            // A new array is built on each call, so callers may keep or change the result without
            // affecting later calls.
            GlobalElementDef[] globalsLocal = {
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelector"), null, IAbstractCredentialSelector.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablisher"), null, IMessageIdentityEstablisher.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "SelectNestedCredentials"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelector"), INestedCredentialSelector.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModel"), null, IAbstractTrustModel.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenRealmChecker"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumer"), IWSSecUsernameTokenRealmChecker.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityTxmModel"), null, IAbstractIdentityTxmModel.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractDestinationMatcher"), null, IAbstractDestinationMatcher.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchRaldeVik"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractDestinationMatcher"), IDestinationMatchRaldeVik.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchAny"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractDestinationMatcher"), IDestinationMatchAny.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmSimpleIdentityAssertion"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityTxmModel"), ITxmSimpleIdentityAssertion.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustNone"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModel"), ITrustNone.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "SimpleIdentityAssertionConsumer"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablisher"), ISimpleIdentityAssertionConsumer.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityMatchRoles"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityMatcher"), IIdentityMatchRoles.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityMatcher"), null, IAbstractIdentityMatcher.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModel"), null, IAbstractTrustModel.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablisher"), null, IMessageIdentityEstablisher.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmNoIdentity"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityTxmModel"), ITxmNoIdentity.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelector"), null, IAbstractCredentialSelector.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablisher"), null, IMessageIdentityEstablisher.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumer"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablisher"), IWSSecUsernameTokenConsumer.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmHttpIdentity"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityTxmModel"), ITxmHttpIdentity.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumer"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablisher"), IWSSecUsernameTokenConsumer.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityTxmModel"), null, IAbstractIdentityTxmModel.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityMatchAny"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityMatcher"), IIdentityMatchAny.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "SelectComponentCredentials"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelector"), IComponentCredentialSelector.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchServices"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractDestinationMatcher"), IDestinationMatchServices.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractDestinationMatcher"), null, IAbstractDestinationMatcher.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModel"), null, IAbstractTrustModel.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumer"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablisher"), IWSSecUsernameTokenConsumer.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenTxptConverter"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumer"), IWSSecUsernameTokenTxptConverter.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustedContainer"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablisher"), ITrustedContainer.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityMatcher"), null, IAbstractIdentityMatcher.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustByIssuerAndSecret"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModel"), ITrustByIssuerAndSecret.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractDestinationMatcher"), null, IAbstractDestinationMatcher.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustAll"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModel"), ITrustAll.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityTxmModel"), null, IAbstractIdentityTxmModel.class)
            };
            return globalsLocal;
         }

        /**
         * This namespace declares no fault classes, so an empty array is returned rather than
         * null.
         */
        protected FaultClassDef[] getFaultClasses()
        {
            FaultClassDef[] faults = {};
            return faults;
        }

        /**
         * Maps each interface to the class name from the constants above; the interfaces with no
         * entry here, such as IAbstractTrustModel and IWSSecUsernameTokenConsumer, have no default
         * implementation for the base class to bind.
         */
        protected MappingDef[] getDefaultTypes()
        {
            // The trailing comma after the last entry is legal in a Java array initializer and
            // adds no element.
            MappingDef[] typesLocal = {
                new MappingDef(IComponentCredentialSelector.class, COMPONENTCREDENTIALSELECTOR_0),
                new MappingDef(IComponentIdentity.class, COMPONENTIDENTITY_1),
                new MappingDef(ICredentialCache.class, CREDENTIALCACHE_2),
                new MappingDef(IDestinationMatchRaldeVik.class, DESTINATIONMATCHAMBERPOINT_3),
                new MappingDef(IDestinationMatchAny.class, DESTINATIONMATCHANY_4),
                new MappingDef(IDestinationMatchServices.class, DESTINATIONMATCHSERVICES_5),
                new MappingDef(IIdentityMatchAny.class, IDENTITYMATCHANY_6),
                new MappingDef(IIdentityMatchRoles.class, IDENTITYMATCHROLES_7),
                new MappingDef(IIdentitySetup.class, IDENTITYSETUP_8),
                new MappingDef(IIdentityTxmRule.class, IDENTITYTXMRULE_9),
                new MappingDef(IIdentityTxmRules.class, IDENTITYTXMRULES_10),
                new MappingDef(IMessageIdentityEstablishers.class, MESSAGEIDENTITYESTABLISHERS_11),
                new MappingDef(INamedCredentialSet.class, NAMEDCREDENTIALSET_12),
                new MappingDef(INestedCredentialSelector.class, NESTEDCREDENTIALSELECTOR_13),
                new MappingDef(ISimpleIdentityAssertionConsumer.class, SIMPLEIDENTITYASSERTIONCONSUMER_14),
                new MappingDef(ITrustAll.class, TRUSTALL_15),
                new MappingDef(ITrustByIssuerAndSecret.class, TRUSTBYISSUERANDSECRET_16),
                new MappingDef(ITrustNone.class, TRUSTNONE_17),
                new MappingDef(ITrustedContainer.class, TRUSTEDCONTAINER_18),
                new MappingDef(ITxmHttpIdentity.class, TXMHTTPIDENTITY_19),
                new MappingDef(ITxmNoIdentity.class, TXMNOIDENTITY_20),
                new MappingDef(ITxmSimpleIdentityAssertion.class, TXMSIMPLEIDENTITYASSERTION_21),
                new MappingDef(IWSSecUsernameTokenRealmChecker.class, WSSECUSERNAMETOKENREALMCHECKER_22),
                new MappingDef(IWSSecUsernameTokenTxptConverter.class, WSSECUSERNAMETOKENTXPTCONVERTER_23),
            };
            return typesLocal;
        }

        /**
         * Ties each interface's static s_schemaType to the interface, covering the same interfaces
         * as getDefaultTypes, listed in a different order.
         */
        protected SchemaTypeMapDef[] getSchemaMappings()
        {
            SchemaTypeMapDef[] entriesLocal = {
                new SchemaTypeMapDef(ITxmNoIdentity.s_schemaType, ITxmNoIdentity.class),
                new SchemaTypeMapDef(IDestinationMatchServices.s_schemaType, IDestinationMatchServices.class),
                new SchemaTypeMapDef(ITxmHttpIdentity.s_schemaType, ITxmHttpIdentity.class),
                new SchemaTypeMapDef(ICredentialCache.s_schemaType, ICredentialCache.class),
                new SchemaTypeMapDef(ITxmSimpleIdentityAssertion.s_schemaType, ITxmSimpleIdentityAssertion.class),
                new SchemaTypeMapDef(INestedCredentialSelector.s_schemaType, INestedCredentialSelector.class),
                new SchemaTypeMapDef(INamedCredentialSet.s_schemaType, INamedCredentialSet.class),
                new SchemaTypeMapDef(IIdentityTxmRule.s_schemaType, IIdentityTxmRule.class),
                new SchemaTypeMapDef(IWSSecUsernameTokenTxptConverter.s_schemaType, IWSSecUsernameTokenTxptConverter.class),
                new SchemaTypeMapDef(IIdentitySetup.s_schemaType, IIdentitySetup.class),
                new SchemaTypeMapDef(ITrustNone.s_schemaType, ITrustNone.class),
                new SchemaTypeMapDef(IIdentityMatchRoles.s_schemaType, IIdentityMatchRoles.class),
                new SchemaTypeMapDef(ITrustedContainer.s_schemaType, ITrustedContainer.class),
                new SchemaTypeMapDef(ITrustAll.s_schemaType, ITrustAll.class),
                new SchemaTypeMapDef(ITrustByIssuerAndSecret.s_schemaType, ITrustByIssuerAndSecret.class),
                new SchemaTypeMapDef(IDestinationMatchRaldeVik.s_schemaType, IDestinationMatchRaldeVik.class),
                new SchemaTypeMapDef(IIdentityMatchAny.s_schemaType, IIdentityMatchAny.class),
                new SchemaTypeMapDef(IMessageIdentityEstablishers.s_schemaType, IMessageIdentityEstablishers.class),
                new SchemaTypeMapDef(IComponentIdentity.s_schemaType, IComponentIdentity.class),
                new SchemaTypeMapDef(IComponentCredentialSelector.s_schemaType, IComponentCredentialSelector.class),
                new SchemaTypeMapDef(IIdentityTxmRules.s_schemaType, IIdentityTxmRules.class),
                new SchemaTypeMapDef(IDestinationMatchAny.s_schemaType, IDestinationMatchAny.class),
                new SchemaTypeMapDef(IWSSecUsernameTokenRealmChecker.s_schemaType, IWSSecUsernameTokenRealmChecker.class),
                new SchemaTypeMapDef(ISimpleIdentityAssertionConsumer.s_schemaType, ISimpleIdentityAssertionConsumer.class)
            };
            return entriesLocal;
        }
        
        /**
         * Called by addSelf once this impl is in the map; the three calls pull in the
         * compatibility, cdo and core identity managers under their own namespaces, each taking
         * the same map and top-level namespace.
         */
        protected void addImportedManagers(Map importedManagers,
                                           String targetNamespace)
        {
            // Fully qualified names are needed here because each of these classes is also called
            // SOAManager.
            com.raldevik.compatibility.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.cdo.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.identity.manager.SOAManager.addSelf(targetNamespace, importedManagers);
        }
   }
}
