package de.hybris.platform.print.jalo.table;


/**
 * The data resolver of a cell of a table, with its parameters.
 */
public class CellDataHolder extends GeneratedCellDataHolder
{
	private static final long serialVersionUID = 1L;
}
