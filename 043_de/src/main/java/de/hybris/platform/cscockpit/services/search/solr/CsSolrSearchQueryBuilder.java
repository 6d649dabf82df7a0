package de.hybris.platform.cscockpit.services.search.solr;

import de.hybris.platform.cscockpit.services.search.CsFacetSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsSearchQueryBuilder;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

/**
 * Interface specifying a common ground for translating a Cs-specific {@link de.hybris.platform.cscockpit.services.search.CsFacetSearchCommand}
 * into a solr {@link SearchQuery}
 * 
 */
public interface CsSolrSearchQueryBuilder<SC extends CsFacetSearchCommand> extends
		CsSearchQueryBuilder<SC, SearchQuery> {
	// no methods here --- only to have a one dedicated type for Custom Solr Search Query Builder used into DefaultCsSolrSearchService
}
