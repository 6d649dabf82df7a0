package de.hybris.platform.hmc.webchips;

/**
 * An entry of a chip's menu: the event name it sends when chosen, its text, its icon and whether it shows.
 */
public class MenuEntry
{
	private final String event;

	public MenuEntry(final String event)
	{
		this.event = event;
	}

	/**
	 * @return the name of the event that choosing the entry sends to its chip
	 */
	public String getEvent()
	{
		return event;
	}

	/**
	 * @return the entry's text; the event name unless a sub class gives another
	 */
	public String getName()
	{
		return event;
	}

	public boolean isVisible()
	{
		return true;
	}

	/**
	 * @return the path of the entry's icon below the console's web root, null for none
	 */
	public String getIcon()
	{
		return null;
	}
}
