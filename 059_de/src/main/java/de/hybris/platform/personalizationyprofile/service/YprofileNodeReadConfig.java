package de.hybris.platform.personalizationyprofile.service;

import java.util.Set;


/**
 * How the profile data service reads the nodes of a type: the relations to include when it asks for their neighbours,
 * and the types of neighbours whose own neighbours it fetches too.
 */
public class YprofileNodeReadConfig
{
	private String nodeTypeId;
	private Set<String> includeRelations;
	private Set<String> nodesToExpand;

	public String getNodeTypeId()
	{
		return nodeTypeId;
	}

	public void setNodeTypeId(final String nodeTypeId)
	{
		this.nodeTypeId = nodeTypeId;
	}

	public Set<String> getIncludeRelations()
	{
		return includeRelations;
	}

	public void setIncludeRelations(final Set<String> includeRelations)
	{
		this.includeRelations = includeRelations;
	}

	public Set<String> getNodesToExpand()
	{
		return nodesToExpand;
	}

	public void setNodesToExpand(final Set<String> nodesToExpand)
	{
		this.nodesToExpand = nodesToExpand;
	}
}
