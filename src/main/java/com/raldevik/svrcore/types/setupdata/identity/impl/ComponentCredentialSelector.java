package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IComponentCredentialSelector;
import com.raldevik.svrcore.types.setupdata.identity.IComponentIdentity;
import com.raldevik.svrcore.types.setupdata.identity.ICredentialCache;
import com.raldevik.svrcore.types.setupdata.identity.IIdentitySetup;
import com.raldevik.svrcore.types.setupdata.identity.INamedCredentialSet;
import com.raldevik.util.TypedList;

import java.util.Iterator;
import java.util.Map;

/**
 * This class represents a <code>ComponentCredentialSelector</code>
 * element in the <code>SetupData</code> document.
 * It extends {@link ComponentCredentialSelector_Base}.
 */
public class ComponentCredentialSelector
    extends ComponentCredentialSelector_Base
    implements IComponentCredentialSelector
{
    /**
     * Instance variable that refers to the component credential cache
     */
    private ICredentialCache m_cmptCredCache;
    /**
     * Creates a new instance
     * @param valuesMap map of values; the identity setup is looked up in it
     */
    public ComponentCredentialSelector (Map valuesMap)
    {
        // The base constructor runs first. The cache is filled only when the map holds an identity
        // setup with a component identity; otherwise it stays null.
        super(valuesMap);
        /*
         * Initialize the credential cache from the identity setup.
         */
        if (valuesMap != null)
        {
            IIdentitySetup isu = (IIdentitySetup) valuesMap.get(IIdentitySetup.IDENT_SETUP_KEY);
            if (isu != null)
            {
                IComponentIdentity ci = isu.getComponentIdentity();
                if (ci != null)
                {
                    m_cmptCredCache = ci.getComponentCredentials();
                }
            }
        }
    }

    public ComponentCredentialSelector()
    {
        // The cache is private and is set only in constructors, so getCredentialValue always
        // returns null for an instance built this way.
        m_cmptCredCache = null;
    }

    /**
     * Get the value of a credential specified in this selector.  The value is
     * returned as an Object.
     * @param credName a String type variable that represents the name of the credential
     */
    public Object getCredentialValue(String credName)
    {
        // Null is returned when there is no cache, the cache has no sets, or no set name matches.
        Object credValue = null;
        
        if (m_cmptCredCache != null)
        {
            TypedList credSets = m_cmptCredCache.getCredentialSet();
            if ((credSets != null) && (!credSets.isEmpty()))
            {
                Iterator iter = credSets.iterator();
                INamedCredentialSet credSet = null;
                // The set ref is read only when there are sets to search, and it must be present
                // then. ccSetName is the receiver of equals, so a set with a null name never
                // matches.
                String ccSetName = getComponentCredentialSetRef().getRef();
            
                while (iter.hasNext())
                {
                    credSet = (INamedCredentialSet) iter.next();
                    // The first set with a matching name wins. Later sets with the same name are
                    // never consulted.
                    if (ccSetName.equals(credSet.getName()))
                    {
                        credValue = credSet.getCredentialValue(credName);
                        break;
                    }
                }

            }
        }
        return credValue;
    }
}
