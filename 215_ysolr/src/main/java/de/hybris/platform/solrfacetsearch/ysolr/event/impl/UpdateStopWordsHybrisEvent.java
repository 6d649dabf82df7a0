/*
 * Event that carries one language's stop words for a core; the stop-words update handler sends one
 * per StopWords: parameter.
 */
package de.hybris.platform.solrfacetsearch.ysolr.event.impl;

import de.hybris.platform.solrfacetsearch.ysolr.event.AbstractHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.stopwords.StopWords;

import org.apache.solr.core.SolrCore;

public class UpdateStopWordsHybrisEvent extends AbstractHybrisEvent<StopWords>
{
	public UpdateStopWordsHybrisEvent(final Object source, final StopWords data, final SolrCore core)
	{
		super(source, data, core);
	}
}
