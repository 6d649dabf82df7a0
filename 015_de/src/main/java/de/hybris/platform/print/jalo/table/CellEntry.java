package de.hybris.platform.print.jalo.table;


/**
 * A cell of a table.
 */
public class CellEntry extends GeneratedCellEntry
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the sort configuration by which this cell sorts the rows of its table: the one of this cell on the cell's
	 *         column, null if there is none
	 */
	public SortConfig getRowSortConfig()
	{
		return getSortConfigOn(getColumn());
	}

	/**
	 * @return the sort configuration by which this cell sorts the columns of its table: the one of this cell on the
	 *         cell's row, null if there is none
	 */
	public SortConfig getColumnSortConfig()
	{
		return getSortConfigOn(getRow());
	}

	private SortConfig getSortConfigOn(final AxisEntry axis)
	{
		if (axis != null)
		{
			for (final SortConfig config : axis.getSortConfigs())
			{
				if (this.equals(config.getCell()))
				{
					return config;
				}
			}
		}
		return null;
	}
}
