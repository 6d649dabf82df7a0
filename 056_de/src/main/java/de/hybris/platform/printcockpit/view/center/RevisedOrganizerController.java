/*
 * Coordinates the organizer area of a print cockpit view, where a publication, chapter or page is
 * opened and shown in one of three layouts: normal flow box, page preview or list. The opened
 * element comes from the session addon, whose listener calls setOpened; setOpenedInternal,
 * syncOpenedElement, updateToolbar and setViewMode then pass it to the three sub-controllers and
 * to the ZK organizer component. Available modes are a bit mask (NORMAL 1, PREVIEW 2, LIST 4)
 * computed from the element's type and its page grid. Grid, grid mode and master page setters
 * change the opened page, and the grid setters also save it. Zoom, double pages and preview-image
 * overlays are delegated to the preview controller.
 */
package de.hybris.platform.printcockpit.view.center;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.DesktopRemovalAwareComponent;
import de.hybris.platform.cockpit.util.HybrisDesktopCleanup;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.MasterPageModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.printcockpit.model.publication.UIPublicationListener;
import de.hybris.platform.printcockpit.session.PrintcockpitSessionListener;
import de.hybris.platform.printcockpit.session.impl.PrintPerspective;
import de.hybris.platform.printcockpit.session.impl.FenlenoSessionAddon;
import de.hybris.platform.printcockpit.view.browser.publication.PublicationFlowBoxController;
import de.hybris.platform.printcockpit.view.browser.publication.PublicationPreviewController;
import de.hybris.platform.printcockpit.view.context.FocusLostEvent;
import de.hybris.platform.printcockpit.view.context.GlobalInputListener;
import de.hybris.platform.printcockpit.view.context.GlobalKeyEvent;
import de.hybris.platform.printcockpit.view.context.KeyBinding;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.event.ClientInfoEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Messagebox;
import org.zkoss.zkplus.spring.SpringUtil;

/**
 * Controller for the revised OrganizerComponent.
 * 
 */
public class RevisedOrganizerController implements GlobalInputListener, UIPublicationListener
{

	private static final Logger LOG = Logger.getLogger(RevisedOrganizerController.class);

	/**
	 * Config key that enables the create preview button
	 */
	public static final String CREATE_PREVIEW_BUTTON_ENABLED = "create.preview.button.enabled";

	private ModelService modelService = null;
	private FenlenoService fenlenoService = null;
	private PublicationService publicationService = null;
	/**
	 * Looked up from the Spring application context when the instance is built, so that context
	 * must already be available at that point.
	 */
	private final ModelHelper modelHelper = (ModelHelper) SpringUtil.getApplicationContext().getBean("cockpitModelHelper");
	/**
	 * The one listener instance that setFenlenoSessionAddon attaches to and detaches from the
	 * session addon, so the same object can be removed again later.
	 */
	private final MySessionListener sessionListener = new MySessionListener();

	private PublicationFlowBoxController flowBoxCtrl;
	private PublicationPreviewController previewCtrl;
	private PublicationFlowBoxController listBoxCtrl;
	private FenlenoSessionAddon sessionAddon;
	private LayoutService layoutService;
	/**
	 * The organizer currently bound by setView. It is cleared by organizerComponentRemoved when
	 * its desktop goes away, so callers test hasOrganizerComponent first.
	 */
	private transient OrganizerZKComponent _organizer;
	/**
	 * Element shown in the organizer (publication, chapter, page or placement). setOpenedInternal
	 * unwraps a TypedObject before storing it here, so it holds the underlying model.
	 */
	private Object opened;
	/**
	 * -1 means no mode chosen yet; restoreView then falls back to getDefaultViewMode. Otherwise it
	 * holds one of the bit values NORMAL, PREVIEW or LIST.
	 */
	private int viewMode = -1;
	/**
	 * The three mode constants are distinct bits, so getAvailableViewModes can OR them together
	 * and callers test one with (modes & X) == X.
	 */
	private static final int NORMAL = 1;
	private static final int PREVIEW = 2;
	private static final int LIST = 4;
	private static final int SLIDER_INCREMENT = 5;
	private static final int SLIDER_MIN = 10;
	private static final int MAX_PERCENTAGE = 200;
	/**
	 * Last preview scale read from the preview controller, or -1 if none yet. restoreView
	 * reapplies it after the controllers have been reset.
	 */
	private int previewSizeBackup = -1;
	/**
	 * Reentrancy guard for setPreviewSize, which makes the slider ignore the updates that its own
	 * change triggers.
	 */
	private boolean updatingView = false;
	private boolean showingPreviewImage = false;

	private PrintPerspective printPerspective;

	private ListModelList gridModel = null;
	private ListModelList gridModeModel = null;
	private ListModelList masterpageSelectorModel = null;
	/**
	 * Localized "none" entry. It goes first in the grid list, and getGrid and getMasterpage return
	 * it when the page has no grid or no master page.
	 */
	private final String noGridComboItem = Localization.getLocalizedString("none");
	/**
	 * Set by openedElementModified and cleared by reload. While it is true,
	 * isCreatePreviewAvailable returns false.
	 */
	private boolean publicationChanged = false;

