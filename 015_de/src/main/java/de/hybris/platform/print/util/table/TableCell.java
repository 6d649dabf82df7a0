/*
 * Layout description of one table cell. The styles and merge counts are fixed at construction,
 * while the column span, row span and extended style can be changed afterwards through setters.
 */
package de.hybris.platform.print.util.table;

public class TableCell
{

	private final String cellStyle;
	private final String defaultParaStyle;
	/**
	 * Stays null until setExtendedStyle is called, because no constructor argument sets it.
	 */
	private String extendedStyle;
	private int colSpan;
	private int rowSpan;
	private final int mergeHorizontal;
	private final int mergeVertical;

	public TableCell(final String cellStyle, final String defaultParaStyle, final int colSpan, final int rowSpan,
			final int mergeHorizontal, final int mergeVertical)
	{
		this.cellStyle = cellStyle;
		this.defaultParaStyle = defaultParaStyle;
		this.colSpan = colSpan;
		this.rowSpan = rowSpan;
		this.mergeHorizontal = mergeHorizontal;
		this.mergeVertical = mergeVertical;
	}

	public String getCellStyle()
	{
		return this.cellStyle;
	}

	public String getDefaultParaStyle()
	{
		return this.defaultParaStyle;
	}

	public int getColSpan()
	{
		return this.colSpan;
	}

	public void setExtendedStyle(final String extendedStyle)
	{
		this.extendedStyle = extendedStyle;
	}

	public String getExtendedStyle()
	{
		return this.extendedStyle;
	}

	/**
	 * Both span setters store any int without validation, so zero or negative spans are kept as
	 * given.
	 */
	public void setColSpan(final int colSpan)
	{
		this.colSpan = colSpan;
	}

	public int getRowSpan()
	{
		return this.rowSpan;
	}

	public void setRowSpan(final int rowSpan)
	{
		this.rowSpan = rowSpan;
	}

	public int getMergeHorizontal()
	{
		return this.mergeHorizontal;
	}

	public int getMergeVertical()
	{
		return this.mergeVertical;
	}
}
