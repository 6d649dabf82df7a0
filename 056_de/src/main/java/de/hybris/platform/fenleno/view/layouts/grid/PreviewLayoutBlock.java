package de.hybris.platform.fenleno.view.layouts.grid;

/**
 * A rectangle given by a position and a size; shared by pages, slots and containers.
 */
public interface PreviewLayoutBlock
{
	/**
	 * @return the xPos
	 */
	public double getXPos();

	/**
	 * @return the yPos
	 */
	public double getYPos();

	/**
	 * @return the xSize
	 */
	public double getXSize();

	/**
	 * @return the ySize
	 */
	public double getYSize();
}
