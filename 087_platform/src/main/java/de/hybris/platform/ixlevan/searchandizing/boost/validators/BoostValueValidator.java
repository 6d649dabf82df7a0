package de.hybris.platform.ixlevan.searchandizing.boost.validators;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

/**
 * Interface validator for boost rule value
 */
public interface BoostValueValidator {
    /**
     * Validate the boost rule value
     *
     * @param value - value of boost rule
     * @throws InterceptorException validation error
     */
    void validate(String value) throws InterceptorException;

    /**
     * Return true if the validator was designed for the type
     *
     * @param solrPropertiesType type
     * @return true if the validator was designed for the type
     */
    boolean isApplicable(SolrPropertiesTypes solrPropertiesType);
}
