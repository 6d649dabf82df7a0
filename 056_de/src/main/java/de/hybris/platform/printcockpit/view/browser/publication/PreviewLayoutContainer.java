/*
 * Renders a publication preview model as a tree of ZK components: a main container holds page
 * containers with one or two pages each, depending on double-page mode. Each page is a wrapper of
 * header, page box and footer, and each page box holds one div per slot. syncWithPreviewModel
 * rebuilds this tree from the model, reAlignPages redistributes pages over containers, and
 * resizeAll applies the current scale factor to every position and size. Two selection models hold
 * the selection: placements by a flat position counting slots across all pages in order, page
 * containers by their index in the main container. Listeners on those models turn selection
 * changes into CSS classes, and the disableEvents flag silences listeners and handlers while the
 * placement selection is being reapplied.
 */
package de.hybris.platform.printcockpit.view.browser.publication;

import com.google.common.base.Preconditions;

import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.model.browser.BrowserModelFactory;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.MasterPageModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.components.navigationarea.PublicationSelectorSection;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.printcockpit.services.label.impl.PlacementLabelProvider;
import de.hybris.platform.printcockpit.session.impl.PrintNavigationArea;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpit.view.layouts.AbstractContainer;
import de.hybris.platform.printcockpit.view.layouts.ElementOpenEvent;
import de.hybris.platform.printcockpit.view.layouts.LayoutElementRenderer;
import de.hybris.platform.printcockpit.view.layouts.grid.AbstractPreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.GridPreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.GridPreviewSlot;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewElementUpdate;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewLayoutBlock;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPageContainerDiv;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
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
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

/**
 * Object renderers use this as target for the creation of their previews.
 */
public class PreviewLayoutContainer extends AbstractContainer implements DataTransferProvider, LayoutElementRenderer
{
	/**
	 * Where a drop lands relative to its target; getLocation in this class only ever builds INTO
	 * locations.
	 */
	public enum DropPosition
	{
		BEFORE, INTO, AFTER
	} 

	/**
	 * Used for the duplicate-listener error in checkUniqueListener and for debug output when the
	 * publication tree cannot select a page.
	 */
	private static final Logger LOG = Logger.getLogger(PreviewLayoutContainer.class.getName());

	/**
	 * Both services are fetched from the Spring application context when each instance is
	 * constructed, so the context must be available by then; fenlenoService builds the footer path
	 * and publicationService decides whether edit and delete menu entries appear.
	 */
	private final FenlenoService fenlenoService = ((FenlenoService) (SpringUtil
			.getApplicationContext().getBean("fenlenoService")));
	private final PublicationService publicationService = ((PublicationService) (SpringUtil
			.getApplicationContext().getBean("publicationService")));

	/**
	 * Attribute keys read from the dragged component in handleDrop: BROWSER_ARG holds the source
	 * search browser and TYPED_ITEM_ARG the dragged item.
	 */
	public static final String BROWSER_ARG = "browser";
	public static final String TYPED_ITEM_ARG = "typedItem";
	/**
	 * Attribute keys stored on page boxes (an Integer page index) and slot divs (the PreviewSlot
	 * itself), so event handlers can map a clicked component back to the model.
	 */
	private static final String PAGE_POSITION_ATTRIBUTE = "pagePosition";
	private static final String SLOT_POSITION_ATTRIBUTE = "slotPosition";
	/**
	 * Thresholds in scaled pixels: a page narrower than 100 px hides its header and footer, and
	 * one narrower than 300 px gets a scaled footer font.
	 */
	private static final int MIN_WIDTH_TO_SHOW = 100;
	private static final int MAX_WIDTH_TO_SHOW = 300;

	/**
	 * Flipped by chanegPreviewImages; while true, resizePageBox also stretches every Image child
	 * of a page box to the page size.
	 */
	private boolean imagePreviewTurnedOn = false;

	/**
	 * The model being displayed; many methods dereference or cast it to AbstractPreviewModel, so
	 * those need it set.
	 */
	private PreviewModel previewModel;

	/**
	 * Placement selection indexed by flat slot position: slot i of page p has index i plus the
	 * slot counts of all pages before p.
	 */
	private ListSelectionModel placementsSelectionModel;

	private ListSelectionListener placementsSelectionListener;
	/**
	 * Selection of page containers, indexed by the container's position among the main container's
	 * children.
	 */
	private ListSelectionModel previewPageContainerSelectionModel;

	private ListSelectionListener previewPageContainerSelectionListener;
	/**
	 * Set while placementsSelectionModelChanged reapplies the selection so the listeners and
	 * click, drop and page-add handlers return early instead of reacting to their own updates.
	 */
	private boolean disableEvents = false;
	/**
	 * Factor from model units to pixels; 1 means 100 percent, and getScale and setScale express it
	 * as a percentage.
	 */
	private double scaleVariable = 1;
	/**
	 * One instance shared by the assign-products button in each header and the double-click
	 * handler of chained pages.
	 */
	private final EventListener goToStructViewListener = new GoToStructureViewEventListener();

	public PreviewLayoutContainer(final Component divArea, final boolean chainedPages)
	{
		// The setters below register a fresh listener on each new default selection model, so the
		// container reacts to selection changes from the start.
		super(divArea, chainedPages);
		setPlacementsSelectionModel(new DefaultListSelectionModel());
		setPreviewPageContainerSelectionModel(new DefaultListSelectionModel());
	}

	/**
	 * Drops the model reference and unregisters the placements listener so the selection model no
	 * longer holds on to this container after the desktop is gone.
	 */
	@Override
	protected void desktopRemoved()
	{
		super.desktopRemoved();
		if (previewModel != null)
		{
			previewModel = null;
		}
		if (placementsSelectionModel != null && placementsSelectionListener != null)
		{
			placementsSelectionModel.removeListSelectionListener(placementsSelectionListener);
			placementsSelectionModel = null;
			placementsSelectionListener = null;
		}
	}

	public void setPreviewModel(final PreviewModel previewModel)
	{
		// Only a model that differs by identity and by equals replaces the current one; selection
		// positions refer to the old model's slots and pages, so both selections are cleared,
		// while an equal model keeps them. Components are not rebuilt here; syncWithPreviewModel
		// does that.
		if (this.previewModel != previewModel && (this.previewModel == null || (!this.previewModel.equals(previewModel))))
		{
			this.previewModel = previewModel;
			clearAllPlacementsSelections();
			clearAllPreviewPageContainersSelections();
		}
	}

	public int getScale()
	{
		// Converts the factor to a truncated percentage, e.g. 0.805 gives 80.
		return (int) (scaleVariable * 100);
	}

	/**
	 * Stores the given value as the factor itself, unlike setScale, which takes a percentage, and
	 * does not trigger a resize.
	 */
	public void setScaleVariable(final int scale)
	{
		scaleVariable = scale;
	}

	public void setScale(final int scale)
	{
		// A percentage becomes a factor, e.g. 150 gives 1.5; the resize runs only when the factor
		// actually changes.
		final double tmpScale = scale / 100.0;
		if (scaleVariable != tmpScale)
		{
			this.scaleVariable = tmpScale;
			resizeAll();
		}
	}

	/**
	 * Redistributes the page components over the page containers if the number of pages per container has changed.
	 */
	protected void adjustPageContainers()
	{
		// Works on a copy of the container list so containers can be added and removed below while
		// indexes stay in step with the main container.
		final List<Component> containers = new ArrayList<Component>(getMainContainer().getChildren());
		final int pagesPerContainer = getPagesPerPageContainer();
		// The && short-circuits, so in single-page mode the model is never cast here, even when it
		// is null.
		boolean startsRight = pagesPerContainer > 1 && !((AbstractPreviewModel) previewModel).isPagesStartLeft();
		boolean reAssign = false;
		for (int i = 0; i < containers.size(); i++)
		{
			final Component cont = containers.get(i);
			final List<Component> children = cont.getChildren();
			// A container may differ from the expected page count only if it is the first
			// container of a right-starting layout or the last container, and then only by holding
			// fewer pages; e.g. with spreads starting right the first holds one page, middle ones
			// two, the last one or two. Any other mismatch forces a full redistribution.
			if (children.size() != pagesPerContainer//
					&& //
					((!startsRight || i != 0) && i + 1 != containers.size() || children.size() >= pagesPerContainer))
			{
				reAssign = true;
				break;
			}
		}
		if (reAssign)
		{
			// Gathers every page component in display order and empties all containers before
			// refilling them.
			final List<Component> pageComponents = new ArrayList<Component>(containers.size() * pagesPerContainer);
			for (final Component pageCont : containers)
			{
				pageComponents.addAll(pageCont.getChildren());
				pageCont.getChildren().clear();
			}
			// Number of containers as a ceiling division, e.g. 5 pages with 2 per container gives
			// 2 plus 1 for the remainder, so 3.
			int required = pageComponents.size() / pagesPerContainer;
			if (pageComponents.size() % pagesPerContainer != 0)
			{
				required++;
			}
			if (containers.size() < required)
			{
				// New containers are appended at the end of the main container and tracked in the
				// local list.
				for (int i = containers.size(); i < required; i++)
				{
					final Component cont = new PreviewPageContainerDiv(this);
					getMainContainer().appendChild(cont);
					containers.add(cont);
				}
			}
			else if (containers.size() > required)
			{
				// Surplus containers are detached from the end so the remaining ones keep their
				// order.
				for (int i = containers.size(); i > required; i--)
				{
					containers.get(i - 1).detach();
					containers.remove(i - 1);
				}
			}
			// With the offset of 1, page i goes to container (i+1)/2: pages 0 to 4 land in
			// containers 0, 1, 1, 2, 2, so the first container holds only the right-hand page 0.
			final int offset = startsRight ? 1 : 0;
			for (int i = 0; i < pageComponents.size(); i++)
			{
				containers.get((i + offset) / pagesPerContainer).appendChild(pageComponents.get(i));
			}
		}
	}

