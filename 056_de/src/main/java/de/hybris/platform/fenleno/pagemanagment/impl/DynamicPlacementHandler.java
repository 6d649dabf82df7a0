/*
 * Keeps a page's placement list and its grid preview in step for layouts where placements fill
 * slots in list order. initializePlacements walks the list and puts each placement into the next
 * preview slot, renumbering its page as it goes. movePlacements and addPlacements edit a copy of
 * the list and use null entries as placeholders, so indices stay stable during the loop. After the
 * loop they strip the nulls, let the DYNAMIC page planner reassign grid element ids, and save. A
 * move then rebuilds the preview through initModel, while an add announces the changed placements
 * property with a global ItemChangedEvent.
 */
package de.hybris.platform.fenleno.pagemanagment.impl;

import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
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

/**
 * Handles placements initialization and move operations for pages that use dynamic layouts
 */
public class DynamicPlacementHandler extends AbstractPlacementHandler
{

	@Override
	public Set<ItemModel> initializePlacements(final PageModel page, final List<PreviewPage> pagePreviews)
	{
		// slotCounter is the slot position inside the current preview page and resets when that
		// page is complete; pagePreviewIndex also serves as the page number written into each
		// placement.
		int slotCounter = 0;
		int pagePreviewIndex = 0;

		final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();

		// Without change permission on the placement type no slot is filled and an empty set is
		// returned.
		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "change"))
		{
			for (final PlacementModel placement : page.getPlacements())
			{
				PreviewPage previewPage = pagePreviews.get(pagePreviewIndex);

				final Integer pageNumberToSet = Integer.valueOf(pagePreviewIndex);
				final Integer pageNumber = placement.getPageNumber();
				// Only placements whose page number really changes are collected, and they are
				// returned unsaved for the caller to persist.
				if (!pageNumberToSet.equals(pageNumber))
				{
					placement.setPageNumber(Integer.valueOf(pagePreviewIndex));
					modelsToSave.add(placement);
				}

				previewPage.getSlots().get(slotCounter).setPlacement(getCockpitTypeService().wrapItem(placement));
				++slotCounter;

				// The preview index advances only here, so a preview page keeps taking placements
				// slot by slot until it reports complete.
				if (previewPage.isComplete())
				{
					++pagePreviewIndex;
					slotCounter = 0;
				}

			}
		}

		return modelsToSave;
	}

	@Override
	public void movePlacements(final PreviewModel pagePreviewModel, final Collection<Object> placementsToMove,
			final PreviewSlot dropSlot, final boolean overwrite)
	{

		// The empty exclusion list means the target index is computed from the drop slot with no
		// placement left out.
		final int moveToIndex = getNextPlacementIndex(pagePreviewModel, dropSlot, Collections.EMPTY_LIST);
		// we know for sure that PreviewModel in this case will be of type NonSequencePagePreviewModel, so no need to use generics here
		final PageModel page = ((NonSequencePagePreviewModel) pagePreviewModel).getPage();
		final List<PlacementModel> existingPlacements = page.getPlacements();
		final List<PlacementModel> placements = new ArrayList<>();
		placements.addAll(existingPlacements);
		int index = moveToIndex;
		// index starts at the target and grows by one per moved placement, so the moved set lands
		// as a contiguous run in iteration order.
		for (final Object placementToMove : placementsToMove)
		{
			// A target entry that is part of this move, or the emptied place of one, is kept, so the
			// placement is inserted.
			final boolean overwriteTarget = overwrite && !(index < placements.size()
					&& (placements.get(index) == null || placementsToMove.contains(placements.get(index))));
			setProperPlacementValuesForMove(placements, placementToMove, index++, overwriteTarget);
		}
		// Nulls left by moved-out and overwritten entries are removed only after every move, so
		// the indices used inside the loop stay valid.
		placements.removeAll(Collections.singletonList(null));

		page.setPlacements(placements);

		// Grid element ids are reassigned by the planner from the new list order.
		getPagePlannerRegistry().getPagePlanner(GridMode.DYNAMIC).assignGridElementIdsToPlacements(page);
		clearSlotsForMove(pagePreviewModel, page);

		// Only the page is saved here; placements that went stale are refreshed afterwards so the
		// in-memory models match what was saved.
		final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
		modelsToSave.add(page);
		getModelService().saveAll(modelsToSave);
		for (final PlacementModel plcmnt : page.getPlacements())
		{
			if (!getModelService().isUpToDate(plcmnt))
			{
				getModelService().refresh(plcmnt);
			}
		}

		// Rebuilds the preview from the saved list after clearSlotsForMove emptied the slots.
		pagePreviewModel.initModel();
	}

	@Override
	public void addPlacements(final PreviewModel pagePreviewModel, final Collection<Object> addedPlacementsOrProducts,
			final PreviewSlot dropSlot, final boolean overwrite)
	{
		final PageModel page = (PageModel) pagePreviewModel.getTypedPage().getObject();
		final List<PlacementModel> existingPlacements = page.getPlacements();
		final List<PlacementModel> placements = new ArrayList<>();
		placements.addAll(existingPlacements);
		PreviewSlot nextSlot = dropSlot;
		// When the drop slot is empty, slots are taken from the first empty slot of the previews
		// instead.
		if (dropSlot.isEmpty())
		{
			nextSlot = getFirstEmptySlot(pagePreviewModel.getPreviewPages());
		}

		int moveToIndex = getNextPlacementIndex(pagePreviewModel, dropSlot, Collections.EMPTY_LIST);
		// dynamic layout, add at the end of the list
		if (moveToIndex > page.getPlacements().size())
		{
			moveToIndex = page.getPlacements().size();
		}
		for (final Object item : addedPlacementsOrProducts)
		{
			// Capacity is the slot count of the first preview page, plus the second's in DOUBLE
			// page mode; once moveToIndex reaches it the loop stops and the remaining items are
			// not added. Example: with six slots, moveToIndex 4 and three items, indices 4 and 5
			// are filled and the third item is skipped.
			int slotsQuantity = pagePreviewModel.getPreviewPages().get(0).getSlots().size();
			if (PageMode.DOUBLE.equals(page.getPageMode()))
			{
				slotsQuantity += pagePreviewModel.getPreviewPages().get(1).getSlots().size();
			}
			if (slotsQuantity <= moveToIndex)
			{
				break;
			}
			// When overwriting in range, the old placement is removed through the service and its
			// entry nulled, so setProperPlacementValuesForAdd replaces that entry rather than
			// inserting.
			if (overwrite && moveToIndex < placements.size())
			{
				removeOldPlacement(placements, moveToIndex);
			}
			final int pageIndex = nextSlot.getPage().getPageIndex();

			setProperPlacementValuesForAdd(item, pageIndex, nextSlot, page, moveToIndex, overwrite, placements);
			nextSlot = getNextSlot(nextSlot, pagePreviewModel.getPreviewPages());
			moveToIndex++;
		}
		placements.removeAll(Collections.singletonList(null));
		page.setPlacements(placements);

		getPagePlannerRegistry().getPagePlanner(GridMode.DYNAMIC).assignGridElementIdsToPlacements(page);

		final Set<ItemModel> modelsToSave = new LinkedHashSet<ItemModel>();
		modelsToSave.add(page);
		// Placements are saved together with the page because newly created ones exist only in
		// memory until now.
		modelsToSave.addAll(placements);
		getModelService().saveAll(modelsToSave);
		// The event names the typeCode.placements property of the typed page so that listeners
		// reload its placements.
		UISessionUtils
				.getCurrentSession()
				.sendGlobalEvent(
						new ItemChangedEvent(null, pagePreviewModel.getTypedPage(), Collections
								.singleton(getCockpitTypeService().getPropertyDescriptor(
										pagePreviewModel.getTypedPage().getType().getCode() + "." + "placements")),
								ItemChangedEvent.ChangeType.CHANGED), true);
	}

	/**
	 * Moves one placement to moveToIndex in the working list. The old index is looked up before
	 * anything shifts, and nulling instead of removing keeps the other indices valid. Example:
	 * [A,B,C], move A to 2 without overwrite gives [null,B,C], then [null,B,A,C], which becomes
	 * [B,A,C] once the caller strips the nulls.
	 */
	private void setProperPlacementValuesForMove(final List<PlacementModel> placements, final Object placementToMove,
			final int moveToIndex, final boolean overwrite)
	{
		final int oldPlacementIndex = placements.indexOf(placementToMove);
		if (overwrite && moveToIndex < placements.size())
		{
			removeOldPlacement(placements, moveToIndex);
		}
		placements.set(oldPlacementIndex, null);

		// With overwrite the emptied target entry is replaced in place; otherwise the placement is
		// inserted and later entries shift right by one.
		if (overwrite && moveToIndex < placements.size())
		{
			placements.set(moveToIndex, (PlacementModel) placementToMove);
		}
		else
		{
			placements.add(moveToIndex, (PlacementModel) placementToMove);
		}
	}

	/**
	 * Nulls the entry, keeping indices stable, and removes the overwritten placement through the
	 * fenleno service.
	 */
	private void removeOldPlacement(final List<PlacementModel> placements, final int moveToIndex)
	{
		final PlacementModel placementToOverwrite = placements.get(moveToIndex);
		placements.set(moveToIndex, null);
		getFenlenoService().removePlacement(placementToOverwrite);
	}

	/**
	 * Clears with clear(false) only the first preview page's slots, and the second's in DOUBLE
	 * mode, before initModel fills them again.
	 */
	private void clearSlotsForMove(final PreviewModel pagePreviewModel, final PageModel page)
	{
		for (final PreviewSlot slot : pagePreviewModel.getPreviewPages().get(0).getSlots())
		{
			slot.clear(false);
		}
		if (PageMode.DOUBLE.equals(page.getPageMode()))
		{
			for (final PreviewSlot slot : pagePreviewModel.getPreviewPages().get(1).getSlots())
			{
				slot.clear(false);
			}
		}
	}

	/**
	 * Existing placements are reused, while any other item becomes a new placement from the
	 * publication service with the page's default template. Page number and grid element id are
	 * taken from the target slot, before the planner call in addPlacements runs. The entry at
	 * moveToIndex is replaced when overwriting in range, else the placement is inserted there.
	 */
	private void setProperPlacementValuesForAdd(final Object item, final int pageIndex, final PreviewSlot nextSlot,
			final PageModel page, final int moveToIndex, final boolean overwrite, final List<PlacementModel> placements)
	{
		PlacementModel placement = null;
		if (item instanceof PlacementModel)
		{
			placement = (PlacementModel) item;
		}
		else
		{
			placement = getPublicationService().createPlacement(page, (ItemModel) item);
			setDefaultTemplate(page, (ItemPlacementModel) placement);
		}

		placement.setPageNumber(pageIndex);
		placement.setGridElementId(nextSlot.getGridElementID());
		if (overwrite && moveToIndex < placements.size())
		{
			placements.set(moveToIndex, placement);
		}
		else
		{
			placements.add(moveToIndex, placement);
		}
	}
}
