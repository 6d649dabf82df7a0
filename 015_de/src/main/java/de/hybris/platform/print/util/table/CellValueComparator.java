/*
 * Base for comparators of cell values. It holds a sort configuration and exposes its
 * case-sensitivity and direction flags, leaving compare to subclasses.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.print.jalo.table.SortConfig;

import java.util.Comparator;

/**
 * 
 * Comparator for comparing two cell values taking into account the sort order.
 * 
 */
public abstract class CellValueComparator implements Comparator
{

	private final SortConfig sortConfig;

	public CellValueComparator(final SortConfig sortConfig)
	{
		this.sortConfig = sortConfig;
	}

	public SortConfig getSortConfig()
	{
		return sortConfig;
	}

	public boolean isCaseSensitive()
	{
		// Read from the config on each call rather than stored at construction.
		return sortConfig.isCaseSensitiveAsPrimitive();
	}

	public boolean isAscending()
	{
		return sortConfig.isAscendingAsPrimitive();
	}
}
