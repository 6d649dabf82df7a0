/*
 * Accepts a boost value for BOOLEAN properties only when it is exactly true or false.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

import org.apache.commons.lang.BooleanUtils;

/**
 * Validator for Boolean indexed property type
 */
public class BooleanBoostValueValidator extends LocalizedBoostValueValidator
{
	private static final SolrPropertiesTypes SUPPORTED_TYPE = SolrPropertiesTypes.BOOLEAN;
	static final String NOT_PARSABLE = "boostrule.notparsable.boolean.value.error";

	@Override
	public void validate(final String value) throws InterceptorException
	{
		try
		{
			// BooleanUtils throws IllegalArgumentException for any other string, including null
			// and case variants such as TRUE. The parsed result is discarded, because only the
			// failure matters.
			BooleanUtils.toBoolean(value, "true", "false");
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
