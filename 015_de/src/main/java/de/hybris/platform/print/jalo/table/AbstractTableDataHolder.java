package de.hybris.platform.print.jalo.table;


/**
 * The data of a table, an axis or a cell: its provider and its parameters.
 */
public class AbstractTableDataHolder extends GeneratedAbstractTableDataHolder
{
	private static final long serialVersionUID = 1L;
}
