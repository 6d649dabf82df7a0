package de.hybris.platform.print.jalo.table;


/**
 * A cell of a table.
 */
public class CellEntry extends GeneratedCellEntry
{
	private static final long serialVersionUID = 1L;
}
