package de.hybris.platform.cockpit.services.config.impl;

import de.hybris.platform.cockpit.model.editor.UIEditor;
import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;


/**
 * A column whose values a subclass computes in code (not an attribute of the listed items): its name and flags, and
 * the renderer that draws its cells (none: a plain label of its value handler's value).
 */
public abstract class DefaultCustomColumnConfiguration implements ColumnConfiguration
{
	protected String name;
	private boolean visible = true;
	private boolean editable = false;
	private CellRenderer cellRenderer;

	@Override
	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(final boolean visible)
	{
		this.visible = visible;
	}

	public boolean isEditable()
	{
		return editable;
	}

	public void setEditable(final boolean editable)
	{
		this.editable = editable;
	}

	/**
	 * @return true: the rows of a computed column can be chosen like those of any other
	 */
	public boolean isSelectable()
	{
		return true;
	}

	/**
	 * @return false: the values of a computed column are no attribute the search could sort by
	 */
	public boolean isSortable()
	{
		return false;
	}

	/**
	 * @return the renderer of the column's cells, null to show its values as text
	 */
	@Override
	public CellRenderer getCellRenderer()
	{
		return cellRenderer;
	}

	public void setCellRenderer(final CellRenderer cellRenderer)
	{
		this.cellRenderer = cellRenderer;
	}

	/**
	 * @return null: the cells of a computed column show its values and edit none
	 */
	public UIEditor getCellEditor()
	{
		return null;
	}
}
