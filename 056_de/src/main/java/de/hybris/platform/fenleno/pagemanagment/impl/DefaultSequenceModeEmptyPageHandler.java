package de.hybris.platform.fenleno.pagemanagment.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.fenleno.pagemanagment.EmptyPagePreviewHandler;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.printcockpitnew.services.FenlenoService;

import java.util.List;

/**
 * Default empty page preview handler for sequence mode.
 * 
 */
public class DefaultSequenceModeEmptyPageHandler implements EmptyPagePreviewHandler
{
	private FenlenoService fenlenoService;

	@Override
	public void handleEmptyPagePreviews(final PreviewModel previewModel, final boolean chainedMode, final boolean doublePageMode)
	{
		if (chainedMode)
		{
			//sequence-multi-view across-doublepage,doublepage,singlepage mode
			handleEmptyContainersInMultiView(previewModel, doublePageMode);
		}
		else
		{
			handleEmptyContainersInSingleView(previewModel, doublePageMode);
		}
	}

	/**
	 * single mode sequence mode page modes are the same.
	 * 
	 * @param previewModel
	 * @param doublePageMode
	 */
	private void handleEmptyContainersInSingleView(final PreviewModel previewModel, final boolean doublePageMode)
	{
		final TypedObject typedPage = previewModel.getTypedPage();
		final List<PreviewPage> previewPages = previewModel.getPreviewPages();


		// for sequence mode, when last page is empty
		// remove last empty previewPages, regardless of sequence or fixed mode
		while (!previewPages.isEmpty() && previewPages.get(previewPages.size() - 1).isEmpty())
		{
			previewModel.removeLastEmptyPage();
		}


		final int prvSize = previewPages.size();
		if (prvSize > 0)
		{
			if (doublePageMode)
			{
				//double page mode
				handleNewEmptyPreviewPagesForDoubleMode(previewPages, previewModel, typedPage);
			}
			else
			{
				//single page mode
				handleNewEmptyPreviewPagesForSingleMode(previewPages, previewModel, typedPage);
			}
		}
		else
		{
			previewModel.addNewEmptyPreviewPage(0);
			//in case of double page and empty prv contianer and starting from left side
			if ((doublePageMode || fenlenoService.isDoublePage(typedPage)) && previewModel.isPagesStartsLeft())
			{
				previewModel.addNewEmptyPreviewPage(1);
			}
		}
	}

	/**
	 * checks preview pages and adds empty pages in double page mode
	 * 
	 * @param previewPages
	 * @param previewModel
	 * @param typedPage
	 */
	private void handleNewEmptyPreviewPagesForDoubleMode(final List<PreviewPage> previewPages, final PreviewModel previewModel,
			final TypedObject typedPage)
	{
		final int prvSize = previewPages.size();
		// if preview page start from left.
		if (previewModel.isPagesStartsLeft())
		{
			// When starting left, an even count means the last spread is complete, so a new spread
			// is begun.
			if (prvSize % 2 == 0)
			{
				if (fenlenoService.isFixedMode(typedPage))
				{
					if (isLastSlotInFixedModeNotEmpty(previewPages, prvSize))
					{
						// create new preview pages.
						previewModel.addNewEmptyPreviewPage(prvSize);
						previewModel.addNewEmptyPreviewPage(prvSize + 1);
					}
				}
				else
				{
					// Dynamic mode adds just one page here, leaving the new spread half-filled.
					if (isLastPageInDynamicModeFull(previewPages, prvSize))
					{
						// create one more empty preview page
						previewModel.addNewEmptyPreviewPage(prvSize);
					}
				}
			}
			else
			{
				// With an odd count the right page of the last spread is missing. Fixed mode
				// always adds it; dynamic mode adds it only once the last page is complete.
				if (canAddOnePreviewPage(typedPage, previewPages, prvSize))
				{
					// create one more empty preview page
					previewModel.addNewEmptyPreviewPage(prvSize);
				}
			}
		}
		else
		{
			// When starting right, an even count leaves the last page without a partner, so one
			// page is always added.
			if (prvSize % 2 == 0)
			{
				//create empty preview page.
				previewModel.addNewEmptyPreviewPage(prvSize);
			}
			else
			{
				//preview pages always start with empty preview page with left side.
				//create  new preview pages.
				if (isLastSlotInFixedModeNotEmpty(previewPages, prvSize))
				{
					previewModel.addNewEmptyPreviewPage(prvSize);
					previewModel.addNewEmptyPreviewPage(prvSize + 1);
				}

			}
		}
	}

	private void handleNewEmptyPreviewPagesForSingleMode(final List<PreviewPage> previewPages, final PreviewModel previewModel,
			final TypedObject typedPage)
	{
		final int prvSize = previewPages.size();
		if (fenlenoService.isFixedMode(typedPage))
		{
			if (isLastSlotInFixedModeNotEmpty(previewPages, prvSize))
			{
				// create one new preview pages.
				previewModel.addNewEmptyPreviewPage(prvSize);
			}
		}
		else
		{
			if (isLastPageInDynamicModeFull(previewPages, prvSize))
			{
				// create one more empty preview page
				previewModel.addNewEmptyPreviewPage(prvSize);
			}
		}
	}

	private boolean canAddOnePreviewPage(final TypedObject typedPage, final List<PreviewPage> previewPages, final int prvSize)
	{
		if (fenlenoService.isFixedMode(typedPage))
		{
			return true;
		}
		// Requires prvSize >= 1, which the caller ensures by checking prvSize > 0.
		return previewPages.get(prvSize - 1).isComplete();
	}

	private boolean isLastPageInDynamicModeFull(final List<PreviewPage> previewPages, final int prvSize)
	{
		return previewPages.get(prvSize - 1).isComplete();
	}

	private boolean isLastSlotInFixedModeNotEmpty(final List<PreviewPage> previewPages, final int prvSize)
	{
		// The last preview page must have at least one slot, otherwise the index is -1 and get
		// fails.
		final int lastSlotIndex = previewPages.get(prvSize - 1).getSlots().size() - 1;
		return !((PreviewSlot) previewPages.get(prvSize - 1).getSlots().get(lastSlotIndex)).isEmpty();
	}

	/**
	 * multi view sequence mode pages may be double page or not.
	 * 
	 * @param previewModel
	 * @param doublePageMode
	 */
	private void handleEmptyContainersInMultiView(final PreviewModel previewModel, final boolean doublePageMode)
	{
		final TypedObject typedPage = previewModel.getTypedPage();
		final List<PreviewPage> previewPages = previewModel.getPreviewPages();

		final int prevSize = previewPages.size();
		if (prevSize == 0)
		{
			previewModel.addNewEmptyPreviewPage(0);
			// case when doublepage
			if ((doublePageMode || fenlenoService.isDoublePage(typedPage)) && previewModel.isPagesStartsLeft())
			{
				previewModel.addNewEmptyPreviewPage(1);
			}
		}
		else if (prevSize == 1 && previewPages.get(0).isEmpty()
				&& (doublePageMode || fenlenoService.isDoublePage(typedPage)) && previewModel.isPagesStartsLeft())
		{
			previewModel.addNewEmptyPreviewPage(prevSize);
		}
		else if (prevSize == 2 && !doublePageMode && !fenlenoService.isDoublePage(typedPage)
				&& previewPages.get(0).isEmpty() && previewPages.get(1).isEmpty())
		{
			previewModel.removeLastEmptyPage();
		}

	}

	public void setFenlenoService(final FenlenoService fenlenoService)
	{
		this.fenlenoService = fenlenoService;
	}

}
