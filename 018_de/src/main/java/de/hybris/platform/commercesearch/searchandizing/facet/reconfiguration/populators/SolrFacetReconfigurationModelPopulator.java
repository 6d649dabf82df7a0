/*
 * Copies five attributes from one facet reconfiguration onto another: facet, priority, custom sort
 * provider, facet type and visibility. Any other attribute of the target keeps its value.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.populators;

import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.converters.Populator;

/**
 * Populates one facet reconfiguration with details from another one.
 */
public class SolrFacetReconfigurationModelPopulator implements Populator<SolrFacetReconfigurationModel, SolrFacetReconfigurationModel>
{

	@Override
	public void populate(final SolrFacetReconfigurationModel sourceFacetReconfigurationModel, final SolrFacetReconfigurationModel targetFacetReconfigurationModel)
	{
		// The target ends up pointing at the same facet object the source returns, not a separate
		// one built here.
		targetFacetReconfigurationModel.setFacet(sourceFacetReconfigurationModel.getFacet());
		targetFacetReconfigurationModel.setPriority(sourceFacetReconfigurationModel.getPriority());
		targetFacetReconfigurationModel.setCustomFacetSortProvider(sourceFacetReconfigurationModel.getCustomFacetSortProvider());
		targetFacetReconfigurationModel.setFacetType(sourceFacetReconfigurationModel.getFacetType());
		targetFacetReconfigurationModel.setVisible(sourceFacetReconfigurationModel.isVisible());

	}
}
