/*
 * Holds the layout settings for one table axis. The default cell style is fixed at construction,
 * while the sort configs and sort size stay null and 0 until their setters are called.
 */
package de.hybris.platform.print.util.table;

public class TableAxis
{

	private final String defaultCellStyle;
	private TableAxisSortConfig[] configs;
	private int sortSize;

	public TableAxis(final String defaultCellStyle)
	{
		this.defaultCellStyle = defaultCellStyle;
	}

	public String getDefaultCellStyle()
	{
		return this.defaultCellStyle;
	}

	public void setSortConfigs(final TableAxisSortConfig[] configs)
	{
		this.configs = configs;
	}

	public TableAxisSortConfig[] getSortConfigs()
	{
		return this.configs;
	}

	public void setSortSize(final int sortSize)
	{
		this.sortSize = sortSize;
	}

	public int getSortSize()
	{
		return this.sortSize;
	}
}