	public PrintPerspective getPrintPerspective()
	{
		return printPerspective;
	}

	public void setPrintPerspective(final PrintPerspective printPerspective)
	{
		this.printPerspective = printPerspective;
	}


	/**
	 * Returns the available grids
	 */
	public ListModelList getGridModel()
	{
		// No current publication means no grid list, so the combobox model is null too. The model
		// is built once and cached until updateEditToolbar clears it.
		if (getAvailableGrids() == null)
		{
			return null;
		}
		if (gridModel == null)
		{
			gridModel = new ListModelList(getAvailableGrids());
		}
		return gridModel;
	}


	/**
	 * Returns the available grid modes
	 */
	public ListModelList getGridModeModel()
	{
		// getAvailableGridModes builds a new list each time and never returns null, so in practice
		// the model is built once and cached until updateEditToolbar resets it.
		if (getAvailableGridModes() == null)
		{
			return null;
		}
		if (gridModeModel == null)
		{
			gridModeModel = new ListModelList(getAvailableGridModes());
		}
		return gridModeModel;
	}


	/**
	 * Get a List model for the masterpage selection bandbox/ combo box.
	 * 
	 * @return List model for masterpage
	 */
	public ListModelList getMasterpageSelectorModel()
	{
		// Built once and never reset, unlike the grid models. It reflects the master pages
		// available when it was first requested.
		if (masterpageSelectorModel == null)
		{
			masterpageSelectorModel = new ListModelList(getAvailableMasterpages());
		}
		return masterpageSelectorModel;
	}


	/**
	 * Fired by the organizer's breadcrumb path ("onPathSelection"). It opens the chosen node
	 * through the session addon, which then notifies sessionListener.
	 */
	private final EventListener pathListener = new EventListener()
	{
		@Override
		public void onEvent(final Event event) throws Exception
		{
			getSessionAddon().setOpenedElement(event.getData());
		}
	};
	/**
	 * Attached to each of the three layout components in setView. Only publications, chapters and
	 * pages are actually opened (see elementOpenedInView).
	 */
	private final EventListener elementOpenListener = new EventListener()
	{
		@Override
		public void onEvent(final Event event) throws Exception
		{
			elementOpenedInView(event.getData());
		}
	};


	protected OrganizerZKComponent getOrganizerComponent()
	{
		return _organizer;
	}


	protected boolean hasOrganizerComponent()
	{
		if (_organizer != null)
		{
			return true;
		}
		return false;
	}


	@Override
	public void focusChanged(final FocusLostEvent evt)
	{
		// Toggles the "focused" style on the organizer's north region, on when the component that
		// now has focus is inside the organizer and off otherwise.
		if (evt.getNewFocusOwner() != null && hasOrganizerComponent())
		{
			FenleNoTools.modifySClass(getOrganizerComponent().getNorth(), "focused", getOrganizerComponent().hasContainer(
					evt.getNewFocusOwner().getId()));
		}
	}


	@Override
	public void keyPressed(final GlobalKeyEvent evt)
	{
		// Binding names are compared case-insensitively. Bindings other than ZOOMIN, ZOOMOUT and
		// RELOAD are ignored.
		final KeyBinding kb = evt.getKeyBinding();
		if (kb != null)
		{
			if ("ZOOMIN".equalsIgnoreCase(kb.getName()))
			{
				zoomIn();
			}
			else if ("ZOOMOUT".equalsIgnoreCase(kb.getName()))
			{
				zoomOut();
			}
			else if ("RELOAD".equalsIgnoreCase(kb.getName()))
			{
				reload();
			}
		}
	}


	/**
	 * Grid selection is only available when a page is opened
	 */
	public boolean isGridAvailable()
	{
		// getGrid returns the "none" item for a page without a grid, so this is true for every
		// opened page and false for anything else.
		if (getGrid() != null)
		{
			return true;
		}
		return false;
	}


	/**
	 * Get currently selected grid in grid selection combobox
	 */
	public Object getGrid()
	{
		Object ret = null;
		// A page with no grid yields the "none" combobox item rather than null, so the combobox
		// always has a selection. Non-page elements yield null.
		if (opened instanceof PageModel)
		{
			ret = ((PageModel) opened).getGrid();
			if (ret == null)
			{
				ret = noGridComboItem;
			}
		}
		return ret;
	}


