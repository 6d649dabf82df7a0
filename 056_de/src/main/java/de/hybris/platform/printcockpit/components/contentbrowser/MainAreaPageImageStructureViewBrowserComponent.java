/*
 * Shows the current print page as preview images, singly or as two-page spreads, each with a
 * comment layer over it, and scales them to the toolbar's zoom. createMainArea and update both
 * build the layout through reload. reload turns the browser model's preview list into page divs at
 * unscaled size, collects one CommentLayerComponent per page div, draws the layers and hands the
 * list to the model's comment-layer context. setScale must run afterwards to resize pages and
 * layers to the selected scale. Page dimensions are read once in the constructor and reused by
 * every layout, scale and fit-to-page step.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.CommentLayerComponentController;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerComponentModel;
import de.hybris.platform.cockpit.model.general.UIItemView;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.enums.PlacementMode;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.fenleno.pagemanagment.PagePlannerRegistry;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Image;

public class MainAreaPageImageStructureViewBrowserComponent extends AbstractMainAreaBrowserComponent
		implements PageToolbarActionExecutor
{
	private static final Logger LOG = Logger.getLogger(MainAreaPageImageStructureViewBrowserComponent.class);

	/**
	 * Field initializers run after super(...) returns and before the rest of the constructor, so
	 * the service is ready when the constructor asks it for page dimensions.
	 */
	private final LayoutService layoutService = (LayoutService) SpringUtil.getApplicationContext().getBean("layoutService");

	protected final PrintPageToolbarBrowserComponent toolbar;

	/**
	 * Holds one comment layer per page div in the current layout; it is emptied before each
	 * rebuild so layers of discarded divs are not resized or drawn again.
	 */
	private final ArrayList<CommentLayerComponent> commentLayerComponents;

	private boolean doublePageMode = true;

	private transient Div container = null;

	/**
	 * Unscaled page width and height, in that order, for the page that was current when this
	 * component was built.
	 */
	private final int[] widthAndHeight;

	private final PrintPageBrowserModel pageBrowserModel;

	private CommentLayerComponentController commentLayerComponentController;

	private PagePlannerRegistry pagePlannerRegistry;


	public MainAreaPageImageStructureViewBrowserComponent(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		// The content browser must be a PrintPageContentBrowser and the model a
		// PrintPageBrowserModel; otherwise these casts throw ClassCastException.
		this.toolbar = (PrintPageToolbarBrowserComponent) ((PrintPageContentBrowser) contentBrowser).getToolbarComponent();

		this.pageBrowserModel = (PrintPageBrowserModel) this.getModel();

		final PageModel page = (PageModel) this.pageBrowserModel.getCurrentPageObject().getObject();
		this.widthAndHeight = this.layoutService.getPageDimensions(page);

		this.commentLayerComponents = new ArrayList<CommentLayerComponent>();
	}

	@Override
	public boolean update()
	{
		if (this.container != null && !UITools.isFromOtherDesktop(this.container))
		{
			this.container.getChildren().clear();
			this.commentLayerComponents.clear();
			this.reload();
			// reload lays pages out at unscaled size, so setScale follows to apply the toolbar's
			// zoom to the new divs and layers.
			this.setScale(this.toolbar.getSelectedScale());
			this.getContentBrowser().updateContextArea();
			return true;
		}
		return false;
	}

	@Override
	protected UIItemView getCurrentItemView()
	{
		return null;
	}

	@Override
	protected Div createMainArea()
	{
		// Drops layers from any earlier main area before reload fills the list again.
		this.commentLayerComponents.clear();

		this.container = new Div();
		this.container.setWidth("99%");
		this.container.setHeight("99%");
		this.container.setSclass("imagepreviewmaincontainer");

		this.reload();
		this.setScale(this.toolbar.getSelectedScale());

		return this.container;
	}

	private void reload()
	{
		final List<TypedObject> previews = this.pageBrowserModel.getPreviews();
		final int userScale = this.toolbar.getSelectedScale();
		// These are unscaled sizes, for example 500 becomes "500px"; scaling happens later in
		// setScale.
		final String[] widthAndHeight = getPageDimensionsAsStrings(userScale);

		if (previews != null && !previews.isEmpty()) // preview image available?
		{
			if (this.doublePageMode)
			{
				final PageModel page = this.getCurrentPage();
				final boolean pagesStartLeft = this.isPageStartLeft(page);
				// When pages do not start on the left, the first preview stands alone and is
				// removed from the list so the loop below pairs the rest: five previews give [0],
				// [1,2], [3,4]. When they start on the left the same five give [0,1], [2,3], [4].
				if (!pagesStartLeft && !previews.isEmpty())
				{
					final Div doublePageContainer = new Div();
					doublePageContainer.setSclass("imagepreviewpagecontainer");
					doublePageContainer
							.appendChild(this.createImagePreviewPage(previews.get(0), widthAndHeight[0], widthAndHeight[1], userScale));
					previews.remove(0);
					this.container.appendChild(doublePageContainer);
				}

				for (final Iterator<TypedObject> it = previews.listIterator(); it.hasNext();)
				{
					TypedObject preview = it.next();

					final Div doublePageContainer = new Div();
					doublePageContainer.setSclass("imagepreviewpagecontainer");
					doublePageContainer
							.appendChild(this.createImagePreviewPage(preview, widthAndHeight[0], widthAndHeight[1], userScale));

					// An odd preview at the end stays alone in its container.
					if (it.hasNext())
					{
						preview = it.next();
						final Div rightPage = this.createImagePreviewPage(preview, widthAndHeight[0], widthAndHeight[1], userScale);

						doublePageContainer.appendChild(rightPage);
					}
					this.container.appendChild(doublePageContainer);
				}
			}
			else
			//single mode
			{
				for (final Iterator<TypedObject> it = previews.iterator(); it.hasNext();)
				{
					final TypedObject preview = it.next();

					final Div doublePageContainer = new Div();
					doublePageContainer.setSclass("imagepreviewpagecontainer");

					final Div imgPrevPage = this.createImagePreviewPage(preview, widthAndHeight[0], widthAndHeight[1], userScale);

					doublePageContainer.appendChild(imgPrevPage);
					this.container.appendChild(doublePageContainer);
				}
			}
		}
		else
		//no preview image available?
		{
			final PageModel page = this.getCurrentPage();

			// Two empty placeholder pages appear only when the page itself is in DOUBLE mode and
			// the view is in double-page mode; otherwise one placeholder is shown. The
			// placeholders pass indexes 0 and 1 to their comment-layer models.
			if (PageMode.DOUBLE.equals(page.getPageMode()) && this.doublePageMode) //left + right
			{
				final Div doublePageContainer = new Div();
				doublePageContainer.setSclass("imagepreviewpagecontainer");
				UITools.modifySClass(doublePageContainer, "dummypagecontainer", true);

				doublePageContainer.appendChild(this.createImagePreviewPage(null, widthAndHeight[0], widthAndHeight[1], userScale,
						0));

				final Div rightPage = this.createImagePreviewPage(null, widthAndHeight[0], widthAndHeight[1], userScale,
						1);
				doublePageContainer.appendChild(rightPage);

				this.container.appendChild(doublePageContainer);
			}
			else
			//single page
			{
				final Div doublePageContainer = new Div();
				doublePageContainer.setSclass("imagepreviewpagecontainer");
				UITools.modifySClass(doublePageContainer, "dummypagecontainer", true);
				final Div imgPrevPage = this.createImagePreviewPage(null, widthAndHeight[0], widthAndHeight[1], userScale);

				doublePageContainer.appendChild(imgPrevPage);
				this.container.appendChild(doublePageContainer);
			}
		}

		// Layers are drawn only after every page div exists, and the model's comment-layer context
		// receives the same list that setScale later resizes.
		this.drawCommentLayers();
		this.pageBrowserModel.getCommentLayerContext().setCommentLayerComponents(this.commentLayerComponents);
	}

	protected void drawCommentLayers()
	{
		for (final CommentLayerComponent clComponent : this.commentLayerComponents)
		{
			this.getCommentLayerComponentController().drawCommentLayerOverArea(clComponent.getParent(), clComponent);
		}
	}

	private Div createImagePreviewPage(final TypedObject preview, final String width, final String height, final int userScale)
	{
		// A page index of -1 selects the plain comment-layer model rather than the placeholder
		// one.
		return this.createImagePreviewPage(preview, width, height, userScale, -1);
	}

	private Div createImagePreviewPage(final TypedObject preview, final String width, final String height, final int userScale,
			final int pageIndex)
	{
		final Div imgPrevPage = new Div();
		imgPrevPage.setSclass("previewpagewithheaderandfooter");
		// the comment layer (absolute, 100% of its area) lies over this page, not over the whole window
		imgPrevPage.setStyle("position:relative;");
		imgPrevPage.setWidth(width);
		imgPrevPage.setHeight(height);
		if (preview != null)
		{
			// The preview's object must be a MediaModel; its URL is adjusted by FenleNoTools
			// before it becomes the image source.
			final String previewUrl = ((MediaModel) preview.getObject()).getURL();
			final Image previewImage = new Image();
			previewImage.setSclass("previewpagebackground");
			previewImage.setSrc(FenleNoTools.getAdjustedUrl(previewUrl));
			previewImage.setWidth("100%");
			previewImage.setHeight("100%");
			imgPrevPage.appendChild(previewImage);
		}

		if (pageIndex >= 0)
		{
			this.createCommentLayerForDummyPreview(preview, userScale, imgPrevPage, pageIndex);
		}
		else
		{
			this.createCommentLayerForPreview(preview, userScale, imgPrevPage);
		}
		return imgPrevPage;
	}

	protected void createCommentLayerForPreview(final TypedObject preview, final int userScale, final Div imgPrevPage)
	{
		final CommentLayerComponentModel commentLayerModel = new CommentLayerComponentModel(
				this.pageBrowserModel.getCurrentPageObject(), preview, "selectComment", this.pageBrowserModel);

		commentLayerModel.setScaleFactor(this.getScaleFactor(userScale));
		// Uses the main container's id, so the container must already exist when pages are built.
		commentLayerModel.setScrollableContainerId(this.container.getId());

		final CommentLayerComponent commentLayerComponent = new CommentLayerComponent(
				this.getCommentLayerComponentController(), commentLayerModel, imgPrevPage);

		this.commentLayerComponents.add(commentLayerComponent);
	}

	protected void createCommentLayerForDummyPreview(final TypedObject preview, final int userScale, final Div imgPrevPage,
			final int pageIndex)
	{
		// Differs from the plain layer only in passing the page index to the model; in this
		// component it is reached only with a null preview.
		final CommentLayerComponentModel commentLayerModel = new CommentLayerComponentModel(
				this.pageBrowserModel.getCurrentPageObject(), preview, "selectComment", this.pageBrowserModel, pageIndex);

		commentLayerModel.setScaleFactor(this.getScaleFactor(userScale));
		commentLayerModel.setScrollableContainerId(this.container.getId());

		final CommentLayerComponent commentLayerComponent = new CommentLayerComponent(
				this.getCommentLayerComponentController(), commentLayerModel, imgPrevPage);

		this.commentLayerComponents.add(commentLayerComponent);
	}

	@Override
	public void setScale(final int scale)
	{
		final double scaleFactor = this.getScaleFactor(scale);
		final int[] widthAndHeight = this.getPageDimensions();
		// Sizes are built from a double, so a scale of 75 on a 500 by 700 page gives "375.0px" and
		// "525.0px".
		final String width = new StringBuilder().append((scaleFactor * widthAndHeight[0])).append("px").toString();
		final String height = new StringBuilder().append((scaleFactor * widthAndHeight[1])).append("px").toString();

		for (final Object ochild : this.container.getChildren())
		{
			final HtmlBasedComponent pageContainer = (HtmlBasedComponent) ochild; // pageContainer: Div containing one or two pages
			// Only children that are not comment layers are resized; each is a page container, and
			// its one or two page divs get the scaled size.
			if (this.isScalable(pageContainer))
			{
				final List leftRightPage = pageContainer.getChildren(); //previewpagewithheaderandfooter
				for (final Object object : leftRightPage)
				{
					final HtmlBasedComponent child = (HtmlBasedComponent) object;
					child.setWidth(width);
					child.setHeight(height);
				}
			}
		}

		for (final CommentLayerComponent clComponent : this.commentLayerComponents)
		{
			// Comment layers are resized and redrawn with the factor itself rather than being
			// given pixel sizes.
			clComponent.resize(scaleFactor);
			clComponent.refresh();
		}
	}

	protected boolean isScalable(final HtmlBasedComponent area)
	{
		return !((Object) area instanceof CommentLayerComponent);
	}

	protected double getScaleFactor(final int userScale)
	{
		// Percent to factor: 150 gives 1.5, and 0 gives 0.0.
		return userScale / 100.0;
	}


	@Override
	protected void cleanup()
	{
	}

	@Override
	public String getMainAreaId()
	{
		// Valid only after createMainArea; before that the container is null and this throws
		// NullPointerException.
		return this.container.getUuid();
	}

	@Override
	public int fitToPage(final String screenWidth, final String screenHeight)
	{
		double scaleVariable = 0.0d;

		//calculate ratios of screen and pages
		final int[] widthAndHeight = this.getPageDimensions();

		// Adds fixed margins to the unscaled size: two page widths plus 70 in double mode,
		// otherwise one width plus 35, and the height plus 70. For a 500 by 700 page on a 1200 by
		// 800 screen in double mode, widthRatio is 1070/1200 ≈ 0.89 and heightRatio is 770/800 ≈
		// 0.96.
		final double widthRatio = ((this.doublePageMode ? ((widthAndHeight[0] * 2) + 70) : widthAndHeight[0] + 35))
				/ Double.parseDouble(screenWidth);
		final double heightRatio = (widthAndHeight[1] + 70) / Double.parseDouble(screenHeight);

		// The larger ratio is the tighter limit, so its inverse is used: in the example 1/0.9625 ≈
		// 1.039. Screen sizes must be plain numbers or parseDouble throws NumberFormatException; a
		// width of "0" gives an infinite ratio and a scale of 0.
		if (widthRatio < heightRatio)
		{
			scaleVariable = 1 / heightRatio; //change scale according to highest ratio (=Y,  height limitation)
		}
		else
		{
			scaleVariable = 1 / widthRatio;//change scale according to highest ratio (=X,  width limitation)
		}

		// Truncates toward zero, so 1.039 becomes 103 percent, which is both applied and returned.
		final int scale = (int) (scaleVariable * 100);
		this.setScale(scale);
		return scale;
	}

	private String[] getPageDimensionsAsStrings(final int userScale)
	{
		final int[] widthAndHeight = this.getPageDimensions();

		return new String[]
		{ new StringBuilder().append(widthAndHeight[0]).append("px").toString(),
				new StringBuilder().append(widthAndHeight[1]).append("px").toString() };
	}

	private int[] getPageDimensions()
	{
		return this.widthAndHeight;
	}

	@Override
	public void setDoublePageMode(final boolean mode)
	{
		this.doublePageMode = mode;
		// update rebuilds the layout in the new mode, or returns false without change if the main
		// area was never created or is on another desktop; setScale then resizes whatever children
		// the container holds.
		this.update();
		this.setScale(this.toolbar.getSelectedScale());
	}

	@Override
	public void setGrid(final TypedObject grid)
	{
		// no action
	}

	@Override
	public void setGridMode(final GridMode gridMode)
	{
		// no action
	}

	@Override
	public void setPlacementMode(final PlacementMode placementMode)
	{
		// no action
	}

	@Override
	public void setShowPerformanceInfo(final boolean show)
	{
		// no action
	}

	public PrintPageToolbarBrowserComponent getToolbar()
	{
		return this.toolbar;
	}

	public boolean isDoublePageMode()
	{
		return this.doublePageMode;
	}

	protected PageModel getCurrentPage()
	{
		return (PageModel) ((PrintPageBrowserModel) this.getModel()).getCurrentPageObject().getObject();
	}

	/**
	 * @deprecated replaced by
	 *             {@link de.hybris.platform.printcockpit.pagemanagment.PagePlanner#isPageStartLeft(PageModel)}.
	 */
	@Deprecated
	protected boolean isPageStartLeft(final PageModel page)
	{
		return this.getPagePlannerRegistry().getPagePlanner(page.getGridMode()).isPageStartLeft(page);
	}

	protected CommentLayerComponentController getCommentLayerComponentController()
	{
		// Fetched from Spring on first use and cached for the life of this component, as is the
		// page planner registry below.
		if (this.commentLayerComponentController == null)
		{
			this.commentLayerComponentController = (CommentLayerComponentController) SpringUtil
					.getBean("fenleNoCommentLayerComponentController");
		}
		return this.commentLayerComponentController;
	}

	public PagePlannerRegistry getPagePlannerRegistry()
	{
		if (this.pagePlannerRegistry == null)
		{
			this.pagePlannerRegistry = (PagePlannerRegistry) SpringUtil.getBean("pagePlannerRegistry");
		}
		return this.pagePlannerRegistry;
	}

	@Override
	public void setPageMode(final PageMode pageMode)
	{
		// The argument is not stored; reload reads the page mode from the current page, so a
		// rebuild is enough.
		this.update();
	}
}
