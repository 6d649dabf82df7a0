package de.hybris.platform.printcockpit.view.browser.publication;

import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.events.impl.GeneralUpdateEvent;
import de.hybris.platform.cockpit.model.browser.BrowserModelFactory;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.MasterPageModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.components.navigationarea.PublicationSelectorSection;
import de.hybris.platform.fenleno.pagemanagment.EmptyPagePreviewHandler;
import de.hybris.platform.fenleno.services.FenlenoUIAccessRightService;
import de.hybris.platform.printcockpit.services.label.impl.PlacementLabelProvider;
import de.hybris.platform.printcockpit.session.impl.PrintNavigationArea;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpit.view.layouts.AbstractContainer;
import de.hybris.platform.printcockpit.view.layouts.grid.AbstractPreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.GridPreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PageContainerDiv;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewLayoutBlock;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.fenleno.view.misc.DataTransferAcceptor;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.fenleno.view.misc.DataTransferProvider;
import de.hybris.platform.fenleno.view.misc.ListSelectionListener;
import de.hybris.platform.printcockpit.view.misc.ListSelectionModel;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;
import de.hybris.platform.printcockpit.view.misc.impl.DefaultListSelectionModel;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.Br;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Html;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.Vbox;
import org.zkoss.zul.impl.XulElement;

/**
 * Renders the layout preview of a {@link PageModel} with its placement slots.
 */
public class PageLayoutContainer implements DataTransferAcceptor, DataTransferProvider
{
	// #################################### Fields ###################################### //
	// ################################################################################### //

	/** Logger */
	private static final Logger LOG = Logger.getLogger(PageLayoutContainer.class.getName());

	/** Helper service for permission */
	private final FenlenoUIAccessRightService accessRightService = (FenlenoUIAccessRightService) SpringUtil
			.getApplicationContext().getBean("FenlenoUIAccessRightService");

	private final FenlenoService fenlenoService = (FenlenoService) SpringUtil.getApplicationContext().getBean(
			"fenlenoService");

	private static final String PAGE_POSITION_ATTRIBUTE = "pagePosition";

	private static final String SLOT_POSITION_ATTRIBUTE = "slotPosition";

	private static final int MIN_WIDTH_TO_SHOW = 100;

	private static final int MAX_WIDTH_TO_SHOW = 300;


	/**
	 * Cached {@link GoToStructureViewEventListener}.
	 */
	private final EventListener goToStructViewListener;

	/**
	 * TypedObject page which is subject of this container.
	 */
	private final TypedObject typedPage;

	/**
	 * Parent container, which holds area for placements.
	 */
	private final Div previewArea;

	/**
	 * Model of placements inside {@link de.hybris.platform.print.model.PageModel}.
	 */
	private PreviewModel previewModel;

	/**
	 * Selection model for slots inside {@link de.hybris.platform.print.model.PageModel}.
	 */
	private final DefaultListSelectionModel slotsSelection;

	/**
	 * Selection model for preview page containers.
	 */
	private final DefaultListSelectionModel previewPagesSelection;

	/**
	 * Handler of drag'n drop from this container.
	 */
	private TransferHandler transferHandler;

	/**
	 * Whether this container is shown in chained mode; drag'n drop is disabled then and pages get header and footer.
	 */
	private final boolean chainedMode;

	/**
	 * Scaling value.
	 */
	private double scaleValue;

	/**
	 * Whether double pages are shown side by side.
	 */
	private boolean doublePageMode;

	private boolean showPerformanceInfo;

	// ################################ Ctors ###################################### //
	// ############################################################################## //

	public PageLayoutContainer(final TypedObject typedPage, final Div previewArea, final int scale,
			final boolean doublePageMode, final boolean chainedMode)
	{
		this.typedPage = typedPage;
		this.previewArea = previewArea;
		// The preview model must be chosen and initialised before anything reads or renders pages.
		this.previewModel = choosePreviewModel(typedPage);
		previewModel.initModel();

		this.chainedMode = chainedMode;
		// The scale is passed as a percentage: 75 becomes 0.75.
		this.scaleValue = scale / 100.0;
		this.doublePageMode = doublePageMode;

		//cached instance, shared by double click handlers and the assign products button
		goToStructViewListener = new GoToStructureViewEventListener();

		this.slotsSelection = new DefaultListSelectionModel();
		slotsSelection.addListSelectionListener(new SlotsSelectionListener());
		this.previewPagesSelection = new DefaultListSelectionModel();
		previewPagesSelection.addListSelectionListener(new PreviewPageContainerSelectionListener());
		// The transfer handler must exist before reload(), because initComponent asks it for drag
		// and drop topics.
		this.transferHandler = new PageStructureTransferHandler(this);

		// In chained mode nothing is rendered here, so the caller has to call reload().
		if (!chainedMode)
		{
			reload();
		}
	}

	/**
	 * Gets the fitting preview model for given instance.
	 * 
	 * @param typedPage
	 *           structural view instance
	 * @return fitting {@link PreviewModel}
	 */
	private PreviewModel choosePreviewModel(final TypedObject typedPage)
	{
		final PageModel page = (PageModel) typedPage.getObject();
		final PageMode pageMode = page.getPageMode();
		// Any page mode other than SEQUENCE or DOUBLE, including null, gets the single page model.
		if (pageMode == PageMode.SEQUENCE)
		{
			if (fenlenoService.isFixedMode(typedPage))
			{
				// The typed page is passed as a bean argument, so the returned model is built for
				// this page.
				return (PreviewModel) SpringUtil.getApplicationContext().getBean("pageFixedModel", new Object[]
				{ typedPage });
			}
			else
			{
				return (PreviewModel) SpringUtil.getApplicationContext().getBean("pageDynamicModel", new Object[]
				{ typedPage });
			}
		}
		else if (pageMode == PageMode.DOUBLE)
		{
			return (PreviewModel) SpringUtil.getApplicationContext().getBean("pageDoubleModel", new Object[]
			{ typedPage });
		}
		else
		//Page mode single
		{
			return (PreviewModel) SpringUtil.getApplicationContext().getBean("pageSingleModel", new Object[]
			{ typedPage });
		}
	}

	private EmptyPagePreviewHandler getEmptyPagePreviewHandler(final PageMode mode)
	{
		if (mode == null)
		{
			return null;
		}
		// The handler bean id is derived from the page mode code plus "_EmptyPageHandler".
		final String beanId = mode.getCode() + "_EmptyPageHandler";
		final Object handler = SpringUtil.getBean(beanId, EmptyPagePreviewHandler.class);
		if (handler instanceof EmptyPagePreviewHandler) //also covers the case when no handler is defined
		{
			return (EmptyPagePreviewHandler) handler;
		}
		return null;
	}

	// ################################ Rendering ###################################### //
	// ################################################################################## //

	public int getScale()
	{
		// Converts back to a percentage with truncation: a scale of 0.666 gives 66.
		return (int) (scaleValue * 100);
	}

	public void setScale(final int scale)
	{
		scaleValue = scale / 100.0;
		scaleAll();
	}

	public void scaleAll()
	{
		scale(previewArea.getChildren());
	}

	protected void scale(final List<Component> containers)
	{
		for (final Component container : containers)
		{
			for (final Object page : container.getChildren())
			{
				resizePageHF((Div) page);
			}
		}
	}

