// Stand-in for the management server's APM link service: keeps APM items by GUID and their links to EM targets in memory.
package oracle.sysman.apm.server;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import oracle.sysman.apm.link.iface.ApmAccessException;
import oracle.sysman.apm.link.iface.ApmLinkException;
import oracle.sysman.apm.link.iface.IDeleteApmItems;
import oracle.sysman.apm.link.iface.IDeleteApmItemsForTarget;
import oracle.sysman.apm.link.iface.IDeleteApmItemsForTargetResponse;
import oracle.sysman.apm.link.iface.IDeleteApmItemsResponse;
import oracle.sysman.apm.link.iface.IGetApmItems;
import oracle.sysman.apm.link.iface.IGetApmItemsForTarget;
import oracle.sysman.apm.link.iface.IGetApmItemsForTargetResponse;
import oracle.sysman.apm.link.iface.IGetApmItemsResponse;
import oracle.sysman.apm.link.iface.IGetLinkableApmItems;
import oracle.sysman.apm.link.iface.IGetLinkableApmItemsResponse;
import oracle.sysman.apm.link.iface.ILinkApmItemsToTarget;
import oracle.sysman.apm.link.iface.ILinkApmItemsToTargetResponse;
import oracle.sysman.apm.link.iface.IPutApmItems;
import oracle.sysman.apm.link.iface.IPutApmItemsResponse;
import oracle.sysman.apm.link.iface.IUnlinkApmItemsFromTarget;
import oracle.sysman.apm.link.iface.IUnlinkApmItemsFromTargetResponse;
import oracle.sysman.apm.link.manager.SOAManager;
import oracle.sysman.apm.model.types.IItem;
import oracle.sysman.apm.model.types.INvPair;
import oracle.sysman.apm.model.types.IStructuredItem;
import oracle.sysman.apm.model.types.ITargetReference;

public class LinkService extends ApmServiceBase
{
	private static final String NS = "http://apm.sysman.oracle/link";
	private static final String NO_TARGET_GUID = "the target reference names no EM target GUID";

	/** APM GUID -> IStructuredItem */
	private Map m_items = new HashMap();
	/** EM target GUID -> List of APM GUIDs; a target is known from its first link until deleteApmItemsForTarget */
	private Map m_links = new HashMap();

	public synchronized IPutApmItemsResponse putApmItems(IPutApmItems req)
		throws DeserializationException, ApmAccessException
	{
		ITargetReference target = req.getTarget();
		if (target != null && !namesTarget(target))
			throw new ApmAccessException("Client", NO_TARGET_GUID, getMyURL(), NO_TARGET_GUID, "write");
		TypedList guids = new TypedList(String.class);
		List items = req.getItems();
		for (int i = 0; items != null && i < items.size(); i++) {
			String guid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
			((IItem)items.get(i)).setApmGuid(guid);
			m_items.put(guid, items.get(i));
			guids.add(guid);
		}
		if (target != null)
			link(guids, target.getEmGuid());
		IPutApmItemsResponse resp =
			(IPutApmItemsResponse)newInstance(IPutApmItemsResponse.class);
		resp.setApmGuids(guids);
		return resp;
	}

	public synchronized IGetApmItemsResponse getApmItems(IGetApmItems req)
		throws DeserializationException, ApmAccessException
	{
		TypedList items = new TypedList(IStructuredItem.class);
		List guids = req.getApmGuids();
		for (int i = 0; guids != null && i < guids.size(); i++)
			items.add(findItem((String)guids.get(i), "read"));
		IGetApmItemsResponse resp =
			(IGetApmItemsResponse)newInstance(IGetApmItemsResponse.class);
		resp.setItems(items);
		return resp;
	}

	public synchronized IDeleteApmItemsResponse deleteApmItems(IDeleteApmItems req)
		throws DeserializationException, ApmAccessException
	{
		List guids = req.getApmGuids();
		for (int i = 0; guids != null && i < guids.size(); i++)
			findItem((String)guids.get(i), "delete");
		for (int i = 0; guids != null && i < guids.size(); i++)
			removeItem((String)guids.get(i));
		return (IDeleteApmItemsResponse)newInstance(IDeleteApmItemsResponse.class);
	}

	public synchronized ILinkApmItemsToTargetResponse linkApmItemsToTarget(ILinkApmItemsToTarget req)
		throws DeserializationException, ApmLinkException
	{
		if (req.getTarget() == null)
			throw linkFault("no target to link to");
		List guids = req.getApmGuids();
		for (int i = 0; guids != null && i < guids.size(); i++) {
			if (!m_items.containsKey(guids.get(i)))
				throw linkFault("unknown APM item " + guids.get(i));
		}
		link(guids, targetGuid(req.getTarget()));
		return (ILinkApmItemsToTargetResponse)newInstance(ILinkApmItemsToTargetResponse.class);
	}

	public synchronized IGetApmItemsForTargetResponse getApmItemsForTarget(IGetApmItemsForTarget req)
		throws DeserializationException, ApmLinkException
	{
		List linked = findTarget(req.getEmGuid());
		TypedList items = new TypedList(IItem.class);
		for (int i = 0; i < linked.size(); i++)
			items.add(m_items.get(linked.get(i)));
		IGetApmItemsForTargetResponse resp =
			(IGetApmItemsForTargetResponse)newInstance(IGetApmItemsForTargetResponse.class);
		resp.setReturn(items);
		return resp;
	}

