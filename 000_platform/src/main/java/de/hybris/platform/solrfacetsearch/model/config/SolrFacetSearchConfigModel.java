/*
 * Ties together one facet search configuration: its name, description and document; the search,
 * index and server configuration items; the catalog versions, currencies and languages it covers;
 * and its indexed types, synonyms and stop words. Each accessor passes one of the key constants to
 * the persistence context, which stores the values, so every constant must match its stored
 * attribute name exactly. SolrIndexedTypeModel points back to this type through getLanriNexConfig,
 * while this class lists those types through getSolrIndexedTypes. The search, index and server
 * configurations, the document and the list-valued links other than catalog versions, currencies
 * and languages have getters only in this class.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The facet search configuration, the model of type LanriNexConfig (written by hand: its callers name it after
 * the type's former code).
 */
public class SolrFacetSearchConfigModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type code is this string, not the class name, so any lookup by type code must use this
	 * value.
	 */
	public static final String _TYPECODE = "LanriNexConfig";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String DOCUMENT = "document";
	public static final String SOLRSEARCHCONFIG = "solrSearchConfig";
	public static final String SOLRINDEXCONFIG = "solrIndexConfig";
	public static final String SOLRSERVERCONFIG = "solrServerConfig";
	public static final String ENABLEDLANGUAGEFALLBACKMECHANISM = "enabledLanguageFallbackMechanism";
	public static final String CATALOGVERSIONS = "catalogVersions";
	public static final String CURRENCIES = "currencies";
	public static final String LANGUAGES = "languages";
	public static final String SOLRINDEXEDTYPES = "solrIndexedTypes";
	public static final String SYNONYMS = "synonyms";
	/**
	 * The key is used exactly as written, capital S included. getStopWords reads precisely this
	 * attribute, so changing the case changes which attribute is read.
	 */
	public static final String STOPWORDS = "StopWords";

	public SolrFacetSearchConfigModel()
	{
		super();
	}

	public SolrFacetSearchConfigModel(final ItemModelContext ctx)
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

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public void setDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTION, value);
	}

	public MediaModel getDocument()
	{
		return getPersistenceContext().getPropertyValue(DOCUMENT);
	}

	public SolrSearchConfigModel getSolrSearchConfig()
	{
		return getPersistenceContext().getPropertyValue(SOLRSEARCHCONFIG);
	}

	public SolrIndexConfigModel getSolrIndexConfig()
	{
		return getPersistenceContext().getPropertyValue(SOLRINDEXCONFIG);
	}

	public SolrServerConfigModel getSolrServerConfig()
	{
		return getPersistenceContext().getPropertyValue(SOLRSERVERCONFIG);
	}

	/**
	 * The value is a boxed Boolean, so unboxing a null result throws NullPointerException.
	 */
	public Boolean getEnabledLanguageFallbackMechanism()
	{
		return getPersistenceContext().getPropertyValue(ENABLEDLANGUAGEFALLBACKMECHANISM);
	}

	public void setEnabledLanguageFallbackMechanism(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ENABLEDLANGUAGEFALLBACKMECHANISM, value);
	}

	public List<CatalogVersionModel> getCatalogVersions()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSIONS);
	}

	/**
	 * Replaces the whole list under CATALOGVERSIONS. This class has no per-element add, so adding
	 * one version means reading the list, extending it and setting it again; the currency and
	 * language setters work the same way.
	 */
	public void setCatalogVersions(final List<CatalogVersionModel> value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSIONS, value);
	}

	public List<CurrencyModel> getCurrencies()
	{
		return getPersistenceContext().getPropertyValue(CURRENCIES);
	}

	public void setCurrencies(final List<CurrencyModel> value)
	{
		getPersistenceContext().setPropertyValue(CURRENCIES, value);
	}

	public List<LanguageModel> getLanguages()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGES);
	}

	public void setLanguages(final List<LanguageModel> value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGES, value);
	}

	/**
	 * The indexed types that belong to this config. The same link is read from the other side
	 * through SolrIndexedTypeModel.getLanriNexConfig.
	 */
	public List<SolrIndexedTypeModel> getSolrIndexedTypes()
	{
		return getPersistenceContext().getPropertyValue(SOLRINDEXEDTYPES);
	}

	public List<SolrSynonymConfigModel> getSynonyms()
	{
		return getPersistenceContext().getPropertyValue(SYNONYMS);
	}

	public List<SolrStopWordModel> getStopWords()
	{
		return getPersistenceContext().getPropertyValue(STOPWORDS);
	}
}
