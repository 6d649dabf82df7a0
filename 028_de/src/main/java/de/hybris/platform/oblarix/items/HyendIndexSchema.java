/*
 * Holds one index configuration: its index elements, catalog versions, record-store data,
 * connection settings and precedence rules. queries turns each element's query for the current
 * index operation into a FlexibleSearchQuery limited to the schema's catalog versions. The count
 * methods sum dimensions and mappings across all elements. Lists passed to the constructor are
 * copied, and the list getters return read-only views.
 */
package de.hybris.platform.oblarix.items;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * define hyend index data
 * 
 */
public class HyendIndexSchema {
	private final List<IndexElement> indexElements;

	private final EacConfig eacConfig;
	private final RecordStoreData recordStoreData;
	private final List<CatalogVersionModel> catalogVersions;
	/**
	 * Null until set; while null, the generated queries carry no lastIndexTime parameter.
	 */
	private Date lastIndexTime;

	private final List<PrecedenceRule> precedenceRules = new ArrayList<PrecedenceRule>();

	/**
	 * create instance
	 * 
	 * @param eacConfig
	 *           define eac conifg
	 * @param recordStoreData
	 *           define store data
	 * @param indexElements
	 *           define element
	 * @param catalogVersions
	 *           defune catalog
	 */
	public HyendIndexSchema(final EacConfig eacConfig, final RecordStoreData recordStoreData, final List<IndexElement> indexElements,
			final List<CatalogVersionModel> catalogVersions) {
		this.eacConfig = eacConfig;
		this.recordStoreData = recordStoreData;
		this.indexElements = new ArrayList<IndexElement>(indexElements);
		this.catalogVersions = new ArrayList<CatalogVersionModel>(catalogVersions);

	}

	public List<PrecedenceRule> getPrecedenceRules() {
		return Collections.unmodifiableList(precedenceRules);
	}

	public void addPrecedenceRules(final Collection<PrecedenceRule> rules) {
		precedenceRules.addAll(rules);
	}

	/**
	 * True once any precedence rule has been added; this class only ever adds rules and never
	 * removes them.
	 */
	public boolean exportPrules() {

		return !precedenceRules.isEmpty();
	}

	public void setLastIndexTime(final Date lastIndexTime) {
		this.lastIndexTime = lastIndexTime;
	}

	public List<CatalogVersionModel> getCatalogVersions() {
		return Collections.unmodifiableList(catalogVersions);
	}


	public List<IndexElement> getIndexElements() {
		return Collections.unmodifiableList(indexElements);
	}

	public EacConfig getEacConfig(final String isocode) {
		// Returns a new config with the isocode appended directly to the application id, e.g.
		// appId "store" with isocode "en" gives "storeen"; host and port are unchanged.
		return new EacConfig(eacConfig.getEacHost(), eacConfig.getEacPort(), eacConfig.getAppId() + isocode);
	}

	/**
	 * Builds one query per index element that has a query for the context's index operation.
	 * 
	 * @return the queries to run
	 */
	public List<FlexibleSearchQuery> queries(final ExportContext context) {
		final List<FlexibleSearchQuery> queries = new ArrayList<FlexibleSearchQuery>();

		for (final IndexElement element : indexElements) {
			final String queryString = element.getQuery(context.getIndexOperation());
			// Elements with no query for this operation, or with a blank one, are skipped, so the
			// result can be shorter than the element list or empty.
			if (StringUtils.isNotBlank(queryString)) {
				final FlexibleSearchQuery query = new FlexibleSearchQuery(queryString);
				query.setCatalogVersions(getCatalogVersions());
				query.setUser(element.getUser(context.getIndexOperation()));
				// Each query returns a single String column per row.
				query.setResultClassList(Collections.singletonList(String.class));
				if (lastIndexTime != null) {
					// The parameter is only bound when a last index time has been set.
					query.addQueryParameter("lastIndexTime", lastIndexTime);
				}
				queries.add(query);
			}
		}

		return queries;
	}

	public int getDimensionsCount() {
		// Sums the counts of all elements, e.g. two elements with 3 and 2 dimensions give 5.
		int count = 0;
		for (final IndexElement element : getIndexElements()) {
			count += element.getDimensions().size();
		}
		return count;
	}

	public int getMappingsCount() {
		int count = 0;
		for (final IndexElement element : getIndexElements()) {
			count += element.getMappings().size();
		}

		return count;
	}

	public RecordStoreData getRecordStoreData() {
		return recordStoreData;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
