/*
 * Default behaviour for concrete identities: no capabilities, no compartments, not anonymous, no
 * locale. Display text, equality and hashing are built from getName() and getRealm(), which this
 * class does not implement, so subclasses supply them; AnonymousIdentity, for example, fixes them
 * to (ANONYMOUS) and null.
 */
package com.raldevik.svrcore.types.identity.impl;

import com.raldevik.svrcore.types.identity.IAbstractIdentity;
import com.raldevik.util.security.APIdentity;

import java.util.Map;

@SuppressWarnings({"unchecked"})
public abstract class AbstractIdentity extends AbstractIdentity_Base implements IAbstractIdentity {

    public AbstractIdentity(Map valuesMap){
        super(valuesMap);
    }

    public AbstractIdentity() {
    }






    public boolean isAnonymous() {
        return false; // overridden by AnonymousIdentity
    }

    public boolean hasCapability(String cap) {
        return false;
    }

    public boolean canSeeCompartment(String cmpt) {
        return false;     // a 'generic' identity doesn't have access to any compartments
    }

    // Adds the realm and a backslash only when the realm has non-blank text: realm CORP and name
    // alice give CORP\alice, while realm null or "  " gives alice. The realm is tested trimmed but
    // added untrimmed, and a null name with realm CORP gives CORP\null.
    public String getFriendlyName() {
        String fn = getName();
        String r = getRealm();
        if (r!=null && !"".equals(r.trim())) {
            fn = r + '\\' + fn;
        }
        return fn;
    }

    /**
     * 
     * @return null
     */
    public String getLocalePreference() {
        return null;
    }

    public String toString() {
        return getFriendlyName();
    }

    // Accepts any APIdentity, not only this class, and compares realm first, then name, with two
    // nulls counting as equal.
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof APIdentity)) {
            return false;
        }

        APIdentity other = (APIdentity) o;

        String thisRealm = getRealm();
        String otherRealm = other.getRealm();
        //noinspection SimplifiableIfStatement
        if (thisRealm != null ? !thisRealm.equals(otherRealm) : otherRealm != null) {
            return false;
        }

        String thisName = getName();
        String otherName = other.getName();
        //noinspection RedundantIfStatement
        if (thisName != null ? !thisName.equals(otherName) : otherName != null) {
            return false;
        }

        return true;
    }

    // Uses only realm and name, the same fields as equals, so equal identities hash alike; realm
    // null and name null give 0.
    public int hashCode() {
        String thisRealm = getRealm();
        String thisName = getName();
        int result;
        result = (thisRealm != null ? thisRealm.hashCode() : 0);
        result = 29 * result + (thisName != null ? thisName.hashCode() : 0);
        return result;
    }

}
