/*
 * Holds a hero product definition as a persistence-layer item with a code, a catalog version, a
 * category, an indexed type and an ordered list of products. Each getter and setter reads or
 * writes one property through the item's persistence context, keyed by the string constants below.
 * The model stores no property value in a field of its own.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.List;


/**
 * The model of the type SolrHeroProductDefinition.
 */
public class SolrHeroProductDefinitionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type code of this item; each property constant below is the key its getter and setter
	 * pass to the persistence context, so the two always name the same property.
	 */
	public static final String _TYPECODE = "SolrHeroProductDefinition";
	public static final String CATEGORY = "category";
	public static final String INDEXEDTYPE = "indexedType";
	public static final String CODE = "code";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String PRODUCTS = "products";

	public SolrHeroProductDefinitionModel()
	{
		super();
	}

	/**
	 * Binds the model to the given item context, through which every accessor below reads and
	 * writes.
	 */
	public SolrHeroProductDefinitionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CategoryModel getCategory()
	{
		return getPersistenceContext().getPropertyValue(CATEGORY);
	}

	public void setCategory(final CategoryModel value)
	{
		getPersistenceContext().setPropertyValue(CATEGORY, value);
	}

	public SolrIndexedTypeModel getIndexedType()
	{
		return getPersistenceContext().getPropertyValue(INDEXEDTYPE);
	}

	public void setIndexedType(final SolrIndexedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(INDEXEDTYPE, value);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	/**
	 * A List, so the products keep the order in which they were set.
	 */
	public List<ProductModel> getProducts()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTS);
	}

	public void setProducts(final List<ProductModel> value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTS, value);
	}
}