	public synchronized IUnlinkApmItemsFromTargetResponse unlinkApmItemsFromTarget(IUnlinkApmItemsFromTarget req)
		throws DeserializationException, ApmLinkException
	{
		List linked = findTarget(req.getEmGuid());
		List guids = req.getApmGuids();
		for (int i = 0; guids != null && i < guids.size(); i++) {
			if (!linked.contains(guids.get(i)))
				throw linkFault("APM item " + guids.get(i) + " is not linked to target " + req.getEmGuid());
		}
		linked.removeAll(guids);
		return (IUnlinkApmItemsFromTargetResponse)newInstance(IUnlinkApmItemsFromTargetResponse.class);
	}

	public synchronized IDeleteApmItemsForTargetResponse deleteApmItemsForTarget(IDeleteApmItemsForTarget req)
		throws DeserializationException, ApmAccessException
	{
		List targets = req.getEmGuids();
		for (int i = 0; targets != null && i < targets.size(); i++) {
			if (!m_links.containsKey(targets.get(i)))
				throw new ApmAccessException("Client", "unknown EM target " + targets.get(i),
					getMyURL(), "unknown EM target " + targets.get(i), "delete");
		}
		for (int i = 0; targets != null && i < targets.size(); i++) {
			List linked = (List)m_links.remove(targets.get(i));
			// cascading removes the items themselves, and their other links with them
			if (req.getIsCascading() && linked != null) {
				for (Iterator it = linked.iterator(); it.hasNext(); )
					removeItem((String)it.next());
			}
		}
		return (IDeleteApmItemsForTargetResponse)newInstance(IDeleteApmItemsForTargetResponse.class);
	}

	/** The items of the given type that hold every given name/value pair; an unset type or an
		unset list selects on the other alone. */
	public synchronized IGetLinkableApmItemsResponse getLinkableApmItems(IGetLinkableApmItems req)
		throws DeserializationException
	{
		TypedList items = new TypedList(IItem.class);
		for (Iterator it = m_items.values().iterator(); it.hasNext(); ) {
			IItem item = (IItem)it.next();
			if ((req.getType() == null || req.getType().equals(item.getType()))
				&& (req.getProperties() == null || holdsAll(item.getProperties(), req.getProperties())))
				items.add(item);
		}
		IGetLinkableApmItemsResponse resp =
			(IGetLinkableApmItemsResponse)newInstance(IGetLinkableApmItemsResponse.class);
		resp.setReturn(items);
		return resp;
	}

	/** Whether held has a pair of the same name and value as each pair wanted. */
	private static boolean holdsAll(List held, List wanted)
	{
		for (Iterator it = wanted.iterator(); it.hasNext(); ) {
			INvPair want = (INvPair)it.next();
			boolean found = false;
			for (int i = 0; held != null && i < held.size() && !found; i++) {
				INvPair pair = (INvPair)held.get(i);
				found = Objects.equals(want.getName(), pair.getName())
					&& Objects.equals(want.getValue(), pair.getValue());
			}
			if (!found)
				return false;
		}
		return true;
	}

	private Object findItem(String guid, String accessType)
		throws ApmAccessException
	{
		Object item = m_items.get(guid);
		if (item == null)
			throw new ApmAccessException("Client", "unknown APM item " + guid, getMyURL(),
				"unknown APM item " + guid, accessType);
		return item;
	}

	private List findTarget(String emGuid)
		throws ApmLinkException
	{
		List linked = (List)m_links.get(emGuid);
		if (linked == null)
			throw linkFault("unknown EM target " + emGuid);
		return linked;
	}

	private void link(List guids, String emGuid)
	{
		List linked = (List)m_links.get(emGuid);
		if (linked == null) {
			linked = new ArrayList();
			m_links.put(emGuid, linked);
		}
		for (int i = 0; guids != null && i < guids.size(); i++) {
			if (!linked.contains(guids.get(i)))
				linked.add(guids.get(i));
		}
	}

	private void removeItem(String guid)
	{
		m_items.remove(guid);
		for (Iterator it = m_links.values().iterator(); it.hasNext(); )
			((List)it.next()).remove(guid);
	}

	/** The EM GUID of the target, refused when it is missing or empty. */
	private String targetGuid(ITargetReference target)
		throws ApmLinkException
	{
		if (!namesTarget(target))
			throw linkFault(NO_TARGET_GUID);
		return target.getEmGuid();
	}

	private static boolean namesTarget(ITargetReference target)
	{
		return target.getEmGuid() != null && target.getEmGuid().length() > 0;
	}

	private ApmLinkException linkFault(String text)
	{
		return new ApmLinkException("Client", text, getMyURL(), text);
	}

	protected String[] getApmOperations()
	{
		return new String[] {
			"getLinkableApmItems", "getApmItemsForTarget", "linkApmItemsToTarget",
			"unlinkApmItemsFromTarget", "putApmItems", "getApmItems", "deleteApmItems",
			"deleteApmItemsForTarget"
		};
	}

	protected Class[] getApmRequestTypes()
	{
		return new Class[] {
			IGetLinkableApmItems.class, IGetApmItemsForTarget.class, ILinkApmItemsToTarget.class,
			IUnlinkApmItemsFromTarget.class, IPutApmItems.class, IGetApmItems.class,
			IDeleteApmItems.class, IDeleteApmItemsForTarget.class
		};
	}

	protected Deserializer createDeserializer()
	{
		return new SOAManager().getDeserializer();
	}

	protected String getApmServiceName()
	{
		return "Link";
	}

	public String getTargetNamespace()
	{
		return NS;
	}
}
