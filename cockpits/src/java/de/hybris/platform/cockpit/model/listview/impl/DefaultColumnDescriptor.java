package de.hybris.platform.cockpit.model.listview.impl;

/**
 * What the header of a list view's column shows: its name.
 */
public class DefaultColumnDescriptor
{
	private final String name;

	public DefaultColumnDescriptor(final String name)
	{
		this.name = name;
	}

	/**
	 * @return the column's name in the session's language, null if it has none
	 */
	public String getName()
	{
		return name;
	}
}