	/**
	 * Truncates toward zero: 215 at scale 0.75 gives 161.
	 */
	protected int scaleValue(final double value)
	{
		return (int) (value * scaleValue);
	}

	protected int[] resizePageHF(final Div pageHF)
	{
		// Expects exactly the header, page, footer children that createPageHFDiv builds. The
		// footer and header exist even when hidden so this lookup always succeeds.
		final List<HtmlBasedComponent> pageHeaderAndFooter = pageHF.getChildren();
		final HtmlBasedComponent header = pageHeaderAndFooter.get(0);
		final Div page = (Div) pageHeaderAndFooter.get(1);
		final HtmlBasedComponent footer = pageHeaderAndFooter.get(2);

		final Integer pageIndex = (Integer) page.getAttribute(PAGE_POSITION_ATTRIBUTE);

		final List<PreviewPage> previewPages = previewModel.getPreviewPages();
		// A missing page position attribute, or an index past the current model, leaves the page
		// untouched and returns a fallback size of {10, 10}.
		if (pageIndex != null && pageIndex.intValue() < previewPages.size())
		{
			final PreviewPage previewPage = previewPages.get(pageIndex); //get by index

			final int[] ret = resizePage(previewPage, page);

			if (isChainedMode())
			{
				//Resizing header and footer only in chained mode
				resizePageHeader(ret[0], header);
				resizePageFooter(ret[0], footer);
			}


			// Slot boxes are looked up by grid id, so slots without a rendered box are skipped
			// rather than failing.
			for (final PreviewSlot slot : previewPage.getSlots())
			{
				final HtmlBasedComponent slotComponent = getSlotComponent(page, slot);
				if (slotComponent != null)
				{
					resizeSlotDiv(slot, slotComponent);
				}
			}

			return ret;
		}
		else
		{
			LOG.debug("Page not resized. PageIndex was: " + pageIndex + " while previewPages size: " + previewPages.size());
			return new int[]
			{ 10, 10 };
		}

	}

	/**
	 * Gets component representing slot within page component.
	 * 
	 * @param page
	 *           component representing page
	 * @param slot
	 *           slot model
	 * @return component representing slot in page
	 */
	protected HtmlBasedComponent getSlotComponent(final Div page, final PreviewSlot slot)
	{
		// Slot boxes are appended in slot order before any background image, so the box for grid
		// id n is child n - 1.
		final int slotIndex = slot.getGridElementID() - 1;
		if (page.getChildren() != null && page.getChildren().size() > slotIndex)
		{
			return (HtmlBasedComponent) page.getChildren().get(slotIndex);
		}
		else
		{
			LOG.debug("Cannot get slot with index: " + slotIndex + " , " + "page component children size: "
					+ (page.getChildren() == null ? "null" : String.valueOf(page.getChildren().size())));
		}
		return null;
	}

	protected void resizeSlotDiv(final PreviewSlot slot, final HtmlBasedComponent comp)
	{
		// Font size follows the scale as a percentage: a scale of 0.5 gives 50%.
		FenleNoTools.modifyStyle(comp, "font-size", (int) (scaleValue * 100) + "%");
		FenleNoTools.modifyStyle(comp, "padding", "0px");
		comp.setLeft(scaleValue(slot.getXPos()) + "px");
		comp.setTop(scaleValue(slot.getYPos()) + "px");
		comp.setWidth(scaleValue(slot.getXSize()) + "px");
		comp.setHeight(scaleValue(slot.getYSize()) + "px");
	}


	protected int[] resizePage(final PreviewPage previewPage, final HtmlBasedComponent page)
	{
		final int width = scaleValue(previewPage.getXSize());
		page.setWidth(width + "px");
		final int height = scaleValue(previewPage.getYSize());
		page.setHeight(height + "px");

		FenleNoTools.modifyStyle((HtmlBasedComponent) page.getLastChild(), "font-size", (int) (scaleValue * 100) + "%");

		return new int[]
		{ width, height };
	}

	/**
	 * Shows the page header with the given width or hides it if the page is too narrow.
	 * 
	 * @param width
	 *           scaled page width
	 * @param header
	 *           header component
	 */
	private void resizePageHeader(final int width, final HtmlBasedComponent header)
	{
		// Pages scaled narrower than 100 px hide the header instead of squeezing it.
		if (width < MIN_WIDTH_TO_SHOW)
		{
			header.setVisible(false);
		}
		else
		{
			header.setVisible(true);
			header.setWidth(width + "px");
		}
	}

	/**
	 * Page path node list rendering.
	 * 
	 * @param width
	 *           scaled page width
	 * @param footer
	 *           footer component
	 */
	private void resizePageFooter(final int width, final HtmlBasedComponent footer)
	{
		if (width < MIN_WIDTH_TO_SHOW)
		{
			footer.setVisible(false);
		}
		else
		{
			footer.setVisible(true);
			footer.setWidth(width + "px");

			final HtmlBasedComponent navigablePath = (HtmlBasedComponent) footer.getFirstChild();
			navigablePath.setWidth(width + "px");
			// Pages at least 300 px wide keep the path at 100%. Narrower ones use twice the scale,
			// for example 120% at scale 0.6.
			int fontSize = 100;
			if (width < MAX_WIDTH_TO_SHOW)
			{
				fontSize = (int) (scaleValue * 200);
			}
			for (final Object child : navigablePath.getChildren())
			{
				FenleNoTools.modifyStyle((HtmlBasedComponent) child, "font-size", fontSize + "%");
			}
		}
	}

	public void setDoublePageMode(final boolean value)
	{
		doublePageMode = value;

		if (value)
		{
			// Regroups the containers already rendered instead of re-rendering them, keeping page
			// order.
			final List<PageContainerDiv> oldChildren = new ArrayList<PageContainerDiv>(previewArea.getChildren());
			previewArea.getChildren().clear();

			// If pages do not start on the left, the first page keeps its own container, matching
			// reload().
			if (!previewModel.isPagesStartsLeft() && !oldChildren.isEmpty())
			{
				final PageContainerDiv container = oldChildren.remove(0);
				previewArea.appendChild(container);
			}

			for (final Iterator<PageContainerDiv> it = oldChildren.listIterator(); it.hasNext();)
			{
				final PageContainerDiv container = it.next();
				if (it.hasNext())
				{
					final PageContainerDiv anotherContainer = it.next();
					if (!anotherContainer.getChildren().isEmpty()) // needed for pages with odd number of pages
					{
						// The right-hand page moves into the left container, and the emptied
						// container is dropped because only the first container is re-appended.
						container.appendChild(anotherContainer.getFirstChild());
					}
				}
				previewArea.appendChild(container);
			}
		}
		else
		{
			final List<PageContainerDiv> oldChildren = new ArrayList<PageContainerDiv>(previewArea.getChildren());
			previewArea.getChildren().clear();

			for (final Iterator<PageContainerDiv> it = oldChildren.listIterator(); it.hasNext();)
			{
				final PageContainerDiv container = it.next();
				previewArea.appendChild(container);

				final List<Div> pages = container.getChildren();
				// A container holding two pages is split. The second page goes into a new
				// container appended right after, so page order is preserved.
				if (pages.size() > 1)
				{
					final Div secondPage = pages.get(1);
					pages.remove(1);

					final PageContainerDiv anotherContainer = createPageContainerDiv();
					anotherContainer.appendChild(secondPage);

					previewArea.appendChild(anotherContainer);
				}
			}
		}
	}

