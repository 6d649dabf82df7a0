/*
 * Adds an alignment and a grid ID, initially -1, to a preview block; both change only through
 * reAlign, which also moves and resizes the page.
 */
package de.hybris.platform.printcockpit.view.layouts.grid;

import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;

public abstract class AbstractPreviewPage extends AbstractPreviewLayoutBlock implements PreviewPage
{
	private PreviewPageAlignment alignment;
	private int gridID = -1;

	protected AbstractPreviewPage(final double x, final double y, final double width, final double height)
	{
		super(x, y, width, height);
	}

	@Override
	public PreviewPageAlignment getAlignment()
	{
		return alignment;
	}

	public boolean reAlign(final PreviewPageAlignment align, final int gridID, final double x, final double y,
			final double xSize, final double ySize)
	{
		// resize is called first, so the geometry is always updated; the result is true when the
		// geometry, grid ID or alignment differed.
		if (this.resize(x, y, xSize, ySize) || this.gridID != gridID || this.alignment != align)
		{

			this.gridID = gridID;
			this.alignment = align;
			return true;
		}

		return false;
	}


	@Override
	public int getGridID()
	{
		return gridID;
	}


}
