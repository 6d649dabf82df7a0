/*
 * Builds and maintains the preview pages for one typed print page, laying out slots from the
 * page's grids. initModel must run first: it clears state, picks one or two grids from the page
 * mode and spread position, and records each grid's slot IDs and page size and the total capacity.
 * It then hands off to the subclass's initPreviewPagesModel. Later pages are created on demand by
 * createNewPage, which cycles through the grids by page index. Navigation helpers walk slots and
 * pages to find the next slot or placement, and registered listeners receive whatever change lists
 * are passed to notifyListeners.
 */
package de.hybris.platform.printcockpit.view.layouts.grid;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.enums.SpreadPosition;
import de.hybris.platform.print.model.GridElementModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.fenleno.model.layout.impl.FixedModel;
import de.hybris.platform.fenleno.view.layouts.grid.GridPreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.GridPreviewSlot;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewElementUpdate;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModelListener;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;

public abstract class AbstractPreviewModel implements PreviewModel, GridAwareModel
{

	private static final Logger LOG = Logger.getLogger(AbstractPreviewModel.class.getName());

	@Resource
	private ModelHelper modelHelper;

	@Resource
	private PublicationService publicationService;

	@Resource
	private LayoutService layoutService;

	@Resource
	private FenlenoService fenlenoService;

	@Resource
	private ModelService modelService;

	@Resource
	private TypeService cockpitTypeService;

	private final List<PreviewModelListener> listeners = new ArrayList<PreviewModelListener>();
	/**
	 * Wraps the page being previewed; getPageModel and initModel cast its object to PageModel, so
	 * it must hold one.
	 */
	private final TypedObject typedPage;

	/**
	 * Filled by initModel in page order; page index i uses grids[i % grids.length], so every
	 * method that reads it needs initModel to have run.
	 */
	protected GridModel[] grids;
	/**
	 * Grid element IDs per grid, indexed like grids; an empty list means that grid contributes no
	 * slots.
	 */
	protected final List<List<Integer>> gridsSlotsIDs = new ArrayList<List<Integer>>();
	private int gridsCapacity;
	protected boolean pagesStartLeft;
	/**
	 * Per grid, the width and height used for its pages, each the larger of the grid size and the
	 * page dimensions from layoutService.
	 */
	private int[][] widthAndHeight;
	protected boolean sameGridsSizes;

	protected final List<PreviewPage> previewPages = new ArrayList<PreviewPage>();
	protected int totalQaOfPreviewPages = -1;


	protected AbstractPreviewModel(final TypedObject typedPage)
	{
		this.typedPage = typedPage;
	}


	@Override
	public final void initModel()
	{
		// Both lists are cleared so a repeated initModel rebuilds from scratch instead of
		// appending to old pages and IDs.
		previewPages.clear();
		gridsSlotsIDs.clear();
		final PageModel pageModel = (PageModel) typedPage.getObject();

		// check whether top left corner should be leftgrid or top right corner should be rightall grid
		pagesStartLeft = calculatePageStartsLeft(pageModel);

		// if leftgrid is defined and rightgrid isn't then we use leftgrid as rightgrid - same thing for rightgrid =>
		// leftgrid
		grids = calculateGrids(pageModel);

		widthAndHeight = new int[grids.length][2];
		final int[] generalWidthAndHeight = layoutService.getPageDimensions(pageModel);

		int capacity = 0;
		int prevGridSize = 0;
		for (int i = 0; i < grids.length; i++)
		{
			final GridModel grid = grids[i];
			final List<Integer> gridIDs = fenlenoService.getGridIds(grid);
			gridsSlotsIDs.add(gridIDs);
			capacity += gridIDs.size();
			// True for the first grid, then stays true only while each grid has as many IDs as the
			// one before; counts 4, 4 give true, while 4, 3 give false.
			sameGridsSizes = i == 0 || (sameGridsSizes && prevGridSize == gridIDs.size());
			prevGridSize = gridIDs.size();

			// Example: a grid xsize of 200 and a page width of 210 give 210; the grid's own size
			// is used only when it is larger.
			final int width = Math.max(grids[i].getXsize().intValue(), generalWidthAndHeight[0]);
			final int height = Math.max(grids[i].getYsize().intValue(), generalWidthAndHeight[1]);

			widthAndHeight[i] = new int[]
			{ width, height };

		}

		// Set before initPreviewPagesModel, which runs last because it can rely on the grids, IDs,
		// sizes and capacity computed above. The change list it returns is dropped here, not sent
		// to listeners.
		gridsCapacity = capacity;

		// init the model
		initPreviewPagesModel();
	}


