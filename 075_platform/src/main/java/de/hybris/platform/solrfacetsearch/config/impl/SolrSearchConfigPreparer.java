/*
 * A prepare interceptor that builds a description for a search config only when its description is
 * null or empty. The description is made from the page size and the default sort order fields. A
 * description that is already set is never overwritten.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.solrfacetsearch.model.config.SolrSearchConfigModel;

/**
 * Fills an empty description of a search config with its page size and
 * default sort order.
 */
public class SolrSearchConfigPreparer implements PrepareInterceptor {
    @Override
    public void onPrepare(final Object model, final InterceptorContext ctx)
            throws InterceptorException {
        if (model instanceof SolrSearchConfigModel) {
            final SolrSearchConfigModel config = (SolrSearchConfigModel) model;

            // The null test comes first, so intern() is never called on null; intern() keeps the
            // content, so this is just an empty-string check.
            if (config.getDescription() == null
                    || "".equals(config.getDescription().intern())) {
                String def = null;
                String sort = "page size: ";
                String field = null;

                // A null or empty sort order list leaves def null, so the description holds only
                // the page size, for example "page size: 20;  ".
                if (config.getDefaultSortOrder() != null
                        && !config.getDefaultSortOrder().isEmpty()) {
                    def = "default sort order: ";
                    // Fields are joined with ", " in list order; field starts as null, so the
                    // first element gets no leading separator.
                    for (final String element : config.getDefaultSortOrder()) {
                        if (field == null) {
                            field = element;
                        } else {
                            field = field + ", " + element;
                        }
                    }
                }

                def = def == null ? "" : def + field;

                // The page size is added by string concatenation after the sort text has been
                // built.
                sort = sort + config.getPageSize();

                // For page size 20 and sort order [name, price] this gives "page size: 20;  default
                // sort order: name, price".
                config.setDescription(sort + ";  " + def);
            }

        }
    }

}
