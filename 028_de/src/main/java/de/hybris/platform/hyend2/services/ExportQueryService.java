package de.hybris.platform.hyend2.services;

import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.List;

/**
 * This service is responsible for running the database query that selects the items to export
 */
public interface ExportQueryService {

    /**
     * Runs the export query and returns PKs of items to export
     *
     * @param flexibleSearchQuery - the flexible search query
     *
     * @return list of pks
     */
    public List<String> queryForPksToExport(final FlexibleSearchQuery flexibleSearchQuery);
}
