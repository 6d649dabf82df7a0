/*
 * Carries the identifier of an indexed type for XML binding and the graph transformer, which
 * targets SolrIndexedTypeModel and uses identifier as its uid property.
 */
package de.hybris.platform.solrfacetsearch.dto.config;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of an indexed type of a facet search configuration, identified by its identifier.
 */
@XmlRootElement(name = "solrindexedtype")
@GraphNode(target = SolrIndexedTypeModel.class, factory = GenericNodeFactory.class, uidProperties = "identifier")
public class SolrIndexedTypeDTO extends ItemDTO
{
	private String _identifier;

	public String getIdentifier()
	{
		return _identifier;
	}

	public void setIdentifier(final String value)
	{
		// Recorded in the inherited modifiedPropsSet even when the value is null or unchanged.
		modifiedPropsSet.add("identifier");
		_identifier = value;
	}
}
