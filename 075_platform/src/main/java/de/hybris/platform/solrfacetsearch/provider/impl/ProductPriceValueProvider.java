/*
 * For every currency of the index configuration, scans the product's own price rows, keeps the
 * lowest non-null price in that currency, and writes that price, or its range names, to the
 * currency's field. The currency's ISO code serves as both the field-name qualifier and the range
 * qualifier, so each currency is split by its own ranges. The field name provider must be set
 * before use.
 */
package de.hybris.platform.solrfacetsearch.provider.impl;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.europe1.model.PriceRowModel;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.provider.FieldNameProvider;
import de.hybris.platform.solrfacetsearch.provider.FieldValue;
import de.hybris.platform.solrfacetsearch.provider.FieldValueProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Gives a product's price in each currency of the index configuration: the lowest of its own price rows in that
 * currency (none where it has no row in the currency); a ranged property gives the names of the price's ranges of the
 * currency.
 */
public class ProductPriceValueProvider extends AbstractPropertyFieldValueProvider implements FieldValueProvider
{
	private FieldNameProvider fieldNameProvider;

	@Override
	public Collection<FieldValue> getFieldValues(final IndexConfig indexConfig, final IndexedProperty indexedProperty,
			final Object model) throws FieldValueProviderException
	{
		if (!(model instanceof ProductModel))
		{
			throw new FieldValueProviderException("Cannot evaluate price of non-product item");
		}
		final List<FieldValue> values = new ArrayList<FieldValue>();
		for (final CurrencyModel currency : indexConfig.getCurrencies())
		{
			// The lowest price starts as null for each currency. Rows in other currencies or
			// without a price are skipped; for example, USD rows of 12.0, 9.5 and 15.0 give 9.5,
			// and a currency with no usable row adds nothing.
			Double lowest = null;
			for (final PriceRowModel row : ((ProductModel) model).getOwnEurope1Prices())
			{
				if (currency.equals(row.getCurrency()) && row.getPrice() != null
						&& (lowest == null || row.getPrice().doubleValue() < lowest.doubleValue()))
				{
					lowest = row.getPrice();
				}
			}
			if (lowest != null)
			{
				final String fieldName = fieldNameProvider.getFieldName(indexedProperty, currency.getIsocode(),
						FieldNameProvider.FieldType.INDEX);
				if (isRanged(indexedProperty))
				{
					// Passing the ISO code lets the range lookup pick that currency's range set;
					// under DefaultRangeNameProvider it falls back to the default set if the
					// currency has none.
					for (final String rangeName : getRangeNameList(indexedProperty, lowest, currency.getIsocode()))
					{
						values.add(new FieldValue(fieldName, rangeName));
					}
				}
				else
				{
					values.add(new FieldValue(fieldName, lowest));
				}
			}
		}
		return values;
	}

	@Required
	public void setFieldNameProvider(final FieldNameProvider fieldNameProvider)
	{
		this.fieldNameProvider = fieldNameProvider;
	}
}
