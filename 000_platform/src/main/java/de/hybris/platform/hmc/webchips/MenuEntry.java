package de.hybris.platform.hmc.webchips;

import java.util.Collections;
import java.util.List;


/**
 * An entry of a chip's menu: its text, the event it sends when chosen (with the value posted for it), its icon,
 * whether it shows and can be chosen, the question to confirm before it runs, and the entries of its sub menu.
 */
public class MenuEntry
{
	private static final MenuEntry SPLITTER = new MenuEntry(null, null, null, true, null, Collections.<MenuEntry> emptyList());

	private final String name;
	private final String event;
	private final String value;
	private final boolean visible;
	private final String icon;
	private final List<MenuEntry> subEntries;
	private boolean subMenuBottomAlign;

	public MenuEntry(final String event)
	{
		this(null, event, null, true, null, Collections.<MenuEntry> emptyList());
	}

	public MenuEntry(final String name, final String event)
	{
		this(name, event, null, true, null, Collections.<MenuEntry> emptyList());
	}

	public MenuEntry(final String name, final String event, final boolean visible)
	{
		this(name, event, null, visible, null, Collections.<MenuEntry> emptyList());
	}

	public MenuEntry(final String name, final String event, final String value, final boolean visible)
	{
		this(name, event, value, visible, null, Collections.<MenuEntry> emptyList());
	}

	public MenuEntry(final String name, final String event, final String value, final boolean visible, final String icon)
	{
		this(name, event, value, visible, icon, Collections.<MenuEntry> emptyList());
	}

	/**
	 * @param event
	 *           the name of the event that choosing the entry sends, null for an entry that only opens its sub menu
	 * @param value
	 *           the value posted with the event, null for none
	 * @param subEntries
	 *           the entries of the entry's sub menu
	 */
	public MenuEntry(final String name, final String event, final String value, final boolean visible, final String icon,
			final List<MenuEntry> subEntries)
	{
		this.name = name;
		this.event = event;
		this.value = value;
		this.visible = visible;
		this.icon = icon;
		this.subEntries = subEntries == null ? Collections.<MenuEntry> emptyList() : subEntries;
	}

	/**
	 * @return the line that separates the entries before it from those after it
	 */
	public static MenuEntry getSplitter()
	{
		return SPLITTER;
	}

	public boolean isSplitter()
	{
		return this == SPLITTER;
	}

	/**
	 * @return the name of the event that choosing the entry sends to its chip
	 */
	public String getEvent()
	{
		return event;
	}

	/**
	 * @return the value posted with the event, null for none
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * @return the entry's text: the name given, else the event name, unless a sub class gives another
	 */
	public String getName()
	{
		return name == null ? event : name;
	}

	public boolean isVisible()
	{
		return visible;
	}

	/**
	 * @return whether the entry can be chosen now
	 */
	public boolean isEnabled()
	{
		return true;
	}

	/**
	 * @return the question the user confirms before the entry's event is sent, null for none
	 */
	public String getConfirmMessage()
	{
		return null;
	}

	/**
	 * @return the path of the entry's icon below the console's web root, null for none
	 */
	public String getIcon()
	{
		return icon;
	}

	public List<MenuEntry> getSubEntries()
	{
		return subEntries;
	}

	/**
	 * Shows the sub menu aligned to the bottom of its entry.
	 */
	public void setSubMenuBottomAlign(final boolean subMenuBottomAlign)
	{
		this.subMenuBottomAlign = subMenuBottomAlign;
	}

	public boolean isSubMenuBottomAlign()
	{
		return subMenuBottomAlign;
	}
}
