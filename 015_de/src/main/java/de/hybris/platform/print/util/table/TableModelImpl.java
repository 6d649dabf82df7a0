package de.hybris.platform.print.util.table;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.CellStyle;
import de.hybris.platform.print.jalo.ParagraphStyle;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.TableStyle;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.CellEntry;
import de.hybris.platform.print.jalo.table.ColumnEntry;
import de.hybris.platform.print.jalo.table.RowEntry;
import de.hybris.platform.print.jalo.table.SortConfig;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.expression.ExpressionContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Default implementation of a standard {@link TableModel}.
 */
public class TableModelImpl implements TableModel
{

	private static final Logger log = Logger.getLogger(TableModelImpl.class.getName());

	private final TableBlock table;
	/**
	 * -1 means not yet computed. Every computed count is 0 or greater.
	 */
	private int columnCount = -1;
	private int rowCount = -1;
	private int headerRowCount = -1;
	private int footerRowCount = -1;

	/**
	 * Links a global row or column index to the axis entry that produces it and the index into
	 * that entry's data list.
	 */
	protected abstract class AxisCacheEntry
	{
		private final AxisEntry axis;
		private final int dataIndex;

		public AxisCacheEntry(final AxisEntry axis, final int dataIndex)
		{
			this.axis = axis;
			this.dataIndex = dataIndex;
		}

		public AxisEntry getAxis()
		{
			return this.axis;
		}

		public int getDataIndex()
		{
			return this.dataIndex;
		}
	}

	/**
	 * The width is fixed when the entry is created and applies to a single expanded column.
	 */
	protected class ColumnCacheEntry extends AxisCacheEntry
	{
		private final double width;

		public ColumnCacheEntry(final AxisEntry axis, final int dataIndex, final double width)
		{
			super(axis, dataIndex);
			this.width = width;
		}

		public double getWidth()
		{
			return this.width;
		}
	}

	protected class RowCacheEntry extends AxisCacheEntry
	{
		public RowCacheEntry(final AxisEntry axis, final int dataIndex)
		{
			super(axis, dataIndex);
		}
	}

	/**
	 * Holds everything derived for one global cell position: the cell entry and its resolved
	 * styles. The cell value is cached separately.
	 */
	protected class CellCacheEntry
	{
		private final CellEntry cell;
		private final CellStyle cellStyle;
		private final String extendedStyle;

		public CellCacheEntry(final CellEntry cell, final CellStyle cellStyle, final String extendedStyle)
		{
			this.cell = cell;
			this.cellStyle = cellStyle;
			this.extendedStyle = extendedStyle;
		}

		public CellEntry getCell()
		{
			return this.cell;
		}

		public CellStyle getCellStyle()
		{
			return this.cellStyle;
		}

		public String getExtendedStyle()
		{
			return this.extendedStyle;
		}
	}

	/**
	 * Key for the per-cell caches. Two instances are equal when both x and y match.
	 */
	protected class Coordinates
	{

		private final int x;
		private final int y;

		public Coordinates(final int x, final int y)
		{
			this.x = x;
			this.y = y;
		}

		public int getX()
		{
			return this.x;
		}

		public int getY()
		{
			return this.y;
		}

		@Override
		public boolean equals(final Object o)
		{
			if (o instanceof Coordinates && ((this.x == ((Coordinates) o).x) && (this.y == ((Coordinates) o).y)))
			{
				return true;
			}
			return false;
		}

		@Override
		public int hashCode()
		{
			// Equal coordinates always give equal hashes, which is what HashMap needs. Different
			// positions such as (2, 3) and (3, 2), or any position with a 0 coordinate, share a
			// hash and are told apart by equals.
			return this.x * this.y;
		}
	}

	/**
	 * Keyed by global index. One entry per expanded column or row that has been looked up.
	 */
	private final Map<Integer, ColumnCacheEntry> columnCache;
	private final Map<Integer, RowCacheEntry> rowCache;
	/**
	 * Keyed by axis entry. Holds the data list from which each entry expands into several global
	 * rows or columns.
	 */
	private final Map<AxisEntry, List<Object>> axisDataCache;
	private final Map<Coordinates, CellCacheEntry> cellCache;
	private final Map<Coordinates, TableCellValue> cellValueCache;

	protected void addColumnToCache(final int x, final ColumnCacheEntry ce)
	{
		this.columnCache.put(Integer.valueOf(x), ce);
	}

	protected ColumnCacheEntry getColumnFromCache(final int x)
	{
		return this.columnCache.get(Integer.valueOf(x));
	}

	protected boolean isColumnCached(final int y)
	{
		return this.columnCache.containsKey(Integer.valueOf(y));
	}

	protected void addRowToCache(final int y, final RowCacheEntry ce)
	{
		this.rowCache.put(Integer.valueOf(y), ce);
	}

	protected RowCacheEntry getRowFromCache(final int y)
	{
		return this.rowCache.get(Integer.valueOf(y));
	}

	protected boolean isRowCached(final int y)
	{
		return this.rowCache.containsKey(Integer.valueOf(y));
	}

	protected List<Object> getAxisDataFromCache(final AxisEntry axis)
	{
		return this.axisDataCache.get(axis);
	}

	protected void addAxisDataToCache(final AxisEntry axis, final List<Object> data)
	{
		this.axisDataCache.put(axis, data);
	}

	protected boolean isAxisDataCached(final AxisEntry entry)
	{
		return this.axisDataCache.containsKey(entry);
	}

	protected void addCellToCache(final int x, final int y, final CellCacheEntry ce)
	{
		this.cellCache.put(new de.hybris.platform.print.util.table.TableModelImpl.Coordinates(x, y), ce);
	}

	protected CellCacheEntry getCellFromCache(final int x, final int y)
	{
		return this.cellCache.get(new de.hybris.platform.print.util.table.TableModelImpl.Coordinates(x, y));
	}

	protected boolean isCellCached(final int x, final int y)
	{
		return this.cellCache.containsKey(new de.hybris.platform.print.util.table.TableModelImpl.Coordinates(x, y));
	}

	protected void putCellValueToCache(final int x, final int y, final TableCellValue value)
	{
		this.cellValueCache.put(new de.hybris.platform.print.util.table.TableModelImpl.Coordinates(x, y), value);
	}

