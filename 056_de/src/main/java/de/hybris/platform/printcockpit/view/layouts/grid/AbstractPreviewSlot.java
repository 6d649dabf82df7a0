/*
 * A preview block tied, from construction onward, to the page that holds it; position and size
 * come from the base block.
 */
package de.hybris.platform.printcockpit.view.layouts.grid;

import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;

public abstract class AbstractPreviewSlot extends AbstractPreviewLayoutBlock implements PreviewSlot
{

	private final PreviewPage page;


	protected AbstractPreviewSlot(final PreviewPage page, final double x, final double y, final double width, final double height)
	{
		super(x, y, width, height);
		this.page = page;
	}

	@Override
	public PreviewPage getPage()
	{
		return page;
	}



}
