/*
 * Concrete base for database service setup data that adds a structural equality check on top of
 * the generated property code.
 */
package com.raldevik.svrcore.types.datastore.setupdata.impl;

import com.raldevik.svrcore.types.setupdata.impl.DatabaseConnection;

import java.util.Map;

public abstract class AbstractDBServiceSetupData extends AbstractDBServiceSetupData_Base {

    public AbstractDBServiceSetupData(Map valuesMap) {
        super(valuesMap);
    }

        
    public AbstractDBServiceSetupData() {
    }

	/**
	 * Two objects are equal only if they have exactly the same runtime class, so a subclass
	 * instance never equals a parent instance. Each nested value is compared through its own
	 * isEqual, and two nulls count as equal. The casts require the stored values to be
	 * DatabaseConnection and DatastoreSetup instances.
	 */
	public boolean isEqual(Object obj) {
		if(this == obj)
			return true;
		if(obj == null)
			return false;
		if(this.getClass() != obj.getClass())
			return false;
		AbstractDBServiceSetupData that = (AbstractDBServiceSetupData)obj;
		if(this.getDatabaseConnection() != null) {
			if(!((DatabaseConnection)this.getDatabaseConnection()).isEqual(that.getDatabaseConnection()))
				return false;
		} else
		if(that.getDatabaseConnection() != null)
			return false;
		if(this.getDatastoreSetup() != null) {
			if(!((DatastoreSetup)this.getDatastoreSetup()).isEqual(that.getDatastoreSetup()))
				return false;
		} else
		if(that.getDatastoreSetup() != null)
			return false;
		return true;
	}
}
