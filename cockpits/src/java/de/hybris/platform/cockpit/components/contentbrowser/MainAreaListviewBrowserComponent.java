package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.general.MutableListModel;
import de.hybris.platform.cockpit.model.general.UIItemView;
import de.hybris.platform.cockpit.model.general.impl.DefaultListComponentModel;
import de.hybris.platform.cockpit.model.general.impl.DefaultListModel;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.model.listview.impl.DefaultBrowserTableController;
import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnModel;
import de.hybris.platform.cockpit.model.listview.impl.DefaultTableModel;
import de.hybris.platform.cockpit.model.listview.impl.ListView;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractAdvancedBrowserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The list view mode of a browser's main area: the browser's items as rows of a list view, with the visible columns
 * of the list view configuration of the browser's root type (code {@value #LIST_VIEW_CONFIGURATION_CODE}). The rows
 * that the user selects become the browser's selection, an activated row opens in the editor area (the table
 * controller's listener, {@link #createTableController(AdvancedBrowserModel, MutableTableModel, UIListView)}).
 */
public class MainAreaListviewBrowserComponent extends AbstractMainAreaBrowserComponent
{
	private static final Logger LOG = Logger.getLogger(MainAreaListviewBrowserComponent.class);

	/** the code of the list view configuration that a browser's root type gives its columns with */
	public static final String LIST_VIEW_CONFIGURATION_CODE = "listViewContentBrowser";

	private UIListView listView;
	private MutableTableModel tableModel;
	private DefaultBrowserTableController tableController;

	public MainAreaListviewBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
	}

	/**
	 * @return the table controller that joins the list view to its table (and the browser)
	 */
	protected DefaultBrowserTableController createTableController(final AdvancedBrowserModel model,
			final MutableTableModel tableModel, final UIListView listView)
	{
		return new DefaultBrowserTableController(model, tableModel, listView);
	}

	/**
	 * @return the list view of the browser's items; a message instead if the browser's root type has no list view
	 *         configuration
	 */
	@Override
	protected Div createMainArea()
	{
		cleanup();
		mainArea = new Div();
		mainArea.setSclass("listViewMainArea");
		final ObjectTemplate rootType = getRootType();
		final ListViewConfiguration configuration = rootType == null ? null : UISessionUtils.getCurrentSession()
				.getUiConfigurationService().getComponentConfiguration(rootType, LIST_VIEW_CONFIGURATION_CODE,
						ListViewConfiguration.class);
		if (configuration == null)
		{
			LOG.warn("Can not display the browser's items as a list: no list view configuration '"
					+ LIST_VIEW_CONFIGURATION_CODE + "' for type " + (rootType == null ? null : rootType.getCode()));
			mainArea.appendChild(new Label(getModel().getLabel()));
			return mainArea;
		}
		final MutableListModel listComponentModel = new DefaultListComponentModel();
		listComponentModel.setSelectable(true);
		listComponentModel.setActivatable(true);
		listComponentModel.setMultiple(true);
		final DefaultListModel<TypedObject> rows = new DefaultListModel<TypedObject>();
		rows.clearAndAddAll(getModel().getItems());
		listComponentModel.setListModel(rows);
		listComponentModel.setSelectedIndexes(getSelectedIndexes());
		tableModel = new DefaultTableModel(listComponentModel, new DefaultColumnModel(configuration));
		final ListView view = new ListView();
		view.setHeight("100%");
		listView = view;
		tableController = createTableController(getModel(), tableModel, listView);
		tableController.initialize();
		listView.setModel(tableModel);
		mainArea.appendChild(view);
		return mainArea;
	}

	/**
	 * @return the type whose list view configuration gives the columns: the browser's root type, null if it has none
	 */
	protected ObjectTemplate getRootType()
	{
		return getModel() instanceof AbstractAdvancedBrowserModel ? ((AbstractAdvancedBrowserModel) getModel()).getRootType()
				: null;
	}

	private List<Integer> getSelectedIndexes()
	{
		final List<Integer> indexes = new ArrayList<Integer>();
		final List<TypedObject> items = getModel().getItems();
		for (final TypedObject selected : getModel().getSelectedItems())
		{
			final int index = items.indexOf(selected);
			if (index >= 0)
			{
				indexes.add(Integer.valueOf(index));
			}
		}
		return indexes;
	}

	/**
	 * @return the table of the browser's items that the list view shows (null before the view is drawn)
	 */
	public MutableTableModel getTableModel()
	{
		return tableModel;
	}

	/**
	 * @return the list view drawn last, null while there is none
	 */
	public UIListView getListView()
	{
		return listView;
	}

	/**
	 * Takes the table controller's listener off the list view.
	 */
	@Override
	protected void cleanup()
	{
		if (tableController != null)
		{
			tableController.unregisterListeners();
			tableController = null;
		}
		listView = null;
		tableModel = null;
	}

	/**
	 * The list view is not one of the item views: the list is drawn anew instead.
	 */
	@Override
	protected UIItemView getCurrentItemView()
	{
		return null;
	}

	/**
	 * Reads the browser's items into the list anew.
	 */
	@Override
	public boolean update()
	{
		return initialize();
	}

	/**
	 * Marks the browser's selected items in the list.
	 */
	@Override
	public void updateSelectedItems()
	{
		if (listView != null && tableModel != null)
		{
			tableModel.getListComponentModel().setSelectedIndexes(getSelectedIndexes());
			listView.updateSelection();
		}
	}

	@Override
	public void setActiveItem(final TypedObject activeItem)
	{
		if (tableModel != null)
		{
			tableModel.getListComponentModel().setActiveItem(activeItem);
		}
	}

	/**
	 * Draws the rows anew if the item is one of the list's.
	 */
	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		if (listView != null && getModel().getItems().contains(item))
		{
			listView.update();
		}
	}
}
