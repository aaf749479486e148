/*
 * Joins the AbstractServiceSetupData base contract with the ISetupDataRuntime interface.
 */
package com.raldevik.svrcore.types.setupdata;

public interface IAbstractServiceSetupData extends IAbstractServiceSetupData_Base, com.raldevik.svrcore.types.setupdata.ISetupDataRuntime{

}
