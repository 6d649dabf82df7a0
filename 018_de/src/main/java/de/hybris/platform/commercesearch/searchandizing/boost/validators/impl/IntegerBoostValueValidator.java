/*
 * Accepts a boost value for INT properties when Integer.parseInt can read it as a signed 32-bit
 * number.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

/**
 * Validator for Integer indexed property type
 */
public class IntegerBoostValueValidator extends LocalizedBoostValueValidator
{
	private static final SolrPropertiesTypes SUPPORTED_TYPE = SolrPropertiesTypes.INT;
	static final String NOT_PARSABLE = "boostrule.notparsable.integer.value.error";

	@Override
	public void validate(final String value) throws InterceptorException
	{
		try
		{
			// Decimals such as 1.5, whitespace and values past the int range such as 2147483648
			// throw NumberFormatException. Null throws too, and each of these cases becomes a
			// localized InterceptorException.
			Integer.parseInt(value);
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
