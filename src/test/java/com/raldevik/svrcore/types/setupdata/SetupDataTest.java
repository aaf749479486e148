package com.raldevik.svrcore.types.setupdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import com.raldevik.svrcore.types.raldevikCore.ICoreServiceSetupData;
import com.raldevik.svrcore.types.raldevikCore.impl.CoreServiceSetupData;
import com.raldevik.svrcore.types.raldevikCore.manager.SOAManager;
import com.raldevik.svrcore.types.setupdata.impl.SetupData;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.StandardDeserializer;
import com.raldevik.util.xml.XMLCreator;

class SetupDataTest
{
	@Test
	void substitutionGroupMemberRoundTripsAsItsOwnType() throws Exception
	{
		CoreServiceSetupData core = new CoreServiceSetupData();
		core.setContainerServiceURL("http://127.0.0.1/dep/");
		SetupData sent = new SetupData();
		sent.setAbstractServiceSetupData(core);
		sent.setSource(EnumSetupDataSource.EXPLICIT_SET);

		XMLCreator creator = new XMLCreator(false);
		sent.serializeToString(creator, new NamespaceGenerator(), ISetupData.s_schemaType.getNamespace(), "SetupData");
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(creator.toString())));
		ISetupData read = (ISetupData) StandardDeserializer.deserialize(new SOAManager().getDeserializer(),
			ChildIterator.createChildIterator(doc.getDocumentElement()), ISetupData.class, null, false);

		assertTrue(read.getAbstractServiceSetupData() instanceof ICoreServiceSetupData);
		assertEquals("http://127.0.0.1/dep/", ((ICoreServiceSetupData) read.getAbstractServiceSetupData()).getContainerServiceURL());
		assertEquals(EnumSetupDataSource.EXPLICIT_SET, read.getSource());
	}
}
