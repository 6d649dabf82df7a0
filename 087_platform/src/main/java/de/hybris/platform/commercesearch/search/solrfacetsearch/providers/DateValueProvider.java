/*
 * Reads one attribute of a model and indexes it as a date string in UTC, one field value for each
 * field name the field name provider returns. The attribute is named by the indexed property's
 * value provider parameter, or by the property's own name if that parameter is blank. Every
 * failure is logged and rethrown as a FieldValueProviderException.
 */
package de.hybris.platform.commercesearch.search.solrfacetsearch.providers;

import de.hybris.platform.servicelayer.exceptions.AttributeNotSupportedException;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.provider.FieldNameProvider;
import de.hybris.platform.solrfacetsearch.provider.FieldValue;
import de.hybris.platform.solrfacetsearch.provider.FieldValueProvider;
import de.hybris.platform.solrfacetsearch.provider.impl.AbstractPropertyFieldValueProvider;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.TimeZone;

/**
 * Provides date attribute values, formatted for the Solr indexer
 *
 */
public class DateValueProvider extends AbstractPropertyFieldValueProvider implements FieldValueProvider, Serializable
{
	private FieldNameProvider fieldNameProvider;

	/**
	 * This method returns date value which indexed by solr
	 */
	@Override
	public Collection<FieldValue> getFieldValues(final IndexConfig indexConfig,
			final IndexedProperty indexedProperty, final Object model) throws FieldValueProviderException
	{
		final Collection<FieldValue> fieldValues = new ArrayList<>();
		try
		{
			String qualifier = indexedProperty.getValueProviderParameter();

			// A null, empty or whitespace-only parameter such as "  " falls back to the indexed
			// property's name.
			if (qualifier == null || qualifier.trim().isEmpty())
			{
				qualifier = indexedProperty.getName();
			}

			Object value = null;
			try
			{
				value = modelService.getAttributeValue(model, qualifier);
			}
			catch (final AttributeNotSupportedException e)
			{
				// This exception is caught again by the outer catch and wrapped in a second
				// FieldValueProviderException.
				throw new FieldValueProviderException("Wrong property value provider or indexed property name");
			}

			//Expected Solr index date format:  YYYY-MM-DDTHH:mm:ssZ, e.g. 1995-12-31T23:59:59Z
			final SimpleDateFormat solrDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
			// With the zone set to UTC, the literal 'Z' in the pattern is correct: a date at
			// 23:59:59 UTC on 31 December 1995 prints as 1995-12-31T23:59:59Z, whatever the JVM's
			// default zone is. A new formatter is built on each call because SimpleDateFormat is
			// not thread-safe.
			solrDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

			final Collection<String> fieldNames = fieldNameProvider.getFieldNames(indexedProperty, null);
			for (final String fieldName : fieldNames)
			{
				// A null attribute is indexed as a null value. A value that is not a Date makes
				// format throw, and the catch below wraps that error.
				fieldValues.add(new FieldValue(fieldName, value != null ? solrDateFormat.format(value) : value));
			}

			return fieldValues;
		}
		catch (final Exception e)
		{
			// The error is logged here and also carried as the cause of the thrown exception.
			LOG.error(e);
			throw new FieldValueProviderException("Cannot evaluate " + indexedProperty.getName() + " using "
					+ this.getClass().getName(), e);
		}

	}

	/**
	 * @param fieldNameProvider the fieldNameProvider to set
	 */
	public void setFieldNameProvider(final FieldNameProvider fieldNameProvider)
	{
		this.fieldNameProvider = fieldNameProvider;
	}
}