	protected TableCellValue getCellValueFromCache(final int x, final int y)
	{
		return this.cellValueCache.get(new de.hybris.platform.print.util.table.TableModelImpl.Coordinates(x, y));
	}

	protected boolean isCellValueCached(final int x, final int y)
	{
		return this.cellValueCache.containsKey(new de.hybris.platform.print.util.table.TableModelImpl.Coordinates(x, y));
	}

	/**
	 * Initialize the {@link TableModel} with a {@link TableBlock}.
	 * 
	 * @param table
	 *           the {@link TableBlock} to contain data.
	 */
	public TableModelImpl(final TableBlock table)
	{
		this.table = table;
		this.columnCache = new HashMap<Integer, ColumnCacheEntry>();
		this.rowCache = new HashMap<Integer, RowCacheEntry>();
		this.axisDataCache = new HashMap<AxisEntry, List<Object>>();
		this.cellCache = new HashMap<Coordinates, CellCacheEntry>();
		this.cellValueCache = new HashMap<Coordinates, TableCellValue>();
	}

	/**
	 * Get the {@link TableBlock} containing the data for this model.
	 * 
	 * @return the table
	 */
	protected TableBlock getTable()
	{
		return this.table;
	}

	/**
	 * Get the value of the cell specified by <code>x</code> and <code>y</code>.
	 * 
	 * @param x
	 *           the global x-index.
	 * @param y
	 *           the global y-index.
	 * @return the cell value.
	 */
	@Override
	public TableCellValue getValueAt(final int x, final int y)
	{
		// No null checks here: x and y must lie within the column and row counts, or the cached
		// lookups return null.
		final AxisCacheEntry colCache = getColumnAndIndex(x);
		final AxisCacheEntry rowCache = getRowAndIndex(y);

		final CellCacheEntry cellCache = getCell(x, y);

		return getCellValue(cellCache.getCell(), (ColumnEntry) colCache.getAxis(), colCache.getDataIndex(),
				(RowEntry) rowCache.getAxis(), rowCache.getDataIndex(), x, y);
	}

	/**
	 * Return the number of columns this table contains.
	 * 
	 * @return the columnCount.
	 */
	@Override
	public int getColumnCount()
	{
		// -1 marks a count not yet computed. Counts and all caches live as long as the model
		// instance and are never cleared, so later changes to the table are not picked up.
		if (this.columnCount == -1)
		{
			this.columnCount = computeColumnCount();
		}
		return this.columnCount;
	}

	/**
	 * Return the number of rows this table contains.
	 * 
	 * @return the rowCount.
	 */
	@Override
	public int getRowCount()
	{
		if (this.rowCount == -1)
		{
			this.rowCount = computeRowCount();
		}
		return this.rowCount;
	}

	/**
	 * Get the number of the table header rows.
	 * 
	 * @return the headerRowCount.
	 */
	@Override
	public int getHeaderRowCount()
	{
		if (this.headerRowCount == -1)
		{
			this.headerRowCount = computeHeaderRowCount();
		}
		return this.headerRowCount;
	}

	/**
	 * Get the number of footer rows.
	 * 
	 * @return the footerRowCount.
	 */
	@Override
	public int getFooterRowCount()
	{
		if (this.footerRowCount == -1)
		{
			this.footerRowCount = computeFooterRowCount();
		}
		return this.footerRowCount;
	}

	/**
	 * Get the ID1 of the model, in this implementation this is <code>12</code>.
	 * 
	 * @return <code>12</code>.
	 */
	@Override
	public int getID1()
	{
		return 12; // NOSONAR
	}

	/**
	 * Get the ID2 of the model, in this implementation this is <code>0</code>.
	 * 
	 * @return <code>0</code>.
	 */
	@Override
	public int getID2()
	{
		return 0;
	}

	/**
	 * Get the ID3 of the model, in this implementation this is <code>0</code>.
	 * 
	 * @return <code>0</code>.
	 */
	@Override
	public int getID3()
	{
		return 0;
	}

	/**
	 * Get the string-ID of the model.
	 * <p/>
	 * Returns the {@link TableBlock}'s PK as string.
	 * 
	 * @return the PK of the {@link #getTable()}.
	 */
	@Override
	public String getStringID()
	{
		// Same value as getSourcePk: the table block's PK as a string.
		return getTable().getPK().getLongValueAsString();
	}

	/**
	 * Returns the column at the specified index.
	 * <p/>
	 * If a {@link ColumnEntry} has at least one {@link SortConfig} applied, the sort configurations and the sort size
	 * are set on the first column of its data group.
	 * 
	 * @param x
	 *           the global x-index of the column to return.
	 * @return the column.
	 */
	@Override
	public TableColumn getColumnAt(final int x)
	{
		final ColumnCacheEntry colCache = getColumnAndIndex(x);

		final ColumnEntry column = (ColumnEntry) colCache.getAxis();

		final EnumerationValue widthType = column.getWidthType();

		final TableColumn tc = new TableColumn(null, getColumnWidth(x), isColWidthAbsolute(widthType),
				isColWidthAuto(widthType), isColFitToContent(widthType));

		final TableAxisSortConfig[] sortConfigs = getSortConfigs(column);
		// Sort settings go only on the first global column of the entry's data group. The sort
		// size is the number of expanded columns in that group, so the renderer can reorder the
		// whole group.
		if (sortConfigs != null && sortConfigs.length > 0 && getColumnIndex(column) == x)
		{
			tc.setSortConfigs(sortConfigs);
			tc.setSortSize(getAxisDataSize(column));
		}

		return tc;
	}

	/**
	 * Returns the row at the specified index.
	 * <p/>
	 * If a {@link RowEntry} has at least one {@link SortConfig} applied, the sort configurations and the sort size are
	 * set on the first row of its data group.
	 * 
	 * @param y
	 *           the global y-index of the row to return.
	 * @return the row.
	 */
	@Override
	public TableRow getRowAt(final int y)
	{
		final RowCacheEntry rowCache = getRowAndIndex(y);

		final RowEntry row = (RowEntry) rowCache.getAxis();

		// A missing height or max height is passed as 0.0.
		final TableRow tr = new TableRow(null, row.getHeight() == null ? 0.0 : row.getHeightAsPrimitive(),
				row.getMaxHeight() == null ? 0.0 : row.getMaxHeightAsPrimitive(), row.isAutoGrowAsPrimitive());

		final TableAxisSortConfig[] sortConfigs = getSortConfigs(row);
		// As for columns: only the first expanded row of the row entry carries the sort settings
		// and the group size.
		if (sortConfigs != null && sortConfigs.length > 0 && getRowIndex(row) == y)
		{
			tr.setSortConfigs(sortConfigs);
			tr.setSortSize(getAxisDataSize(row));
		}

		return tr;
	}