	/**
	 * Only an alignment whose code equals the RIGHT constant starts on the right; a null alignment
	 * or any other code means left.
	 */
	private boolean calculatePageStartsLeft(final PageModel page)
	{
		if (page.getAlignment() != null
				&& GeneratedPrintConstants.Enumerations.PageAlignment.RIGHT.equals(page.getAlignment().getCode()))
		{
			return false;
		}
		else
		{
			return true;
		}
	}


	protected int getGridsCapacity()
	{
		return gridsCapacity;
	}


	/**
	 * SINGLE mode yields one grid. DOUBLE yields the page grid plus the alternative grid, or the
	 * page grid twice when none is set. Other modes pair left and right grids around the page
	 * grid's spread position, counting null as MIDDLE, and a missing neighbour falls back to the
	 * page grid. For MIDDLE, if both sides resolve to the same object, only one grid is returned
	 * and every page uses it.
	 */
	private GridModel[] calculateGrids(final PageModel page)
	{
		final GridModel pagegrid = page.getGrid();
		if (PageMode.SINGLE.equals(page.getPageMode()))
		{
			return new GridModel[]
			{ pagegrid };
		}
		else if (PageMode.DOUBLE.equals(page.getPageMode()))
		{
			return new GridModel[]
			{ pagegrid, page.getAlternativeGrid() != null ? page.getAlternativeGrid() : pagegrid };
		}
		else
		{
			// left page amd right page
			GridModel left = null;
			GridModel right = null;

			SpreadPosition gridPos = pagegrid.getSpreadPosition();
			gridPos = gridPos != null ? gridPos : SpreadPosition.MIDDLE;

			// SpreadPosition is a dynamic enumeration (a class, not a Java enum): its values are compared
			if (SpreadPosition.LEFT.equals(gridPos))
			{
				left = pagegrid;
				right = pagegrid.getRightGrid();
				if (right == null)
				{
					right = pagegrid;
				}
			}
			else if (SpreadPosition.RIGHT.equals(gridPos))
			{
				left = pagegrid.getLeftGrid();
				right = pagegrid;
				if (left == null)
				{
					left = pagegrid;
				}
			}
			else
			{
				left = pagegrid.getLeftGrid();
				right = pagegrid.getRightGrid();
				if (left == null)
				{
					left = pagegrid;
				}
				if (right == null)
				{
					right = pagegrid;
				}
				if (left == right)
				{
					return new GridModel[]
					{ left };
				}
			}
			return new GridModel[]
			{ left, right };

		}
	}


	/**
	 * Builds a page for the next index and reports it as PAGE_ADDED; this method does not append
	 * the page to previewPages.
	 */
	protected List<PreviewElementUpdate> addEmptyPage()
	{
		final PreviewPage newPreviewPage = createNewPage(previewPages.size());
		final List<PreviewElementUpdate> changes = new ArrayList<PreviewElementUpdate>();
		changes.add(new PreviewElementUpdate(newPreviewPage, PreviewElementUpdate.ACTION.PAGE_ADDED));
		return changes;
	}


	/**
	 * This method should check whether something has changed in model. NOT IN USE STILL!
	 * 
	 * @param pageModel
	 * @return false
	 */
	public boolean isModelInvalid(final PageModel pageModel)
	{

		return false;
	}

	/**
	 * 
	 * @return list of all changes done in preview pages
	 */
	protected abstract List<PreviewElementUpdate> initPreviewPagesModel();


	/**
	 * The grid cycles with the page index: with two grids, page 3 uses grid 3 % 2 = 1, taking that
	 * grid's width and height and one slot per element ID, in list order.
	 */
	protected GridPreviewPage createNewPage(final int pageIndex)
	{

		final int gridIndex = pageIndex % grids.length;

		final GridPreviewPage previewPage = new GridPreviewPage(this, widthAndHeight[gridIndex][0], widthAndHeight[gridIndex][1]);

		final List<Integer> whichGrid = gridsSlotsIDs.get(gridIndex);
		for (final Integer gridElementID : whichGrid)
		{
			previewPage.addSlot(createSlot(previewPage, grids[gridIndex], gridElementID.intValue()));
		}

		return previewPage;
	}


