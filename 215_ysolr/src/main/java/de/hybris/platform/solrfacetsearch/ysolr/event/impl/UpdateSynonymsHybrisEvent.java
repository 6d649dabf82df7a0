/*
 * Event that carries one language's synonym data for a core; the synonyms update handler sends one
 * per syn: request parameter.
 */
package de.hybris.platform.solrfacetsearch.ysolr.event.impl;

import de.hybris.platform.solrfacetsearch.ysolr.event.AbstractHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.synonyms.data.SynonymsData;

import org.apache.solr.core.SolrCore;

public class UpdateSynonymsHybrisEvent extends AbstractHybrisEvent<SynonymsData>
{
	public UpdateSynonymsHybrisEvent(final Object source, final SynonymsData data, final SolrCore core)
	{
		super(source, data, core);
	}

}
