/*
 * Tabbed editor for one item: for each tab named by the editor configuration it adds a tab and a
 * panel holding a grid, whose rows come from the editor model and are drawn by ItemEditorRenderer.
 * setEditorConfiguration must come first, since it creates a default ItemEditorModel when none is
 * set and builds the tabs. load and save then move values between that model and the
 * configuration's attribute editors, and setItem redraws every grid against the new item.
 * Registered listeners are notified after each load and each save.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.IdSpace;
import org.zkoss.zul.ListModel;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Tab;
import org.zkoss.zul.Tabbox;
import org.zkoss.zul.Tabpanel;
import org.zkoss.zul.Tabpanels;
import org.zkoss.zul.Tabs;

public class ItemEditorZKComponent extends Tabbox implements IdSpace
{
	/**
	 * Notified in registration order; addListener ignores a listener that is already present.
	 */
	private final List<ItemEditorListener> listeners = new ArrayList<>();

	protected ItemModel item;
	protected ItemEditorConfiguration editorConfig;
	protected ItemEditorModel model;

	public ItemEditorZKComponent()
	{
		// The configuration is still null here, so init only creates the empty Tabs and Tabpanels
		// containers.
		init();
	}


	public void addListener(final ItemEditorListener listener)
	{
		if (!listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	private void fireLoad()
	{
		for (final ItemEditorListener l : listeners)
		{
			l.load(this);
		}
	}

	private void fireSave()
	{
		for (final ItemEditorListener l : listeners)
		{
			l.save(this);
		}
	}

	public ItemEditorConfiguration getEditorConfiguration()
	{
		return editorConfig;
	}

	public ItemEditorModel getEditorModel()
	{
		return model;
	}

	public ItemModel getItem()
	{
		return item;
	}

	protected void init()
	{
		// Clearing first lets init run again after a configuration change without stacking a
		// second set of tabs.
		TableUITools.removeAllChildren(this);

		final Tabs tabs = new Tabs();
		tabs.setParent(this);

		final Tabpanels tabpanels = new Tabpanels();
		tabpanels.setParent(this);

		if (editorConfig != null)
		{
			initTabs();
		}
	}

	protected void initTabs()
	{
		// Tabs and panels are added in two passes over the same tab list, so the n-th tab and the
		// n-th panel line up; the tabbox pairs them by position.
		for (final String tab : editorConfig.getTabs())
		{
			final Tab tabComponent = new Tab(Localization.getLocalizedString(tab));
			tabComponent.setParent(getTabs());
		}

		for (final String tab : editorConfig.getTabs())
		{
			final Tabpanel tabpanelComponent = new Tabpanel();
			tabpanelComponent.setParent(getTabpanels());

			final ItemEditorGridZKComponent grid = new ItemEditorGridZKComponent();
			grid.setParent(tabpanelComponent);
			// The editor model must already exist here, which setEditorConfiguration ensures
			// before calling init.
			grid.setModel(getEditorModel().getModelForTab(tab));
			grid.setRowRenderer(new ItemEditorRenderer(getItem(), editorConfig));
		}
	}

	public void load()
	{
		// Separator qualifiers have no value or editor and are skipped; listeners fire only after
		// every editor holds its loaded value.
		for (final String qualifier : editorConfig.getAttributes())
		{
			if (!qualifier.startsWith("__separator__"))
			{
				final Object value = getEditorModel().loadValue(qualifier);
				final AttributeEditor editor = editorConfig.getAttributeEditor(qualifier);
				editor.setValue(value);
			}
		}
		fireLoad();
	}

	private void refresh()
	{
		final Tabpanel activeTab = getSelectedPanel();

		for (final Tab tabComponent : (List<Tab>) getTabs().getChildren())
		{
			final Tabpanel tabpanelComponent = tabComponent.getLinkedPanel();

			// The first child of each linked panel is the grid that initTabs put there.
			final ItemEditorGridZKComponent grid = (ItemEditorGridZKComponent) tabpanelComponent.getChildren().get(0);
			final ListModel model = grid.getModel();

			// A new renderer captures the current item, and setting the same model again makes the
			// grid redraw its rows with it.
			grid.setRowRenderer(new ItemEditorRenderer(getItem(), editorConfig));
			grid.setModel(model);
		}

		// Restores the panel that was selected before the grids were redrawn.
		if (activeTab != null)
		{
			setSelectedPanel(activeTab);
		}
	}

	public void removeListener(final ItemEditorListener listener)
	{
		listeners.remove(listener);
	}

	public void save()
	{
		// A changed table template is handled before the normal store because switching templates
		// discards the table's data and needs the user's confirmation; the item is treated as a
		// TableBlockModel in this case.
		if (editorConfig.getAttributes().contains("tableTemplate"))
		{
			final AttributeEditor tableTemplateEditor = editorConfig.getAttributeEditor("tableTemplate");

			// Check if the table template has changed.
			if (tableTemplateEditor != null && tableTemplateEditor.getValue() != null
					&& !tableTemplateEditor.getValue().equals(((TableBlockModel) getItem()).getTableTemplate()))
			{
				try
				{
					// Template has changed, confirm to delete all data when template is changed.
					if (Messagebox.show(Localization.getLocalizedString("table_data_will_be_lost"),
							Localization.getLocalizedString("general_warning"), Messagebox.OK | Messagebox.CANCEL,
							Messagebox.EXCLAMATION) == Messagebox.OK)
					{
						// Apply the new template and save the table.
						((TableBlockModel) getItem()).setTableTemplate((TableBlockModel) tableTemplateEditor.getValue());
						// On OK the new template is written to the item and the table is saved at
						// once through the table service.
						TableUITools.getTableService().saveTable((TableBlockModel) getItem());
					}
					else
					{
						// Revert the editor to the item's current template.
						tableTemplateEditor.setValue(((TableBlockModel) getItem()).getTableTemplate());
					}
				}
				catch (final InterruptedException e) //NOSONAR
				{
					// Revert the editor to the item's current template.
					tableTemplateEditor.setValue(((TableBlockModel) getItem()).getTableTemplate());
				}
				finally
				{
					// Refresh UI to render changes.
					refresh();
				}
			}
		}

		// Every non-separator editor's value is then stored into the model, including a
		// tableTemplate value that was just reverted.
		for (final String qualifier : editorConfig.getAttributes())
		{
			if (!qualifier.startsWith("__separator__"))
			{
				final AttributeEditor editor = editorConfig.getAttributeEditor(qualifier);
				getEditorModel().storeValue(qualifier, editor.getValue());
			}
		}

		fireSave();
	}

	public void setEditorConfiguration(final ItemEditorConfiguration editorConfig)
	{
		this.editorConfig = editorConfig;
		// A model set earlier through setEditorModel is kept; otherwise a default one bound to
		// this component is created.
		if (getEditorModel() == null)
		{
			setEditorModel(new ItemEditorModel(this));
		}
		init();
	}

	public void setEditorModel(final ItemEditorModel model)
	{
		this.model = model;
	}

	public void setItem(final ItemModel item)
	{
		this.item = item;
		// Redraws the grids so their new renderers pass this item to each attribute editor.
		refresh();
	}

}
