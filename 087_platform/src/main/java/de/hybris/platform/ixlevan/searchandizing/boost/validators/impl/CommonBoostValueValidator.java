/*
 * Rejects null, empty or whitespace-only boost values with a localized error.
 */
package de.hybris.platform.ixlevan.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

import org.apache.commons.lang.StringUtils;

/**
 * Implementation of {@link BoostValueValidator}
 * validate non empty value
 * Applicable to any type
 */
public class CommonBoostValueValidator extends LocalizedBoostValueValidator {
    static final String VALUE_EMPTY = "boostrule.empty.value.error";
    @Override
    public void validate(final String value) throws InterceptorException {
        // isBlank covers null, "" and "   " alike, so type-specific validators run after this one
        // could assume non-blank text.
        if (StringUtils.isBlank(value)) {
            throw new InterceptorException(l10nService.getLocalizedString(VALUE_EMPTY));
        }
    }

    @Override
    public boolean isApplicable(final SolrPropertiesTypes solrPropertiesType) {
        // Returns true for every type, including null.
        return true;
    }
}
