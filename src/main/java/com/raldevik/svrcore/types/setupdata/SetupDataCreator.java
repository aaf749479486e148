package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

/**
 * Convenience class for creating CDOs in the
 * com.raldevik.svrcore.types.setupdata
 * package.
 * 
 */
public final class SetupDataCreator {

    /**
     * All members are static, and this private constructor means the class is never instantiated.
     */
    private SetupDataCreator() {}

    /** Returns a new IDatabaseConnection instance */
    public static IDatabaseConnection newDatabaseConnection(InstanceCreator creator) throws DeserializationException {
        // The cast assumes the creator returns an instance of the requested interface. Any other
        // object makes it fail with ClassCastException. The same holds for every factory method
        // below.
        return (IDatabaseConnection)creator.newInstance(IDatabaseConnection.class);
    }

    /** Returns a new IDatabaseConnection instance */
    public static IDatabaseConnection newDatabaseConnection(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        // The values map goes to the creator unchanged. What it holds is up to the creator.
        return (IDatabaseConnection)creator.newInstance(IDatabaseConnection.class, valuesMap);
    }

    /** Returns a new IDelayedItem instance */
    public static IDelayedItem newDelayedItem(InstanceCreator creator) throws DeserializationException {
        return (IDelayedItem)creator.newInstance(IDelayedItem.class);
    }

    /** Returns a new IDelayedItem instance */
    public static IDelayedItem newDelayedItem(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (IDelayedItem)creator.newInstance(IDelayedItem.class, valuesMap);
    }

    /** Returns a new IDelayedItems instance */
    public static IDelayedItems newDelayedItems(InstanceCreator creator) throws DeserializationException {
        return (IDelayedItems)creator.newInstance(IDelayedItems.class);
    }

    /** Returns a new IDelayedItems instance */
    public static IDelayedItems newDelayedItems(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (IDelayedItems)creator.newInstance(IDelayedItems.class, valuesMap);
    }

    /** Returns a new INotifierSettings instance */
    public static INotifierSettings newNotifierSettings(InstanceCreator creator) throws DeserializationException {
        return (INotifierSettings)creator.newInstance(INotifierSettings.class);
    }

    /** Returns a new INotifierSettings instance */
    public static INotifierSettings newNotifierSettings(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (INotifierSettings)creator.newInstance(INotifierSettings.class, valuesMap);
    }

    /** Returns a new IRawXML instance */
    public static IRawXML newRawXML(InstanceCreator creator) throws DeserializationException {
        return (IRawXML)creator.newInstance(IRawXML.class);
    }

    /** Returns a new IRawXML instance */
    public static IRawXML newRawXML(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (IRawXML)creator.newInstance(IRawXML.class, valuesMap);
    }

    /** Returns a new ISchemaURL instance */
    public static ISchemaURL newSchemaURL(InstanceCreator creator) throws DeserializationException {
        return (ISchemaURL)creator.newInstance(ISchemaURL.class);
    }

    /** Returns a new ISchemaURL instance */
    public static ISchemaURL newSchemaURL(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (ISchemaURL)creator.newInstance(ISchemaURL.class, valuesMap);
    }

    /** Returns a new ISetupData instance */
    public static ISetupData newSetupData(InstanceCreator creator) throws DeserializationException {
        // This asks for the full ISetupData type, so the result carries both ISetupData_Base and
        // ISetupDataRuntime.
        return (ISetupData)creator.newInstance(ISetupData.class);
    }

    /** Returns a new ISetupData instance */
    public static ISetupData newSetupData(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (ISetupData)creator.newInstance(ISetupData.class, valuesMap);
    }

    /** Returns a new ISetupDataStatus instance */
    public static ISetupDataStatus newSetupDataStatus(InstanceCreator creator) throws DeserializationException {
        return (ISetupDataStatus)creator.newInstance(ISetupDataStatus.class);
    }

    /** Returns a new ISetupDataStatus instance */
    public static ISetupDataStatus newSetupDataStatus(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (ISetupDataStatus)creator.newInstance(ISetupDataStatus.class, valuesMap);
    }

    /** Returns a new ISetupDataXML instance */
    public static ISetupDataXML newSetupDataXML(InstanceCreator creator) throws DeserializationException {
        return (ISetupDataXML)creator.newInstance(ISetupDataXML.class);
    }

    /** Returns a new ISetupDataXML instance */
    public static ISetupDataXML newSetupDataXML(InstanceCreator creator, Map valuesMap) throws DeserializationException {
        return (ISetupDataXML)creator.newInstance(ISetupDataXML.class, valuesMap);
    }

}
