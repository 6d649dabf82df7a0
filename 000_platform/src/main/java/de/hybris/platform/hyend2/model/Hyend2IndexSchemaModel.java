/*
 * Describes an index schema: a name, an active flag, the time of the last indexing, languages,
 * currencies, catalog versions, a configuration link, its index elements and its precedence rules.
 * All values live in the persistence context under the qualifier constants and are reached only
 * through these accessors. The configuration, the index elements and the precedence rules can only
 * be read through this class, while the other attributes also have setters.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Date;


/**
 * The model of the type Hyend2IndexSchema.
 */
public class Hyend2IndexSchemaModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2IndexSchema";
	public static final String NAME = "name";
	public static final String ACTIVE = "active";
	public static final String LASTINDEXTIME = "lastIndexTime";
	public static final String LANGUAGES = "languages";
	public static final String CURRENCIES = "currencies";
	public static final String CASCONFIGURATION = "casConfiguration";
	public static final String CATALOGVERSIONS = "catalogVersions";
	public static final String INDEXELEMENTS = "indexElements";
	public static final String PRECEDENCERULES = "precedenceRules";

	public Hyend2IndexSchemaModel()
	{
		super();
	}

	public Hyend2IndexSchemaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	/**
	 * Returns the stored Boolean unchanged, so null is possible besides true and false.
	 */
	public Boolean getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	/**
	 * Hands back the Date object that the persistence context holds, with no copy in this method,
	 * so a new time should be stored through setLastIndexTime.
	 */
	public Date getLastIndexTime()
	{
		return getPersistenceContext().getPropertyValue(LASTINDEXTIME);
	}

	public void setLastIndexTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(LASTINDEXTIME, value);
	}

	/**
	 * The setters of this and the other collections store the given collection as the whole new
	 * value, null included; changing a returned collection in place does not go through any setter
	 * of this class.
	 */
	public Collection<LanguageModel> getLanguages()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGES);
	}

	public void setLanguages(final Collection<LanguageModel> value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGES, value);
	}

	public Collection<CurrencyModel> getCurrencies()
	{
		return getPersistenceContext().getPropertyValue(CURRENCIES);
	}

	public void setCurrencies(final Collection<CurrencyModel> value)
	{
		getPersistenceContext().setPropertyValue(CURRENCIES, value);
	}

	public Hyend2CasEacConfigurationModel getCasConfiguration()
	{
		return getPersistenceContext().getPropertyValue(CASCONFIGURATION);
	}

	public Collection<CatalogVersionModel> getCatalogVersions()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSIONS);
	}

	public void setCatalogVersions(final Collection<CatalogVersionModel> value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSIONS, value);
	}

	public Collection<Hyend2IndexElementModel> getIndexElements()
	{
		return getPersistenceContext().getPropertyValue(INDEXELEMENTS);
	}

	public Collection<Hyend2PrecedenceRuleModel> getPrecedenceRules()
	{
		return getPersistenceContext().getPropertyValue(PRECEDENCERULES);
	}
}
