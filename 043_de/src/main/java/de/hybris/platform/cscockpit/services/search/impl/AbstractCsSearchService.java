/*
 * Turns a list of found items into DataObject wrappers and lets the configured post-search
 * processors attach meta data from the provider's raw result. Each item is wrapped in a
 * DefaultDataObject in its original order. The processors then run one after another over the same
 * list.
 */
package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.model.data.impl.DefaultDataObject;
import de.hybris.platform.cscockpit.services.search.meta.PostSearchMetaProcessor;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;

import java.util.ArrayList;
import java.util.List;

public class AbstractCsSearchService<E extends ItemModel, PSR> extends AbstractBusinessService {
	private List<PostSearchMetaProcessor<E, PSR>> postSearchMetaProcessors;

	protected List<PostSearchMetaProcessor<E, PSR>> getPostSearchMetaProcessors() {
		return this.postSearchMetaProcessors;
	}

	public void setPostSearchMetaProcessors(final List<PostSearchMetaProcessor<E, PSR>> postSearchMetaProcessors) {
		this.postSearchMetaProcessors = postSearchMetaProcessors;
	}

	protected List<DataObject<E>> createResultMetaData(final List<E> items, final PSR providerSearchResult) {
		// The list is presized to the item count and keeps the items in their original order, so
		// index i of the result wraps items.get(i).
		final List<DataObject<E>> metaItems = new ArrayList<DataObject<E>>(items.size());
		for (final E item : items) {
			metaItems.add(new DefaultDataObject(item));
		}

		populateMetaData(metaItems, providerSearchResult);

		return metaItems;
	}

	protected void populateMetaData(final List<DataObject<E>> metaItems, final PSR providerSearchResult) {
		final List<PostSearchMetaProcessor<E, PSR>> processors = getPostSearchMetaProcessors();
		// A null or empty processor list is allowed and leaves the wrappers without any added meta
		// data.
		if ((processors == null) || processors.isEmpty()) {
			return;
		}

		for (final PostSearchMetaProcessor<E, PSR> processor : processors) {
			// Processors run in list order, so a later processor sees what earlier ones wrote to
			// the same wrappers.
			processor.populateMetaData(metaItems, providerSearchResult);
		}
	}
}
