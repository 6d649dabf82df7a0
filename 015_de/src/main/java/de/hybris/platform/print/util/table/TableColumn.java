/*
 * Column form of TableAxis that adds sizing: a numeric width plus flags saying whether that width
 * is absolute, automatic or fitted to content, all fixed at construction.
 */
package de.hybris.platform.print.util.table;

public class TableColumn extends TableAxis
{

	private final double width;
	private final boolean widthIsAbsolute;
	private final boolean widthIsAuto;
	private final boolean fitToContent;

	public TableColumn(final String defaultCellStyle, final double width, final boolean widthIsAbsolute,
			final boolean widthIsAuto, final boolean fitToContent)
	{
		super(defaultCellStyle);
		// The constructor does not check the flags against each other, so a width can be stored
		// together with widthIsAuto or fitToContent set.
		this.width = width;
		this.widthIsAbsolute = widthIsAbsolute;
		this.widthIsAuto = widthIsAuto;
		this.fitToContent = fitToContent;
	}

	public double getWidth()
	{
		return this.width;
	}

	public boolean isWidthAbsolute()
	{
		return this.widthIsAbsolute;
	}

	public boolean isAutoWidth()
	{
		return this.widthIsAuto;
	}

	public boolean isFitToContent()
	{
		return this.fitToContent;
	}
}
