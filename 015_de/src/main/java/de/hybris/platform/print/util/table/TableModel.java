/*
 * Read-only contract a print table takes its layout from. It covers the row and column counts,
 * per-index axis, cell and value lookups addressed by row then column, and the table-wide style,
 * width, header and footer row counts and identifiers.
 */
package de.hybris.platform.print.util.table;

public abstract interface TableModel
{

	public abstract int getRowCount();

	public abstract int getColumnCount();

	public abstract TableColumn getColumnAt(int column);

	public abstract TableRow getRowAt(int row);

	public abstract TableCell getCellAt(int row, int column);

	public abstract TableCellValue getValueAt(int row, int column);

	public abstract String getTableStyle();

	public abstract double getWidth();

	public abstract boolean isAutoWidth();

	public abstract boolean isFitToFrame();

	public abstract int getHeaderRowCount();

	public abstract int getFooterRowCount();

	public abstract int getID1();

	public abstract int getID2();

	public abstract int getID3();

	public abstract String getStringID();

	public abstract String getSourcePk();
}
