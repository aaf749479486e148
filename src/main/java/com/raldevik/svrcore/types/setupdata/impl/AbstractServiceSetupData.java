package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.ServiceBase;
import com.raldevik.util.xmlaccess.utils.ErrorList;

import java.util.Map;

/**
 * This is the base class for the setup data for services.
 */
public abstract class AbstractServiceSetupData extends AbstractServiceSetupData_Base  {
    /**
     * Subclasses get a default instance from this constructor or a prepared one from the Map
     * constructor below. The base no-argument constructor passes an empty map, so both forms end
     * on the same base constructor.
     */
    public AbstractServiceSetupData() {
    }
    /**
     * The map goes unchanged to the base class. Subclass-specific state belongs in setToDefault or
     * activate, not here.
     */
    public AbstractServiceSetupData(Map valueMap) {
        super(valueMap);
    }

    /** 
     * A default implementation of this method; this class should be derived from and the method
     * should be filled-in for implementation specific validation.
     * @param errors an ErrorList of errors and warnings
     * @param delayedItems a list of validation checks that need to be run later
     * in the validation process
     * @param service a ServiceBase representing the service
     */
    public void validate(ErrorList errors, TypedList delayedItems, ServiceBase service) {
    }
    
    /** 
     * A default implementation of this method; this class should be derived from and the method
     * should be filled-in for initialization of implementation specific properties.
     * @param deserializer the deserializer available for the initialization
     * @throws SOAPFaultException
     */
    public void setToDefault(Deserializer deserializer) throws SOAPFaultException {
    }
    
    /** 
     * A default implementation of this method; this class should be derived from and the method
     * should be filled-in for activation of implementation specific properties.
     * @param properties a map of properties for the service
     */
    public void activate(Map properties) {
    }
}