	/**
	 * Set the grid of the currently opened page and fix the placements if needed
	 */
	public void setGrid(final Object obj)
	{
		// Any value that is not a GridModel, such as the "none" string item, clears the page's
		// grid.
		if (!(opened instanceof PageModel) || obj == null)
		{
			return;
		}
		GridModel grid = null;
		if (obj instanceof GridModel)
		{
			grid = (GridModel) obj;
		}
		final PageModel page = (PageModel) opened;
		//since the switch to the preview view mode will occur only after the grid will be changed from null to m,n
		//let's remember the fact here
		final boolean changeView = page.getGrid() == null && grid != null;
		// Asked before the grid is assigned, passing the new grid and the page's current mode, so
		// the service can compare the new layout against the existing placements.
		final boolean mustfix = publicationService.mustFixPlacements(page, grid, page.getGridMode());
		page.setGrid(grid);
		final Set<ItemModel> modelsToSave = new HashSet<ItemModel>();
		modelsToSave.add(page);

		// Placements are only re-laid out and saved when the service says the new grid invalidates
		// them; otherwise only the page is saved.
		if (mustfix)
		{
			//rearrange manual placements
			publicationService.autoAssignPlacements(page);
			//save the page and the placements
			modelsToSave.addAll(page.getPlacements());
		}
		try
		{
			// Failures are reported through the perspective's notifier instead of being thrown,
			// and the view switch below still runs after a failed save.
			modelHelper.saveModels(modelsToSave, true);
		}
		catch (final ValueHandlerPermissionException e)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e, e);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		// The preview mode only becomes available once the page has a grid, which is why the
		// change is noted first and the switch comes after saving.
		if (changeView)
		{
			// switch to preview mode once the new grid has been saved
			switchToPreview();
		}
	}


	/**
	 * Get currently selected grid mode in grid mode selection combobox
	 */
	public HybrisEnumValue getGridMode()
	{
		if (opened instanceof PageModel)
		{
			return ((PageModel) opened).getGridMode();
		}
		return null;
	}


	/**
	 * Set the grid mode of the opened page and fix placements of needed.
	 */
	public void setGridMode(final HybrisEnumValue mode)
	{
		// Besides needing an opened page and a non-null mode, the user must have "change"
		// permission on the page type, or nothing is changed.
		if (!(opened instanceof PageModel) || mode == null
				|| !UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.PAGE, "change"))
		{
			return;
		}

		//refresh the page before changing it
		modelService.refresh(opened);

		final PageModel p = (PageModel) opened;
		// Checked with the page's current grid and the new mode before the mode is assigned, as in
		// setGrid.
		final boolean mustfix = publicationService.mustFixPlacements(p, p.getGrid(), mode);
		// The cast assumes callers pass a GridMode value, as the grid mode model supplies.
		p.setGridMode((GridMode) mode);

		final Set<ItemModel> modelsToSave = new HashSet<ItemModel>();
		modelsToSave.add(p);

		if (mustfix)
		{
			//rearrange manual placements
			publicationService.autoAssignPlacements(p);
			//save the page and the placements
			modelsToSave.addAll(p.getPlacements());
		}
		try
		{
			modelHelper.saveModels(modelsToSave, true);
		}
		catch (final ValueHandlerPermissionException e)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e, e);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}

		//reload the views so they show the changed grid mode
		reload();
	}


	/**
	 * Get list of available grids
	 */
	public List getAvailableGrids()
	{
		List ret = null;
		// Grids depend on the publication's configuration. Without a current publication there is
		// nothing to offer, and getGridModel then also returns null.
		final PublicationModel pub = getSessionAddon().getCurrentPublication();
		if (pub == null)
		{
			return null;
		}
		//1) get the grids from the layout service for the publicaztion
		ret = new ArrayList(getLayoutService().getAvailableGrids(pub.getConfiguration()));
		//2) put the "no grid" item first
		ret.add(0, noGridComboItem);
		return ret;
	}


	/**
	 * Get list of available grid modes
	 */
	public List getAvailableGridModes()
	{
		return new ArrayList(getLayoutService().getAvailableGridModes());
	}


	/**
	 * Get list of available masterpages
	 */
	public List getAvailableMasterpages()
	{
		// Null is passed to the layout service instead of a configuration, unlike
		// getAvailableGrids.
		return new ArrayList(getLayoutService().getAvailableMasterPages(null));
	}


	public PublicationFlowBoxController getFlowBoxCtrl()
	{
		return flowBoxCtrl;
	}

	/**
	 * @param flowBoxCtrl
	 *           the flowBoxCtrl to set
	 */
	@Required
	public void setFlowBoxCtrl(final PublicationFlowBoxController flowBoxCtrl)
	{
		this.flowBoxCtrl = flowBoxCtrl;
	}

	public PublicationPreviewController getPreviewCtrl()
	{
		return previewCtrl;
	}

	public PublicationFlowBoxController getListBoxCtrl()
	{
		return listBoxCtrl;
	}

	/**
	 * @param listBoxCtrl
	 *           the listBoxCtrl to set
	 */
	public void setListBoxCtrl(final PublicationFlowBoxController listBoxCtrl)
	{
		this.listBoxCtrl = listBoxCtrl;
	}

	/**
	 * @param previewCtrl
	 *           the previewCtrl to set
	 */
	@Required
	public void setPreviewCtrl(final PublicationPreviewController previewCtrl)
	{
		this.previewCtrl = previewCtrl;
	}


	@Autowired
	public void setFenlenoSessionAddon(final FenlenoSessionAddon sessionAddon)
	{
		// Re-setting the same addon is a no-op, so sessionListener is never registered twice on
		// it.
		if ((this.sessionAddon == sessionAddon) || ((this.sessionAddon != null) && this.sessionAddon.equals(sessionAddon)))
		{
			return;
		}

		if (this.sessionAddon != null)
		{
			// Detaching from the previous addon stops its opened-element events from reaching this
			// controller.
			this.sessionAddon.removeSessionListener(sessionListener);
		}
		this.sessionAddon = sessionAddon;
		// Copies the addon's current element directly, without setOpened, so no view update or
		// listener change happens here.
		this.opened = sessionAddon.getOpenedElement();
		sessionAddon.addSessionListener(sessionListener);
	}


	public FenlenoSessionAddon getSessionAddon()
	{
		return sessionAddon;
	}


	protected void elementOpenedInView(final Object element)
	{
		// Other elements, such as placements, are ignored, so opening one from a layout does not
		// change the opened element.
		if (element instanceof PublicationModel || element instanceof ChapterModel || element instanceof PageModel)
		{
			//open the element
			getSessionAddon().setOpenedElement(element);
		}
	}


	public void setView(final OrganizerZKComponent organizer)
	{

		// Binding the same organizer twice does nothing, so listeners and layout components are
		// not created twice.
		if ((getOrganizerComponent() == organizer)
				|| ((getOrganizerComponent() != null) && getOrganizerComponent().equals(organizer)))
		{
			return;
		}
		// Listeners are only removed from the old organizer when it belongs to the current
		// desktop.
		if (hasOrganizerComponent() && !FenleNoTools.isFromOtherDesktop(getOrganizerComponent()))
		{
			getOrganizerComponent().removeEventListener("onPathSelection", pathListener);
		}
		_organizer = organizer;
		if (hasOrganizerComponent())
		{
			getOrganizerComponent().addEventListener("onPathSelection", pathListener);
			// Registers a cleanup hook so the controller drops its reference when the organizer's
			// desktop is removed.
			HybrisDesktopCleanup.enableDesktopCleanup(getOrganizerComponent(), new DesktopRemovalAwareComponent()
			{
				@Override
				public void desktopRemoved(final Desktop desktop)
				{
					organizerComponentRemoved(organizer);
				}
			});
		}

		// create the layout components before handing them to the controllers
		final Component normalComp = organizer.createLayoutComponent("normal");
		getFlowBoxCtrl().setView(normalComp, false);
		normalComp.addEventListener("onElementOpen", elementOpenListener);
		final Component previewComp = organizer.createLayoutComponent("preview");
		getPreviewCtrl().setView(previewComp);
		previewComp.addEventListener("onElementOpen", elementOpenListener);
		final Component listComp = organizer.createLayoutComponent("list");
		getListBoxCtrl().setView(listComp, true).addEventListener("onElementOpen", elementOpenListener);


		// Shows the addon's opened element in the freshly built layouts, keeping viewMode if one
		// was already chosen.
		restoreView(getSessionAddon().getOpenedElement());
	}


	protected void organizerComponentRemoved(final OrganizerZKComponent comp)
	{
		// Only clears the reference if the removed organizer is still the current one, so a newer
		// organizer bound by setView is kept.
		if (comp.equals(getOrganizerComponent()))
		{
			_organizer = null;
			if (!FenleNoTools.isFromOtherDesktop(comp))
			{
				comp.removeEventListener("onPathSelection", pathListener);
			}
		}
	}


	protected void updateToolbar()
	{
		if (hasOrganizerComponent())
		{
			// The three toolbar mode buttons are enabled from the available-modes bit mask of the
			// opened element.
			final int modes = getAvailableViewModes(opened);
			getOrganizerComponent().setNodes(createPath());
			getOrganizerComponent().enableNormalMode((modes & NORMAL) == NORMAL);
			getOrganizerComponent().enablePreviewMode((modes & PREVIEW) == PREVIEW);
			getOrganizerComponent().enableListMode((modes & LIST) == LIST);
		}
		getOrganizerComponent().setTitle(opened);
	}


	protected List createPath()
	{
		List ret = null;
		// Walks from the opened element up through getParent and reverses the result so the root
		// comes first. For example, a page in a chapter gives [publication, chapter, page]. When
		// nothing is opened the result is an empty list, not null.
		for (Object node = opened; node != null; node = getParent(node))
		{
			if (ret == null)
			{
				ret = new ArrayList();
			}
			ret.add(node);
		}
		if (ret != null)
		{
			Collections.reverse(ret);
		}
		return ret != null ? ret : Collections.EMPTY_LIST;
	}


	protected Object getParent(final Object node)
	{
		Object ret = null;
		if (node != null)
		{
			// A chapter's parent is its super chapter or, for a top-level chapter, its
			// publication; pages work the same with their chapter. A placement's parent is its
			// page, and every other type ends the walk with null.
			if (node instanceof ChapterModel)
			{
				ret = ((ChapterModel) node).getSuperChapter();
				if (ret == null)
				{
					ret = ((ChapterModel) node).getPublication();
				}
			}
			else if (node instanceof PageModel)
			{
				ret = ((PageModel) node).getChapter();
				if (ret == null)
				{
					ret = ((PageModel) node).getPublication();
				}
			}
			else if (node instanceof PlacementModel)
			{
				ret = ((PlacementModel) node).getPage();
			}
		}
		return ret;
	}

	public void setScreenSize(final ClientInfoEvent evt)
	{
		// Passes the client's desktop width and height to the preview controller.
		getPreviewCtrl().setScreenSize(evt.getDesktopWidth(), evt.getDesktopHeight());
	}


	public int getPreviewSliderMax()
	{
		// Keeps the slider maximum at least 200 but lets it grow to the current scale. For
		// example, a scale of 250 gives a maximum of 250, so the knob is not clamped.
		return Math.max(MAX_PERCENTAGE, getPreviewSize());
	}


	public int getPreviewSliderIncrement()
	{
		return SLIDER_INCREMENT;
	}


	public boolean getShowDoublePages()
	{
		return getPreviewCtrl().isShowDoublePages();
	}


	public void setShowDoublePages(final boolean show)
	{
		getPreviewCtrl().setShowDoublePages(show);
		// Switching double pages changes the page-mode image and tooltip, so the edit toolbar is
		// refreshed.
		updateEditToolbar();
	}


	public void toggleDoublePages()
	{
		setShowDoublePages(!getShowDoublePages());
	}


	protected void updateEditToolbar()
	{
		//reset the grid models
		gridModel = null;
		gridModeModel = null;
		getGridModel();
		getGridModeModel();
		getOrganizerComponent().updateEditToolbar(getPageModeImagePath(), getPageModeTooltip(),
				getPreviewCtrl().disableSinglePageView());
	}


	public String getPageModeTooltip()
	{
		return getPreviewCtrl().getPageModeTooltip();
	}


	public int getPreviewSize()
	{
		// Reading the size also records it in previewSizeBackup, so any getter call refreshes the
		// value restoreView later reapplies.
		return previewSizeBackup = getPreviewCtrl().getPreviewSizeScale();
	}


	public void setPreviewSize(final int pos)
	{
		if (updatingView)
		{
			return; //don't react on updates
		}
		try
		{
			updatingView = true;
			// Rounds to the nearest multiple of 5, with remainders of 2 or more rounding up.
			// Examples: 23 has remainder 3, giving 23 + 2 = 25; 22 has remainder 2, giving 25; 21
			// has remainder 1, giving 20. The result is never below 10.
			int adjust = pos % SLIDER_INCREMENT; //we want it to snap on multiples of SLIDER_INCREMENT
			if (adjust >= (2))
			{
				adjust -= SLIDER_INCREMENT;
			}
			final int snapPos = Math.max(SLIDER_MIN, pos - adjust);
			getPreviewCtrl().setPreviewSizeScale(snapPos);
			// Re-reads the scale from the controller so the backup holds what was actually
			// applied.
			previewSizeBackup = getPreviewCtrl().getPreviewSizeScale();
		}
		finally
		{
			updatingView = false;
		}
	}


	public void zoomIn()
	{
		if (getViewMode() == PREVIEW)
		{
			// Zooming only applies in preview mode. The +10 step is then snapped by
			// setPreviewSize, and the organizer's zoom display is updated with the resulting size.
			setPreviewSize(getPreviewSize() + 10);
			getOrganizerComponent().updateZoom(getPreviewSize());
		}
	}


	public void zoomOut()
	{
		if (getViewMode() == PREVIEW)
		{
			setPreviewSize(getPreviewSize() - 10);
			getOrganizerComponent().updateZoom(getPreviewSize());
		}
	}


	public int getAvailableViewModes(final Object element)
	{
		// Null gives 0; any other element can use NORMAL. A page adds PREVIEW when its grid has
		// grid ids and LIST otherwise, and a chapter adds LIST. For example, a page with a
		// populated grid gives 1 | 2 = 3, while a page without a grid gives 1 | 4 = 5.
		// Publications and placements stay at NORMAL only.
		int ret = element == null ? 0 : NORMAL;
		if (element instanceof PageModel)
		{
			if (((PageModel) element).getGrid() == null || fenlenoService.getGridIds(((PageModel) element).getGrid()).isEmpty())
			{
				ret |= LIST;
			}
			else
			{ // (page.getGrid() != null && fenlenoService.getGridIds(page.getGrid()).size() > 0)
				ret |= PREVIEW;
			}
		}
		else if (element instanceof ChapterModel)
		{
			ret |= LIST;
		}
		else
		{
			//publication - case already handled
			// nothing
		}
		return ret;
	}


	public void switchToPreview()
	{
		// The switch is ignored when the opened element does not offer the mode, such as a page
		// without grid ids. The same holds for switchToListBox.
		if ((getAvailableViewModes(opened) & PREVIEW) == PREVIEW)
		{
			setViewMode(PREVIEW, false);
		}
	}


	public void switchToListBox()
	{
		if ((getAvailableViewModes(opened) & LIST) == LIST)
		{
			setViewMode(LIST, false);
		}
	}


	public void switchToNormal()
	{
		setViewMode(NORMAL, false);
	}


	protected void setViewMode(final int mode, final boolean force)
	{
		// With force set, the layout is shown again even if the mode is unchanged, which
		// restoreView and setOpened use after a new element is opened.
		if ((viewMode != mode) || force)
		{
			viewMode = mode;
			switch (mode)
			{
				case NORMAL:
					if (hasOrganizerComponent())
					{
						getOrganizerComponent().showLayoutComponent("normal");
						getOrganizerComponent().normalShowing();
						getOrganizerComponent().setFlowboxContextMenu(opened);
					}
					break;
				case PREVIEW:
					if (hasOrganizerComponent())
					{
						getOrganizerComponent().showLayoutComponent("preview");
						getOrganizerComponent().previewShowing(getPreviewCtrl().disableSinglePageView());
					}
					break;
				case LIST:
					if (hasOrganizerComponent())
					{
						getOrganizerComponent().showLayoutComponent("list");
						getOrganizerComponent().listBoxShowing();
					}
					break;
				default:
					// Only the three mode constants are accepted. viewMode has already been
					// assigned before this exception is thrown.
					throw new IllegalArgumentException("invalid view mode " + mode);
			}
		}
		// In normal mode, grids are shown only when a page is opened. This runs on every call,
		// even when the mode did not change.
		if (getViewMode() == NORMAL)
		{
			getOrganizerComponent().showGrids(opened instanceof PageModel);
		}
	}


	protected int getViewMode()
	{
		return viewMode;
	}


	public void print()
	{
		try
		{
			Messagebox.show("... still missing!", "Printing", Messagebox.OK, Messagebox.INFORMATION);
		}
		catch (final InterruptedException e)
		{
			LOG.debug(e.getMessage(), e);
		}
	}


	public void reload()
	{
		// Nothing is reloaded while no publication is current.
		if (getSessionAddon().getCurrentPublication() == null)
		{
			return;
		}

		final int modes = getAvailableViewModes(opened);
		// Each sub-controller is reset with the opened element only if its mode is available, and
		// with null otherwise, so an unavailable layout shows nothing.
		getFlowBoxCtrl().reset((modes & NORMAL) == 0 ? null : opened);
		getPreviewCtrl().reset((modes & PREVIEW) == 0 ? null : opened);
		getListBoxCtrl().reset((modes & LIST) == 0 ? null : opened);
		//clear the edit toolbar
		this.gridModel = null;
		//no change to the publication, when we have a reload....
		publicationChanged = false;
		restoreView(opened);
	}


	protected void restoreView(final Object opened)
	{
		setOpenedInternal(opened);
		syncOpenedElement();
		updateToolbar();
		if (hasOrganizerComponent())
		{
			getOrganizerComponent().setVisible(opened != null);
		}
		// The current mode is kept across reloads. The default for the element is used only when
		// no mode has been chosen yet (-1).
		setViewMode(viewMode != -1 ? viewMode : getDefaultViewMode(this.opened), true);
		if (previewSizeBackup > -1)
		{
			getPreviewCtrl().setPreviewSizeScale(previewSizeBackup);
		}
		if (hasOrganizerComponent())
		{
			// Echoes "onReload" to the organizer so it handles the refresh in a later request.
			Events.echoEvent("onReload", getOrganizerComponent(), null);
		}
	}


	protected int getDefaultViewMode(final Object o)
	{
		// Preview wins whenever it is available. Normal is the default only for publications, and
		// every other case falls back to list. For example, a chapter (mask 5) gets LIST, while a
		// page with grid ids (mask 3) gets PREVIEW.
		final int modes = getAvailableViewModes(o);
		if ((modes & PREVIEW) != 0)
		{
			return PREVIEW;
		}
		else if ((o instanceof PublicationModel) && (modes & NORMAL) != 0)
		{
			return NORMAL;
		}
		else
		{
			return LIST;
		}
	}


	protected PublicationModel getPublication(final Object element)
	{
		// Chapters, pages and other publication components give their publication, a publication
		// gives itself, and anything else gives null.
		if (element instanceof PublicationComponentModel)
		{
			return ((PublicationComponentModel) element).getPublication();
		}
		else if (element instanceof PublicationModel)
		{
			return (PublicationModel) element;
		}
		return null;
	}


	protected void setOpened(final Object newOne)
	{
		// Reopening the element already shown does nothing, so mode, overlay and toolbar are kept.
		if ((opened == newOne) || ((opened != null) && opened.equals(newOne)))
		{
			return;
		}
		setOpenedInternal(newOne);
		syncOpenedElement();
		if (hasOrganizerComponent())
		{
			getOrganizerComponent().setVisible(opened != null);
		}
		updateToolbar();
		// Unlike restoreView, opening a new element always forces its default mode, and any
		// preview-image overlay is switched off.
		setViewMode(getDefaultViewMode(opened), true);
		setShowingPreviewImage(false);
		if (hasOrganizerComponent())
		{
			Events.echoEvent("onReload", getOrganizerComponent(), null);
		}
	}


	public Object getOpened()
	{
		return opened;
	}


	protected void updateHistoryButtons()
	{
		final Component back = getOrganizerComponent().getFellowIfAny("btnBack");
		final Component forward = getOrganizerComponent().getFellowIfAny("btnForward");
		if (back != null)
		{
			// The history buttons get "onDisable" with TRUE when there is no earlier or later
			// opened element in the session addon, and FALSE otherwise.
			Events.postEvent("onDisable", back, getSessionAddon().hasPreviousOpenedElement() ? Boolean.FALSE : Boolean.TRUE);
		}
		if (forward != null)
		{
			Events.postEvent("onDisable", forward, getSessionAddon().hasNextOpenedElement() ? Boolean.FALSE : Boolean.TRUE);
		}
	}


	protected void setOpenedInternal(Object newOne)
	{
		// Unwraps a TypedObject so opened always holds the model itself.
		newOne = newOne instanceof TypedObject ? ((TypedObject) newOne).getObject() : newOne;
		final PublicationModel oldPub = getPublication(opened);
		final PublicationModel newPub = getPublication(newOne);
		// The publication listener is re-registered only when the opened element's publication
		// changes. Moving between pages of one publication keeps the existing registration.
		if ((oldPub != newPub) && ((oldPub == null) || !oldPub.equals(newPub)))
		{
			if (oldPub != null)
			{
				printPerspective.removeOldUiPublicationListener(this);
			}

			if (newPub != null)
			{
				printPerspective.addOldUiPublicationListener(this);
			}
		}
		opened = newOne;
	}


	protected void syncOpenedElement()
	{
		final int modes = getAvailableViewModes(opened);
		// Each sub-controller gets the opened element only if its mode is available, or null
		// otherwise. The edit toolbar is then rebuilt for the new element.
		getFlowBoxCtrl().setOpenedElement((modes & NORMAL) == 0 ? null : opened);
		getPreviewCtrl().setOpenedElement((modes & PREVIEW) == 0 ? null : opened);
		getListBoxCtrl().setOpenedElement((modes & LIST) == 0 ? null : opened);
		updateEditToolbar();
	}


	protected void openedElementModified()
	{
		syncOpenedElement();
		updateToolbar();
		// If the change removed the current mode, for example a page that lost its grid while in
		// preview, the default mode for the element is chosen instead.
		if ((getAvailableViewModes(opened) & getViewMode()) == 0)
		{
			setViewMode(getDefaultViewMode(opened), false);
		}
		if (hasOrganizerComponent())
		{
			Events.echoEvent("onReload", getOrganizerComponent(), null);
		}
		//mark publication as changed
		publicationChanged = true;
	}

	public String getPageModeImagePath()
	{
		return previewCtrl.getPageModeImagePath();
	}

	@Override
	//from UIPublicationListener:
	public void oldEventSytemMethod(final TypedObject item)
	{
		// The cast assumes the wrapped object is an ItemModel.
		final ItemModel element = (ItemModel) item.getObject();
		// New chapters and pages are opened at once. A modified element only triggers a refresh if
		// it is the opened one. Any other element, neither new nor modified, produces a warning
		// dialog followed by a full reload.
		if (modelService.isNew(element))
		{
			if (element instanceof ChapterModel || element instanceof PageModel)
			{
				elementOpenedInView(element);
			}
		}
		else if (modelService.isModified(element))
		{
			if (opened == element || (opened != null && opened.equals(element)))
			{
				openedElementModified();
			}
		}
		else
		{
			try
			{
				Messagebox.show(Localization.getLocalizedString("new_id_created"),
						Localization.getLocalizedString("general_warning"), Messagebox.OK, Messagebox.EXCLAMATION);
			}
			catch (final Exception e)
			{
				LOG.warn(e.getMessage(), e);
			}
			reload();
		}
	}

	public boolean isPreviewImageAvailable()
	{
		// getPreviewImageUrls returns an empty list rather than null when there is no page or no
		// images, so the size check is what matters here.
		if (getPreviewImageUrls() != null && getPreviewImageUrls().size() > 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Indicates if the opened page has a preview PDF
	 * 
	 * @return true if a preview PDF URL is available
	 */
	public boolean isPreviewPdfAvailable()
	{
		if (getPreviewPdfUrl() != null)
		{
			return true;
		}
		return false;
	}

	public boolean isCreatePreviewAvailable()
	{
		// Offered only when the config key is true (it defaults to false) and the opened element
		// has not been modified since the last reload.
		if (!publicationChanged && Config.getBoolean(CREATE_PREVIEW_BUTTON_ENABLED, false))
		{
			return true;
		}
		return false;
	}



	protected void setShowingPreviewImage(final boolean show)
	{
		// Without preview images the call is ignored, so showingPreviewImage stays unchanged.
		if (!isPreviewImageAvailable())
		{
			return;
		}
		final List<String> urls = getPreviewImageUrls();
		showingPreviewImage = show;
		// Adjusted image URLs are placed over the preview layout. Hiding passes null, which
		// removes the overlay images.
		if (show && urls != null)
		{
			final List<String> adjustedUrls = new ArrayList<String>();
			for (final String string : urls)
			{
				adjustedUrls.add(FenleNoTools.getAdjustedUrl(string));
			}
			if (getPreviewCtrl().getLayoutContainer() != null)
			{
				getPreviewCtrl().getLayoutContainer().setPreviewOverlayImages(adjustedUrls);
			}
		}
		else
		{
			if (getPreviewCtrl().getLayoutContainer() != null)
			{
				getPreviewCtrl().getLayoutContainer().setPreviewOverlayImages(null);
			}
		}
	}

	public void togglePreviewImage()
	{
		if (!isPreviewImageAvailable())
		{
			return;
		}
		// From normal mode, the view first moves to preview if it is available and to list
		// otherwise.
		if (getViewMode() != PREVIEW && getViewMode() != LIST)
		{
			final int modes = getAvailableViewModes(opened);
			if ((modes & PREVIEW) == 0)
			{
				switchToListBox();
			}
			else
			{
				switchToPreview();
			}
		}
		// Hiding the image also turns off the session overlay and reloads the views. Showing only
		// sets the overlay images.
		if (showingPreviewImage)
		{
			if (getSessionAddon().isShowOverlay())
			{
				setShowOverlay(false);
			}
			showingPreviewImage = false;
			reload();
		}
		else
		{
			setShowingPreviewImage(true);
		}
	}

	public void openPreviewPdf()
	{
	}


	public String getPreviewPdfUrl()
	{
		String ret = null;
		if (opened instanceof PageModel)
		{
			// Uses the page's actual preview PDF; the URL is adjusted through FenleNoTools and is
			// null when there is no PDF or no page.
			final MediaModel m = ((PageModel) opened).getActualPreviewPdf();
			if (m != null)
			{
				ret = FenleNoTools.getAdjustedUrl(m.getURL());
			}
		}
		return ret;
	}


	public List<String> getPreviewImageUrls()
	{
		final List<String> ret = new ArrayList<String>();
		if (opened instanceof PageModel)
		{
			// Raw media URLs are collected here; setShowingPreviewImage adjusts them before they
			// are displayed.
			final Collection<? extends MediaModel> m = ((PageModel) opened).getPreviewImages();
			if (m != null)
			{
				for (final MediaModel media : m)
				{
					ret.add(media.getURL());
				}
				return ret;
			}
		}
		return ret;
	}

	protected void setShowOverlay(final boolean show)
	{
		getSessionAddon().setShowOverlay(show);
	}


	public void toggleOverlay()
	{
		// While the preview image is shown, this always turns the overlay on instead of toggling
		// it. Turning the overlay on hides the preview image, and the views reload either way.
		final boolean overlay = showingPreviewImage ? true : !getSessionAddon().isShowOverlay();
		setShowOverlay(overlay);
		if (overlay)
		{
			setShowingPreviewImage(false);
		}
		reload();
	}


	@Autowired
	public void setLayoutService(final LayoutService layoutService)
	{
		this.layoutService = layoutService;
	}

	public LayoutService getLayoutService()
	{
		return layoutService;
	}


	/**
	 * This is just responsible to change the openedElement in our view
	 */
	private class MySessionListener implements PrintcockpitSessionListener
	{
		@Override
		public void openendElementChanged(final Object previous, final Object newOne)
		{
			// Reopens the element the session now reports and refreshes the back and forward
			// buttons from the addon's history.
			setOpened(newOne);
			updateHistoryButtons();
		}


		@Override
		public void publicationChanged(final PublicationModel previous, final PublicationModel newOne)
		{
			// A publication change opens the publication itself, so the view starts at its root.
			setOpened(newOne);
		}

	}

	public boolean isPublicationChanged()
	{
		return publicationChanged;
	}


	/**
	 * Gets page master
	 * 
	 * @return MasterpageModel
	 */
	public Object getMasterpage()
	{
		Object ret = null;
		// As in getGrid, a page without a master page yields the "none" item, and non-page
		// elements yield null.
		if (opened instanceof PageModel)
		{
			ret = ((PageModel) opened).getMasterPage();

			if (ret == null)
			{
				ret = noGridComboItem;
			}
		}
		return ret;
	}


	/**
	 * Sets page master
	 * 
	 * @param object
	 *           MasterpageModel
	 */
	public void setMasterpage(final Object object)
	{
		// Any value other than a MasterPageModel, such as the "none" item, clears the master page.
		// The page is changed in memory only, with no save or reload here.
		if (!(opened instanceof PageModel) || object == null)
		{
			return;
		}

		MasterPageModel masterpage = null;
		if (object instanceof MasterPageModel)
		{
			masterpage = (MasterPageModel) object;
		}

		final PageModel page = (PageModel) opened;
		page.setMasterPage(masterpage);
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

	public PublicationService getPublicationService()
	{
		return publicationService;
	}

	public void setPublicationService(final PublicationService publicationService)
	{
		this.publicationService = publicationService;
	}

}
