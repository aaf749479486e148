/*
 * Static factories that ask an InstanceCreator for an instance by interface class, IProperties or
 * IProperty, and cast the result, so the creator alone decides the concrete class that is built.
 */
package com.raldevik.svrcore.types.properties;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

public final class PropertiesCreator {

        private PropertiesCreator() {
        }

        /**
         * If the creator returns an object of another type, the cast fails with
         * ClassCastException; a DeserializationException from the creator passes straight through.
         */
        public static IProperties newProperties( InstanceCreator creator ) throws DeserializationException {
                return (IProperties)creator.newInstance(IProperties.class);
        }

        /**
         * The valuesMap goes to the creator unchanged.
         */
        public static IProperties newProperties( InstanceCreator creator, Map valuesMap ) throws DeserializationException {
                return (IProperties)creator.newInstance(IProperties.class, valuesMap);
        }

        public static IProperty newProperty( InstanceCreator creator ) throws DeserializationException {
                return (IProperty)creator.newInstance(IProperty.class);
        }

        public static IProperty newProperty( InstanceCreator creator, Map valuesMap ) throws DeserializationException {
                return (IProperty)creator.newInstance(IProperty.class, valuesMap);
        }
}
