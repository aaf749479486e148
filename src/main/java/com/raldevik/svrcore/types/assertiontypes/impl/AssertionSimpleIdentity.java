/*
 * Concrete identity data object that adds display behavior to the base class: it can be built from
 * any BasicIdentity and renders a realm-qualified name.
 */
package com.raldevik.svrcore.types.assertiontypes.impl;

import com.raldevik.util.security.BasicIdentity;

import java.util.Map;

public class AssertionSimpleIdentity extends AssertionSimpleIdentity_Base {

    public AssertionSimpleIdentity(Map valuesMap) {
        super(valuesMap);
    }

    public AssertionSimpleIdentity() {
        super();
    }

    public AssertionSimpleIdentity(final BasicIdentity basicIdentity) {
        this();
        setRealm(basicIdentity.getRealm());
        setName(basicIdentity.getName());
    }
    
    /**
     * Prefixes the realm and a backslash only when the realm is non-null and not blank: realm
     * "CORP" with name "jdoe" gives CORP\jdoe, while realm "  " gives jdoe.
     */
    public String getFriendlyName() {
        String fn = getName();
        String r = getRealm();
        if (null != r && false == "".equals(r.trim())) {
            fn = r + '\\' + fn;
        }
        return fn;
    }

    public String getLocalePreference() {
        return null;
    }
    
}
