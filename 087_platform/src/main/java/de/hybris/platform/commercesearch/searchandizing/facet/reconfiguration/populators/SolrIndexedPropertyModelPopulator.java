/*
 * Seeds a facet reconfiguration from an indexed Solr property by taking over its visibility and
 * priority and linking the reconfiguration to that property as its facet.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.populators;

import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

/**
 * Populator for {@link SolrIndexedPropertyModel}
 */
public class SolrIndexedPropertyModelPopulator implements Populator<SolrIndexedPropertyModel, SolrFacetReconfigurationModel> {

  @Override
  public void populate(final SolrIndexedPropertyModel solrIndexedPropertyModel,
                       final SolrFacetReconfigurationModel solrFacetReconfigurationModel) throws ConversionException {

    solrFacetReconfigurationModel.setVisible(solrIndexedPropertyModel.isVisible());
    solrFacetReconfigurationModel.setPriority(solrIndexedPropertyModel.getPriority());
    // The facet link is the indexed property itself, and code that matches reconfigurations by
    // getFacet().getName() needs it to be set.
    solrFacetReconfigurationModel.setFacet(solrIndexedPropertyModel);

  }
}
