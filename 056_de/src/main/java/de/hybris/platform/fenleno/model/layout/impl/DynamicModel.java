/*
 * Builds and edits a grid preview of a print page's placements, spreading them over preview pages
 * of fixed slot capacity and keeping the stored placements in step with user actions.
 * initPreviewPagesModel fills the inherited previewPages list slot by slot. The add, move, copy
 * and delete operations persist their changes through save, the model service or the publication
 * service. They then either rebuild everything through initModel or report finer updates to
 * listeners through notifyListeners. Placement edits are gated by the session's change and remove
 * permissions on the placement type.
 */
package de.hybris.platform.fenleno.model.layout.impl;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.printcockpit.view.layouts.grid.AbstractPreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewElementUpdate;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;

public class DynamicModel extends AbstractPreviewModel
{

	private static final Logger LOG = Logger.getLogger(DynamicModel.class.getName());

	public DynamicModel(final TypedObject typedPage)
	{
		super(typedPage);
	}


	@Override
	protected List<PreviewElementUpdate> initPreviewPagesModel()
	{
		// Holds the result of getNextPageAndSlotId: element 0 is the page index, element 1 the
		// slot index.
		int[] nextPageAndSlot = null;

		int pageIndex = 0;
		int slotIndex = 0;

		final int gridCapa = getGridsCapacity();

		// Counts full grids of placements times the number of grids, dividing before multiplying:
		// 10 placements with capacity 4 and two grids give 10/4=2, times 2 = 4 pages.
		int quantityOfPages = getPageModel().getPlacements().size() / gridCapa * grids.length;
		int remains = getPageModel().getPlacements().size() % gridCapa;

		// Without change permission no placements are laid out, so only the single fallback page
		// below is built.
		if (!UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "change"))
		{
			quantityOfPages = 0;
			remains = 0;
		}
		// A partly filled last grid still adds a whole set of grids: the example above has remains
		// 2, so 4 + 2 = 6 pages.
		if (remains > 0)
		{
			quantityOfPages += grids.length;
		}

		// Guarantees at least one page even with no placements or no permission.
		if (quantityOfPages == 0)
		{
			quantityOfPages = 1;
		}


		for (int i = 0; i < quantityOfPages; i++)
		{
			final PreviewPage page = createNewPage(i);
			this.previewPages.add(page);
		}