	protected void resizeAll()
	{
		if (previewModel != null)
		{
			resize();
		}
	}

	/**
	 * Lays out every page and sets each container's width from the scaled page widths; in
	 * double-page mode a spread's left page sits at 0 and the right page at 4 px when a left page
	 * exists.
	 */
	protected void resize()
	{
		int pagePos = 0;
		int qaOfPageContainers = 0;
		if (previewModel.isShowDoublePages())
		{
			final List<PreviewPage[]> doublePages = previewModel.getDoublePages();
			qaOfPageContainers = doublePages.size();
			for (final PreviewPage[] doublePage : doublePages)
			{
				// The container is looked up from the position of the spread's first page, before
				// pagePos moves past its pages.
				final int pageContainerPos = getPageContainerPos(pagePos);
				int maxWidth = 0;
				int[] leftBox = null;
				if (doublePage[0] != null)
				{
					leftBox = resizePage(0, 0, doublePage[0], pagePos);
					maxWidth = leftBox[0];
					pagePos++;
				}
				if (doublePage[1] != null)
				{
					final int myLeft = (leftBox == null ? 0 : 4);
					final int[] box = resizePage(myLeft, 0, doublePage[1], pagePos);
					maxWidth += myLeft + box[0];
					pagePos++;
				}
				// Container width is the sum of both page widths and the 4 px gap plus 6, e.g. two
				// 200 px pages give 410, to which resizePageContainerBox adds its padding.
				resizePageContainerBox(maxWidth + 6, getPageContainerComponent(pageContainerPos));
			}
		}
		else
		{
			// In single-page mode each page has its own container, sized to that page's scaled
			// width.
			final List<PreviewPage> preveiwPages = previewModel.getPreviewPages();
			qaOfPageContainers = preveiwPages.size();
			for (final PreviewPage page : preveiwPages)
			{
				final int box[] = resizePage(0, 0, page, pagePos);
				resizePageContainerBox(box[0] + 0, getPageContainerComponent(getPageContainerPos(pagePos)));
				pagePos++;
			}
		}
		if (isChainedPages())
		{
			int totalHeight = 0;
			// only the height of the first page is taken into account
			for (final Iterator iterator = previewModel.getPreviewPages().iterator(); iterator.hasNext();)
			{
				final PreviewPage previewPage = (PreviewPage) iterator.next();
				totalHeight += scale(previewPage.getYSize());
				break;
			}
			// Each page gets 3 px extra before multiplying by the container count and by 1.4; e.g.
			// an 800 unit page at scale 0.5 gives 403, times 3 containers 1209, times 1.4 is
			// 1692.6, truncated by the compound assignment to 1692.
			totalHeight += 3;
			totalHeight *= qaOfPageContainers;
			totalHeight *= 1.4;
			final Div stripesContainer = getStripesContainer();
			FenleNoTools.modifyStyle(stripesContainer, "height", totalHeight + "px");
		}
	}

	/**
	 * Children of the wrapper are header, page box and footer in the order createPageComponent
	 * adds them. Returns the scaled width and height of the page box, or 0 and 0 when no component
	 * exists for the position, so callers add nothing to the container width.
	 */
	protected int[] resizePage(final int left, final int top, final PreviewPage previewPage, final int pagePos)
	{
		final Component pageHF = getPageComponent(pagePos, true);
		if (pageHF == null)
		{
			return new int[2];
		}
		final List<HtmlBasedComponent> pageHeaderAndFooter = pageHF.getChildren();
		final HtmlBasedComponent header = pageHeaderAndFooter.get(0);
		final HtmlBasedComponent page = pageHeaderAndFooter.get(1);
		final HtmlBasedComponent footer = pageHeaderAndFooter.get(2);
		final int[] ret = resizePageBox(left, top, previewPage, page);
		if (isChainedPages())
		{
			resizePageHeader(ret[0], header);
			resizePageFooter(ret[0], footer);
		}
		for (final PreviewSlot slot : previewPage.getSlots())
		{
			// Slot divs are looked up by grid element ID minus 1, the child index they got when
			// appended in slot order.
			resizeSlotBox(slot, (HtmlBasedComponent) getSlotComponent(slot.getPage(), slot.getGridElementID() - 1));
		}
		return ret;
	}

