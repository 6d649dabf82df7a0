package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.model.general.MutableListModel;
import de.hybris.platform.cockpit.model.general.impl.DefaultListComponentModel;
import de.hybris.platform.cockpit.model.general.impl.DefaultListModel;
import de.hybris.platform.cockpit.model.listview.ColumnModelListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.model.listview.impl.AbstractTableController;
import de.hybris.platform.cockpit.model.listview.impl.DefaultBrowserSectionTableController;
import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnModel;
import de.hybris.platform.cockpit.model.listview.impl.ListView;
import de.hybris.platform.cockpit.model.listview.impl.SectionTableModel;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;
import de.hybris.platform.cockpit.services.dragdrop.impl.DefaultDragAndDropContext;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;
import de.hybris.platform.cockpit.session.ListSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;


/**
 * Draws a list section of a section browser: a group box with the section's title whose body is a list view of the
 * section's items, with the columns of the list view configuration of the section's root type. The rows that the user
 * selects become the section's selection, a row dragged onto another moves its item there; a changed section is drawn
 * anew.
 */
public class ListBrowserSectionComponent extends AbstractSectionComponent
{
	private static final Logger LOG = Logger.getLogger(ListBrowserSectionComponent.class);

	/** the code of the list view configuration that a section's root type gives its columns with */
	public static final String LIST_VIEW_CONFIGURATION_CODE = "listViewSection";

	private final DefaultListModel<TypedObject> resultModel = new DefaultListModel<TypedObject>();

	/** the view of the section's items, null before it was drawn or while the section can't be drawn as a list */
	protected UIListView listView;
	/** the root type that the table model's columns were made for */
	protected ObjectTemplate lastResultType;
	protected AbstractTableController tableController;
	private ColumnModelListener columnModelListener;
	private boolean listHeaderVisible = true;
	private Component additionalCaptionComponent;

	public ListBrowserSectionComponent(final ListBrowserSectionModel sectionModel)
	{
		super(sectionModel);
		setSclass("listBrowserSection");
	}

	@Override
	public ListBrowserSectionModel getSectionModel()
	{
		return (ListBrowserSectionModel) super.getSectionModel();
	}

	protected ObjectTemplate getRootType()
	{
		return getSectionModel().getRootType();
	}

	protected MutableTableModel getTableModel()
	{
		return getSectionModel().getTableModel();
	}

	protected void setTableModel(final MutableTableModel tableModel)
	{
		getSectionModel().setTableModel(tableModel);
	}

	/**
	 * @return the objects of the list view's rows: the section's items at the last {@link #updateResult()}
	 */
	protected DefaultListModel<TypedObject> getResultModel()
	{
		return resultModel;
	}

	/**
	 * Reads the section's items into the result model.
	 */
	protected void updateResult()
	{
		resultModel.clearAndAddAll(getSectionModel().getItems());
	}

	protected String getListViewConfigurationCode()
	{
		return LIST_VIEW_CONFIGURATION_CODE;
	}

	/**
	 * @return the list view configuration of the type under the code, from the session's UI configuration
	 */
	protected ListViewConfiguration getListViewConfiguration(final ObjectTemplate type, final String code)
	{
		return UISessionUtils.getCurrentSession().getUiConfigurationService()
				.getComponentConfiguration(type, code, ListViewConfiguration.class);
	}

	/**
	 * @return the controller of the section's list view (the section is this component's)
	 */
	protected AbstractTableController createTableController(final ListSectionModel section,
			final MutableTableModel tableModel, final UIListView view)
	{
		return new DefaultBrowserSectionTableController(getSectionModel(), tableModel, view);
	}

	/**
	 * Shows or hides the header of the section's list view (shown by default).
	 */
	public void setListHeaderVisible(final boolean listHeaderVisible)
	{
		this.listHeaderVisible = listHeaderVisible;
	}

	/**
	 * @param additionalCaptionComponent
	 *           drawn in the caption of the section's group box after its title, null for none
	 */
	public void setAdditionalCaptionComponent(final Component additionalCaptionComponent)
	{
		this.additionalCaptionComponent = additionalCaptionComponent;
	}

