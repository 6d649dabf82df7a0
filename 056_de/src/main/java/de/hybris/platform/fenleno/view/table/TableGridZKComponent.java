package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.zkoss.zul.Grid;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;
import org.zkoss.zul.Tab;

/**
 * This class represents one table as a grid. Table consists of cells representing table elements.
 */
public class TableGridZKComponent extends Grid
{
	/**
	 * Holds the selected cells. After select() it matches each cell's own selected flag.
	 */
	private final Set<TableGridCellZKComponent> selected = new HashSet<TableGridCellZKComponent>();

	/**
	 * @return TableBlockModel
	 */
	public TableBlockModel getTable()
	{
		// The model must be a TableGridModel, or this cast fails.
		return ((TableGridModel) this.getModel()).getTable();
	}

	/**
	 * Selects the given cell. If add is set, the rectangular range between the first selected cell and the given cell
	 * is selected.
	 * 
	 * @param cell
	 * @param add
	 */
	public void select(final TableGridCellZKComponent cell, final boolean add)
	{
		// In add mode, one already selected cell of a different type cancels the whole call and
		// leaves the current selection unchanged.
		if (add)
		{
			for (final TableGridCellZKComponent c : selected) // NOSONAR
			{
				if (!isEqualCellType(c, cell))
				{
					// cannot insert cell of different type - use shift instead
					return;
				}
			}
		}
		// The first cell has to be read before clearing, because it is worked out from the current
		// set.
		final TableGridCellZKComponent first = getFirstSelected();
		selected.clear();
		if (cell != null)
		{
			if (add && first != null) // shift
			{
				boolean started = false;
				boolean ended = false;
				int startx = 0;
				int starty = 0;
				int endx = 0;
				int endy = 0;

				int y = 0;
				TableGridCellZKComponent endComponent = null;
				// Scans in row-major order. Whichever of first and cell comes first becomes the
				// start corner, and the other becomes the end. The end only matches if it has the
				// same type as cell.
				outerfor: for (final Row row : (List<Row>) this.getRows().getChildren()) // NOSONAR
				{
					int x = 0;
					for (final TableGridCellZKComponent c : (List<TableGridCellZKComponent>) row.getChildren()) // NOSONAR
					{
						if (!started)
						{
							if (c.equals(first))
							{
								started = true;
								endComponent = cell;
								startx = x;
								starty = y;
								endx = x;
								endy = y;
							}
							else if (c.equals(cell))
							{
								started = true;
								endComponent = first;
								startx = x;
								starty = y;
							}
						}
						else
						{ // started==true
							if (isEqualCellType(c, cell) && c.equals(endComponent))
							{
								ended = true;
								endx = x;
								endy = y;
								break outerfor;
							}
						}
						x++;
					}
					y++;
				}
				// reverse start/end if necessary
				if (startx > endx)
				{
					final int tmp = startx;
					startx = endx;
					endx = tmp;
				}
				if (starty > endy)
				{
					final int tmp = starty;
					starty = endy;
					endy = tmp;
				}
				y = 0;
				for (final Row row : (List<Row>) this.getRows().getChildren()) // NOSONAR
				{
					int x = 0;
					for (final TableGridCellZKComponent c : (List<TableGridCellZKComponent>) row.getChildren()) // NOSONAR
					{
						// Only cells inside the rectangle that have the same type as cell are
						// added. When cell is a core cell, header cells inside the rectangle stay
						// unselected.
						if (x >= startx && x <= endx && y >= starty && y <= endy)
						{
							if (isEqualCellType(c, cell))
							{
								selected.add(c);
							}
						}
						x++;
					}
					y++;
				}
			}
			else
			{ // single cell
				selected.add(cell);
			}
		}

		//Apply selection
		for (final Row row : (List<Row>) this.getRows().getChildren()) // NOSONAR
		{
			for (final TableGridCellZKComponent c : (List<TableGridCellZKComponent>) row.getChildren()) // NOSONAR
			{
				// This local shadows the field. setSelected is only called on cells whose flag
				// actually changes.
				final boolean selected = c.selected();
				final boolean toBeSelected = this.selected.contains(c);
				if (selected != toBeSelected)
				{
					c.setSelected(toBeSelected);
				}
			}
		}
	}

	/**
	 * Clears the currently selelcted set of TableGridCellZKComponent. SInce this is done from outside of
	 * TableGridCellZKComponent, the cells' selected flag has to be toggled "by hand".
	 */
	public void clearSelection()
	{

		for (final Row row : (List<Row>) getRows().getChildren()) // NOSONAR
		{
			for (final TableGridCellZKComponent cell : (List<TableGridCellZKComponent>) row.getChildren()) // NOSONAR
			{
				if (cell.selected()) // NOSONAR
				{
					// Removing a cell here is covered anyway by the clear() that follows. Cells
					// are unflagged one by one because the set does not drive their flags.
					selected.remove(cell);
					cell.setSelected(false);
				}
			}
		}
		selected.clear();
	}