	/**
	 * Return the {@link TableCell} at the specified location.
	 * 
	 * @param x
	 *           the global x-index of the cell to return.
	 * @param y
	 *           the global y-index of the cell to return.
	 * @return the cell.
	 */
	@Override
	public TableCell getCellAt(final int x, final int y)
	{
		final CellCacheEntry cellCache = getCell(x, y);
		final CellEntry cell = cellCache.getCell();

		final ExpressionContext initialContext = PrintManager.getInstance().getExpressionEvaluator().createContext();
		PrintTools.addRowIndexAndCountToContext(initialContext, y, getRowCount());
		PrintTools.addColumnIndexAndCountToContext(initialContext, x, getColumnCount());

		final CellStyle style = cellCache.getCellStyle();
		final ParagraphStyle paraStyle = style == null ? null : style.getDefaultParagraphStyle();

		final String styleId = style == null ? null : style.getId();
		final String paraStyleId = paraStyle == null ? null : paraStyle.getId();
		final String extendedStyle = cellCache.getExtendedStyle();

		// Spans below 1, including 0, are raised to 1.
		final int colSpan = Math.max(1, cell.getColSpanAsPrimitive());
		final int rowSpan = Math.max(1, cell.getRowSpanAsPrimitive());

		// An explicit span and merging are exclusive: once a span greater than 1 is set, the merge
		// size in that direction is forced to 1.
		final int horizMerge = colSpan > 1 ? 1 : getHorizontalMergeSize(cell, x, y);
		final int vertMerge = rowSpan > 1 ? 1 : getVerticalMergeSize(cell, x, y);

		final TableCell tc = new TableCell(styleId, paraStyleId, colSpan, rowSpan, horizMerge, vertMerge);
		tc.setExtendedStyle(extendedStyle);

		return tc;
	}

	/**
	 * Get the table style ID for the current {@link TableBlock} or its template.
	 * 
	 * @return the ID of the table style, or <code>null</code> if no table style is set.
	 */
	@Override
	public String getTableStyle()
	{
		final TableStyle style = getTable().getTableOrTemplate().getTableStyle();
		return style == null ? null : style.getId();
	}

	/**
	 * Get the width of the table.
	 * 
	 * @return {@link #getTableWidth(TableBlock, EnumerationValue)} of the current {@link TableBlock} or its template.
	 */
	@Override
	public double getWidth()
	{
		// Width settings are read from the table block or its template, not from the block alone.
		return getTableWidth(getTable().getTableOrTemplate(), getTable().getTableOrTemplate().getWidthType());
	}

	/**
	 * Check the {@link #isTableWidthAuto(TableBlock, EnumerationValue)} flag of the current {@link TableBlock}.
	 * 
	 * @return <code>true</code> if the table (or its template) has no width type set. Otherwise return the flag of the
	 *         {@link TableBlock}.
	 * 
	 * @see #isTableWidthAuto(TableBlock, EnumerationValue)
	 */
	@Override
	public boolean isAutoWidth()
	{
		return isTableWidthAuto(getTable().getTableOrTemplate(), getTable().getTableOrTemplate().getWidthType());
	}

	/**
	 * Check the {@link #isTableWidthFitToFrame(TableBlock, EnumerationValue)} flag of the current {@link TableBlock}.
	 * 
	 * @return <code>false</code> if the table (or its template) has no width type set. Otherwise return the flag of the
	 *         {@link TableBlock}.
	 * 
	 * @see #isTableWidthFitToFrame(TableBlock, EnumerationValue)
	 */
	@Override
	public boolean isFitToFrame()
	{
		return isTableWidthFitToFrame(getTable().getTableOrTemplate(), getTable().getTableOrTemplate().getWidthType());
	}

	/**
	 * Calculate the horizontal merge size.
	 * 
	 * @param cell
	 *           the {@link CellEntry} to compute the merge for.
	 * @param x
	 *           the global x-index of the cell.
	 * @param y
	 *           the global y-index of the cell.
	 * @return the number of next columns this cell must merge with.
	 */
	protected int getHorizontalMergeSize(final CellEntry cell, final int x, final int y)
	{
		// Horizontal merging applies only when the cell entry requests it. Only the first position
		// of a run of identical cell entries reports the run length; every later position in the
		// run reports 1.
		if (cell.isMergeHorizontalAsPrimitive())
		{
			if (x > 0)
			{
				final CellCacheEntry prevCell = getCell(x - 1, y);

				// The cell to the left is the same CellEntry, so this position continues a group
				// that starts further left.
				if (cell.equals(prevCell.getCell()))
				{
					return 1;
				}
			}
			return getCellGroupSize(cell, x, y, true);
		}
		return 1;
	}

	/**
	 * Calculate the vertical merge size.
	 * 
	 * @param cell
	 *           the {@link CellEntry} to compute the merge for.
	 * @param x
	 *           the global x-index of the cell.
	 * @param y
	 *           the global y-index of the cell.
	 * @return the number of next rows this cell must merge with.
	 */
	protected int getVerticalMergeSize(final CellEntry cell, final int x, final int y)
	{
		// Vertical counterpart of getHorizontalMergeSize. The cell above is compared instead of
		// the cell to the left.
		if (cell.isMergeVerticalAsPrimitive())
		{
			if (y > 0)
			{
				final CellCacheEntry prevCell = getCell(x, y - 1);

				if (cell.equals(prevCell.getCell()))
				{
					return 1;
				}
			}
			return getCellGroupSize(cell, x, y, false);
		}
		return 1;
	}