		// The ordered set puts the placements needing a save first and queues no placement twice
		// when the full list is added later.
		final Set<ItemModel> modelsToSave = new LinkedHashSet();
		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "change"))
		{
			for (final PlacementModel placement : ((PageModel) getTypedPage().getObject()).getPlacements())
			{
				final PreviewPage page = this.previewPages.get(pageIndex);
				final Integer pageNumberToSet = Integer.valueOf(-1);
				final Integer pageNumber = placement.getPageNumber();
				// Only placements whose page number is not already -1 are marked dirty, so an
				// unchanged page causes no save.
				if (!pageNumberToSet.equals(pageNumber))
				{
					placement.setPageNumber(Integer.valueOf(-1));
					modelsToSave.add(placement);
				}

				((PreviewSlot) page.getSlots().get(slotIndex)).setPlacement(getCockpitTypeService().wrapItem(placement));
				// Placements fill slots in list order; the next position may lie on the following
				// page.
				nextPageAndSlot = getNextPageAndSlotId(pageIndex, slotIndex);
				pageIndex = nextPageAndSlot[0];
				slotIndex = nextPageAndSlot[1];
			}
		}
		final List<PreviewElementUpdate> changes = new ArrayList();
		final PreviewElementUpdate change = new PreviewElementUpdate(PreviewElementUpdate.ACTION.ALL_UPDATED);
		changes.add(change);


		if (!modelsToSave.isEmpty())
		{
			// Once anything changed, every placement of the page is saved together, not only the
			// dirty ones.
			modelsToSave.addAll(((PageModel) getTypedPage().getObject()).getPlacements());

			try
			{
				getModelHelper().saveModels(modelsToSave, false, false);
			}
			catch (final de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException e)
			{
				// Permission failures are shown to the user without logging; other value handler
				// failures are logged and shown as a general error.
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


		// Listeners receive a single ALL_UPDATED change rather than per-slot updates.
		return changes;
	}


	/**
	 * The new page takes destinationIndex as its page index but is appended at the end of
	 * previewPages whatever that index is.
	 */
	public void addNewEmptyPreviewPage(final int destinationIndex)
	{
		final PreviewPage newPage = createNewPage(destinationIndex);
		this.previewPages.add(newPage);
	}


	/**
	 * Removes placements only when the session may remove them, yet rebuilds the model through
	 * initModel in every case.
	 */
	public void deletePlacements(final Collection<PlacementModel> placementsToDelete)
	{
		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "remove"))
		{
			for (final PlacementModel placementToDelete : placementsToDelete)
			{
				getModelService().remove(placementToDelete);
			}
		}
		initModel();
	}

	/**
	 * Removes each given page from previewPages and, where remove permission exists, each
	 * placement held in its slots. It then sends one PAGES_REMOVED update listing the removed page
	 * indices in iteration order; the model is not rebuilt.
	 */
	public void deletePreviewPages(final Collection<PreviewPage> pagesToDelete)
	{
		final List<PreviewElementUpdate> changes = new ArrayList();

		final int[] indicesOfPagesToDelete = new int[pagesToDelete.size()];

		int i = 0;
		for (final PreviewPage pageToDelete : pagesToDelete)
		{
			for (final PreviewSlot slotToDelete : pageToDelete.getSlots())
			{
				final PlacementModel placementToDelete = slotToDelete.getPlacement() == null ? null
						: (PlacementModel) slotToDelete.getPlacement().getObject();
				if (placementToDelete != null && UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "remove"))
				{
					getModelService().remove(placementToDelete);
				}
			}

			// The index is recorded before removal so listeners can locate the page they still
			// display.
			indicesOfPagesToDelete[(i++)] = pageToDelete.getPageIndex();
			this.previewPages.remove(pageToDelete);
		}

		changes.add(new PreviewElementUpdate(indicesOfPagesToDelete, PreviewElementUpdate.ACTION.PAGES_REMOVED));
		notifyListeners(changes);

	}

	public void movePreviewPages(final Collection<PreviewPage> pagesToMove, final int destinationIndex, final boolean overwrite)
	{
	}

	/**
	 * Saves each dragged placement starting at the list position that belongs to dropSlot, then
	 * rebuilds the model.
	 */
	public void movePlacements(final Collection<Object> placementsToMove, final PreviewSlot dropSlot, final boolean overwrite)
	{
		int moveToIndex = getNextPlacementIndex(dropSlot, Collections.EMPTY_LIST);
		final List<PlacementModel> placements = getPageModel().getPlacements();

		for (final Object placementToMove : placementsToMove)
		{
			final int oldPlacementIndex = placements.indexOf(placementToMove);

			// With overwrite, the placement now at the target position is removed first; a
			// position past the end of the list has nothing to overwrite.
			if (overwrite && moveToIndex < placements.size())
			{
				final PlacementModel placementToOverwrite = placements.get(moveToIndex);
				this.getFenlenoService().removePlacement(placementToOverwrite);
			}
			// The target index advances only when the placement comes from a later position:
			// placements at 5 and 6 dropped at 2 are saved at 2 and 3, while placements at 0 and 1
			// dropped at 4 are both saved at 4.
			if (moveToIndex < oldPlacementIndex)
			{
				save((PlacementModel) placementToMove, moveToIndex++);
			}
			else
			{
				save((PlacementModel) placementToMove, moveToIndex);
			}

		}

		initModel();
	}

	/**
	 * Dropping on a page means dropping on its first slot.
	 */
	public void movePlacements(final Collection<Object> placementsToMove, final PreviewPage dropPage, final boolean overwrite)
	{
		movePlacements(placementsToMove, (PreviewSlot) dropPage.getSlots().get(0), overwrite);
	}

	public void addPlacements(final Collection<Object> reviewedPlacements, final PreviewPage dropPage, final boolean overwrite)
	{
	}

	/**
	 * With overwrite, items fill the slots from dropSlot onward, one slot per item; without it,
	 * they are inserted into the placement list and the pages are rebuilt. Both paths fire a
	 * global ItemChangedEvent for the page's placements property and then notify listeners.
	 */
	public void addPlacements(final Collection<Object> addedPlacementsOrProducts, final PreviewSlot dropSlot,
			final boolean overwrite)
	{
		List<PreviewElementUpdate> changes = new ArrayList();

		if (overwrite)
		{
			PreviewSlot nextSlot = dropSlot;

			final Set<ItemModel> modelsToSave = new LinkedHashSet();
			for (final Object item : addedPlacementsOrProducts)
			{
				// Items that are already placements are not placed in overwrite mode, yet their
				// slot is still consumed and reported as updated.
				if (!(item instanceof PlacementModel))
				{
					// An empty slot gets a new placement for the item, stored with page number -1
					// and the page's default template.
					if (nextSlot.getPlacement() == null)
					{
						final ItemModel printModel = (ItemModel) item;
						final ItemPlacementModel placement = getPublicationService().createPlacement(getPageModel(), printModel);
						modelsToSave.add(placement);
						placement.getPageNumber();
						placement.setPageNumber(Integer.valueOf(-1));
						nextSlot.setPlacement(getCockpitTypeService().wrapItem(placement));

						setDefaultTemplate(getPageModel(), placement);
						save(placement, getNextPlacementIndex(nextSlot, Collections.EMPTY_LIST));
					}
					else
					{
						final TypedObject typedPlacement = nextSlot.getPlacement();
						// Only an item placement can take a new item; the existing placement keeps
						// its position and just swaps its item.
						if (typedPlacement.getObject() instanceof ItemPlacementModel)
						{
							final ItemModel printModel = (ItemModel) item;
							modelsToSave.add((ItemPlacementModel) typedPlacement.getObject());
							((ItemPlacementModel) typedPlacement.getObject()).setItem(printModel);
						}
						else
						{
							LOG.warn(new StringBuilder().append("Item with pk: ").append(((ItemModel) item).getPk())
									.append(" was not inserted into placement: ")
									.append(((PlacementModel) nextSlot.getPlacement().getObject()).getDisplayName())
									.append(" because this placement is not capable of holding items, use another type of placement.")
									.toString());
						}

					}

				}

				final PreviewElementUpdate change = new PreviewElementUpdate(nextSlot, PreviewElementUpdate.ACTION.SLOT_UPDATED);
				changes.add(change);
				// Moves on to the slot after the current one for the next item.
				nextSlot = getNextSlot(nextSlot, true);
			}

			try
			{
				getModelHelper().saveModels(modelsToSave, false, false);

			}
			catch (final de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException e)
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
		else
		{
			// Items go to consecutive positions from the drop slot's position: three items dropped
			// at position 4 land at 4, 5 and 6.
			int insertIndex = getNextPlacementIndex(dropSlot, Collections.EMPTY_LIST);
			for (final Object item : addedPlacementsOrProducts)
			{
				PlacementModel placement = null;

				if ((item instanceof PlacementModel))
				{
					placement = (PlacementModel) item;
				}
				else
				{
					final ItemModel printModel = (ItemModel) item;
					placement = getPublicationService().createPlacement(getPageModel(), printModel);
					setDefaultTemplate(getPageModel(), (ItemPlacementModel) placement);
				}
				save(placement, insertIndex++);
			}
			// previewPages must be emptied first because initPreviewPagesModel appends to it; its
			// ALL_UPDATED change replaces the changes collected so far.
			this.previewPages.clear();
			changes = initPreviewPagesModel();
		}
		// The property descriptor code is the page type code plus ".placements", so receivers of
		// the global event learn which attribute changed.
		UISessionUtils.getCurrentSession()
				.sendGlobalEvent(new ItemChangedEvent(null, getTypedPage(), Collections.singleton(getCockpitTypeService()
						.getPropertyDescriptor(new StringBuilder().append(getTypedPage().getType().getCode()).append(".")
								.append("placements").toString())), ItemChangedEvent.ChangeType.CHANGED), true);

		notifyListeners(changes);
	}

	/**
	 * Clones each placement within the page's publication and saves the clones at consecutive
	 * positions from the target slot's position, then rebuilds the model; the originals stay in
	 * place.
	 */
	public void copyPlacements(final Collection placementsToCopy, final PreviewSlot copyToSlot)
	{
		int moveToIndex = getNextPlacementIndex(copyToSlot, Collections.EMPTY_LIST);
		for (final PlacementModel placementToCopy : (Collection<PlacementModel>) placementsToCopy)
		{
			final PlacementModel newPlacement = getPublicationService().clonePlacement(getPageModel().getPublication(),
					getPageModel(), placementToCopy);
			save(newPlacement, moveToIndex++);
		}
		initModel();
	}

	public void copyPlacements(final Collection placementsToCopy, final PreviewPage copyToPage)
	{
		copyPlacements(placementsToCopy, (PreviewSlot) copyToPage.getSlots().get(0));
	}

	public void copyPreviewPages(final Collection<PreviewPage> pagesToCopy, final int copyToPageIndex)
	{
	}

	/**
	 * Computes the count once and caches it in totalQaOfPreviewPages while that field is negative.
	 * The count divides placements by grid capacity and rounds up: 10 placements and capacity 4
	 * give 2 + 1 = 3. Zero placements or missing read permission give 0.
	 */
	public int getPreviewPagesTotalQuantity()
	{
		if (this.totalQaOfPreviewPages < 0)
		{

			int placementsQantity = getPageModel().getPlacements().size();
			if (!UISessionUtils.getCurrentSession().getSystemService()
					.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "read"))
			{
				placementsQantity = 0;
			}
			final int gridsCapacity = getGridsCapacity();

			int prevPagesQantity = placementsQantity / gridsCapacity;
			this.totalQaOfPreviewPages = (placementsQantity % gridsCapacity == 0 ? prevPagesQantity
					: prevPagesQantity + 1);
		}
		return this.totalQaOfPreviewPages;
	}
}
