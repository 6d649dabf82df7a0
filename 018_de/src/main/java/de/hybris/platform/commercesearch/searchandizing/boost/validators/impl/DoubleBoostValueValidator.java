/*
 * Accepts a boost value for DOUBLE properties when Double.parseDouble can read it.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

/**
 * Validator for Double indexed property type
 */
public class DoubleBoostValueValidator extends LocalizedBoostValueValidator
{
	private static final SolrPropertiesTypes SUPPORTED_TYPE = SolrPropertiesTypes.DOUBLE;
	static final String NOT_PARSABLE = "boostrule.notparsable.double.value.error";

	@Override
	public void validate(final String value) throws InterceptorException
	{
		try
		{
			// Surrounding whitespace, exponents such as 1e3, NaN and Infinity all parse. Null and
			// other text throw, and the catch turns any exception into a localized
			// InterceptorException that names the value.
			Double.parseDouble(value);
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
