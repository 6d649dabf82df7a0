package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.utils;

import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;

import java.util.Collection;
import java.util.List;

/**
 * Keeps a search profile's facet reconfigurations in step with the indexed facets, and reorders
 * them. The move methods return a list ordered by the configured comparator, and leave priorities
 * as they were. updateReconfigurationsPriority turns a list's order back into priority values.
 * findReconfigurationPosition identifies a reconfiguration by its facet code and reports -1 when
 * it is absent.
 */
public interface FacetAdminHelper {

  /**
   * This method creates a list of new facets from a list of reconfigured facets by comparing them and by cutting off facets
   * mapped to reconfigured facets and creating the rest from the facet list
   *
   * @param solrFacetReconfigurations
   * @param searchProfile
   * @return this returns a list of facet reconfigurations
   */
  List<SolrFacetReconfigurationModel> createNewReconfigurationsForVisibleFacets(Collection<SolrFacetReconfigurationModel>
                                                                                    solrFacetReconfigurations,
                                                                                AbstractSolrSearchProfileModel searchProfile);

  /**
   * This method takes a search profile, looks at its reconfigured facets and creates those facets that are not present as
   * reconfigured facets
   *
   * @param profileToComplete
   * @return
   */
  AbstractSolrSearchProfileModel createMissingReconfigurations(AbstractSolrSearchProfileModel profileToComplete);

  /**
   * This method redoes the priority for each {@link de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel}
   *
   * @param solrFacetReconfigurations
   * @return
   */
  List<SolrFacetReconfigurationModel> updateReconfigurationsPriority(List<SolrFacetReconfigurationModel> solrFacetReconfigurations);

  /**
   * This method moves a reconfiguration with movedFacetCode to the position below reconfiguration with stationaryFacetCode in
   * the list of reconfigurations order by priority. The method returns the list of reconfigurations ordered by priority.
   *
   * @param movedFacetCode
   * @param stationaryFacetCode
   * @param reconfigurations
   * @return
   */
  List<SolrFacetReconfigurationModel> moveFacetBelowInternally(String movedFacetCode, String stationaryFacetCode,
                                                               List<SolrFacetReconfigurationModel> reconfigurations);

  /**
   * This method moves a reconfiguration with movedFacetCode to the position above reconfiguration with stationaryFacetCode in
   * the list of reconfigurations order by priority. The method returns the list of reconfigurations ordered by priority.
   *
   * @param movedFacetCode
   * @param stationaryFacetCode
   * @param reconfigurations
   * @return
   */
  List<SolrFacetReconfigurationModel> moveFacetAboveInternally(String movedFacetCode, String stationaryFacetCode,
                                                               List<SolrFacetReconfigurationModel> reconfigurations);

  /**
   * This method will return position of solrFacetCode in list solrFacetReconfigurations, or -1 if it is not found
   *
   * @param solrFacetReconfigurations
   * @param solrFacetCode
   * @return
   */
  int findReconfigurationPosition(List<SolrFacetReconfigurationModel> solrFacetReconfigurations, String solrFacetCode);
}
