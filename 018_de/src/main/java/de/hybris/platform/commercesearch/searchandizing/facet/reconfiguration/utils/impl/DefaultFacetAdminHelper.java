/*
 * Supports editing facet order in a search profile by adding reconfigurations for visible facets
 * that lack one and by reordering existing ones. Facets and reconfigurations are matched by the
 * facet's name throughout. The move methods sort a copy with the injected comparator and locate
 * both facets with findReconfigurationPosition. They then rotate the span between the two facets.
 * updateReconfigurationsPriority can turn the resulting order into priority values.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.utils.impl;

import com.google.common.collect.Lists;

import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.commercesearch.searchandizing.facet.dao.FacetDao;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.FacetReconfigurationService;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.utils.FacetAdminHelper;
import de.hybris.platform.commerceservices.util.AbstractComparator;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * Helper used in the facet administration during editing the Solr search profiles.
 * 
 */
public class DefaultFacetAdminHelper implements FacetAdminHelper
{

	/**
	 * Supplies the full facet list, which is the pool checked for facets that still lack a
	 * reconfiguration.
	 */
	private FacetDao facetDao;
	private FacetReconfigurationService facetReconfigurationService;

	/**
	 * Sets the order that the move methods sort into before computing positions, so the caller's
	 * list order does not affect the result.
	 */
	private AbstractComparator<SolrFacetReconfigurationModel> solrFacetReconfigurationComparator;

	/**
	 * Produces {@link SolrFacetReconfigurationModel}(s) for all visible facets which do not have one.
	 * 
	 * @param solrFacetReconfigurations
	 *           existing configuration
	 * @param searchProfile
	 *           search profile used to create the facet configuration
	 * @return new {@link SolrFacetReconfigurationModel}(s) for visible facets
	 */
	@Override
	public List<SolrFacetReconfigurationModel> createNewReconfigurationsForVisibleFacets(
			final Collection<SolrFacetReconfigurationModel> solrFacetReconfigurations,
			final AbstractSolrSearchProfileModel searchProfile)
	{
		// Every facet from the DAO is considered, and those whose name already appears among the
		// given reconfigurations are dropped first.
		final List<SolrIndexedPropertyModel> facets = facetDao.findAllFacets();
		final List<SolrIndexedPropertyModel> facetsWithoutReconfiguration = excludeFacetsWithReconfiguration(facets,
				solrFacetReconfigurations);
		final List<SolrFacetReconfigurationModel> newReconfiguration = Lists.newArrayList();

		for (final SolrIndexedPropertyModel facet : facetsWithoutReconfiguration)
		{
			// Hidden facets without a reconfiguration get none. An empty collection of
			// reconfigurations yields one new reconfiguration per visible facet.
			if (facet.isVisible())
			{
				final SolrFacetReconfigurationModel reconfiguration = facetReconfigurationService.createReconfiguration(facet,
						searchProfile);
				newReconfiguration.add(reconfiguration);
			}
		}

		return newReconfiguration;
	}

	/**
	 * Adds any not yet existing facet configuration to the search profile.
	 * 
	 * @param solrSearchProfile
	 *           search profile with existing facet configuration
	 * @return search profile with extended facet configuration
	 */
	@Override
	public AbstractSolrSearchProfileModel createMissingReconfigurations(final AbstractSolrSearchProfileModel solrSearchProfile)
	{
		final Collection<SolrFacetReconfigurationModel> solrFacetReconfigurations = solrSearchProfile
				.getSolrFacetReconfigurations();

		final List<SolrFacetReconfigurationModel> newReconfigurationsForFacets = createNewReconfigurationsForVisibleFacets(
				solrFacetReconfigurations, solrSearchProfile);

		// The profile's collection is copied into a new list with existing entries first and new
		// ones after in DAO order. That list is then set back on the same profile object, which is
		// returned.
		final List<SolrFacetReconfigurationModel> resultSolrFacetReconfigurations = Lists.newArrayList(solrSearchProfile
				.getSolrFacetReconfigurations());
		resultSolrFacetReconfigurations.addAll(newReconfigurationsForFacets);

		solrSearchProfile.setSolrFacetReconfigurations(resultSolrFacetReconfigurations);

		return solrSearchProfile;
	}

	/**
	 * Returns the list of all the facets which do not have a facet configuration.
	 * 
	 * @param facets
	 *           list of all available facets
	 * @param solrFacetReconfigurations
	 *           list of facet configurations
	 * @return list of facets with no configuration
	 */
	protected List<SolrIndexedPropertyModel> excludeFacetsWithReconfiguration(final List<SolrIndexedPropertyModel> facets,
			final Collection<SolrFacetReconfigurationModel> solrFacetReconfigurations)
	{
		final List<String> reconfigurationFacetNames = getFacetNamesFromReconfigurations(solrFacetReconfigurations);

		final List<SolrIndexedPropertyModel> filtered = Lists.newArrayList();
		for (final SolrIndexedPropertyModel facet : facets)
		{
			// Each facet name is checked with a linear List.contains against every reconfiguration
			// name, and facet order is preserved.
			if (!reconfigurationFacetNames.contains(facet.getName()))
			{
				filtered.add(facet);
			}
		}
		return filtered;
	}