	/**
	 * Returns the ItemModels of the table's selected cells.
	 * 
	 * @return Set&lt;ItemModel&gt; Returns a Set of selected {@link ItemModel} objects in the current table
	 */
	public Set<ItemModel> getSelectedItems()
	{
		// Each selected cell adds its backing item to a set, so the same item is counted once even
		// when several cells show it.
		final Set<ItemModel> selected = new HashSet<ItemModel>();
		final Rows rows = getRows();
		for (final Row row : (List<Row>) rows.getChildren()) // NOSONAR
		{
			for (final TableGridCellZKComponent cell : (List<TableGridCellZKComponent>) row.getChildren()) // NOSONAR
			{
				if (cell.selected()) // NOSONAR
				{
					if (cell instanceof CoreCellZKComponent)
					{
						selected.add(((CoreCellZKComponent) cell).getCellEntry());
					}
					else if (cell instanceof HeaderCellZKComponent)
					{
						selected.add(((HeaderCellZKComponent) cell).getAxisEntry());
					}
					else if (cell instanceof EmptyCellZKComponent)
					{
						selected.add(((EmptyCellZKComponent) cell).getTable());
					}
				}
			}
		}
		return selected;
	}

	/**
	 * Applies a set of ItemModels to the GUI by selecting all cells which match the given set of items.
	 * 
	 * @param selected
	 *           Set of {@link de.hybris.platform.core.model.ItemModel} that are selected
	 */
	public void applySelectedItems(final Set<ItemModel> selected)
	{
		for (final Row row : (List<Row>) this.getRows().getChildren()) // NOSONAR
		{
			for (final TableGridCellZKComponent cell : (List<TableGridCellZKComponent>) row.getChildren()) // NOSONAR
			{
				ItemModel item = null;
				if (cell instanceof CoreCellZKComponent)
				{
					item = ((CoreCellZKComponent) cell).getCellEntry();
				}
				else if (cell instanceof HeaderCellZKComponent)
				{
					item = ((HeaderCellZKComponent) cell).getAxisEntry();
				}
				else if (cell instanceof EmptyCellZKComponent)
				{
					item = ((EmptyCellZKComponent) cell).getTable();
				}

				if (item != null && selected.contains(item))
				{
					// Each match calls select with add set to true. This extends a rectangle from
					// the earliest selected cell to this one, so matches that are far apart also
					// select the cells between them. The call has no effect on a cell whose type
					// differs from the current selection.
					select(cell, true);
				}

			}
		}
	}

	/**
	 * @param cell1
	 * @param cell2
	 * @return boolean
	 */
	private boolean isEqualCellType(final TableGridCellZKComponent cell1, final TableGridCellZKComponent cell2)
	{
		// Header cells only count as the same type when both are column headers or both are row
		// headers.
		if (cell1 instanceof CoreCellZKComponent && cell2 instanceof CoreCellZKComponent)
		{
			return true;
		}
		if (cell1 instanceof HeaderCellZKComponent && cell2 instanceof HeaderCellZKComponent)
		{
			if ((((HeaderCellZKComponent) cell1).isColumn() && ((HeaderCellZKComponent) cell2).isColumn())
					|| (!((HeaderCellZKComponent) cell1).isColumn() && !((HeaderCellZKComponent) cell2).isColumn()))
			{
				return true;
			}
		}
		if (cell1 instanceof EmptyCellZKComponent && cell2 instanceof EmptyCellZKComponent)
		{
			return true;
		}
		return false;
	}

	/**
	 * With several cells selected, the first one is the earliest in row-major grid order, because
	 * the HashSet keeps no insertion order.
	 */
	private TableGridCellZKComponent getFirstSelected()
	{
		if (selected.size() == 0)
		{
			return null;
		}
		else if (selected.size() == 1)
		{
			return selected.iterator().next();
		}
		else
		{
			for (final Row row : (List<Row>) this.getRows().getChildren()) // NOSONAR
			{
				for (final TableGridCellZKComponent c : (List<TableGridCellZKComponent>) row.getChildren()) // NOSONAR
				{
					if (selected.contains(c))
					{
						return c;
					}
				}
			}
			return null;
		}
	}

