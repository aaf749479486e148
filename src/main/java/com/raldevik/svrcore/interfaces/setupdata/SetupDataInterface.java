/*
 * Client proxy for six setup-data operations: three take an empty request, two take setup data as
 * an object and one takes it in XML form. Each method sends its argument through the inherited
 * sendAndGetPayload with the setupdata namespace, its own request element, operation name and
 * action URI. It then casts the payload, read as the expected class, to the return type. The
 * constructors accept a URL string, a WSEndpoint or a Pipeline, and each also builds a SOAManager
 * whose deserializer the proxy keeps.
 */
package com.raldevik.svrcore.interfaces.setupdata;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.interfaces.setupdata.manager.SOAManager;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

public class SetupDataInterface
    extends ProxyBase
    implements ISetupDataInterface, InterfaceProxy
{
    /**
     * Set once by each two-argument constructor; the one-argument forms delegate with a null class
     * array, so every instance has it assigned before any call.
     */
    private Deserializer deserializer;

    public SetupDataInterface(String transportURL) throws TransportException
    {
        this(transportURL, null);
    }

    public SetupDataInterface(String transportURL,
          Class[] additionalManagersForDeserializer) throws TransportException
    {
        super(transportURL);
        // The SOAManager comes from the setupdata.manager package, not the serviceOwner one. The
        // class array passes straight through, null included.
        SOAManager mgr = new SOAManager(additionalManagersForDeserializer);
        this.deserializer = mgr.getDeserializer();
    }

    public SetupDataInterface(WSEndpoint endpoint)
    {
        this(endpoint, null);
    }

    public SetupDataInterface(WSEndpoint endpoint,
          Class[] additionalManagersForDeserializer)
    {
        super(endpoint);
        SOAManager mgr = new SOAManager(additionalManagersForDeserializer);
        this.deserializer = mgr.getDeserializer();
    }

    public SetupDataInterface(Pipeline pipeline)
    {
        this(pipeline, null);
    }

    public SetupDataInterface(Pipeline pipeline,
          Class[] additionalManagersForDeserializer)
    {
        super(pipeline);
        SOAManager mgr = new SOAManager(additionalManagersForDeserializer);
        this.deserializer = mgr.getDeserializer();
    }




    //get the ServerSetupData as a SOAP object 
    public com.raldevik.svrcore.types.setupdata.ISetupData getSetupData(com.raldevik.util.soa.types.IEmpty in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException 
    {
        // The six operations differ only in request element, operation name, action URI and result
        // class. All six pass false as the flag before the action URI.
        DataClassMessage mess =
            sendAndGetPayload(in,
                "http://schemas.raldevik.com/svrcore/interfaces/setupdata",
                "getSetupDataRequest", "getSetupData", false,
                "http://soa.raldevik.com/getSetupData");

        // The class given to getDataClassContent and the cast target must name the same type, or
        // the cast fails at run time.
        com.raldevik.svrcore.types.setupdata.ISetupData ret = (com.raldevik.svrcore.types.setupdata.ISetupData) mess.getDataClassContent(
            com.raldevik.svrcore.types.setupdata.ISetupData.class,
            false);
        return ret;
    }


    //get the ServerSetupData as an XML string
    public com.raldevik.svrcore.types.setupdata.ISetupDataXML getSetupDataXML(com.raldevik.util.soa.types.IEmpty in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException 
    {
        // Takes the same empty request as getSetupData, but the reply is read and cast as
        // ISetupDataXML.
        DataClassMessage mess =
            sendAndGetPayload(in,
                "http://schemas.raldevik.com/svrcore/interfaces/setupdata",
                "getSetupDataXMLRequest", "getSetupDataXML", false,
                "http://soa.raldevik.com/getSetupDataXML");

        com.raldevik.svrcore.types.setupdata.ISetupDataXML ret = (com.raldevik.svrcore.types.setupdata.ISetupDataXML) mess.getDataClassContent(
            com.raldevik.svrcore.types.setupdata.ISetupDataXML.class,
            false);
        return ret;
    }


    //sets part of the ServerSetupData from a SOAP object
    public com.raldevik.svrcore.types.setupdata.ISetupDataStatus putSetupData(com.raldevik.svrcore.types.setupdata.ISetupData in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException ,
     com.raldevik.svrcore.types.setupdata.ValidationException , com.raldevik.svrcore.types.setupdata.SequenceException {
        // The ValidationException and SequenceException in the throws clause match
        // ISetupDataInterface's declaration for the put and validate operations.
        DataClassMessage mess =
            sendAndGetPayload(in,
                "http://schemas.raldevik.com/svrcore/interfaces/setupdata",
                "putSetupDataRequest", "putSetupData", false,
                "http://soa.raldevik.com/putSetupData");

        // ISetupDataStatus is the result type shared by putSetupData, putSetupDataXML and
        // validateSetupData.
        com.raldevik.svrcore.types.setupdata.ISetupDataStatus ret = (com.raldevik.svrcore.types.setupdata.ISetupDataStatus) mess.getDataClassContent(
            com.raldevik.svrcore.types.setupdata.ISetupDataStatus.class,
            false);
        return ret;
    }


    //sets part of the ServerSetupData from an XML string
    public com.raldevik.svrcore.types.setupdata.ISetupDataStatus putSetupDataXML(com.raldevik.svrcore.types.setupdata.ISetupDataXML in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException ,
     com.raldevik.svrcore.types.setupdata.ValidationException , com.raldevik.svrcore.types.setupdata.SequenceException {
        // Sends the XML-form argument and reads the reply as the same status type that
        // putSetupData returns.
        DataClassMessage mess =
            sendAndGetPayload(in,
                "http://schemas.raldevik.com/svrcore/interfaces/setupdata",
                "putSetupDataXMLRequest", "putSetupDataXML", false,
                "http://soa.raldevik.com/putSetupDataXML");

        com.raldevik.svrcore.types.setupdata.ISetupDataStatus ret = (com.raldevik.svrcore.types.setupdata.ISetupDataStatus) mess.getDataClassContent(
            com.raldevik.svrcore.types.setupdata.ISetupDataStatus.class,
            false);
        return ret;
    }


    //validates part of the ServerSetupData from a SOAP object
    public com.raldevik.svrcore.types.setupdata.ISetupDataStatus validateSetupData(com.raldevik.svrcore.types.setupdata.ISetupData in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException ,
     com.raldevik.svrcore.types.setupdata.ValidationException , com.raldevik.svrcore.types.setupdata.SequenceException {
        // Takes the same argument type and returns the same result type as putSetupData; only the
        // request element, operation name and action URI differ.
        DataClassMessage mess =
            sendAndGetPayload(in,
                "http://schemas.raldevik.com/svrcore/interfaces/setupdata",
                "validateSetupDataRequest", "validateSetupData", false,
                "http://soa.raldevik.com/validateSetupData");

        com.raldevik.svrcore.types.setupdata.ISetupDataStatus ret = (com.raldevik.svrcore.types.setupdata.ISetupDataStatus) mess.getDataClassContent(
            com.raldevik.svrcore.types.setupdata.ISetupDataStatus.class,
            false);
        return ret;
    }


    //get the URL location for the ServerSetupData schema 
    public com.raldevik.svrcore.types.setupdata.ISchemaURL getSetupDataSchemaURL(com.raldevik.util.soa.types.IEmpty in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException 
    {
        // The arguments keep the same order as the other calls (namespace, request element,
        // operation name, false, action URI), even though the line breaks fall differently.
        DataClassMessage mess =
            sendAndGetPayload(in,
                "http://schemas.raldevik.com/svrcore/interfaces/setupdata",
                "getSetupDataSchemaURLRequest", "getSetupDataSchemaURL",
                false, "http://soa.raldevik.com/getSetupDataSchemaURL");

        // Read and cast as ISchemaURL; as elsewhere, the class argument and the cast must agree.
        com.raldevik.svrcore.types.setupdata.ISchemaURL ret = (com.raldevik.svrcore.types.setupdata.ISchemaURL) mess.getDataClassContent(
            com.raldevik.svrcore.types.setupdata.ISchemaURL.class,
            false);
        return ret;
    }


    public Deserializer getDeserializer()
    {
        return this.deserializer;
    }

    /**
     * Static, so the namespace is available without an instance; it returns the same literal that
     * every operation in this class sends.
     */
    public static String getInterfaceProxyNamespace()
    {
        return "http://schemas.raldevik.com/svrcore/interfaces/setupdata";
    }
}