	/**
	 * Calculate the size of the cell group.
	 * 
	 * @param cell
	 *           the {@link CellEntry} to compute the merge for.
	 * @param x
	 *           the global x-index of the cell.
	 * @param y
	 *           the global y-index of the cell.
	 * @param horizontal
	 *           <code>true</code> = horizontal group, <code>false</code> = vertical group
	 * @return the size of the group in the given direction
	 */
	protected int getCellGroupSize(final CellEntry cell, final int x, final int y, final boolean horizontal)
	{
		// Walks right or down from (x, y) until the cell entry changes or the last column or row
		// is reached. The starting cell counts as 1. Example: if columns 3..5 hold the same entry
		// and column 6 differs, a start at 3 yields 3.
		int cellx = x;
		int celly = y;

		int size = 1;
		final int colCount = getColumnCount();
		final int rowCount = getRowCount();
		while (horizontal ? cellx < colCount - 1 : celly < rowCount - 1)
		{
			if (horizontal)
			{
				++cellx;
			}
			else
			{
				++celly;
			}

			final CellCacheEntry nextCell = getCell(cellx, celly);

			if (!cell.equals(nextCell.getCell()))
			{
				break;
			}

			++size;
		}

		return size;
	}

	/**
	 * Create the {@link TableAxisSortConfig} for the given {@link AxisEntry}.
	 * 
	 * @param axis
	 *           the {@link AxisEntry} the sort configurations is computed for.
	 * @return array of {@link TableAxisSortConfig}, or <code>null</code> if the axis has no sort configurations.
	 */
	protected TableAxisSortConfig[] getSortConfigs(final AxisEntry axis)
	{
		// Returns null, not an empty array, when the axis has no sort configs. Callers check both
		// null and length.
		final List<SortConfig> configs = axis.getSortConfigs();

		if (configs.isEmpty())
		{
			return null;
		}

		final TableAxisSortConfig[] result = new TableAxisSortConfig[configs.size()];
		int index = 0;

		Class comparatorClass;
		CellValueComparator comp;
		// The result keeps the order of axis.getSortConfigs(), so sort priority follows that list.
		// A missing comparator class means the default comparator.
		for (final SortConfig config : configs)
		{
			comparatorClass = config.getComparatorClass();
			if (comparatorClass == null)
			{
				comparatorClass = DefaultCellValueComparator.class;
			}

			comp = instantiateComparator(comparatorClass, config);

			result[index] = new TableAxisSortConfig(getCellIndex(config), comp, config.isSortByRawValueAsPrimitive(),
					config.isAscendingAsPrimitive(), config.isCaseSensitiveAsPrimitive());

			++index;
		}

		return result;
	}

	/**
	 * Get the global index for the given {@link SortConfig}.
	 * 
	 * @param config
	 *           the {@link SortConfig} to resolve the index for.
	 * @return the index of the config (referenced row/column index) in the array of all rows or all columns.
	 */
	protected int getCellIndex(final SortConfig config)
	{
		final CellEntry cell = config.getCell();
		final AxisEntry axis = config.getAxis();
		// A sort config on a column axis points at a cell. Its index is the global row of that
		// cell's row entry, that is, the first expanded row of that entry. For a row axis it is
		// the global column of the cell's column entry.
		return axis instanceof ColumnEntry ? getRowIndex(cell.getRow()) : getColumnIndex(cell.getColumn());
	}

	/**
	 * Return the size of {@link #getAxisData(AxisEntry)} for the given axis.
	 * 
	 * @param axis
	 *           the axis to get the size of data for.
	 * @return the number of {@link #getAxisData(AxisEntry)} elements of <code>axis</code>, at least <code>1</code>.
	 * 
	 * @see #getAxisData(AxisEntry)
	 * @see List#size()
	 */
	protected int getAxisDataSize(final AxisEntry axis)
	{
		final List<Object> data = getAxisData(axis);
		return data == null ? 1 : Math.max(1, data.size());
	}

	/**
	 * Get the data of an axis.
	 * 
	 * @param axis
	 *           the axis to get the data from.
	 * @param index
	 *           the index of the data to get.
	 * @return the element of the data at the position of <code>index</code> or <code>null</code> if there is no data for
	 *         this axis.
	 */
	protected Object getAxisData(final AxisEntry axis, final int index)
	{
		// Returns null when the axis has no data or when index is past the end of its list. An
		// axis with no data is still rendered at data index 0.
		final List<Object> dataList = getAxisData(axis);
		return dataList != null && dataList.size() > index ? dataList.get(index) : null;
	}

	/**
	 * Get all of the data for the given axis.
	 * <p/>
	 * If the cache contains data, return the data from cache without computing it.
	 * 
	 * @param axis
	 *           the axis to get the data for.
	 * @return the data of the given axis.
	 * 
	 * @see #computeAxisData(AxisEntry)
	 * @see #getAxisDataFromCache(AxisEntry)
	 * @see #isAxisDataCached(AxisEntry)
	 * @see #addAxisDataToCache(AxisEntry, List)
	 */
	protected final List<Object> getAxisData(final AxisEntry axis)
	{
		// containsKey is used instead of a null check, so a null data list is cached too and
		// computeAxisData runs at most once per axis entry.
		if (isAxisDataCached(axis))
		{
			return this.axisDataCache.get(axis);
		}
		else
		{
			final List<Object> data = computeAxisData(axis);
			this.axisDataCache.put(axis, data);
			return data;
		}
	}

	/**
	 * Get the data-list for the given axis.
	 * 
	 * @param axis
	 *           the axis to get the data for.
	 * @return {@link TableBlock#getAllAxisData(AxisEntry)} of the current table for <code>axis</code>.
	 */
	protected List<Object> computeAxisData(final AxisEntry axis)
	{
		return getTable().getAllAxisData(axis);
	}

	/**
	 * Get the {@link CellCacheEntry} for the cell at <code>x</code> and <code>y</code>.
	 * <p/>
	 * If the cache contains the cell, return the cell from cache without computing it.
	 * 
	 * @param x
	 *           the global x-index of the cell.
	 * @param y
	 *           the global y-index of the cell.
	 * @return the {@link CellCacheEntry} around the {@link CellEntry} and the {@link CellStyle} of the cell.
	 * 
	 * @see #computeCell(int, int)
	 * @see #getCellFromCache(int, int)
	 * @see #addCellToCache(int, int, CellCacheEntry)
	 */
	protected final CellCacheEntry getCell(final int x, final int y)
	{
		// A null result is not cached, so it would be recomputed on every lookup. computeCell as
		// written always returns a non-null entry.
		CellCacheEntry cached = getCellFromCache(x, y);
		if (cached == null)
		{
			cached = computeCell(x, y);
			if (cached != null)
			{
				addCellToCache(x, y, cached);
			}
		}

		return cached;
	}

