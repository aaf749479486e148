package com.raldevik.svrcore.types.notification.ws200303Addressing;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

/**
 * Static creation methods for the interfaces defined in the WSDL.  These static methods
 * create new instances of the related interfaces through an InstanceCreator.
 */
public final class Ws200303AddressingCreator
{
        /**
         * The class holds only static factory methods and is never instantiated.
         */
        private Ws200303AddressingCreator()
        {
                // No constructor access.
        }
        /**
         * Create a new instance of EndpointReferenceType.
         * @return newly created instance of EndpointReferenceType.
         * @param creator the InstanceCreator to use for creating the instance
         */
        public static IEndpointReferenceType
                newEndpointReferenceType(InstanceCreator creator)
                throws DeserializationException
        {
                // The InstanceCreator picks the concrete class for the interface. If it returns
                // anything else, the cast throws ClassCastException.
                return (IEndpointReferenceType) creator.newInstance(IEndpointReferenceType.class);
        }

        /**
         * Create a new instance of EndpointReferenceType.
         * @return newly created instance of EndpointReferenceType.
         * @param creator the InstanceCreator to use for creating the instance
         * @param valuesMap simple property values.
         */
        public static IEndpointReferenceType
                newEndpointReferenceType(InstanceCreator creator, Map valuesMap)
                throws DeserializationException
        {
                // Same as above, but the initial simple property values are handed to the creator
                // as well.
                return (IEndpointReferenceType) creator.newInstance(IEndpointReferenceType.class,valuesMap);
        }
}
