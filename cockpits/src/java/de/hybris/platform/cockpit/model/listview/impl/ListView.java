package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropContext;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.KeyEvent;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;


/**
 * A list view drawn as a list box: a header with the names of the table model's visible columns, then a row for each
 * object of its list, each cell drawn by its column's cell renderer or, without one, showing the cell's value as text.
 * A selection in the list box is told to the listeners (the rows' indexes), a double click on a row activates it; with
 * a drag and drop context, a row dragged onto another row of the view is told to them as a drop; the Delete key asks
 * them to remove the selected rows.
 */
public class ListView extends Div implements UIListView
{
	private final List<ListViewListener> listeners = new ArrayList<ListViewListener>();
	private final Listbox listbox = new Listbox();
	private static final String ROW_DRAG_TYPE = "listViewRow";
	/** the Delete key asks the listeners to remove the selected rows */
	private static final String DELETE_KEYS = "#del";
	private static final int DELETE_KEY_CODE = 46;

	private MutableTableModel model;
	private DragAndDropContext ddContext;
	private boolean headerVisible = true;

	public ListView()
	{
		super();
		setSclass("listViewContainer");
		listbox.setSclass("listView");
		listbox.setWidth("100%");
		listbox.addEventListener(Events.ON_SELECT, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				fireSelection();
			}
		});
		listbox.setCtrlKeys(DELETE_KEYS);
		listbox.addEventListener(Events.ON_CTRL_KEY, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				if (((KeyEvent) event).getKeyCode() == DELETE_KEY_CODE)
				{
					fireRemove();
				}
			}
		});
		appendChild(listbox);
	}

	@Override
	public MutableTableModel getModel()
	{
		return model;
	}

	@Override
	public void setModel(final MutableTableModel model)
	{
		this.model = model;
		update();
	}

	/**
	 * Shows or hides the header with the columns' names (shown by default); takes effect when the view is drawn next.
	 */
	public void setHeaderVisible(final boolean headerVisible)
	{
		this.headerVisible = headerVisible;
	}

	@Override
	public void update()
	{
		listbox.getItems().clear();
		if (listbox.getListhead() != null)
		{
			listbox.getListhead().detach();
		}
		if (model == null)
		{
			return;
		}
		listbox.setMultiple(model.getListComponentModel().isMultiple());
		final List<ColumnConfiguration> columns = model.getColumnComponentModel().getVisibleColumns();
		final Listhead head = new Listhead();
		for (final ColumnConfiguration column : columns)
		{
			final DefaultColumnDescriptor descriptor = column.getColumnDescriptor();
			final String name = descriptor == null || descriptor.getName() == null ? column.getName() : descriptor.getName();
			head.appendChild(new Listheader(name));
		}
		head.setVisible(headerVisible);
		listbox.appendChild(head);
		final int rows = model.getListComponentModel().getListModel() == null ? 0 : model.getListComponentModel()
				.getListModel().size();
		for (int row = 0; row < rows; row++)
		{
			listbox.appendChild(createRow(row, columns.size()));
		}
		updateSelection();
	}

	private Listitem createRow(final int row, final int columnCount)
	{
		final Listitem item = new Listitem();
		item.setValue(model.getListComponentModel().getValueAt(row));
		for (int col = 0; col < columnCount; col++)
		{
			final Listcell cell = new Listcell();
			final CellRenderer renderer = model.getCellRenderer(col);
			if (renderer == null)
			{
				final Object value = model.getValueAt(col, row);
				cell.setLabel(value == null ? "" : String.valueOf(value));
			}
			else
			{
				renderer.render(model, col, row, cell);
			}
			item.appendChild(cell);
		}
		item.setDisabled(!model.isCellSelectable(0, row));
		item.addEventListener(Events.ON_DOUBLE_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				for (final ListViewListener listener : new ArrayList<ListViewListener>(listeners))
				{
					listener.activate(item.getIndex());
				}
			}
		});
		if (ddContext != null)
		{
			item.setDraggable(ROW_DRAG_TYPE);
			item.setDroppable(ROW_DRAG_TYPE);
			item.addEventListener(Events.ON_DROP, new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					final Object dragged = ((DropEvent) event).getDragged();
					if (dragged instanceof Listitem && ((Listitem) dragged).getListbox() == listbox)
					{
						final int fromIndex = ((Listitem) dragged).getIndex();
						for (final ListViewListener listener : new ArrayList<ListViewListener>(listeners))
						{
							listener.drop(fromIndex, item.getIndex(), ddContext);
						}
					}
				}
			});
		}
		return item;
	}

	@Override
	public void setDDContext(final DragAndDropContext ddContext)
	{
		this.ddContext = ddContext;
	}

	@Override
	public void updateSelection()
	{
		if (model == null)
		{
			return;
		}
		final List<Integer> selected = model.getListComponentModel().getSelectedIndexes();
		for (final Object item : listbox.getItems())
		{
			final Listitem listitem = (Listitem) item;
			listitem.setSelected(selected.contains(Integer.valueOf(listitem.getIndex())));
		}
	}

	/**
	 * Tells the listeners the indexes of the rows that the list box has selected.
	 */
	private void fireSelection()
	{
		final List<Integer> indexes = new ArrayList<Integer>();
		for (final Object item : listbox.getItems())
		{
			if (((Listitem) item).isSelected())
			{
				indexes.add(Integer.valueOf(((Listitem) item).getIndex()));
			}
		}
		for (final ListViewListener listener : new ArrayList<ListViewListener>(listeners))
		{
			listener.markAsSelected(indexes);
		}
	}

	/**
	 * Asks the listeners to remove the rows that the list box has selected (none selected: nothing happens).
	 */
	private void fireRemove()
	{
		final List<Integer> indexes = new ArrayList<Integer>();
		for (final Object item : listbox.getItems())
		{
			if (((Listitem) item).isSelected())
			{
				indexes.add(Integer.valueOf(((Listitem) item).getIndex()));
			}
		}
		if (indexes.isEmpty())
		{
			return;
		}
		for (final ListViewListener listener : new ArrayList<ListViewListener>(listeners))
		{
			listener.remove(indexes);
		}
	}

	@Override
	public void addListViewListener(final ListViewListener listener)
	{
		if (!listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	@Override
	public void removeListViewListener(final ListViewListener listener)
	{
		listeners.remove(listener);
	}
}
