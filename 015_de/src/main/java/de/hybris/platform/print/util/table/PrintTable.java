/*
 * Builds a printable snapshot of a table model. The constructor copies the model's settings, rows,
 * columns, cells and cell values into arrays indexed [column][row]. It then reorders the axis
 * ranges marked for sorting and turns runs of equal cell values into column or row spans. Sorting
 * runs before merging, so spans are computed on the final order. Sorting moves whole rows or
 * columns together with their cells and values, and merging sets span counts on the cell objects.
 * Getters expose the result.
 */
package de.hybris.platform.print.util.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PrintTable
{
	/**
	 * This is the only data source; loadTable reads it once, in the constructor.
	 */
	private final TableModel tableModel;

	private TableColumn[] columns;
	private TableRow[] rows;
	/**
	 * Like values, cells is indexed column first: cells[x][y].
	 */
	private TableCell[][] cells;
	private TableCellValue[][] values;

	/**
	 * This holds the model's three numeric IDs and its string ID as one comma-separated record,
	 * with the string ID in single quotes.
	 */
	private String rootTableRecord;
	private String tableStyle;

	private double width;

	private boolean fitToFrame;

	private boolean isWidthAuto;

	private int columnCount;
	private int rowCount;
	private int headerRowCount;
	private int footerRowCount;

	private List<MergeAndSpanInfo> mergeInfos;
	private List<SortingInfo> sortInfos;

	public PrintTable(final TableModel tableModel)
	{
		this.tableModel = tableModel;
		loadTable();
	}

	public String getSourcePk()
	{
		return tableModel.getSourcePk();
	}

	protected void loadTable()
	{
		tableStyle = tableModel.getTableStyle();
		width = tableModel.getWidth();
		fitToFrame = tableModel.isFitToFrame();
		isWidthAuto = tableModel.isAutoWidth();
		columnCount = tableModel.getColumnCount();
		rowCount = tableModel.getRowCount();
		headerRowCount = tableModel.getHeaderRowCount();
		footerRowCount = tableModel.getFooterRowCount();

		columns = new TableColumn[columnCount];
		rows = new TableRow[rowCount];
		cells = new TableCell[columnCount][rowCount];
		values = new TableCellValue[columnCount][rowCount];

		// Example: IDs 1, 2, 3 and string ID t give "1, 2, 3, 't'".
		rootTableRecord = new StringBuilder().append(tableModel.getID1()).append(", ").append(tableModel.getID2()).append(", ")
				.append(tableModel.getID3()).append(", '").append(tableModel.getStringID()).append("'").toString();

		mergeInfos = new ArrayList<MergeAndSpanInfo>();
		sortInfos = new ArrayList<SortingInfo>();

		int x, y;
		TableRow row;
		TableColumn column;
		TableCell cell;
		TableCellValue value;
		for (y = 0; y < rowCount; y++)
		{
			row = tableModel.getRowAt(y);
			rows[y] = row;

			// Math.max(1, n) > 1 is the same as n > 1, so only axes whose sort range covers at
			// least two rows get an entry.
			if (Math.max(1, row.getSortSize()) > 1)
			{
				// Row entries are added before any column entry, so sort() handles all row ranges
				// first.
				sortInfos.add(new SortingInfo(y, row));
			}
		}

		for (x = 0; x < columnCount; x++)
		{
			column = tableModel.getColumnAt(x);
			columns[x] = column;

			if (Math.max(1, column.getSortSize()) > 1)
			{
				sortInfos.add(new SortingInfo(x, column));
			}

			for (y = 0; y < rowCount; y++)
			{
				cell = tableModel.getCellAt(x, y);
				value = tableModel.getValueAt(x, y);

				cells[x][y] = cell;
				values[x][y] = value;

				// Cells with a span or merge count above 1 are recorded, but merge() acts only on
				// the merge counts.
				if (cell.getColSpan() > 1 || cell.getRowSpan() > 1 || cell.getMergeHorizontal() > 1 || cell.getMergeVertical() > 1)
				{
					this.mergeInfos.add(new MergeAndSpanInfo(x, y, cell));
				}
			}
		}

		// Merging must follow sorting; otherwise runs of equal values would be measured on the
		// unsorted order.
		sort();

		merge();
	}

	protected void sort()
	{
		for (final SortingInfo sortInfo : sortInfos)
		{
			if (sortInfo.isColumn())
			{
				sortColumn(sortInfo);
			}
			else
			{
				sortRow(sortInfo);
			}
		}
	}

	protected void sortColumn(final SortingInfo sortInfo)
	{
		final int x = sortInfo.getIndex();
		final TableAxisSortConfig[] sortConfigs = sortInfo.getSortConfigs();
		// The range holds indices x to x + size - 1; index 2 with size 3 gives [2, 3, 4]. The
		// range must end inside the table, or the later swap runs past the arrays.
		final List<Integer> collIndexes = new ArrayList<Integer>(sortInfo.getSortSize());

		for (int i = x; i < x + sortInfo.getSortSize(); i++)
		{
			collIndexes.add(Integer.valueOf(i));
		}

		// After sorting, entry i - x holds the old column index that moves to position i.
		sortColumns(collIndexes, sortConfigs);
		swapColumns(x, collIndexes);
	}

	protected void sortColumns(final List<Integer> columnIndexes, final TableAxisSortConfig[] sortConfigs)
	{
		// Collections.sort is stable, so columns that compare equal keep their relative order.
		Collections.sort(columnIndexes, new ColumnIndexComparator(sortConfigs));
	}

	protected void sortRow(final SortingInfo sortInfo)
	{
		final int y = sortInfo.getIndex();
		final TableAxisSortConfig[] sortConfigs = sortInfo.getSortConfigs();
		final List<Integer> rowIndexes = new ArrayList<Integer>(sortInfo.getSortSize());

		for (int i = y; i < y + sortInfo.getSortSize(); i++)
		{
			rowIndexes.add(Integer.valueOf(i));
		}

		sortRows(rowIndexes, sortConfigs);
		swapRows(y, rowIndexes);
	}

	protected void sortRows(final List<Integer> rowIndexes, final TableAxisSortConfig[] sortConfigs)
	{
		Collections.sort(rowIndexes, new RowIndexComparator(sortConfigs));
	}


	/**
	 * Every affected column is copied out before any is written back; writing in place would read
	 * columns that were already overwritten. Example: x = 2 and newIndexes [4, 2, 3] put old
	 * column 4 at 2, old 2 at 3 and old 3 at 4.
	 */
	private void swapColumns(final int x, final List<Integer> newIndexes)
	{
		final int size = newIndexes.size();
		final List<TableColumn> columnList = new ArrayList<TableColumn>(size);
		final List<List<TableCell>> cellsList = new ArrayList<List<TableCell>>(size);
		final List<List<TableCellValue>> valuesList = new ArrayList<List<TableCellValue>>(size);

		int i, newIndex;

		for (i = x; i < x + size; i++)
		{
			columnList.add(getColumn(i));
			cellsList.add(getColumnCells(i));
			valuesList.add(getColumnCellValues(i));
		}

		for (i = x; i < x + size; i++)
		{
			newIndex = newIndexes.get(i - x).intValue();
			setColumn(i, columnList.get(newIndex - x));
			setColumnCells(i, cellsList.get(newIndex - x));
			setColumnCellValues(i, valuesList.get(newIndex - x));
		}
	}

	/**
	 * Same as swapColumns for rows: each row object moves with its cells and values from every
	 * column.
	 */
	private void swapRows(final int y, final List<Integer> newIndexes)
	{
		final int size = newIndexes.size();
		final List<TableRow> rowList = new ArrayList<TableRow>(size);
		final List<List<TableCell>> cellsList = new ArrayList<List<TableCell>>(size);
		final List<List<TableCellValue>> valuesList = new ArrayList<List<TableCellValue>>(size);

		int i, newIndex;

		for (i = y; i < y + size; i++)
		{
			rowList.add(getRow(i));
			cellsList.add(getRowCells(i));
			valuesList.add(getRowCellValues(i));
		}

		for (i = y; i < y + size; i++)
		{
			newIndex = newIndexes.get(i - y).intValue();
			setRow(i, rowList.get(newIndex - y));
			setRowCells(i, cellsList.get(newIndex - y));
			setRowCellValues(i, valuesList.get(newIndex - y));
		}
	}

	/**
	 * Gathers row y across all columns for swapRows.
	 */
	private List<TableCell> getRowCells(final int y)
	{
		final List<TableCell> cellList = new ArrayList<TableCell>(getColumnCount());

		for (int x = 0; x < getColumnCount(); x++)
		{
			cellList.add(getCell(x, y));
		}

		return cellList;
	}

	private void setRowCells(final int y, final List<TableCell> cellList)
	{
		for (int x = 0; x < getColumnCount(); x++)
		{
			setCell(x, y, cellList.get(x));
		}
	}

	private List<TableCellValue> getRowCellValues(final int y)
	{
		final List<TableCellValue> valueList = new ArrayList<TableCellValue>(getColumnCount());

		for (int x = 0; x < getColumnCount(); x++)
		{
			valueList.add(getValue(x, y));
		}

		return valueList;
	}

	private void setRowCellValues(final int y, final List<TableCellValue> valueList)
	{
		for (int x = 0; x < getColumnCount(); x++)
		{
			setValue(x, y, valueList.get(x));
		}
	}

	private List<TableCell> getColumnCells(final int x)
	{
		final List<TableCell> cellList = new ArrayList<TableCell>(getRowCount());

		for (int y = 0; y < getRowCount(); y++)
		{
			cellList.add(getCell(x, y));
		}

		return cellList;
	}

	private void setColumnCells(final int x, final List<TableCell> cellList)
	{
		for (int y = 0; y < getRowCount(); y++)
		{
			setCell(x, y, cellList.get(y));
		}
	}

	private List<TableCellValue> getColumnCellValues(final int x)
	{
		final List<TableCellValue> valueList = new ArrayList<TableCellValue>(getRowCount());

		for (int y = 0; y < getRowCount(); y++)
		{
			valueList.add(getValue(x, y));
		}

		return valueList;
	}

	private void setColumnCellValues(final int x, final List<TableCellValue> valueList)
	{
		for (int y = 0; y < getRowCount(); y++)
		{
			setValue(x, y, valueList.get(y));
		}
	}

	/**
	 * Each recorded cell is merged horizontally, then vertically, from the position recorded
	 * before sorting.
	 */
	protected void merge()
	{
		for (final MergeAndSpanInfo mergeInfo : mergeInfos)
		{

			final int horizontal = mergeInfo.getMergeHorizontal();
			final int vertical = mergeInfo.getMergeVertical();

			if (horizontal > 1)
			{
				mergeHorizontal(mergeInfo.getX(), mergeInfo.getY(), horizontal);
			}
			if (vertical > 1)
			{
				mergeVertical(mergeInfo.getX(), mergeInfo.getY(), vertical);
			}
		}
	}

	/**
	 * Scans from x + 1 up to x + size, capped at the last column, so up to size + 1 cells are
	 * compared. Each cell is compared with the first cell of the current run. On a different
	 * value, the run's first cell gets colSpan = run length and a new run starts. Example: x = 0,
	 * size = 2, values A, A, B gives cell 0 colSpan 2 and cell 2 colSpan 1.
	 */
	protected void mergeHorizontal(final int x, final int y, final int size)
	{
		TableCell cell = getCell(x, y);
		TableCellValue value = getValue(x, y);
		TableCell cell2;
		TableCellValue value2;

		int start = x;
		int index = x + 1;
		while (index <= Math.min(getColumnCount() - 1, x + size))
		{
			cell2 = getCell(index, y);
			value2 = getValue(index, y);

			if (!valuesMergeable(value.getValue(), value2.getValue()))
			{
				cell.setColSpan(index - start);
				start = index;
				cell = cell2;
				value = value2;
			}

			index++;
		}
		// This closes the last run; index is one past the last scanned column here.
		cell.setColSpan(index - start);
	}


	/**
	 * This is the vertical form of mergeHorizontal, setting rowSpan along column x.
	 */
	protected void mergeVertical(final int x, final int y, final int size)
	{
		TableCell cell = getCell(x, y);
		TableCellValue value = getValue(x, y);
		TableCell cell2;
		TableCellValue value2;

		int start = y;
		int index = y + 1;
		while (index <= Math.min(getRowCount() - 1, y + size))
		{
			cell2 = getCell(x, index);
			value2 = getValue(x, index);

			if (!valuesMergeable(value.getValue(), value2.getValue()))
			{
				cell.setRowSpan(index - start);
				start = index;
				cell = cell2;
				value = value2;
			}

			index++;
		}
		cell.setRowSpan(index - start);
	}

	/**
	 * Subclasses can override this to loosen the rule; by default it is plain equality.
	 */
	protected boolean valuesMergeable(final String value1, final String value2)
	{
		return valuesEqual(value1, value2);
	}

	/**
	 * This is null-safe equality: two nulls are equal, and one null alone is not.
	 */
	protected boolean valuesEqual(final String value1, final String value2)
	{
		if (value1 == null && value2 == null)
		{
			return true;
		}
		else if (value1 != null && value1.equals(value2))
		{
			return true;
		}
		else if (value2 != null && value2.equals(value1))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * A null or zero-length string counts as empty.
	 */
	protected boolean valueEmpty(final String value)
	{
		if (value == null || value.length() == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Orders column indices by the values in the rows named by each config's cell index. Configs
	 * are tried in order, and the first nonzero result decides. An empty config array returns 0,
	 * so stable sorting keeps the order.
	 */
	protected class ColumnIndexComparator implements Comparator<Integer>
	{

		private final TableAxisSortConfig[] sortConfigs;

		public ColumnIndexComparator(final TableAxisSortConfig[] sortConfigs)
		{
			this.sortConfigs = sortConfigs;
		}

		/* 
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(final Integer x1, final Integer x2)
		{
			int result = 0;

			for (final TableAxisSortConfig config : sortConfigs)
			{
				final TableCellValue cv1 = getValue(x1, config.getCellIndex());
				final TableCellValue cv2 = getValue(x2, config.getCellIndex());
				// Each config chooses between the raw value and the display value for its
				// comparator.
				final Object value1 = config.isSortByRawValue() ? cv1.getRawValue() : cv1.getValue();
				final Object value2 = config.isSortByRawValue() ? cv2.getRawValue() : cv2.getValue();

				result = config.getComparator().compare(value1, value2);
				if (result != 0)
				{
					break;
				}
			}

			return result;
		}

	}

	/**
	 * Orders row indices; here each config's cell index names a column.
	 */
	protected class RowIndexComparator implements Comparator<Integer>
	{

		private final TableAxisSortConfig[] sortConfigs;

		public RowIndexComparator(final TableAxisSortConfig[] sortConfigs)
		{
			this.sortConfigs = sortConfigs;
		}

		/* 
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(final Integer y1, final Integer y2)
		{
			int result = 0;

			for (final TableAxisSortConfig config : sortConfigs)
			{
				final TableCellValue cv1 = getValue(config.getCellIndex(), y1);
				final TableCellValue cv2 = getValue(config.getCellIndex(), y2);
				final Object value1 = config.isSortByRawValue() ? cv1.getRawValue() : cv1.getValue();
				final Object value2 = config.isSortByRawValue() ? cv2.getRawValue() : cv2.getValue();

				result = config.getComparator().compare(value1, value2);
				if (result != 0)
				{
					break;
				}
			}

			return result;
		}

	}

	/**
	 * Holds an axis position together with its axis; the sort configs and range length are read
	 * from the axis on each call.
	 */
	protected class SortingInfo
	{

		private final int index;
		private final TableAxis originalAxis;

		public SortingInfo(final int index, final TableAxis originalAxis)
		{
			this.index = index;
			this.originalAxis = originalAxis;
		}

		public TableAxisSortConfig[] getSortConfigs()
		{
			return originalAxis.getSortConfigs();
		}

		public int getSortSize()
		{
			return originalAxis.getSortSize();
		}

		public int getIndex()
		{
			return index;
		}

		public TableAxis getOriginalAxis()
		{
			return originalAxis;
		}

		/**
		 * Any axis that is not a TableColumn is sorted as a row.
		 */
		public boolean isColumn()
		{
			return originalAxis instanceof TableColumn;
		}

	}

	/**
	 * Holds a cell position taken before sorting, together with its cell; span and merge counts
	 * are read from the cell on each call.
	 */
	protected class MergeAndSpanInfo
	{

		private final int x;
		private final int y;
		private final TableCell originalCell;

		public MergeAndSpanInfo(final int x, final int y, final TableCell originalCell)
		{
			this.x = x;
			this.y = y;
			this.originalCell = originalCell;
		}

		public int getColSpan()
		{
			return originalCell.getColSpan();
		}

		public int getRowSpan()
		{
			return originalCell.getRowSpan();
		}

		public int getMergeHorizontal()
		{
			return originalCell.getMergeHorizontal();
		}

		public int getMergeVertical()
		{
			return originalCell.getMergeVertical();
		}

		public int getX()
		{
			return x;
		}

		public int getY()
		{
			return y;
		}

		public TableCell getOriginalCell()
		{
			return originalCell;
		}

	}

	public String getRootTableRecord()
	{
		return rootTableRecord;
	}

	public String getTableStyle()
	{
		return tableStyle;
	}

	public double getWidth()
	{
		return width;
	}

	public boolean isAutoWidth()
	{
		return isWidthAuto;
	}

	public boolean isFitToFrame()
	{
		return fitToFrame;
	}

	public int getColumnCount()
	{
		return columnCount;
	}

	public int getRowCount()
	{
		return rowCount;
	}

	public TableColumn getColumn(final int x)
	{
		return columns[x];
	}

	protected void setColumn(final int x, final TableColumn column)
	{
		columns[x] = column;
	}

	public TableRow getRow(final int y)
	{
		return rows[y];
	}

	protected void setRow(final int y, final TableRow row)
	{
		rows[y] = row;
	}

	/**
	 * Arguments are column first, and out-of-range indices throw ArrayIndexOutOfBoundsException.
	 */
	public TableCell getCell(final int x, final int y)
	{
		return cells[x][y];
	}

	/**
	 * Replacing a cell after construction does not recompute spans.
	 */
	public void setCell(final int x, final int y, final TableCell cell)
	{
		cells[x][y] = cell;
	}

	public TableCellValue getValue(final int x, final int y)
	{
		return values[x][y];
	}

	public void setValue(final int x, final int y, final TableCellValue value)
	{
		values[x][y] = value;
	}

	public int getHeaderRowCount()
	{
		return headerRowCount;
	}

	public int getFooterRowCount()
	{
		return footerRowCount;
	}

}
