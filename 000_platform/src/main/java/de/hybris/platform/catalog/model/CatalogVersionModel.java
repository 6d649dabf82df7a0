/*
 * Exposes a catalog version item's attributes through typed getters and setters. Each accessor
 * reads or writes one property through the persistence context inherited from ItemModel, keyed by
 * a string constant declared here, and the class keeps no value in fields of its own. The root
 * categories, read and write principals, index schemas and facet search configs have only getters
 * in this class. ClassificationSystemVersionModel extends this class and redeclares the catalog
 * getter with a narrower return type.
 */
package de.hybris.platform.catalog.model;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import java.util.Collection;
import java.util.List;


/**
 * The model of the type CatalogVersion.
 */
public class CatalogVersionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of the item type this model stands for; ClassificationSystemVersionModel hides it
	 * with its own.
	 */
	public static final String _TYPECODE = "CatalogVersion";
	/**
	 * Property keys used by the accessors below; changing one changes the key that both its getter
	 * and its setter use.
	 */
	public static final String ACTIVE = "active";
	public static final String VERSION = "version";
	public static final String DEFAULTCURRENCY = "defaultCurrency";
	public static final String TERRITORIES = "territories";
	public static final String LANGUAGES = "languages";
	public static final String PREVIOUSUPDATEVERSION = "previousUpdateVersion";
	public static final String ROOTCATEGORIES = "rootCategories";
	public static final String CATALOG = "catalog";
	public static final String WRITEPRINCIPALS = "writePrincipals";
	public static final String READPRINCIPALS = "readPrincipals";
	public static final String INDEXSCHEMAS = "indexSchemas";
	public static final String FACETSEARCHCONFIGS = "facetSearchConfigs";

	public CatalogVersionModel()
	{
		super();
	}

	/**
	 * Hands the context to ItemModel; the accessors here never touch it directly but always go
	 * through getPersistenceContext().
	 */
	public CatalogVersionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns a boxed Boolean as the persistence context yields it, so unboxing it without a null
	 * check fails if no value is set.
	 */
	public Boolean getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	public String getVersion()
	{
		return getPersistenceContext().getPropertyValue(VERSION);
	}

	public void setVersion(final String value)
	{
		getPersistenceContext().setPropertyValue(VERSION, value);
	}

	public CurrencyModel getDefaultCurrency()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTCURRENCY);
	}

	public void setDefaultCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTCURRENCY, value);
	}

	public Collection<CountryModel> getTerritories()
	{
		return getPersistenceContext().getPropertyValue(TERRITORIES);
	}

	public void setTerritories(final Collection<CountryModel> value)
	{
		getPersistenceContext().setPropertyValue(TERRITORIES, value);
	}

	public Collection<LanguageModel> getLanguages()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGES);
	}

	public void setLanguages(final Collection<LanguageModel> value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGES, value);
	}

	/**
	 * Boxed Integer, with the same null caution as getActive when it is unboxed.
	 */
	public Integer getPreviousUpdateVersion()
	{
		return getPersistenceContext().getPropertyValue(PREVIOUSUPDATEVERSION);
	}

	public void setPreviousUpdateVersion(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PREVIOUSUPDATEVERSION, value);
	}

	/**
	 * No setter for this list exists in this class.
	 */
	public List<CategoryModel> getRootCategories()
	{
		return getPersistenceContext().getPropertyValue(ROOTCATEGORIES);
	}

	/**
	 * ClassificationSystemVersionModel overrides this with a ClassificationSystemModel return
	 * type, reading the same "catalog" key.
	 */
	public CatalogModel getCatalog()
	{
		return getPersistenceContext().getPropertyValue(CATALOG);
	}

	public void setCatalog(final CatalogModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOG, value);
	}

	public List<PrincipalModel> getWritePrincipals()
	{
		return getPersistenceContext().getPropertyValue(WRITEPRINCIPALS);
	}

	public List<PrincipalModel> getReadPrincipals()
	{
		return getPersistenceContext().getPropertyValue(READPRINCIPALS);
	}

	public Collection<Hyend2IndexSchemaModel> getIndexSchemas()
	{
		return getPersistenceContext().getPropertyValue(INDEXSCHEMAS);
	}

	public List<SolrFacetSearchConfigModel> getFacetSearchConfigs()
	{
		return getPersistenceContext().getPropertyValue(FACETSEARCHCONFIGS);
	}
}
