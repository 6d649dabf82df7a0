/*
 * Transfer object mapped to CatalogModel by the graph transformer and serialized as the XML
 * element catalog. Its id property serves as the unique key.
 */
package de.hybris.platform.catalog.dto;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a catalog, identified by its id.
 */
@XmlRootElement(name = "catalog")
@GraphNode(target = CatalogModel.class, factory = GenericNodeFactory.class, uidProperties = "id")
public class CatalogDTO extends ItemDTO
{
	private String _id;

	public String getId()
	{
		return _id;
	}

	public void setId(final String value)
	{
		// Records the property as modified before storing it, so setting null or an unchanged
		// value still marks id as changed.
		modifiedPropsSet.add("id");
		_id = value;
	}
}
