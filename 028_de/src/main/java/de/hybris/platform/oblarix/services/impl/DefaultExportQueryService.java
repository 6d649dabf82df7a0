/*
 * Runs a FlexibleSearch query as plain SQL and returns the single column of each row as strings,
 * used as the keys of items to export. The query's catalog versions are bound as a list of PKs,
 * the flexible search service translates the query into SQL with ordered parameters, PK and item
 * parameters become key strings, and a JDBC template runs the SQL. The flexible search service
 * must be injected before any query is run.
 */
package de.hybris.platform.oblarix.services.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.hyend2.services.ExportQueryService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.TranslationResult;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Default implementation of {@link de.hybris.platform.oblarix.services.ExportQueryService}.
 */
public class DefaultExportQueryService implements ExportQueryService {

    protected final static Logger LOG = Logger.getLogger(DefaultExportQueryService.class.getName());
    private FlexibleSearchService flexibleSearchService;
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<String> queryForPksToExport(FlexibleSearchQuery query) {
        // Builds a template on the current tenant's data source on every call, so each caller
        // queries its own tenant.
        final JdbcTemplate template = new JdbcTemplate(getDataSource());
        // The guard keeps the string building and the per-catalog-version loop out of normal runs.
        if (LOG.isDebugEnabled()) {
            LOG.debug("Executing query: " + query.getQuery()
                    + ", user: " + query.getUser().getUid() + ", catalog versions: ");
            for (final CatalogVersionModel cv : query.getCatalogVersions()) {
                LOG.debug("  " + cv.getCatalog().getId() + " : " + cv.getVersion());
            }
        }
        // Sized to the catalog-version count; with no catalog versions the bound list is empty.
        final List<PK> catalogVersions = new ArrayList<>(query.getCatalogVersions().size());
        for (final CatalogVersionModel catVer : query.getCatalogVersions()) {
            catalogVersions.add(catVer.getPk());
        }
        // Added before translation so that a query referring to ?hyend2cvs gets it bound in the
        // generated SQL.
        query.addQueryParameter("hyend2cvs", catalogVersions);

        // Translation yields the SQL text and a parameter list ordered to match its placeholders.
        final TranslationResult result = flexibleSearchService.translate(query);
        final Object[] params = convertQueryParameters(result.getSQLQueryParameters());

        // Spring expects exactly one column per row here; no rows gives an empty list.
        List<String> pks = template.queryForList(result.getSQLQuery(), params, String.class);
        if(LOG.isDebugEnabled()) {
            LOG.debug("Translated query: " + result.getSQLQuery());
            LOG.debug("Query: " + query.getQuery() + " returned " + pks.size());
        }
        return pks;
    }

    /**
     * Resolved on each call, so the data source follows whichever tenant is current.
     */
    protected DataSource getDataSource() {
        return Registry.getCurrentTenant().getDataSource();
    }

    /**
     * Output keeps the input's length and order: [a PK, an item, "x"] becomes [the PK as a string,
     * the item's PK as a string, "x"], and null passes through.
     */
    private Object[] convertQueryParameters(List<Object> params) {
        final Object[] convertedParams = new Object[params.size()];
        for (int i = 0; i < params.size(); i++) {
            final Object par = params.get(i);
            if (par instanceof PK) {
                convertedParams[i] = par.toString();
            } else if (par instanceof ItemModel) {
                convertedParams[i] = ((ItemModel) par).getPk().toString();
            } else {
                convertedParams[i] = par;
            }
        }
        return convertedParams;
    }

    /**
     * Needed by the query method, which calls it without a null check.
     */
    public void setFlexibleSearchService(FlexibleSearchService flexibleSearchService) {
        this.flexibleSearchService = flexibleSearchService;
    }

    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }
}