	private void resizePageHeader(final int width, final HtmlBasedComponent header)
	{
		// A page narrower than MIN_WIDTH_TO_SHOW hides its header rather than squeezing the title.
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

	private void resizePageFooter(final int width, final HtmlBasedComponent footer)
	{
		if (width >= MIN_WIDTH_TO_SHOW)
		{
			footer.setVisible(true);
			footer.setWidth(width + "px");
			// The footer's first child is the navigable path from fenlenoService; its width
			// follows the footer and each path node gets the font size.
			final HtmlBasedComponent navigablePath = (HtmlBasedComponent) footer.getFirstChild();
			navigablePath.setWidth(width + "px");
			// Full font size for wide pages; between 100 and 300 px the size follows the scale,
			// e.g. scale 0.4 gives 80 percent.
			int fontSize = 100;
			if (width < MAX_WIDTH_TO_SHOW)
			{
				fontSize = (int) (scaleVariable * 200);
			}
			for (final Object element : navigablePath.getChildren())
			{
				final HtmlBasedComponent child = (HtmlBasedComponent) element;
				FenleNoTools.modifyStyle(child, "font-size", fontSize + "%");
			}
		}
		else
		{
			footer.setVisible(false);
		}
	}

	public void syncWithPreviewModel()
	{
		// Rebuilds from scratch: every page container is removed and one page component per model
		// page is inserted in model order, so DOM positions always match model indexes afterwards.
		removeAllComponents();
		if (previewModel != null)
		{
			int pagePos = 0;
			final List<PreviewPage> previewPages = previewModel.getPreviewPages();
			for (final PreviewPage page : previewPages)
			{
				insertPageComponent(createPageComponent(page, pagePos), pagePos);
				pagePos++;
			}
		}
		// Runs even with no model, in which case the container list is empty and nothing is
		// resized.
		reAlignPages();
	}

	protected Component createPageComponent(final PreviewPage previewPage, final int pagePos)
	{
		// The wrapper's child order header, page box, footer is relied on by every method that
		// reads child 1 as the page box.
		final Div pageHF = new Div();
		pageHF.setSclass("previewpagewithheaderandfooter");
		final Component header = createPageHeaderBox();
		pageHF.appendChild(header);
		final Component page = createPageBox(previewPage, pagePos);
		pageHF.appendChild(page);
		final Component footer = createPageFooterBox();
		pageHF.appendChild(footer);
		// Slot divs are appended in model slot order so that a slot's child index equals its list
		// index on the page.
		for (final PreviewSlot previewSlot : previewPage.getSlots())
		{
			final Component previewSlotComponent = createSlotBox(previewSlot);
			render(previewSlotComponent, previewSlot);
			page.appendChild(previewSlotComponent);
		}
		// Only grid pages with a master page that has preview media get a background image,
		// appended after the slots so slot indexes stay unchanged.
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

	private Component createPageFooterBox()
	{
		// Outside chained mode the footer is kept but hidden so the wrapper still has three
		// children.
		final Div footer = new Div();
		if (isChainedPages())
		{
			footer.setSclass("previewpagefooter");
			final TypedObject typedPage = (previewModel).getTypedPage();
			final Label separator = new Label(" --> ");
			separator.setSclass("previewpagefooterpathnode");
			final EventListener pathClickListener = new PathNodeEventListener();
			// The attribute name passed here is the one PathNodeEventListener reads from the
			// clicked node to find its typed object; the footer path belongs to the model's typed
			// page, so chained mode needs a model.
			final Component navigablePath = fenlenoService.getNavigablePath(typedPage, "typedObjectInPathNode",
					"previewpagefooterpathnode", separator, pathClickListener, false);
			footer.appendChild(navigablePath);
		}
		else
		{
			footer.setVisible(false);
		}
		return footer;
	}

	private Component createPageHeaderBox()
	{
		final Hbox header = new Hbox();
		if (isChainedPages())
		{
			final Label pageTitle = new Label();
			pageTitle.setSclass("previewpagetitle");
			final PageModel pageModel = (PageModel) previewModel.getTypedPage().getObject();
			// Falls back to the page code when the page has no title before localizing.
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

	private void createAssignProductsButton(final Component parent)
	{
		final Toolbarbutton assignProductButton = new Toolbarbutton(null, "fenleno/images/add_product.gif");
		assignProductButton.setTooltiptext(Labels.getLabel("catalogperspective.assignproduct.tooltip"));
		parent.appendChild(assignProductButton);
		assignProductButton.setSclass("pageheaderimg");
		// Clicking the button runs the shared structure-view listener behind a busy indicator.
		UITools.addBusyListener(assignProductButton, "onClick", goToStructViewListener, null, null);
	}

	public ListSelectionModel getPlacementsSelectionModel()
	{
		return placementsSelectionModel;
	}

	public void setPlacementsSelectionModel(final ListSelectionModel selectionModel)
	{
		// Swapping models moves the container's listener: it is removed from the old model and a
		// new PlacementsSelectionListener is added to the new one; passing null only detaches.
		if (placementsSelectionModel != selectionModel
				&& (placementsSelectionModel == null || (!placementsSelectionModel.equals(selectionModel))))
		{
			if (placementsSelectionModel != null && placementsSelectionListener != null)
			{
				placementsSelectionModel.removeListSelectionListener(placementsSelectionListener);
				placementsSelectionListener = null;
			}
			placementsSelectionModel = selectionModel;
			if (placementsSelectionModel != null)
			{
				placementsSelectionModel.addListSelectionListener(placementsSelectionListener = new PlacementsSelectionListener());
				checkUniqueListener(placementsSelectionModel);
			}
		}
	}

	public ListSelectionModel getPreviewPageContainerSelectionModel()
	{
		return previewPageContainerSelectionModel;
	}

	public void setPreviewPageContainerSelectionModel(final ListSelectionModel selectionModel)
	{
		// Same listener swap as for placements, using a PreviewPageContainerSelectionListener.
		if (previewPageContainerSelectionModel != selectionModel
				&& (previewPageContainerSelectionModel == null || (!previewPageContainerSelectionModel.equals(selectionModel))))
		{
			if (previewPageContainerSelectionModel != null && previewPageContainerSelectionListener != null)
			{
				previewPageContainerSelectionModel.removeListSelectionListener(previewPageContainerSelectionListener);
				previewPageContainerSelectionListener = null;
			}
			previewPageContainerSelectionModel = selectionModel;
			if (previewPageContainerSelectionModel != null)
			{
				previewPageContainerSelectionModel
						.addListSelectionListener(previewPageContainerSelectionListener = new PreviewPageContainerSelectionListener());
				checkUniqueListener(previewPageContainerSelectionModel);
			}
		}
	}

	public ListSelectionListener getPreviewPageContainerSelectionListener()
	{
		return previewPageContainerSelectionListener;
	}

	public void setPreviewPageContainerSelectionListener(final ListSelectionListener previewPageContainerSelectionListener)
	{
		// Only replaces the stored reference; listeners already registered on the model are
		// unchanged, and the stored one is what the setter above removes on the next swap.
		this.previewPageContainerSelectionListener = previewPageContainerSelectionListener;
	}

	/**
	 * Logs an error if more than one placements selection listener is registered at the given model.
	 */
	protected void checkUniqueListener(final ListSelectionModel model)
	{
		// Only a DefaultListSelectionModel exposes its listeners, so other models are not checked;
		// the count covers PlacementsSelectionListener instances even when the page container
		// model is passed.
		if (model instanceof DefaultListSelectionModel)
		{
			final List<PlacementsSelectionListener> matches = new ArrayList<PlacementsSelectionListener>();
			for (final ListSelectionListener l : ((DefaultListSelectionModel) model).getListeners())
			{
				if (l instanceof PlacementsSelectionListener)
				{
					matches.add((PlacementsSelectionListener) l);
				}
			}
			if (matches.size() > 1)
			{
				// The stack dump shows which call path registered the extra listener.
				LOG.error("### found duplicate listeners " + matches);
				Thread.dumpStack();
				LOG.error("###");
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void placementsSelectionModelChanged()
	{
		// Reapplies the selected style to every slot from the selection model, walking pages and
		// slots in the same order that defines flat list positions.
		try
		{
			disableEvents = true;
			final ListSelectionModel selectionModel = getPlacementsSelectionModel();
			int listPos = 0;
			for (final PreviewPage page : (previewModel).getPreviewPages())
			{
				final int s = page.getSlots().size();
				for (int i = 0; i < s; i++)
				{
					// Each slot is addressed through a GridPreviewSlot built from the page and
					// slot index.
					markSelected(new GridPreviewSlot(page, i), selectionModel != null
							&& selectionModel.isSelectedIndex(listPos++));
				}
			}
		}
		finally
		{
			// Reset in finally so an exception cannot leave all handlers permanently disabled.
			disableEvents = false;
		}
	}

	protected void removeAllComponents()
	{
		// Removes every page container and with them every page and slot component.
		getMainContainer().getChildren().clear();
	}

	protected void insertPageComponent(final Component pageComponent, final int pos)
	{
		// E.g. with spreads starting left, page 2 goes to container 1 at index 0; when that
		// container does not exist yet, a new one is appended at the end of the main container.
		final int pageContainerPos = getPageContainerPos(pos);
		final int containerPos = getPageInContainerPos(pos);
		Div pageContainer = getPageContainerComponent(pageContainerPos);
		if (pageContainer == null)
		{
			getMainContainer().appendChild(pageContainer = new PreviewPageContainerDiv(this));
		}
		final List<Component> children = pageContainer.getChildren();
		// E.g. inserting N at page 0 when container 0 holds A and B gives N, A, B; A is pulled out
		// and reinserted at page 1, which pushes B to page 2 and thus into the next container,
		// cascading until a container has room.
		final Component before = children.size() > containerPos ? children.get(containerPos) : null;
		pageContainer.insertBefore(pageComponent, before);
		// a full container pushes its displaced page into the next position
		if (before != null && pageContainer.getChildren().size() > getPagesPerPageContainer())
		{
			pageContainer.removeChild(before);
			insertPageComponent(before, pos + 1);
		}

	}

	protected void removePageComponent(final int pagePos)
	{
		// Detaches the component found at the page position, then detaches its page container once
		// that leaves it without children.
		final Component page = getPageComponent(pagePos, false);
		if (page != null)
		{
			page.detach();
		}
		final int conteinerPos = getPageContainerPos(pagePos);
		final Component pageContainer = getPageContainerComponent(conteinerPos);
		if (pageContainer.getChildren().isEmpty())
		{
			pageContainer.detach();
		}
	}

	@SuppressWarnings("unchecked")
	protected void renderSlot(final PreviewPage page, final int slotIndex)
	{
		// Re-renders one slot div from the model slot at the same index on the page.
		final List<PreviewSlot> slots = page.getSlots();
		render(getSlotComponent(page, slotIndex), slots.get(slotIndex));
	}

	protected void resetSlotComponent(final PreviewSlot slot)
	{
		// Empties the slot div and adds only a fresh info bar, leaving it looking like an unplaced
		// slot.
		final Component targetComp = getSlotComponent(slot.getPage(), slot.getGridElementID() - 1);
		targetComp.getChildren().clear();
		renderPlacementInfoBar(targetComp, slot);
	}

	@SuppressWarnings("unchecked")
	protected List<Component> move(final PreviewSlot from, final PreviewSlot to)
	{
		// Child 0 of every slot div is its info bar, which render always inserts first; the bars
		// stay with their slots and only the content behind them moves.
		final Component sourceComp = getSlotComponent(from.getPage(), from.getGridElementID() - 1);
		final Component targetComp = getSlotComponent(to.getPage(), to.getGridElementID() - 1);
		Preconditions.checkArgument(sourceComp != null);
		Preconditions.checkArgument(targetComp != null);
		// The target's previous content, without its bar, is returned so the caller can place it
		// elsewhere, e.g. into the source slot with the other move method.
		final List<Component> saved = new ArrayList<Component>(targetComp.getChildren());
		final Component myToolbar = saved.remove(0);
		targetComp.getChildren().clear();
		final List<Component> toCopy = new ArrayList(sourceComp.getChildren());
		toCopy.remove(0);
		targetComp.appendChild(myToolbar);
		for (final Component src : toCopy)
		{
			// Appending a ZK component to a new parent takes it out of its old one, so the source
			// div loses this content.
			targetComp.appendChild(src);
		}
		// The source's CSS classes, including any selection style, are carried over to the target,
		// then the empty class of both is recomputed from the model's placements.
		final String sclass = ((HtmlBasedComponent) sourceComp).getSclass();
		resetSlotComponent(from);
		((HtmlBasedComponent) targetComp).setSclass(sclass);
		FenleNoTools.modifySClass((HtmlBasedComponent) sourceComp, "empty", from.getPlacement() == null);
		FenleNoTools.modifySClass((HtmlBasedComponent) targetComp, "empty", to.getPlacement() == null);
		return saved;
	}

	@Deprecated
	@SuppressWarnings("unchecked")
	protected List<Component> move(final List<Component> toCopy, final PreviewSlot slot)
	{
		// Puts the given components after the target's info bar and returns the target's previous
		// content without its bar.
		final Component targetComp = getSlotComponent(slot.getPage(), slot.getGridElementID() - 1);
		Preconditions.checkArgument(targetComp != null);
		final List<Component> saved = new ArrayList<Component>(targetComp.getChildren());
		final Component myToolbar = saved.remove(0);
		targetComp.getChildren().clear();
		targetComp.appendChild(myToolbar);
		for (final Component src : toCopy)
		{
			targetComp.appendChild(src);
		}
		return saved;
	}

	@SuppressWarnings("unchecked")
	protected List<Component> clear(final PreviewSlot slot)
	{
		// Removes everything but the info bar and returns the removed components; the empty class
		// is left as it was.
		final Component targetComp = getSlotComponent(slot.getPage(), slot.getGridElementID() - 1);
		Preconditions.checkArgument(targetComp != null);
		final List<Component> saved = new ArrayList<Component>(targetComp.getChildren());
		final Component myToolbar = saved.remove(0);
		targetComp.getChildren().clear();
		targetComp.appendChild(myToolbar);
		return saved;
	}

	protected void render(final Component previewSlotComponent, final PreviewSlot previewSlot)
	{
		// Content is built first and the info bar is inserted before it last, which keeps the bar
		// at child index 0 as move and clear expect.
		previewSlotComponent.getChildren().clear();
		if (previewSlot.getPlacement() != null)
		{
			renderElement(previewSlot.getPlacement().getObject(), previewSlotComponent);
		}

		FenleNoTools.modifySClass((HtmlBasedComponent) previewSlotComponent, "empty", previewSlot.getPlacement() == null);

		renderPlacementInfoBar(previewSlotComponent, previewSlot);
	}

	protected void renderPlacementInfoBar(final Component previewSlotComponent, final PreviewSlot previewSlot)
	{

		// Builds the info bar and, for placed slots, an overlay box; the overlay is shown only
		// while isShowPerformanceInfo is true and the placement has either performance values or
		// an instruction comment.
		final Div toolbar = new Div();
		toolbar.setSclass("overlayInfoBar");
		toolbar.setTooltiptext(Localization.getLocalizedString("preview_slot_info"));
		final TypedObject typedObject = previewSlot.getPlacement();
		if (typedObject != null)
		{

			final PlacementModel placement = (PlacementModel) typedObject.getObject();
			if (isShowPerformanceInfo())
			{
				final Map<String, String> performanceValues = PlacementLabelProvider.getPerformanceValues(placement);
				final String comment = placement.getInstructionComment();
				if ((performanceValues != null && isShowPerformanceInfo()) || comment != null)
				{
					final Div overlayBox = new Div();
					FenleNoTools.modifySClass(overlayBox, "overlay_box preview_overlay_box", true);
					final Vbox vbox = new Vbox();
					vbox.setParent(overlayBox);
					if (comment != null)
					{
						final Div div = new Div();
						div.setSclass("comment_area");
						final Textbox commentBox = new Textbox(comment);
						// The comment box shows one row per line up to 5, e.g. 3 lines give 3 rows
						// and 8 lines give 5.
						final int rows = comment.split("\n").length;
						commentBox.setRows(rows < 5 ? rows : 5);
						commentBox.setParent(div);
						commentBox.setReadonly(true);
						commentBox.setMultiline(true);
						div.setParent(vbox);
					}
					if (isShowPerformanceInfo() && performanceValues != null)
					{
						final String sold = performanceValues.get("sold");
						final String planned = performanceValues.get("planned");
						final String area_used = performanceValues.get("area_used");
						final String stock = performanceValues.get("stock");
						final String currencySymbol = performanceValues.get("currencySymbol");
						final Div performanceBox = new Div();
						// E.g. symbol "$", sold "120" and planned "200" give "$ 120 / $ 200"; a
						// missing map entry is printed as "null" by string concatenation.
						final Label soldPlannedLabel = new Label(currencySymbol + " " + sold + " / " + currencySymbol + " " + planned);
						soldPlannedLabel.setSclass("revenue");
						// Stock and used area lines appear only when both values exist, and they
						// go above the revenue line.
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
					// The overlay is added to the slot div before the info bar, which is then
					// inserted ahead of it as child 0.
					overlayBox.setParent(previewSlotComponent);
				}
			}
		}
		// Shows the slot's grid element ID in brackets, e.g. "[ 3 ]".
		Label info1 = new Label("[ " + previewSlot.getGridElementID() + " ]");
		info1.setParent(toolbar);
		final Component before = previewSlotComponent.getFirstChild();
		previewSlotComponent.insertBefore(toolbar, before);

	}

	private double getRequiredWidth()
	{
		// With no pages the model's page format provides the size; otherwise the first page's size
		// is used for all pages.
		if (previewModel.getPreviewPages().isEmpty())
		{
			return ((AbstractPreviewModel) previewModel).getPageFormat().getWidth();
		}
		else
		{
			final PreviewPage firstpage = (PreviewPage) (previewModel.getPreviewPages().get(0));
			return firstpage.getXSize();
		}
	}

	private double getRequiredHeight()
	{
		if (previewModel.getPreviewPages().isEmpty())
		{
			return ((AbstractPreviewModel) previewModel).getPageFormat().getHeight();
		}
		else
		{
			final PreviewPage firstpage = (PreviewPage) (previewModel.getPreviewPages().get(0));
			return firstpage.getYSize();
		}
	}

	/**
	 * Fits the pages into the given screen area: double pages need twice the width plus 40, single
	 * pages the width plus 20, and 70 is added to the height for header and footer room.
	 */
	public void resize(final double screenWidth, final double screenHeight)
	{
		double originalWidth = getRequiredWidth();
		originalWidth = ((AbstractPreviewModel) previewModel).isShowDoublePages() ? originalWidth * 2 + 40 : originalWidth + 20;
		double originalHeight = getRequiredHeight();
		originalHeight = originalHeight + 70;
		final double widthRatio = originalWidth / screenWidth;
		final double heightRatio = originalHeight / screenHeight;
		// The larger ratio decides so both dimensions fit; e.g. a 600 by 800 page in double mode
		// needs 1240 by 870, on a 1000 by 700 screen the ratios are 1.24 and about 1.243, so the
		// scale becomes about 0.805.
		if (widthRatio < heightRatio)
		{
			scaleVariable = 1 / heightRatio;
		}
		else
		{
			scaleVariable = 1 / widthRatio;
		}
		resizeAll();
	}

	protected int scale(final double srcPos)
	{
		// Truncates toward zero, e.g. 100.9 at scale 1 gives 100.
		return (int) (srcPos * scaleVariable);
	}

	protected void resizePageContainerBox(final int scaledWidth, final HtmlBasedComponent comp)
	{
		if (comp != null)
		{
			// Padding is 30 px at full scale, e.g. 15 px at 0.5, and is added both as top padding
			// and to the width; a negative width clears the width style instead.
			final int padding = (int) (scaleVariable * 30);
			FenleNoTools.modifyStyle(comp, "padding-top", (padding) + "px");
			comp.setWidth(scaledWidth > -1 ? (scaledWidth + padding) + "px" : null);
		}
	}

	protected int[] resizePageBox(final int left, final int top, final PreviewPage previewPage, final HtmlBasedComponent page)
	{
		page.setLeft(left + "px");
		page.setTop(top + "px");
		final int width = scale(previewPage.getXSize());
		page.setWidth(width + "px");
		final int height = scale(previewPage.getYSize());
		page.setHeight(height + "px");
		// The page box's last child gets a font size matching the scale as a percentage.
		FenleNoTools.modifyStyle((HtmlBasedComponent) page.getLastChild(), "font-size",
				(int) (scaleVariable * 100) + "%");
		// Overlay images are stretched to the new page size only while image preview is on.
		if (imagePreviewTurnedOn)
		{
			final List<HtmlBasedComponent> pageChildren = page.getChildren();
			for (final HtmlBasedComponent child : pageChildren)
			{
				if (child instanceof Image)
				{
					child.setWidth(width + "px");
					child.setHeight(height + "px");
				}
			}
		}
		return new int[]
		{ width, height };
	}

	protected void resizeSlotBox(final PreviewSlot slot, final HtmlBasedComponent comp)
	{
		// Slots are shifted 1 px left and up and made 4 px smaller than scaled, e.g. x 100 and
		// width 200 at scale 0.5 give left 49 px and width 96 px.
		FenleNoTools.modifyStyle(comp, "font-size", (int) (scaleVariable * 100) + "%");
		FenleNoTools.modifyStyle(comp, "padding", "0px");
		comp.setLeft((scale(slot.getXPos()) - 1) + "px");
		comp.setTop(((scale(slot.getYPos()) - 1) + "px"));
		comp.setWidth((scale(slot.getXSize()) - 4) + "px");
		comp.setHeight((scale(slot.getYSize()) - 4) + "px");
	}

	protected void initComponent(final PreviewLayoutBlock layoutBlock, final HtmlBasedComponent comp)
	{
		// Single clicks update the placement selection; the handler receives the page box or slot
		// div as the event target.
		comp.addEventListener("onClick", new EventListener()
		{
			public void onEvent(final Event event)
			{
				handleClick((MouseEvent) event, false);
			}
		});
		// In chained mode a double click switches to the structure view instead of opening the
		// clicked placement.
		comp.addEventListener("onDoubleClick", isChainedPages() ? goToStructViewListener : new EventListener()
		{
			public void onEvent(final Event event)
			{
				handleClick((MouseEvent) event, true);
			}
		});
		comp.addEventListener("onRightClick", new EventListener()
		{
			public void onEvent(final Event event)
			{
				// right clicks are consumed without any action
			}
		});
		// Drag and drop is only wired when a transfer handler is present; the droppable topics
		// include "PerspectiveDND" in addition to the handler's topics for this block.
		final TransferHandler transferHandler = getDataTransferHandler();
		if (transferHandler != null)
		{
			TransferHandler.enableDrop(comp, transferHandler.getDropTopics(layoutBlock), this);
			TransferHandler.enableDrag(comp, transferHandler.getDragTopic(layoutBlock), this);
			comp.setDroppable(transferHandler.getDropTopics(layoutBlock) + "," + "PerspectiveDND");
			comp.addEventListener("onDrop", new EventListener()
			{
				public void onEvent(final Event event)
				{
					handleDrop((DropEvent) event);
				}
			});
		}
	}

	protected void shiftPageComponent(final Component comp, final int offset)
	{
		// Adds the offset to the stored page index; the component must already carry the
		// attribute.
		final Integer pos = (Integer) comp.getAttribute(PAGE_POSITION_ATTRIBUTE);
		comp.setAttribute(PAGE_POSITION_ATTRIBUTE, Integer.valueOf(pos.intValue() + offset));
	}

	protected Component createPageBox(final PreviewPage page, final int position)
	{
		final Div ret = new Div();
		ret.setSclass("previewpage");
		// The stored index lets getPagePosition and getLocation map this box back to its model
		// page.
		ret.setAttribute(PAGE_POSITION_ATTRIBUTE, Integer.valueOf(position));
		initComponent(page, ret);
		return ret;
	}

	protected Component createSlotBox(final PreviewSlot previewSlot)
	{
		final Div ret = new Div();
		// Stores the slot itself so clicks, drops and exports can find the model slot directly
		// from the div.
		ret.setAttribute(SLOT_POSITION_ATTRIBUTE, previewSlot);
		ret.setSclass("previewplacement");
		initComponent(previewSlot, ret);
		// New slot divs take over the current selection so rebuilding keeps the highlight.
		if (isSelected(previewSlot))
		{
			markSelected(ret, true);
		}
		return ret;
	}

	protected PreviewSlot getSlotPosition(final Component comp)
	{
		return (PreviewSlot) comp.getAttribute(SLOT_POSITION_ATTRIBUTE);
	}

	protected int getPagePosition(final Component comp)
	{
		// Returns -1 for components without a page index, such as slot divs.
		final Integer pagePos = (Integer) comp.getAttribute(PAGE_POSITION_ATTRIBUTE);
		return pagePos == null ? -1 : pagePos.intValue();
	}

	protected Div getPageContainerComponent(final int containerPos)
	{
		final List<Component> children = getMainContainer().getChildren();
		// Returns null when no container exists yet at that position.
		return children.size() > containerPos ? (Div) children.get(containerPos) : null;
	}

	protected int getPagesPerPageContainer()
	{
		// Two pages per container when double pages are shown, otherwise one, also when there is
		// no model.
		return (previewModel != null && previewModel.isShowDoublePages() ? 2 : 1);
	}

	protected boolean startsRight()
	{
		// True only in double-page mode when pages do not start on the left, so the first
		// container holds a single right-hand page.
		if (((AbstractPreviewModel) previewModel).isShowDoublePages() && (!((AbstractPreviewModel) previewModel).isPagesStartLeft()))
		{
			return true;
		}
		return false;
	}

	public int getPageContainerPos(final int pagePos)
	{
		// E.g. with spreads starting right, pages 0, 1, 2, 3 map to containers 0, 1, 1, 2;
		// starting left they map to 0, 0, 1, 1.
		final int offset = startsRight() ? 1 : 0;
		return (pagePos + offset) / getPagesPerPageContainer();
	}

	protected int getPageInContainerPos(final int pagePos)
	{
		final int pagesPerCont = getPagesPerPageContainer();
		final int offset = pagesPerCont > 1 && !((AbstractPreviewModel) previewModel).isPagesStartLeft() ? 1 : 0;
		final int ret = (pagePos + offset) % pagesPerCont;
		// E.g. starting right, page 0 gives 1 modulo 2, corrected to index 0 because it is alone
		// in the first container; page 1 gives 0 and page 2 gives 1; single pages are always at 0.
		return offset > 0 && (pagePos + offset) < pagesPerCont ? ret - offset : ret;
	}

	/**
	 * Returns the page component including header and footer if withHF is set, otherwise only the page box.
	 */
	protected Component getPageComponent(final int pageIndex, final boolean withHF)
	{
		// Returns null when the container or the position inside it does not exist.
		final int containerPos = getPageContainerPos(pageIndex);
		final Component pageCont = getPageContainerComponent(containerPos);
		final int pageInContPos = getPageInContainerPos(pageIndex);
		if (pageCont == null)
		{
			return null;
		}
		if (pageCont.getChildren().size() > pageInContPos)
		{
			// Without header and footer the page box is the wrapper's child at index 1.
			return withHF ? (Component) pageCont.getChildren().get(pageInContPos) : (Component) ((Component) pageCont.getChildren()
					.get(pageInContPos)).getChildren().get(1);
		}
		return null;
	}

	protected List<Component> getAllPageComponents()
	{
		return getMainContainer().getChildren();
	}

	protected Component getSlotComponent(final PreviewPage previewPage, final int slotIndex)
	{
		// The page is located by its index in the model, so the page object must be in the model's
		// page list.
		final int pagePos = previewModel.getPreviewPages().indexOf(previewPage);
		Component page = getPageComponent(pagePos, false);
		if (page == null)
		{
			// When no page box is shown, a new page component is built but not inserted into the
			// tree.
			page = createPageComponent(previewPage, pagePos);
		}
		if (page.getChildren() != null && page.getChildren().size() > slotIndex)
		{
			// Returns null when the slot index is beyond the page's children.
			return (Component) page.getChildren().get(slotIndex);
		}
		return null;
	}

	/**
	 * Adds an overlay image for each page, or removes the overlay images if urls is null.
	 */
	public void setPreviewOverlayImages(final List<String> urls)
	{
		// Collects the header, page and footer wrappers of every container; child 1 of each is the
		// page box that receives the overlay.
		final Collection allPages = new ArrayList();
		for (final Component container : getAllPageComponents())
			allPages.addAll(container.getChildren());
		// Passing null removes only the first overlay image of each page box.
		if (urls == null)
		{
			for (final Iterator iter = allPages.iterator(); iter.hasNext();)
			{
				final Component comp = (Component) ((Component) iter.next()).getChildren().get(1);
				for (final Iterator iterator = comp.getChildren().iterator(); iterator.hasNext();)
				{
					final Object candidate = iterator.next();
					if (candidate instanceof Image && "preview_image_anchor".equals(((Image) candidate).getSclass()))
					{
						comp.removeChild((Component) candidate);
						break;
					}
				}
			}
		}
		else
		{
			if (urls.size() > allPages.size())
			{
				allPages.clear();
				for (final Component container : getAllPageComponents())
					allPages.addAll(container.getChildren());
			}
			// The loop follows the pages, so extra URLs are ignored and pages without a URL get an
			// empty image source.
			for (final Iterator iterator = urls.iterator(), pageIterator = allPages.iterator(); pageIterator.hasNext();)
			{
				final List<HtmlBasedComponent> pageHeaderAndFooter = ((HtmlBasedComponent) pageIterator.next()).getChildren();
				final HtmlBasedComponent pageComp = pageHeaderAndFooter.get(1);
				final Image image = new Image();
				image.setSrc(iterator.hasNext() ? (String) iterator.next() : "");
				image.setSclass("preview_image_anchor");
				pageComp.appendChild(image);
				// The overlay copies the page box's current width and height; later resizes adjust
				// it only while imagePreviewTurnedOn is set.
				final String pageWidth = pageComp.getWidth();
				final String pageHeight = pageComp.getHeight();
				FenleNoTools.modifyStyle(image, "width", pageWidth);
				FenleNoTools.modifyStyle(image, "height", pageHeight);

			}
		}
	}

	protected PreviewPage getPageAt(final int pagePos)
	{
		// Throws for indexes outside the model's page list.
		return (PreviewPage) previewModel.getPreviewPages().get(pagePos);
	}

	/**
	 * Returns the position of the slot in the list of all slots of all pages.
	 */
	@SuppressWarnings("unchecked")
	protected int getListPosition(final PreviewSlot slot)
	{
		// E.g. with pages of 4 and 6 slots, grid element 3 on the second page gives 2 plus 4, so
		// 6; a page not in the model yields only the slot's own index.
		int ret = slot.getGridElementID() - 1;
		final List<PreviewPage> pages = previewModel.getPreviewPages();
		final int pageIndex = pages.indexOf(slot.getPage());
		if (pageIndex > 0)
		{
			for (int i = 0; i < pageIndex; i++)
			{
				ret += pages.get(i).getSlots().size();
			}
			return ret;
		}
		return ret;
	}

	protected PreviewSlot getSlotPosition(final int listPosition)
	{
		// Inverse of getListPosition: with pages of 4 and 6 slots, position 6 is past the first
		// page's 4, so it is slot 2 of the second page. Returns null when the position lies beyond
		// all slots or there are no pages.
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
		return slotIndexWithinPage == -1 ? null : (PreviewSlot) ((PreviewPage) previewModel.getPreviewPages().get(pagePos))
				.getSlots().get(slotIndexWithinPage);
	}

	protected boolean isSelected(final PreviewSlot slot)
	{
		// A missing selection model means nothing is selected.
		if (getPlacementsSelectionModel() != null && getPlacementsSelectionModel().isSelectedIndex(getListPosition(slot)))
		{
			return true;
		}
		return false;
	}

	protected boolean isSelected(final int listPos)
	{
		if (getPlacementsSelectionModel() != null && getPlacementsSelectionModel().isSelectedIndex(listPos))
		{
			return true;
		}
		return false;
	}

	protected void clearSelection(final PreviewSlot slot)
	{
		if (getPlacementsSelectionModel() != null)
		{
			final int pos = getListPosition(slot);
			// Only selected positions are toggled, since toggling an unselected one would select
			// it.
			if (getPlacementsSelectionModel().isSelectedIndex(pos))
			{
				getPlacementsSelectionModel().toggleSelectionInterval(pos, pos);
			}
		}
	}

	protected void clearSelection(final PreviewSlot from, final PreviewSlot to)
	{
		if (getPlacementsSelectionModel() != null)
		{
			// Clears the range from from inclusive to to exclusive, e.g. positions 3, 4 and 5 for
			// 3 and 6; to itself keeps its state.
			int pos = getListPosition(from);
			final int max = getListPosition(to);
			for (; pos < max; ++pos)
			{
				if (getPlacementsSelectionModel().isSelectedIndex(pos))
				{
					getPlacementsSelectionModel().toggleSelectionInterval(pos, pos);
				}
			}
		}
	}

	protected void clearAllPlacementsSelections()
	{
		if (getPlacementsSelectionModel() != null)
		{
			getPlacementsSelectionModel().clearSelection();
		}
	}

	protected void clearAllPreviewPageContainersSelections()
	{
		if (getPreviewPageContainerSelectionModel() != null)
		{
			getPreviewPageContainerSelectionModel().clearSelection();
		}
	}

	/**
	 * Returns the selected placements, or the selected preview pages if no placement is selected.
	 */
	@SuppressWarnings("unchecked")
	public List getSelectedData()
	{
		// Returns null when either selection model or the preview model is missing or nothing is
		// selected; a placement selection takes precedence over page containers.
		List ret = null;
		if (getPlacementsSelectionModel() != null && getPreviewPageContainerSelectionModel() != null && previewModel != null)
		{
			final ListSelectionModel selectedSlots = getPlacementsSelectionModel();
			final ListSelectionModel selectedPreviewPageContainers = getPreviewPageContainerSelectionModel();
			if (!selectedSlots.isEmpty())
			{
				ret = getSelectedPlacements(selectedSlots);
			}
			else if (!selectedPreviewPageContainers.isEmpty())
			{
				ret = getSelectedPreviewPages(selectedPreviewPageContainers);
			}
		}
		return ret;
	}

	@SuppressWarnings("unchecked")
	private List getSelectedPreviewPages(final ListSelectionModel selectedPreviewPageContainers)
	{
		final List ret = new ArrayList();
		int pos = 0;
		// In double-page mode a container position is an index into the spreads and both pages of
		// a selected spread are returned.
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
				++pos;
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
				++pos;
			}
		}
		return ret;
	}

	@SuppressWarnings("unchecked")
	private List getSelectedPlacements(final ListSelectionModel selectedSlots)
	{
		final List ret = new ArrayList();
		int pos = 0;
		// Empty slots still advance the position counter but add nothing to the result.
		for (final PreviewPage page : previewModel.getPreviewPages())
		{
			for (final PreviewSlot pl : page.getSlots())
			{
				if (selectedSlots.isSelectedIndex(pos))
				{
					final Object data = pl.getPlacement();
					if (data != null)
					{
						ret.add(data);
					}
				}
				++pos;
			}
		}
		return ret;
	}

	@SuppressWarnings("unchecked")
	public PreviewSlot getMinSelectedSlot()
	{
		// Returns the lowest selected slot by flat position, or, with only containers selected,
		// the first slot of the first page in the lowest selected container that has slots.
		if (!getPlacementsSelectionModel().isEmpty())
		{
			if (previewModel != null)
			{
				final ListSelectionModel selectionModel = getPlacementsSelectionModel();
				int pos = 0;
				for (final PreviewPage page : previewModel.getPreviewPages())
				{
					for (final PreviewSlot pl : page.getSlots())
					{
						if (selectionModel.isSelectedIndex(pos))
						{
							return pl;
						}
						++pos;
					}
				}
				return null;
			}
		}
		else
		{
			if (!getPreviewPageContainerSelectionModel().isEmpty())
			{
				final ListSelectionModel selectedPreviewPageContainers = getPreviewPageContainerSelectionModel();
				int pos = 0;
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
									for (final PreviewSlot pl : page.getSlots())
									{
										return pl;
									}
								}
							}
						}
						++pos;
					}
				}
				else
				{
					for (final PreviewPage page : previewModel.getPreviewPages())
					{
						if (selectedPreviewPageContainers.isSelectedIndex(pos))
						{
							for (final PreviewSlot pl : page.getSlots())
							{
								return pl;
							}
						}
						++pos;
					}
				}
				return null;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public PreviewPage getMinSelectedPreviewPage()
	{
		// Returns the page holding the lowest selected placement, or the first page of the lowest
		// selected container.
		if (!getPlacementsSelectionModel().isEmpty())
		{
			if (previewModel != null)
			{
				final ListSelectionModel selectionModel = getPlacementsSelectionModel();
				int pos = 0;
				for (final PreviewPage page : previewModel.getPreviewPages())
				{
					for (int i = 0; i < page.getSlots().size(); ++i)
					{
						if (selectionModel.isSelectedIndex(pos))
						{
							return page;
						}
						++pos;
					}
				}
				return null;
			}
		}
		else
		{
			if (!getPreviewPageContainerSelectionModel().isEmpty())
			{
				final ListSelectionModel selectedPreviewPageContainers = getPreviewPageContainerSelectionModel();
				int pos = 0;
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
									return page;
								}
							}
						}
						++pos;
					}
				}
				else
				{
					for (final PreviewPage page : previewModel.getPreviewPages())
					{
						if (selectedPreviewPageContainers.isSelectedIndex(pos))
						{
							return page;
						}
						++pos;
					}
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns the first slot without a placement.
	 */
	@SuppressWarnings("unchecked")
	public PreviewSlot getFirstInsertableSlot()
	{
		// Scans pages and their slots in order and returns the first slot without a placement;
		// null when all are filled or there is no model.
		if (previewModel != null)
		{
			for (final Iterator iterator = previewModel.getPreviewPages().iterator(); iterator.hasNext();)
			{
				final PreviewPage page = (PreviewPage) iterator.next();
				for (final Iterator iterator1 = page.getSlots().iterator(); iterator1.hasNext();)
				{
					final PreviewSlot pl = (PreviewSlot) iterator1.next();
					if (pl.getPlacement() == null)
					{
						return pl;
					}
				}
			}
			return null;
		}
		else
		{
			return null;
		}
	}

	protected void markSelected(final PreviewSlot slot, final boolean selected)
	{
		// Resolves the slot's div by page and grid element ID before styling it.
		markSelected(getSlotComponent(slot.getPage(), slot.getGridElementID() - 1), selected);
	}

	protected void markSelected(final Component comp, final boolean selected)
	{
		// Selection is shown through the "selectedelementBox" class; a newly selected visible
		// component is scrolled into view by calling the client-side scrollToSlot with the main
		// container and component UUIDs.
		if (comp instanceof HtmlBasedComponent)
		{
			FenleNoTools.modifySClass((HtmlBasedComponent) comp, "selectedelementBox", selected);
			if (selected && isShowing())
			{
				Clients.evalJavaScript("scrollToSlot( $e('" + getMainContainer().getUuid() + "') , $e('" + comp.getUuid() + "') )");
			}
		}
	}

	protected void markSelectedPreviewPageContainer(final int position, final boolean selected)
	{
		// Positions beyond the current containers are ignored; containers use the same selected
		// class as slots.
		final List pageContainers = getMainContainer().getChildren();
		if (position < pageContainers.size())
		{
			markSelected((Component) pageContainers.get(position), selected);
		}
	}

	/**
	 * Turns flat selection positions back into slots and styles them; positions without a slot are
	 * ignored.
	 */
	private class PlacementsSelectionListener implements ListSelectionListener
	{
		@Override
		public void valueSelected(final int listPos)
		{
			if (disableEvents)
			{
				return;
			}
			final PreviewSlot slot = getSlotPosition(listPos);
			if (slot != null)
			{
				markSelected(getSlotPosition(listPos), true);
			}
		}

		@Override
		public void valueSelectionCleared(final int listPos)
		{
			if (disableEvents)
			{
				return;
			}
			final PreviewSlot slot = getSlotPosition(listPos);
			if (slot != null)
			{
				markSelected(getSlotPosition(listPos), false);
			}
		}
	}

	/**
	 * Styles page containers when their selection changes.
	 */
	private class PreviewPageContainerSelectionListener implements ListSelectionListener
	{
		@Override
		public void valueSelected(final int position)
		{
			if (disableEvents)
			{
				return;
			}
			markSelectedPreviewPageContainer(position, true);
		}

		@Override
		public void valueSelectionCleared(final int position)
		{
			if (disableEvents)
			{
				return;
			}
			markSelectedPreviewPageContainer(position, false);
		}
	}

	@Override
	protected void containerClicked()
	{
		// A click on the container outside any page or slot clears both selections.
		if (disableEvents)
		{
			return;
		}
		clearAllPlacementsSelections();
		clearAllPreviewPageContainersSelections();
	}

	/**
	 * Updates the placement selection; shift extends the selection, ctrl toggles it.
	 */
	protected void handleClick(final MouseEvent evt, final boolean doubleClick)
	{
		if (disableEvents)
		{
			return;
		}
		// Page container selection is always cleared first, so only one kind of selection exists
		// at a time; a click on a page box outside any slot clears the placements as well.
		gainFocus();

		clearAllPreviewPageContainersSelections();
		final PreviewSlot slot = getSlotPosition(evt.getTarget());
		if (slot == null)
		{
			clearAllPlacementsSelections();
		}
		else
		{
			if (doubleClick)
			{
				final TypedObject placement = slot.getPlacement();
				if (placement != null)
				{
					// A double click also opens the placement through an ElementOpenEvent on the
					// main container, then falls through to the selection update.
					Events.postEvent(new ElementOpenEvent(getMainContainer(), placement, 0));
				}
			}
			final int pos = getListPosition(slot);
			if ((MouseEvent.SHIFT_KEY & evt.getKeys()) != 0)
			{
				// Shift extends from the lowest selected position to the clicked one, e.g. with
				// position 2 selected, shift-clicking 7 selects 2 to 7; with nothing selected only
				// the clicked slot is selected.
				final int min = getPlacementsSelectionModel().getMinSelectionIndex();
				getPlacementsSelectionModel().setSelectionInterval(min > -1 ? min : pos, pos);
			}
			else if ((MouseEvent.CTRL_KEY & evt.getKeys()) != 0)
			{
				getPlacementsSelectionModel().toggleSelectionInterval(pos, pos);
			}
			else
			{
				getPlacementsSelectionModel().setSelectionInterval(pos, pos);
			}
		}
	}

	public void handleDrop(final DropEvent evt)
	{
		if (disableEvents)
		{
			return;
		}
		gainFocus();
		final TransferHandler transferHandler = getDataTransferHandler();
		// Drags from a search browser carry the item and its browser as attributes; a dragged item
		// outside the browser's selection replaces the contents of the list obtained from the
		// browser, otherwise the whole selection is imported.
		if (evt.getDragged().getAttribute(TYPED_ITEM_ARG) != null)
		{
			final DefaultSearchBrowserModel browser = (DefaultSearchBrowserModel) evt.getDragged().getAttribute(BROWSER_ARG);
			final TypedObject draggedItem = (TypedObject) evt.getDragged().getAttribute(TYPED_ITEM_ARG);
			final List items = browser.getSelectedItems();
			if (!items.contains(draggedItem))
			{
				items.clear();
				items.add(draggedItem);
			}
			if (transferHandler != null)
			{
				transferHandler.importData(getLocation(evt.getTarget()), items, transferHandler.keysToDropAction(evt));
			}
		}
		// performDrop runs for every drop when a handler exists, including after importData above.
		if (transferHandler != null)
		{
			transferHandler.performDrop(evt);
		}
	}

	public void handleClickAtPageContainer(final MouseEvent evt, final boolean doubleClick)
	{
		if (disableEvents)
		{
			return;
		}
		final Component pageContainer = evt.getTarget();
		// The container's position is its index among the main container's children, the numbering
		// of the container selection model.
		final int containerPos = getMainContainer().getChildren().indexOf(pageContainer);
		gainFocus();

		clearAllPlacementsSelections();
		// A double click only clears the placements and leaves the container selection unchanged.
		if (doubleClick)
		{
			return;
		}
		if ((MouseEvent.SHIFT_KEY & evt.getKeys()) != 0)
		{
			final int min = getPreviewPageContainerSelectionModel().getMinSelectionIndex();
			getPreviewPageContainerSelectionModel().setSelectionInterval(min > -1 ? min : containerPos, containerPos);
		}
		else if ((MouseEvent.CTRL_KEY & evt.getKeys()) != 0)
		{
			getPreviewPageContainerSelectionModel().toggleSelectionInterval(containerPos, containerPos);
		}
		else
		{
			getPreviewPageContainerSelectionModel().setSelectionInterval(containerPos, containerPos);
		}
	}

	@Override
	public DataTransferLocation getLocation(final Component component)
	{
		// Inside the preview a slot div becomes an INTO location for the slot with its page's
		// index, a page box one for the page, and anything else gives null; outside components go
		// to the superclass.
		if (FenleNoTools.isParent(getMainContainer(), component))
		{
			final PreviewSlot slot = getSlotPosition(component);
			if (slot != null)
			{
				return new PreviewLayoutDropLocation(slot, DropPosition.INTO, slot.getPage().getPageIndex());
			}
			else
			{
				final int pageIdx = getPagePosition(component);
				return pageIdx > -1 ? new PreviewLayoutDropLocation(getPageAt(pageIdx), DropPosition.INTO, pageIdx) : null;
			}
		}
		else
		{
			return super.getLocation(component);
		}
	}

	@Override
	public Object exportData(final Component component)
	{
		// Dragging a selected slot exports the whole selection, an unselected slot just its
		// placement, which is null for an empty slot; components outside the preview are rejected.
		if (FenleNoTools.isParent(getMainContainer(), component))
		{
			final PreviewSlot slot = getSlotPosition(component);
			if (slot != null)
			{
				if (isSelected(slot))
				{
					return getSelectedData();
				}
				else
				{
					return slot.getPlacement();
				}
			}
			return null;
		}
		throw new IllegalArgumentException("cannot export data for unknown component " + component);
	}

	/**
	 * Drop target of the preview, holding a PreviewSlot or PreviewPage, the position and the page
	 * index; the position is required and null raises IllegalArgumentException.
	 */
	public static class PreviewLayoutDropLocation implements DataTransferLocation
	{
		private final DropPosition pos;
		private final Object tgt;
		private final int pageNumber;

		PreviewLayoutDropLocation(final Object target, final DropPosition pos, final int pageNumber)
		{
			Preconditions.checkArgument(pos != null);
			this.tgt = target;
			this.pos = pos;
			this.pageNumber = pageNumber;
		}

		@Override
		public Object getTarget()
		{
			return tgt;
		}

		public DropPosition getDropPosition()
		{
			return pos;
		}

		public int getPageNumber()
		{
			return pageNumber;
		}

	}

	@Override
	public void renderElement(final Object data, final Component componentToRender)
	{
		// Placements with preview HTML get an Html component with a context menu; others get icon,
		// label and description; non-placement data is shown as its string value, "null" for null.
		if (data instanceof PlacementModel)
		{
			final TypedObject typedPlacement = UISessionUtils.getCurrentSession().getTypeService().wrapItem(data);
			final String previewHtml = PlacementLabelProvider.getPreviewHTML(data);
			final String textLabel = UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabel(typedPlacement);
			if (previewHtml != null && previewHtml.length() > 0)
			{
				final Html html = new Html(previewHtml);
				final Menupopup contextMenu = new Menupopup();
				Menuitem menuitem = null;

				//View edit menu entry.
				if (UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(typedPlacement.getType())
						&& publicationService.isWritable((PlacementModel) data))
				{
					menuitem = new Menuitem(Labels.getLabel("menu_edit"));
					menuitem.addEventListener("onClick", new EventListener()
					{
						public void onEvent(final Event event) throws Exception
						{
							((BaseUICockpitPerspective) UISessionUtils.getCurrentSession().getCurrentPerspective())
									.activateItemInEditor(typedPlacement);
							// After opening the placement in the editor, its page is highlighted
							// in the navigation area.
							final PageModel page = ((PlacementModel) data).getPage();
							final TypedObject pageObject = UISessionUtils.getCurrentSession().getTypeService().wrapItem(page);
							((PrintNavigationArea) UISessionUtils.getCurrentSession().getCurrentPerspective().getNavigationArea())
									.highlightItems(Collections.singletonList(pageObject));
						}
					});
					menuitem.setParent(contextMenu);
				}

				//View delete menu entry.
				if (UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "remove")
						&& publicationService.isWritable((PlacementModel) data))
				{
					menuitem = new Menuitem(Labels.getLabel("menu_edit_delete"));
					menuitem.addEventListener("onClick", new EventListener()
					{
						public void onEvent(final Event event) throws Exception
						{
							// Nothing is deleted unless the user confirms with OK.
							if (Messagebox.show(Labels.getLabel("confirm_delete_placement"), Labels.getLabel("confirm_delete_title"),
									Messagebox.OK | Messagebox.CANCEL, Messagebox.EXCLAMATION) == Messagebox.OK)
							{
								// Looked up again here; this local shadows the field of the same
								// name.
								final FenlenoService fenlenoService = (FenlenoService) SpringUtil
										.getBean("fenlenoService");

								// Clear editor
								if (typedPlacement.equals(UISessionUtils.getCurrentSession().getCurrentPerspective().getEditorArea()
										.getCurrentObject()))
								{
									// The editor is emptied and collapsed before the removal when
									// it shows this placement, then the browser area is refreshed.
									UISessionUtils.getCurrentSession().getCurrentPerspective().getEditorArea().setCurrentObject(null);
									((BaseUICockpitPerspective) UISessionUtils.getCurrentSession().getCurrentPerspective())
											.collapseEditorArea();
								}

								fenlenoService.removePlacement((PlacementModel) data);
								((BaseUICockpitPerspective) UISessionUtils.getCurrentSession().getCurrentPerspective()).getBrowserArea()
										.update();
							}
						}
					});
					menuitem.setParent(contextMenu);
				}

				// The context menu is attached even when it has no entries.
				componentToRender.appendChild(contextMenu);
				html.setContext(contextMenu);
				html.setParent(componentToRender);
			}
			else
			{
				final String img = UISessionUtils.getCurrentSession().getLabelService().getObjectIconPath(typedPlacement);
				if (img != null)
				{
					final Image image = new Image(img);
					image.setSclass("icon");
					image.setParent(componentToRender);
				}
				Label label = new Label(textLabel);
				if (label.getValue() != null && label.getValue().length() > 0)
				{
					// A non-empty label gets a trailing carriage return.
					label.setValue(label.getValue() + "\r");
				}
				label.setSclass("label");
				label.setParent(componentToRender);
				label = new Label(UISessionUtils.getCurrentSession().getLabelService().getObjectDescription(typedPlacement));
				label.setMultiline(true);
				label.setSclass("description");
				label.setParent(componentToRender);
			}
		}
		else
		{
			final Label label = new Label(String.valueOf(data));
			label.setParent(componentToRender);
		}
	}

	public void clearSlot(final PreviewElementUpdate change)
	{
		final PreviewSlot slot2clear = change.getSlot();
		// The components removed from the slot are discarded; the slot keeps only its info bar.
		clear(slot2clear);
	}

	public void clearPreviewPage(final PreviewElementUpdate change)
	{
		// Not implemented yet
	}

	public void pageAdded(final PreviewElementUpdate change)
	{
		if (disableEvents)
		{
			return;
		}
		// Handles a single new page at its model index: stored positions of the components from
		// that index onward in the main container are shifted by one before the page is inserted.
		final int from = change.getPage().getPageIndex();
		final int to = change.getPage().getPageIndex() + 1;
		final List<Component> currentPages = getAllPageComponents();
		int s = currentPages.size();
		for (int i = from; i < s; i++)
		{
			shiftPageComponent(currentPages.get(i), to - from);
		}
		final List<PreviewPage> pages = (previewModel).getPreviewPages();
		for (int i = from; i < to; i++)
		{
			// insertPageComponent pushes displaced pages into later positions, after which
			// everything is resized with the current scale.
			insertPageComponent(createPageComponent(pages.get(i), i), i);
		}
		resize();
	}

	public void slotUpdated(final PreviewElementUpdate change)
	{
		final PreviewPage page = change.getPage();
		// A missing page component is created and inserted before the slot is rendered.
		Component pageComponent = getPageComponent(page.getPageIndex(), false);
		if (pageComponent == null)
		{
			insertPageComponent(createPageComponent(page, page.getPageIndex()), page.getPageIndex());
		}
		final int slotIndex = change.getSlot().getGridElementID() - 1;
		render(getSlotComponent(page, slotIndex), change.getSlot());
		// The whole preview is then rebuilt from the model.
		syncWithPreviewModel();
	}

	public void reAlignPages()
	{
		// Containers are redistributed before resizing because resize finds containers by page
		// position.
		adjustPageContainers();
		resizeAll();
	}

	public void pagesRemoved(final PreviewElementUpdate change)
	{
		// Removals are handled by a full rebuild from the model.
		syncWithPreviewModel();
	}

	public boolean needsUpdate(final ItemModel itemModel, final Set<PropertyDescriptor> modifiedProperties)
	{
		// True when the changed item is the displayed page, its chapter or its publication; false
		// for other items or when the model has no typed page.
		final TypedObject typedPage = (previewModel).getTypedPage();
		if (typedPage != null)
		{
			if (itemModel instanceof PublicationModel)
			{
				return (((PageModel) typedPage.getObject()).getPublication()).equals(itemModel);
			}
			else if (itemModel instanceof ChapterModel)
			{
				return itemModel.equals(((PageModel) typedPage.getObject()).getChapter());
			}
			else if (itemModel instanceof PageModel)
			{
				return itemModel.equals(typedPage.getObject());
			}
		}
		return false;
	}

	/**
	 * Selects the clicked footer path node's item in the first PublicationSelectorSection of the
	 * navigation area; a failed selection is only logged at debug level.
	 */
	private class PathNodeEventListener implements EventListener
	{

		/**
		 * Must match the attribute name passed to getNavigablePath in createPageFooterBox.
		 */
		public static final String ATTRIBUTE_WITH_TYPEDOBJECT = "typedObjectInPathNode";

		public void onEvent(final Event event) throws Exception
		{

			// Obtain the navigation area of the current perspective
			final PrintNavigationArea naviArea = (PrintNavigationArea) UISessionUtils.getCurrentSession().getCurrentPerspective()
					.getNavigationArea();

			final List<Section> naviAreaSections = naviArea.getSectionModel().getSections();
			for (final Section sec : naviAreaSections)
			{
				if (sec instanceof PublicationSelectorSection)
				{
					final TypedObject activeItem = (TypedObject) event.getTarget().getAttribute(ATTRIBUTE_WITH_TYPEDOBJECT);
					final boolean successfullySelected = ((PublicationSelectorSection) sec).setSelectedItem(activeItem, true);
					if (!successfullySelected)
					{
						LOG.debug("Cannot select given item in publication tree.");
					}
					break;
				}
			}
		}
	}

	private class GoToStructureViewEventListener implements EventListener
	{
		/**
		 * Replaces the focused browser with a new page browser in "PRINT_PAGE_STRUCT" mode for the
		 * displayed page, opens its related query browser, focuses it, then selects the page in
		 * the publication tree.
		 */
		public void onEvent(final Event arg0) throws Exception
		{

			final BrowserModel currentBrowser = UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea()
					.getFocusedBrowser();
			final BrowserModelFactory browserFactory = (BrowserModelFactory) SpringUtil.getBean("BrowserModelFactory");
			final PrintPageBrowserModel structBrowser = (PrintPageBrowserModel) browserFactory
					.createBrowserModel("PrintPageBrowserModel");
			structBrowser.setViewMode("PRINT_PAGE_STRUCT");
			structBrowser.setCurrentPageObject(previewModel.getTypedPage());

			// Obtain the navigation area of the current perspective
			final PrintNavigationArea naviArea = (PrintNavigationArea) UISessionUtils.getCurrentSession().getCurrentPerspective()
					.getNavigationArea();

			// The sections are read before the browser is replaced and searched afterwards for the
			// publication tree.
			final List<Section> naviAreaSections = naviArea.getSectionModel().getSections();

			UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea()
					.replaceBrowser(currentBrowser, structBrowser);
			structBrowser.openRelatedQueryBrowser();

			UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea().setFocusedBrowser(structBrowser);
			for (final Section sec : naviAreaSections)
			{
				// Update the selected item in the publication tree
				if (sec instanceof PublicationSelectorSection)
				{
					final boolean successfullySelected = ((PublicationSelectorSection) sec).setSelectedItem(previewModel
							.getTypedPage(), true);
					if (!successfullySelected)
					{
						LOG.debug("Cannot select given item in publication tree.");
					}
					break;
				}
			}
		}
	}

	/**
	 * Toggles the overlay preview images of the pages.
	 */
	public void chanegPreviewImages(final List<String> urls)
	{

		// Overlays are removed when image preview is on; otherwise given URLs are adjusted by
		// FenleNoTools and added, and null URLs only remove. The flag flips on every call,
		// whichever branch ran.
		if (imagePreviewTurnedOn)
		{
			setPreviewOverlayImages(null);
		}
		else if (urls != null)
		{
			final List<String> adjustedUrls = new ArrayList<String>();
			for (final String string : urls)
			{
				adjustedUrls.add(FenleNoTools.getAdjustedUrl(string));
			}
			setPreviewOverlayImages(adjustedUrls);
		}
		else
		{
			setPreviewOverlayImages(null);
		}
		imagePreviewTurnedOn = !imagePreviewTurnedOn;
	}
}
