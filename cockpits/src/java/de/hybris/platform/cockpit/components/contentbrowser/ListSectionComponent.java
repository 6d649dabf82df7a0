package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.general.MutableListModel;
import de.hybris.platform.cockpit.model.general.impl.DefaultListComponentModel;
import de.hybris.platform.cockpit.model.general.impl.DefaultListModel;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.TableModelListener;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.model.listview.impl.AbstractTableController;
import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnModel;
import de.hybris.platform.cockpit.model.listview.impl.DefaultTableController;
import de.hybris.platform.cockpit.model.listview.impl.DefaultTableModel;
import de.hybris.platform.cockpit.model.listview.impl.ListView;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;
import de.hybris.platform.cockpit.session.ListSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;

import org.apache.log4j.Logger;
import org.zkoss.zul.Div;


/**
 * Draws a list section that belongs to no browser (an editor's list, for one): a list view of the section's items with
 * the columns of the list view configuration {@value #LIST_VIEW_CONFIGURATION_CODE} of the section's root type; the rows
 * that the user selects become the section's selection.
 */
public class ListSectionComponent extends Div
{
	private static final Logger LOG = Logger.getLogger(ListSectionComponent.class);

	/** the code of the list view configuration that a section's root type gives its columns with */
	public static final String LIST_VIEW_CONFIGURATION_CODE = "listViewSection";

	private final ListSectionModel model;
	private UIListView listView;
	private MutableTableModel tableModel;
	private AbstractTableController tableController;

	public ListSectionComponent(final ListSectionModel model)
	{
		this.model = model;
		setSclass("listSection");
	}

	public ListSectionModel getModel()
	{
		return model;
	}

	/**
	 * @return the controller of the section's list view; its listener keeps the rows selected, which become the
	 *         section's selection
	 */
	protected AbstractTableController createTableController(final ListSectionModel listSectionModel,
			final MutableTableModel mutableTableModel, final UIListView view)
	{
		return new DefaultTableController(mutableTableModel, view)
		{
			@Override
			protected TableModelListener createTableModelListener()
			{
				return (colIndexes, rowIndexes) -> listSectionModel.setSelectedIndexes(mutableTableModel.getListComponentModel()
						.getSelectedIndexes());
			}
		};
	}

	/**
	 * Draws the list view of the section's items (nothing if the section's type has no list view configuration).
	 *
	 * @return whether the list was drawn
	 */
	public boolean initialize()
	{
		UITools.detachChildren(this);
		if (tableController != null)
		{
			tableController.unregisterListeners();
			tableController = null;
		}
		final ListViewConfiguration configuration = model.getRootType() == null ? null : UISessionUtils.getCurrentSession()
				.getUiConfigurationService()
				.getComponentConfiguration(model.getRootType(), LIST_VIEW_CONFIGURATION_CODE, ListViewConfiguration.class);
		if (configuration == null)
		{
			LOG.warn("Can not display the list of section '" + model.getLabel() + "': no list view configuration '"
					+ LIST_VIEW_CONFIGURATION_CODE + "' for its type");
			return false;
		}
		final MutableListModel listComponentModel = new DefaultListComponentModel();
		listComponentModel.setSelectable(true);
		listComponentModel.setMultiple(true);
		final DefaultListModel<TypedObject> rows = new DefaultListModel<TypedObject>();
		rows.clearAndAddAll(model.getItems());
		listComponentModel.setListModel(rows);
		listComponentModel.setSelectedIndexes(model.getSelectedIndexes());
		tableModel = new DefaultTableModel(listComponentModel, new DefaultColumnModel(configuration));
		final ListView view = new ListView();
		listView = view;
		tableController = createTableController(model, tableModel, listView);
		tableController.initialize();
		listView.setModel(tableModel);
		appendChild(view);
		return true;
	}

	/**
	 * @return the table of the section's items that the list view shows (null before it was drawn)
	 */
	public MutableTableModel getTableModel()
	{
		return tableModel;
	}
}
