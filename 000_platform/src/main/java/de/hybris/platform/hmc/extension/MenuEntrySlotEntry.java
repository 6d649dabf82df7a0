package de.hybris.platform.hmc.extension;

/**
 * An entry that an extension adds to a menu of the console: its label and the link (relative to the console's root)
 * it opens.
 */
public class MenuEntrySlotEntry
{
	private final String label;
	private final String link;

	public MenuEntrySlotEntry(final String label, final String link)
	{
		this.label = label;
		this.link = link;
	}

	public String getLabel()
	{
		return label;
	}

	public String getLink()
	{
		return link;
	}
}
