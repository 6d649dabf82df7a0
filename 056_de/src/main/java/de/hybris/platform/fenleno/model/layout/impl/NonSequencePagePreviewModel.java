/*
 * Base preview model for pages laid out on a single grid; placement adds and moves are handed to a
 * PlacementHandler chosen by the page's grid mode. initModel runs after construction. It loads and
 * refreshes the PageModel and derives the grid size and page alignment. It then lets the subclass
 * build previewPages through initPreviewPages and lays out placements with initPlacements.
 * Subclasses must create the previewPages list before initModel runs, since initModel clears it,
 * and listeners must register again after each initModel.
 */
package de.hybris.platform.fenleno.model.layout.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.model.PageModel;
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

	private final TypedObject typedPage;
	private final List<PreviewModelListener> listeners;
	protected PageModel page;
	/**
	 * Created by the subclass; initModel clears it and initPreviewPages refills it.
	 */
	protected List<PreviewPage> previewPages;
	protected int gridWidth;
	protected int gridHeight;
	private boolean pageStartLeft;
	private GridMode gridMode;

	public NonSequencePagePreviewModel(final TypedObject typedPage)
	{
		this.listeners = new ArrayList();

		this.typedPage = typedPage;

	}

	@PostConstruct
	public void initModel()
	{
		LOG.debug("init model");
		this.page = ((PageModel) getTypedPage().getObject());
		if (this.page == null)
		{
			throw new IllegalStateException("Could not obtain page");
		}
		// Only persisted pages are refreshed; a new, unsaved page is used as it is.
		if (BooleanUtils.isFalse(getModelService().isNew(this.page)))
		{
			getModelService().refresh(this.page);
		}
		// Pages start left unless the alignment code is RIGHT; a missing alignment also counts as
		// left.
		this.pageStartLeft = ((this.page.getAlignment() == null)
				|| (!GeneratedPrintConstants.Enumerations.PageAlignment.RIGHT.equals(this.page.getAlignment().getCode())));

		this.previewPages.clear();
		// Listeners are dropped on every re-init.
		this.listeners.clear();
		final int[] generalWidthAndHeight = getLayoutService().getPageDimensions(this.page);

		final Double xsize = this.page.getGrid().getXsize();
		final Double ysize = this.page.getGrid().getYsize();

		// Each grid dimension is the larger of the grid's own size and the layout service's page
		// dimension; the grid size is truncated to int and counts as 0 when unset. For example,
		// xsize 180.7 against a page width of 200 gives 200.
		this.gridWidth = Math.max(xsize != null ? xsize.intValue() : 0, generalWidthAndHeight[0]);
		this.gridHeight = Math.max(ysize != null ? ysize.intValue() : 0, generalWidthAndHeight[1]);
		this.gridMode = this.page.getGridMode();
		initPreviewPages();
		final List<PreviewElementUpdate> changes = initPlacements(this.page, this.previewPages);
		notifyListeners(changes);
	}

	public abstract void initPreviewPages();

	public void addPlacements(final Collection<Object> placementsOrProducts, final PreviewSlot dropSlot, final boolean overwrite)
	{
		ServicesUtil.validateParameterNotNull(placementsOrProducts, "placementsOrProducts cannot be null");
		ServicesUtil.validateParameterNotNull(dropSlot, "cropSlot cannot me null");
		final int newPlacementsNumber = placementsOrProducts.size();


		final int pageNo = dropSlot.getPage().getPageIndex();

		// The planner reports whether all items fit on the drop page from the drop slot onward
		// and, if not, how many do.
		final PagePlanner.CanAddResult result = getPagePlannerForPage(this.page).canAddNewPlacements(this.page, pageNo,
				dropSlot.getGridElementID(), newPlacementsNumber, overwrite);
		try
		{
			if (result.isCanAdd())
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("Can add ").append(newPlacementsNumber)
							.append("placements on the target slot : ").append(dropSlot.getGridElementID()).toString());
				}
				((PlacementHandler) getPlacementsHandlerRegistry().get(this.gridMode)).addPlacements(this, placementsOrProducts,
						dropSlot, overwrite);
				// Refreshes so the page reflects the placements written by the handler.
				getModelService().refresh(this.page);
			}
			else if (result.getCanAddNumber() == 0)
			{
				// With no room at all, the user only sees a message and nothing is added.
				Messagebox.show(Labels.getLabel("fenleno.editor.pageMode.pageCompleteWarning"),
						Labels.getLabel("general_warning"), 1, "z-msgbox z-msgbox-information");
			}
			else
			{
				final int possibleAddNumer = result.getCanAddNumber();
				final Integer[] arg =
				{ Integer.valueOf(possibleAddNumer) };
				// A return value of 1 is taken as consent. The method then retries with the first
				// possibleAddNumer items, which requires placementsOrProducts to be a List; the
				// retry passes the planner check again.
				if (Messagebox.show(Labels.getLabel("fenleno.editor.pageMode.pageLimitationWarning", arg),
						Labels.getLabel("general_warning"), 3, "z-msgbox z-msgbox-question") == 1)
				{
					final List reducedPlacements = ((List) placementsOrProducts).subList(0, possibleAddNumer);
					addPlacements(reducedPlacements, dropSlot, overwrite);
				}
			}
		}
		catch (final InterruptedException e)
		{
			// The interruption is only logged.
			LOG.error("InterruptedException", e);
		}
	}

	public void notifyListeners(final List<PreviewElementUpdate> changes)
	{
		for (final PreviewModelListener listener : this.listeners)
		{
			listener.executeChanges(changes);
		}
	}

	public void addPreviewModelListener(final PreviewModelListener listener)
	{
		// A listener already registered, judged by equals, is not added twice.
		if (!this.listeners.contains(listener))
		{
			this.listeners.add(listener);
		}
	}

	/**
	 * Returns the field itself, so callers see and change the live list.
	 */
	public List<PreviewPage> getPreviewPages()
	{
		return this.previewPages;
	}

	public void removePreviewModelListener(final PreviewModelListener listener)
	{
		this.listeners.remove(listener);
	}

	public TypedObject getTypedPage()
	{
		return this.typedPage;
	}

	public boolean isPagesStartsLeft()
	{
		return this.pageStartLeft;
	}

	public PageModel getPage()
	{
		// Refreshes the page when the model service reports it stale, so callers see persisted
		// values.
		if (!getModelService().isUpToDate(this.page))
		{
			getModelService().refresh(this.page);
		}

		return this.page;
	}


	public void movePlacements(Collection<Object> placementsToMove, final PreviewSlot dropSlot, final boolean overwrite)
	{
		// Copying into a LinkedHashSet drops duplicate entries and keeps the drag order.
		placementsToMove = new LinkedHashSet(placementsToMove);
		((PlacementHandler) getPlacementsHandlerRegistry().get(this.gridMode)).movePlacements(this, placementsToMove, dropSlot,
				overwrite);
		getModelService().refresh(this.page);
	}

	public void movePlacements(final Collection<Object> placementsToMove, final PreviewPage moveToPage, final boolean overwrite)
	{
		movePlacements(placementsToMove, (PreviewSlot) moveToPage.getSlots().get(0), overwrite);
	}
}
