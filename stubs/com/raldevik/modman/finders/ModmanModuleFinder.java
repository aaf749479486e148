// Stand-in for the module manager's finder contract: a source of module description resources.
package com.raldevik.modman.finders;

import java.io.IOException;
import java.util.Collection;

public interface ModmanModuleFinder
{
	String getSourceName();

	/** Adds the URLResources of the module descriptions this source holds to found. */
	void findModules(Collection found) throws IOException;
}