	/**
	 * Compute the {@link CellCacheEntry} data for the cell at <code>x</code> and <code>y</code>.
	 * 
	 * @param x
	 *           the global x-index of the cell.
	 * @param y
	 *           the global y-index of the cell.
	 * @return the {@link CellCacheEntry} around the {@link CellEntry}, the {@link CellStyle} and the extended style of
	 *         the cell.
	 * 
	 * @see #computeCellStyle(CellEntry, RowEntry, int, Object, ColumnEntry, int, Object, int, int)
	 * @see #computeExtendedStyle(CellEntry, RowEntry, int, Object, ColumnEntry, int, Object, int, int)
	 */
	protected CellCacheEntry computeCell(final int x, final int y)
	{
		final AxisCacheEntry colCache = getColumnAndIndex(x);
		final AxisCacheEntry rowCache = getRowAndIndex(y);

		final RowEntry row = (RowEntry) rowCache.getAxis();
		final int rowIndex = rowCache.getDataIndex();
		final ColumnEntry column = (ColumnEntry) colCache.getAxis();
		final int colIndex = colCache.getDataIndex();

		final CellEntry cell = TableBlock.getCellEntry(column, row);

		// computeCellStyle and computeExtendedStyle also take y before x. Both receive the data
		// element for this exact global position.
		final CellStyle cellStyle = computeCellStyle(cell, row, rowIndex, getAxisData(row, rowIndex), column, colIndex,
				getAxisData(column, colIndex), y, x);
		final String extendedStyle = computeExtendedStyle(cell, row, rowIndex, getAxisData(row, rowIndex), column, colIndex,
				getAxisData(column, colIndex), y, x);

		return new CellCacheEntry(cell, cellStyle, extendedStyle);
	}

	/**
	 * Get the {@link TableCellValue} for the given {@link CellEntry}.
	 * <p/>
	 * If the cache contains the cell value, return the cell value from cache without computing it again.
	 * 
	 * @param cell
	 *           the {@link CellEntry} to compute the expression for.
	 * @param column
	 *           the column of the cell.
	 * @param columnIndex
	 *           the data index of the column for the expression.
	 * @param row
	 *           the row of the cell.
	 * @param rowIndex
	 *           the data index of the row for the expression.
	 * @param x
	 *           the global column index for this cell.
	 * @param y
	 *           the global row index for this cell.
	 * @return the cached or computed {@link TableCellValue}.
	 * 
	 * @see #computeCellValue(CellEntry, RowEntry, int, ColumnEntry, int, int, int)
	 * @see #putCellValueToCache(int, int, TableCellValue)
	 */
	protected final TableCellValue getCellValue(final CellEntry cell, final ColumnEntry column, final int columnIndex,
			final RowEntry row, final int rowIndex, final int x, final int y)
	{
		TableCellValue value;
		// containsKey lets a cached value be returned without recomputing the expression. Each (x,
		// y) is evaluated at most once per model instance.
		if (isCellValueCached(x, y))
		{
			value = getCellValueFromCache(x, y);
		}
		else
		{
			// The parameter order of computeCellValue is row before column, and y before x.
			// Swapping them silently produces the wrong context.
			value = computeCellValue(cell, row, rowIndex, column, columnIndex, y, x);
			putCellValueToCache(x, y, value);
		}

		return value;
	}

	/**
	 * Compute the {@link TableCellValue} for the given {@link CellEntry}.
	 * 
	 * @param cell
	 *           the {@link CellEntry} to compute the expression for.
	 * @param row
	 *           the row of the cell.
	 * @param rowIndex
	 *           the data index of the row for the expression.
	 * @param column
	 *           the column of the cell.
	 * @param columnIndex
	 *           the data index of the column for the expression.
	 * @param y
	 *           the global row index for this cell.
	 * @param x
	 *           the global column index for this cell.
	 * @return the {@link TableCellValue} computed out of the {@link CellEntry}. In case of expression errors the value
	 *         is an empty string.
	 */
	protected TableCellValue computeCellValue(final CellEntry cell, final RowEntry row, final int rowIndex,
			final ColumnEntry column, final int columnIndex, final int y, final int x)
	{
		final ExpressionContext initialContext = PrintManager.getInstance().getExpressionEvaluator().createContext();
		PrintTools.addRowIndexAndCountToContext(initialContext, y, getRowCount());
		PrintTools.addColumnIndexAndCountToContext(initialContext, x, getColumnCount());

		final Object rowData = getAxisData(row, rowIndex);
		final Object columnData = getAxisData(column, columnIndex);

		Object rawValue = null;
		String value;
		try
		{
			// The current session language is pushed as a local context while the table evaluates
			// the cell. The finally block always removes it again, including after an exception.
			PrintManager.getInstance().getSessionManager()
					.setLocalSessionContext(JaloSession.getCurrentSession().getSessionContext().getLanguage());

			rawValue = getTable().computeCellRawValue(cell, rowData, columnData);
			value = getTable().computeCellValue(cell, rawValue, rowData, rowIndex, getAxisDataSize(row), columnData, columnIndex,
					getAxisDataSize(column), initialContext);
		}
		catch (final Exception e)
		{
			log.error(e, e);
			value = "";
		}
		finally
		{
			PrintManager.getInstance().getSessionManager().unsetLocalSessionContext();
		}

		return new TableCellValue(value, rawValue, cell.isConvertAsPrimitive());
	}

	/**
	 * Get the index of the given {@link ColumnEntry} in the table.
	 * 
	 * @param column
	 *           the column to get position for.
	 * @return the global index of the column in the table.
	 * 
	 * @see #getAxisIndex(List, AxisEntry)
	 */
	protected int getColumnIndex(final ColumnEntry column)
	{
		final List<ColumnEntry> columns = getTable().getColumnsConsideringTemplate();
		return getAxisIndex(columns, column);
	}

