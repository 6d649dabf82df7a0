/*
 * Bundles the indexed types, keyed by a String, with the catalog versions, languages and
 * currencies, and the settings the indexer runs with, in a mutable bean whose setters keep the
 * given references. No value is checked. Batch size and thread count are plain ints that start at
 * 0 and also accept negatives, and every collection starts null.
 */
package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.solrfacetsearch.enums.IndexMode;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;


/**
 * The index settings of a facet search configuration: its indexed types (by code), catalog versions, languages,
 * currencies and how the indexer runs.
 */
public class IndexConfig implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The key is free text. setIndexedTypes does not check that a key matches anything in its
	 * IndexedType, so a lookup works only if whoever fills the map used consistent keys.
	 */
	private Map<String, IndexedType> indexedTypes;
	private Collection<CatalogVersionModel> catalogVersions;
	private Collection<LanguageModel> languages;
	private Collection<CurrencyModel> currencies;
	/**
	 * A fresh instance holds 0 here and in numberOfThreads. A reader that divides by these values
	 * or loops up to them must handle 0 itself, since nothing here sets a minimum.
	 */
	private int batchSize;
	private int numberOfThreads;
	private IndexMode indexMode;
	private boolean ignoreErrors;
	private boolean enabledLanguageFallbackMechanism;
	/**
	 * Stays null until it is set, and nothing here creates the path or checks that it exists.
	 */
	private String exportPath;

	public Map<String, IndexedType> getIndexedTypes()
	{
		return indexedTypes;
	}

	public void setIndexedTypes(final Map<String, IndexedType> indexedTypes)
	{
		this.indexedTypes = indexedTypes;
	}

	public Collection<CatalogVersionModel> getCatalogVersions()
	{
		return catalogVersions;
	}

	public void setCatalogVersions(final Collection<CatalogVersionModel> catalogVersions)
	{
		this.catalogVersions = catalogVersions;
	}

	public Collection<LanguageModel> getLanguages()
	{
		return languages;
	}

	public void setLanguages(final Collection<LanguageModel> languages)
	{
		this.languages = languages;
	}

	public Collection<CurrencyModel> getCurrencies()
	{
		return currencies;
	}

	public void setCurrencies(final Collection<CurrencyModel> currencies)
	{
		this.currencies = currencies;
	}

	public int getBatchSize()
	{
		return batchSize;
	}

	public void setBatchSize(final int batchSize)
	{
		this.batchSize = batchSize;
	}

	public int getNumberOfThreads()
	{
		return numberOfThreads;
	}

	public void setNumberOfThreads(final int numberOfThreads)
	{
		this.numberOfThreads = numberOfThreads;
	}

	public IndexMode getIndexMode()
	{
		return indexMode;
	}

	public void setIndexMode(final IndexMode indexMode)
	{
		this.indexMode = indexMode;
	}

	public boolean isIgnoreErrors()
	{
		return ignoreErrors;
	}

	public void setIgnoreErrors(final boolean ignoreErrors)
	{
		this.ignoreErrors = ignoreErrors;
	}

	public boolean isEnabledLanguageFallbackMechanism()
	{
		return enabledLanguageFallbackMechanism;
	}

	public void setEnabledLanguageFallbackMechanism(final boolean enabledLanguageFallbackMechanism)
	{
		this.enabledLanguageFallbackMechanism = enabledLanguageFallbackMechanism;
	}

	public String getExportPath()
	{
		return exportPath;
	}

	public void setExportPath(final String exportPath)
	{
		this.exportPath = exportPath;
	}
}
