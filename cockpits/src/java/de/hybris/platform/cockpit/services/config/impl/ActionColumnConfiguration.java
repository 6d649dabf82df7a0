package de.hybris.platform.cockpit.services.config.impl;

import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.listview.TableModel;
import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnDescriptor;
import de.hybris.platform.cockpit.model.listview.impl.SectionTableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Image;


/**
 * A column of a list view that shows its actions for the item of each row: the image of each action that has one for
 * the item (a click runs the action's event listener), with the action's tool tip. The context of an action holds the
 * row's item, the list's table and, for a section's list, the section's browser.
 */
public class ActionColumnConfiguration extends DefaultCustomColumnConfiguration
{
	private List<ListViewAction> actions = Collections.emptyList();
	private DefaultColumnDescriptor columnDescriptor;

	public ActionColumnConfiguration()
	{
		super();
		setEditable(false);
		setCellRenderer(new CellRenderer()
		{
			@Override
			public void render(final TableModel model, final int colIndex, final int rowIndex, final Component parent)
			{
				renderActions(model, (TypedObject) model.getListComponentModel().getValueAt(rowIndex), parent);
			}
		});
	}

	/**
	 * Draws the image of each action that has one for the item into the parent.
	 */
	protected void renderActions(final TableModel model, final TypedObject item, final Component parent)
	{
		appendActionImages(actions, item, model,
				model instanceof SectionTableModel ? ((SectionTableModel) model).getSectionModel().getSectionBrowserModel() : null,
				parent);
	}

	/**
	 * Draws the image of each action that has one for the item into the parent (the grid view's cells draw their
	 * actions so, too).
	 *
	 * @param model
	 *           the list that shows the item, null for none
	 * @param browserModel
	 *           the browser that shows the item, null for none
	 */
	public static void appendActionImages(final List<ListViewAction> actions, final TypedObject item, final TableModel model,
			final BrowserModel browserModel, final Component parent)
	{
		appendActionImages(actions, item, model, browserModel, Collections.<String, Object> emptyMap(), parent);
	}

	/**
	 * Draws the image of each action that has one for the item into the parent, each action's context holding the given
	 * entries in its map (a comment tree hands its actions so what they refresh).
	 */
	public static void appendActionImages(final List<ListViewAction> actions, final TypedObject item, final TableModel model,
			final BrowserModel browserModel, final Map<String, Object> entries, final Component parent)
	{
		for (final ListViewAction action : actions)
		{
			final ListViewAction.Context context = new ListViewAction.Context();
			context.setItem(item);
			context.setModel(model);
			context.setBrowserModel(browserModel);
			context.getMap().putAll(entries);
			final String imageURI = action.getImageURI(context);
			if (imageURI != null)
			{
				final Image image = new Image(imageURI);
				image.setSclass("listViewAction");
				if (action instanceof AbstractListViewAction)
				{
					image.setTooltiptext(((AbstractListViewAction) action).getTooltip(context));
					final EventListener listener = ((AbstractListViewAction) action).getEventListener(context);
					if (listener != null)
					{
						image.addEventListener(Events.ON_CLICK, listener);
					}
				}
				parent.appendChild(image);
			}
		}
	}

	/**
	 * Draws into the parent the image of each action that has one for the items selected in the browser (a click runs
	 * the action's multi-select event listener), with the action's tool tip.
	 *
	 * @param model
	 *           the list that shows the items, null for none
	 */
	public static void appendMultiSelectActionImages(final List<ListViewAction> actions, final TableModel model,
			final BrowserModel browserModel, final Component parent)
	{
		for (final ListViewAction action : actions)
		{
			if (action instanceof AbstractListViewAction)
			{
				final AbstractListViewAction listViewAction = (AbstractListViewAction) action;
				final ListViewAction.Context context = new ListViewAction.Context();
				context.setModel(model);
				context.setBrowserModel(browserModel);
				final String imageURI = listViewAction.getMultiSelectImageURI(context);
				if (imageURI != null)
				{
					final Image image = new Image(imageURI);
					image.setSclass("listViewAction multiSelectAction");
					image.setTooltiptext(listViewAction.getTooltip(context));
					final EventListener listener = listViewAction.getMultiSelectEventListener(context);
					if (listener != null)
					{
						image.addEventListener(Events.ON_CLICK, listener);
					}
					parent.appendChild(image);
				}
			}
		}
	}

	public List<ListViewAction> getActions()
	{
		return actions;
	}

	public void setActions(final List<ListViewAction> actions)
	{
		this.actions = actions == null ? Collections.<ListViewAction> emptyList() : new ArrayList<ListViewAction>(actions);
	}

	@Override
	public DefaultColumnDescriptor getColumnDescriptor()
	{
		if (columnDescriptor == null)
		{
			columnDescriptor = new DefaultColumnDescriptor(getName());
			columnDescriptor.setEditable(false);
			columnDescriptor.setSelectable(isSelectable());
			columnDescriptor.setSortable(false);
			columnDescriptor.setVisible(isVisible());
		}
		return columnDescriptor;
	}

	/**
	 * @return null: the column shows no value, only the actions' images
	 */
	@Override
	public ValueHandler getValueHandler()
	{
		return null;
	}
}
