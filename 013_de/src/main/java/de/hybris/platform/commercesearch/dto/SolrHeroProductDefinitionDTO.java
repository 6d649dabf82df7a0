/*
 * Holds a hero product definition: a code, the indexed type, catalog version and category it
 * applies to, and an ordered list of products. It maps to the model type named in @GraphNode and
 * to XML. Each setter records the property name in the inherited modifiedPropsSet before storing
 * the value.
 */
package de.hybris.platform.commercesearch.dto;

import de.hybris.platform.catalog.dto.CatalogVersionDTO;
import de.hybris.platform.category.dto.CategoryDTO;
import de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.product.ProductDTO;
import de.hybris.platform.solrfacetsearch.dto.config.SolrIndexedTypeDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = SolrHeroProductDefinitionModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "solrheroproductdefinition")
public class SolrHeroProductDefinitionDTO extends ItemDTO
{
	private SolrIndexedTypeDTO _indexedType;
	/**
	 * A List rather than a Collection, so the order of entries is kept; the list passed to
	 * setProducts is stored as given, not copied.
	 */
	private List<ProductDTO> _products;
	private CatalogVersionDTO _catalogVersion;
	private CategoryDTO _category;
	private String _code;

	public CatalogVersionDTO getCatalogVersion()
	{
		return _catalogVersion;
	}

	public CategoryDTO getCategory()
	{
		return _category;
	}

	public String getCode()
	{
		return _code;
	}

	public SolrIndexedTypeDTO getIndexedType()
	{
		return _indexedType;
	}

	/**
	 * Serialized as a products element wrapping one product element per entry, in list order.
	 */
	@XmlElementWrapper(name = "products")
	@XmlElement(name = "product")
	public List<ProductDTO> getProducts()
	{
		return _products;
	}

	public void setCatalogVersion(CatalogVersionDTO value)
	{
		this.modifiedPropsSet.add("catalogVersion");
		this._catalogVersion = value;
	}

	public void setCategory(CategoryDTO value)
	{
		this.modifiedPropsSet.add("category");
		this._category = value;
	}

	public void setCode(String value)
	{
		this.modifiedPropsSet.add("code");
		this._code = value;
	}

	public void setIndexedType(SolrIndexedTypeDTO value)
	{
		this.modifiedPropsSet.add("indexedType");
		this._indexedType = value;
	}

	public void setProducts(List<ProductDTO> value)
	{
		this.modifiedPropsSet.add("products");
		this._products = value;
	}
}
