/*
 * Copies the boost rules of a Solr indexed-property model onto the runtime IndexedProperty,
 * handing the target a read-only view instead of the model's own modifiable collection.
 */
package de.hybris.platform.ixlevan.searchandizing.boost.populators;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.Collections;

/**
 * Populator of {@link IndexedProperty}
 * propagates the boost rules
 */
public class IndexedPropertyBoostRulesPopulator  implements Populator<SolrIndexedPropertyModel, IndexedProperty> {

    @Override
    public void populate(SolrIndexedPropertyModel source, IndexedProperty target) throws ConversionException {
        // The wrapper is a view, not a copy, so later changes to the model's collection still show
        // through; a null collection makes unmodifiableCollection throw NullPointerException.
        target.setBoostRules(Collections.unmodifiableCollection(source.getBoostRules()));
    }
}
