package de.hybris.platform.fenleno.model.layout.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage.PreviewPageAlignment;
import de.hybris.platform.printcockpit.view.layouts.grid.AbstractPreviewPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The preview model of a page in double page mode: one spread of two preview pages, the left one on the page's grid
 * and the right one on its alternative grid (the page's grid where it has none). Its placements lie on page 0 or 1;
 * the spread is shown as one double page unless {@link #setShowDoublePages(boolean)} turns that off.
 */
public class DoublePageModel extends NonSequencePagePreviewModel
{
	private boolean showDoublePages = true;

	public DoublePageModel(final TypedObject typedPage)
	{
		super(typedPage);
		// Set after `super`, but before `initModel` runs, which needs this list.
		this.previewPages = new ArrayList<>(2);
	}

	@Override
	public void initPreviewPages()
	{
		this.previewPages.clear();
		this.previewPages.add(createSpreadPage(0, PreviewPageAlignment.LEFT));
		this.previewPages.add(createSpreadPage(1, PreviewPageAlignment.RIGHT));
	}

	private PreviewPage createSpreadPage(final int pageIndex, final PreviewPageAlignment alignment)
	{
		final PreviewPage previewPage = createNewPage(this, this.gridWidth, this.gridHeight, pageIndex);
		((AbstractPreviewPage) previewPage).reAlign(alignment, previewPage.getGridID(), previewPage.getXPos(),
				previewPage.getYPos(), previewPage.getXSize(), previewPage.getYSize());
		return previewPage;
	}

	/**
	 * @return the slots of both pages of the spread
	 */
	@Override
	public int getSlotsCapacity()
	{
		int capacity = 0;
		for (final PreviewPage previewPage : this.previewPages)
		{
			capacity += previewPage.getSlots().size();
		}
		return capacity;
	}

	@Override
	public boolean isShowDoublePages()
	{
		return showDoublePages;
	}

	@Override
	public void setShowDoublePages(final boolean showDoublePages)
	{
		this.showDoublePages = showDoublePages;
	}

	/**
	 * @return the spread (left and right page) as one double page
	 * @throws IllegalStateException
	 *            if the pages are not shown as double pages
	 */
	@Override
	public List<PreviewPage[]> getDoublePages()
	{
		if (!isShowDoublePages())
		{
			throw new IllegalStateException("not showing double pages");
		}
		return Collections.singletonList(new PreviewPage[]
		{ this.previewPages.get(0), this.previewPages.get(1) });
	}
}
