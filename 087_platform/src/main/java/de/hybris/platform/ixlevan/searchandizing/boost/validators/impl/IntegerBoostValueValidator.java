/*
 * Accepts decimal int boost values for the INT type, and turns NumberFormatException and any other
 * failure into a localized InterceptorException.
 */
package de.hybris.platform.ixlevan.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

/**
 * Implementation of {@link BoostValueValidator} for integer value
 */
public class IntegerBoostValueValidator extends LocalizedBoostValueValidator {
    private static final SolrPropertiesTypes SUPPORTED_TYPE = SolrPropertiesTypes.INT;
    static final String NOT_PARSABLE = "boostrule.notparsable.integer.value.error";

    @Override
    public void validate(final String value) throws InterceptorException {
        try {
            // parseInt rejects "1.0", " 5", null and anything beyond the int range, such as
            // "2147483648". It accepts a sign, so "-7" and "+7" pass.
            Integer.parseInt(value);
        } catch (Exception e) {
            throw new InterceptorException(l10nService.getLocalizedString(NOT_PARSABLE, new String[]{value}));
        }
    }

    @Override
    public boolean isApplicable(final SolrPropertiesTypes solrPropertiesType) {
        if (SUPPORTED_TYPE == solrPropertiesType) {
            return true;
        }
        return false;
    }
}
