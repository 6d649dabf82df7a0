/*
 * Carries a category's code and catalog version for the web services layer, which maps it to
 * CategoryModel through GenericNodeFactory and identifies the model by those two properties. Each
 * setter records the property name in modifiedPropsSet, inherited from ItemDTO, before it stores
 * the value, so the set tells which properties were explicitly assigned.
 */
package de.hybris.platform.category.dto;

import de.hybris.platform.catalog.dto.CatalogVersionDTO;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a category, identified by its code and its catalog version.
 */
@XmlRootElement(name = "category")
@GraphNode(target = CategoryModel.class, factory = GenericNodeFactory.class, uidProperties = { "code", "catalogVersion" })
public class CategoryDTO extends ItemDTO
{
	private String _code;

	private CatalogVersionDTO _catalogVersion;

	public String getCode()
	{
		return _code;
	}

	public CatalogVersionDTO getCatalogVersion()
	{
		return _catalogVersion;
	}

	public void setCode(final String value)
	{
		// Recorded even when the value is null or unchanged, so setting null still marks the
		// property as modified.
		modifiedPropsSet.add("code");
		_code = value;
	}

	public void setCatalogVersion(final CatalogVersionDTO value)
	{
		modifiedPropsSet.add("catalogVersion");
		_catalogVersion = value;
	}
}
