/*
 * Keeps placements and preview slots in step for layouts where each placement belongs to a given
 * page and grid element rather than to a list position. initializePlacements puts each placement
 * back into its resolved slot, or the page's first empty one, and returns the placements whose
 * page number changed. movePlacements, addPlacements and their helpers update slots directly with
 * wrapped placements and persist through the fenleno service or the model service. Grid element
 * ids are 1-based slot positions, so id n maps to slot index n - 1. A move onto an occupied slot
 * without overwrite falls back to a dialog offering the first empty slot.
 */
package de.hybris.platform.fenleno.pagemanagment.impl;

import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.fenleno.model.layout.impl.NonSequencePagePreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.printcockpit.pagemanagment.impl.AbstractPlacementHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Messagebox;

/**
 * Handles placements initialization and move operations for pages that use fixed layouts
 */
public class FixedPlacementHandler extends AbstractPlacementHandler
{
	/**
	 * Used only to log an interrupted confirmation dialog.
	 */
	private static final Logger LOG = Logger.getLogger(FixedPlacementHandler.class);

	@Override
	public Set<ItemModel> initializePlacements(final PageModel page, final List<PreviewPage> pagePreviews)
	{
		// previewPage carries the preview page reached for one placement into the resolve calls
		// for the next; it is null for the first placement.
		PreviewPage previewPage = null;
		final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();

		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "change"))
		{
			for (final PlacementModel placement : page.getPlacements())
			{
				int pageIndex = resolvePageIndex(pagePreviews, previewPage, placement);

				final int slotIndex = resolveSlotIndex(previewPage, placement);

				final Integer pageNumberToSet = Integer.valueOf(pageIndex);
				final Integer pageNumber = placement.getPageNumber();
				// Only placements whose page number changes are collected, and they are returned
				// unsaved for the caller.
				if (!pageNumberToSet.equals(pageNumber))
				{
					placement.setPageNumber(pageNumberToSet);
					modelsToSave.add(placement);
				}

				// Complete pages are skipped forward, and past the last preview the loop stops
				// with previewPage left on the last complete one. The page number was set from
				// pageIndex before this skip, so it can name an earlier page than the one that
				// shows the placement.
				previewPage = pagePreviews.get(pageIndex);
				while (previewPage.isComplete())
				{
					++pageIndex;
					if (pageIndex >= pagePreviews.size())
					{
						break;
					}
					previewPage = pagePreviews.get(pageIndex);
				}

				final List<PreviewSlot> slots = previewPage.getSlots();
				PreviewSlot emptySlot = null;
				// A slot index outside the page, or an occupied slot, falls back to the page's
				// first empty slot; if there is none, the placement stays undisplayed but keeps
				// its page number.
				if (slots.size() <= slotIndex)
				{
					emptySlot = previewPage.getFirstEmptySlot();
				}
				else
				{
					emptySlot = slots.get(slotIndex);
					if (emptySlot.getPlacement() != null)
					{
						emptySlot = previewPage.getFirstEmptySlot();
					}
				}
				if (emptySlot != null)
				{
					emptySlot.setPlacement(getCockpitTypeService().wrapItem(placement));
				}
			}
		}

		return modelsToSave;
	}

	@Override
	public void movePlacements(final PreviewModel pagePreviewModel, final Collection<Object> placementsToMove,
			final PreviewSlot dropSlot, final boolean overwrite)
	{
		final NonSequencePagePreviewModel nonSequencePagePreviewModel = (NonSequencePagePreviewModel) pagePreviewModel;
		final boolean isDropSlotEmpty = dropSlot.getPlacement() == null;
		final List<PreviewPage> previewPages = nonSequencePagePreviewModel.getPreviewPages();
		final PageModel page = nonSequencePagePreviewModel.getPage();

		if (isDropSlotEmpty || placementsToMove.contains(dropSlot.getPlacement())) // moving to an empty slot or onto a moved placement
		{
			// The move runs only when the slot distance from the drop slot covers every moved
			// placement; otherwise nothing changes and no message is shown.
			if (placementsToMove.size() <= getSlotsDistance(nonSequencePagePreviewModel, dropSlot, placementsToMove))
			{
				int pageIndex = dropSlot.getPage().getPageIndex();
				PreviewSlot nextSlot = dropSlot;
				// Computed once, with the moved placements left out of the count.
				final int insertPlacementIndex = getNextPlacementIndex(nonSequencePagePreviewModel, dropSlot, placementsToMove);
				for (final Object element : placementsToMove)
				{
					final PlacementModel placement = (PlacementModel) element;
					clearOldSlotForMoving(placement, previewPages);
					savePlacementForMoving(placement, page, insertPlacementIndex, pageIndex, nextSlot);

					nextSlot = getNextSlot(nextSlot, previewPages);
					// pageIndex becomes -1 when there is no following slot.
					pageIndex = nextSlot != null ? nextSlot.getPage().getPageIndex() : -1;
				}
			}
		}
		else if (overwrite)
		{
			// Each moved placement takes successive slots starting at the drop slot, replacing
			// whatever occupies them, and is saved through the service with index 0.
			PreviewSlot nextSlot = dropSlot;
			for (final Object o : placementsToMove)
			{
				final PlacementModel movedPlacement = (PlacementModel) o;
				prepareIndexAndSlotForOverwrite(nonSequencePagePreviewModel, nextSlot, movedPlacement);
				movedPlacement.setPageNumber(nextSlot.getPage().getPageIndex());
				getFenlenoService().savePlacement(movedPlacement, nonSequencePagePreviewModel.getPage(), 0);
				nextSlot = getNextSlot(nextSlot, nonSequencePagePreviewModel.getPreviewPages());
			}
		}
		else
		{
			// An occupied target without overwrite is handled by offering the first empty slot
			// instead.
			handleWarningForMoving(previewPages, placementsToMove, nonSequencePagePreviewModel, overwrite);
		}
	}

	/**
	 * Orders by page number first, then by grid element id, and is strict. Example: a placement on
	 * page 0 with grid id 3 is before a slot on page 0 with grid id 5, but not before the slot
	 * with grid id 3.
	 */
	private boolean isBeforeSlot(final PreviewSlot targetSlot, final PlacementModel placementModel)
	{
		final int movedPlacementPageNo = placementModel.getPageNumber().intValue();
		final int movedPlacementGridId = placementModel.getGridElementId().intValue();
		if (movedPlacementPageNo < targetSlot.getPage().getPageIndex())
		{
			return true;
		}
		else if (movedPlacementPageNo > targetSlot.getPage().getPageIndex())
		{
			return false;
		}
		else if (movedPlacementGridId < targetSlot.getGridElementID())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public void addPlacements(final PreviewModel pagePreviewModel, final Collection<Object> placementsToMove,
			final PreviewSlot dropSlot, final boolean overwrite)
	{
		final PageModel page = (PageModel) pagePreviewModel.getTypedPage().getObject();
		final List<PlacementModel> existingPlacements = page.getPlacements();
		final List<PlacementModel> placements = new ArrayList<>();
		placements.addAll(existingPlacements);
		PreviewSlot nextSlot = dropSlot;
		// Page index given to newly created placements; it follows the target slot as the loop
		// advances.
		int pageIndex = dropSlot.getPage().getPageIndex();

		for (final Object element : placementsToMove)
		{
			// An existing placement is returned unchanged and keeps its page number; only new
			// placements get pageIndex.
			final PlacementModel placement = preparePlacementToAdd(element, pageIndex, page);
			if (overwrite)
			{
				placement.setGridElementId(nextSlot.getGridElementID());
				addPlacementToSlot(placement, placements, nextSlot, (NonSequencePagePreviewModel) pagePreviewModel);
			}
			else
			{
				// the page planner made sure we have enough free slots to insert
				final TypedObject typedPlacement = nextSlot.getPlacement();
				if (typedPlacement != null)
				{
					throw new IllegalStateException("We should have empty slots here as this was checked by the page planner");
				}
				placement.setGridElementId(nextSlot.getGridElementID());
				placements.add(placement);
			}
			// The slot shows the placement right away, so the next iteration sees it as occupied.
			nextSlot.setPlacement(getCockpitTypeService().wrapItem(placement));
			nextSlot = getNextSlot(nextSlot, pagePreviewModel.getPreviewPages());
			pageIndex = getPageIndexForSlot(nextSlot);
		}
		savePlacementsAfterAdd(page, placements);
		UISessionUtils
				.getCurrentSession()
				.sendGlobalEvent(
						new ItemChangedEvent(null, pagePreviewModel.getTypedPage(), Collections
								.singleton(getCockpitTypeService().getPropertyDescriptor(
										pagePreviewModel.getTypedPage().getType().getCode() + "." + "placements")),
								ItemChangedEvent.ChangeType.CHANGED), true);
	}

	/**
	 * An empty slot just appends the placement. An occupied slot has its occupant cleared, removed
	 * from the working list and removed through the service. The new placement then takes the
	 * occupant's position, read from the page's own placement list.
	 */
	private void addPlacementToSlot(final PlacementModel placement, final List<PlacementModel> placements,
			final PreviewSlot nextSlot, final NonSequencePagePreviewModel pagePreviewModel)
	{
		if (nextSlot.isEmpty())
		{
			placements.add(placement);
		}
		else
		{
			final int insertIndex = pagePreviewModel.getPage().getPlacements()
					.indexOf(nextSlot.getPlacement().getObject());
			final PlacementModel placementToRemove = (PlacementModel) nextSlot.getPlacement().getObject();
			nextSlot.clear(true);
			placements.remove(placementToRemove);
			getFenlenoService().removePlacement(placementToRemove);
			placements.add(insertIndex, placement);
		}
	}

	/**
	 * Placements are saved before the page that references them.
	 */
	private void savePlacementsAfterAdd(final PageModel page, final List<PlacementModel> placements)
	{
		page.setPlacements(placements);
		getModelService().saveAll(placements);
		getModelService().save(page);
	}

	private PlacementModel preparePlacementToAdd(final Object element, final int pageIndex, final PageModel page)
	{
		PlacementModel placement = null;
		if (element instanceof PlacementModel)
		{
			return (PlacementModel) element;
		}
		placement = getPublicationService().createPlacement(page, (ItemModel) element);
		placement.setPageNumber(pageIndex);
		setDefaultTemplate(page, (ItemPlacementModel) placement);
		return placement;
	}

	/**
	 * Clears the moved placement's old slot, found as page number and grid id minus one. If the
	 * target slot is occupied, it clears that slot with clear(true) and takes the occupant's list
	 * index; otherwise the index comes from getNextPlacementIndex. It then shows the moved
	 * placement in the target slot.
	 */
	private int prepareIndexAndSlotForOverwrite(final NonSequencePagePreviewModel pagePreviewModel, final PreviewSlot nextSlot,
			final PlacementModel movedPlacement)
	{
		int insertIndex = 0;
		final int pageNumberOfMovedPlacement = movedPlacement.getPageNumber().intValue();
		final int movedPlacementSlotId = movedPlacement.getGridElementId().intValue() - 1;
		final PreviewPage pageOfMovedPlacement = pagePreviewModel.getPreviewPages().get(pageNumberOfMovedPlacement);
		pageOfMovedPlacement.getSlots().get(movedPlacementSlotId).clear(false);
		if (nextSlot.isEmpty())
		{
			insertIndex = getNextPlacementIndex(pagePreviewModel, nextSlot, Collections.EMPTY_LIST);
		}
		else
		{
			insertIndex = pagePreviewModel.getPage().getPlacements().indexOf(nextSlot.getPlacement().getObject());
			nextSlot.clear(true);
		}
		nextSlot.setPlacement(getCockpitTypeService().wrapItem(movedPlacement));
		return insertIndex;
	}

	/**
	 * Clears the old slot only if it still holds this placement, so a slot already filled by an
	 * earlier moved placement keeps that placement. Example: grid id 3 on page 1 maps to slot
	 * index 2 of preview page 1.
	 */
	private void clearOldSlotForMoving(final PlacementModel placement, final List<PreviewPage> previewPages)
	{
		final int oldPageIndex = placement.getPageNumber().intValue();
		final PreviewSlot oldSlot = previewPages.get(oldPageIndex).getSlots().get(placement.getGridElementId().intValue() - 1);
		if (oldSlot.getPlacement() != null && oldSlot.getPlacement().getObject().equals(placement))
		{
			oldSlot.clear(false);
		}
	}

	/**
	 * Sets the page number, shows the placement in the target slot and saves it through the
	 * service at insertPlacementIndex.
	 */
	private void savePlacementForMoving(final PlacementModel placement, final PageModel page, int insertPlacementIndex,
			final int pageIndex, final PreviewSlot nextSlot)
	{

		placement.setPageNumber(Integer.valueOf(pageIndex));
		nextSlot.setPlacement(getCockpitTypeService().wrapItem(placement));
		getFenlenoService().savePlacement(placement, page, insertPlacementIndex);
		if (page.getPlacements().indexOf(placement) >= insertPlacementIndex)
		{
			insertPlacementIndex++;
		}
	}

	private void handleWarningForMoving(final List<PreviewPage> previewPages, final Collection<Object> placementsToMove,
			final NonSequencePagePreviewModel pagePreviewModel, final boolean overwrite)
	{
		// The decision rests on the first placement in the collection's iteration order.
		final PlacementModel firstMovedPlacement = (PlacementModel) placementsToMove.iterator().next();
		PreviewSlot firstEmptySlot = previewPages.get(0).getFirstEmptySlot();
		// The second preview page is searched only when the first has no empty slot.
		if (firstEmptySlot == null && previewPages.size() == 2) //second page could have empty space
		{
			firstEmptySlot = previewPages.get(1).getFirstEmptySlot();
		}
		// No empty slot, or an empty slot that comes after the first moved placement, means the
		// move is refused with an info message.
		if (firstEmptySlot == null || isBeforeSlot(firstEmptySlot, firstMovedPlacement))
		{
			displayInfoMessage("fenleno.editor.placementMove.cannotMove");
		}
		else
		{
			try
			{
				// Only a result of 1, the value of Messagebox.OK, carries out the move; Cancel
				// leaves everything unchanged.
				if (Messagebox.show(Labels.getLabel("fenleno.editor.placementMove.moveToFirstEmptyPrompt"),
						Labels.getLabel("general_warning"), Messagebox.OK | Messagebox.CANCEL,
						"z-msgbox z-msgbox-question") == 1)
				{
					// The new drop slot is empty, so this call takes the first branch of
					// movePlacements and does not come back here.
					movePlacements(pagePreviewModel, placementsToMove, firstEmptySlot, overwrite);
				}
			}
			catch (final InterruptedException e)
			{
				// An interrupted dialog is only logged, and nothing is moved.
				LOG.warn(e.getMessage(), e);
			}
		}
	}
}
