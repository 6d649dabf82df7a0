/*
 * Transfer object for CatalogVersionModel, serialized as catalogversion. The graph transformer
 * identifies it by the pair of catalog (a CatalogDTO keyed by id) and version string.
 */
package de.hybris.platform.catalog.dto;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a catalog version, identified by its catalog and its version.
 */
@XmlRootElement(name = "catalogversion")
@GraphNode(target = CatalogVersionModel.class, factory = GenericNodeFactory.class, uidProperties = { "catalog", "version" })
public class CatalogVersionDTO extends ItemDTO
{
	private CatalogDTO _catalog;

	private String _version;

	public CatalogDTO getCatalog()
	{
		return _catalog;
	}

	public String getVersion()
	{
		return _version;
	}

	public void setCatalog(final CatalogDTO value)
	{
		// Each setter first records its property name in modifiedPropsSet, so any call, even with
		// null, marks the property as changed. Assigning the field directly would skip that mark.
		modifiedPropsSet.add("catalog");
		_catalog = value;
	}

	public void setVersion(final String value)
	{
		modifiedPropsSet.add("version");
		_version = value;
	}
}
