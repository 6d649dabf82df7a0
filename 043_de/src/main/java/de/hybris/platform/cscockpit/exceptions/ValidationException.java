package de.hybris.platform.cscockpit.exceptions;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;


/**
 * What an agent's action may not do yet: the messages of each rule that it breaks, one a line in its message.
 */
public class ValidationException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final List<ResourceMessage> resourceMessages;

	public ValidationException(final List<ResourceMessage> resourceMessages)
	{
		super(resourceMessages == null ? "" : StringUtils.join(resourceMessages, '\n'));
		this.resourceMessages = resourceMessages == null ? Collections.<ResourceMessage> emptyList() : Collections
				.unmodifiableList(resourceMessages);
	}

	public List<ResourceMessage> getResourceMessages()
	{
		return resourceMessages;
	}
}
