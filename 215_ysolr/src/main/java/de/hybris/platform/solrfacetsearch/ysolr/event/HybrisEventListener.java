/*
 * Listener contract: the dispatcher delivers an event only when its class is assignable to
 * getAcceptedType.
 */
package de.hybris.platform.solrfacetsearch.ysolr.event;

public interface HybrisEventListener<T extends AbstractHybrisEvent>
{

	Class<? extends AbstractHybrisEvent> getAcceptedType();

	void onEvent(T event) throws Exception;

}
