/*
 * Gives typed access to the attributes of a Catalog item: each getter and setter passes its
 * qualifier constant to the model's persistence context, which holds the values, so the constants
 * must match the type's attribute qualifiers. The name is localized and is read or written for a
 * locale; the plain variants hand on a null locale.
 */
package de.hybris.platform.catalog.model;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;


/**
 * The model of the type Catalog.
 */
public class CatalogModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The code of the item type that this model stands for.
	 */
	public static final String _TYPECODE = "Catalog";
	/**
	 * These qualifiers are the keys under which the persistence context keeps each value; changing
	 * one breaks the matching getter and setter.
	 */
	public static final String RESTRICTIONS = "restrictions";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String ACTIVECATALOGVERSION = "activeCatalogVersion";
	public static final String ROOTCATEGORIES = "rootCategories";
	public static final String VERSION = "version";
	public static final String DEFAULTCURRENCY = "defaultCurrency";
	public static final String TERRITORIES = "territories";
	public static final String LANGUAGES = "languages";
	public static final String CATALOGVERSIONS = "catalogVersions";

	public CatalogModel()
	{
		super();
	}

	public CatalogModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<ItemModel> getRestrictions()
	{
		return getPersistenceContext().getPropertyValue(RESTRICTIONS);
	}

	public void setRestrictions(final Collection<ItemModel> value)
	{
		getPersistenceContext().setPropertyValue(RESTRICTIONS, value);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final String value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public String getName()
	{
		// Hands on a null locale; which language that reads is decided by the persistence context,
		// not here.
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		// Writes with a null locale, mirroring getName(), so the value written there is the one
		// read back there.
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	/**
	 * Only a getter exists here, so this class cannot change the active catalog version.
	 */
	public CatalogVersionModel getActiveCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(ACTIVECATALOGVERSION);
	}

	/**
	 * Also read-only in this class; the list type keeps the order the persistence context returns.
	 */
	public List<CategoryModel> getRootCategories()
	{
		return getPersistenceContext().getPropertyValue(ROOTCATEGORIES);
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
	 * Declared as a Set, so a catalog version appears at most once.
	 */
	public Set<CatalogVersionModel> getCatalogVersions()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSIONS);
	}

	public void setCatalogVersions(final Set<CatalogVersionModel> value)
	{
		// Replaces the whole set of catalog versions held for the catalog with the one given.
		getPersistenceContext().setPropertyValue(CATALOGVERSIONS, value);
	}
}
