/*
 * A prepare interceptor that links a value range model that already has a primary key to the range
 * set the DAO reports as its parent. Other model types, ranges without a key, and lookups that
 * return null pass through unchanged. The DAO must be injected through the setter before onPrepare
 * runs.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.solrfacetsearch.model.config.SolrValueRangeModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrValueRangeSetModel;

/**
 * Assigns the parent value range set, as found by the DAO, to an already
 * persisted value range.
 */
public class SolrRangeValuePreparer implements PrepareInterceptor {
    private FacetSearchConfigDao facetSearchConfigDao;

    @Override
    public void onPrepare(final Object model, final InterceptorContext ctx)
            throws InterceptorException {
        // The interceptor receives models of any type, so every other type is ignored.
        if (model instanceof SolrValueRangeModel) {
            final SolrValueRangeModel valueRange = (SolrValueRangeModel) model;
            final PK pk = valueRange.getPk();
            // A range that has not been saved yet has no PK to look up, so it keeps whatever set
            // it already has.
            if (pk != null) {
                final SolrValueRangeSetModel parent = this.facetSearchConfigDao
                        .getParentRangeSet(pk);
                // When no parent is found, the existing set reference is left in place rather than
                // cleared.
                if (parent != null) {
                    valueRange.setSolrValueRangeSet(parent);
                }
            }
        }
    }

    public void setFacetSearchConfigDao(
            final FacetSearchConfigDao facetSearchConfigDao) {
        this.facetSearchConfigDao = facetSearchConfigDao;
    }

}