	/**
	 * Depending on the selected cells a new table editor component is created and set on the controller
	 */
	public void setEditor()
	{
		final Set<ItemModel> sel = getSelectedItems();

		final ItemEditorZKComponent oldEditor = PrintTableController.getInstance().getEditor();

		if (sel.isEmpty())
		{
			PrintTableController.getInstance().removeEditor();
		}
		else if (sel.size() == 1)
		{
			final ItemEditorZKComponent editor = PrintTableController.getInstance().createEditor(sel.iterator().next());
			PrintTableController.getInstance().setEditor(editor);
			// The old editor's tab position is only restored when the single item has the same PK
			// as the item that editor was showing.
			if (oldEditor != null && sel.iterator().next().getPk().equals(oldEditor.getItem().getPk())) //NOSONAR
			{
				editor.setSelectedTab((Tab) editor.getTabs().getChildren().get(oldEditor.getSelectedTab().getIndex())); // NOSONAR
			}
		}
		else
		{
			// The kind of multi-editor depends on whichever element the set yields first. If that
			// element is not a cell, column or row entry, none of the branches match and the
			// current editor stays in place.
			final ItemModel first = sel.iterator().next();
			if (first instanceof CellEntryModel)
			{
				final ArrayList<CellEntryModel> entries = new ArrayList<CellEntryModel>((Set) sel); //NOSONAR
				final ItemEditorZKComponent editor = PrintTableController.getInstance().createMultiCellEntryEditor(entries);
				PrintTableController.getInstance().setEditor(editor);
			}
			else if (first instanceof ColumnEntryModel)
			{
				final ArrayList<ColumnEntryModel> entries = new ArrayList<ColumnEntryModel>((Set) sel); //NOSONAR
				final ItemEditorZKComponent editor = PrintTableController.getInstance().createMultiColumnEntryEditor(entries);
				PrintTableController.getInstance().setEditor(editor);
			}
			else if (first instanceof RowEntryModel)
			{
				final ArrayList<RowEntryModel> entries = new ArrayList<RowEntryModel>((Set) sel); //NOSONAR
				final ItemEditorZKComponent editor = PrintTableController.getInstance().createMultiRowEntryEditor(entries);
				PrintTableController.getInstance().setEditor(editor);
			}
		}
	}

	/**
	 * Returns a set of all {@link ColumnEntryModel} contained by the current selection.
	 * 
	 * @return Set&lt;ColumnEntryModel&gt; Returns a set of all {@link ColumnEntryModel} contained by the current selection
	 */
	public Set<ColumnEntryModel> getSelectedColumns()
	{
		final Set<ItemModel> sel = getSelectedItems();
		final Set<ColumnEntryModel> entries = new HashSet<ColumnEntryModel>();

		if (!sel.isEmpty())
		{
			for (final ItemModel item : sel)
			{
				if (item instanceof ColumnEntryModel)
				{
					entries.add((ColumnEntryModel) item);
				}
				// A selected cell entry adds its column, so a set of cells becomes the set of
				// columns they cover.
				if (item instanceof CellEntryModel)
				{
					entries.add(((CellEntryModel) item).getColumn());
				}
			}
			return entries;
		}
		else
		{
			return entries;
		}
	}

	/**
	 * Returns a set of all {@link RowEntryModel} contained by the current selection.
	 * 
	 * @return Set&lt;RowEntryModel&gt; Returns a set of all {@link RowEntryModel} contained by the current selection
	 */
	public Set<RowEntryModel> getSelectedRows()
	{
		final Set<ItemModel> sel = getSelectedItems();
		final Set<RowEntryModel> entries = new HashSet<RowEntryModel>();

		if (!sel.isEmpty())
		{
			for (final ItemModel item : sel)
			{
				if (item instanceof RowEntryModel)
				{
					entries.add((RowEntryModel) item);
				}
				// A selected cell entry adds its row.
				if (item instanceof CellEntryModel)
				{
					entries.add(((CellEntryModel) item).getRow());
				}
			}
			return entries;
		}
		else
		{
			return entries;
		}
	}

	/**
	 * Returns all selected cells
	 * 
	 * @return Set&lt;CellEntryModel&gt; A set of CellEntryModels of the current selection.
	 */
	public Set<CellEntryModel> getSelectedCells()
	{
		final Set<ItemModel> sel = getSelectedItems();
		final Set<CellEntryModel> entries = new HashSet<CellEntryModel>();

		if (!sel.isEmpty())
		{
			for (final ItemModel item : sel)
			{
				if (item instanceof CellEntryModel)
				{
					entries.add((CellEntryModel) item);
				}

				// Row and column entries expand into all of their cells. A null cell collection is
				// skipped.
				if (item instanceof RowEntryModel && ((RowEntryModel) item).getCells() != null)
				{
					entries.addAll(((RowEntryModel) item).getCells());
				}

				if (item instanceof ColumnEntryModel && ((ColumnEntryModel) item).getCells() != null)
				{
					entries.addAll(((ColumnEntryModel) item).getCells());
				}
			}
			return entries;
		}
		else
		{
			return entries;
		}
	}
}
