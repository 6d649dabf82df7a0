/*
 * Builds the toolbar shown above a single print page, with page actions on the left and view
 * controls on the right. The action buttons include an assign-products button, and the right side
 * adds attribute editors for page mode, grid mode and grid; both appear only when the current user
 * may write the page. The scale combobox and the fit-to-page button share the selectedScale field
 * and the model's scaling values. The right side must build the combobox before the fit button,
 * because the button rebuilds that combobox. Editor changes go to a planner editor controller, and
 * services and helpers are fetched lazily on first use.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMultiViewToolbarBrowserComponent;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.DoublePageButton;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.FitToPageButton;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.NewComponentButton;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.PerformanceInfoButton;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.PrintItButton;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.ScaleCombobox;
import de.hybris.platform.printcockpit.components.mvc.commentlayer.buttons.CommentsListButton;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.printcockpit.session.impl.PrintBrowserArea;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpitnew.services.FenlenoService;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Toolbarbutton;

public class PrintPageToolbarBrowserComponent extends AbstractMultiViewToolbarBrowserComponent
{
	private static final Logger LOG = Logger.getLogger(PrintPageToolbarBrowserComponent.class);

	private static final String PDF_AVAILABLE_BUTTON_IMG_PATH = "/fenleno/images/icon_func_get_pdf_available.png";
	private static final String PDF_UNAVAILABLE_BUTTON_IMG_PATH = "/fenleno/images/icon_func_get_pdf_unavailable.png";

	private static final String PAGE_PAGEMODE_ATTR_QUALIFIER = "Page.pageMode";

	private static final String PAGE_GRID_ATTR_QUALIFIER = "Page.grid";
	private static final String EDITOR_TOOLBAR_CNT_SCLASS = "printToolbarEditorCnt";
	private static final String PAGE_GRIDMODE_ATTR_QUALIFIER = "Page.gridMode";
	private static final String EDITOR_TOOLTIP_PARAM = "editorTooltip";

	/**
	 * Stays null until createScaleCombo runs. After that the combobox and fit-to-page overrides
	 * replace it, and getSelectedScale exposes it.
	 */
	private Integer selectedScale = null;
	/**
	 * Within this class it is only assigned in the constructor, and it is read when the
	 * double-page button is created.
	 */
	private boolean doublePageMode = true;
	private final FenlenoService fenlenoService;

	private PagePlannerEditorController plannerEditorController;
	private TypeService typeServce;
	private SystemService systemService;
	private ModelHelper modelHelper;
	private final PrintPageBrowserModel printPageBrowserModel;
	private final LayoutService layoutService;
	/**
	 * Null until createRightToolbarContent has run.
	 */
	private FitToPageButton fitToPage;

	public FitToPageButton getFitToPage()
	{
		return fitToPage;
	}

	/**
	 * defines components for page toolbar.
	 * 
	 * @param model
	 *           print page browser model
	 * @param contentBrowser
	 *           containing content browser
	 */
	public PrintPageToolbarBrowserComponent(final PrintPageBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);

		this.fenlenoService = (FenlenoService) SpringUtil.getApplicationContext().getBean("fenlenoService");
		this.layoutService = (LayoutService) SpringUtil.getApplicationContext().getBean("layoutService");
		// The current perspective's browser area is cast to PrintBrowserArea, so any other area
		// type throws a ClassCastException. It decides the starting preview mode from the model
		// and from whether the service treats the current page as a double page.
		final UIBrowserArea browserArea = UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea();
		this.doublePageMode = ((PrintBrowserArea) browserArea).fetchPreviewPageMode(model, this.fenlenoService
				.isDoublePage(model.getCurrentPageObject()));
		this.printPageBrowserModel = model;
	}

	@Override
	protected HtmlBasedComponent createLeftToolbarContent()
	{
		final HtmlBasedComponent left = super.createLeftToolbarContent();

		// Also stored in commentsListButton, so getCommentsListButton returns null until the left
		// side has been built.
		final Toolbarbutton commentsList = this.createCommentsListButton();
		left.appendChild(commentsList);
		final Toolbarbutton performanceInfo = createPreformanceInfoButton();
		left.appendChild(performanceInfo);

		final TypedObject typedPage = this.printPageBrowserModel.getCurrentPageObject();

		final Div space = new Div();
		space.setSclass("leftBorderDivider");
		left.appendChild(space);

		final Toolbarbutton pdfPreviewButton = createPdfPreviewButton();
		left.appendChild(pdfPreviewButton);
		final Toolbarbutton printItButton = this.createPrintItButton();
		left.appendChild(printItButton);
		// The assign-products button and its spacer are added only when the UI access right
		// service reports the page as writable for the current user.
		if (UISessionUtils.getCurrentSession().getUiAccessRightService()
				.isWritable(typedPage.getType(), typedPage))
		{
			final Toolbarbutton assignProductButton = this.createAssignProductsButton();
			left.appendChild(assignProductButton);
			final Div spacer3 = new Div();
			spacer3.setSclass("publications_mainWindow_spacer");
			left.appendChild(spacer3);
		}
		final Toolbarbutton newComponentButton = createNewComponentButton();
		left.appendChild(newComponentButton);

		return left;
	}

	protected HtmlBasedComponent createRightToolbarContent()
	{
		final Div div = new Div();
		div.setSclass("toolbarwrapper");
		final Hbox toolbar = new Hbox();
		toolbar.setSclass("pagestructuretoolbar");

		final Div spacer0 = new Div();
		spacer0.setStyle("width: 8px;");
		toolbar.appendChild(spacer0);
		// The combobox is created first because it also sets selectedScale and is handed to the
		// fit button, which rebuilds its items.
		final Combobox scaleCombo = this.createScaleCombo();
		toolbar.appendChild(scaleCombo);
		this.fitToPage = this.createFitToPageButton(scaleCombo);

		toolbar.appendChild(fitToPage);
		final TypedObject typedPage = this.printPageBrowserModel.getCurrentPageObject();
		// The page-mode editor, and below the grid editors, need write access to the page, the
		// same check as on the left side.
		if (UISessionUtils.getCurrentSession().getUiAccessRightService()
				.isWritable(typedPage.getType(), typedPage))
		{
			toolbar.appendChild(this.createToolbarEditor(PAGE_PAGEMODE_ATTR_QUALIFIER, null));
		}
		final Toolbarbutton doublePageViewButton = this.createDoublePageButton();
		toolbar.appendChild(doublePageViewButton);
		final Div spacer1 = new Div();
		spacer1.setSclass("publications_mainWindow_spacer");
		toolbar.appendChild(spacer1);
		if (UISessionUtils.getCurrentSession().getUiAccessRightService()
				.isWritable(typedPage.getType(), typedPage))
		{
			toolbar.appendChild(this.createToolbarEditor(PAGE_GRIDMODE_ATTR_QUALIFIER, null));
			// Runs before the grid editor is built, so the editor's value container is read after
			// a default grid may have been assigned and saved.
			this.initGridEditor();
			toolbar.appendChild(this.createToolbarEditor(PAGE_GRID_ATTR_QUALIFIER, "shortListEditor"));
		}

		div.appendChild(toolbar);

		return div;
	}

	/**
	 * Creates comments list button.
	 * 
	 * @return - button
	 */
	private Toolbarbutton createCommentsListButton()
	{
		final CommentsListButton ret = new CommentsListButton();
		ret.renderComponent(this.printPageBrowserModel);
		this.commentsListButton = ret;

		return ret;

	}

	/**
	 * Creates the print button.
	 * 
	 * @return - button
	 */
	private Toolbarbutton createPrintItButton()
	{
		return new PrintItButton();
	}

	/**
	 * @param scaleCombo
	 * @return an instance of {@link FitToPageButton}.
	 */
	private FitToPageButton createFitToPageButton(final Combobox scaleCombo)
	{
		final FitToPageButton result = new FitToPageButton(this)
		{

			@Override
			public void changeScale(final Integer scale)
			{
				// Records the computed scale and adds it to the model's scaling values. It then
				// clears and re-renders every combobox item from those values and appends "%" to
				// each label. The item whose value equals the scale is selected. For example, a
				// scale of 73 yields an item "73%" that becomes selected. The scale must not be
				// null, since equals is called on it.
				PrintPageToolbarBrowserComponent.this.selectedScale = scale;
				PrintPageToolbarBrowserComponent.this.printPageBrowserModel.getScalingValues().add(
						PrintPageToolbarBrowserComponent.this.selectedScale);
				scaleCombo.getChildren().clear();
				UITools.forceRenderCombobox(scaleCombo, scaleCombo.getItemRenderer(),
						PrintPageToolbarBrowserComponent.this.printPageBrowserModel.getScalingValues());
				for (final Object child : scaleCombo.getChildren())
				{
					((Comboitem) child).setLabel(((Comboitem) child).getLabel() + "%");
					if (PrintPageToolbarBrowserComponent.this.selectedScale.equals(((Comboitem) child).getValue()))
					{
						scaleCombo.setSelectedIndex(scaleCombo.getChildren().indexOf(child));
					}
				}

			}

		};
		return result;
	}

	/**
	 * Creates the performance info button.
	 * 
	 * @return performance info button
	 */
	private Toolbarbutton createPreformanceInfoButton()
	{
		return new PerformanceInfoButton(this);
	}

	/**
	 * @return an instance of {@link NewComponentButton}.
	 */
	private Toolbarbutton createNewComponentButton()
	{
		return new NewComponentButton();
	}

	/**
	 * @param attributeQualifier
	 *           - name of attribute to be rendered by this editor
	 * @param editorCode
	 *           - hybris code for custom hybris editor
	 * @return created editor div
	 */
	private Div createToolbarEditor(final String attributeQualifier, final String editorCode)
	{

		final Div editorDiv = new Div();
		editorDiv.setSclass(EDITOR_TOOLBAR_CNT_SCLASS);

		// Looks up the descriptor for a qualifier such as "Page.gridMode" through the lazily
		// fetched type service.
		final PropertyDescriptor propertyDescriptor = this.getTypeService().getPropertyDescriptor(attributeQualifier);
		// The container holds only this one property of the current page, loaded for every
		// language the system service reports as available.
		final ObjectValueContainer objectValueContainer = TypeTools.createValueContainer(
				this.printPageBrowserModel.getCurrentPageObject(), Collections.singleton(propertyDescriptor), this
						.getSystemService().getAvailableLanguageIsos());

		final EditorListener editorListener = new EditorListener()
		{
			@Override
			public void valueChanged(final Object newValue)
			{
				// Each edited value is handed to the planner editor controller together with the
				// container and qualifier. Editor actions are ignored.
				PrintPageToolbarBrowserComponent.this.getPlannerEditorController().editorValueChanged(newValue,
						objectValueContainer, attributeQualifier);
			}

			@Override
			public void actionPerformed(final String actionId)
			{
			}
		};

		final Map<String, Object> editorParameters = new HashMap<String, Object>();
		// The property's display name becomes the editor tooltip.
		editorParameters.put(EDITOR_TOOLTIP_PARAM, propertyDescriptor.getName());
		EditorHelper.createEditor(this.printPageBrowserModel.getCurrentPageObject(), propertyDescriptor, editorDiv,
				objectValueContainer, true, editorCode, editorParameters, editorListener);

		return editorDiv;
	}

	/**
	 * Assigns the first available grid to the page if it has none.
	 */
	private void initGridEditor()
	{
		// getCurrentPageObject must not be null. Only a missing wrapped model is guarded, and a
		// page that already has a grid is left untouched.
		final PageModel pageModel = (PageModel) this.printPageBrowserModel.getCurrentPageObject().getObject();
		if (pageModel != null && pageModel.getGrid() == null)
		{
			final PublicationModel publication = pageModel.getPublication();
			// Grids come from the page's publication configuration, so the publication must be
			// set. The first grid returned is the one assigned.
			final List<GridModel> values = this.layoutService.getAvailableGrids(publication.getConfiguration());
			if (CollectionUtils.isNotEmpty(values))
			{
				pageModel.setGrid(values.get(0));
				try
				{
					// The notification appears only after a successful save. On a
					// ValueHandlerException the error is logged, and the grid stays set on the
					// unsaved model.
					this.getModelHelper().saveModel(pageModel, false);
					final Notification notification = new Notification(Labels.getLabel("no_grid_message"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier()
							.setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e, e);
				}
			}
		}
	}

	/**
	 * @return button to open generated preview via event
	 */
	private Toolbarbutton createPdfPreviewButton()
	{
		final Toolbarbutton pdfPreviewButton = new Toolbarbutton();
		pdfPreviewButton.setClass("toolimg");
		pdfPreviewButton.setTooltiptext(Labels.getLabel("preview_pdf_button"));

		// Availability is checked only when the button is created. It sets both the icon and the
		// disabled state.
		final boolean isAvailable = this.printPageBrowserModel.isPreviewPdfAvailable();
		pdfPreviewButton.setImage(isAvailable ? PDF_AVAILABLE_BUTTON_IMG_PATH : PDF_UNAVAILABLE_BUTTON_IMG_PATH);
		pdfPreviewButton.setDisabled(!isAvailable);

		pdfPreviewButton.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final String eventName = event.getName();
				if (eventName.equals(Events.ON_CLICK))
				{
					PrintPageToolbarBrowserComponent.this.printPageBrowserModel.openPreviewPdf();
				}
			}
		});
		return pdfPreviewButton;
	}

	/**
	 * @return button to change preview mode
	 */
	private Toolbarbutton createDoublePageButton()
	{
		final DoublePageButton ret = new DoublePageButton(this, this.doublePageMode);

		return ret;
	}

	/**
	 * @return combobox for scale (zoom) of pages
	 */
	private Combobox createScaleCombo()
	{
		// A scale the user chose earlier in the session takes priority. If the model's values lack
		// it, it is added to that shared collection. Its position is then found in the
		// collection's iteration order. For example, a list [50, 75, 100] with 80 preferred
		// becomes [50, 75, 100, 80], giving index 3. Without a preference the second value, at
		// index 1, is preselected.
		final Integer prefferedScale = (Integer) JaloSession.getCurrentSession().getAttribute("userSelectedScale");
		final Collection<Integer> scalingValues = this.printPageBrowserModel.getScalingValues();
		int defaultSelectedIndex = 1;

		if (prefferedScale != null)
		{
			if (!scalingValues.contains(prefferedScale)) {
				scalingValues.add(prefferedScale);
			}

			defaultSelectedIndex = Arrays.asList(scalingValues.toArray()).indexOf(prefferedScale);
		}
		final ScaleCombobox ret = new ScaleCombobox(this, scalingValues, defaultSelectedIndex)
		{
			@Override
			public void changeScale(final Integer scale)
			{
				PrintPageToolbarBrowserComponent.this.selectedScale = scale;
			}
		};

		// Seeds selectedScale from the preselected item, so the combobox must have a selected item
		// at this point.
		this.selectedScale = (Integer) ret.getSelectedItem().getValue();
		return ret;
	}

	/**
	 * @return button allowing to assign products to the page
	 */
	private Toolbarbutton createAssignProductsButton()
	{
		final Toolbarbutton assignProductButton = new Toolbarbutton(null,
				"fenleno/images/icon_func_add_product.png");

		assignProductButton.setClass("toolimg");
		assignProductButton.setSclass("toolimg");
		assignProductButton.setTooltiptext(Labels.getLabel("catalogperspective.assignproduct.tooltip"));
		// The click is wrapped in a busy listener. The model is cast to PrintPageBrowserModel to
		// open the related query browser.
		UITools.addBusyListener(assignProductButton, Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event arg0) throws Exception
			{
				((PrintPageBrowserModel) getModel()).openRelatedQueryBrowser();
			}

		}, null, null);

		return assignProductButton;
	}

	/**
	 * @return selected scale
	 */
	public Integer getSelectedScale()
	{
		return this.selectedScale;
	}

	@Override
	public boolean update()
	{
		// View mode buttons are refreshed before the superclass update, and its result is
		// returned.
		updateViewModeButtons();
		return super.update();
	}

	/**
	 * @return true when the toolbar is in double page mode
	 */
	public boolean isDoublePageMode()
	{
		return this.doublePageMode;
	}

	/**
	 * @return the typeServce
	 */
	public TypeService getTypeService()
	{
		// On first call it caches the session's type service. Later calls reuse that instance,
		// which is the same pattern as the other lazy getters below.
		if (this.typeServce == null)
		{
			this.typeServce = UISessionUtils.getCurrentSession().getTypeService();
		}

		return this.typeServce;
	}

	/**
	 * @return the systemService
	 */
	public SystemService getSystemService()
	{
		if (this.systemService == null)
		{
			this.systemService = UISessionUtils.getCurrentSession().getSystemService();
		}

		return this.systemService;
	}

	/**
	 * @return the plannerEditorController
	 */
	public PagePlannerEditorController getPlannerEditorController()
	{
		if (this.plannerEditorController == null)
		{
			// Looked up by bean name on first use and cast, so the bean must be a
			// PagePlannerEditorController.
			this.plannerEditorController = (PagePlannerEditorController) SpringUtil.getBean("pagePlannerEditorController");
		}

		return this.plannerEditorController;
	}

	/**
	 * @return the modelHelper
	 */
	public ModelHelper getModelHelper()
	{
		if (this.modelHelper == null)
		{
			this.modelHelper = (ModelHelper) SpringUtil.getBean("cockpitModelHelper");
		}

		return this.modelHelper;
	}

	/**
	 * @return the commentsListButton
	 */
	public CommentsListButton getCommentsListButton()
	{
		return this.commentsListButton;
	}

	/**
	 * Set only by createCommentsListButton.
	 */
	private CommentsListButton commentsListButton;

}
