/*
 * Carries the name of a business process event and an optional choice for it, as a serializable
 * request bean whose fields are described for OpenAPI.
 */
package de.hybris.platform.processengine.adminapi;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

@Schema(name="TriggerEventRequest", description="Request to trigger business process event")
public class TriggerEventRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	@Schema(name = "event", description = "Event name")
	private String event;
	/**
	 * Nothing here checks or defaults either field, so a value that was never set stays null.
	 */
	@Schema(name = "choice", description = "Choice of triggered event")
	private String choice;
	
	public void setEvent(final String event)
	{
		this.event = event;
	}

	public String getEvent()
	{
		return event;
	}

	public void setChoice(final String choice)
	{
		this.choice = choice;
	}

	public String getChoice()
	{
		return choice;
	}

}
