/*
 * Fixed anonymous identity: it reports itself as anonymous, with no realm and the name
 * (ANONYMOUS), so its friendly name and toString are that name. Because AbstractIdentity.equals
 * compares only realm and name, two instances that keep these getters are equal.
 */
package com.raldevik.svrcore.types.identity.impl;

import com.raldevik.svrcore.types.identity.IAnonymousIdentity;

import java.util.Map;

@SuppressWarnings({"unchecked"})
public class AnonymousIdentity extends AnonymousIdentity_Base implements IAnonymousIdentity {

    public static final String NAME = "(ANONYMOUS)";

    public AnonymousIdentity(Map valuesMap){
        super(valuesMap);
    }

    public AnonymousIdentity() {
    }





    /**
     * Overriding because of Anonymous.
     * Return true
     */
    public boolean isAnonymous() {
        return true;
    }

    /**
     *
     * @return null
     */
    public String getRealm() {
        return null;
    }

    public String getName() {
        return NAME;
    }

    /**
     * Returns getName() only.
     * @return getName()
     */
    public String getFriendlyName() {
        return getName();
    }

    public String toString() {
        return getFriendlyName();
    }


}
