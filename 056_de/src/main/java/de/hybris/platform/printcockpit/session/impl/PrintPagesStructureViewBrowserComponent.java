/*
 * Builds a scrollable preview of the selected print pages and loads it one page per server round
 * trip so the UI stays responsive. createMainArea creates one PageLayoutContainer per usable page
 * into containersTmp, then renderPreviews starts continueRenderPreviews, which reloads the next
 * container, moves it into pageLayoutContainers and echoes onContinueLoading back to itself until
 * every container is loaded or the progress container is hidden. Toolbar options are hidden while
 * loading and shown again at the end or on cancel. Toolbar actions such as scaling, fitting and
 * double-page mode reach only containers already moved into pageLayoutContainers.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.model.general.UIItemView;
import de.hybris.platform.cockpit.model.general.impl.LoadingProgressContainer;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.enums.PlacementMode;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.components.contentbrowser.PrintPageContentBrowser;
import de.hybris.platform.printcockpit.components.contentbrowser.PrintPagesStructureToolbarBrowserComponent;
import de.hybris.platform.printcockpit.session.PrintCockpitCollectionPagesStructure;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;
import de.hybris.platform.printcockpit.view.browser.publication.PageLayoutContainer;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

public class PrintPagesStructureViewBrowserComponent extends AbstractMainAreaBrowserComponent
   implements EventListener, PageToolbarActionExecutor
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(PrintPagesStructureViewBrowserComponent.class);

	/**
	 * Containers whose preview has been reloaded, in page order; every toolbar action and item
	 * update works on this list only.
	 */
	private final List<PageLayoutContainer> pageLayoutContainers = new ArrayList();
	/**
	 * Every container created by createMainArea, in page order, including those still waiting to
	 * be loaded; continueRenderPreviews indexes into it.
	 */
	private final List<PageLayoutContainer> containersTmp = new ArrayList();
	private final transient PrintPagesStructureToolbarBrowserComponent toolbar;
	private transient Div mainArea = null;
	private transient LoadingProgressContainer loadingProgressContainer;
	/**
	 * Event name echoed between loading rounds; the listener and echoEvent use the same literal
	 * string.
	 */
	public static final String ON_CONTINUE_LOADING = "onContinueLoading";
	private static final int LAZY_LOAD_PACKAGE_SIZE = 1;
	private static final int INITIAL_PACKAGE_SIZE = 1;

	public PrintPagesStructureViewBrowserComponent(AdvancedBrowserModel model, AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		// The content browser must be a PrintPageContentBrowser whose toolbar is a
		// PrintPagesStructureToolbarBrowserComponent, otherwise construction fails with a
		// ClassCastException.
		this.toolbar = ((PrintPagesStructureToolbarBrowserComponent)((PrintPageContentBrowser)contentBrowser)
				.getToolbarComponent());
	}


	public boolean update()
	{
		// Returns false when no main area has been created yet or it belongs to another desktop,
		// so the caller can rebuild it; otherwise the area is emptied and reused.
		if ((this.mainArea == null) || (UITools.isFromOtherDesktop(this.mainArea)))
		{
			return false;
		}

		this.mainArea.getChildren().clear();
		return true;
	}


	protected UIItemView getCurrentItemView()
	{
		return null;
	}


	protected void cleanup()
	{
	}


	public void updateItem(TypedObject item, Set<PropertyDescriptor> modifiedProperties)
	{
		super.updateItem(item, modifiedProperties);
		ItemModel itemModel = (ItemModel)item.getObject();
		// Only publication and publication component changes matter here; each loaded container
		// decides from the item and changed properties whether it must reset.
		if ((itemModel instanceof PublicationComponentModel) || (itemModel instanceof PublicationModel))
		{
			for (PageLayoutContainer container : this.pageLayoutContainers)
			{
				if (container.needsUpdate(itemModel, modifiedProperties))
				{
					container.reset();
				}
			}
			return;
		}
	}


	protected Div createMainArea()
	{
		// Options stay hidden until loading finishes or is cancelled, so scale and fit actions
		// cannot run over a half-built container list.
		if (!UITools.isFromOtherDesktop(this.toolbar))
		{
			this.toolbar.setToolbarOptionsVisible(Boolean.valueOf(false));
		}
		this.mainArea = new Div();
		this.mainArea.setSclass("printPagesMainArea");
		PrintCockpitCollectionPagesStructure tempBrowserModel = (PrintCockpitCollectionPagesStructure)getModel();
		List<TypedObject> pages = tempBrowserModel.getAllSelectedPages();
		// Counted before gridless pages are removed and before the cap applies, so it can exceed
		// the number of containers; the final label reports loaded versus this total.
		final int totalPageCount = pages.size();
		int scale = this.toolbar.getSelectedScale();
		int maxPageCount = Config.getInt("fenleno.pageview.maxpagecount", 1000);
		int pageCount = 0;
		// pageCount grows for every page examined, gridless ones included, so with the default cap
		// of 1000 and 1200 selected pages only the first 1000 are even looked at.
		for (ListIterator<TypedObject> it = pages.listIterator(); (it.hasNext()) && (++pageCount <= maxPageCount);)
		{
			TypedObject typedPage = (TypedObject)it.next();
			PageModel page = (PageModel)typedPage.getObject();

			if (page.getGrid() == null)
			{
				// Pages without a grid get no preview and are removed from the list returned by
				// getAllSelectedPages.
				it.remove();
			}
			else
			{
				Div subArea = new Div();
				if (PageMode.DOUBLE.equals(page.getPageMode()))
				{
					subArea.setSclass("printPreviewSubarea doublePagePreview");
				}
				else
				{
					subArea.setSclass("printPreviewSubarea");
				}
				PageLayoutContainer container = new PageLayoutContainer(typedPage, subArea, scale, true, true);
				this.containersTmp.add(container);
				this.mainArea.appendChild(subArea);
			}
		}

		this.loadingProgressContainer = new LoadingProgressContainer(false);
		this.loadingProgressContainer.addEventListener("onContinueLoading", new EventListener()
		{
			@Override
			public void onEvent(Event event) throws Exception
			{
				// Resumes from the index the progress container holds, one page at a time.
				PrintPagesStructureViewBrowserComponent.this
						.continueRenderPreviews(PrintPagesStructureViewBrowserComponent.this.loadingProgressContainer.getIndex(),
								1, totalPageCount);
			}
		});
		this.loadingProgressContainer.addCancelButtonEventListener("onClick", new EventListener()
		{

			@Override
			public void onEvent(Event event) throws Exception
			{
				// Cancelling only restores the toolbar options here; loading stops in
				// continueRenderPreviews once the progress container is no longer visible.
				if (!UITools.isFromOtherDesktop(PrintPagesStructureViewBrowserComponent.this.toolbar))
				{
					PrintPagesStructureViewBrowserComponent.this.toolbar.setToolbarOptionsVisible(Boolean.valueOf(true));
				}
			}
		});
		this.mainArea.appendChild(this.loadingProgressContainer);
		// Must run after containersTmp is filled and the progress container exists, because
		// loading reads both.
		renderPreviews(totalPageCount);

		return this.mainArea;
	}

	private void renderPreviews(int totalPageCount)
	{
		if (this.loadingProgressContainer != null)
		{
			this.loadingProgressContainer.reset();
			this.loadingProgressContainer.setVisible(true);
		}
		// The first round starts at index 0 with one page; later rounds are driven by the echoed
		// event.
		continueRenderPreviews(0, 1, totalPageCount);
	}

	private void continueRenderPreviews(int index, int nrItems, int totalPageCount)
	{
		int startIndex = index;
		int endIndex = startIndex + nrItems;
		boolean finishedLoading = false;

		// Reaching the end finishes loading: with 3 containers and index 2, endIndex 3 is clamped
		// to 3 and loading completes. With no containers, endIndex 0 equals size 0 and loading
		// finishes at once without reloading anything.
		if (endIndex >= this.containersTmp.size())
		{
			endIndex = this.containersTmp.size();
			finishedLoading = true;
		}
		Object[] containers = this.containersTmp.toArray();
		for (int i = startIndex; i < endIndex; ++i)
		{
			((PageLayoutContainer)containers[i]).reload();
			this.pageLayoutContainers.add((PageLayoutContainer)containers[i]);
		}
		// Loading also stops once the progress container has been hidden, keeping only the pages
		// loaded so far.
		if (finishedLoading || (!this.loadingProgressContainer.isVisible()))
		{
			this.loadingProgressContainer.setVisible(false);
			// Example: 5 selected pages, 1 without a grid, gives 4 containers and shows the "4 of
			// 5" style count label.
			if (endIndex < totalPageCount)
			{
				Label loadedInfo = new Label(
						Labels.getLabel("browserarea.printpagestructview.pagecounttotal.label", new Object[]
		{ String.valueOf(endIndex), String.valueOf(totalPageCount) }));
				this.mainArea.appendChild(loadedInfo);
			}
			this.toolbar.setToolbarOptionsVisible(Boolean.valueOf(true));
			return;
		}
		// Records progress, then echoEvent queues onContinueLoading for a later request, so each
		// page is rendered in its own round trip.
		this.loadingProgressContainer.setValues(endIndex, this.containersTmp.size());
		Events.echoEvent("onContinueLoading", this.loadingProgressContainer, null);
	}

	public void setScale(int scale)
	{
		for (PageLayoutContainer container : this.pageLayoutContainers)
		{
			container.setScale(scale);
		}
	}

	public int fitToPage(String width, String height)
	{
		if ((this.pageLayoutContainers == null) || (this.pageLayoutContainers.isEmpty()))
		{
			// With nothing loaded yet, 10 is returned as the scale.
			return 10;
		}

		for (PageLayoutContainer container : this.pageLayoutContainers)
		{
			// Width and height must be numeric strings; Double.parseDouble throws
			// NumberFormatException otherwise.
			container.resize(Double.parseDouble(width), Double.parseDouble(height));
		}

		// All containers are resized to the same box, so the first container's resulting scale is
		// reported for the toolbar.
		return ((PageLayoutContainer)this.pageLayoutContainers.get(0)).getScale();
	}


	@Override
	public void onEvent(Event event) throws Exception
	{
		// intentionally empty
	}

	public String getMainAreaId()
	{
		// Requires createMainArea to have run, since mainArea is null before that.
		return this.mainArea.getUuid();
	}

	@Override
	public void setShowPerformanceInfo(boolean turn)
	{
		for (PageLayoutContainer container : this.pageLayoutContainers)
		{
			container.setShowPerformanceInfo(turn);
		}
	}

	public void setDoublePageMode(boolean mode)
	{
		for (PageLayoutContainer container : this.pageLayoutContainers)
		{
			container.setDoublePageMode(mode);
		}
	}

	public void setGrid(TypedObject typedGrid)
	{
		/* intentionally blank */

	}

	public void setGridMode(GridMode gridMode)
	{
		/* intentionally blank */

	}

	public void setPlacementMode(PlacementMode placementMode)
	{
		/* intentionally blank */

	}

	public void setPageMode(PageMode pageMode)
	{
		/* intentionally blank */

	}
}
