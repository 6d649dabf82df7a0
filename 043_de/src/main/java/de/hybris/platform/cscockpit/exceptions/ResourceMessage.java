package de.hybris.platform.cscockpit.exceptions;

import java.util.Collections;
import java.util.List;

import org.zkoss.util.resource.Labels;


/**
 * A message for the agent by its label key, with the arguments that the label's text takes.
 */
public class ResourceMessage
{
	private final String messageKey;
	private final List<Object> arguments;

	public ResourceMessage(final String messageKey)
	{
		this(messageKey, Collections.emptyList());
	}

	public ResourceMessage(final String messageKey, final List<? extends Object> arguments)
	{
		this.messageKey = messageKey;
		this.arguments = arguments == null ? Collections.emptyList() : Collections.unmodifiableList(arguments);
	}

	public String getMessageKey()
	{
		return messageKey;
	}

	public List<Object> getArguments()
	{
		return arguments;
	}

	/**
	 * @return the message's text in the cockpit's labels with its arguments put in, else its key
	 */
	@Override
	public String toString()
	{
		return Labels.getLabel(messageKey, messageKey, arguments.toArray());
	}
}
