package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.ServiceBase;
import com.raldevik.util.xmlaccess.utils.ErrorList;

import java.util.Map;

/**
 * Provides runtime support for setup data.
 * <br><br>
 * 
 */
public interface ISetupDataRuntime {

    /** Validates this setup data, collecting problems in the given error list */
    public void validate(ErrorList errors, TypedList extractedChanges, ServiceBase service);

    /** Sets this data class to default values */
    public void setToDefault(Deserializer deser) throws SOAPFaultException;

    /** Performs necessary actions to activate the properties in this setup data for runtime use */
    public void activate(Map context);
    
}
