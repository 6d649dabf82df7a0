/*
 * Holds the layout settings of one print table row, which the renderers read: height, maximum
 * height and whether the row may grow, plus a default cell style that is passed to TableAxis.
 */
package de.hybris.platform.print.util.table;

public class TableRow extends TableAxis
{

	private final double height;
	private final double maxHeight;
	/**
	 * Renderers treat a height or maxHeight of zero or less as unset, and the tagged-text renderer
	 * writes an auto-grow tag only when this flag is false.
	 */
	private final boolean autoGrow;
	
	public TableRow(String defaultCellStyle, double height, double maxHeight, boolean autoGrow) 
	{
		super(defaultCellStyle);
		this.height = height;
		this.maxHeight = maxHeight;
		this.autoGrow = autoGrow;
	}

	/**
	 * @return the height
	 */
	public double getHeight() 
	{
		return height;
	}

	/**
	 * @return the maxHeight
	 */
	public double getMaxHeight() 
	{
		return maxHeight;
	}

	/**
	 * @return the autoGrow
	 */
	public boolean isAutoGrow() 
	{
		return autoGrow;
	}
}
