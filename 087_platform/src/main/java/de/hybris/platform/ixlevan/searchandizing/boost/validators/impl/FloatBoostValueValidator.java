/*
 * Accepts any boost value that Java's float parser takes, for the FLOAT type only, and turns a
 * parse failure into a localized InterceptorException.
 */
package de.hybris.platform.ixlevan.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

/**
 * Implementation of {@link BoostValueValidator} for float value
 */
public class FloatBoostValueValidator extends LocalizedBoostValueValidator {
    private static final SolrPropertiesTypes SUPPORTED_TYPE = SolrPropertiesTypes.FLOAT;
    static final String NOT_PARSABLE = "boostrule.notparsable.float.value.error";

    @Override
    public void validate(final String value) throws InterceptorException {
        try {
            // Values too large for float do not fail: "1e40" parses to Infinity and passes.
            // Whitespace, exponents, "NaN" and null are handled as in parseDouble.
            Float.parseFloat(value);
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
