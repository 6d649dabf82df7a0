/*
 * Reads one attribute of the model being indexed and turns it into a UTC timestamp string,
 * producing one field value for each field name that the field name provider returns for the
 * indexed property. The attribute is named by the property's value provider parameter, or by the
 * property name when that parameter is blank. Any failure during lookup or formatting is logged
 * and rethrown as FieldValueProviderException.
 */
package de.hybris.platform.commercesearch.search.solrfacetsearch.providers;

import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.provider.FieldNameProvider;
import de.hybris.platform.solrfacetsearch.provider.FieldValue;
import de.hybris.platform.solrfacetsearch.provider.FieldValueProvider;
import de.hybris.platform.solrfacetsearch.provider.impl.AbstractPropertyFieldValueProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.TimeZone;

/**
 * Field value provider that converts date to the format expected by Solr.
 */
public class DateValueProvider extends AbstractPropertyFieldValueProvider implements FieldValueProvider
{
	/**
	 * Supplies the target field names; it must be set before getFieldValues runs, since it is
	 * called without a null check.
	 */
	private FieldNameProvider fieldNameProvider;

	@Override
	public Collection<FieldValue> getFieldValues(final IndexConfig indexConfig, final IndexedProperty indexedProperty,
			final Object model) throws FieldValueProviderException
	{
		final Collection<FieldValue> fieldValues = new ArrayList<>();

		try
		{
			// A parameter made only of whitespace counts as unset, so the property name is used
			// instead.
			String qualifier = indexedProperty.getValueProviderParameter();
			if (qualifier == null || qualifier.trim().isEmpty())
			{
				qualifier = indexedProperty.getName();
			}

			final Object value = modelService.getAttributeValue(model, qualifier);
			// Built on each call because SimpleDateFormat is not thread-safe; with the zone set to
			// UTC the literal Z suffix is accurate, so a value at 09:05:07 UTC ends in
			// "T09:05:07Z".
			SimpleDateFormat solrDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
			solrDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

			final Collection<String> fieldNames = fieldNameProvider.getFieldNames(indexedProperty, null);

			for (final String fieldName : fieldNames)
			{
				// A null attribute still yields one entry per field name, with a null value; a
				// value that is neither a Date nor a Number makes format throw, and the catch
				// below wraps that.
				fieldValues.add(new FieldValue(fieldName, value != null ? solrDateFormat.format(value) : value));
			}

		}
		catch (final Exception e)
		{
			LOG.error(e);
			throw new FieldValueProviderException("Cannot evaluate " + indexedProperty.getName() + " using "
					+ this.getClass().getName(), e);
		}

		return fieldValues;
	}

	public void setFieldNameProvider(final FieldNameProvider fieldNameProvider)
	{
		this.fieldNameProvider = fieldNameProvider;
	}
}
