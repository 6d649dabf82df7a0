/*
 * Holds the preview of one print page item for a grid-based layout editor, where the page fixes
 * the preview pages and only placements change. initModel loads and refreshes the page, then works
 * out the start side, grid size and grid mode. It lets the subclass fill previewPages through
 * initPreviewPages, places the page's placements, and passes the resulting updates to the
 * registered listeners. Adding and moving placements go to the PlacementHandler registered for the
 * page's grid mode, and the page is refreshed afterwards; adding is first checked against the page
 * planner. Copying and any change to the set of preview pages are accepted but only logged.
 */
package de.hybris.platform.fenleno.model.layout.impl;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.fenleno.pagemanagment.PagePlanner;
import de.hybris.platform.fenleno.pagemanagment.PlacementHandler;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewElementUpdate;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModelListener;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.BooleanUtils;
import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Messagebox;

public abstract class NonSequencePagePreviewModel extends AbstractPagePreviewModel
{

	private static final Logger LOG = Logger.getLogger(NonSequencePagePreviewModel.class);


	/**
	 * Loaded from the typed page in initModel. Subclasses read it directly, while getPage
	 * refreshes it first when it is stale.
	 */
	protected PageModel page;

	private final TypedObject typedPage;
	private boolean pageStartLeft;
	/**
	 * Never assigned in this class: a subclass must set it to a mutable list before initModel
	 * runs, because initModel clears it and lets initPreviewPages fill it.
	 */
	protected List<PreviewPage> previewPages;

	private final List<PreviewModelListener> listeners = new ArrayList<>();
	/**
	 * Set in initModel and measured in the same units as getPageDimensions.
	 */
	protected int gridWidth;
	protected int gridHeight;
	private GridMode gridMode;

	public NonSequencePagePreviewModel(final TypedObject typedPage)
	{
		this.typedPage = typedPage;
	}


	@Override
	@PostConstruct
	public void initModel()
	{
		LOG.debug("init model");
		page = (PageModel) getTypedPage().getObject();
		// Only an already saved page is refreshed; a new page has nothing stored to reload.
		if ((page != null) && BooleanUtils.isFalse(getModelService().isNew(page)))
		{
			getModelService().refresh(page);
		}

		// Pages start on the left unless the alignment code is RIGHT, and a page with no alignment
		// counts as left.
		pageStartLeft = (page.getAlignment() == null)
				|| !GeneratedPrintConstants.Enumerations.PageAlignment.RIGHT.equals(page.getAlignment().getCode());

		previewPages.clear();
		// Any listeners registered before initialization are dropped here.
		listeners.clear();

		//initializes page definition for the specified page
		final int[] generalWidthAndHeight = getLayoutService().getPageDimensions(page);     //preview width and height
		final Double xsize = page.getGrid().getXsize();
		final Double ysize = page.getGrid().getYsize();
		// Each size is the larger of the grid's size and the page dimension, with a null grid size
		// counting as 0. For example, xsize 5.0, ysize null and dimensions {3, 4} give a grid of 5
		// by 4.
		gridWidth = Math.max(xsize != null ? xsize.intValue() : 0, generalWidthAndHeight[0]);
		gridHeight = Math.max(ysize != null ? ysize.intValue() : 0, generalWidthAndHeight[1]);

		gridMode = page.getGridMode();

		// initPlacements receives previewPages, so the subclass must fill it first.
		initPreviewPages();


		final List<PreviewElementUpdate> changes = initPlacements(page, previewPages);
		notifyListeners(changes);

	}

	/**
	 * This method initializes the elements of the list previewPages always taking into account the type of preview page
	 * the class deals with
	 */
	public abstract void initPreviewPages();

