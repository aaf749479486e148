/*
 * Static factories that ask an InstanceCreator for an instance of one of three setup-data
 * interfaces and cast the result to that interface. Each type has two overloads: one with no
 * initial values, and one that passes a valuesMap through to newInstance.
 */
package com.raldevik.svrcore.types.datastore.setupdata;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

public final class DBServiceSetupCreator {

    /**
     * Private so the class is only used through its static methods.
     */
    private DBServiceSetupCreator() {}

    public static ICachableType newCachableType(InstanceCreator creator) throws DeserializationException {
        // The cast holds only if the creator returns an object implementing the requested
        // interface; otherwise it throws ClassCastException.
        return (ICachableType) creator.newInstance(ICachableType.class);
    }

    public static ICachableType newCachableType(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (ICachableType) creator.newInstance(ICachableType.class, valuesMap);
    }

    public static ICacheSetting newCacheSetting(InstanceCreator creator) throws DeserializationException {
        return (ICacheSetting) creator.newInstance(ICacheSetting.class);
    }

    public static ICacheSetting newCacheSetting(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (ICacheSetting) creator.newInstance(ICacheSetting.class, valuesMap);
    }

    public static IDatastoreSetup newDatastoreSetup(InstanceCreator creator) throws DeserializationException {
        return (IDatastoreSetup) creator.newInstance(IDatastoreSetup.class);
    }

    public static IDatastoreSetup newDatastoreSetup(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (IDatastoreSetup) creator.newInstance(IDatastoreSetup.class, valuesMap);
    }

}
