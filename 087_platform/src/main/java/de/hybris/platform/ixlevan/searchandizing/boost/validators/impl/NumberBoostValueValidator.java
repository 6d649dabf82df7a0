/*
 * Applies one shared numeric shape check to INT, DOUBLE and FLOAT boost values, whatever their
 * precise type. Those three types are also matched by the single-type validators.
 */
package de.hybris.platform.ixlevan.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

/**
 * Implementation of {@link BoostValueValidator} for float, double, integer value
 */
public class NumberBoostValueValidator extends LocalizedBoostValueValidator {
    private static final SolrPropertiesTypes[] SUPPORTED_TYPES = new SolrPropertiesTypes[]{SolrPropertiesTypes.INT, SolrPropertiesTypes.DOUBLE, SolrPropertiesTypes.FLOAT};
    static final String NOT_PARSABLE = "boostrule.notparsable.number.value.error";
    /**
     * One or more digits, then optionally a dot and zero or more digits. "10", "10." and "10.25"
     * match, while "-1", "+1", ".5", "1e3" and " 1" do not.
     */
    static final String ONLY_DIGITS_REGEXP = "[0-9]+(\\.[0-9]*)?";

    @Override
    public void validate(final String value) throws InterceptorException {
        // matches tests the whole string, so trailing text such as "12abc" fails.
        if (!value.matches(ONLY_DIGITS_REGEXP)) {
            throw new InterceptorException(l10nService.getLocalizedString(NOT_PARSABLE, new String[]{value}));
        }
    }

    @Override
    public boolean isApplicable(SolrPropertiesTypes solrPropertiesType) {
        // A linear scan by identity over the three enum constants; null matches none and returns
        // false.
        for(final SolrPropertiesTypes type : SUPPORTED_TYPES) {
            if (type == solrPropertiesType) {
                return true;
            }
        }
        return false;
    }
}
