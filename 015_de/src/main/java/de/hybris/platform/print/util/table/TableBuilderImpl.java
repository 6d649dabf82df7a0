/*
 * Builds a PrintTable by wrapping the block in a TableModelImpl and passing that model to the
 * PrintTable constructor.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.print.jalo.table.TableBlock;

public class TableBuilderImpl implements TableBuilder
{
	@Override
	public PrintTable buildTable(final TableBlock table)
	{
		final TableModel tableModel = new TableModelImpl(table);
		final PrintTable printTable = new PrintTable(tableModel);
		return printTable;
	}
}
