package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.SerializationException;

import java.io.IOException;

/**
 * 
 * Provides runtime support for setup data. For more information 
 * about the properties, see the class specification for
 * {@link com.raldevik.svrcore.types.setupdata.ISetupData_Base ISetupData_Base}.
 * <br><br>
 * Implementations of this interface must also implement:
 *
 * <table>
 * <tr><td>{@link com.raldevik.util.soa.utils.DataClass DataClass}</td></tr>
 * </table>
 * 
 * 
 * 
 */
public interface ISetupData extends ISetupData_Base, ISetupDataRuntime {

    /** Save this setup data to file using the provided name. */
    public void writeToFile(String path, String schemasURL)
        throws SerializationException, IOException;

}
