/*
 * Describes a product as properties in the persistence context. These include code, catalog and
 * catalog version, localized name, description and remarks, unit, thumbnail, features, variants,
 * supercategories, restrictions, search hero definitions, a subscription term and price rows. Each
 * accessor forwards a key constant. Localized values go through getLocalizedValue or
 * setLocalizedValue with a Locale, and the overloads without a locale pass null. Order lines reach
 * a product through AbstractOrderEntryModel.getProduct.
 */
package de.hybris.platform.core.model.product;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.ProductFeatureModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.europe1.model.PriceRowModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.subscriptionservices.model.SubscriptionTermModel;
import de.hybris.platform.variants.model.VariantProductModel;

import java.util.Collection;
import java.util.List;
import java.util.Locale;


/**
 * The model of the type Product.
 */
public class ProductModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of this item type.
	 */
	public static final String _TYPECODE = "Product";
	/**
	 * Property keys; each must match the stored attribute name exactly.
	 */
	public static final String SUBSCRIPTIONTERM = "subscriptionTerm";
	public static final String RESTRICTIONS = "restrictions";
	public static final String SOLRHEROPRODUCTDEFINITIONS = "solrHeroProductDefinitions";
	public static final String CATALOG = "catalog";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String REMARKS = "remarks";
	public static final String ORDER = "order";
	public static final String FEATURES = "features";
	public static final String VARIANTS = "variants";
	public static final String SUPERCATEGORIES = "supercategories";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String UNIT = "unit";
	public static final String DESCRIPTION = "description";
	public static final String THUMBNAIL = "thumbnail";
	public static final String EUROPE1PRICEFACTORY_PTG = "Europe1PriceFactory_PTG";
	public static final String OWNEUROPE1PRICES = "ownEurope1Prices";

	public ProductModel()
	{
		super();
	}

	public ProductModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Subscription term has only a getter here.
	 */
	public SubscriptionTermModel getSubscriptionTerm()
	{
		return getPersistenceContext().getPropertyValue(SUBSCRIPTIONTERM);
	}

	/**
	 * Restrictions are held as generic ItemModel items, so callers cast to the concrete type they
	 * expect.
	 */
	public Collection<ItemModel> getRestrictions()
	{
		return getPersistenceContext().getPropertyValue(RESTRICTIONS);
	}

	public void setRestrictions(final Collection<ItemModel> value)
	{
		getPersistenceContext().setPropertyValue(RESTRICTIONS, value);
	}

	/**
	 * Search hero definitions are a List, so their stored order is kept.
	 */
	public List<SolrHeroProductDefinitionModel> getSolrHeroProductDefinitions()
	{
		return getPersistenceContext().getPropertyValue(SOLRHEROPRODUCTDEFINITIONS);
	}

	public void setSolrHeroProductDefinitions(final List<SolrHeroProductDefinitionModel> value)
	{
		getPersistenceContext().setPropertyValue(SOLRHEROPRODUCTDEFINITIONS, value);
	}

	/**
	 * Catalog and catalog version are set independently; nothing here checks that the version
	 * belongs to the catalog.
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

	/**
	 * Remarks are localized and read-only; this overload passes a null Locale.
	 */
	public String getRemarks()
	{
		return getRemarks(null);
	}

	public String getRemarks(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(REMARKS, loc);
	}

	/**
	 * This "order" is an Integer, while the same key on order entries holds an order item. Same
	 * string, unrelated values.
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
	 * Features are a read-only List here.
	 */
	public List<ProductFeatureModel> getFeatures()
	{
		return getPersistenceContext().getPropertyValue(FEATURES);
	}

	/**
	 * Variants and supercategories can only be read through this class.
	 */
	public Collection<VariantProductModel> getVariants()
	{
		return getPersistenceContext().getPropertyValue(VARIANTS);
	}

	public Collection<CategoryModel> getSupercategories()
	{
		return getPersistenceContext().getPropertyValue(SUPERCATEGORIES);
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
	 * Passes a null Locale, so the persistence context decides which localized name to return.
	 */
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

	/**
	 * Writes the name for the given Locale; the argument order to setLocalizedValue is key,
	 * locale, value.
	 */
	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	/**
	 * The product's unit is separate from the unit stored on each order entry; nothing here keeps
	 * the two in step.
	 */
	public UnitModel getUnit()
	{
		return getPersistenceContext().getPropertyValue(UNIT);
	}

	public void setUnit(final UnitModel value)
	{
		getPersistenceContext().setPropertyValue(UNIT, value);
	}

	/**
	 * Description works like name: the overloads without a locale delegate with null.
	 */
	public String getDescription()
	{
		return getDescription(null);
	}

	public String getDescription(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DESCRIPTION, loc);
	}

	public void setDescription(final String value)
	{
		setDescription(value, null);
	}

	public void setDescription(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DESCRIPTION, loc, value);
	}

	/**
	 * Thumbnail has only a getter here.
	 */
	public MediaModel getThumbnail()
	{
		return getPersistenceContext().getPropertyValue(THUMBNAIL);
	}

	/**
	 * Read-only and typed only as HybrisEnumValue; AbstractOrderEntryModel reads the same key.
	 */
	public HybrisEnumValue getEurope1PriceFactory_PTG()
	{
		return getPersistenceContext().getPropertyValue(EUROPE1PRICEFACTORY_PTG);
	}

	/**
	 * Own price rows are only readable through this class.
	 */
	public Collection<PriceRowModel> getOwnEurope1Prices()
	{
		return getPersistenceContext().getPropertyValue(OWNEUROPE1PRICES);
	}
}
