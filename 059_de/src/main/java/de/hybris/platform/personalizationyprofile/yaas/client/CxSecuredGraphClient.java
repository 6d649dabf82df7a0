package de.hybris.platform.personalizationyprofile.yaas.client;

import de.hybris.platform.personalizationyprofile.Neighbour;

import java.util.List;


/**
 * The client of the profile graph: the neighbours of a node.
 */
public interface CxSecuredGraphClient
{
	/**
	 * @param nodeType
	 *           the type of the node, <code>&lt;namespace&gt;/&lt;type&gt;</code>
	 * @param id
	 *           the id of the node, URL-encoded
	 * @return the neighbours of the node
	 * @throws com.calvitro.charon.exp.NotFoundException
	 *            if the graph has no such node
	 */
	List<Neighbour> getNeighbour(String nodeType, String id);

	/**
	 * @param include
	 *           the relations to follow, as query parameters <code>include=&lt;relation&gt;&amp;...</code>
	 * @return the neighbours of the node joined to it by the included relations
	 * @throws com.calvitro.charon.exp.NotFoundException
	 *            if the graph has no such node
	 */
	List<Neighbour> getNeighbour(String nodeType, String id, String include);
}
