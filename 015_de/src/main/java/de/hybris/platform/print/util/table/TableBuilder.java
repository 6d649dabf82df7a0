package de.hybris.platform.print.util.table;

import de.hybris.platform.print.jalo.table.TableBlock;

/**
 * Turns a table block into a printable table.
 */
public abstract interface TableBuilder
{

	/**
	 * Creates a print table from a table block object.
	 * 
	 * @param tableBlock
	 *           the table block to build the table from
	 */
	PrintTable buildTable(TableBlock tableBlock);
}
