/*
 * Renders the browser model's current print page as a layout preview in the main area and relays
 * toolbar actions to a PageLayoutContainer that draws it. createMainArea builds an outer div
 * holding one preview div. createLayoutContainer builds the layout container only when the page
 * has a grid, so every action method first checks it for null and otherwise does nothing. setGrid
 * is the one action that rebuilds the preview when no container exists, which lets a page that has
 * just gained a grid get one. The initial scale and double-page flag come from the toolbar fetched
 * in the constructor.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.model.general.UIItemView;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.enums.PlacementMode;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;
import de.hybris.platform.printcockpit.view.browser.publication.PageLayoutContainer;

import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.zul.Div;

public class MainAreaPageStructureViewBrowserComponent extends AbstractMainAreaBrowserComponent
		implements PageToolbarActionExecutor
{
	private static final Logger LOG = Logger.getLogger(MainAreaPageStructureViewBrowserComponent.class);

	private final transient PrintPageToolbarBrowserComponent toolbar;
	private PageLayoutContainer pageLayoutContainer;
	private transient Div container = null;
	private transient Div previewArea = null;

	public MainAreaPageStructureViewBrowserComponent(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		// Casts both the content browser and its toolbar to the print-specific types; any other
		// content browser fails here with a ClassCastException.
		this.toolbar = (PrintPageToolbarBrowserComponent) ((PrintPageContentBrowser) contentBrowser).getToolbarComponent();
	}

	@Override
	public boolean update()
	{
		// True only once createMainArea has built the outer div and that div belongs to the
		// current desktop; the layout is then reset rather than rebuilt.
		if (container != null && !UITools.isFromOtherDesktop(container))
		{
			// no layout container exists for pages without a grid
			if (pageLayoutContainer != null)
			{
				pageLayoutContainer.reset();
			}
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
		container = new Div();
		container.setWidth("99%");
		container.setHeight("99%");
		previewArea = createLayoutContainer();
		container.getChildren().clear();
		container.appendChild(previewArea);
		return container;
	}

	private Div createLayoutContainer()
	{
		final PrintPageBrowserModel browserModel = (PrintPageBrowserModel) getModel();
		final TypedObject typedPage = browserModel.getCurrentPageObject();
		final PageModel page = (PageModel) typedPage.getObject();
		final Div previewArea = new Div();
		// Double pages get an extra style class on the preview div.
		if (PageMode.DOUBLE.equals(page.getPageMode()))
		{
			previewArea.setSclass("main-previewarea-div previewArea doublePagePreview");
		}
		else
		{
			previewArea.setSclass("main-previewarea-div previewArea");
		}
		if (page.getGrid() != null)
		{
			// Scale and double-page mode start from the toolbar's current settings.
			pageLayoutContainer = new PageLayoutContainer(typedPage, previewArea, toolbar.getSelectedScale(),
					toolbar.isDoublePageMode(), false);
		}
		return previewArea;
	}

	@Override
	protected void cleanup()
	{
	}



	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		super.updateItem(item, modifiedProperties);

		if (pageLayoutContainer != null)
		{
			pageLayoutContainer.reset();
		}
	}

	@Override
	public String getMainAreaId()
	{
		// Requires createMainArea to have run, since previewArea is null before that.
		return previewArea.getUuid();
	}

	@Override
	public int fitToPage(final String width, final String height)
	{
		if (pageLayoutContainer == null)
		{
			// Without a layout container, reports a scale of 100.
			return 100;
		}

		// Width and height must be numeric strings, or parseDouble throws NumberFormatException;
		// the returned scale is the one the container computed while resizing to fit.
		pageLayoutContainer.resize(Double.parseDouble(width), Double.parseDouble(height));
		return pageLayoutContainer.getScale();
	}

	@Override
	public void setScale(final int scale)
	{
		if (pageLayoutContainer != null)
		{
			pageLayoutContainer.setScale(scale);
		}
	}

	@Override
	public void setDoublePageMode(final boolean mode)
	{
		if (pageLayoutContainer != null)
		{
			pageLayoutContainer.setDoublePageMode(mode);
			// Unlike the other settings, a mode switch reloads the container after setting it.
			pageLayoutContainer.reload();
		}

	}

	@Override
	public void setGrid(final TypedObject typedGrid)
	{
		if (pageLayoutContainer != null)
		{
			pageLayoutContainer.reset();
		}
		else
		{
			// With no container yet, the preview is rebuilt from the current page and swapped into
			// the outer div, which must already exist.
			previewArea = createLayoutContainer();
			container.getChildren().clear();
			container.appendChild(previewArea);
			// Still null if the page has no grid.
			if (pageLayoutContainer != null)
			{
				pageLayoutContainer.reset();
			}
		}

	}

	@Override
	public void setGridMode(final GridMode gridMode)
	{
		if (pageLayoutContainer != null)
		{
			pageLayoutContainer.changeGridMode();
		}

	}

	@Override
	public void setPlacementMode(final PlacementMode placementMode)
	{
		if (pageLayoutContainer != null)
		{
			pageLayoutContainer.reset();
		}

	}

	@Override
	public void setShowPerformanceInfo(final boolean show)
	{
		if (pageLayoutContainer != null)
		{
			pageLayoutContainer.setShowPerformanceInfo(show);
		}
	}

	@Override
	public void setPageMode(final PageMode pageMode)
	{
		if (pageLayoutContainer != null)
		{
			pageLayoutContainer.changePageMode();
		}
	}
}