	/**
	 * Returns the list of all the facets which have a facet configuration.
	 * 
	 * @param solrFacetReconfigurations
	 *           list of facets configurations
	 * @return list of facets for which a configuration exist
	 */
	protected List<String> getFacetNamesFromReconfigurations(final Collection<SolrFacetReconfigurationModel> solrFacetReconfigurations)
	{
		final ArrayList<String> facetsNames = Lists.newArrayList();
		for (final SolrFacetReconfigurationModel facetReconfiguration : solrFacetReconfigurations)
		{
			// Every reconfiguration needs a facet, because getFacet().getName() is called without
			// a null check.
			facetsNames.add(facetReconfiguration.getFacet().getName());
		}
		return facetsNames;
	}

	@Override
	public List<SolrFacetReconfigurationModel> moveFacetBelowInternally(final String movedFacetCode,
			final String stationaryFacetCode, final List<SolrFacetReconfigurationModel> reconfigurations)
	{

		// Working on a sorted copy leaves the caller's list unchanged and makes positions depend
		// only on the comparator.
		final List<SolrFacetReconfigurationModel> reconfigurationsReordered = Lists.newArrayList(reconfigurations);
		Collections.sort(reconfigurationsReordered, solrFacetReconfigurationComparator);

		final int facetPosition = findReconfigurationPosition(reconfigurationsReordered, movedFacetCode);
		final int stationaryFacetCodePosition = findReconfigurationPosition(reconfigurationsReordered, stationaryFacetCode);

		if (facetPosition < stationaryFacetCodePosition)
		{
			// The span from the moved facet through the stationary one shifts left by one, so the
			// moved facet lands just after the stationary one. For example, in [A,B,C,D], moving A
			// below C gives positions 0 and 2, and [A,B,C] becomes [B,C,A], giving [B,C,A,D].
			Collections.rotate(reconfigurationsReordered.subList(facetPosition, stationaryFacetCodePosition + 1), -1);
		}
		else
		{
			// The span after the stationary facet through the moved one shifts right by one. For
			// example, moving D below A gives positions 3 and 0, and [B,C,D] becomes [D,B,C],
			// giving [A,D,B,C]. If both codes name the same facet, the sublist is empty and
			// nothing moves.
			Collections.rotate(reconfigurationsReordered.subList(stationaryFacetCodePosition + 1, facetPosition + 1), 1);
		}

		return reconfigurationsReordered;
	}

	@Override
	public List<SolrFacetReconfigurationModel> moveFacetAboveInternally(final String movedFacetCode,
			final String stationaryFacetCode, final List<SolrFacetReconfigurationModel> reconfigurations)
	{
		// Create a copy to not mutate the original list
		final List<SolrFacetReconfigurationModel> reconfigurationsReordered = Lists.newArrayList(reconfigurations);
		Collections.sort(reconfigurationsReordered, solrFacetReconfigurationComparator);

		final int facetPosition = findReconfigurationPosition(reconfigurationsReordered, movedFacetCode);
		final int stationaryFacetCodePosition = findReconfigurationPosition(reconfigurationsReordered, stationaryFacetCode);

		if (facetPosition < stationaryFacetCodePosition)
		{
			// The span stops before the stationary facet, so the moved one lands just above it.
			// For example, in [A,B,C,D], moving A above C turns [A,B] into [B,A], giving
			// [B,A,C,D].
			Collections.rotate(reconfigurationsReordered.subList(facetPosition, stationaryFacetCodePosition), -1);
		}
		else
		{
			// The span starts at the stationary facet, which is pushed down one place. For
			// example, moving D above B turns [B,C,D] into [D,B,C], giving [A,D,B,C]. Equal
			// positions give a one-element span and no change.
			Collections.rotate(reconfigurationsReordered.subList(stationaryFacetCodePosition, facetPosition + 1), 1);
		}

		return reconfigurationsReordered;
	}

	@Override
	public int findReconfigurationPosition(final List<SolrFacetReconfigurationModel> solrFacetReconfigurations,
			final String movedFacetCode)
	{
		for (int i = 0; i < solrFacetReconfigurations.size(); i++)
		{
			// The first facet whose name equals the code wins, so duplicate names resolve to the
			// earliest index.
			if (solrFacetReconfigurations.get(i).getFacet().getName().equals(movedFacetCode))
			{
				return i;
			}
		}

		// A code that matches no facet's name gives -1.
		return -1;
	}

	@Override
	public List<SolrFacetReconfigurationModel> updateReconfigurationsPriority(
			final List<SolrFacetReconfigurationModel> reconfigurations)
	{
		int newFacetPriority = 100;

		// Priorities are assigned from the end of the list in steps of 100, so the first entry
		// gets the largest value. For example, [A,B,C] gives C=100, B=200 and A=300. The models
		// are changed in place, and the same list is returned.
		for (final SolrFacetReconfigurationModel solrFacetReconfigurationModel : Lists.reverse(reconfigurations))
		{
			solrFacetReconfigurationModel.setPriority(newFacetPriority);
			newFacetPriority += 100;
		}
		return reconfigurations;
	}

	@Required
	public void setSolrFacetReconfigurationComparator(
			final AbstractComparator<SolrFacetReconfigurationModel> solrFacetReconfigurationComparator)
	{
		this.solrFacetReconfigurationComparator = solrFacetReconfigurationComparator;
	}

	@Required
	public void setFacetDao(final FacetDao facetDao)
	{
		this.facetDao = facetDao;
	}

	@Required
	public void setFacetReconfigurationService(final FacetReconfigurationService facetReconfigurationService)
	{
		this.facetReconfigurationService = facetReconfigurationService;
	}
}
