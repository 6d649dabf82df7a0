package de.hybris.platform.servicelayer.event.events;

import java.io.Serializable;


/**
 * The base of the platform's events, published through the tenant's application context
 * (<code>Registry.getApplicationContext().publishEvent(event)</code>), which hands them to the listeners of their type.
 */
public abstract class AbstractEvent implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final long timestamp = System.currentTimeMillis();

	/**
	 * @return when the event was made, in milliseconds since 1970
	 */
	public long getTimestamp()
	{
		return timestamp;
	}
}
