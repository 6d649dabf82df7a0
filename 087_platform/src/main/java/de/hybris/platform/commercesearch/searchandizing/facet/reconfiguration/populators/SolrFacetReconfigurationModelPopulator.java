/*
 * Copies the facet, priority, custom facet sort provider, facet type and visibility from one facet
 * reconfiguration model onto another of the same type, using the platform's Populator contract.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.populators;

import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;

/**
 * Populator for {@link de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel}
 */
public class SolrFacetReconfigurationModelPopulator implements Populator<SolrFacetReconfigurationModel, SolrFacetReconfigurationModel> {

  /**
   * The target is changed in place and nothing is returned. Any property of the target that is not
   * set below keeps the value it already had, and the source is only read.
   */
  @Override public void populate(final SolrFacetReconfigurationModel sourceFacetReconfigurationModel,
                                 final SolrFacetReconfigurationModel targetFacetReconfigurationModel) throws ConversionException {

    targetFacetReconfigurationModel.setFacet(sourceFacetReconfigurationModel.getFacet());
    targetFacetReconfigurationModel.setPriority(sourceFacetReconfigurationModel.getPriority());
    targetFacetReconfigurationModel.setCustomFacetSortProvider(sourceFacetReconfigurationModel.getCustomFacetSortProvider());
    targetFacetReconfigurationModel.setFacetType(sourceFacetReconfigurationModel.getFacetType());
    targetFacetReconfigurationModel.setVisible(sourceFacetReconfigurationModel.isVisible());
  }
}
