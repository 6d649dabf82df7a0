/*
 * Accepts any boost value that Java's double parser takes, for the DOUBLE type only, and turns a
 * parse failure into a localized InterceptorException.
 */
package de.hybris.platform.ixlevan.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

/**
 * Implementation of {@link BoostValueValidator} for double value
 */
public class DoubleBoostValueValidator extends LocalizedBoostValueValidator {
    private static final SolrPropertiesTypes SUPPORTED_TYPE = SolrPropertiesTypes.DOUBLE;
    static final String NOT_PARSABLE = "boostrule.notparsable.double.value.error";

    @Override
    public void validate(final String value) throws InterceptorException {
        try {
            // parseDouble trims surrounding whitespace and accepts forms such as "1e3", "NaN",
            // "Infinity" and "2.5d". Null throws NullPointerException, which the Exception catch
            // also turns into the localized error.
            Double.parseDouble(value);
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
