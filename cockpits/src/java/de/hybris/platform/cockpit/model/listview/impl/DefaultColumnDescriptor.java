package de.hybris.platform.cockpit.model.listview.impl;

/**
 * What the header of a list view's column shows: its name, and what the column allows (editing, choosing rows,
 * sorting) and whether it is shown.
 */
public class DefaultColumnDescriptor
{
	private final String name;
	private boolean editable;
	private boolean selectable;
	private boolean sortable;
	private boolean visible = true;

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

	public void setEditable(final boolean editable)
	{
		this.editable = editable;
	}

	public void setSelectable(final boolean selectable)
	{
		this.selectable = selectable;
	}

	public void setSortable(final boolean sortable)
	{
		this.sortable = sortable;
	}

	public void setVisible(final boolean visible)
	{
		this.visible = visible;
	}
}
