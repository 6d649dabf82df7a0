package de.hybris.platform.oblarix.resolvers.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.oblarix.items.IndexOperation;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.springframework.util.Assert;

/**
 * Context for index calculation / export.<br>
 * The context closely depends on hybris backend and its structure.
 */
public class ExportContext
{

	/**
	 * Locale and index operation are mandatory and fixed. Currencies, items to export and catalog
	 * versions stay null until their setters are called.
	 */
	private final Locale locale;
	private final IndexOperation indexOperation;
	private List<CurrencyModel> currencies;
	private Collection<String> itemsToExport;
	private List<CatalogVersionModel> catalogVersions;

	/**
	 *
	 * @param locale
	 *           - locale for localized resolution
	 * @param indexOperation
	 *           - the index operation being executed
	 */
	public ExportContext(final Locale locale, final IndexOperation indexOperation)
	{
		// Spring's Assert throws IllegalArgumentException, so a context can never hold a null
		// locale or operation.
		Assert.notNull(locale, "Locale cannot be null");
		Assert.notNull(indexOperation, "Index operation cannot be null");
		this.locale = locale;
		this.indexOperation = indexOperation;
	}

	/**
	 * Used to indicate the property extractor that it should export the schema or not.
	 * 
	 * @return true if schema should be exported
	 */
	public boolean exportSchema()
	{
		// Only a BASELINE operation exports the schema. Every other operation skips it.
		if (indexOperation == IndexOperation.BASELINE)
		{
			return true;
		}
		return false;
	}

	/**
	 * Used to indicate the property extractor that it should export the dimvals or not.
	 * 
	 * @return true is dimvals should be exported
	 */
	public boolean exportDimvals()
	{
		// Dimvals follow the same rule as the schema: BASELINE only.
		if (indexOperation == IndexOperation.BASELINE)
		{
			return true;
		}
		return false;
	}

	/**
	 * Used to indicate the property extractor that it should export prules or not.
	 * 
	 * @return true is prules should be exported
	 */
	public boolean exportPrules()
	{
		// Prules are likewise exported for BASELINE only.
		if (indexOperation == IndexOperation.BASELINE)
		{
			return true;
		}
		return false;
	}

	/**
	 * @return the locale
	 */
	public Locale getLocale()
	{
		return locale;
	}

	/**
	 * @return the indexOperation
	 */
	public IndexOperation getIndexOperation()
	{
		return indexOperation;
	}

	@Override
	public String toString()
	{
		// Reflection prints every field, including the full currency, item and catalog version
		// collections.
		return ToStringBuilder.reflectionToString(this);
	}

	public void setCurrencies(final List<CurrencyModel> currencies)
	{
		this.currencies = currencies;
	}

	public List<CurrencyModel> getCurrencies()
	{
		return currencies;
	}

	public void setItemsToExport(final Collection<String> itemsToExport)
	{
		this.itemsToExport = itemsToExport;
	}

	public Collection<String> getItemsToExport()
	{
		return itemsToExport;
	}

	public Collection<CatalogVersionModel> getCatalogVersions()
	{
		return catalogVersions;
	}

	public void setCatalogVersions(final List<CatalogVersionModel> catalogVersions)
	{
		this.catalogVersions = catalogVersions;
	}

}
