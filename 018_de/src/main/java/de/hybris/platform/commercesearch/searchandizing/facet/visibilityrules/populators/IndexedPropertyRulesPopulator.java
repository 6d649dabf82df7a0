/*
 * Turns the visibility rules attached to a Solr indexed property into rule data objects on the
 * IndexedProperty, but only for properties marked as facets. The composed type code of each rule
 * model, looked up through the TypeService, selects a converter from the injected map, so each
 * concrete rule type needs its own entry. A rule whose type has no converter is logged as a
 * warning and skipped, as is every rule when the map is null or empty, while the remaining rules
 * still convert.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.populators;

import de.hybris.platform.commercesearch.model.AbstractSolrFacetVisibilityRuleModel;
import de.hybris.platform.ixlevan.searchandizing.facet.visibilityrules.exceptions.FacetVisibilityRulePopulationException;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.solrfacetsearch.config.AbstractSolrFacetVisibilityRuleData;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class IndexedPropertyRulesPopulator implements Populator<SolrIndexedPropertyModel, IndexedProperty>
{
	private static final Logger LOG = Logger.getLogger(IndexedPropertyRulesPopulator.class);

	private TypeService typeService;
	private Map<String, Converter<AbstractSolrFacetVisibilityRuleModel, AbstractSolrFacetVisibilityRuleData>> converters;

	@Override
	public void populate(final SolrIndexedPropertyModel source, final IndexedProperty target)
	{
		// Non-facet properties are left untouched, so their target keeps whatever facet visibility
		// rules it already had.
		if (source.isFacet())
		{
			target.setFacetVisibilityRules(convertFacetVisibilityRules(source));
		}
	}

	@SuppressWarnings("unchecked")
	protected List<AbstractSolrFacetVisibilityRuleData> convertFacetVisibilityRules(final SolrIndexedPropertyModel source)
	{
		final List<AbstractSolrFacetVisibilityRuleData> convertedRules = new ArrayList<AbstractSolrFacetVisibilityRuleData>();

		for (final AbstractSolrFacetVisibilityRuleModel ruleModel : source.getFacetVisibilityRules())
		{
			// Example: a rule r1 of a mapped type and a rule r2 of an unmapped type produce a
			// one-element list holding r1's data, plus a warning for r2. Any exception other than
			// FacetVisibilityRulePopulationException, for example from the type lookup or from the
			// converter, is not caught and ends the whole population.
			try
			{
				final String visibilityRuleTypeCode = typeService.getComposedTypeForClass(ruleModel.getClass()).getCode();
				final Converter<AbstractSolrFacetVisibilityRuleModel, ? extends AbstractSolrFacetVisibilityRuleData> converter = getConverterForRuleType(visibilityRuleTypeCode);

				final AbstractSolrFacetVisibilityRuleData ruleData =
						converter.convert(ruleModel);

				convertedRules.add(ruleData);

			}
			catch (final FacetVisibilityRulePopulationException e)
			{
				LOG.warn(e.getMessage(), e);
			}
		}

		return convertedRules;
	}

	protected Converter<AbstractSolrFacetVisibilityRuleModel, AbstractSolrFacetVisibilityRuleData> getConverterForRuleType(
			final String visibilityRuleTypeCode)
	{
		if (MapUtils.isNotEmpty(converters))
		{
			if (converters.containsKey(visibilityRuleTypeCode))
			{
				return converters.get(visibilityRuleTypeCode);
			}
			else
			{
				throw new FacetVisibilityRulePopulationException("No visibility rule converter defined for rule type ["
						+ visibilityRuleTypeCode + "]");
			}
		}
		else
		{
			throw new FacetVisibilityRulePopulationException("No facet visibility rules converters defined");
		}
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	public void setConverters(
			final Map<String, Converter<AbstractSolrFacetVisibilityRuleModel, AbstractSolrFacetVisibilityRuleData>> converters)
	{
		this.converters = converters;
	}
}
