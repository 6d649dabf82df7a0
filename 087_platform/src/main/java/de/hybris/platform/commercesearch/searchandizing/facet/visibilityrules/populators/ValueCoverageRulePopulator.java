/*
 * Copies a value-coverage facet visibility rule from its persisted model into its config data
 * object: the inherited populate step runs first, then the coverage percentage is copied across.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.populators;

import de.hybris.platform.commercesearch.model.ValueCoverageSolrFacetVisibilityRuleModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.solrfacetsearch.config.ValueCoverageFacetVisibilityRuleData;

/**
 * Populates a {@link de.hybris.platform.solrfacetsearch.config.ValueCoverageFacetVisibilityRuleData} from
 * {@link ValueCoverageSolrFacetVisibilityRuleModel}.
 */
public class ValueCoverageRulePopulator extends AbstractVisibilityRulePopulator<ValueCoverageSolrFacetVisibilityRuleModel, ValueCoverageFacetVisibilityRuleData>
{
	@Override
	public void populate(final ValueCoverageSolrFacetVisibilityRuleModel source, final ValueCoverageFacetVisibilityRuleData target) throws ConversionException
	{
		super.populate(source, target);
		// The percentage is copied as is, with no range check or conversion, so whatever the model
		// holds reaches the data object.
		target.setCoveragePercentage(source.getCoveragePercentage());
	}

}
