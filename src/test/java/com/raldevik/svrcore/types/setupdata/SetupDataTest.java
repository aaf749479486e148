/*
 * Covers setup data in two ways. First, a SetupData whose abstract member is a core service setup
 * is written to text, parsed and read back, and the member must return as its own concrete type.
 * Second, a PlatformService started on a temporary deployment unit is driven through
 * SetupDataInterface: its current setup data is fetched, the member is replaced by a msglog setup,
 * stored, and read again field by field. Last, an empty setup-data XML request must fail with a
 * fault naming the missing element.
 */
package com.raldevik.svrcore.types.setupdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.svrcore.interfaces.setupdata.SetupDataInterface;
import com.raldevik.svrcore.platform.PlatformService;
import com.raldevik.svrcore.types.datastore.setupdata.impl.DatastoreSetup;
import com.raldevik.svrcore.types.msglog.IMsgLogSetupData;
import com.raldevik.svrcore.types.msglog.impl.MsgLogSetupData;
import com.raldevik.svrcore.types.raldevikCore.ICoreServiceSetupData;
import com.raldevik.svrcore.types.raldevikCore.impl.CoreServiceSetupData;
import com.raldevik.svrcore.types.raldevikCore.manager.SOAManager;
import com.raldevik.svrcore.types.setupdata.impl.DatabaseConnection;
import com.raldevik.svrcore.types.setupdata.impl.SetupData;
import com.raldevik.svrcore.types.setupdata.impl.SetupDataXML;
import com.raldevik.util.soa.types.impl.Empty;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.StandardDeserializer;
import com.raldevik.util.soa.utils.UrServiceTest;
import com.raldevik.util.xml.XMLCreator;

class SetupDataTest
{
	@Test
	void substitutionGroupMemberRoundTripsAsItsOwnType() throws Exception
	{
		// The container URL is the one field set on the member, and the only one the read-back
		// checks.
		CoreServiceSetupData core = new CoreServiceSetupData();
		core.setContainerServiceURL("http://127.0.0.1/dep/");
		SetupData sent = new SetupData();
		sent.setAbstractServiceSetupData(core);
		sent.setSource(EnumSetupDataSource.EXPLICIT_SET);

		XMLCreator creator = new XMLCreator(false);
		// The root uses ISetupData's schema namespace and the name SetupData so the text read back
		// starts at the expected element.
		sent.serializeToString(creator, new NamespaceGenerator(), ISetupData.s_schemaType.getNamespace(), "SetupData");
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(creator.toString())));
		// The deserializer comes from the core-service types' manager, which must know the
		// member's concrete type to rebuild it.
		ISetupData read = (ISetupData) StandardDeserializer.deserialize(new SOAManager().getDeserializer(),
			ChildIterator.createChildIterator(doc.getDocumentElement()), ISetupData.class, null, false);

		// The member must come back as the concrete core setup type, not only as the abstract base
		// it is stored under.
		assertTrue(read.getAbstractServiceSetupData() instanceof ICoreServiceSetupData);
		assertEquals("http://127.0.0.1/dep/", ((ICoreServiceSetupData) read.getAbstractServiceSetupData()).getContainerServiceURL());
		assertEquals(EnumSetupDataSource.EXPLICIT_SET, read.getSource());
	}

	/** The platform service stores a database setup (msglog) and reads it back field by field;
		it refuses setup data XML without its element. */
	@Test
	void databaseSetupIsStoredAndReadBack(@TempDir File dir) throws Exception
	{
		// The service gets its type name before initialize, which sets it up on a deployment unit
		// rooted in the temporary directory.
		PlatformService svc = new PlatformService();
		svc.setServiceTypeName(PlatformService.SERVICE_TYPE);
		svc.initialize(new DeploymentUnit("dep", 0, dir), "platform");
		// Every call below reaches svc through UrServiceTest.InProcess.
		SetupDataInterface sdi = new SetupDataInterface(new UrServiceTest.InProcess(svc));
		DatabaseConnection db = new DatabaseConnection();
		// The default policy-manager connection supplies the user checked after the read-back.
		db.setToDefault(DatabaseConnection.POLICYMGR_DB);
		DatastoreSetup ds = new DatastoreSetup();
		ds.setFileTrace("trace.log");
		MsgLogSetupData msglog = new MsgLogSetupData();
		msglog.setDatabaseConnection(db);
		msglog.setDatastoreSetup(ds);
		// The setup data is fetched first and only its service-specific member is replaced, so the
		// rest of what the service returned goes back unchanged.
		ISetupData data = sdi.getSetupData(new Empty());
		data.setAbstractServiceSetupData(msglog);
		assertEquals(StatusType.ACCEPTED, sdi.putSetupData(data).getStatus());
		IMsgLogSetupData back = (IMsgLogSetupData) sdi.getSetupData(new Empty()).getAbstractServiceSetupData();
		assertEquals("trace.log", back.getDatastoreSetup().getFileTrace());
		// The stored connection string must equal the one setToDefault produced above.
		assertEquals(db.getConnection(), back.getDatabaseConnection().getConnection());
		assertEquals("sa", back.getDatabaseConnection().getUser());
		// an absent wildcard element is left out of the request, and the service names it missing
		SOAPFaultException f = assertThrows(SOAPFaultException.class, () -> sdi.putSetupDataXML(new SetupDataXML()));
		assertTrue(f.getMessage().startsWith("Element xml is missing"), f.getMessage());
		// The service is destroyed only after both checks.
		svc.destroy();
	}
}
