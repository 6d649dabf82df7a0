/*
 * Keeps a search profile's facet reconfigurations complete and ordered.
 * createMissingReconfigurations uses the reconfiguration service to build one reconfiguration for
 * each visible facet from the DAO whose name no existing reconfiguration uses, and appends them to
 * the profile. The move methods sort a copy with the injected comparator, find both facets by name
 * and rotate the span between them; updateReconfigurationsPriority then rewrites priorities from
 * the list order.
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

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultFacetAdminHelper implements FacetAdminHelper {
  private static final Logger LOG = Logger.getLogger(DefaultFacetAdminHelper.class);
  private FacetDao facetDao;
  private FacetReconfigurationService facetReconfigurationService;
  /**
   * Sets the order the move methods sort into, so the positions they rotate refer to that order
   * rather than to the caller's.
   */
  private AbstractComparator<SolrFacetReconfigurationModel> solrFacetReconfigurationComparator;

  /**
   * Only returns the new reconfigurations and leaves the profile itself unchanged. Facets are
   * matched to existing reconfigurations by name.
   */
  @Override public List<SolrFacetReconfigurationModel> createNewReconfigurationsForVisibleFacets(final Collection<SolrFacetReconfigurationModel>
                                                                                                        solrFacetReconfigurations,
                                                                                                 final AbstractSolrSearchProfileModel searchProfile) {

    final List<SolrIndexedPropertyModel> facets = facetDao.findAllFacets();
    List<SolrIndexedPropertyModel> facetsWithoutReconfiguration =
        excludeFacetsWithReconfiguration(facets, solrFacetReconfigurations);

    final List<SolrFacetReconfigurationModel> newReconfiguration = Lists.newArrayList();
    for (SolrIndexedPropertyModel facet : facetsWithoutReconfiguration) {
      // A facet that is not visible gets no reconfiguration, even though no existing
      // reconfiguration covers it.
      if (facet.isVisible()) {
        SolrFacetReconfigurationModel reconfiguration = facetReconfigurationService.createReconfiguration(facet, searchProfile);
        newReconfiguration.add(reconfiguration); // create facet reconfiguration based on index property
      }
    }

    return newReconfiguration;
  }

  /**
   * Changes and returns the same profile object, whose list then holds the existing
   * reconfigurations first in their original order, followed by the new ones in the DAO's facet
   * order.
   */
  @Override public AbstractSolrSearchProfileModel createMissingReconfigurations(final AbstractSolrSearchProfileModel solrSearchProfile) {

    final Collection<SolrFacetReconfigurationModel> solrFacetReconfigurations = solrSearchProfile.getSolrFacetReconfigurations();
    final List<SolrFacetReconfigurationModel> newReconfigurationsForFacets = createNewReconfigurationsForVisibleFacets(solrFacetReconfigurations, solrSearchProfile);

    List<SolrFacetReconfigurationModel> resultSolrFacetReconfigurations = Lists.newArrayList(solrSearchProfile.getSolrFacetReconfigurations());
    resultSolrFacetReconfigurations.addAll(newReconfigurationsForFacets);
    solrSearchProfile.setSolrFacetReconfigurations(resultSolrFacetReconfigurations);
    return solrSearchProfile;
  }

  /**
   * Keeps, in input order, each facet whose name no reconfiguration uses; with no
   * reconfigurations, every facet is kept.
   */
  protected List<SolrIndexedPropertyModel> excludeFacetsWithReconfiguration(final List<SolrIndexedPropertyModel> facets,
                                                                            final Collection<SolrFacetReconfigurationModel> solrFacetReconfigurations) {

    final List<String> reconfigurationFacetNames = getFacetNamesFromReconfigurations(solrFacetReconfigurations);
    final List<SolrIndexedPropertyModel> filtered = Lists.newArrayList();
    for (SolrIndexedPropertyModel facet : facets) {
      if (!reconfigurationFacetNames.contains(facet.getName())) {
        filtered.add(facet);
      }
    }
    return filtered;
  }

  /**
   * Each reconfiguration must have a facet, because its name is read without a null check;
   * duplicate names stay in the list.
   */
  protected List<String> getFacetNamesFromReconfigurations(final Collection<SolrFacetReconfigurationModel> solrFacetReconfigurations) {
    ArrayList<String> facetsNames = Lists.newArrayList();
    for (SolrFacetReconfigurationModel facetReconfiguration : solrFacetReconfigurations)  {
      facetsNames.add(facetReconfiguration.getFacet().getName());
    }
    return facetsNames;
  }

  /**
   * Works on a sorted copy and leaves the caller's list in its original order. A code that is not
   * in the list gets position -1. When both codes are equal, an empty sublist is rotated and
   * nothing moves.
   */
  @Override
  public List<SolrFacetReconfigurationModel> moveFacetBelowInternally(final String movedFacetCode,
                                                           final String stationaryFacetCode, final List<SolrFacetReconfigurationModel> reconfigurations) {

    final List<SolrFacetReconfigurationModel> reconfigurationsReordered = Lists.newArrayList(reconfigurations);
    Collections.sort(reconfigurationsReordered, solrFacetReconfigurationComparator);
    
    int facetPosition =
        findReconfigurationPosition(reconfigurationsReordered, movedFacetCode);
    int stationaryFacetCodePosition =
        findReconfigurationPosition(reconfigurationsReordered, stationaryFacetCode);
    // With sorted order A,B,C,D, moving A below C rotates A,B,C left by one to give B,C,A,D, and
    // moving D below A rotates B,C,D right by one to give A,D,B,C.
    if (facetPosition < stationaryFacetCodePosition) {
      // move facet down
      Collections.rotate(reconfigurationsReordered.subList(facetPosition, stationaryFacetCodePosition + 1), -1);
    } else {
      // move facet up
      Collections.rotate(reconfigurationsReordered.subList(stationaryFacetCodePosition + 1, facetPosition + 1), 1);
    }
    return reconfigurationsReordered;
  }

  /**
   * Follows the same steps as moveFacetBelowInternally, but the moved facet ends directly before
   * the stationary one; when both codes are equal, a single element is rotated and nothing moves.
   */
  @Override
  public List<SolrFacetReconfigurationModel> moveFacetAboveInternally(final String movedFacetCode,
                                                           final String stationaryFacetCode, final List<SolrFacetReconfigurationModel> reconfigurations) {

    final List<SolrFacetReconfigurationModel> reconfigurationsReordered = Lists.newArrayList(reconfigurations);
    Collections.sort(reconfigurationsReordered, solrFacetReconfigurationComparator);

    int facetPosition =
        findReconfigurationPosition(reconfigurationsReordered, movedFacetCode);
    int stationaryFacetCodePosition
        = findReconfigurationPosition(reconfigurationsReordered, stationaryFacetCode);
    // With A,B,C,D, moving A above C rotates A,B left to give B,A,C,D, and moving D above B
    // rotates B,C,D right to give A,D,B,C.
    if (facetPosition < stationaryFacetCodePosition) {
      // move facet down
      Collections.rotate(reconfigurationsReordered.subList(facetPosition, stationaryFacetCodePosition), -1);

    } else {
      // move facet up
      Collections.rotate(reconfigurationsReordered.subList(stationaryFacetCodePosition, facetPosition + 1), 1);
    }
    return reconfigurationsReordered;
  }

  /**
   * Returns the index of the first reconfiguration whose facet name exactly equals the code, in
   * the list's current order.
   */
  @Override public int findReconfigurationPosition(final List<SolrFacetReconfigurationModel> solrFacetReconfigurations, final String movedFacetCode) {
    for (int i=0;i<solrFacetReconfigurations.size();i++) {
      if (solrFacetReconfigurations.get(i).getFacet().getName().equals(movedFacetCode)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Walks the list backwards, giving the last element 100 and each earlier one 100 more, so three
   * items get 300, 200 and 100 and an earlier position means a higher priority. The models change
   * in place and the same list is returned.
   */
  @Override public List<SolrFacetReconfigurationModel> updateReconfigurationsPriority(final List<SolrFacetReconfigurationModel> reconfigurations) {
    int newFacetPriority = 100;
    for (SolrFacetReconfigurationModel solrFacetReconfigurationModel : Lists.reverse(reconfigurations)) {
      solrFacetReconfigurationModel.setPriority(newFacetPriority);
      newFacetPriority += 100;
    }
    return reconfigurations;
  }

  @Required public void setSolrFacetReconfigurationComparator(final AbstractComparator<SolrFacetReconfigurationModel> solrFacetReconfigurationComparator) {
    this.solrFacetReconfigurationComparator = solrFacetReconfigurationComparator;
  }

  @Required
  public void setFacetDao(final FacetDao facetDao) {
    this.facetDao = facetDao;
  }

  @Required
  public void setFacetReconfigurationService(final FacetReconfigurationService facetReconfigurationService) {
    this.facetReconfigurationService = facetReconfigurationService;
  }
}
