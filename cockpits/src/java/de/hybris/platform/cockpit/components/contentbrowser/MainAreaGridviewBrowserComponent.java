package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.components.listview.ListViewAction;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Image;


/**
 * The grid view mode of a browser's main area: a cell for each of the browser's items, drawn by its grid item renderer
 * after the grid view configuration of the browser's root type (code {@value #GRID_VIEW_CONFIGURATION_CODE}). A click
 * on a cell selects its item in the browser (with Ctrl held: adds it to the selection or takes it out), a double click
 * activates it in the current perspective. Above the cells a bar shows the multi-select variants of the configuration's
 * actions for the selected items.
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
		appendMultiSelectActions(configuration.getActions());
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
						final boolean toggle = event instanceof MouseEvent
								&& (((MouseEvent) event).getKeys() & MouseEvent.CTRL_KEY) != 0;
						((DefaultSearchBrowserModel) getModel()).setSelectedIndexes(toggle ? toggled(Integer.valueOf(row)) : Collections
								.singletonList(Integer.valueOf(row)));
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
	 * @return the browser's selected indexes with the index added, or taken out where it is among them
	 */
	private List<Integer> toggled(final Integer index)
	{
		final List<Integer> indexes = new ArrayList<Integer>(getModel().getSelectedIndexes());
		if (!indexes.remove(index))
		{
			indexes.add(index);
		}
		return indexes;
	}

	/**
	 * Draws the bar of the actions' multi-select variants (sclass <code>gridViewMultiSelectActions</code>): the
	 * multi-select image of each action that has one for the browser's selection; a click runs the action's multi-select
	 * event listener, where it gives one.
	 */
	protected void appendMultiSelectActions(final List<ListViewAction> actions)
	{
		final Div bar = new Div();
		bar.setSclass("gridViewMultiSelectActions");
		for (final ListViewAction action : actions)
		{
			if (action instanceof AbstractListViewAction)
			{
				final ListViewAction.Context context = new ListViewAction.Context();
				context.setBrowserModel(getModel());
				final String imageURI = ((AbstractListViewAction) action).getMultiSelectImageURI(context);
				if (imageURI != null)
				{
					final Image image = new Image(imageURI);
					image.setSclass("multiSelectAction");
					image.setTooltiptext(((AbstractListViewAction) action).getTooltip(context));
					final EventListener listener = ((AbstractListViewAction) action).getMultiSelectEventListener(context);
					if (listener != null)
					{
						image.addEventListener(Events.ON_CLICK, listener);
					}
					bar.appendChild(image);
				}
			}
		}
		if (!bar.getChildren().isEmpty())
		{
			mainArea.appendChild(bar);
		}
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
