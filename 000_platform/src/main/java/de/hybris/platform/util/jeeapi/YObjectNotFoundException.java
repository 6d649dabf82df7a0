package de.hybris.platform.util.jeeapi;

/**
 * A single-object finder of an entity bean found nothing.
 */
public class YObjectNotFoundException extends YFinderException
{
	public YObjectNotFoundException()
	{
		super("object not found");
	}

	public YObjectNotFoundException(final String message)
	{
		super(message);
	}
}
