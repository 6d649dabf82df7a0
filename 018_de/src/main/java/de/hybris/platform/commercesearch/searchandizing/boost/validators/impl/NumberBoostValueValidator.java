/*
 * Checks boost values for INT, DOUBLE and FLOAT properties against a plain unsigned decimal
 * pattern, independently of the type-specific parsers.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

/**
 * Validator for number indexed property type
 */
public class NumberBoostValueValidator extends LocalizedBoostValueValidator
{
	private static final SolrPropertiesTypes[] SUPPORTED_TYPES = new SolrPropertiesTypes[]
	{ SolrPropertiesTypes.INT, SolrPropertiesTypes.DOUBLE, SolrPropertiesTypes.FLOAT };
	static final String NOT_PARSABLE = "boostrule.notparsable.number.value.error";
	/**
	 * The pattern must match the whole value: 12, 12. and 12.5 pass, while .5, -3, 1e3 and 1,5
	 * fail.
	 */
	static final String ONLY_DIGITS_REGEXP = "[0-9]+(\\.[0-9]*)?";

	@Override
	public void validate(final String value) throws InterceptorException
	{
		// The value must be non-null, because matches is called on it directly.
		if (!value.matches(ONLY_DIGITS_REGEXP))
		{
			throw new InterceptorException(l10nService.getLocalizedString(NOT_PARSABLE, new String[]
			{ value }));
		}
	}

	@Override
	public boolean isApplicable(final SolrPropertiesTypes solrPropertiesType)
	{
		for (final SolrPropertiesTypes type : SUPPORTED_TYPES)
		{
			if (type.equals(solrPropertiesType))
			{
				return true;
			}
		}
		return false;
	}
}
