// Stand-in for the module manager's module contract: the three life-cycle steps a module runs.
package com.raldevik.modman;

public interface ModmanModule
{
	void initialize(IModmanBackplane backplane);

	void initializationComplete(IModmanBackplane backplane);

	void destroy(IModmanBackplane backplane);
}
