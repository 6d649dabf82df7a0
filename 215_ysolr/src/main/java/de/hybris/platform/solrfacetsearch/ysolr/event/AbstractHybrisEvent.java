/*
 * Immutable event that carries a sender, per-language data and the target Solr core; listeners
 * compare the core to decide whether to act.
 */
package de.hybris.platform.solrfacetsearch.ysolr.event;

import de.hybris.platform.solrfacetsearch.ysolr.synonyms.data.LanguageData;

import org.apache.solr.core.SolrCore;

public abstract class AbstractHybrisEvent<T extends LanguageData>
{
    private final Object source;

    private final T data;

    private final SolrCore core;

    public AbstractHybrisEvent(final Object source, final T data, final SolrCore core)
    {
        this.source = source;
        this.data = data;
        this.core = core;
    }

    public Object getSource()
    {
        return this.source;
    }

    /**
     * The language code in this data selects which delegate component is updated.
     */
    public T getData()
    {
        return this.data;
    }

    public SolrCore getCore()
    {
        return core;
    }

}
