/*
 * Immutable description of how to sort along a table axis by the cell at cellIndex. It gives the
 * direction, the case sensitivity, a string comparator, and whether sorting uses raw values
 * instead of display strings.
 */
package de.hybris.platform.print.util.table;

import java.util.Comparator;

public class TableAxisSortConfig
{
	private final int cellIndex;
	private final boolean ascending;
	private final boolean caseSensitive;
	private final Comparator<String> valueComparator;
	private final boolean sortByRawValue;

	/**
	 * The untyped Comparator argument is assigned to a Comparator<String> field without any check,
	 * and getComparator hands it back untyped.
	 */
	public TableAxisSortConfig(final int cellIndex, final Comparator valueComparator, final boolean sortByRawValue,
			final boolean ascending, final boolean caseSensitive)
	{
		this.cellIndex = cellIndex;
		this.valueComparator = valueComparator;
		this.sortByRawValue = sortByRawValue;
		this.ascending = ascending;
		this.caseSensitive = caseSensitive;
	}

	public int getCellIndex()
	{
		return this.cellIndex;
	}

	public boolean isAscending()
	{
		return this.ascending;
	}

	public boolean isCaseSensitive()
	{
		return this.caseSensitive;
	}

	public Comparator getComparator()
	{
		return this.valueComparator;
	}

	public boolean isSortByRawValue()
	{
		return this.sortByRawValue;
	}
}
