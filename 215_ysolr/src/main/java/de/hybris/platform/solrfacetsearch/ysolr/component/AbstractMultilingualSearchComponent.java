/*
 * Routes Solr search-component calls to a per-language delegate and forwards update events to that
 * delegate's sub-components. The init method keeps the init arguments. Later, inform reads the
 * i18n.components list, looks up each named component in the core and registers one event listener
 * per entry. At request time, prepare, process and handleResponses pick the delegate from the
 * original lang parameter and fall back to en. A listener acts only on events for its own core: it
 * finds the delegate for the event's language and calls updateComponent on each of that delegate's
 * sub-components, returned by getSubComponents, that is an UpdateableComponent.
 */
package de.hybris.platform.solrfacetsearch.ysolr.component;

import de.hybris.platform.solrfacetsearch.ysolr.event.AbstractHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.event.HybrisEventListener;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.EventDispatcher;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

import org.apache.solr.common.util.NamedList;
import org.apache.solr.core.SolrCore;
import org.apache.solr.handler.component.ResponseBuilder;
import org.apache.solr.handler.component.SearchComponent;
import org.apache.solr.handler.component.ShardRequest;
import org.apache.solr.util.plugin.SolrCoreAware;

/**
 * T is the event type the listeners accept, read by reflection from the subclass's generic
 * superclass; K is the type of the delegate components.
 */
public abstract class AbstractMultilingualSearchComponent<T extends AbstractHybrisEvent, K extends SearchComponent> extends
SearchComponent implements SolrCoreAware
{
    private static final String LANGUAGE_PARAM_NAME = "lang";

    private static final String DEFAULT_LANGUAGE = "en";

    private NamedList initArgs;

    /**
     * Keyed by language code as named in i18n.components and filled only in inform, so a lookup
     * made before inform finds nothing.
     */
    private final Map<String, K> components = new HashMap<String, K>();

    @Override
    public void init(final NamedList args)
    {
        super.init(args);
        this.initArgs = args;
    }

    @Override
    public void prepare(final ResponseBuilder responseBuilder) throws IOException
    {
        obtainSearchComponent(responseBuilder).prepare(responseBuilder);
    }

    @Override
    public void process(final ResponseBuilder responseBuilder) throws IOException
    {
        obtainSearchComponent(responseBuilder).process(responseBuilder);
    }

    private SearchComponent obtainSearchComponent(final ResponseBuilder responseBuilder)
    {
        // Reads the original parameters, so a lang value added or changed by a later request
        // rewrite is not seen; for example, lang=de with no de entry falls back to the en
        // delegate, and with neither entry present the result is null and the caller's next call
        // throws NullPointerException.
        final String lang = responseBuilder.req.getOriginalParams().get(LANGUAGE_PARAM_NAME);
        SearchComponent res = null;
        if (lang != null)
        {
            res = components.get(lang);
        }
        if (res == null)
        {
            res = components.get(DEFAULT_LANGUAGE);
        }
        return res;
    }

    @Override
    public void handleResponses(final ResponseBuilder responseBuilder, final ShardRequest sreq)
    {
        obtainSearchComponent(responseBuilder).handleResponses(responseBuilder, sreq);
    }

    private Class<T> getAcceptedEventType()
    {
        // The cast holds only when the concrete class directly extends this class with its type
        // arguments fixed; index 0 is the event type T.
        final ParameterizedType parameterizedType = (ParameterizedType)getClass().getGenericSuperclass();
        return (Class<T>)parameterizedType.getActualTypeArguments()[0];
    }

    @Override
    public void inform(final SolrCore core)
    {
        // Expects a list that maps a language name to a component name registered in the core; if
        // the list is absent, no delegates or listeners are set up.
        final NamedList<String> checkers = (NamedList<String>)this.initArgs.get("i18n.components");
        if (checkers != null)
        {
            for (int i = 0; i < checkers.size(); i++)
            {
                final String lang = checkers.getName(i);
                final SearchComponent cmp = core.getSearchComponent(checkers.getVal(i));

                this.components.put(lang, (K)cmp);

                // Each listener keeps the core passed to inform, so events raised for other cores
                // are ignored.
                EventDispatcher.registerListener(new HybrisEventListener<T>()
                {
                    @Override
                    public Class<? extends AbstractHybrisEvent> getAcceptedType()
                    {
                        return getAcceptedEventType();
                    }

                    @Override
                    public void onEvent(final T event) throws Exception
                    {
                        if (core.equals(event.getCore()))
                        {
                            // The lookup uses the event's language and not the language this
                            // listener was registered for; an event for a language with no
                            // delegate does nothing.
                            final K component = components.get(event.getData().getLang());
                            if (component != null)
                            {
                                final Map<String, ?> spellCheckers = getSubComponents(component);
                                if (spellCheckers != null)
                                {
                                    for (final Object checker : spellCheckers.values())
                                    {
                                        // Sub-components that do not implement UpdateableComponent
                                        // are skipped without notice.
                                        if (checker instanceof UpdateableComponent)
                                        {
                                            ((UpdateableComponent)checker).updateComponent(event.getData());
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the delegate's named sub-components, or null when there are none; only the values
     * are used, and each value is tested for UpdateableComponent.
     */
    public abstract Map<String, ?> getSubComponents(K component);
}
