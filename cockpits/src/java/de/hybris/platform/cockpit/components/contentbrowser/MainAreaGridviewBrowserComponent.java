package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.general.MutableListModel;
import de.hybris.platform.cockpit.model.general.impl.DefaultListComponentModel;
import de.hybris.platform.cockpit.model.general.impl.DefaultListModel;
import de.hybris.platform.cockpit.model.gridview.impl.DefaultGridItemRenderer;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.GridViewConfiguration;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractAdvancedBrowserModel;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;

import java.util.Collections;
import java.util.List;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;


/**
 * The grid view mode of a browser's main area: a cell for each of the browser's items, drawn by its grid item renderer
 * after the grid view configuration of the browser's root type (code {@value #GRID_VIEW_CONFIGURATION_CODE}). A click
 * on a cell selects its item in the browser, a double click activates it in the current perspective.
 */
public class MainAreaGridviewBrowserComponent extends AbstractMainAreaBrowserComponent
{
	/** the code of the grid view configuration of a browser's root type */
	public static final String GRID_VIEW_CONFIGURATION_CODE = "gridView";

	private DefaultGridItemRenderer gridItemRenderer = new DefaultGridItemRenderer();

	public MainAreaGridviewBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
	}

	public DefaultGridItemRenderer getGridItemRenderer()
	{
		return gridItemRenderer;
	}

	/**
	 * Sets the renderer that draws the cells from the next drawing on.
	 */
	public void setGridItemRenderer(final DefaultGridItemRenderer gridItemRenderer)
	{
		this.gridItemRenderer = gridItemRenderer;
	}

	@Override
	protected Div createMainArea()
	{
		mainArea = new Div();
		mainArea.setSclass("gridViewMainArea");
		final List<TypedObject> items = getModel().getItems();
		final MutableListModel listComponentModel = new DefaultListComponentModel();
		final DefaultListModel<TypedObject> rows = new DefaultListModel<TypedObject>();
		rows.clearAndAddAll(items);
		listComponentModel.setListModel(rows);
		final GridViewConfiguration configuration = getGridViewConfiguration();
		final List<TypedObject> selected = getModel() instanceof DefaultSearchBrowserModel ? ((DefaultSearchBrowserModel) getModel())
				.getSelectedItems() : Collections.<TypedObject> emptyList();
		for (int index = 0; index < items.size(); index++)
		{
			final TypedObject item = items.get(index);
			if (!UISessionUtils.getCurrentSession().getTypeService().checkItemAlive(item))
			{
				// removed since the browser's last search: its cell would show values it no longer has
				continue;
			}
			final int row = index;
			final Div cell = new Div();
			cell.setSclass(selected.contains(item) ? "gridViewCell selected" : "gridViewCell");
			gridItemRenderer.render(item, cell, configuration, listComponentModel, null, null);
			cell.addEventListener("onClick", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					if (getModel() instanceof DefaultSearchBrowserModel)
					{
						((DefaultSearchBrowserModel) getModel()).setSelectedIndexes(Collections.singletonList(Integer.valueOf(row)));
						initialize();
					}
				}
			});
			cell.addEventListener("onDoubleClick", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					UISessionUtils.getCurrentSession().getCurrentPerspective().activateItemInEditor(item);
				}
			});
			mainArea.appendChild(cell);
		}
		return mainArea;
	}

	/**
	 * @return the grid view configuration of the browser's root type, an empty one (no description) if it has none
	 */
	protected GridViewConfiguration getGridViewConfiguration()
	{
		final ObjectTemplate rootType = getModel() instanceof AbstractAdvancedBrowserModel ? ((AbstractAdvancedBrowserModel) getModel())
				.getRootType() : null;
		final GridViewConfiguration configuration = rootType == null ? null : UISessionUtils.getCurrentSession()
				.getUiConfigurationService().getComponentConfiguration(rootType, GRID_VIEW_CONFIGURATION_CODE,
						GridViewConfiguration.class);
		return configuration == null ? new GridViewConfiguration() : configuration;
	}

	@Override
	public void updateActiveItems()
	{
		initialize();
	}

	@Override
	public void updateSelectedItems()
	{
		initialize();
	}
}