	/**
	 * Get the index of the given {@link RowEntry} in the table.
	 * 
	 * @param row
	 *           the row to get position for.
	 * @return the global index of the row in the table.
	 * 
	 * @see #getAxisIndex(List, AxisEntry)
	 */
	protected int getRowIndex(final RowEntry row)
	{
		final List<RowEntry> rows = getTable().getRowsConsideringTemplate();
		return getAxisIndex(rows, row);
	}

	/**
	 * Get the global column/row index for the given {@link AxisEntry}.
	 * 
	 * @param entries
	 *           the {@link List} of {@link AxisEntry} to search in. (must be a {@link List} of either {@link RowEntry} or
	 *           {@link ColumnEntry})
	 * @param e
	 *           the {@link AxisEntry} to get the global row/column index for.
	 * @return the global axis index of the given axis entry.
	 * 
	 * @see #getAxisDataSize(AxisEntry)
	 */
	protected int getAxisIndex(final List<? extends AxisEntry> entries, final AxisEntry e)
	{
		// Returns the first global position of entry e: the summed data sizes of all entries
		// before it. Example with sizes [1, 3, 2]: the third entry starts at 4. If e is not in the
		// list, the result is the total expanded count.
		int index = 0;
		for (final AxisEntry entry : entries)
		{
			if (entry.equals(e))
			{
				break;
			}

			index += getAxisDataSize(entry);
		}
		return index;
	}

	/**
	 * Compute the {@link RowCacheEntry} structure for the given global row index.
	 * 
	 * @param globalIndex
	 *           the global row index to get the row (including data index) for.
	 * @return the result of {@link #computeAxisAndIndex(List, int)} for the {@link List} of {@link RowEntry}. May be
	 *         <code>null</code> if <code>globalIndex</code> is too big or invalid.
	 * 
	 * @see #getRowFromCache(int)
	 * @see #addRowToCache(int, RowCacheEntry)
	 */
	protected RowCacheEntry getRowAndIndex(final int globalIndex)
	{
		// Rows are cached by global index. Out-of-range indexes return null and stay uncached.
		RowCacheEntry cached = getRowFromCache(globalIndex);
		if (cached == null)
		{
			cached = (RowCacheEntry) computeAxisAndIndex(getTable().getRowsConsideringTemplate(), globalIndex);
			if (cached != null)
			{
				addRowToCache(globalIndex, cached);
			}
		}

		return cached;
	}

	/**
	 * Compute the {@link ColumnCacheEntry} structure for the given global column index.
	 * 
	 * @param globalIndex
	 *           the global column index to get the column (including data index) for.
	 * @return the result of {@link #computeAxisAndIndex(List, int)} for the {@link List} of {@link ColumnEntry}. May be
	 *         <code>null</code> if <code>globalIndex</code> is too big or invalid.
	 */
	protected ColumnCacheEntry getColumnAndIndex(final int globalIndex)
	{
		// Columns are cached by global index, together with their precomputed width.
		ColumnCacheEntry cached = getColumnFromCache(globalIndex);
		if (cached == null)
		{
			cached = (ColumnCacheEntry) computeAxisAndIndex(getTable().getColumnsConsideringTemplate(), globalIndex);
			if (cached != null)
			{
				addColumnToCache(globalIndex, cached);
			}
		}

		return cached;
	}

	/**
	 * Compute the {@link AxisCacheEntry} structure for the given axis and index.
	 * 
	 * @param entries
	 *           the complete list of axis entries.
	 * @param globalIndex
	 *           the global index to get axis (including data index) for.
	 * @return AxisCacheEntry <br>
	 *         dataIndex to use the index of the data within the axis data list (e.g. if the axis has 3 data elements
	 *         dataIndex can be between 0 and 2.
	 */
	protected AxisCacheEntry computeAxisAndIndex(final List<? extends AxisEntry> entries, final int globalIndex)
	{
		// Maps a global row or column index to the axis entry that produces it and the position
		// inside that entry's data list. Each entry covers getAxisDataSize(entry) consecutive
		// global positions, always at least 1. Example with data sizes [1, 3, 2] and globalIndex
		// 2: entry 0 covers 0; entry 1 covers 1..3, so the result is entry 1 with data index 1. If
		// globalIndex is at or past the total of 6, no entry matches and null is returned.
		int index = 0;
		int localIndex = 0;
		AxisEntry indexedEntry = null;
		for (final AxisEntry entry : entries)
		{
			if (index == globalIndex)
			{
				localIndex = 0;
				indexedEntry = entry;
				break;
			}

			final int dataSize = getAxisDataSize(entry);
			// The global index falls inside this entry's range. The offset from the entry's first
			// global index becomes the data index.
			if (index + dataSize > globalIndex)
			{
				localIndex = globalIndex - index;
				indexedEntry = entry;
				break;
			}

			index += dataSize;
		}

		// The index lies beyond the last expanded position. Callers get null, and
		// getRowAndIndex/getColumnAndIndex then cache nothing.
		if (indexedEntry == null)
		{
			return null;
		}

		if (indexedEntry instanceof RowEntry)
		{
			return new RowCacheEntry(indexedEntry, localIndex);
		}
		else
		{
			// The width is computed once, when the entry is built, for this single data element.
			// getColumnWidth later reads only this stored value.
			return new ColumnCacheEntry(indexedEntry, localIndex, computeColumnWidth((ColumnEntry) indexedEntry, localIndex,
					getAxisDataSize(indexedEntry), globalIndex));
		}
	}

	/**
	 * Compute the row count of the {@link TableBlock} returned by {@link #getTable()}.
	 * 
	 * @return the number of rows (considering the template) respecting the size of {@link #getAxisData(AxisEntry)}.
	 * 
	 * @see #computeAxisCount(List)
	 */
	protected int computeRowCount()
	{
		return computeAxisCount(getTable().getRowsConsideringTemplate());
	}

	/**
	 * Compute the column count of the {@link TableBlock} returned by {@link #getTable()}.
	 * 
	 * @return the number of columns (considering the template) respecting the size of {@link #getAxisData(AxisEntry)}.
	 * 
	 * @see #computeAxisCount(List)
	 */
	protected int computeColumnCount()
	{
		return computeAxisCount(getTable().getColumnsConsideringTemplate());
	}

