/*
 * Accepts a boost value for DATE properties only when it is a UTC timestamp in Solr form with a
 * literal T and Z. The value is checked first against a pattern and then by strict parsing.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Validator for Date indexed property type
 */
public class DateBoostValueValidator extends LocalizedBoostValueValidator
{
	private static final SolrPropertiesTypes SUPPORTED_TYPE = SolrPropertiesTypes.DATE;
	static final String NOT_PARSABLE = "boostrule.notparsable.date.value.error";

	@Override
	public void validate(final String value) throws InterceptorException
	{
		// The pattern fixes the count and position of the digits and rejects null, fractional
		// seconds and any offset other than Z.
		if (value == null || !value.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z"))
		{
			throw new InterceptorException(l10nService.getLocalizedString(NOT_PARSABLE, new String[]
			{ value }));
		}

		final SimpleDateFormat solrDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		solrDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Non-lenient parsing rejects fields that pass the pattern but are out of range, such as
		// month 13 or minute 61, instead of rolling them over.
		solrDateFormat.setLenient(false);
		try
		{
			final Date data = solrDateFormat.parse(value);
			solrDateFormat.format(data);
		}
		catch (final Exception e)
		{
			throw new InterceptorException(l10nService.getLocalizedString(NOT_PARSABLE, new String[]
			{ value }), e);
		}
	}

	@Override
	public boolean isApplicable(final SolrPropertiesTypes solrPropertiesType)
	{
		return SUPPORTED_TYPE.equals(solrPropertiesType);
	}

}
