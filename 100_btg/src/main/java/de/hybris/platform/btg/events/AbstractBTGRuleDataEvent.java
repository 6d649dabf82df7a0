package de.hybris.platform.btg.events;

import de.hybris.platform.servicelayer.event.events.AbstractEvent;

import java.io.Serializable;


/**
 * An event that a storefront publishes to add a datum of the current session (a viewed product's PK, a referrer URL,
 * the URL parameters) to the rule data of the session, or to remove it.
 *
 * @param <T>
 *           the type of the datum
 */
public abstract class AbstractBTGRuleDataEvent<T extends Serializable> extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	private final T source;
	private final boolean dataRemovingEvent;

	/**
	 * @param source
	 *           the datum
	 * @param dataRemovingEvent
	 *           whether the datum is removed rather than added
	 */
	protected AbstractBTGRuleDataEvent(final T source, final boolean dataRemovingEvent)
	{
		super();
		this.source = source;
		this.dataRemovingEvent = dataRemovingEvent;
	}

	public T getSource()
	{
		return source;
	}

	public boolean isDataRemovingEvent()
	{
		return dataRemovingEvent;
	}
}
