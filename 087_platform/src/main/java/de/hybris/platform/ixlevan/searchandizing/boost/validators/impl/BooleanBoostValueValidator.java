/*
 * Accepts only the exact strings "true" and "false" as boolean boost values, and reports anything
 * else through a localized InterceptorException; isApplicable limits it to the BOOLEAN type.
 */
package de.hybris.platform.ixlevan.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

import org.apache.commons.lang.BooleanUtils;

/**
 * Implementation of {@link BoostValueValidator} for boolean value
 */
public class BooleanBoostValueValidator extends LocalizedBoostValueValidator {
    private static final SolrPropertiesTypes SUPPORTED_TYPE = SolrPropertiesTypes.BOOLEAN;
    /**
     * Message key; the rejected value is passed as its single argument.
     */
    static final String NOT_PARSABLE = "boostrule.notparsable.boolean.value.error";

    @Override
    public void validate(final String value) throws InterceptorException {
        try {
            // The parsed result is discarded, since only the exception matters; the match is
            // case-sensitive, so "True" fails, and null matches neither string and throws
            // IllegalArgumentException.
            BooleanUtils.toBoolean(value, "true", "false");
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
