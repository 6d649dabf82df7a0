/*
 * Stores the position and size of a rectangular preview block in four doubles that read -1 until
 * they are set. Subclasses change them only through resize, which reports whether anything
 * changed.
 */
package de.hybris.platform.printcockpit.view.layouts.grid;

import de.hybris.platform.fenleno.view.layouts.grid.PreviewLayoutBlock;

public abstract class AbstractPreviewLayoutBlock implements PreviewLayoutBlock
{

	private double x = -1;
	private double y = -1;
	private double width = -1;
	private double height = -1;

	protected AbstractPreviewLayoutBlock()
	{
		// nothing to initialize
	}


	protected AbstractPreviewLayoutBlock(final double x, final double y, final double width, final double height)
	{
		this.x = x;
		this.y = y;
		this.height = height;
		this.width = width;
	}


	/**
	 * Uses exact double equality: when all four values match it returns false and changes nothing,
	 * otherwise it overwrites all four and returns true.
	 */
	protected boolean resize(final double x, final double y, final double x_size, final double y_size)
	{
		if (this.x == x && this.y == y && width == x_size && height == y_size)
		{
			return false;
		}
		else
		{
			this.x = x;
			this.y = y;
			width = x_size;
			height = y_size;
			return true;
		}
	}

	@Override
	public double getXPos()
	{
		return x;
	}

	@Override
	public double getXSize()
	{
		return width;
	}

	@Override
	public double getYPos()
	{
		return y;
	}

	@Override
	public double getYSize()
	{
		return height;
	}
}
