/*
 * Copies an indexed property model's boost rules onto the runtime IndexedProperty as a read-only
 * view, so the target cannot add or remove rules but still reflects later changes to the model's
 * collection.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.populators;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.Collections;

/**
 * Populator of {@link IndexedProperty} object with boost rules data
 */
public class IndexedPropertyBoostRulesPopulator implements Populator<SolrIndexedPropertyModel, IndexedProperty>
{
	@Override
	public void populate(final SolrIndexedPropertyModel source, final IndexedProperty target)
	{
		target.setBoostRules(Collections.unmodifiableCollection(source.getBoostRules()));
	}
}