	public void resize(final double screenWidth, final double screenHeight)
	{
		double originalWidth = getRequiredWidth();
		// Margins are added before fitting: 43 px per page in width (86 for a spread) and 70 px in
		// height.
		originalWidth = doublePageMode ? originalWidth * 2 + 86 : originalWidth + 43;
		double originalHeight = getRequiredHeight();
		originalHeight += 70;

		final double widthRatio = originalWidth / screenWidth;
		final double heightRatio = originalHeight / screenHeight;

		// The larger ratio is the limiting side, and its inverse becomes the scale. For example, a
		// 600 x 800 page in a 1000 x 900 area gives 643 / 1000 = 0.643 and 870 / 900 ≈ 0.967, so
		// the scale is ≈ 1.034.
		if (widthRatio < heightRatio)
		{
			scaleValue = 1 / heightRatio;
		}
		else
		{
			scaleValue = 1 / widthRatio;
		}

		scaleAll();
	}

	/**
	 * Gets default width for the format chosen for this page or the width of the first page.
	 * 
	 * @return required width
	 */
	private double getRequiredWidth()
	{
		// An empty model falls back to the page format, which requires the model to be an
		// AbstractPreviewModel. Otherwise the first page decides the size.
		if (previewModel.getPreviewPages().isEmpty())
		{
			return ((AbstractPreviewModel) previewModel).getPageFormat().getWidth();
		}
		else
		{
			final PreviewPage firstpage = previewModel.getPreviewPages().get(0);
			return firstpage.getXSize();
		}
	}

	/**
	 * Gets default height for the format chosen for this page or the height of the first page.
	 * 
	 * @return required height
	 */
	private double getRequiredHeight()
	{
		if (previewModel.getPreviewPages().isEmpty())
		{
			return ((AbstractPreviewModel) previewModel).getPageFormat().getHeight();
		}
		else
		{
			final PreviewPage firstpage = previewModel.getPreviewPages().get(0);
			return firstpage.getYSize();
		}
	}

	public void reset()
	{
		previewModel.initModel();
		reload();
	}

