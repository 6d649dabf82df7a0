/*
 * Language model over the persistence context. It has an active flag, an ISO code, a localized
 * name and a list of fallback languages. Synonyms, stop words and facet search configs of the
 * solrfacetsearch extension can only be read. Each accessor forwards its name constant, and active
 * also has a primitive isActive.
 */
package de.hybris.platform.core.model.c2l;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrStopWordModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSynonymConfigModel;

import java.util.List;
import java.util.Locale;


/**
 * The model of the type Language.
 */
public class LanguageModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Language";
	public static final String ACTIVE = "active";
	public static final String ISOCODE = "isocode";
	public static final String NAME = "name";
	public static final String FALLBACKLANGUAGES = "fallbackLanguages";
	public static final String FACETSEARCHCONFIGS = "facetSearchConfigs";
	public static final String SYNONYMS = "synonyms";
	/**
	 * Unlike every other name here, this one begins with an uppercase letter. getStopWords passes
	 * it unchanged, so its exact text picks the attribute.
	 */
	public static final String STOPWORDS = "StopWords";

	public LanguageModel()
	{
		super();
	}

	public LanguageModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public boolean isActive()
	{
		// TRUE gives true; FALSE and a null value both give false.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(ACTIVE));
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	public String getIsocode()
	{
		return getPersistenceContext().getPropertyValue(ISOCODE);
	}

	public void setIsocode(final String value)
	{
		getPersistenceContext().setPropertyValue(ISOCODE, value);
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
		// Stores the name under a null locale, the slot that getName() reads back.
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	public List<LanguageModel> getFallbackLanguages()
	{
		// Returns other LanguageModel items, not ISO codes.
		return getPersistenceContext().getPropertyValue(FALLBACKLANGUAGES);
	}

	public void setFallbackLanguages(final List<LanguageModel> value)
	{
		// Stores the list as given, order included. This model does no check on its entries.
		getPersistenceContext().setPropertyValue(FALLBACKLANGUAGES, value);
	}

	public List<SolrFacetSearchConfigModel> getFacetSearchConfigs()
	{
		return getPersistenceContext().getPropertyValue(FACETSEARCHCONFIGS);
	}

	public List<SolrSynonymConfigModel> getSynonyms()
	{
		// Read-only here, like the stop words and facet search configs below.
		return getPersistenceContext().getPropertyValue(SYNONYMS);
	}

	public List<SolrStopWordModel> getStopWords()
	{
		return getPersistenceContext().getPropertyValue(STOPWORDS);
	}
}
