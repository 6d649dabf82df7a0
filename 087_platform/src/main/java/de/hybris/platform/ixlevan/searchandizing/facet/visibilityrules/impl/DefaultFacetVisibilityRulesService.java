/*
 * Builds runtime facet visibility rules from the rule data configured on an indexed type's
 * properties, grouped per facet property. Before each lookup it fills a registry once, using the
 * plugin beans found in the Spring application context and keyed by the type code each plugin
 * reports. Each rule data item then goes to the plugin whose code equals the data's rule type
 * code. The application context must be injected before the first lookup, because the registry is
 * filled from it.
 */
package de.hybris.platform.ixlevan.searchandizing.facet.visibilityrules.impl;

import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.FacetVisibilityRulesService;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.AbstractFacetVisibilityRule;
import de.hybris.platform.ixlevan.searchandizing.facet.visibilityrules.plugin.SolrFacetVisibilityRulePlugin;
import de.hybris.platform.solrfacetsearch.config.AbstractSolrFacetVisibilityRuleData;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class DefaultFacetVisibilityRulesService implements FacetVisibilityRulesService<AbstractFacetVisibilityRule>,
		ApplicationContextAware
{

	/**
	 * Maps each plugin type code to its plugin, and a later bean with the same code replaces an
	 * earlier one. The map is also the lock that guards its own lazy filling.
	 */
	private final Map<String, SolrFacetVisibilityRulePlugin> pluginRegistry = new HashMap<>();
	private ApplicationContext applicationContext;

	@Override
	public Map<IndexedProperty, List<AbstractFacetVisibilityRule>> getAllFacetVisibilityRulesForIndexedType(
			final IndexedType indexedType, final FacetSearchConfig facetSearchConfig)
	{
		// Serializes the lazy fill so that concurrent first calls do not write into the HashMap at
		// the same time.
		synchronized (pluginRegistry)
		{
			init();
		}

		// Keeps the properties in the order the indexed type yields them. Properties that are not
		// facets, or that have no rules, get no entry.
		final Map<IndexedProperty, List<AbstractFacetVisibilityRule>> facetsWithVisibilityRules = new LinkedHashMap<>();

		for (final IndexedProperty indexedProperty : indexedType.getIndexedProperties().values())
		{
			if (indexedProperty.isFacet() && CollectionUtils.isNotEmpty(indexedProperty.getFacetVisibilityRules()))
			{
				final List<AbstractFacetVisibilityRule> visibilityRules = new ArrayList<>(indexedProperty.getFacetVisibilityRules()
						.size());

				for (final AbstractSolrFacetVisibilityRuleData visibilityRuleData : indexedProperty.getFacetVisibilityRules())
				{
					final SolrFacetVisibilityRulePlugin plugin = pluginRegistry.get(visibilityRuleData.getRuleTypeCode());

					final AbstractFacetVisibilityRule rule = plugin.createVisibilityRule(visibilityRuleData);

					visibilityRules.add(rule);

				}

				facetsWithVisibilityRules.put(indexedProperty, visibilityRules);

			}
		}

		return facetsWithVisibilityRules;
	}


	protected void init()
	{
		// An empty registry counts as not yet filled, so if the context holds no plugin beans, the
		// scan repeats on every call.
		if (!pluginRegistry.isEmpty())
		{
			return;
		}

		for (final SolrFacetVisibilityRulePlugin plugin : applicationContext.getBeansOfType(SolrFacetVisibilityRulePlugin.class)
				.values())
		{
			pluginRegistry.put(plugin.getTypeCode(), plugin);
		}
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
	}
}
