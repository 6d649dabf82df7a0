/*
 * Reads facet definitions from the indexed type of the Solr facet search config that the injected
 * selection strategy currently reports. Each public lookup calls getIndexedType, which calls
 * getLanriNexConfig, so the config is resolved again on every call and nothing is cached. Only the
 * first indexed type of that config is searched. A missing config or an empty type list surfaces
 * as IllegalStateException.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.dao.impl;

import com.google.common.collect.Lists;

import de.hybris.platform.commercesearch.searchandizing.facet.dao.FacetDao;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.SolrFacetSearchConfigSelectionStrategy;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.exceptions.NoValidSolrConfigException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link FacetDao}.
 */
public class DefaultFacetDao implements FacetDao
{
	private static final Logger LOG = Logger.getLogger(DefaultFacetDao.class);

	/**
	 * Supplies the current config and must be set before any lookup, since every method reaches it
	 * through getLanriNexConfig.
	 */
	private SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy;

	@Override
	public List<SolrIndexedPropertyModel> findAllFacets()
	{
		final SolrIndexedTypeModel solrIndexedType = getIndexedType();
		final List<SolrIndexedPropertyModel> solrIndexedProperties = solrIndexedType.getSolrIndexedProperties();
		final List<SolrIndexedPropertyModel> filtered = Lists.newArrayList();

		for (final SolrIndexedPropertyModel property : solrIndexedProperties)
		{
			// Only the facet flag is checked, so the result holds every facet property, visible or
			// not.
			if (property.isFacet())
			{
				filtered.add(property);
			}
		}

		return filtered;
	}

	@Override
	public List<SolrIndexedPropertyModel> findVisibleFacets()
	{
		final SolrIndexedTypeModel solrIndexedType = getIndexedType();
		final List<SolrIndexedPropertyModel> solrIndexedProperties = solrIndexedType.getSolrIndexedProperties();
		final List<SolrIndexedPropertyModel> filtered = Lists.newArrayList();

		for (final SolrIndexedPropertyModel property : solrIndexedProperties)
		{
			// Both flags must be true, so a facet that is hidden is skipped.
			if (property.isFacet() && property.isVisible())
			{
				filtered.add(property);
			}
		}

		return filtered;
	}

	@Override
	public SolrIndexedPropertyModel findFacetsByCode(final String facetCode)
	{
		final SolrIndexedTypeModel solrIndexedType = getIndexedType();
		for (final SolrIndexedPropertyModel property : solrIndexedType.getSolrIndexedProperties())
		{
			// Matches on the property name alone, without checking the facet flag, and returns the
			// first match in list order. A null facetCode throws NullPointerException here.
			if (facetCode.equals(property.getName()))
			{
				return property;
			}
		}
		return null;
	}

	/**
	 *@return indexed type
	 */
	protected SolrIndexedTypeModel getIndexedType()
	{
		final SolrFacetSearchConfigModel lanriNexConfig = getLanriNexConfig();
		final List<SolrIndexedTypeModel> indexedTypes = lanriNexConfig.getSolrIndexedTypes();

		// isEmpty is true for a null list and for an empty one, so either case fails at once with
		// the config name in the message.
		if (CollectionUtils.isEmpty(indexedTypes))
		{
			throw new IllegalStateException("No indexed type found for the solr facet search config ["
					+ lanriNexConfig.getName() + "]");
		}

		// When there are several indexed types, only the first in iteration order is used.
		return indexedTypes.iterator().next();
	}

	/**
	 * Gets current solr facet search configuration.
	 * 
	 * @return current configuration, or exception when not found
	 */
	protected SolrFacetSearchConfigModel getLanriNexConfig()
	{
		try
		{
			return lanriNexConfigSelectionStrategy.getCurrentLanriNexConfig();
		}
		catch (final NoValidSolrConfigException e)
		{
			// Rewraps the checked exception as an unchecked one and keeps it as the cause, so the
			// DAO methods need no throws clause.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	@Required
	public void setLanriNexConfigSelectionStrategy(
			final SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy)
	{
		this.lanriNexConfigSelectionStrategy = lanriNexConfigSelectionStrategy;
	}

}
