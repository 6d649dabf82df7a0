/*
 * Builds a Solr SearchQuery for product searches in the customer service cockpit from a text and
 * facet search command plus paging information. translateQuery first calls createSearchQuery,
 * which resolves the facet search configuration of the command catalog's active catalog version
 * and binds the query to that version. It then adds the whitespace-separated search words, the
 * escaped facet filter values and a sort field, in that order. When the pageable carries no sort,
 * the default sort option is chosen and, for a DefaultPageable, stored back on it.
 */
package de.hybris.platform.cscockpit.services.search.solr.query;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.services.search.Pageable;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextFacetSearchCommand;
import de.hybris.platform.cscockpit.services.search.impl.DefaultPageable;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.util.ClientUtils;

public class DefaultProductSearchQueryBuilder extends AbstractCsSolrSearchQueryBuilder<DefaultCsTextFacetSearchCommand>
{
	private static final Logger LOG = Logger.getLogger(DefaultProductSearchQueryBuilder.class);
	private String itemTypeCode;

	protected String getItemTypeCode()
	{
		return itemTypeCode;
	}

	public void setItemTypeCode(final String itemTypeCode)
	{
		this.itemTypeCode = itemTypeCode;
	}

	protected SearchQuery createSearchQuery(final CatalogModel catalog)
	{
		FacetSearchConfig config = null;
		try
		{
			// A FacetConfigServiceException is only logged here, so config stays null and the
			// check below turns it into an IllegalStateException.
			config = getFacetSearchConfigService().getConfiguration(catalog.getActiveCatalogVersion());
		}
		catch (final FacetConfigServiceException ex)
		{
			LOG.error("An error occurred while getting configuration.", ex);
		}

		if (config == null)
		{
			// The message names the first facet search config of the active catalog version, or
			// shows empty brackets when that version has none.
			throw new IllegalStateException("No solr facet configuration found. ["
					+ (catalog.getActiveCatalogVersion().getFacetSearchConfigs().isEmpty() ? ""
							: catalog.getActiveCatalogVersion().getFacetSearchConfigs().get(0).getName()) + "].");
		}
		else
		{
			// Uses the first value of the indexed types map, so it needs at least one indexed
			// type; with an empty map next() throws NoSuchElementException.
			final SearchQuery searchQuery = new SearchQuery(config, config.getIndexConfig().getIndexedTypes().values().iterator()
					.next());
			searchQuery.setCatalogVersion(catalog.getActiveCatalogVersion());
			return searchQuery;
		}
	}

	@Override
	public SearchQuery translateQuery(final DefaultCsTextFacetSearchCommand command, final Pageable pageable)
	{
		if (command == null)
		{
			throw new IllegalArgumentException("command must not be null");
		}
		final SearchQuery searchQuery = createSearchQuery(command.getCatalog());

		// Text
		String searchText = command.getText();
		// Null text becomes "", which the blank check below treats like whitespace-only text: no
		// search terms are added.
		if (searchText == null)
		{
			searchText = "";
		}

		if (StringUtils.isNotBlank(searchText))
		{
			final String sanitisedSearchText = cleanupLuceneSearchText(searchText);

			// Splitting on runs of whitespace turns "red   shoe" into ["red", "shoe"], and each
			// word is added as an OR term. Fields are cleared only when there is text to search.
			final String[] words = sanitisedSearchText.split("\\s+");
			searchQuery.clearAllFields();
			for (final String word : words)
			{
				searchQuery.search(word, SearchQuery.Operator.OR);
			}
		}

		// Facet Filter
		final Set<CsSearchFacetValue> facetValues = command.getFacetValues();
		if (facetValues != null && !facetValues.isEmpty())
		{
			for (final CsSearchFacetValue facetValue : facetValues)
			{
				// Only the facet value is escaped with Solr's ClientUtils, so characters such as
				// ':' or spaces in it can't break the query syntax; the facet code is used as is.
				searchQuery.addFacetValue(facetValue.getFacet().getCode(), ClientUtils.escapeQueryChars(facetValue.getCode()));
			}
		}

		// Ordering
		CsSort sort = pageable.getSort();
		if (sort == null)
		{
			sort = findDefaultSortOption();
			if (pageable instanceof DefaultPageable)
			{
				((DefaultPageable) pageable).setSort(sort);
			}
		}

		// Only a DefaultCsSolrSort adds an order field; any other CsSort type, or a null default,
		// leaves the query without an explicit order.
		if (sort instanceof DefaultCsSolrSort)
		{
			final DefaultCsSolrSort solrSort = (DefaultCsSolrSort) sort;
			searchQuery.addOrderField(solrSort.getField(), solrSort.isAscending());
		}

		return searchQuery;
	}

}
