/*
 * Backs a cockpit browser for one print page: its placements are the list items, its preview
 * images and preview PDF can be shown, and the user can change the page's grid, grid mode and
 * placement mode. A page is set through setCurrentPageObject, and the item, preview and edit
 * methods then read from it. Placements are cached in currentPlacements until updateItems clears
 * the cache. The content browser made by createViewComponent is kept so that view-mode changes can
 * refresh its context area and toolbar, and so that getTableModel can reach the list view. The
 * comment layer is active only in the image-structure view mode, and its controller is handed to
 * the context in afterPropertiesSet, after Spring injection.
 */
package de.hybris.platform.fenleno.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.ListMainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaListviewBrowserComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.CommentLayerComponentController;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerContext;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.browser.BrowserModelFactory;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PlacementMode;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.printcockpit.session.impl.PrintBrowserArea;
import de.hybris.platform.printcockpit.session.impl.PrintNavigationArea;
import de.hybris.platform.printcockpit.components.contentbrowser.PageImgeStructureMainAreaComponentFactory;
import de.hybris.platform.printcockpit.components.contentbrowser.PageStructureMainAreaComponentFactory;
import de.hybris.platform.printcockpit.components.contentbrowser.PrintPageContentBrowser;
import de.hybris.platform.printcockpit.components.contentbrowser.PrintPageToolbarBrowserComponent;
import de.hybris.platform.printcockpit.components.mvc.commentlayer.buttons.CommentsListButton;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.fenleno.pagemanagment.PagePlanner;
import de.hybris.platform.fenleno.pagemanagment.PagePlannerRegistry;
import de.hybris.platform.printcockpit.view.browser.publication.PublicationFlowBoxController;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.session.SessionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.Filedownload;
import org.zkoss.zk.ui.Component;

/**
 * Browser model that shows all placements of a selected page to the user the buttons to create new placements operate
 * against this model.
 */