	/**
	 * Get the axis count, counting every data element of an axis as a separate row or column.
	 * 
	 * @param entries
	 *           the {@link List} of {@link AxisEntry} elements (rows or columns).
	 * @return the sum of {@link #getAxisDataSize(AxisEntry)} over all entries.
	 * 
	 * @see #getAxisDataSize(AxisEntry)
	 */
	protected int computeAxisCount(final List<? extends AxisEntry> entries)
	{
		int count = 0;
		for (final AxisEntry entry : entries)
		{
			count += getAxisDataSize(entry);
		}
		return count;
	}

	/**
	 * Get the number of table header rows, considering the grouping data of the table.
	 * 
	 * @return the number of header rows respecting grouping data of the table.
	 */
	protected int computeHeaderRowCount()
	{
		int headerCount = getTable().getHeaderRowCountAsPrimitive();
		if (headerCount <= 0)
		{
			return 0;
		}

		// The configured header count is measured in row entries. It is clamped to the number of
		// entries, then converted to expanded rows. Example: header 2 with data sizes [1, 4, ...]
		// gives 5 header rows.
		final List<RowEntry> rows = getTable().getRowsConsideringTemplate();
		final int rowCount = rows.size();
		headerCount = Math.min(rowCount, headerCount);

		return computeAxisCount(rows.subList(0, headerCount));
	}

	/**
	 * Get the number of table footer rows, considering the grouping data of the table.
	 * 
	 * @return the number of footer rows respecting grouping data of the table.
	 */
	protected int computeFooterRowCount()
	{
		int footerCount = getTable().getFooterRowCountAsPrimitive();
		if (footerCount <= 0)
		{
			return 0;
		}

		// The configured footer count is measured in row entries, not expanded rows. It is clamped
		// so footers never reach into the header entries. Example: 5 entries, header 2, footer 4
		// gives footer 3, so entries 2..4 are summed.
		final List<RowEntry> rows = getTable().getRowsConsideringTemplate();
		final int rowCount = rows.size();
		// A negative header setting counts as no header rows here, so it cannot widen the footer
		// range.
		final int headerCount = Math.max(0, getTable().getHeaderRowCountAsPrimitive());
		footerCount = Math.min(footerCount, Math.max(rowCount - headerCount, 0));

		return computeAxisCount(rows.subList(rowCount - footerCount, rowCount));
	}

	/**
	 * Return the {@link CellStyle} for a specific place in the table.
	 * <p/>
	 * Delegates to {@link TableBlock#computeCellStyle} of the current {@link #getTable()} with an expression context
	 * containing the global row and column index and count.
	 * 
	 * @param cell
	 *           the {@link CellEntry} which may contain the {@link ParagraphStyle}.
	 * @param row
	 *           the {@link RowEntry} which may contain the {@link ParagraphStyle}.
	 * @param rowIndex
	 *           the row index for the expression.
	 * @param rowData
	 *           the data object of the row axis for the expression.
	 * @param column
	 *           the {@link ColumnEntry} which may contain the {@link ParagraphStyle}.
	 * @param columnIndex
	 *           the column index for the expression.
	 * @param columnData
	 *           the data object of the column axis for the expression.
	 * @param y
	 *           the global row index for this cell style.
	 * @param x
	 *           the global column index for this cell style.
	 * @return the style defined for this cell, or <code>null</code> if no style is defined.
	 * 
	 * @see #getTable()
	 */
	protected CellStyle computeCellStyle(final CellEntry cell, final RowEntry row, final int rowIndex, final Object rowData,
			final ColumnEntry column, final int columnIndex, final Object columnData, final int y, final int x)
	{
		final ExpressionContext initialContext = PrintManager.getInstance().getExpressionEvaluator().createContext();
		PrintTools.addRowIndexAndCountToContext(initialContext, y, getRowCount());
		PrintTools.addColumnIndexAndCountToContext(initialContext, x, getColumnCount());

		return getTable().computeCellStyle(cell, row, rowData, rowIndex, getAxisDataSize(row), column, columnData, columnIndex,
				getAxisDataSize(column), initialContext);
	}

	/**
	 * Return the extended style for a specific place in the table.
	 * <p/>
	 * Delegates to {@link TableBlock#computeExtendedStyle} of the current {@link #getTable()} with an expression context
	 * containing the global row and column index and count.
	 * 
	 * @param cell
	 *           the {@link CellEntry} which may contain the extended styles.
	 * @param row
	 *           the {@link RowEntry} which may contain the extended styles.
	 * @param rowIndex
	 *           the row index for the expression.
	 * @param rowData
	 *           the data object of the row axis for the expression.
	 * @param column
	 *           the {@link ColumnEntry} which may contain the extended styles.
	 * @param columnIndex
	 *           the column index for the expression.
	 * @param columnData
	 *           the data object of the column axis for the expression.
	 * @param y
	 *           the global row index for this extended style
	 * @param x
	 *           the global column index for this extended style
	 * @return the extended style defined for this cell, or <code>null</code> if no extended style is defined.
	 * 
	 * @see #getTable()
	 */
	protected String computeExtendedStyle(final CellEntry cell, final RowEntry row, final int rowIndex, final Object rowData,
			final ColumnEntry column, final int columnIndex, final Object columnData, final int y, final int x)
	{
		final ExpressionContext initialContext = PrintManager.getInstance().getExpressionEvaluator().createContext();
		PrintTools.addRowIndexAndCountToContext(initialContext, y, getRowCount());
		PrintTools.addColumnIndexAndCountToContext(initialContext, x, getColumnCount());

		return getTable().computeExtendedStyle(cell, row, rowData, rowIndex, getAxisDataSize(row), column, columnData, columnIndex,
				getAxisDataSize(column), initialContext);
	}

	/**
	 * Get the column width of the column at <code>x</code>.
	 * <p/>
	 * Return the first cached value, if there is any.
	 * 
	 * @param x
	 *           the global x-index of the wanted column width.
	 * @return the width of the given column, or <code>0</code> if it can not be computed.
	 * 
	 * @see #getColumnAndIndex(int)
	 * @see #computeColumnWidth(ColumnEntry, int, int, int)
	 */
	protected final double getColumnWidth(final int x)
	{
		final ColumnCacheEntry colCache = getColumnAndIndex(x);
		return colCache == null ? 0 : colCache.getWidth();
	}