	/**
	 * A missing grid element or a null coordinate gives 0, so a slot without data becomes a
	 * zero-size block at the origin.
	 */
	private PreviewSlot createSlot(final PreviewPage previewPage, final GridModel grid, final int gridElementID)
	{
		final GridElementModel gridElement = fenlenoService.getElement(grid, gridElementID);
		double xPos = 0, yPos = 0, xSize = 0, ySize = 0;
		if (gridElement != null)
		{
			xPos = gridElement.getXpos() == null ? 0 : gridElement.getXpos().doubleValue();
			yPos = gridElement.getYpos() == null ? 0 : gridElement.getYpos().doubleValue();
			xSize = gridElement.getXsize() == null ? 0 : gridElement.getXsize().doubleValue();
			ySize = gridElement.getYsize() == null ? 0 : gridElement.getYsize().doubleValue();
		}

		return new GridPreviewSlot(previewPage, gridElementID, xPos, yPos, xSize, ySize);
	}


	/**
	 * 
	 * @param pageIndex
	 * @return count of slots on page determined by given pageIndex
	 */
	protected int getSlotsQuantity(final int pageIndex)
	{
		return gridsSlotsIDs.get(pageIndex % grids.length).size();
	}

	public PageModel getPageModel()
	{
		return (PageModel) typedPage.getObject();
	}


	@Override
	public SpreadPosition getGridType(final PlacementModel placement)
	{
		// A placement with no page number yields null rather than a position.
		return placement.getPageNumber() == null ? null : getGridType(placement.getPageNumber().intValue());
	}


	/**
	 * A negative index means MIDDLE; otherwise the result is the spread position of that page's
	 * grid, which may itself be null.
	 */
	protected SpreadPosition getGridType(final int pageIndex)
	{
		if (pageIndex >= 0)
		{
			return grids[pageIndex % grids.length].getSpreadPosition();
		}
		else
		{
			return SpreadPosition.MIDDLE;
		}
	}


	@Override
	public List<PreviewPage> getPreviewPages()
	{
		return previewPages;
	}


	@Override
	public void addPreviewModelListener(final PreviewModelListener modelListener)
	{
		// Duplicates are ignored, so a listener added twice is still called once per
		// notifyListeners.
		if (!listeners.contains(modelListener))
		{
			listeners.add(modelListener);
		}
	}


