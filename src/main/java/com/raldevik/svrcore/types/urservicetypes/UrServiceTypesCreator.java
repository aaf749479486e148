/*
 * Provides static factory helpers that get instances of the urservicetypes interfaces from a
 * caller-supplied InstanceCreator and cast each result to the requested interface. Each type has
 * two overloads: one passes only the interface class, and the other also passes a valuesMap
 * through unchanged. The class holds no state, so the supplied creator alone decides which
 * concrete class is built. Any DeserializationException the creator throws reaches the caller, and
 * a result that does not implement the interface fails the cast with ClassCastException.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

public final class UrServiceTypesCreator {
    /**
     * The private constructor stops instances from being created; callers use only the static
     * methods.
     */
    private UrServiceTypesCreator() {
    }
    
    /**
     * Asks the creator for an instance keyed by the interface class rather than by a concrete
     * class.
     */
    public static IDeployedService newDeployedService(InstanceCreator instanceCreator) 
        throws DeserializationException {
        return (IDeployedService)instanceCreator.newInstance(
            IDeployedService.class);
    }
    
    /**
     * valuesMap is passed through unchanged; what it holds and whether null is accepted are up to
     * the InstanceCreator.
     */
    public static IDeployedService newDeployedService(
        InstanceCreator instanceCreator,
        Map valuesMap)
        throws DeserializationException {
        return (IDeployedService)instanceCreator.newInstance(
            IDeployedService.class, valuesMap);
    }
    
    public static IDeployedServiceList newDeployedServiceList(
        InstanceCreator instanceCreator) 
        throws DeserializationException {
        return (IDeployedServiceList)instanceCreator.newInstance(
            IDeployedServiceList.class);
    }
    
    public static IDeployedServiceList newDeployedServiceList(
        InstanceCreator instanceCreator,
        Map valuesMap)
        throws DeserializationException {
        return (IDeployedServiceList)instanceCreator.newInstance(
            IDeployedServiceList.class, valuesMap);
    }
    
    public static IService newService(InstanceCreator instanceCreator) 
        throws DeserializationException {
        return (IService)instanceCreator.newInstance(IService.class);
    }
    
    public static IService newService(
        InstanceCreator instanceCreator,
        Map valuesMap)
        throws DeserializationException {
        return (IService)instanceCreator.newInstance(IService.class, valuesMap);
    }
    
    public static IServiceList newServiceList(InstanceCreator instanceCreator) 
        throws DeserializationException {
        return (IServiceList)instanceCreator.newInstance(IServiceList.class);
    }
    
    public static IServiceList newServiceList(
        InstanceCreator instanceCreator,
        Map valuesMap)
        throws DeserializationException {
        return (IServiceList)instanceCreator.newInstance(
            IServiceList.class, valuesMap);
    }
    
    public static IServiceTypeDefinition newServiceTypeDefinition(
        InstanceCreator instanceCreator) 
        throws DeserializationException {
        return (IServiceTypeDefinition)instanceCreator.newInstance(
            IServiceTypeDefinition.class);
    }
    
    public static IServiceTypeDefinition newServiceTypeDefinition(
        InstanceCreator instanceCreator,
        Map valuesMap)
        throws DeserializationException {
        return (IServiceTypeDefinition)instanceCreator.newInstance(
            IServiceTypeDefinition.class, valuesMap);
    }
    
    /**
     * The "Defintion" spelling matches the interface name as written and must stay the same for
     * the class literal to resolve.
     */
    public static IServiceTypeDefintionList newServiceTypeDefintionList(
        InstanceCreator instanceCreator) 
        throws DeserializationException {
        return (IServiceTypeDefintionList)instanceCreator.newInstance(
            IServiceTypeDefintionList.class);
    }
    
    public static IServiceTypeDefintionList newServiceTypeDefintionList(
        InstanceCreator instanceCreator,
        Map valuesMap)
        throws DeserializationException {
        return (IServiceTypeDefintionList)instanceCreator.newInstance(
            IServiceTypeDefintionList.class, valuesMap);
    }
    
    public static IStatus newStatus(InstanceCreator instanceCreator) 
        throws DeserializationException {
        return (IStatus)instanceCreator.newInstance(IStatus.class);
    }
    
    /**
     * Like the other map overloads, this passes valuesMap straight to the creator and casts the
     * result to IStatus.
     */
    public static IStatus newStatus(
        InstanceCreator instanceCreator,
        Map valuesMap)
        throws DeserializationException {
        return (IStatus)instanceCreator.newInstance(IStatus.class, valuesMap);
    }
}