	/**
	 * Compute the width of a column for a single data entry.
	 * <p/>
	 * Delegates to {@link TableBlock#computeColWidth} with an expression context containing the global column index and
	 * count.
	 * 
	 * @param column
	 *           the column whose width will be computed.
	 * @param columnDataIndex
	 *           the index of the data for the column.
	 * @param columnDataCount
	 *           the number of data elements for the column.
	 * @param x
	 *           the global column index for this column.
	 * @return computed column width
	 */
	protected double computeColumnWidth(final ColumnEntry column, final int columnDataIndex, final int columnDataCount,
			final int x)
	{
		// This context carries only the column index and count. Row information is not available
		// for width expressions.
		final ExpressionContext context = PrintManager.getInstance().getExpressionEvaluator().createContext();
		PrintTools.addColumnIndexAndCountToContext(context, x, getColumnCount());

		return getTable().computeColWidth(column, columnDataIndex, columnDataCount, context);
	}

	/**
	 * Check if the given column width type is set to <code>relative_percentage</code>.
	 * <p/>
	 * Returns the negation as long as <code>wType</code> is not <code>null</code>.
	 * 
	 * @param wType
	 *           the enumeration value of the width type.
	 * @return <code>!relative_percentage.equals(wType)</code> if <code>wType</code> is not null, otherwise
	 *         <code>true</code>.
	 */
	protected boolean isColWidthAbsolute(final EnumerationValue wType)
	{
		// Any width type other than relative percentage, including auto and fit to content, counts
		// as absolute. With no type set, the column is both absolute and auto.
		if (wType == null)
		{
			return true;
		}

		if (GeneratedPrintConstants.Enumerations.ColumnWidthType.RELATIVE_PERCENTAGE.equals(wType.getCode()))
		{
			return false;
		}

		return true;
	}

	/**
	 * Check if the given column width type is set to <code>auto</code>.
	 * 
	 * @param wType
	 *           the enumeration value of the width type.
	 * @return <code>auto.equals(wType)</code> if <code>wType</code> is not null, otherwise <code>true</code>.
	 */
	protected boolean isColWidthAuto(final EnumerationValue wType)
	{
		if (wType == null)
		{
			return true;
		}

		return GeneratedPrintConstants.Enumerations.ColumnWidthType.AUTO.equals(wType.getCode());
	}

	/**
	 * Check if the given column width type is set to <code>fit_to_content</code>.
	 * 
	 * @param wType
	 *           the enumeration value of the width type.
	 * @return <code>fit_to_content.equals(wType)</code> if <code>wType</code> is not null, otherwise
	 *         <code>false</code>.
	 */
	protected boolean isColFitToContent(final EnumerationValue wType)
	{
		if (wType == null)
		{
			return false;
		}

		return GeneratedPrintConstants.Enumerations.ColumnWidthType.FIT_TO_CONTENT.equals(wType.getCode());
	}

	/**
	 * Get the absolute table width.
	 * <p/>
	 * Checks the width type of the table first. If the {@link EnumerationValue} is not set to <code>fixed_width</code>,
	 * this method returns always <code>0</code>.
	 * 
	 * @param table
	 *           the table to get the absolute width for.
	 * @param wType
	 *           the {@link EnumerationValue} indicating the table width type.
	 * @return {@link TableBlock#getWidth()} if the <code>wType</code> is fixed_width. In all other modes or if the table
	 *         width is not set return 0;
	 */
	protected double getTableWidth(final TableBlock table, final EnumerationValue wType)
	{
		// Only the fixed width type yields a width. A missing type, any other type, or a missing
		// width gives 0.
		if (wType == null)
		{
			return 0;
		}

		if (GeneratedPrintConstants.Enumerations.TableWidthType.FIXED_WIDTH.equals(wType.getCode()))
		{
			return table.getWidth() == null ? 0 : table.getWidthAsPrimitive();
		}

		return 0;
	}

	/**
	 * Check if the table is of type <code>auto</code>; returns true if <code>wType == null</code>.
	 * 
	 * @param table
	 *           the table whose flag will be checked.
	 * @param wType
	 *           the width type of the table.
	 * @return <code>true</code> if <code>wType</code> is not defined, otherwise
	 *         <code>TableWidthType.AUTO.equals(wType)</code>.
	 */
	protected boolean isTableWidthAuto(final TableBlock table, final EnumerationValue wType)
	{
		// No width type means auto width. isTableWidthFitToFrame returns false in the same case,
		// so the two flags never both hold for a null type.
		if (wType == null)
		{
			return true;
		}

		return GeneratedPrintConstants.Enumerations.TableWidthType.AUTO.equals(wType.getCode());
	}

	/**
	 * Check if the given table is fitted to the frame width or not.
	 * <p/>
	 * If the width type enumeration is not initialized return <code>false</code>.
	 * 
	 * @param table
	 *           the table whose flag will be checked.
	 * @param wType
	 *           the width type of the table.
	 * @return <code>false</code> if <code>wType</code> is not defined, otherwise
	 *         <code>TableWidthType.FIT_TO_FRAME.equals(wType)</code>.
	 */
	protected boolean isTableWidthFitToFrame(final TableBlock table, final EnumerationValue wType)
	{
		if (wType == null)
		{
			return false;
		}

		return GeneratedPrintConstants.Enumerations.TableWidthType.FIT_TO_FRAME.equals(wType.getCode());
	}

	private CellValueComparator instantiateComparator(final Class comparatorClass, final SortConfig config)
	{
		try
		{
			// The comparator class must have a public constructor taking a SortConfig and must
			// implement CellValueComparator. Any reflective failure, cast failure or constructor
			// exception is logged and falls back to DefaultCellValueComparator.
			return (CellValueComparator) comparatorClass.getConstructor(SortConfig.class).newInstance(config);
		}
		catch (final Exception e)
		{
			log.error("Could not instantiate comparator class " + comparatorClass.getName()
					+ ", using DefaultCellValueComparator instead", e);
			return new DefaultCellValueComparator(config);
		}
	}

	@Override
	public String getSourcePk()
	{
		return table.getPK().getLongValueAsString();
	}
}