	public void reload()
	{
		LOG.debug("Reloading PageLayoutContainer");
		// Snapshot of the containers present before this reload. The new containers are appended
		// behind them, and only these old ones are detached later.
		final List children = new ArrayList(previewArea.getChildren());

		final List<PreviewPage> previewPages = previewModel.getPreviewPages();

		final PageMode pageMode = ((PageModel) previewModel.getTypedPage().getObject()).getPageMode();
		final EmptyPagePreviewHandler handler = getEmptyPagePreviewHandler(pageMode);
		if (handler != null)
		{
			// The empty page handler may adjust the model before any page below is rendered.
			handler.handleEmptyPagePreviews(previewModel, isChainedMode(), doublePageMode);
		}
		UITools.modifySClass(previewArea, "doublePagePreview", PageMode.DOUBLE.equals(pageMode));

		int pageIndex = 0;

		// When pages do not start on the left, page 0 gets a container of its own so that the
		// following pairs are (1,2), (3,4) and so on, as getPageComponent expects.
		if (doublePageMode && !previewModel.isPagesStartsLeft() && !previewPages.isEmpty())
		{
			final PageContainerDiv container = createPageContainerDiv();
			final Div pageDiv = createPageHFDiv(previewPages.get(0));
			container.appendChild(pageDiv);

			previewArea.appendChild(container);

			pageIndex++;
		}

		for (; pageIndex < previewPages.size(); pageIndex++)
		{
			final PreviewPage previewPage = previewPages.get(pageIndex);
			final PageContainerDiv container = createPageContainerDiv();
			final Div pageDiv = createPageHFDiv(previewPage);
			container.appendChild(pageDiv);

			if (doublePageMode)
			{
				// The second increment consumes the right-hand page. With an odd number of
				// remaining pages, the last container holds a single page.
				pageIndex++;
				if (pageIndex < previewPages.size())
				{
					final Div pageDiv2 = createPageHFDiv(previewPages.get(pageIndex));
					container.appendChild(pageDiv2);
				}
			}

			previewArea.appendChild(container);
		}

		// old page containers are detached later, after the new ones were rendered
		previewArea.addEventListener("onRemoveLater", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				previewArea.removeEventListener("onRemoveLater", this);
				// After the old containers are removed, childList holds only the containers
				// appended by this reload, so only those get scaled.
				final List<Component> childList = new ArrayList<Component>(previewArea.getChildren());
				for (final Object child : children)
				{
					childList.remove(child);
					((Component) child).detach();
				}
				scale(childList);
			}
		});

		// The echoed event is handled in a follow-up request, so the old containers stay attached
		// until the new ones have been sent to the client.
		Events.echoEvent("onRemoveLater", previewArea, null);
	}

	/**
	 * Creates component representing single page or double pages with center space.
	 */
	private PageContainerDiv createPageContainerDiv()
	{
		final PageContainerDiv container = new PageContainerDiv();
		// The top padding is fixed when the container is created; scaleAll() does not update it.
		FenleNoTools.modifyStyle(container, "padding-top", scaleValue(30) + "px");

		return container;
	}

	protected Div createPageHFDiv(final PreviewPage previewPage)
	{
		final Div pageHF = new Div();
		pageHF.setSclass("previewpagewithheaderandfooter");

		final Component header = createPageHeaderDiv();
		pageHF.appendChild(header);

		final Component page = createPageDiv(previewPage, previewPage.getPageIndex());
		pageHF.appendChild(page);

		final Component footer = createPageFooterDiv();
		pageHF.appendChild(footer);

		for (final PreviewSlot previewSlot : previewPage.getSlots())
		{
			final Component previewSlotComponent = createSlotBox(previewSlot);
			render(previewSlotComponent, previewSlot);

			page.appendChild(previewSlotComponent);
		}

		// The background image is appended after all slot boxes, so it does not shift the slot
		// boxes' child indexes.
		if (previewPage instanceof GridPreviewPage)
		{
			final MasterPageModel masterPage = ((GridPreviewPage) previewPage).getMasterPage();

			if (masterPage != null)
			{
				final MediaModel previewMedia = masterPage.getPreviewMedia();
				if (previewMedia != null)
				{
					final Image previewImage = new Image();
					previewImage.setSclass("previewpagebackground");
					previewImage.setSrc(FenleNoTools.getAdjustedUrl(previewMedia.getURL()));
					page.appendChild(previewImage);
				}
			}
		}

		return pageHF;
	}

	/**
	 * Creates component representing page.
	 * 
	 * @return page component
	 */
	protected Component createPageDiv(final PreviewPage page, final int pageIndex)
	{
		final Div ret = new Div();
		ret.setSclass("previewpage");
		ret.setAttribute(PAGE_POSITION_ATTRIBUTE, Integer.valueOf(pageIndex));
		initComponent(page, ret);

		return ret;
	}

	/**
	 * Creates component representing page footer (page's path).
	 * 
	 * @return component to be appended to the page component; it is hidden if chained mode is not enabled.
	 */
	private Component createPageFooterDiv()
	{
		final Div footer = new Div();
		// The footer div is created even when hidden, so every page block keeps its three
		// children.
		if (isChainedMode())
		{
			footer.setSclass("previewpagefooter");
			final TypedObject typedPage = previewModel.getTypedPage();
			final Label separator = new Label(" --> ");
			separator.setSclass("previewpagefooterpathnode");
			final EventListener pathClickListener = new PathNodeEventListener();
			final Component navigablePath = fenlenoService.getNavigablePath(typedPage,
					PathNodeEventListener.ATTRIBUTE_WITH_TYPEDOBJECT, "previewpagefooterpathnode", separator, pathClickListener,
					false);
			footer.appendChild(navigablePath);
		}
		else
		{
			footer.setVisible(false);
		}
		return footer;
	}

	/**
	 * Creates component representing page header (title and "pick products" button).
	 * 
	 * @return component to be appended to the page component; it is hidden if chained mode is not enabled.
	 */
	private Component createPageHeaderDiv()
	{
		final Hbox header = new Hbox();
		if (isChainedMode())
		{
			final Label pageTitle = new Label();
			pageTitle.setSclass("previewpagetitle");
			final PageModel pageModel = (PageModel) previewModel.getTypedPage().getObject();
			// Falls back to the page code when the page has no title.
			pageTitle.setValue(Localization.getLocalizedString(pageModel.getTitle() == null ? pageModel.getCode() : pageModel
					.getTitle()));
			header.appendChild(pageTitle);

			createAssignProductsButton(header);
			header.setSclass("previewpageheader");
		}
		else
		{
			header.setVisible(false);
		}
		return header;
	}

	/**
	 * Creates new placement box for the given slot, without rendered content. The box is marked as selected if the slot is
	 * selected.
	 * 
	 * @return slot component
	 */
	protected Component createSlotBox(final PreviewSlot previewSlot)
	{
		final Div ret = new Div();
		ret.setAttribute(SLOT_POSITION_ATTRIBUTE, previewSlot);
		ret.setSclass("previewplacement");
		initComponent(previewSlot, ret);

		if (isSelected(previewSlot))
		{
			markSelected(ret, true);
		}

		return ret;
	}

	protected void render(final Component previewSlotComponent, final PreviewSlot previewSlot)
	{
		previewSlotComponent.getChildren().clear();

		if (previewSlot.getPlacement() != null)
		{
			renderElement(previewSlot.getPlacement().getObject(), previewSlotComponent);
		}
		FenleNoTools.modifySClass((HtmlBasedComponent) previewSlotComponent, "empty", previewSlot.getPlacement() == null);
		renderSlotGridId(previewSlotComponent, previewSlot);
		renderPlacementInfoBar(previewSlotComponent, previewSlot);
	}

	/**
	 * Renders the slot's grid id in an info bar.
	 * 
	 * @param previewSlotComponent
	 * @param previewSlot
	 */
	protected void renderSlotGridId(final Component previewSlotComponent, final PreviewSlot previewSlot)
	{
		final Div toolbar = new Div();
		toolbar.setSclass("overlayInfoBar");
		toolbar.setTooltiptext(Localization.getLocalizedString("preview_slot_info"));

		final Label info1 = new Label("[ " + previewSlot.getGridElementID() + " ]");
		info1.setParent(toolbar);
		previewSlotComponent.appendChild(toolbar);
	}

	/**
	 * Renders an overlay with the placement comment and performance values, if performance info is shown.
	 * 
	 * @param previewSlotComponent
	 * @param previewSlot
	 */
	protected void renderPlacementInfoBar(final Component previewSlotComponent, final PreviewSlot previewSlot)
	{
		final TypedObject typedObject = previewSlot.getPlacement();
		if (typedObject != null)
		{
			final PlacementModel placement = (PlacementModel) typedObject.getObject();

			if (this.isShowPerformanceInfo())
			{
				final Map<String, String> performanceValues = PlacementLabelProvider.getPerformanceValues(placement);
				final String comment = placement.getInstructionComment();
				if ((performanceValues != null && this.isShowPerformanceInfo()) || comment != null)
				{
					final Div overlayBox = new Div();
					overlayBox.setParent(previewSlotComponent);
					FenleNoTools.modifySClass(overlayBox, "overlay_box preview_overlay_box", true);

					final Vbox vbox = new Vbox();
					vbox.setParent(overlayBox);

					if (comment != null)
					{
						final Div div = new Div();
						div.setSclass("comment_area");
						final Textbox commentBox = new Textbox(comment);
						// Rows follow the comment's line count, capped at 5: "a\nb" gives 2 rows.
						// Trailing empty lines are not counted by split.
						final int rows = comment.split("\n").length;
						commentBox.setRows(rows < 5 ? rows : 5);
						commentBox.setParent(div);

						commentBox.setReadonly(true);
						commentBox.setMultiline(true);
						div.setParent(vbox);
					}

					if (this.isShowPerformanceInfo() && performanceValues != null)
					{
						final String sold = performanceValues.get("sold");
						final String planned = performanceValues.get("planned");
						final String area_used = performanceValues.get("area_used");
						final String stock = performanceValues.get("stock");
						final String currencySymbol = performanceValues.get("currencySymbol");

						final Div performanceBox = new Div();
						final Label soldPlannedLabel = new Label(currencySymbol + " " + sold + " / " + currencySymbol + " "
								+ planned);
						soldPlannedLabel.setSclass("revenue");

						if (area_used != null && stock != null)
						{
							final Label stockLabel = new Label(Localization.getLocalizedString("stock") + ": " + stock);
							stockLabel.setSclass("stock");

							final Label areaUsedLabel = new Label(Localization.getLocalizedString("area_used") + ": " + area_used);
							areaUsedLabel.setSclass("area_used");

							stockLabel.setParent(performanceBox);
							performanceBox.appendChild(new Br());
							areaUsedLabel.setParent(performanceBox);
							performanceBox.appendChild(new Br());
						}

						soldPlannedLabel.setParent(performanceBox);
						performanceBox.setSclass("performance_box");
						performanceBox.setParent(vbox);
						vbox.setHeights("100%,none");
					}
				}
			}
		}
	}

	/**
	 * Takes any layout component and attachs all necessary events to it.
	 * 
	 * @param layoutBlock
	 * @param comp
	 */
	protected void initComponent(final PreviewLayoutBlock layoutBlock, final HtmlBasedComponent comp)
	{
		comp.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				handleClick((MouseEvent) event, false);
			}
		});
		// In chained mode a double click switches to the structure view instead of selecting the
		// slot.
		comp.addEventListener("onDoubleClick", isChainedMode() ? goToStructViewListener : new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				handleClick((MouseEvent) event, true);
			}
		});
		comp.addEventListener("onRightClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				// ignored
			}
		});

		// Drag and drop is wired only outside chained mode.
		if (!isChainedMode())
		{
			TransferHandler.enableDrop(comp, transferHandler.getDropTopics(layoutBlock), this); // drag'n'drop handling
			TransferHandler.enableDrag(comp, transferHandler.getDragTopic(layoutBlock), this); // drag'n'drop handling

			comp.setDroppable(transferHandler.getDropTopics(layoutBlock) + "," + "PerspectiveDND"); // allow drops from other perspective areas
			comp.addEventListener("onDrop", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					handleDrop((DropEvent) event); // default zk event handling
				}
			});
		}
	}

	/**
	 * This listener handles clicks on path nodes.
	 */
	private class PathNodeEventListener implements EventListener
	{

		/**
		 * Constant defining name of attribute with the associated {@link TypedObject} in path node component for which the
		 * listener is registered.
		 */
		public static final String ATTRIBUTE_WITH_TYPEDOBJECT = "typedObjectInPathNode";

		@Override
		public void onEvent(final Event event) throws Exception
		{
			final PrintNavigationArea naviArea = (PrintNavigationArea) UISessionUtils.getCurrentSession().getCurrentPerspective()
					.getNavigationArea();
			final List<Section> naviAreaSections = naviArea.getSectionModel().getSections();
			for (final Section sec : naviAreaSections)
			{
				if (sec instanceof PublicationSelectorSection)
				{
					// The path node carries its typed object under ATTRIBUTE_WITH_TYPEDOBJECT, as
					// handed to getNavigablePath. Only the first publication selector section is
					// used.
					final TypedObject activeItem = (TypedObject) event.getTarget().getAttribute(ATTRIBUTE_WITH_TYPEDOBJECT);
					if (!((PublicationSelectorSection) sec).setSelectedItem(activeItem, true))
					{
						LOG.debug("Cannot select given item in publication tree.");
					}
					break;
				}
			}
		}

	}

	/**
	 * In chained mode this listener is registered as a 'on double click' handler for displayed page components. It causes a
	 * change of the visible browser to the structural tabular view, i.e. the view presenting the current page's placements in a
	 * tabular format.
	 */
	private class GoToStructureViewEventListener implements EventListener
	{
		@Override
		public void onEvent(final Event event)
		{
			final BrowserModel currentBrowser = UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea()
					.getFocusedBrowser();

			final BrowserModelFactory browserFactory = (BrowserModelFactory) SpringUtil.getBean("BrowserModelFactory");
			final PrintPageBrowserModel structBrowser = (PrintPageBrowserModel) browserFactory
					.createBrowserModel("PrintPageBrowserModel");

			structBrowser.setViewMode("PRINT_PAGE_STRUCT");
			structBrowser.setCurrentPageObject(previewModel.getTypedPage());

			final PrintNavigationArea naviArea = (PrintNavigationArea) UISessionUtils.getCurrentSession().getCurrentPerspective()
					.getNavigationArea();
			final List<Section> naviAreaSections = naviArea.getSectionModel().getSections();

			// The focused browser is replaced first, then the related query browser is opened and
			// focus moves to the new browser; finally the page is selected in the publication
			// tree.
			UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea()
					.replaceBrowser(currentBrowser, structBrowser);
			structBrowser.openRelatedQueryBrowser();
			UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea().setFocusedBrowser(structBrowser);

			for (final Section sec : naviAreaSections)
			{
				if (sec instanceof PublicationSelectorSection)
				{
					if (!((PublicationSelectorSection) sec).setSelectedItem(previewModel.getTypedPage(), true))
					{
						LOG.debug("Cannot select given item in publication tree.");
					}
					break;
				}
			}
		}
	}

	/**
	 * Creates a button in the page header for assigning products on a page.
	 * 
	 * @param parent
	 *           Parent zk-component
	 */
	private void createAssignProductsButton(final Component parent)
	{
		final Toolbarbutton assignProductButton = new Toolbarbutton(null, "fenleno/images/add_product.gif");
		assignProductButton.setTooltiptext(Labels.getLabel("catalogperspective.assignproduct.tooltip"));
		parent.appendChild(assignProductButton);
		assignProductButton.setSclass("pageheaderimg");
		// Shares the cached listener with the double-click handlers, so the button also opens the
		// structure view.
		UITools.addBusyListener(assignProductButton, "onClick", goToStructViewListener, null, null);
	}

	/**
	 * Gets the rendered component representing a certain placement slot of the given preview page.
	 * 
	 * @param previewPage
	 * @param slotIndex
	 * @return slot component or {@code null} if the page has no such slot
	 */
	protected Component getSlotComponent(final PreviewPage previewPage, final int slotIndex)
	{
		final int pageIndex = previewPage.getPageIndex();
		final Component page = getPageComponent(pageIndex, false);

		if (page.getChildren() != null && page.getChildren().size() > slotIndex)
		{
			return (Component) page.getChildren().get(slotIndex);
		}

		return null;
	}

	/**
	 * Gets the rendered component representing the page with the given index, taking double page mode into account.
	 * 
	 * @param pageIndex
	 * @param withHF
	 *           if {@code true} the component including header and footer is returned, otherwise only the page itself
	 * @return rendered block of <code>preview page</code>
	 */
	protected Component getPageComponent(final int pageIndex, final boolean withHF)
	{
		Div pageHF = null;
		// Maps a model page index to its rendered page block, mirroring how reload() and
		// setDoublePageMode() group pages into containers. The container index and child index
		// depend on the double page mode and on which side the pages start.
		if (doublePageMode)
		{
			if (previewModel.isPagesStartsLeft())
			{
				// When pages start on the left, page p sits in container p / 2 at child p % 2. For
				// example, page 5 is in container 2 at child 1.
				final PageContainerDiv container = (PageContainerDiv) previewArea.getChildren().get(pageIndex / 2);
				pageHF = (Div) container.getChildren().get(pageIndex % 2);
			}
			else
			{
				// Otherwise page 0 sits alone in container 0, and page p > 0 sits in container (p
				// + 1) / 2 at child (p + 1) % 2. For example, page 1 is in container 1 at child 0,
				// and page 2 is in container 1 at child 1.
				final PageContainerDiv container = (PageContainerDiv) previewArea.getChildren().get((pageIndex + 1) / 2);
				pageHF = (Div) container.getChildren().get(pageIndex == 0 ? 0 : (pageIndex + 1) % 2);
			}
		}
		else
		{
			final PageContainerDiv container = (PageContainerDiv) previewArea.getChildren().get(pageIndex);
			pageHF = (Div) container.getFirstChild();
		}

		if (withHF)
		{
			return pageHF;
		}
		else
		{
			// Child 1 is the page div itself, because createPageHFDiv always appends header, page
			// and footer in that order.
			return (Div) pageHF.getChildren().get(1);
		}
	}

	/**
	 * Marks the component of the given slot as selected or unselected.
	 * 
	 * @param slot
	 */
	protected void markSelected(final PreviewSlot slot, final boolean selected)
	{
		markSelected(getSlotComponent(slot.getPage(), slot.getGridElementID() - 1), selected);
	}

	/**
	 * Modifies given component ({@code comp}) in order to show / hide selection.
	 * 
	 * @param comp
	 *           component to mark as selected / unselected
	 * @param selected
	 *           {@code true} show selection, hide otherwise
	 */
	protected void markSelected(final Component comp, final boolean selected)
	{
		FenleNoTools.modifySClass((HtmlBasedComponent) comp, "selectedelementBox", selected);

		if (selected)
		{
			// Relies on a client-side scrollToSlot function and runs only when marking as
			// selected.
			Clients.evalJavaScript("scrollToSlot( $e('" + previewArea.getUuid() + "') , $e('" + comp.getUuid() + "') )");
		}
	}

	protected void markSelectedPreviewPageContainer(final int position, final boolean selected)
	{
		final List pageContainers = previewArea.getChildren();
		// Positions past the current container count are ignored.
		if (position < pageContainers.size())
		{
			markSelected((Component) pageContainers.get(position), selected);
		}
	}

	protected boolean isSelected(final PreviewSlot slot)
	{
		if (slotsSelection != null)
		{
			if (slotsSelection.isSelectedIndex(getListPosition(slot)))
			{
				return true;
			}
		}
		return false;
	}

	protected boolean isSelected(final int listPos)
	{
		if (slotsSelection != null)
		{
			if (slotsSelection.isSelectedIndex(listPos))
			{
				return true;
			}
		}
		return false;
	}

	protected void clearSelection(final PreviewSlot slot)
	{
		if (slotsSelection != null)
		{
			final int pos = getListPosition(slot);
			if (slotsSelection.isSelectedIndex(pos))
			{
				slotsSelection.toggleSelectionInterval(pos, pos);
			}
		}
	}

	protected void clearSelection(final PreviewSlot from, final PreviewSlot to)
	{
		if (slotsSelection != null)
		{
			int pos = getListPosition(from);
			final int max = getListPosition(to);
			// The range excludes the position of to itself.
			while (pos < max)
			{
				if (slotsSelection.isSelectedIndex(pos))
				{
					slotsSelection.toggleSelectionInterval(pos, pos);
				}
				pos++;
			}
		}
	}

	protected int getListPosition(final PreviewSlot slot)
	{
		// Flat list position counted across all pages: the grid id minus one, plus the slot counts
		// of all earlier pages. With pages of 4 and 6 slots, grid id 3 on the second page gives 2
		// + 4 = 6. A slot on the first page, or on a page not in the model (indexOf returns -1),
		// gets just its grid id minus one.
		int ret = slot.getGridElementID() - 1; //zero indexed
		final List<PreviewPage> pages = previewModel.getPreviewPages();
		final int pageIndex = pages.indexOf(slot.getPage());
		if (pageIndex > 0)
		{
			for (int i = 0; i < pageIndex; i++)
			{
				ret += pages.get(i).getSlots().size();
			}
		}
		else
		{
			return ret;
		}
		return ret;
	}

	/**
	 * Simple check for current working mode.
	 * 
	 * @return {@code true} if structural browser should operate in chained mode
	 */
	public boolean isChainedMode()
	{
		return chainedMode;
	}

	public void renderElement(final Object data, final Component componentToRender)
	{
		if (data instanceof PlacementModel)
		{
			renderPlacementModel((PlacementModel) data, componentToRender);
		}
		else
		{
			// Handle opaque blocks
			componentToRender.appendChild(new Label(String.valueOf(data)));
		}
	}

	private void renderPlacementModel(final PlacementModel placement, final Component componentToRender)
	{
		final TypedObject typedPlacement = getTypeService().wrapItem(placement);
		final String previewHtml = PlacementLabelProvider.getPreviewHTML(placement);
		final Menupopup contextMenu = createContextmenuForPlacement(placement, componentToRender, typedPlacement);

		final boolean isXulElementComponent = componentToRender instanceof XulElement; // HTML elements don't have setContext method
		if (isXulElementComponent && contextMenu != null)
		{
			((XulElement) componentToRender).setContext(contextMenu);
		}

		if (StringUtils.isNotBlank(previewHtml))
		{
			renderPlacementModelWithHTMLPreview(componentToRender, previewHtml, contextMenu, isXulElementComponent);
		}
		else
		{
			renderPlacementModelWithoutHTMLPreview(componentToRender, typedPlacement, contextMenu, isXulElementComponent);
		}

	}

	private void renderPlacementModelWithHTMLPreview(final Component componentToRender, final String previewHtml,
			final Menupopup contextMenu, final boolean isXulElementComponent)
	{
		final Html html = new Html(previewHtml);
		// When the slot component cannot carry a context menu itself, the menu is attached to each
		// rendered child instead.
		if (!isXulElementComponent && contextMenu != null)
		{
			html.setContext(contextMenu);
		}
		html.setParent(componentToRender);
	}

	private void renderPlacementModelWithoutHTMLPreview(final Component componentToRender, final TypedObject typedPlacement,
			final Menupopup contextMenu, final boolean isXulElementComponent)
	{
		// Iconpath
		final String img = getLabelService().getObjectIconPath(typedPlacement);
		if (StringUtils.isNotBlank(img))
		{
			final Image image = new Image(img);
			image.setSclass("icon");
			image.setParent(componentToRender);
		}

		// Label
		Label label = new Label(getLabelService().getObjectTextLabel(typedPlacement));
		// trailing carriage return keeps the label apart from the following description
		if (StringUtils.isNotBlank(label.getValue()))
		{
			label.setValue(label.getValue() + "\r");
		}
		label.setSclass("label");
		label.setParent(componentToRender);
		if (!isXulElementComponent && contextMenu != null)
		{
			label.setContext(contextMenu);
		}

		// Description
		label = new Label(getLabelService().getObjectDescription(typedPlacement));
		label.setMultiline(true);
		label.setSclass("description");
		label.setParent(componentToRender);
		if (!isXulElementComponent && contextMenu != null)
		{
			label.setContext(contextMenu);
		}
	}

	private Menupopup createContextmenuForPlacement(final PlacementModel placement, final Component componentToRender,
			final TypedObject typedPlacement)
	{
		// Without remove permission and write access no menu is built at all, and callers get
		// null.
		if ((getSystemService().checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "remove")
				&& getAccessRightService().isWritable(typedPlacement.getType(), typedPlacement)))
		{
			final Menupopup contextMenu = new Menupopup();

			Menuitem menuitem = null;

			menuitem = new Menuitem(Labels.getLabel("menu_edit"));
			menuitem.addEventListener("onClick", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					((BaseUICockpitPerspective) UISessionUtils.getCurrentSession().getCurrentPerspective())
							.activateItemInEditor(typedPlacement);

					final PageModel page = placement.getPage();
					final TypedObject pageObject = getTypeService().wrapItem(page);
					((PrintNavigationArea) UISessionUtils.getCurrentSession().getCurrentPerspective().getNavigationArea())
							.highlightItems(Collections.singletonList(pageObject));
				}
			});
			menuitem.setParent(contextMenu);

			if (getSystemService().checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "remove")
					&& getAccessRightService().isWritable(typedPlacement.getType(), typedPlacement))
			{
				menuitem = new Menuitem(Labels.getLabel("menu_edit_delete"));
				menuitem.addEventListener("onClick", new EventListener()
				{
					@Override
					public void onEvent(final Event event) throws InterruptedException
					{
						// A return value of 1 is Messagebox.OK.
						if (Messagebox.show(Labels.getLabel("confirm_delete_placement"), Labels.getLabel("confirm_delete_title"),
								Messagebox.OK | Messagebox.CANCEL, "z-msgbox z-msgbox-exclamation") == 1)
						{
							final List<TypedObject> placementsToRemove = getSelectedPlacements(slotsSelection);
							// Deleting acts on the whole slot selection only if the right-clicked
							// placement belongs to it; otherwise only that placement is removed.
							if (!placementsToRemove.contains(typedPlacement))
							{
								placementsToRemove.clear();
								placementsToRemove.add(typedPlacement);
							}

							final FenlenoService fenlenoService = (FenlenoService) SpringUtil
									.getBean("fenlenoService");
							// The editor is cleared and collapsed before removal if it currently
							// shows one of the placements being deleted.
							if (placementsToRemove.contains(UISessionUtils.getCurrentSession().getCurrentPerspective()
									.getEditorArea().getCurrentObject()))
							// current obj in editor is part of removed preview-slot, need to reset editor
							{
								UISessionUtils.getCurrentSession().getCurrentPerspective().getEditorArea().setCurrentObject(null);
								((BaseUICockpitPerspective) UISessionUtils.getCurrentSession().getCurrentPerspective())
										.collapseEditorArea();
							}
							for (final TypedObject placementToRemove : placementsToRemove)
							{
								fenlenoService.removePlacement((PlacementModel) placementToRemove.getObject());
							}
							// The global update event is sent only when something was removed.
							if (!placementsToRemove.isEmpty())
							{
								UISessionUtils.getCurrentSession().sendGlobalEvent(new GeneralUpdateEvent(this));
							}
							((BaseUICockpitPerspective) UISessionUtils.getCurrentSession().getCurrentPerspective()).getBrowserArea()
									.update(); // update browserArea to update the page structure browser
						}
					}
				});
				menuitem.setParent(contextMenu);
			}

			componentToRender.appendChild(contextMenu);
			return contextMenu;
		}
		else
		{
			return null;
		}
	}

	public void setShowPerformanceInfo(final boolean showPerformanceInfo)
	{
		this.showPerformanceInfo = showPerformanceInfo;

		for (final Object ocontainer : previewArea.getChildren())
		{
			final PageContainerDiv container = (PageContainerDiv) ocontainer;
			for (final Object opageHF : container.getChildren())
			{
				final Div page = (Div) ((Div) opageHF).getChildren().get(1);
				for (final Object oslot : page.getChildren())
				{
					if (!(oslot instanceof Div))
					{
						continue;
					}
					final Div slot = (Div) oslot;
					final PreviewSlot previewSlot = (PreviewSlot) slot.getAttribute(SLOT_POSITION_ATTRIBUTE);
					// Empty slots have no placement, so there is no overlay to add or remove.
					if (!previewSlot.isEmpty())
					{
						if (this.showPerformanceInfo)
						{
							renderPlacementInfoBar(slot, previewSlot);
						}
						else
						{
							final List children = slot.getChildren();
							// Only an overlay at child index 3 is removed. render() appends the
							// placement content first, then the grid-id bar, then the overlay.
							if (children.size() > 3
									&& "overlay_box preview_overlay_box".equals(((HtmlBasedComponent) children.get(3)).getSclass()))
							{
								slot.getChildren().remove(3);
							}
						}
					}
				}
			}
		}
	}

	// ########################### DnD ################################ //
	// ################################################################ //

	/**
	 * Handles click msgs from any {@link PreviewLayoutBlock}.
	 * 
	 * @param evt
	 * @param doubleClick
	 *           if true event is doubleClick event otherwise single click event
	 */
	protected void handleClick(final MouseEvent evt, final boolean doubleClick)
	{
		// Page container selection is cleared on every click, so slot and page selections never
		// mix.
		clearAllPreviewPageContainersSelections();

		final PreviewSlot slot = getSlotPosition(evt.getTarget());
		if (slot == null)
		{
			// A click outside any slot box clears the slot selection.
			clearAllPlacementsSelections();
		}
		else
		{
			if (doubleClick)
			{
				slot.getPlacement();
			}

			final int pos = getListPosition(slot);
			if ((4 & evt.getKeys()) != 0) // shift key
			{
				// Shift extends the range from the lowest selected position. When nothing is
				// selected (min is -1), only the clicked slot is selected.
				final int min = slotsSelection.getMinSelectionIndex();
				slotsSelection.setSelectionInterval(min > -1 ? min : pos, pos);
			}
			else if ((2 & evt.getKeys()) != 0) // ctrl key
			{
				slotsSelection.toggleSelectionInterval(pos, pos);
			}
			else
			{
				slotsSelection.setSelectionInterval(pos, pos);
			}
		}
	}

	protected void clearAllPlacementsSelections()
	{
		slotsSelection.clearSelection();
	}

	protected void clearAllPreviewPageContainersSelections()
	{
		previewPagesSelection.clearSelection();
	}


	/**
	 * Handles default zk event onDrop and redirects the event to the suitable {@link TransferHandler} for this container.
	 * {@link #reload()} is called after this method finishes.
	 * 
	 * @param evt
	 *           generated onDrop event
	 */
	public void handleDrop(final DropEvent evt)
	{
		if (evt.getDragged().getAttribute("typedItem") != null)
		{
			final DefaultSearchBrowserModel browser = (DefaultSearchBrowserModel) evt.getDragged().getAttribute("browser");
			final TypedObject draggedItem = (TypedObject) evt.getDragged().getAttribute("typedItem");
			// The whole selection of the source browser is dropped if the dragged item is part of
			// it; otherwise only the dragged item.
			final List items = browser != null ? browser.getSelectedItems() : new ArrayList();
			if (!items.contains(draggedItem))
			{
				items.clear();
				items.add(draggedItem);
			}
			transferHandler.importData(getLocation(evt.getTarget()), items, transferHandler.keysToDropAction(evt));
		}
		else
		{
			// Drags that do not carry a typed item are left to the transfer handler.
			transferHandler.performDrop(evt);
		}
		reload();
	}

	protected PreviewSlot getSlotPosition(final Component comp)
	{
		return (PreviewSlot) comp.getAttribute(SLOT_POSITION_ATTRIBUTE);
	}

	protected int getPagePosition(final Component comp)
	{
		final Integer pagePos = (Integer) comp.getAttribute(PAGE_POSITION_ATTRIBUTE);
		return (pagePos == null) ? -1 : pagePos.intValue();
	}

	@Override
	public DataTransferLocation getLocation(final Component component)
	{
		// every droppable component must be in DOM hierarchy below the preview area
		if (FenleNoTools.isParent(previewArea, component))
		{
			// Slot boxes carry the slot position and page divs carry the page position. Any other
			// component below the preview area counts as empty space.
			final PreviewSlot slot = getSlotPosition(component);
			if (slot == null)
			{
				final int pageIdx = getPagePosition(component);
				if (pageIdx > -1)
				{
					// The page position is used as an index into the model's preview pages.
					return new PreviewLayoutContainer.PreviewLayoutDropLocation(previewModel.getPreviewPages().get(pageIdx),
							PreviewLayoutContainer.DropPosition.INTO, pageIdx);
				}
				else
				{
					return new AbstractContainer.EmptySpaceDropLocation(); // we dropped to empty area
				}
			}
			return new PreviewLayoutContainer.PreviewLayoutDropLocation(slot, PreviewLayoutContainer.DropPosition.INTO, slot
					.getPage().getPageIndex());
		}
		else if (previewArea.equals(component))
		{
			return new AbstractContainer.EmptySpaceDropLocation(); //we dropped to empty area
		}
		LOG.warn("cannot create location for unknown component " + component);
		return new AbstractContainer.EmptySpaceDropLocation(); //we dropped to empty area
	}

	@Override
	public Object exportData(final Component component)
	{
		if (FenleNoTools.isParent(previewArea, component)) // every transferable component must be in DOM hierarchy below the preview area
		{
			final PreviewSlot slot = getSlotPosition(component);
			if (slot == null)
			{
				return null; // we are transfering from empty area
			}
			else
			{
				// Dragging a selected slot exports the whole selection. An unselected slot exports
				// only its own placement, which is null for an empty slot.
				if (isSelected(slot))
				{
					return getSelectedData();
				}
				else
				{
					return slot.getPlacement();
				}
			}
		}
		else
		{
			// Components outside the preview area cannot be exported and raise an exception.
			throw new IllegalArgumentException("cannot export data for unknown component " + component);
		}
	}

	/**
	 * Collects all selected data from this browser.
	 * 
	 * @return selected placements or {@link PreviewPage} instances. If selection is empty {@code null} is returned instead.
	 */
	public List getSelectedData()
	{
		List ret = null;
		final ListSelectionModel selectedSlots = slotsSelection;
		final ListSelectionModel selectedPreviewPageContainers = previewPagesSelection;

		// Selected slots take precedence over selected page containers. Null is returned when
		// neither selection has entries.
		if (!selectedSlots.isEmpty())
		{
			ret = getSelectedPlacements(selectedSlots);
		}
		else if (!selectedPreviewPageContainers.isEmpty())
		{
			ret = getSelectedPreviewPages(selectedPreviewPageContainers);
		}
		return ret;
	}

	/**
	 * Gets all selected pages from this container. If {@link PreviewModel#isShowDoublePages()} returns {@code true}, each
	 * selected position stands for a double page and all its non-{@code null} pages are collected.
	 * 
	 * @param selectedPreviewPageContainers
	 *           Selection model with numbers representing selected component.
	 * @return List with selected {@link PreviewPage} instances.
	 */
	private List getSelectedPreviewPages(final ListSelectionModel selectedPreviewPageContainers)
	{
		final List ret = new ArrayList();
		int pos = 0;
		// Positions count containers, so in double page mode one selected position covers both
		// halves of a spread. Null halves are skipped.
		if (previewModel.isShowDoublePages())
		{
			for (final PreviewPage[] doublePage : previewModel.getDoublePages())
			{
				if (selectedPreviewPageContainers.isSelectedIndex(pos))
				{
					for (final PreviewPage page : doublePage)
					{
						if (page != null)
						{
							ret.add(page);
						}
					}
				}
				pos++;
			}
		}
		else
		{
			for (final PreviewPage page : previewModel.getPreviewPages())
			{
				if (selectedPreviewPageContainers.isSelectedIndex(pos))
				{
					ret.add(page);
				}
				pos++;
			}
		}

		return ret;
	}

	/**
	 * For given {@link #slotsSelection} collects the placements of the selected slots.
	 * 
	 * @param selectedSlots
	 *           Selection model with numbers representing selected component.
	 * @return placements among selected
	 */
	private List getSelectedPlacements(final ListSelectionModel selectedSlots)
	{
		final List ret = new ArrayList();
		int pos = 0; // list position of {@code pl} counted across all pages
		for (final PreviewPage page : previewModel.getPreviewPages())
		{
			for (final PreviewSlot pl : page.getSlots())
			{
				// Empty slots still consume a position, so positions stay aligned with
				// getListPosition; only non-null placements are collected.
				if (selectedSlots.isSelectedIndex(pos))
				{
					final Object data = pl.getPlacement();
					if (data != null)
					{
						ret.add(data);
					}
				}
				pos++;
			}
		}

		return ret;
	}

	protected PreviewSlot getSlotPosition(final int listPosition)
	{
		// Inverse of getListPosition. With pages of 4 and 6 slots, position 6 skips page 0 (0 + 4
		// is not greater than 6) and stops on page 1 (4 + 6 > 6) at slot index 2.
		int counter = 0;
		int pagePos = 0;
		int slotIndexWithinPage = -1;

		for (final PreviewPage page : previewModel.getPreviewPages())
		{
			final int slotsInPage = page.getSlots().size();
			if (counter + slotsInPage > listPosition)
			{
				slotIndexWithinPage = listPosition - counter;
				break;
			}
			counter += slotsInPage;
			pagePos++;
		}

		// A position at or beyond the total slot count never matches a page, so null is returned.
		if (slotIndexWithinPage == -1)
		{
			return null;
		}

		return previewModel.getPreviewPages().get(pagePos).getSlots().get(slotIndexWithinPage);
	}

	// ################## INNER CLASSES ################### //
	// ################################################### //

	private class SlotsSelectionListener implements ListSelectionListener
	{
		@Override
		public void valueSelected(final int listPos)
		{
			// Positions past the total slot count are ignored.
			final PreviewSlot slot = getSlotPosition(listPos);
			if (slot != null)
			{
				markSelected(getSlotPosition(listPos), true);
			}
		}

		@Override
		public void valueSelectionCleared(final int listPos)
		{
			final PreviewSlot slot = getSlotPosition(listPos);
			if (slot != null)
			{
				markSelected(getSlotPosition(listPos), false);
			}
		}
	}

	/**
	 * Selection listener for preview page containers.
	 */
	private class PreviewPageContainerSelectionListener implements ListSelectionListener
	{
		@Override
		public void valueSelected(final int position)
		{
			markSelectedPreviewPageContainer(position, true);
		}

		@Override
		public void valueSelectionCleared(final int position)
		{
			markSelectedPreviewPageContainer(position, false);
		}
	}



	// ############### Getters and Setters and other functions ##### //
	// ############################################################# //

	/**
	 * Gets whether any change to {@code itemModel} has effect to {@code this} page.
	 * 
	 * @return {@code true} if change can have effect on this component
	 */
	public boolean needsUpdate(final ItemModel itemModel, final Set<PropertyDescriptor> modifiedProperties)
	{
		final TypedObject typedPage = previewModel.getTypedPage();
		if (typedPage != null)
		{
			// Only the page's publication, its chapter or the page itself count as relevant; any
			// other item type gives false.
			if (itemModel instanceof PublicationModel)
			{
				return ((PageModel) typedPage.getObject()).getPublication().equals(itemModel);
			}
			else
				if (itemModel instanceof ChapterModel)
			{
				return itemModel.equals(((PageModel) typedPage.getObject()).getChapter());
			}
			else
					if (itemModel instanceof PageModel)
			{
				return itemModel.equals(typedPage.getObject());
			}
		}
		return false; // don't care
	}

	public PreviewModel getPreviewModel()
	{
		return previewModel;
	}

	public void changeGridMode()
	{
		// The model and transfer handler are rebuilt the same way as in changePageMode before
		// reset().
		previewModel = choosePreviewModel(typedPage);
		transferHandler = new PageStructureTransferHandler(this);
		reset();
	}

	public FenlenoUIAccessRightService getAccessRightService()
	{
		return accessRightService;
	}

	public void changePageMode()
	{
		// The model is chosen again because the page mode or fixed mode may have changed. The
		// transfer handler is rebuilt for the new model before reset() re-initialises and reloads.
		previewModel = choosePreviewModel(typedPage);
		transferHandler = new PageStructureTransferHandler(this);
		reset();
	}

	/**
	 * Shortcut for getting the system service.
	 * 
	 * @return {@link SystemService}
	 */
	private SystemService getSystemService()
	{
		return UISessionUtils.getCurrentSession().getSystemService();
	}

	/**
	 * Shortcut for getting the label service.
	 * 
	 * @return {@link LabelService} instance
	 */
	private LabelService getLabelService()
	{
		return UISessionUtils.getCurrentSession().getLabelService();
	}

	/**
	 * Shortcut for getting the type service.
	 * 
	 * @return {@link TypeService} instance
	 */
	private TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	/**
	 * @return the showPerformanceInfo
	 */
	public boolean isShowPerformanceInfo()
	{
		return showPerformanceInfo;
	}
}
