/*
 * Preview model that shows a page as exactly one preview page whose slot capacity is the number of
 * grid elements; double-page display is unsupported.
 */
package de.hybris.platform.fenleno.model.layout.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class SinglePageModel extends NonSequencePagePreviewModel
{
	private static final Logger LOG = Logger.getLogger(SinglePageModel.class);

	public SinglePageModel(final TypedObject typedPage)
	{
		super(typedPage);
		// Created here because the inherited initModel clears and fills this list and runs only
		// after construction.
		this.previewPages = new ArrayList<>(1);
	}

	@Override
	public void initPreviewPages()
	{
		this.previewPages.clear();
		// One page at index 0, sized to the grid dimensions computed in initModel.
		final PreviewPage firstPreviewPage = createNewPage(this, this.gridWidth, this.gridHeight, 0);
		this.previewPages.add(firstPreviewPage);
	}

	@Override
	public int getSlotsCapacity()
	{
		return this.page.getGrid().getElements().size();
	}

	@Override
	public boolean isShowDoublePages()
	{
		return false;
	}

	@Override
	public void setShowDoublePages(final boolean show)
	{
		// Only logged; isShowDoublePages stays false.
		LOG.debug("Unsupported: setShowDoublePages");
	}

	@Override
	public List<PreviewPage[]> getDoublePages()
	{
		return Collections.emptyList();
	}
}
