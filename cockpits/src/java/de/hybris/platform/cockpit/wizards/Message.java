package de.hybris.platform.cockpit.wizards;

/**
 * A message that a wizard shows above its page, of a level (0 info, 1 warning, 2 error, 3 failure) and, optionally,
 * about one component of the page.
 */
public class Message
{
	private final int level;
	private final String messageText;
	private final String componentId;

	public Message(final int level, final String messageText, final String componentId)
	{
		this.level = level;
		this.messageText = messageText;
		this.componentId = componentId;
	}

	public int getLevel()
	{
		return level;
	}

	public String getMessageText()
	{
		return messageText;
	}

	public String getComponentId()
	{
		return componentId;
	}

	@Override
	public String toString()
	{
		return level + ": " + messageText;
	}
}
