/*
 * Seeds a facet reconfiguration from an indexed property by copying its visibility and priority as
 * starting values. It also sets the property itself as the reconfiguration's facet.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.populators;

import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

/**
 * Populates facet reconfigurations with details from related facets.
 */
public class SolrIndexedPropertyModelPopulator implements Populator<SolrIndexedPropertyModel, SolrFacetReconfigurationModel>
{

	@Override
	public void populate(final SolrIndexedPropertyModel solrIndexedPropertyModel, final SolrFacetReconfigurationModel solrFacetReconfigurationModel) 
	{

		solrFacetReconfigurationModel.setVisible(solrIndexedPropertyModel.isVisible());
		solrFacetReconfigurationModel.setPriority(solrIndexedPropertyModel.getPriority());
		// Linking the property as the facet is what DefaultFacetAdminHelper later relies on, since
		// it matches reconfigurations to facets through getFacet().getName().
		solrFacetReconfigurationModel.setFacet(solrIndexedPropertyModel);
	}
}
