/*
 * Subclass of SetupData_Base whose validate, setToDefault, activate and writeToFile methods are
 * all empty, so calling them changes no state and writes no file.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.ServiceBase;
import com.raldevik.util.xmlaccess.utils.ErrorList;

import java.io.IOException;
import java.util.Map;

public class SetupData extends SetupData_Base
{

    public SetupData()
    {
    }

    /**
     * Hands valueMap to SetupData_Base; the no-argument constructor relies on the superclass's
     * no-argument constructor instead.
     */
    public SetupData(Map valueMap)
    {
        super(valueMap);
    }

    public void validate(ErrorList errorList, TypedList saveList, ServiceBase service)
    {
    }

    public void setToDefault(Deserializer deserializer) throws SOAPFaultException
    {
    }

    public void activate(Map deserCache)
    {
    }

    public void writeToFile(String targetDir, String xmlFileName) throws SerializationException, IOException
    {
    }
}