	@Override
	public void addPlacements(final Collection<Object> placementsOrProducts, final PreviewSlot dropSlot,
			final boolean overwrite)
	{
		ServicesUtil.validateParameterNotNull(placementsOrProducts, "placementsOrProducts cannot be null");
		ServicesUtil.validateParameterNotNull(dropSlot, "cropSlot cannot me null");

		final int newPlacementsNumber = placementsOrProducts.size();
		final int pageNo = dropSlot.getPage().getPageIndex();

		// The planner uses the drop slot's page index and grid element ID to work out how many new
		// items fit. There are three outcomes: if all fit, the handler adds them; if none fit, an
		// information box is shown; if only some fit, the user is asked whether to add just that
		// many.
		final PagePlanner.CanAddResult result = getPagePlannerForPage(page).canAddNewPlacements(page, pageNo,
				dropSlot.getGridElementID(), newPlacementsNumber, overwrite);
		try
		{
			if (result.isCanAdd())
			{

				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("Can add ").append(newPlacementsNumber).append("placements on the target slot : ")
							.append(dropSlot.getGridElementID()).toString());
				}
				((PlacementHandler) getPlacementsHandlerRegistry().get(gridMode)).addPlacements(this, placementsOrProducts, dropSlot,
						overwrite);
				// Refreshed so that page reflects the placements the handler stored.
				getModelService().refresh(page);
			}
			else if (result.getCanAddNumber() == 0)
			{
				Messagebox.show(Labels.getLabel("fenleno.editor.pageMode.pageCompleteWarning"),
						Labels.getLabel("general_warning"), Messagebox.OK, Messagebox.INFORMATION);
			}
			else
			{
				final int possibleAddNumer = result.getCanAddNumber();
				final Integer[] arg =
				{ Integer.valueOf(possibleAddNumer) };
				final int res = Messagebox.show(
						Labels.getLabel("fenleno.editor.pageMode.pageLimitationWarning", arg), Labels.getLabel("general_warning"),
						Messagebox.OK | Messagebox.CANCEL, Messagebox.QUESTION);
				if (res == Messagebox.OK)
				{
					@SuppressWarnings("unchecked")
					final List<Object> reducedPlacements = ((List) placementsOrProducts).subList(0, possibleAddNumer);
					addPlacements(reducedPlacements, dropSlot, overwrite);
				}
			}
		}
		catch (final InterruptedException e)
		{
			// Messagebox.show can throw this; it is logged, and nothing further is added.
			LOG.error("InterruptedException", e);
		}

	}


	@Override
	public void notifyListeners(final List<PreviewElementUpdate> changes)
	{
		for (final PreviewModelListener listener : listeners)
		{
			listener.executeChanges(changes);
		}
	}

	@Override
	public void addPreviewModelListener(final PreviewModelListener listener)
	{
		// Compared with equals, so each listener is held at most once and gets each change list
		// once.
		if (!listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	@Override
	public List<PreviewPage> getPreviewPages()
	{
		return previewPages;
	}

	@Override
	public void removePreviewModelListener(final PreviewModelListener listener)
	{
		listeners.remove(listener);
	}

	@Override
	public TypedObject getTypedPage()
	{
		return typedPage;
	}

	@Override
	public boolean isPagesStartsLeft()
	{
		return pageStartLeft;
	}

	public PageModel getPage()
	{
		// Refreshes only when the model service reports the page as stale, so repeated calls avoid
		// reloading it.
		if (!getModelService().isUpToDate(page))
		{
			getModelService().refresh(page);
		}
		return page;
	}

	@Override
	public void movePlacements(final Collection<Object> placementsToMove, final PreviewSlot dropSlot, final boolean overwrite)
	{
		// The copy drops duplicates, keeps the caller's order, and gives the handler its own
		// collection.
		final Collection<Object> placementsToMoveCopy = new LinkedHashSet<>(placementsToMove);
		((PlacementHandler) getPlacementsHandlerRegistry().get(gridMode)).movePlacements(this, placementsToMoveCopy, dropSlot,
				overwrite);
		getModelService().refresh(page);

	}

	@Override
	public void movePlacements(final Collection<Object> placementsToMove, final PreviewPage moveToPage, final boolean overwrite)
	{
		// Moving to a page means dropping on its first slot, so a page with no slots throws.
		final PreviewSlot slot = (PreviewSlot) moveToPage.getSlots().get(0);
		movePlacements(placementsToMove, slot, overwrite);
	}

	/**
	 * Drops the placements from the page's list and saves the page (the placements themselves stay); a failure to
	 * save is shown as a notification.
	 */
	@Override
	public void deletePlacements(final Collection<PlacementModel> placementsToDelete)
	{
		final List<PlacementModel> placements = new ArrayList<>();
		for (final PlacementModel placement : page.getPlacements())
		{
			// Each placement is checked with contains, and the ones that are kept stay in their
			// original order.
			if (!placementsToDelete.contains(placement))
			{
				placements.add(placement);
			}
		}
		page.setPlacements(placements);
		try
		{
			getCockpitModelHelper().saveModel(page, false, false);
		}
		catch (final ValueHandlerPermissionException e)
		{
			setNotification(new Notification(Labels.getLabel("cockpit.permissionerror.general")));
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);
			setNotification(new Notification(Labels.getLabel("cockpit.error.general")));
		}
	}

	@Override
	public void addPlacements(final Collection<Object> addedPlacements, final PreviewPage dropPage, final boolean overwrite)
	{
		// Uses the same first-slot rule as moving to a page.
		addPlacements(addedPlacements, (PreviewSlot) dropPage.getSlots().get(0), overwrite);
	}

	@Override
	public void copyPlacements(final Collection placementsToCopy, final PreviewSlot copyToSlot)
	{
		LOG.debug("Unsupported: copyPlacements");
	}

	@Override
	public void copyPlacements(final Collection placementsToCopy, final PreviewPage copyToPage)
	{
		LOG.debug("Unsupported: copyPlacements");
	}

	/**
	 * The preview pages of one page item are fixed by its page mode: none is added.
	 */
	@Override
	public void addNewEmptyPreviewPage(final int destinationIndex)
	{
		LOG.debug("Unsupported: addNewEmptyPreviewPage");
	}

	@Override
	public void deletePreviewPages(final Collection<PreviewPage> pagesToDelete)
	{
		LOG.debug("Unsupported: deletePreviewPages");
	}

	@Override
	public void copyPreviewPages(final Collection<PreviewPage> pagesToCopy, final int copyToPageIndex)
	{
		LOG.debug("Unsupported: copyPreviewPages");
	}

	@Override
	public void movePreviewPages(final Collection<PreviewPage> pagesToMove, final int moveToPageIndex, final boolean overwrite)
	{
		LOG.debug("Unsupported: movePreviewPages");
	}

	@Override
	public void removeLastEmptyPage()
	{
		// the preview pages of one page item stay, empty or not
	}

	/**
	 * @return the number of the preview pages of the page item
	 */
	@Override
	public int getPreviewPagesTotalQuantity()
	{
		return previewPages.size();
	}
}
