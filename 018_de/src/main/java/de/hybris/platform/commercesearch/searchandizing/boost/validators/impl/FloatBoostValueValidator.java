/*
 * Accepts a boost value for FLOAT properties when Float.parseFloat can read it.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

/**
 * Validator for Float indexed property type
 */
public class FloatBoostValueValidator extends LocalizedBoostValueValidator
{
	private static final SolrPropertiesTypes SUPPORTED_TYPE = SolrPropertiesTypes.FLOAT;
	static final String NOT_PARSABLE = "boostrule.notparsable.float.value.error";

	@Override
	public void validate(final String value) throws InterceptorException
	{
		try
		{
			// Exponents and surrounding whitespace are accepted, and a value too large for a
			// float, such as 1e39, parses to Infinity instead of failing. Null or other text
			// throws and is reported as a localized InterceptorException.
			Float.parseFloat(value);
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
