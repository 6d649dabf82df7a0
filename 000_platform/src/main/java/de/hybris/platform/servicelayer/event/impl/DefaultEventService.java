package de.hybris.platform.servicelayer.event.impl;

import de.hybris.platform.servicelayer.event.EventService;
import de.hybris.platform.servicelayer.event.events.AbstractEvent;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;


/**
 * Publishes events through the tenant's application context, which hands them to the listeners of their type.
 */
public class DefaultEventService implements EventService, ApplicationEventPublisherAware
{
	private ApplicationEventPublisher publisher;

	@Override
	public void publishEvent(final AbstractEvent event)
	{
		publisher.publishEvent(event);
	}

	@Override
	public void setApplicationEventPublisher(final ApplicationEventPublisher publisher)
	{
		this.publisher = publisher;
	}
}
