/*
 * Builds instances of the identity setup data interfaces through a caller-supplied
 * InstanceCreator, casting each result back to the interface asked for. Every factory method
 * passes the creator the Class literal of the interface it returns, so the creator alone decides
 * which concrete class backs each interface. Each interface has two overloads: one asks for an
 * instance with no input, and the other also forwards a values map for the creator to use. The
 * class keeps no state, so the calls are independent and need no particular order.
 */
package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

/**
 * Suppresses every compiler warning in the class, including the raw-type warnings from the untyped
 * java.util.Map parameters below.
 */
@SuppressWarnings("all")
public final class IdentitySetupCreator
{
    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private IdentitySetupCreator() {} // no instances

    /**
     * The result comes from creator.newInstance with this interface's Class literal. The cast
     * succeeds only if the returned object implements IComponentCredentialSelector; otherwise a
     * ClassCastException is thrown here. A null creator fails with a NullPointerException, and a
     * DeserializationException from the creator propagates unchanged.
     */
    public static IComponentCredentialSelector newComponentCredentialSelector(InstanceCreator creator) throws DeserializationException
    {
        return (IComponentCredentialSelector) creator.newInstance(IComponentCredentialSelector.class);
    }

    /**
     * Performs the same lookup as the one-argument overload, but valuesMap is handed on exactly as
     * given, without being checked or copied here. How a null or empty map is treated is therefore
     * decided by the creator.
     */
    public static IComponentCredentialSelector newComponentCredentialSelector(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IComponentCredentialSelector) creator.newInstance(IComponentCredentialSelector.class, valuesMap);
    }

    /**
     * The Class literal and the cast both name IComponentIdentity, and keeping them in step is
     * what makes the cast match whatever the creator builds for that key.
     */
    public static IComponentIdentity newComponentIdentity(InstanceCreator creator) throws DeserializationException
    {
        return (IComponentIdentity) creator.newInstance(IComponentIdentity.class);
    }

    /**
     * The map is the only extra input and reaches the creator untouched, so any keys it needs are
     * defined by the creator and the target class, not here.
     */
    public static IComponentIdentity newComponentIdentity(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IComponentIdentity) creator.newInstance(IComponentIdentity.class, valuesMap);
    }

    /**
     * Whether the ICredentialCache returned is new or reused is up to the creator, since this
     * method only forwards the request and casts.
     */
    public static ICredentialCache newCredentialCache(InstanceCreator creator) throws DeserializationException
    {
        return (ICredentialCache) creator.newInstance(ICredentialCache.class);
    }

    /**
     * Like every map overload here, it adds no defaults or validation before delegating.
     */
    public static ICredentialCache newCredentialCache(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (ICredentialCache) creator.newInstance(ICredentialCache.class, valuesMap);
    }

    /**
     * Each destination-match variant (RaldeVik, Any, Services) is requested under its own
     * interface key, so the creator can supply a different class for each even though the calls
     * look alike.
     */
    public static IDestinationMatchRaldeVik newDestinationMatchRaldeVik(InstanceCreator creator) throws DeserializationException
    {
        return (IDestinationMatchRaldeVik) creator.newInstance(IDestinationMatchRaldeVik.class);
    }

    public static IDestinationMatchRaldeVik newDestinationMatchRaldeVik(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IDestinationMatchRaldeVik) creator.newInstance(IDestinationMatchRaldeVik.class, valuesMap);
    }

    /**
     * If the creator returns an object that does not implement IDestinationMatchAny, the cast
     * throws a ClassCastException.
     */
    public static IDestinationMatchAny newDestinationMatchAny(InstanceCreator creator) throws DeserializationException
    {
        return (IDestinationMatchAny) creator.newInstance(IDestinationMatchAny.class);
    }

    public static IDestinationMatchAny newDestinationMatchAny(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IDestinationMatchAny) creator.newInstance(IDestinationMatchAny.class, valuesMap);
    }

    /**
     * Follows the same single-call pattern with IDestinationMatchServices as both the lookup key
     * and the cast type.
     */
    public static IDestinationMatchServices newDestinationMatchServices(InstanceCreator creator) throws DeserializationException
    {
        return (IDestinationMatchServices) creator.newInstance(IDestinationMatchServices.class);
    }

    public static IDestinationMatchServices newDestinationMatchServices(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IDestinationMatchServices) creator.newInstance(IDestinationMatchServices.class, valuesMap);
    }

    /**
     * The identity-match variants (Any and Roles) are kept apart by their Class literals, in the
     * same way as the destination-match ones.
     */
    public static IIdentityMatchAny newIdentityMatchAny(InstanceCreator creator) throws DeserializationException
    {
        return (IIdentityMatchAny) creator.newInstance(IIdentityMatchAny.class);
    }

    public static IIdentityMatchAny newIdentityMatchAny(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IIdentityMatchAny) creator.newInstance(IIdentityMatchAny.class, valuesMap);
    }

    /**
     * Casts the creator's result to IIdentityMatchRoles; any failure inside the creator surfaces
     * as its DeserializationException.
     */
    public static IIdentityMatchRoles newIdentityMatchRoles(InstanceCreator creator) throws DeserializationException
    {
        return (IIdentityMatchRoles) creator.newInstance(IIdentityMatchRoles.class);
    }

    public static IIdentityMatchRoles newIdentityMatchRoles(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IIdentityMatchRoles) creator.newInstance(IIdentityMatchRoles.class, valuesMap);
    }

    /**
     * Creates the IIdentitySetup interface by the same delegation as its member types.
     */
    public static IIdentitySetup newIdentitySetup(InstanceCreator creator) throws DeserializationException
    {
        return (IIdentitySetup) creator.newInstance(IIdentitySetup.class);
    }

    public static IIdentitySetup newIdentitySetup(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IIdentitySetup) creator.newInstance(IIdentitySetup.class, valuesMap);
    }

    /**
     * IIdentityTxmRule and IIdentityTxmRules differ by one letter but are separate keys. Passing
     * the wrong literal would throw at the cast unless the returned object also implements the
     * cast type.
     */
    public static IIdentityTxmRule newIdentityTxmRule(InstanceCreator creator) throws DeserializationException
    {
        return (IIdentityTxmRule) creator.newInstance(IIdentityTxmRule.class);
    }

    public static IIdentityTxmRule newIdentityTxmRule(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IIdentityTxmRule) creator.newInstance(IIdentityTxmRule.class, valuesMap);
    }

    /**
     * Casts the creator's result to the plural IIdentityTxmRules type and passes any
     * DeserializationException straight through.
     */
    public static IIdentityTxmRules newIdentityTxmRules(InstanceCreator creator) throws DeserializationException
    {
        return (IIdentityTxmRules) creator.newInstance(IIdentityTxmRules.class);
    }

    public static IIdentityTxmRules newIdentityTxmRules(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IIdentityTxmRules) creator.newInstance(IIdentityTxmRules.class, valuesMap);
    }

    /**
     * Delegates to the creator with IMessageIdentityEstablishers.class and casts the result back
     * to that interface.
     */
    public static IMessageIdentityEstablishers newMessageIdentityEstablishers(InstanceCreator creator) throws DeserializationException
    {
        return (IMessageIdentityEstablishers) creator.newInstance(IMessageIdentityEstablishers.class);
    }

    public static IMessageIdentityEstablishers newMessageIdentityEstablishers(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IMessageIdentityEstablishers) creator.newInstance(IMessageIdentityEstablishers.class, valuesMap);
    }

    /**
     * Delegates to the creator with INamedCredentialSet.class and casts the result; the map
     * overload that follows differs only by forwarding valuesMap.
     */
    public static INamedCredentialSet newNamedCredentialSet(InstanceCreator creator) throws DeserializationException
    {
        return (INamedCredentialSet) creator.newInstance(INamedCredentialSet.class);
    }

    public static INamedCredentialSet newNamedCredentialSet(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (INamedCredentialSet) creator.newInstance(INamedCredentialSet.class, valuesMap);
    }

    /**
     * INestedCredentialSelector is requested under its own key, separate from
     * IComponentCredentialSelector, so the creator can back each with a different class.
     */
    public static INestedCredentialSelector newNestedCredentialSelector(InstanceCreator creator) throws DeserializationException
    {
        return (INestedCredentialSelector) creator.newInstance(INestedCredentialSelector.class);
    }

    public static INestedCredentialSelector newNestedCredentialSelector(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (INestedCredentialSelector) creator.newInstance(INestedCredentialSelector.class, valuesMap);
    }

    /**
     * Delegates with ISimpleIdentityAssertionConsumer.class and casts the result back to that
     * interface.
     */
    public static ISimpleIdentityAssertionConsumer newSimpleIdentityAssertionConsumer(InstanceCreator creator) throws DeserializationException
    {
        return (ISimpleIdentityAssertionConsumer) creator.newInstance(ISimpleIdentityAssertionConsumer.class);
    }

    public static ISimpleIdentityAssertionConsumer newSimpleIdentityAssertionConsumer(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (ISimpleIdentityAssertionConsumer) creator.newInstance(ISimpleIdentityAssertionConsumer.class, valuesMap);
    }

    /**
     * The trust variants (All, ByIssuerAndSecret, None and Container) each use their own interface
     * key, so the creator can supply a different class for each.
     */
    public static ITrustAll newTrustAll(InstanceCreator creator) throws DeserializationException
    {
        return (ITrustAll) creator.newInstance(ITrustAll.class);
    }

    public static ITrustAll newTrustAll(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (ITrustAll) creator.newInstance(ITrustAll.class, valuesMap);
    }

    /**
     * Any properties for ITrustByIssuerAndSecret can be supplied only through the map overload
     * below, because this overload passes nothing but the class.
     */
    public static ITrustByIssuerAndSecret newTrustByIssuerAndSecret(InstanceCreator creator) throws DeserializationException
    {
        return (ITrustByIssuerAndSecret) creator.newInstance(ITrustByIssuerAndSecret.class);
    }

    public static ITrustByIssuerAndSecret newTrustByIssuerAndSecret(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (ITrustByIssuerAndSecret) creator.newInstance(ITrustByIssuerAndSecret.class, valuesMap);
    }

    /**
     * Delegates with ITrustNone.class and casts the result; creator errors propagate unchanged.
     */
    public static ITrustNone newTrustNone(InstanceCreator creator) throws DeserializationException
    {
        return (ITrustNone) creator.newInstance(ITrustNone.class);
    }

    public static ITrustNone newTrustNone(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (ITrustNone) creator.newInstance(ITrustNone.class, valuesMap);
    }

    /**
     * Delegates with ITrustedContainer.class and casts the creator's result back to that
     * interface.
     */
    public static ITrustedContainer newTrustedContainer(InstanceCreator creator) throws DeserializationException
    {
        return (ITrustedContainer) creator.newInstance(ITrustedContainer.class);
    }

    public static ITrustedContainer newTrustedContainer(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (ITrustedContainer) creator.newInstance(ITrustedContainer.class, valuesMap);
    }

    /**
     * The Txm identity variants (Http, None and SimpleIdentityAssertion) are requested under
     * separate keys that follow the same lookup-and-cast shape.
     */
    public static ITxmHttpIdentity newTxmHttpIdentity(InstanceCreator creator) throws DeserializationException
    {
        return (ITxmHttpIdentity) creator.newInstance(ITxmHttpIdentity.class);
    }

    public static ITxmHttpIdentity newTxmHttpIdentity(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (ITxmHttpIdentity) creator.newInstance(ITxmHttpIdentity.class, valuesMap);
    }

    public static ITxmNoIdentity newTxmNoIdentity(InstanceCreator creator) throws DeserializationException
    {
        return (ITxmNoIdentity) creator.newInstance(ITxmNoIdentity.class);
    }

    public static ITxmNoIdentity newTxmNoIdentity(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (ITxmNoIdentity) creator.newInstance(ITxmNoIdentity.class, valuesMap);
    }

    /**
     * Delegates with ITxmSimpleIdentityAssertion.class; the map overload below forwards valuesMap
     * unchanged.
     */
    public static ITxmSimpleIdentityAssertion newTxmSimpleIdentityAssertion(InstanceCreator creator) throws DeserializationException
    {
        return (ITxmSimpleIdentityAssertion) creator.newInstance(ITxmSimpleIdentityAssertion.class);
    }

    public static ITxmSimpleIdentityAssertion newTxmSimpleIdentityAssertion(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (ITxmSimpleIdentityAssertion) creator.newInstance(ITxmSimpleIdentityAssertion.class, valuesMap);
    }

    /**
     * The WSSec username-token helpers (RealmChecker and TxptConverter) are created in the same
     * way as the other types here.
     */
    public static IWSSecUsernameTokenRealmChecker newWSSecUsernameTokenRealmChecker(InstanceCreator creator) throws DeserializationException
    {
        return (IWSSecUsernameTokenRealmChecker) creator.newInstance(IWSSecUsernameTokenRealmChecker.class);
    }

    public static IWSSecUsernameTokenRealmChecker newWSSecUsernameTokenRealmChecker(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IWSSecUsernameTokenRealmChecker) creator.newInstance(IWSSecUsernameTokenRealmChecker.class, valuesMap);
    }

    public static IWSSecUsernameTokenTxptConverter newWSSecUsernameTokenTxptConverter(InstanceCreator creator) throws DeserializationException
    {
        return (IWSSecUsernameTokenTxptConverter) creator.newInstance(IWSSecUsernameTokenTxptConverter.class);
    }

    /**
     * Like every method here, this one does no work beyond the creator call and the cast.
     */
    public static IWSSecUsernameTokenTxptConverter newWSSecUsernameTokenTxptConverter(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
    {
        return (IWSSecUsernameTokenTxptConverter) creator.newInstance(IWSSecUsernameTokenTxptConverter.class, valuesMap);
    }
}
