package de.hybris.platform.servicelayer.event.impl;

import de.hybris.platform.servicelayer.event.events.AbstractEvent;

import org.springframework.context.ApplicationListener;
import org.springframework.context.PayloadApplicationEvent;
import org.springframework.core.ResolvableType;


/**
 * A listener of the platform's events of one type (its type argument), as the tenant's application context publishes
 * them: a listener bean gets each event of its type and its sub types.
 */
public abstract class AbstractEventListener<T extends AbstractEvent> implements ApplicationListener<PayloadApplicationEvent<?>>
{
	private final Class<?> eventType = ResolvableType.forClass(getClass()).as(AbstractEventListener.class).getGeneric(0)
			.resolve(AbstractEvent.class);

	@Override
	public void onApplicationEvent(final PayloadApplicationEvent<?> event)
	{
		final Object payload = event.getPayload();
		if (eventType.isInstance(payload))
		{
			onEvent((T) payload);
		}
	}

	/**
	 * Handles an event of the listener's type.
	 */
	protected abstract void onEvent(T event);
}
