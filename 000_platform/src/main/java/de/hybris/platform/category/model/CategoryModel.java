/*
 * Exposes a category item's attributes through typed accessors, each of which reads or writes one
 * property in the persistence context under a constant declared here. The localized name and
 * description each have a pair of accessors taking a locale, plus a pair without one that passes a
 * null locale. Content blocks, thumbnail, all subcategories, all supercategories and
 * supercategories have only getters here; restrictions, description, order, catalog, catalog
 * version, name, code, products and categories can also be set. ClassificationClassModel extends
 * this class, so every accessor here also applies to classification classes.
 */
package de.hybris.platform.category.model;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.print.model.ContentBlockModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.List;
import java.util.Locale;


/**
 * The model of the type Category.
 */
public class CategoryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Property keys, which ClassificationClassModel inherits alongside its own declared-attributes
	 * key.
	 */
	public static final String _TYPECODE = "Category";
	public static final String CONTENTBLOCKS = "contentBlocks";
	public static final String RESTRICTIONS = "restrictions";
	public static final String DESCRIPTION = "description";
	public static final String ORDER = "order";
	public static final String CATALOG = "catalog";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String THUMBNAIL = "thumbnail";
	public static final String NAME = "name";
	public static final String CODE = "code";
	public static final String ALLSUBCATEGORIES = "allSubcategories";
	public static final String ALLSUPERCATEGORIES = "allSupercategories";
	public static final String PRODUCTS = "products";
	public static final String CATEGORIES = "categories";
	public static final String SUPERCATEGORIES = "supercategories";

	public CategoryModel()
	{
		super();
	}

	public CategoryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public List<ContentBlockModel> getContentBlocks()
	{
		return getPersistenceContext().getPropertyValue(CONTENTBLOCKS);
	}

	public Collection<ItemModel> getRestrictions()
	{
		return getPersistenceContext().getPropertyValue(RESTRICTIONS);
	}

	public void setRestrictions(final Collection<ItemModel> value)
	{
		getPersistenceContext().setPropertyValue(RESTRICTIONS, value);
	}

	/**
	 * Delegates with a null locale; the persistence context decides which language a null locale
	 * resolves to.
	 */
	public String getDescription()
	{
		return getDescription(null);
	}

	public String getDescription(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DESCRIPTION, loc);
	}

	/**
	 * Writes through the same null-locale path that getDescription() reads, so the two stay
	 * paired.
	 */
	public void setDescription(final String value)
	{
		setDescription(value, null);
	}

	/**
	 * The argument order differs from the getter: setLocalizedValue takes the key, then the
	 * locale, then the value.
	 */
	public void setDescription(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DESCRIPTION, loc, value);
	}

	/**
	 * Boxed Integer, so unboxing it without a null check fails when no order is set.
	 */
	public Integer getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public void setOrder(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ORDER, value);
	}

	/**
	 * Catalog and catalog version are separate properties; setting one here does not update the
	 * other.
	 */
	public CatalogModel getCatalog()
	{
		return getPersistenceContext().getPropertyValue(CATALOG);
	}

	public void setCatalog(final CatalogModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOG, value);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	public MediaModel getThumbnail()
	{
		return getPersistenceContext().getPropertyValue(THUMBNAIL);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * Read-only here and kept under its own key; this class does not compute it from
	 * getCategories.
	 */
	public Collection<CategoryModel> getAllSubcategories()
	{
		return getPersistenceContext().getPropertyValue(ALLSUBCATEGORIES);
	}

	public Collection<CategoryModel> getAllSupercategories()
	{
		return getPersistenceContext().getPropertyValue(ALLSUPERCATEGORIES);
	}

	public List<ProductModel> getProducts()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTS);
	}

	public void setProducts(final List<ProductModel> value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTS, value);
	}

	/**
	 * Settable list kept under a different key from getAllSubcategories, so this class does not
	 * keep the two in step.
	 */
	public List<CategoryModel> getCategories()
	{
		return getPersistenceContext().getPropertyValue(CATEGORIES);
	}

	public void setCategories(final List<CategoryModel> value)
	{
		getPersistenceContext().setPropertyValue(CATEGORIES, value);
	}

	/**
	 * No setter for supercategories exists in this class.
	 */
	public List<CategoryModel> getSupercategories()
	{
		return getPersistenceContext().getPropertyValue(SUPERCATEGORIES);
	}
}
