package de.hybris.platform.cscockpit.exceptions;

import java.util.Collections;
import java.util.List;


/**
 * What an agent's action may not do yet: the messages of each rule that it breaks.
 */
public class ValidationException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final List<ResourceMessage> resourceMessages;

	public ValidationException(final List<ResourceMessage> resourceMessages)
	{
		super(String.valueOf(resourceMessages));
		this.resourceMessages = resourceMessages == null ? Collections.<ResourceMessage> emptyList() : Collections
				.unmodifiableList(resourceMessages);
	}

	public List<ResourceMessage> getResourceMessages()
	{
		return resourceMessages;
	}
}
