/*
 * Lays out a print page's placements onto a list of preview pages and their grid slots, and
 * rearranges them when placements are added, moved, copied or deleted. initPreviewPagesModel walks
 * the page model's placements in list order and gives each a preview page and slot. When the
 * stored page or slot is missing, out of range or taken, it falls back to the next free one, and
 * it saves any page numbers it changed. The editing methods update slot contents, placement page
 * numbers and list positions through save, and append pages when a drop would overflow. They then
 * call initModel and pass PreviewElementUpdate changes to notifyListeners. The inherited fields
 * previewPages, grids, gridsSlotsIDs, sameGridsSizes and totalQaOfPreviewPages are shared
 * throughout; grid element IDs are 1-based, while slot list indices are 0-based.
 */
package de.hybris.platform.fenleno.model.layout.impl;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.PageType;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.printcockpit.view.layouts.grid.AbstractPreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewElementUpdate;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;

public class FixedModel extends AbstractPreviewModel
{
	private static final Logger LOG = Logger.getLogger(FixedModel.class.getName());

	private ModelService modelService;

	public FixedModel(final de.hybris.platform.cockpit.model.meta.TypedObject typedPage)
	{
		super(typedPage);
	}

	/**
	 * Placements are assigned to slots only when the session has "change" permission on the
	 * placement type; without it no slot is filled, yet one ALL_UPDATED change is still returned
	 * and the page model is refreshed.
	 */
	@Override
	protected List<PreviewElementUpdate> initPreviewPagesModel()
	{
		// Carries the last page used across iterations, so placements without a stored position
		// continue on it.
		PreviewPage page = null;

		// A LinkedHashSet holds each changed placement once, in the order visited.
		final Set<ItemModel> modelsToSave = new LinkedHashSet();

		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "change"))
		{
			for (final PlacementModel placement : getPageModel().getPlacements())
			{

				// A missing page number becomes -1; the 1-based grid element ID is turned into a
				// 0-based slot index, with -1 when it is missing.
				int pageIndex = placement.getPageNumber() == null ? -1 : placement.getPageNumber().intValue();

				int slotIndex = placement.getGridElementId() == null ? -1 : placement.getGridElementId().intValue() - 1;

				// Without a stored page, the placement goes to a new page index
				// (previewPages.size()) if there is no current page or it is complete, else it
				// stays on the current page. Example: with two pages and page 1 complete, the
				// result is 2.
				pageIndex = pageIndex < 0 ? (page == null || page.isComplete() ? this.previewPages.size() : page.getPageIndex())
						: pageIndex;

				// Without a stored slot, it takes slot 0 on a fresh page, or the 0-based index of
				// the current page's first empty slot.
				slotIndex = slotIndex < 0 ? (page == null || page.isComplete() ? 0 : page.getFirstEmptySlot().getGridElementID() - 1)
						: slotIndex;


				final Integer pageNumberToSet = Integer.valueOf(pageIndex);
				final Integer pageNumber = placement.getPageNumber();
				// Integer.equals is false against a null stored number, so placements that had no
				// page number are always written back and saved.
				if (!pageNumberToSet.equals(pageNumber))
				{
					placement.setPageNumber(Integer.valueOf(pageIndex));
					modelsToSave.add(placement);
				}

				// From the chosen page, the loop skips forward over complete pages and stops at
				// the last page. Example: pages 0..2 with 1 and 2 complete and pageIndex 1 ends on
				// page 2, which is complete, so page 3 is appended. The page number already
				// written to the placement is not updated by this skip.
				if (pageIndex < this.previewPages.size())
				{
					for (page = (PreviewPage) this.previewPages.get(pageIndex); page
							.isComplete(); page = (PreviewPage) this.previewPages.get(pageIndex))
					{
						pageIndex++;
						if (pageIndex >= this.previewPages.size())
						{
							break;
						}
					}

					if (page.isComplete())
					{
						pageIndex = this.previewPages.size();
						page = createNewPage(pageIndex);
						this.previewPages.add(page);

					}

				}
				else
				{

					// Pages are created up to and including pageIndex, so the target exists;
					// example: one page and pageIndex 3 creates pages 1, 2 and 3, and page ends as
					// page 3.
					for (int i = this.previewPages.size(); i <= pageIndex; i++)
					{
						page = createNewPage(i);
						this.previewPages.add(page);
					}

				}

				final List<PreviewSlot> slots = page.getSlots();

				PreviewSlot emptySlot = null;
				// The warning shows the 1-based slot number; the placement then goes into the
				// page's first empty slot instead.
				if (slots.size() <= slotIndex)
				{


					LOG.warn(new StringBuilder().append("Placement [").append(placement.getDisplayName())
							.append("] is configured to be in placed in slot number [").append(slotIndex + 1)
							.append("], but the page grid has only [").append(slots.size())
							.append("] slots. First Empty Slot will be used")

							.toString());

					emptySlot = page.getFirstEmptySlot();
				}
				else
				{
					emptySlot = slots.get(slotIndex);
					// An occupied target slot is not overwritten; the first empty slot of the page
					// is used instead.
					if (emptySlot.getPlacement() != null)
					{
						emptySlot = page.getFirstEmptySlot();
					}
				}

				// Only the slot gets the placement here; the placement's stored grid element ID is
				// left as it was.
				emptySlot.setPlacement(getCockpitTypeService().wrapItem(placement));
			}

		}

		List<PreviewElementUpdate> changes = new ArrayList();
		final PreviewElementUpdate change = new PreviewElementUpdate(PreviewElementUpdate.ACTION.ALL_UPDATED);
		changes.add(change);

		// Saving happens only when page numbers changed. A permission failure sets a permission
		// notification; any other ValueHandlerException is logged and sets a general error
		// notification, and both texts come from ZK Labels.
		if (!modelsToSave.isEmpty())
		{
			try
			{
				getModelHelper().saveModels(modelsToSave, false, false);
			}
			catch (final ValueHandlerPermissionException e)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				setNotification(notification);
			}
			catch (final ValueHandlerException e)
			{
				LOG.error(e.getMessage(), e);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				setNotification(notification);
			}
		}


		// Reloads the page model after the save attempt, whether it succeeded or not.
		getModelService().refresh(getPageModel());
		return changes;
	}


	/**
	 * Counts the slots from the given slot up to the next placement, or up to the end of the last page.
	 */
	protected int getSlotsDistance(final PreviewSlot slot, final boolean tillEnd,
			final Collection<Object> placementsToSkip)
	{


		// Positions are compared as 1-based grid element IDs. The end point is the next placement
		// not in placementsToSkip, unless tillEnd is set, or else the size of the last page's slot
		// list.
		final int startPage = slot.getPage().getPageIndex();
		final int startSlot = slot.getGridElementID();


		PlacementModel nextPlacement = null;
		if (!tillEnd)
		{


			nextPlacement = getNextPlacement(slot, placementsToSkip);
		}
		int endPage = -1;
		int endSlot = -1;


		if (nextPlacement == null)
		{
			// With no pages, endPage is -1, so any start page makes the method return -1 below.
			endPage = this.previewPages.size() - 1;
			endSlot = this.previewPages.size() == 0 ? -1 : ((PreviewPage) this.previewPages.get(this.previewPages.size() - 1))
					.getSlots().size();
		}
		else
		{
			endPage = nextPlacement.getPageNumber().intValue();
			endSlot = nextPlacement.getGridElementId().intValue();
		}
		int distance = -1;

		// -1 signals that the end lies before the start page.
		if (startPage > endPage)
		{
			return distance;
		}


		// Same page: example, start ID 2 and next placement at ID 5 gives 3, the free slots 2, 3
		// and 4.
		if (endPage == startPage)
		{
			distance = endSlot - startSlot;
		}
		else
		{

			// Across pages, the slots from start to the end of its page are added to the slots
			// before the end slot. Example: capacity 8, start ID 6 and next placement at ID 3 on
			// the following page gives (8+1-6)+(3-1)=5.
			final int startPageCapacity = getSlotsQuantity(slot.getPage().getPageIndex());
			final int distanceFromStartSlotTillEndOfPage = startPageCapacity + 1 - startSlot;
			final int distanceFromStartOfPageTillEndSlot = endSlot - 1;

			distance = distanceFromStartSlotTillEndOfPage + distanceFromStartOfPageTillEndSlot;

			if (startPage + 1 == endPage)
			{
				return distance;
			}
			// Whole pages in between add their full capacity, with grids cycling by page index
			// modulo the number of slot-ID lists. Example: two pages between with 8 slots each
			// adds 16.
			final int quantityOfPagesBetween = endPage - startPage - 1;
			int gridCapacity = 0;


			if (!this.sameGridsSizes)
			{

				for (int i = startPage + 1; i < endPage; i++)
				{
					gridCapacity += ((List) this.gridsSlotsIDs.get(i % this.gridsSlotsIDs.size())).size();
				}
			}
			else
			{

				gridCapacity = quantityOfPagesBetween * (this.gridsSlotsIDs.isEmpty() ? 0 : ((List) this.gridsSlotsIDs.get(0)).size());
			}


			distance += gridCapacity;
		}

		return distance;
	}


	/**
	 * The new page is appended to the end of previewPages; destinationIndex is only handed to
	 * createNewPage.
	 */
	@Override
	public void addNewEmptyPreviewPage(final int destinationIndex)
	{
		final PreviewPage newPage = createNewPage(destinationIndex);
		this.previewPages.add(newPage);
	}


	/**
	 * Unboxing a null page number or grid element ID here throws NullPointerException; placements
	 * whose page number is beyond the existing pages are only logged.
	 */
	@Override
	public void deletePlacements(final Collection<PlacementModel> placementsToDelete)
	{
		final List<PreviewElementUpdate> changes = new ArrayList();


		for (final PlacementModel placement : placementsToDelete)
		{
			final int pageIndex = placement.getPageNumber().intValue();

			if (this.previewPages.size() <= pageIndex)
			{


				LOG.warn(new StringBuilder().append("Given placement: ").append(placement).append(" has previewPage number: ")
						.append(pageIndex).append(" while there is only: ").append(this.previewPages.size()).append(" pages.")

						.toString());
			}
			else
			{

				final PreviewPage page = (PreviewPage) this.previewPages.get(pageIndex);
				// The slot is fetched before clearSlot so the SLOT_CLEARED change refers to that
				// slot; initModel then rebuilds the layout before listeners are told.
				final PreviewSlot slot = (PreviewSlot) page.getSlots().get(placement.getGridElementId().intValue() - 1);


				page.clearSlot(placement.getGridElementId(), true);
				final PreviewElementUpdate change = new PreviewElementUpdate(slot, PreviewElementUpdate.ACTION.SLOT_CLEARED);


				changes.add(change);

			}
		}

		initModel();
		notifyListeners(changes);
	}


	/**
	 * Each deleted page is cleared, and its index is recorded for the PAGES_REMOVED change. This
	 * method does not call initModel.
	 */
	@Override
	public void deletePreviewPages(final Collection<PreviewPage> pagesToDelete)
	{
		final List<PreviewElementUpdate> changes = new ArrayList();
		final int[] indicesOfDeletedPages = new int[pagesToDelete.size()];

		int j = 0;
		for (final PreviewPage page2del : pagesToDelete)
		{

			page2del.clear(true);
			indicesOfDeletedPages[j++] = page2del.getPageIndex();


		}


		if (this.previewPages.size() > 0)
		{
			// The lowest deleted index marks where renumbering starts; when no pages remain,
			// nothing is renumbered.
			final int minIndex = FenleNoTools.min(indicesOfDeletedPages);

			if (minIndex < this.previewPages.size())
			{
				PreviewPage firstPageToUpdate = this.previewPages.get(minIndex);
				List<PreviewSlot> slots = firstPageToUpdate.getSlots();
				// When the page at that index has no slots, the search starts from the first slot
				// of the page after it.
				if (slots.isEmpty() && minIndex + 1 < this.previewPages.size())
				{
					firstPageToUpdate = this.previewPages.get(minIndex + 1);
					slots = firstPageToUpdate.getSlots();
				}
				final int nextPlacementIndex = getNextPlacementIndex(slots.get(0), Collections.EMPTY_LIST);

				// From the first placement found onward, each page number drops by the number of
				// deleted pages. Example: deleting pages 2 and 3 moves a placement on page 5 to
				// page 3. An index of -1 skips the loop, and the new numbers are not saved here.
				for (int i = getPageModel().getPlacements().size() - 1; nextPlacementIndex > -1 && i >= nextPlacementIndex; i--)
				{
					final PlacementModel placementToMove = (PlacementModel) getPageModel().getPlacements().get(i);


					final int oldPageIndex = placementToMove.getPageNumber().intValue();
					final int newPageIndex = oldPageIndex - indicesOfDeletedPages.length;
					placementToMove.setPageNumber(Integer.valueOf(newPageIndex));
				}
			}
		}


		this.previewPages.removeAll(pagesToDelete);
		changes.add(new PreviewElementUpdate(indicesOfDeletedPages, PreviewElementUpdate.ACTION.PAGES_REMOVED));



		notifyListeners(changes);
	}


	/**
	 * Empty body; calling it changes nothing.
	 */
	@Override
	public void movePreviewPages(final Collection<PreviewPage> pagesToMove, final int destinationIndex, final boolean overwrite)
	{
	}


	/**
	 * Empty body; calling it changes nothing.
	 */
	@Override
	public void copyPreviewPages(final Collection<PreviewPage> pagesToCopy, final int copyToPageIndex)
	{
	}


	@Override
	public void movePlacements(Collection<Object> placementsToMove, final PreviewSlot dropSlot, final boolean overwrite)
	{
		// The copy into a LinkedHashSet drops duplicates, keeps order, and lets addAll below
		// extend it without touching the caller's collection.
		placementsToMove = new LinkedHashSet(placementsToMove);

		if (overwrite)
		{
			// Overwrite mode: each moved placement leaves its old slot and replaces whatever is in
			// the next target slot, taking that placement's list index or, for an empty slot, the
			// index of the next placement.
			PreviewSlot nextSlot = dropSlot;
			int insertIndex = 0;
			for (final Object o : placementsToMove)
			{
				final PlacementModel movedPlacement = (PlacementModel) o;


				((PreviewSlot) ((PreviewPage) this.previewPages.get(movedPlacement.getPageNumber())).getSlots()
						.get(movedPlacement.getGridElementId().intValue() - 1)).clear(false);


				if (nextSlot.isEmpty())
				{
					insertIndex = getNextPlacementIndex(nextSlot, Collections.EMPTY_LIST);
				}
				else
				{
					insertIndex = getPageModel().getPlacements().indexOf(nextSlot.getPlacement().getObject());
					nextSlot.clear(true);
				}


				nextSlot.setPlacement(getCockpitTypeService().wrapItem(movedPlacement));
				movedPlacement.setPageNumber(nextSlot.getPage().getPageIndex());
				save(movedPlacement, insertIndex);


				nextSlot = getNextSlot(nextSlot, true);
			}
		}
		else
		{
			// Insert mode: if the free slots before the next placement (ignoring moved ones) are
			// too few, either pages are appended and later placements shifted onto them, or the
			// later placements are pulled in to flow after the moved ones.
			final List<TypedObject> subseqentPlacements = new ArrayList();


			final int neededQaOfSlots = placementsToMove.size();
			int slotsTillNextPlacement = getSlotsDistance(dropSlot, false, placementsToMove);
			if (neededQaOfSlots > slotsTillNextPlacement)
			{
				final int qaOfSubsSlots = getSubsequentSlotsQa(dropSlot);
				final int qaOfSubsPlcnt = getSubsequentPlacementsQa(dropSlot);
				// Pages are only added when the moved placements plus those already after the drop
				// slot exceed the slots left in the drop slot's grid set.
				if (qaOfSubsPlcnt + placementsToMove.size() > qaOfSubsSlots)
				{

					int quantityOfNewPreviewPages = 0;
					// If the moved count fits the remaining slots of the set, one page set is
					// added. Otherwise full capacities are counted. Example: capacity 8, 2 grids,
					// 19 placements and 10 free slots gives 19/8=2, minus 1 empty page =1, times 2
					// =2, and since remainder 3 exceeds 10%8=2, another 2, so 4 pages.
					if (neededQaOfSlots <= qaOfSubsSlots)
					{
						quantityOfNewPreviewPages = countQuantityOfNewPreviewPages();

					}
					else
					{
						quantityOfNewPreviewPages = placementsToMove.size() / getGridsCapacity();
						final int emptyPages = slotsTillNextPlacement / getGridsCapacity();
						if (emptyPages > 0)
						{
							quantityOfNewPreviewPages -= emptyPages;
							slotsTillNextPlacement %= getGridsCapacity();
						}
						quantityOfNewPreviewPages *= this.grids.length;



						final int reminderPlacements = placementsToMove.size() % getGridsCapacity();
						if (slotsTillNextPlacement < reminderPlacements)
						{
							quantityOfNewPreviewPages += this.grids.length;
						}

					}


					for (int i = 0; i < quantityOfNewPreviewPages; i++)
					{
						final PreviewPage newPage = createNewPage(this.previewPages.size());
						this.previewPages.add(newPage);
					}


					// shift the following placements onto the newly added pages
					final int nextPlacementIndex = getNextPlacementIndex(dropSlot, Collections.EMPTY_LIST);
					// The walk runs from the last placement down, so each placement leaves its
					// page before an earlier one is moved onto that page. This way clearSlot on an
					// old page cannot erase a slot just filled at the same grid ID.
					if (quantityOfNewPreviewPages > 0 && nextPlacementIndex > -1)
					{
						for (int i = getPageModel().getPlacements().size() - 1; i >= nextPlacementIndex; i--)
						{
							final PlacementModel placementToMove = (PlacementModel) getPageModel().getPlacements().get(i);

							if (!placementsToMove.contains(placementToMove))
							{




								final int oldPageIndex = placementToMove.getPageNumber().intValue();
								final int newPageIndex = oldPageIndex + quantityOfNewPreviewPages;
								placementToMove.setPageNumber(Integer.valueOf(newPageIndex));
								getModelService().save(placementToMove);

								final PreviewPage oldPage = (PreviewPage) this.previewPages.get(oldPageIndex);
								oldPage.clearSlot(placementToMove.getGridElementId(), false);

								final PreviewPage newPage = (PreviewPage) this.previewPages.get(newPageIndex);
								final PreviewSlot newSlot = (PreviewSlot) newPage.getSlots()
										.get(placementToMove.getGridElementId().intValue() - 1);
								final TypedObject typedPlacement = getCockpitTypeService().wrapItem(placementToMove);
								newSlot.setPlacement(typedPlacement);
								subseqentPlacements.add(typedPlacement);
							}
						}
					}
				}
				else
				{
					// The placements from the drop slot onward are taken out of their slots and
					// appended to the set, so they are laid out again behind the moved ones.
					final List<PlacementModel> subsequentPlacementsAtPage = getSubsequentPlacements(dropSlot, true);

					placementsToMove.addAll(subsequentPlacementsAtPage);
				}
			}


			int pageIndex = dropSlot.getPage().getPageIndex();
			PreviewSlot nextSlot = dropSlot;

			// The insertion index is found while ignoring the placements being moved.
			int insertPlacementIndex = getNextPlacementIndex(dropSlot, placementsToMove);

			for (final Object element : placementsToMove)
			{
				final PlacementModel placement = (PlacementModel) element;


				final int oldPageIndex = placement.getPageNumber().intValue();

				final PreviewSlot oldSlot = (PreviewSlot) ((PreviewPage) this.previewPages.get(oldPageIndex)).getSlots()
						.get(placement.getGridElementId().intValue() - 1);
				// The old slot is cleared only if it still holds this placement, since earlier
				// steps may already have emptied or refilled it.
				if (oldSlot.getPlacement() != null && oldSlot.getPlacement().getObject().equals(placement))
				{
					oldSlot.clear(false);
				}

				placement.setPageNumber(pageIndex);
				nextSlot.setPlacement(getCockpitTypeService().wrapItem(placement));

				// The list index advances only for placements that currently sit at or after it;
				// placements already before it are saved at the same index.
				if (getPageModel().getPlacements().indexOf(placement) < insertPlacementIndex)
				{
					save(placement, insertPlacementIndex);
				}
				else
				{
					save(placement, insertPlacementIndex++);
				}

				nextSlot = getNextSlot(nextSlot, true);
				pageIndex = nextSlot.getPage().getPageIndex();
			}
		}

		initModel();

		final List<PreviewElementUpdate> changes = new ArrayList();
		changes.add(new PreviewElementUpdate(PreviewElementUpdate.ACTION.ALL_UPDATED));
		notifyListeners(changes);
	}

	/**
	 * One page for a SINGLE page type, otherwise one per grid, for example 2 for a two-grid
	 * spread.
	 */
	private int countQuantityOfNewPreviewPages()
	{
		return getPageModel().getPageType().equals(PageType.SINGLE) ? 1 : this.grids.length;
	}


	@Override
	public void movePlacements(final Collection<Object> placementsToMove, final PreviewPage dropPage, final boolean overwrite)
	{
		// The drop page must have at least one slot; otherwise List.get(0) throws
		// IndexOutOfBoundsException.
		movePlacements(placementsToMove, (PreviewSlot) dropPage.getSlots().get(0), overwrite);
	}


	@Override
	public void addPlacements(final Collection<Object> addedPlacements, final PreviewPage dropPage, final boolean overwrite)
	{
		// The same first-slot rule applies as for movePlacements with a page.
		addPlacements(addedPlacements, (PreviewSlot) dropPage.getSlots().get(0), overwrite);
	}


	@Override
	public void addPlacements(final Collection<Object> addedPlacementsOrProducts, final PreviewSlot dropSlot,
			final boolean overwrite)
	{
		// Elements may be placements or items. In overwrite mode an item reuses the slot's
		// existing ItemPlacementModel by swapping its item; otherwise a new placement with the
		// default template is created. All are saved at consecutive indices from the next
		// placement.
		if (overwrite)
		{
			int nextPlacementIndex = getNextPlacementIndex(dropSlot, Collections.EMPTY_LIST);

			int pageIndex = dropSlot.getPage().getPageIndex();
			PreviewSlot nextSlot = dropSlot;

			for (final Object element : addedPlacementsOrProducts)
			{
				PlacementModel placement = null;

				if (element instanceof PlacementModel)
				{
					placement = (PlacementModel) element;
				}
				else
				{
					final TypedObject typedPlacement = nextSlot.getPlacement();

					if (typedPlacement == null)
					{
						placement = getPublicationService().createPlacement(getPageModel(), (ItemModel) element);
						setDefaultTemplate(getPageModel(), (ItemPlacementModel) placement);
					}
					else
					{
						placement = (PlacementModel) typedPlacement.getObject();

						if (placement instanceof ItemPlacementModel)
						{
							((ItemPlacementModel) placement).setItem((ItemModel) element);
						}
						else
						{
							placement = getPublicationService().createPlacement(getPageModel(), (ItemModel) element);
							setDefaultTemplate(getPageModel(), (ItemPlacementModel) placement);
						}
					}
				}


				nextSlot.setPlacement(getCockpitTypeService().wrapItem(placement));
				placement.setPageNumber(pageIndex);
				save(placement, nextPlacementIndex++);

				nextSlot = getNextSlot(nextSlot, true);
				pageIndex = nextSlot.getPage().getPageIndex();
			}
		}
		else
		{
			final int qaOfSubsSlots = getSubsequentSlotsQa(dropSlot);
			final int qaOfSubsPlcnt = getSubsequentPlacementsQa(dropSlot);
			// When everything fits in the rest of the grid set and the gap before the first
			// placement is not larger than the added count, later placements are pulled out and
			// appended to the passed collection itself, so they reflow behind the new ones.
			if (qaOfSubsPlcnt + addedPlacementsOrProducts.size() <= qaOfSubsSlots)
			{
				final int slotsTill1stPlcmnt = getSlotsDistance(dropSlot, false, Collections.EMPTY_LIST);
				if (slotsTill1stPlcmnt <= addedPlacementsOrProducts.size())
				{
					final List<PlacementModel> subsequentPlacementsAtPage = getSubsequentPlacements(dropSlot, true);


					addedPlacementsOrProducts.addAll(subsequentPlacementsAtPage);
				}
			}
			else
			{
				// When things do not fit, the same page-count rule as in movePlacements applies,
				// followed by the same backwards shift of later placements onto the new pages.
				final int neededQaOfSlots = addedPlacementsOrProducts.size();
				int slotsTillNextPlacement = getSlotsDistance(dropSlot, false, Collections.EMPTY_LIST);
				if (neededQaOfSlots > slotsTillNextPlacement)
				{

					int quantityOfNewPreviewPages = 0;
					if (neededQaOfSlots <= qaOfSubsSlots)
					{
						quantityOfNewPreviewPages = countQuantityOfNewPreviewPages();
					}
					else
					{
						quantityOfNewPreviewPages = addedPlacementsOrProducts.size() / getGridsCapacity();
						final int emptyPages = slotsTillNextPlacement / getGridsCapacity();
						if (emptyPages > 0)
						{
							quantityOfNewPreviewPages -= emptyPages;
							slotsTillNextPlacement %= getGridsCapacity();
						}


						quantityOfNewPreviewPages *= this.grids.length;


						final int reminderPlacements = addedPlacementsOrProducts.size() % getGridsCapacity();
						if (slotsTillNextPlacement < reminderPlacements)
						{
							quantityOfNewPreviewPages += this.grids.length;
						}
					}


					for (int i = 0; i < quantityOfNewPreviewPages; i++)
					{
						final PreviewPage newPage = createNewPage(this.previewPages.size());
						this.previewPages.add(newPage);
					}


					// shift the following placements onto the newly added pages
					final int nextPlacementIndex = getNextPlacementIndex(dropSlot, Collections.EMPTY_LIST);

					if (quantityOfNewPreviewPages > 0 && nextPlacementIndex > -1)
					{

						for (int i = getPageModel().getPlacements().size() - 1; i >= nextPlacementIndex; i--)
						{
							final PlacementModel placementToMove = (PlacementModel) getPageModel().getPlacements().get(i);

							if (!addedPlacementsOrProducts.contains(placementToMove))
							{


								final int oldPageIndex = placementToMove.getPageNumber().intValue();
								final int newPageIndex = oldPageIndex + quantityOfNewPreviewPages;
								placementToMove.setPageNumber(Integer.valueOf(newPageIndex));
								getModelService().save(placementToMove);

								final PreviewPage oldPage = (PreviewPage) this.previewPages.get(oldPageIndex);
								oldPage.clearSlot(placementToMove.getGridElementId(), false);

								final PreviewPage newPage = (PreviewPage) this.previewPages.get(newPageIndex);
								final PreviewSlot newSlot = (PreviewSlot) newPage.getSlots()
										.get(placementToMove.getGridElementId().intValue() - 1);
								newSlot.setPlacement(getCockpitTypeService().wrapItem(placementToMove));
							}
						}
					}
				}
			}


			int pageIndex = dropSlot.getPage().getPageIndex();
			PreviewSlot nextSlot = dropSlot;
			int insertPlacementIndex = 0;
			// An empty drop slot inserts just after the previous placement in the list (for
			// example index 4 gives 5); an occupied one takes that placement's index.
			if (dropSlot.isEmpty())
			{
				insertPlacementIndex = getPreviousPlacementIndex(dropSlot) + 1;
			}
			else
			{
				insertPlacementIndex = getPageModel().getPlacements().indexOf(dropSlot.getPlacement().getObject());
			}

			for (final Object element : addedPlacementsOrProducts)
			{
				ItemPlacementModel placement = null;

				if (element instanceof PlacementModel)
				{
					// Placement elements must be ItemPlacementModel, or this cast throws
					// ClassCastException.
					placement = (ItemPlacementModel) element;
				}
				else
				{
					placement = getPublicationService().createPlacement(getPageModel(), (ItemModel) element);
				}

				nextSlot.setPlacement(getCockpitTypeService().wrapItem(placement));

				placement.setPageNumber(pageIndex);
				// The default template is applied to every element here, including existing
				// placements.
				setDefaultTemplate(getPageModel(), placement);

				save(placement, insertPlacementIndex++);


				nextSlot = getNextSlot(nextSlot, true);
				pageIndex = nextSlot.getPage().getPageIndex();
			}
		}

		initModel();
		final List<PreviewElementUpdate> changes = new ArrayList();
		changes.add(new PreviewElementUpdate(PreviewElementUpdate.ACTION.ALL_UPDATED));
		notifyListeners(changes);
	}

	/**
	 * Number of slots from the given slot to the end of the last grid of its page set.
	 */
	private int getSubsequentSlotsQa(final PreviewSlot startSlot)
	{
		// With one grid: example, 8 slots and start ID 3 gives 6.
		if (this.grids.length == 1)
		{
			return ((List) this.gridsSlotsIDs.get(0)).size() + 1 - startSlot.getGridElementID();
		}

		// With equal grid sizes, the page's grid is the page index modulo the grid count, and
		// later grids add full sizes. Example: 2 grids of 8, page 4 and start ID 7 gives 2+8=10.
		if (this.sameGridsSizes)
		{
			final int pageIndex = startSlot.getPage().getPageIndex();
			final int gridIndex = pageIndex % this.grids.length;
			final int gridSize = ((List) this.gridsSlotsIDs.get(gridIndex)).size();
			final int slotsTillEnd = gridSize + 1 - startSlot.getGridElementID();
			final int remainingGrids = this.grids.length - 1 - gridIndex;
			return slotsTillEnd + remainingGrids * gridSize;
		}
		// With unequal sizes, each later grid's size is summed individually.
		final int pageIndex = startSlot.getPage().getPageIndex();
		final int gridIndex = pageIndex % this.grids.length;
		final int gridSize = ((List) this.gridsSlotsIDs.get(gridIndex)).size();
		int slotsTillEnd = gridSize + 1 - startSlot.getGridElementID();

		for (int i = gridIndex + 1; i < this.grids.length; i++)
		{
			slotsTillEnd += ((List) this.gridsSlotsIDs.get(i)).size();
		}
		return slotsTillEnd;
	}


	private int getSubsequentPlacementsQa(final PreviewSlot startSlot)
	{
		// Counts occupied slots from the start slot to the end of its page. With two grids it also
		// counts the whole next page when the start page is the first of its pair and that page
		// exists; for any other grid count the result is 0.
		int plcmnQa = 0;
		if (this.grids.length == 1)
		{
			final PreviewPage page = startSlot.getPage();
			final List<PreviewSlot> slots = page.getSlots();
			for (int i = startSlot.getGridElementID() - 1; i < slots.size(); i++)
			{
				if (((PreviewSlot) slots.get(i)).getPlacement() != null)
				{
					plcmnQa++;
				}
			}
			return plcmnQa;
		}

		if (this.grids.length == 2)
		{
			final PreviewPage page = startSlot.getPage();
			final int pageIndex = page.getPageIndex();

			final List<PreviewSlot> slots = page.getSlots();
			for (int i = startSlot.getGridElementID() - 1; i < slots.size(); i++)
			{
				if (((PreviewSlot) slots.get(i)).getPlacement() != null)
				{
					plcmnQa++;
				}
			}


			final int gridIndex = page.getPageIndex() % this.grids.length;
			final int remainingGrids = this.grids.length - 1 - gridIndex;
			if (remainingGrids > 0 && pageIndex + 1 < this.previewPages.size())
			{
				final PreviewPage nextPage = (PreviewPage) this.previewPages.get(pageIndex + 1);

				final List<PreviewSlot> slots2 = nextPage.getSlots();
				for (int i = 0; i < slots2.size(); i++)
				{
					if (((PreviewSlot) slots2.get(i)).getPlacement() != null)
					{
						plcmnQa++;
					}
				}
				return plcmnQa;
			}
			return plcmnQa;
		}


		return plcmnQa;
	}



	/**
	 * Index of the closest placement before the given slot, searching backwards over previous pages; -1 if none.
	 */
	private int getPreviousPlacementIndex(final PreviewSlot startSlot)
	{
		// listIterator(slotIndex) makes the first previous() return the slot just before the start
		// slot.
		final int slotIndex = startSlot.getGridElementID() - 1;


		final int pageIndex = startSlot.getPage().getPageIndex();

		for (ListIterator<PreviewSlot> is = startSlot.getPage().getSlots().listIterator(slotIndex); is.hasPrevious();)
		{
			final PreviewSlot slot = is.previous();
			if (!slot.isEmpty())
			{
				return getPageModel().getPlacements().indexOf(slot.getPlacement().getObject());
			}
		}

		// listIterator(pageIndex) starts at the preceding page, and each page is scanned from its
		// last slot backwards; the result is an index in the page model's placement list.
		for (final ListIterator<PreviewPage> ip = this.previewPages.listIterator(pageIndex); ip.hasPrevious();)
		{
			final PreviewPage page = ip.previous();

			for (final ListIterator<PreviewSlot> is = page.getSlots().listIterator(page.getSlots().size()); is.hasPrevious();)
			{
				final PreviewSlot slot = is.previous();
				if (!slot.isEmpty())
				{
					return getPageModel().getPlacements().indexOf(slot.getPlacement().getObject());
				}
			}
		}


		return -1;
	}


	private List<PlacementModel> getSubsequentPlacements(final PreviewSlot slot, final boolean clearSlots)
	{
		final List<PlacementModel> ret = new ArrayList();

		final PreviewPage page = slot.getPage();
		// When clearSlots is true, the start slot is emptied first, so the scan from its own index
		// below does not collect it again.
		if (slot.getPlacement() != null)
		{
			ret.add((PlacementModel) slot.getPlacement().getObject());
			if (clearSlots)
			{
				slot.clear(false);
			}
		}


		ret.addAll(extractPlacements(slot.getGridElementID() - 1, page.getSlots(), clearSlots));


		// For double pages, the rest of the same grid set is included as well. Example with 2
		// grids: from page 4 (grid 0) page 5 is scanned, while from page 5 none is.
		if (getFenlenoService().isDoublePage(getTypedPage()))
		{

			int pageIndex = page.getPageIndex() + 1;
			int gridIndex = page.getPageIndex() % this.grids.length + 1;
			for (; gridIndex < this.grids.length && pageIndex < this.previewPages.size(); pageIndex++, gridIndex++)
			{
				final PreviewPage nextPreviewPage = (PreviewPage) this.previewPages.get(pageIndex);
				ret.addAll(extractPlacements(0, nextPreviewPage.getSlots(), clearSlots));
			}
		}


		return ret;
	}

	/**
	 * Collects placements of occupied slots from startIndex to the end, in order, emptying those
	 * slots with clear(false) when asked.
	 */
	private Collection<PlacementModel> extractPlacements(final int startIndex, final List<PreviewSlot> slots,
			final boolean clearSlots)
	{
		final Collection<PlacementModel> ret = new ArrayList();
		for (final Iterator<PreviewSlot> i = slots.listIterator(startIndex); i.hasNext();)
		{
			final PreviewSlot nextSlot = i.next();
			final TypedObject typedPlacement = nextSlot.getPlacement();
			if (typedPlacement != null)
			{
				final PlacementModel placement = (PlacementModel) nextSlot.getPlacement().getObject();
				ret.add(placement);
				if (clearSlots)
				{
					nextSlot.clear(false);
				}
			}
		}


		return ret;
	}


	@Override
	public void copyPlacements(final Collection placementsToCopy, final PreviewSlot copyToSlot)
	{
		// Each placement is cloned into the page model, and the clones are added in insert mode,
		// so existing placements after the target shift rather than being replaced.
		final Collection<Object> clonedPlacements = new ArrayList();
		for (final PlacementModel placementToCopy : (Collection<PlacementModel>) placementsToCopy)
		{
			final PlacementModel newPlacement = getPublicationService().clonePlacement(getPageModel().getPublication(),
					getPageModel(), placementToCopy);


			clonedPlacements.add(newPlacement);
		}

		addPlacements(clonedPlacements, copyToSlot, false);
	}


	@Override
	public void copyPlacements(final Collection placementsToCopy, final PreviewPage copyToPage)
	{
		// The target page must have at least one slot for get(0).
		copyPlacements(placementsToCopy, (PreviewSlot) copyToPage.getSlots().get(0));
	}


	@Override
	public int getPreviewPagesTotalQuantity()
	{
		// The value is cached and computed only while the field is negative.
		if (this.totalQaOfPreviewPages < 0)
		{
			final List<PlacementModel> placements = getPageModel().getPlacements();
			int theBiggestIndex = 0;
			for (final PlacementModel placementModel : placements)
			{
				final Integer pageIndex = placementModel.getPageNumber();

				// One placement without a page number (null or -1) switches to counting by
				// capacity.
				if (pageIndex == null || pageIndex.intValue() == -1)
				{
					theBiggestIndex = -1;

					break;
				}
				theBiggestIndex = theBiggestIndex < pageIndex.intValue() ? pageIndex.intValue() : theBiggestIndex;
			}


			// Pages are computed as a ceiling: with 17 placements and capacity 8, 17/8=2 with
			// remainder 1, which gives 3. With no placements the maximum stays 0, so 1 is cached.
			if (theBiggestIndex == -1)
			{
				final int gridsCapacity = getGridsCapacity();
				int pagesCount = placements.size() / gridsCapacity;

				this.totalQaOfPreviewPages = placements.size() % gridsCapacity == 0 ? pagesCount : ++pagesCount;
			}
			else
			{
				this.totalQaOfPreviewPages = theBiggestIndex + 1;
			}
			// Without "read" permission, 0 is cached instead.
			if (!UISessionUtils.getCurrentSession().getSystemService()
					.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "read"))
			{
				this.totalQaOfPreviewPages = 0;
			}
		}
		return this.totalQaOfPreviewPages;
	}

	@Override
	public ModelService getModelService()
	{
		return this.modelService;
	}

	@Override
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