public class PrintPageBrowserModel extends DefaultSearchBrowserModel implements CockpitEventAcceptor,
		CommentLayerAwareModel, InitializingBean
{

	private static final Logger LOG = Logger.getLogger(PrintPageBrowserModel.class);

	/**
	 * View-mode ID in which isCommentLayerActive returns true and setViewMode opens the comment
	 * context area and presses the comments button.
	 */
	private static final String PRINT_PAGE_IMAGE_STRUCT_VIEW_MODE = "PRINT_PAGE_IMAGE_STRUCT";

	/*
	 * The page shown in the browsers area.
	 */
	protected TypedObject currentPageObject;

	/*
	 * The placements currently displayed in this browser.
	 */
	protected List<TypedObject> currentPlacements;

	/*
	 * Collection of available percent of original values
	 */
	private Collection<Integer> scalingValues = new TreeSet<Integer>();

	/**
	 * Built lazily by getAvailableViewModes and reused afterwards; null until it is first asked
	 * for.
	 */
	private List<MainAreaComponentFactory> viewModes = null;

	private PublicationService publicationService;

	private ModelService modelService;

	private ModelHelper modelHelper;

	/**
	 * Fetched from Spring each time setCurrentPageObject runs, so it stays null until a page has
	 * been set.
	 */
	private PublicationFlowBoxController flowController;

	// update context area on print mode change !!!
	private PrintPageContentBrowser contentBrowser;

	@Resource
	protected ConfigurationService configurationService;

	/**
	 * Carries the session attribute isCommentLayerContextAreaOpened, which setViewMode writes and
	 * isContextVisible reads.
	 */
	private SessionService sessionService;

	private PagePlannerRegistry pagePlannerRegistry;

	/**
	 * Only stored here; afterPropertiesSet passes it on to commentLayerContext.
	 */
	private CommentLayerComponentController<? extends CommentLayerComponent> commentLayerComponentController;

	/**
	 * Created once in the constructor; its controller is filled in later by afterPropertiesSet.
	 */
	private final CommentLayerContext commentLayerContext;

	/**
	 * Starts in LIST mode, which lists the page's placements (the root type). Default zoom choices are 10, 25, 50, 100
	 * and 200 percent.
	 */
	public PrintPageBrowserModel()
	{
		// The root type is the placement template, matching the placement objects that getItems
		// returns.
		super(UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(GeneratedPrintConstants.TC.PLACEMENT));
		this.viewMode = "LIST";
		// Because this is a TreeSet, the zoom values stay sorted in ascending order and duplicates
		// are dropped.
		this.scalingValues.addAll(Arrays.asList(new Integer[]
		{ Integer.valueOf(10), Integer.valueOf(25), Integer.valueOf(50), Integer.valueOf(100), Integer.valueOf(200) }));

		this.commentLayerContext = new CommentLayerContext();
	}

	/**
	 * Placements are never blacklisted; the call is accepted and ignored.
	 */
	public void blacklistItems(Collection<Integer> indexes)
	{
		//nothing to do
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// The copy is built through the BrowserModelFactory bean so it gets its own injected
		// services. Only the page and the paging flag carry over; the cached placements, the view
		// mode and the content browser do not.
		final BrowserModelFactory browserFactory = (BrowserModelFactory) SpringUtil.getBean("BrowserModelFactory");
		final PrintPageBrowserModel cloned = (PrintPageBrowserModel) browserFactory
				.createBrowserModel(PrintPageBrowserModel.class.getSimpleName());

		// Also sets the clone's label and looks up its flow controller.
		cloned.setCurrentPageObject(this.currentPageObject);
		cloned.setSimplePaging(this.isSimplePaging());
		return cloned;
	}

	public AbstractContentBrowser createViewComponent()
	{
		// Each call replaces the stored browser, so setViewMode and getTableModel work on the
		// browser created most recently.
		this.contentBrowser = new PrintPageContentBrowser();
		return this.contentBrowser;
	}

	public List<MainAreaComponentFactory> getAvailableViewModes()
	{
		if (this.viewModes == null)
		{
			// Holds the list, page-structure and page-image-structure factories, in that order.
			this.viewModes = new ArrayList();
			this.viewModes.add(new ListMainAreaComponentFactory());
			this.viewModes.add(new PageStructureMainAreaComponentFactory());
			this.viewModes.add(new PageImgeStructureMainAreaComponentFactory());
		}

		return this.viewModes;
	}

	public TypedObject getCurrentPageObject()
	{
		return this.currentPageObject;
	}

	@Override
	public void setViewMode(final String viewMode)
	{
		super.setViewMode(viewMode);
		// Until a view component exists, only the superclass records the mode.
		if (this.contentBrowser != null)
		{
			if (PRINT_PAGE_IMAGE_STRUCT_VIEW_MODE.equals(viewMode))
			{
				// The attribute is set from configuration and defaults to true when the key is
				// absent; isContextVisible later reads it.
				this.sessionService.setAttribute(
						"isCommentLayerContextAreaOpened",
						this.configurationService.getConfiguration().getBoolean(
								"fenleno.defaults.preview.opencontext", Boolean.TRUE));

				//make the bottom comments button down/on.
				final CommentsListButton commentsListButton = ((PrintPageToolbarBrowserComponent) this.contentBrowser
						.getToolbarComponent()).getCommentsListButton();
				// The cast assumes the content browser's toolbar is a
				// PrintPageToolbarBrowserComponent.
				commentsListButton.updateImage(true);
			}
			// Runs on every mode change, not just for the image-structure mode, so the context
			// area follows whichever mode is now set.
			this.contentBrowser.updateContextArea();
		}
	}

	/**
	 * A page must be set before this is called. A null cache means the list is stale. When the
	 * page object is null or the user lacks read permission on placements, an empty list is
	 * cached, and it stays until updateItems runs.
	 */
	protected List<TypedObject> getCurrentPlacements()
	{
		if (this.currentPlacements == null)
		{
			this.currentPlacements = new ArrayList();
			PageModel page = (PageModel) this.currentPageObject.getObject();
			if (page != null
					&& UISessionUtils.getCurrentSession().getSystemService()
							.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "read"))
			{
				TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
				this.currentPlacements.addAll(typeService.wrapItems(page.getPlacements()));
			}
		}
		return this.currentPlacements;
	}

	/**
	 * Not cached: the preview images are wrapped again on every call.
	 */
	protected List<TypedObject> getCurrentPreviews()
	{
		List<TypedObject> currentPreviews = new ArrayList<TypedObject>();
		PageModel page = (PageModel) this.currentPageObject.getObject();
		if (page != null)
		{
			TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
			currentPreviews.addAll(typeService.wrapItems(page.getActualPreviewImages()));
		}

		return currentPreviews;
	}

	@Override
	public TypedObject getItem(int index)
	{
		// The index must lie within the current placement list, or the list throws
		// IndexOutOfBoundsException.
		return (TypedObject) getItems().get(index);
	}

	public List<TypedObject> getItems()
	{
		return getCurrentPlacements();
	}

	public List<TypedObject> getPreviews()
	{
		return getCurrentPreviews();
	}

	/**
	 * Needs a non-null page object. Returns null when the page has no preview PDF, and
	 * isPreviewPdfAvailable relies on that.
	 */
	public String getPreviewPdfUrl()
	{
		final PageModel page = (PageModel) this.currentPageObject.getObject();
		String ret = null;
		MediaModel media = page.getActualPreviewPdf();
		if (media != null)
		{
			ret = FenleNoTools.getAdjustedUrl(media.getURL());
		}
		return ret;
	}

	/**
	 * @return the scalingValues
	 */
	public Collection<Integer> getScalingValues()
	{
		return this.scalingValues;
	}

	public boolean isPreviewPdfAvailable()
	{
		// Resolves the full adjusted URL just to test whether a preview PDF exists.
		return (getPreviewPdfUrl() != null);
	}

	public void onCockpitEvent(CockpitEvent event)
	{
		// nothing to do
	}

	/**
	 * Sends the preview PDF's bytes as a download named pagePreview.pdf. Does nothing when no
	 * preview exists. A read failure is logged and the user is shown the generic error.
	 */
	public void openPreviewPdf()
	{
		if (isPreviewPdfAvailable())
		{
			final PageModel page = (PageModel) this.currentPageObject.getObject();

			MediaModel media = page.getActualPreviewPdf();
			try
			{
				// getSource turns the media model into its Media item, and getData reads the
				// bytes, which can throw JaloBusinessException.
				Filedownload.save(((Media) this.modelService.getSource(media)).getData(), "application/pdf", "pagePreview.pdf");
			}
			catch (JaloBusinessException e)
			{
				PrintPageBrowserModel.LOG.error(e.getMessage(), e);
				Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
		}
	}

	/**
	 * Switches the area into split mode, shows the page-structure view, opens a product search
	 * browser in slot 1 and highlights the current page in the navigation area.
	 */
	public void openRelatedQueryBrowser()
	{
		((PrintBrowserArea) getArea()).setSplittable(true);
		((PrintBrowserArea) getArea()).setSplitModeActiveDirectly(true);
		setViewMode("PRINT_PAGE_STRUCT");
		focus();
		PrintProductSearchBrowserModel browserModel = new PrintProductSearchBrowserModel();
		// The query is set before the browser is added to the area, and the root type is set
		// before updateItems is called.
		browserModel.setLastQuery(new Query(null, "*", 0, 0));
		getArea().addVisibleBrowser(1, browserModel);
		browserModel.setRootType(UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate("Product"));
		browserModel.updateItems();
		browserModel.focus();
		((PrintNavigationArea) UISessionUtils.getCurrentSession().getCurrentPerspective().getNavigationArea())
				.highlightItems(Collections.singletonList(getCurrentPageObject()));
	}

	public void removeItems(Collection<Integer> indexes)
	{
		// Placements cannot be removed through this model; every call throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Sets the current page and updates the area component to reflect the page's state.
	 *
	 * @param currentPageObject
	 */
	public void setCurrentPageObject(TypedObject currentPageObject)
	{
		this.currentPageObject = currentPageObject;
		if (currentPageObject != null)
		{
			// The label changes only for a non-null page, so a null page keeps the previous label.
			setLabel(UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabel(this.currentPageObject));
		}
		this.flowController = (PublicationFlowBoxController) SpringUtil.getBean("flowController");
	}

	public void setGrid(GridModel newGridModel)
	{
		// The call does nothing when the current user cannot write the page type.
		if (UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(this.currentPageObject.getType()))
		{
			PageModel page = (PageModel) this.currentPageObject.getObject();
			// This is checked against the new grid and the page's current grid mode, before the
			// page itself is changed.
			boolean mustfix = this.publicationService.mustFixPlacements(page, newGridModel, page.getGridMode());

			page.getGrid();
			page.setGrid(newGridModel);

			// A LinkedHashSet keeps the page ahead of its placements in iteration order.
			Set<ItemModel> modelsToSave = new LinkedHashSet();
			modelsToSave.add(page);
			if (mustfix)
			{
				// The placements are re-assigned and then added, so they are saved in the same
				// call as the page.
				this.publicationService.autoAssignPlacements(page);
				modelsToSave.addAll(page.getPlacements());
			}

			try
			{
				// A permission failure only tells the user; any other value-handler failure is
				// logged as well and shows the generic error.
				this.modelHelper.saveModels(modelsToSave, true);
			}
			catch (ValueHandlerPermissionException e)
			{
				Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			catch (ValueHandlerException e)
			{
				PrintPageBrowserModel.LOG.error(e, e);
				Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
		}
	}

	/**
	 * Unlike setGrid and setGridMode, there is no writability check here; a permission failure
	 * surfaces only through saveModel's ValueHandlerPermissionException.
	 */
	public void setPlacementMode(PlacementMode placementMode)
	{
		final PageModel page = (PageModel) this.currentPageObject.getObject();

		page.getPlacementMode();
		page.setPlacementMode(placementMode);

		try
		{
			this.modelHelper.saveModel(page, true);
		}
		catch (ValueHandlerPermissionException e)
		{
			Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (ValueHandlerException e)
		{
			PrintPageBrowserModel.LOG.error(e.getMessage(), e);
			Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
	}

	public void setGridMode(GridMode newGridMode)
	{
		if (UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(this.currentPageObject.getType()))
		{
			PageModel page = (PageModel) this.currentPageObject.getObject();
			// This is checked against the page's existing grid and the new mode, before
			// setGridMode changes the page.
			boolean mustfix = this.publicationService.mustFixPlacements(page, page.getGrid(), newGridMode);

			page.setGridMode(newGridMode);

			// A plain HashSet, so the page and its placements have no defined order.
			Set<ItemModel> modelsToSave = new HashSet();
			modelsToSave.add(page);
			if (mustfix)
			{
				this.publicationService.autoAssignPlacements(page);
				modelsToSave.addAll(page.getPlacements());
			}

			try
			{
				this.modelHelper.saveModels(modelsToSave, true);
			}
			catch (ValueHandlerPermissionException e)
			{
				Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			catch (ValueHandlerException e)
			{
				PrintPageBrowserModel.LOG.error(e, e);
				Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
		}
	}

	@Override
	public void updateItems()
	{
		// Only drops the cache; the next getItems call reloads the placements from the page.
		this.currentPlacements = null;
	}

	/**
	 * @return the table of the page's placements while the browser shows them in its list view, else null
	 */
	public MutableTableModel getTableModel()
	{
		// Null when no view component has been created yet or when its main area is not the list
		// view.
		if (this.contentBrowser != null && this.contentBrowser.getMainAreaComponent() instanceof MainAreaListviewBrowserComponent)
		{
			return ((MainAreaListviewBrowserComponent) this.contentBrowser.getMainAreaComponent()).getTableModel();
		}
		return null;
	}

	/**
	 * @return the flowController
	 */
	public PublicationFlowBoxController getFlowController()
	{
		return this.flowController;
	}

	/**
	 * @return the contentBrowser
	 */
	public PrintPageContentBrowser getContentBrowser()
	{
		return this.contentBrowser;
	}

	@Required
	public void setPublicationService(PublicationService publicationService)
	{
		this.publicationService = publicationService;
	}

	@Required
	public void setModelService(ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setSessionService(SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	@Required
	public void setModelHelper(ModelHelper modelHelper)
	{
		this.modelHelper = modelHelper;
	}

	@Required
	public void setCommentLayerComponentController(
			CommentLayerComponentController<? extends CommentLayerComponent> commentLayerComponentController)
	{
		this.commentLayerComponentController = commentLayerComponentController;
	}

	/**
	 * @param scalingValues
	 *           the scalingValues to set
	 */
	public void setScalingValues(Collection<Integer> scalingValues)
	{
		// Copies the values into a new TreeSet, so they are sorted, duplicates are dropped and the
		// caller's collection is not kept; a null argument throws NullPointerException.
		this.scalingValues = new TreeSet<Integer>(scalingValues);
	}

	@Override
	public boolean isCommentLayerActive()
	{

		return PrintPageBrowserModel.PRINT_PAGE_IMAGE_STRUCT_VIEW_MODE.equals(getViewMode());
	}

	@Override
	public CommentLayerContext getCommentLayerContext()
	{
		return this.commentLayerContext;
	}

	@Override
	public Object getCommentLayerTarget()
	{
		TypedObject typedPage = getCurrentPageObject();
		// Null when no page is set.
		return typedPage != null ? typedPage.getObject() : null;
	}

	@Override
	public boolean isContextVisible()
	{
		final Object attr = this.sessionService
				.getAttribute("isCommentLayerContextAreaOpened");

		// A missing attribute, or one that is not a Boolean, counts as closed.
		if ((attr instanceof Boolean))
		{
			return ((Boolean) attr).booleanValue();
		}

		return false;
	}

	@Override
	public Component getParentAreaComponent()
	{
		return getContentBrowser();
	}

	public void afterPropertiesSet() throws Exception
	{
		// Must run after injection; until then the context has no controller.
		this.commentLayerContext.setCommentLayerComponentController(this.commentLayerComponentController);
	}

	/**
	 * @return the pagePlannerRegistry
	 */
	public PagePlannerRegistry getPagePlannerRegistry()
	{
		return this.pagePlannerRegistry;
	}

	/**
	 * @param pagePlannerRegistry
	 *           the pagePlannerRegistry to set
	 */
	public void setPagePlannerRegistry(PagePlannerRegistry pagePlannerRegistry)
	{
		this.pagePlannerRegistry = pagePlannerRegistry;
	}


	public PagePlanner getPagePlanner(GridMode gridMode)
	{
		return this.pagePlannerRegistry.getPagePlanner(gridMode);
	}


}