	/**
	 * @return the group box that holds the section's view: its caption shows the section's title and icon
	 */
	protected AdvancedGroupbox createSectionView()
	{
		final AdvancedGroupbox groupbox = new AdvancedGroupbox();
		groupbox.setSclass("browserSection");
		groupbox.setWidth("100%");
		groupbox.setLabel(getSectionModel().getLabel());
		if (getSectionModel().getIcon() != null)
		{
			groupbox.getCaption().setImage(getSectionModel().getIcon());
		}
		if (additionalCaptionComponent != null)
		{
			groupbox.getCaptionContainer().appendChild(additionalCaptionComponent);
		}
		return groupbox;
	}

	/**
	 * Makes the list view of the section's items: a new table model (list and columns) when the section's root type
	 * changed since the last call, else the rows are read anew; the view is given the section's selection.
	 *
	 * @return the list view, null if the section has no root type or its type no list view configuration
	 */
	protected UIListView loadListView()
	{
		final ObjectTemplate rootType = getRootType();
		if (rootType == null)
		{
			lastResultType = null;
			return null;
		}
		if (listView == null)
		{
			listView = new ListView();
			listView.setHeight("100%");
			((ListView) listView).setHeaderVisible(listHeaderVisible);
			listView.setDDContext(new DefaultDragAndDropContext(getModel()));
		}
		if (getTableModel() == null || !rootType.equals(lastResultType))
		{
			final ListViewConfiguration listViewConfig = getListViewConfiguration(rootType, getListViewConfigurationCode());
			if (listViewConfig == null)
			{
				LOG.warn("Can not display the list of section '" + getSectionModel().getLabel() + "': no list view configuration '"
						+ getListViewConfigurationCode() + "' for type " + rootType.getCode());
				lastResultType = null;
				return null;
			}
			lastResultType = rootType;
			final MutableListModel listComponentModel = new DefaultListComponentModel();
			listComponentModel.setSelectable(true);
			listComponentModel.setActivatable(true);
			listComponentModel.setMultiple(true);
			final DefaultColumnModel columnModel = new DefaultColumnModel(listViewConfig);
			columnModel.addColumnModelListener(getColumnModelListener());
			setTableModel(new SectionTableModel(listComponentModel, columnModel, getSectionModel()));
			updateResult();
			getTableModel().getListComponentModel().setListModel(getResultModel());
			if (tableController != null)
			{
				tableController.unregisterListeners();
			}
			tableController = createTableController(getSectionModel(), getTableModel(), listView);
			tableController.initialize();
		}
		else
		{
			updateResult();
			// the rows changed: the list's old selection is cleared with it
			getTableModel().getListComponentModel().setListModel(getResultModel());
		}
		getTableModel().getListComponentModel().setSelectedIndexes(getSectionModel().getSelectedIndexes());
		listView.setModel(getTableModel());
		return listView;
	}

	/**
	 * Draws the section: its group box, and in it the list view of its items if one can be made.
	 */
	@Override
	public boolean initialize()
	{
		getChildren().clear();
		final AdvancedGroupbox groupbox = createSectionView();
		appendChild(groupbox);
		final UIListView view = loadListView();
		if (view != null)
		{
			groupbox.appendChild(view);
		}
		return true;
	}

	/**
	 * Draws the section anew from its items.
	 */
	@Override
	public boolean update()
	{
		return initialize();
	}

	@Override
	public void setActiveItem(final TypedObject activeItem)
	{
		if (getTableModel() != null)
		{
			getTableModel().getListComponentModel().setActiveItem(activeItem);
		}
	}

	/**
	 * The list view doesn't mark the active row: nothing to draw.
	 */
	@Override
	public void updateActiveItems()
	{
		// the active item is kept by setActiveItem
	}

	/**
	 * Marks the section's selected items in the list view.
	 */
	@Override
	public void updateSelectedItems()
	{
		if (listView != null && getTableModel() != null)
		{
			getTableModel().getListComponentModel().setSelectedIndexes(getSectionModel().getSelectedIndexes());
			listView.updateSelection();
		}
	}

	/**
	 * Draws the rows anew if the item is one of the section's.
	 */
	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		if (listView != null && getResultModel().getElements().contains(item))
		{
			listView.update();
		}
	}

	/**
	 * @return the listener of the table's columns that the section registers at its column model: when the columns
	 *         change, the section is drawn anew
	 */
	protected ColumnModelListener getColumnModelListener()
	{
		if (columnModelListener == null)
		{
			columnModelListener = new ColumnModelListener()
			{
				@Override
				public void columnsChanged()
				{
					update();
				}
			};
		}
		return columnModelListener;
	}
}