	@Override
	public void removePreviewModelListener(final PreviewModelListener modelListener)
	{
		if (listeners.contains(modelListener))
		{
			listeners.remove(modelListener);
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


	public boolean hasUnequalGrids()
	{
		return !sameGridsSizes;
	}

	public boolean isFixed()
	{
		return this instanceof FixedModel;
	}


	@Override
	public int getSlotsCapacity()
	{
		// Counts the slots on pages built so far, unlike getGridsCapacity, which sums IDs over the
		// grids once in initModel.
		int ret = 0;
		for (final PreviewPage page : getPreviewPages())
		{
			ret += page.getSlots().size();
		}
		return ret;
	}


	@Override
	public boolean isShowDoublePages()
	{
		return true;
	}

	@Override
	public void setShowDoublePages(final boolean val)
	{
		// not supported yet
	}


	/**
	 * 
	 * @return page format of the publication of the current page
	 */
	public PageFormatModel getPageFormat()
	{
		return getPageModel().getPublication().getPageFormat();
	}


	/**
	 * @return Collection of pairs PreviewPage[2], represents left and right pages of the double page.
	 */
	@Override
	public List<PreviewPage[]> getDoublePages()
	{
		if (!isShowDoublePages())
		{
			throw new IllegalStateException("not showing double pages");
		}

		final List<PreviewPage[]> ret = new ArrayList<PreviewPage[]>(previewPages.size() / 2 + 1);

		// Pairs pages by alignment: LEFT opens a pair or replaces the left side of an open one,
		// and RIGHT closes it. For example, L, R, R, L gives [L,R], [null,R], [L,null], and a
		// NEUTRAL page throws.
		PreviewPage[] current = null;
		for (final PreviewPage page : previewPages)
		{
			switch (page.getAlignment())
			{
				case LEFT:
					if (current == null)
					{
						current = new PreviewPage[2];
						current[0] = page;
					}
					else
					{
						current[0] = page;
					}
					break;
				case RIGHT:
					if (current == null)
					{
						current = new PreviewPage[2];
						current[1] = page;
					}
					else
					{
						current[1] = page;
					}
					ret.add(current);
					current = null;
					break;
				case NEUTRAL:
					throw new IllegalStateException("cannot handle neutral preview page in double page mode");
				default:
					break;
			}
		}
		if (current != null)
		{
			ret.add(current);
		}

		return ret;
	}


	public boolean isPagesStartLeft()
	{
		return pagesStartLeft;
	}


	/**
	 * 
	 * @param pageIndex
	 * @param slotIndex
	 * @return next pageid and slotid - next slot after slot determined by @pageIndex and @slotIndex
	 */
	protected int[] getNextPageAndSlotId(final int pageIndex, final int slotIndex)
	{
		// Returns the next slot position on the same page if one remains. Otherwise it returns
		// position 0 of the next page whose grid has IDs, checking at most grids.length pages.
		// With grids of 3 and 0 IDs, page 0 slot 2 skips empty page 1 and gives {2, 0}. If every
		// grid is empty, the result is pageIndex + 1 + grids.length.
		final List<Integer> gridIDs = gridsSlotsIDs.get(pageIndex % grids.length);
		if (slotIndex < gridIDs.size() - 1)
		{
			return new int[]
			{ pageIndex, slotIndex + 1 };
		}
		else
		{
			int anotherPageIndex = pageIndex + 1;
			for (int step = 0; step < grids.length; step++)
			{
				final List<Integer> anotherGridIDs = gridsSlotsIDs.get(anotherPageIndex % grids.length);
				if (!anotherGridIDs.isEmpty())
				{
					break;
				}
				anotherPageIndex++;
			}

			return new int[]
			{ anotherPageIndex, 0 };
		}

	}


	public PublicationService getPublicationService()
	{
		return publicationService;
	}


	public void setPublicationService(final PublicationService publicationService)
	{
		this.publicationService = publicationService;
	}


	@Override
	public void setDefaultTemplate(final PageModel pageModel, final ItemPlacementModel placement)
	{
		// Nothing changes unless the session user holds the change permission on the placement
		// type.
		final boolean placementChangable = UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "change");
		if (placementChangable)
		{
			final PlaceholderTemplateModel placeholderTemplate = layoutService.getDefaultPlaceholderTemplate(pageModel, placement,
					((ItemPlacementModel) placement).getItem());
			((ItemPlacementModel) placement).getPlaceholderTemplate();
			((ItemPlacementModel) placement).setPlaceholderTemplate(placeholderTemplate);
			// The layout template is chosen from the placeholder template picked above and the
			// spread position of the placement's page grid.
			final SpreadPosition gridType = getGridType(placement);
			((ItemPlacementModel) placement).getLayoutTemplate();
			((ItemPlacementModel) placement).setLayoutTemplate(layoutService.getDefaultLayoutTemplate(pageModel,
					placeholderTemplate, placement, ((ItemPlacementModel) placement).getItem(), gridType));
			// A permission failure only shows a notice; any other value-handler failure is also
			// logged before the notice.
			try
			{
				getModelHelper().saveModel(placement, false, false);
			}
			catch (final ValueHandlerPermissionException e)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			catch (final ValueHandlerException e)
			{
				LOG.error(e.getMessage(), e);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
		}
	}


	protected int getNextPlacementIndex(final PreviewSlot slot, final Collection<Object> placementsToSkip)
	{
		final PlacementModel nextPlacement = getNextPlacement(slot, placementsToSkip);
		// This is the index, in the page's placement list, of the first non-skipped placement
		// found from this slot onward. When there is none, it is the list size, meaning the
		// placement is appended at the end.
		int nextPlacementIndex = -1;
		if (nextPlacement == null)
		{
			nextPlacementIndex = getPageModel().getPlacements().size(); // add as last
		}
		else
		{
			nextPlacementIndex = getPageModel().getPlacements().indexOf(nextPlacement);
		}
		return nextPlacementIndex;
	}


	protected PlacementModel getNextPlacement(final PreviewSlot slot, final Collection<Object> placementsToSkip)
	{
		// Starts with the given slot itself and walks forward without creating pages, so it
		// returns null once past the last existing page.
		PreviewSlot nextSlot = slot;
		while (nextSlot != null)
		{
			final TypedObject typedPlacement = nextSlot.getPlacement();
			if (typedPlacement != null)
			{
				final PlacementModel placement = (PlacementModel) ((PreviewSlot) nextSlot).getPlacement().getObject();
				if (!placementsToSkip.contains(placement))
				{
					return placement;
				}
			}
			nextSlot = getNextSlot(nextSlot, false);
		}
		return null;
	}


	protected PreviewSlot getNextSlot(final PreviewSlot slot, final boolean createNewSlots)
	{
		int pageIndex = slot.getPage().getPageIndex();

		// The slot's grid element ID is used as an index into its page's slot list; while the list
		// is longer than that ID, the slot at that index is returned.
		if (slot.getPage().getSlots().size() > slot.getGridElementID())
		{
			return (PreviewSlot) slot.getPage().getSlots().get(slot.getGridElementID());
		}
		else
		{
			PreviewPage nextPage = null;

			// Otherwise the next page's first slot is tried. A missing page is created and
			// appended only when createNewSlots is true; if it is false, null is returned.
			if (previewPages.size() > (++pageIndex))
			{
				nextPage = previewPages.get(pageIndex);
				if (nextPage.getSlots().size() > 0)
				{
					return (PreviewSlot) nextPage.getSlots().get(0);
				}
			}
			else
			{
				if (!createNewSlots)
				{
					return null;
				}

				nextPage = createNewPage(pageIndex);
				previewPages.add(nextPage);

				if (nextPage.getSlots().size() > 0)
				{
					return (PreviewSlot) nextPage.getSlots().get(0);
				}

			}

			// The next page had no slots, so one more page is tried; if it is missing without
			// createNewSlots, or it is empty too, the result is null.
			if (previewPages.size() > (++pageIndex))
			{
				nextPage = previewPages.get(pageIndex);
			}
			else
			{
				if (!createNewSlots)
				{
					return null;
				}

				nextPage = createNewPage(pageIndex);
				previewPages.add(nextPage);
			}
			return nextPage.getSlots().isEmpty() ? null : (PreviewSlot) nextPage.getSlots().get(0);
		}
	}


	/**
	 * saves the placement
	 * 
	 * @param placement
	 * @param position
	 */
	protected void save(final PlacementModel placement, final int position)
	{
		fenlenoService.savePlacement(placement, getPageModel(), position);
	}


	/**
	 * 
	 * @return current typed page
	 */
	@Override
	public TypedObject getTypedPage()
	{
		return typedPage;
	}


	/**
	 * 
	 * @param pageIndex
	 * @return specific dimensions for page determined by given pageIndex - actually dimensions of particular grid for
	 *         slot.
	 */
	protected int[] getPageDimensions(final int pageIndex)
	{
		// Reads widthAndHeight directly, without the modulo used elsewhere, so only indexes 0
		// through grids.length - 1 are in range.
		return widthAndHeight[pageIndex];
	}


	@Override
	public boolean isPagesStartsLeft()
	{
		return pagesStartLeft;
	}


	public TypeService getCockpitTypeService()
	{
		return cockpitTypeService;
	}


	public void setCockpitTypeService(final TypeService typeService)
	{
		this.cockpitTypeService = typeService;
	}


	public ModelService getModelService()
	{
		return modelService;
	}


	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}


	public FenlenoService getFenlenoService()
	{
		return fenlenoService;
	}


	public void setFenlenoService(final FenlenoService fenlenoService)
	{
		this.fenlenoService = fenlenoService;
	}


	public LayoutService getLayoutService()
	{
		return layoutService;
	}


	public void setLayoutService(final LayoutService layoutService)
	{
		this.layoutService = layoutService;
	}


	@Override
	public void removeLastEmptyPage()
	{
		final int prevSize = previewPages.size();
		// Removes at most one trailing page, and only when that page reports itself empty.
		if (prevSize > 0 && ((previewPages.get(prevSize - 1)).isEmpty()))
		{
			previewPages.remove(prevSize - 1);
		}

	}


	public ModelHelper getModelHelper()
	{
		return modelHelper;
	}


	public void setModelHelper(final ModelHelper modelHelper)
	{
		this.modelHelper = modelHelper;
	}


	protected void setNotification(final Notification notification)
	{
		UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
	}


}
