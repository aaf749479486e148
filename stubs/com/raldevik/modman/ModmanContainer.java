// Stand-in for the module manager's container contract: the host that says where module descriptions are found.
package com.raldevik.modman;

import com.raldevik.util.xmlaccess.utils.ErrorList;

public interface ModmanContainer
{
	/** Whether each listed class is checked to be a ModmanModule before it is created. */
	boolean allowRuntimeModuleChecks();

	void addContainerModuleFinders(ModelLoader loader, ErrorList errs);
}
