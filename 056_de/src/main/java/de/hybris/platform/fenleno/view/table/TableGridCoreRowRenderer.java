/*
 * Fills each grid Row with one CoreCellZKComponent per column of the row's table, looking up cells
 * through the table service. Existing children are removed first, so rendering the same Row again
 * rebuilds it instead of appending.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Row;
import org.zkoss.zul.RowRenderer;

public class TableGridCoreRowRenderer implements RowRenderer
{
	private final TableGridZKComponent parent;

	public TableGridCoreRowRenderer(final TableGridZKComponent parent)
	{
		this.parent = parent;
	}

	@Override
	public void render(final Row row, final Object data) throws Exception // NOSONAR
	{
		final RowEntryModel rowEntry = (RowEntryModel) data;
		// The children are copied first so that removing them from the row does not disturb the
		// loop over the row's child list.
		final List<Component> children = new ArrayList<Component>(row.getChildren());
		for (final Component child : children)
		{
			row.removeChild(child);
		}
		// Columns come from the row's own table, while createCell passes the parent grid's table
		// to each cell.
		final List<ColumnEntryModel> columns = rowEntry.getTable().getColumns();
		for (final ColumnEntryModel columnEntry : columns)
		{
			createCell(row, TableUITools.getTableService().getCell(columnEntry, rowEntry));
		}
	}

	public int getControls()
	{
		return 0;
	}

	protected TableGridCellZKComponent createCell(final Row row, final CellEntryModel cellEntry)
	{
		return new CoreCellZKComponent(row, parent.getTable(), cellEntry);
	}

	public Component newCell(final Row row)
	{
		return null;
	}

	public Row newRow(final Grid grid)
	{
		return null;
	}

	public TableGridZKComponent getParent()
	{
		return parent;
	}
}
