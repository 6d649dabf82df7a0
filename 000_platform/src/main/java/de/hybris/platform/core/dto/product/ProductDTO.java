/*
 * Carries a product for the web services, mapped to ProductModel and identified by its code and
 * catalog version together. Each setter records its property name in the inherited
 * modifiedPropsSet before storing the value.
 */
package de.hybris.platform.core.dto.product;

import de.hybris.platform.catalog.dto.CatalogVersionDTO;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a product, identified by its code and its catalog version.
 */
@XmlRootElement(name = "product")
@GraphNode(target = ProductModel.class, factory = GenericNodeFactory.class, uidProperties = { "code", "catalogVersion" })
public class ProductDTO extends ItemDTO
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
		// The name is recorded even when value is null, so the set tells an explicit null apart
		// from a code that was never set.
		modifiedPropsSet.add("code");
		_code = value;
	}

	public void setCatalogVersion(final CatalogVersionDTO value)
	{
		modifiedPropsSet.add("catalogVersion");
		_catalogVersion = value;
	}
}
