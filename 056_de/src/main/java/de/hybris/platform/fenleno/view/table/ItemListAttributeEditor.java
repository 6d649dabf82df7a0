/*
 * Attribute editor for a list of items, shown as a multi-select Listbox inside a Div and backed by
 * an ItemListModel. setValue installs a model over the given list, and getValue returns that
 * model's current items, so edits made in the list are what gets read back. When the attribute is
 * writable, rows can be dragged and items dropped onto a row or onto the list. exportData supplies
 * the dragged rows, and MyTransferHandler.importData inserts them after checking their types
 * against rootType. A per-row context menu removes entries and then saves through FenleNoTools.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.fenleno.util.TypeUtilities;
import de.hybris.platform.fenleno.view.misc.DataTransferAcceptor;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.fenleno.view.misc.DataTransferProvider;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.ListModel;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;

public class ItemListAttributeEditor extends AttributeEditor implements DataTransferAcceptor, DataTransferProvider
{
	/**
	 * Orders list items by their current position in the listbox of the first item, ascending or
	 * descending.
	 */
	class ListitemComparator implements Comparator<Listitem>
	{
		private final boolean asc;

		/**
		 * @param asc
		 */
		public ListitemComparator(final boolean asc)
		{
			this.asc = asc;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(final Listitem li1, final Listitem li2)
		{
			final Listbox lbox = li1.getListbox();
			final int result = Integer.valueOf(lbox.getIndexOfItem(li1)).compareTo(Integer.valueOf(lbox.getIndexOfItem(li2)));
			// Descending order lets callers remove several rows by index starting from the last,
			// so the indices of earlier rows stay valid.
			return asc ? result : -1 * result;
		}
	}

	/**
	 * Shared by the drop listeners on the listbox and on every row.
	 */
	private final TransferHandler transferHandler = new MyTransferHandler();
	/**
	 * Item type that dropped items must be assignable to; null accepts any item.
	 */
	private final String rootType;
	/**
	 * Passed to each ItemListModel; when true, adding an item already present moves it rather than
	 * duplicating it.
	 */
	private boolean isSet = false;

	/**
	 * @param attrConfig
	 * @param rootType
	 * @param isSet
	 */
	public ItemListAttributeEditor(final AttributeConfiguration attrConfig, final String rootType, final boolean isSet)
	{
		super(attrConfig);
		this.rootType = rootType;
		this.isSet = isSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.printcockpit.view.table.AttributeEditor#createEditorComponent()
	 */
	@Override
	public Component createEditorComponent()
	{
		final Div div = new Div();

		final Listbox listbox = new Listbox();
		// Twelve visible rows with multiple selection, so several rows can be removed or dragged
		// together.
		listbox.setRows(12);
		listbox.setMultiple(true);
		listbox.setFixedLayout(true);

		if (!attrConfig.writable())
		{
			listbox.setDisabled(true);
		}

		listbox.setParent(div);

		listbox.setItemRenderer(new ListitemRenderer()
		{
			@Override
			public void render(final Listitem listItem, final Object data) throws Exception
			{
				if (data instanceof TypedObject)
				{
					final String label = UISessionUtils.getCurrentSession().getLabelService()
							.getObjectTextLabelForTypedObject((TypedObject) data);
					listItem.setLabel(label);

					final String icon = UISessionUtils.getCurrentSession().getLabelService()
							.getObjectIconPathForTypedObject((TypedObject) data);
					if (icon != null && icon.length() > 0)
					{
						listItem.setImage(icon);
					}

					final String shortDescr = UISessionUtils.getCurrentSession().getLabelService()
							.getObjectDescriptionForTypedObject((TypedObject) data);
					if (shortDescr != null && shortDescr.length() > 0)
					{
						listItem.setTooltiptext(shortDescr);
					}
				}
				else
				{
					// Values that aren't TypedObjects fall back to their toString, or "n/a" for
					// null.
					listItem.setLabel(data != null ? data.toString() : "n/a");
				}

				// The row keeps its model element, which the remove menu and importData read back
				// through getValue.
				listItem.setValue(data);

				if (attrConfig.writable())
				{
					// Both sides use the "item" drag type, so rows can be dropped onto other rows
					// of this list.
					TransferHandler.enableDrop(listItem, "item");
					TransferHandler.enableDrag(listItem, "item", ItemListAttributeEditor.this);
				}

				// The drop listener is added even for read-only lists, but drops are only enabled
				// above when the attribute is writable.
				listItem.addEventListener("onDrop", new EventListener()
				{
					@Override
					public void onEvent(final Event event) throws Exception
					{
						getTransferHandler().performDrop((DropEvent) event);
					}
				});

				// Each row gets its own popup, attached to the Div after the listbox so getListbox
				// still finds the listbox as the first child.
				listItem.setContext(createListitemPopup(listItem).getId());
			}

			private Menupopup createListitemPopup(final Listitem listitem)
			{
				final Menupopup popup = new Menupopup();
				popup.setParent(div);
				popup.addEventListener("onOpen", new EventListener()
				{
					@Override
					public void onEvent(final Event event) throws Exception
					{
						// Entries are rebuilt on every open rather than once when the popup is
						// created.
						TableUITools.removeAllChildren(popup);

						createListitemPopupEntries(popup, listitem);
					}
				});
				return popup;
			}

			final void createListitemPopupEntries(final Menupopup popup, final Object ref)
			{
				// The entry is enabled only for writable attributes and is given the row as its
				// reference, which the handler reads back as the "ref" attribute.
				TableUITools.createMenuitem(popup, "Remove", "/fenleno/images/e_delete.gif", ref, attrConfig.writable(),
						new EventListener()
						{
							@Override
							public void onEvent(final Event event) throws Exception
							{
								final Menuitem menuitem = (Menuitem) event.getTarget();
								final Listitem item = (Listitem) menuitem.getAttribute("ref");
								final Listbox lbox = item.getListbox();
								final Set selected = lbox.getSelectedItems();
								final ItemListModel lmodel = (ItemListModel) lbox.getModel();

								// If the clicked row is part of the selection, all selected rows
								// are removed, otherwise only the clicked row. Example: with rows
								// 1 and 3 selected, the descending sort removes index 3 and then
								// 1; indices come from the listbox, which is not rebuilt until the
								// model is reset below.
								if (selected != null && selected.contains(item))
								{
									final List<Listitem> sel = new ArrayList<Listitem>(selected);
									Collections.sort(sel, new ListitemComparator(false));
									for (final Listitem li : sel)
									{
										lmodel.removeEntryAt(lbox.getIndexOfItem(li));
									}
								}
								else
								{
									lmodel.removeEntryAt(lbox.getIndexOfItem(item));
								}
								// ItemListModel's mutators don't notify its listeners, so the
								// model is detached and reattached to make the listbox rebuild its
								// rows.
								lbox.setModel((ListModel) null);
								lbox.setModel(lmodel);

								FenleNoTools.saveTableEditor();
							}
						});

			}

		});
		listbox.addEventListener("onDrop", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				getTransferHandler().performDrop((DropEvent) event);
			}
		});

		if (attrConfig.writable())
		{
			// The listbox itself accepts drops only when writable; a drop outside any row appends
			// through ListDropLocation.
			TransferHandler.enableDrop(listbox, "item", this);
		}

		return div;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.printcockpit.view.table.AttributeEditor#getValue()
	 */
	@Override
	public Object getValue()
	{
		// Returns the model's live list; for a model from setValue this is the very list that was
		// passed in, since getAllItems hands it back uncopied.
		return ((ItemListModel) getListbox().getModel()).getItems();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.printcockpit.view.table.AttributeEditor#setValue(java.lang.Object)
	 */
	@Override
	public void setValue(final Object value)
	{
		// A fresh model is installed on each call and loads its items from the value lazily; null
		// becomes an empty list.
		getListbox().setModel(new ItemListModel(isSet)
		{
			@Override
			protected List<ItemModel> getAllItems()
			{
				return value != null ? (List<ItemModel>) value : new ArrayList<ItemModel>();
			}
		});
	}

	/**
	 * Location for a drop onto a single row; importData inserts the dropped entries at that row's
	 * position.
	 */
	public static class ListItemDropLocation implements DataTransferLocation
	{
		private final Object value;
		private final Component component;

		ListItemDropLocation(final Object value, final Component component)
		{
			this.value = value;
			this.component = component;
		}

		public Component getComponent()
		{
			return component;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see de.hybris.platform.fenleno.view.misc.DataTransferLocation#getTarget()
		 */
		@Override
		public Object getTarget()
		{
			return value;
		}

	}

	/**
	 * Location for a drop onto the listbox outside any row; importData appends the dropped entries
	 * at the end.
	 */
	public static class ListDropLocation implements DataTransferLocation
	{
		private final Object value;
		private final Component component;

		ListDropLocation(final Object value, final Component component)
		{
			this.value = value;
			this.component = component;
		}

		public Component getComponent()
		{
			return component;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see de.hybris.platform.fenleno.view.misc.DataTransferLocation#getTarget()
		 */
		@Override
		public Object getTarget()
		{
			return value;
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.fenleno.view.misc.DataTransferAcceptor#getLocation(org.zkoss.zk.ui.Component)
	 */
	@Override
	public DataTransferLocation getLocation(final Component targetComponent)
	{
		// A row gives a row location carrying its "ref" attribute; any other component, such as
		// the listbox, gives a list location with no target.
		if (targetComponent instanceof Listitem)
		{
			return new ListItemDropLocation(targetComponent.getAttribute("ref"), targetComponent);
		}
		else
		{
			return new ListDropLocation(null, targetComponent);
		}
	}

	class MyTransferHandler extends TransferHandler
	{
		/*
		 * (non-Javadoc)
		 * 
		 * @see de.hybris.platform.fenleno.view.misc.TransferHandler#importData(de.hybris.platform.fenleno.view.misc.
		 * DataTransferLocation, java.lang.Object, int)
		 */
		@Override
		public void importData(final DataTransferLocation location, final Object _data, final int action)
		{
			// A drop onto a row runs in three passes: check types, take the dropped entries out of
			// their old positions, then insert them at the row's index.
			if (location instanceof ListItemDropLocation)
			{
				final ListItemDropLocation loc = (ListItemDropLocation) location;
				final Object value = loc.getTarget();

				final Listitem listItem = (Listitem) loc.getComponent();
				final Listbox lbox = listItem.getListbox();
				final ItemListModel lmodel = (ItemListModel) lbox.getModel();
				int index = lbox.getIndexOfItem(listItem);

				// Every dropped item must be assignable to rootType; the first one that isn't
				// shows an error and ends the drop before the list is changed.
				for (final Object data : FenleNoTools.toColl(_data))
				{
					if (data instanceof ItemModel)
					{
						if (rootType == null || TypeUtilities.isAssignableFrom(rootType, ((ItemModel) data).getItemtype()))
						{
							continue;
						}

						// With no rootType the message names "Item"; if the type has no display
						// name, the raw type code is shown instead.
						final String itemType = rootType != null ? rootType : "Item";
						String typeName = TypeUtilities.getTypeName(itemType);

						if (typeName == null || typeName.length() == 0)
						{
							typeName = itemType;
						}

						TableUITools.showError(
								Localization.getLocalizedString("table_error_itemeditor_wrongtype", new Object[] { typeName }),
								Localization.getLocalizedString("table_error_title"));

						return;
					}
				}

				for (final Object data : FenleNoTools.toColl(_data))
				{
					if (data instanceof ItemModel)
					{
						final ItemModel item = (ItemModel) data;
						// In set mode an item already in the list is taken out first, so it ends
						// up at the drop position instead of appearing twice.
						if (isSet)
						{
							final int prevIndex = lmodel.indexOf(item);
							if (prevIndex != -1)
							{
								lmodel.removeEntryAt(prevIndex);
								// Each removal in front of the target lowers index by one.
								if (prevIndex < index)
								{
									--index;
								}
							}
						}
					}
					else if (data instanceof Listitem)
					{
						// Dragged rows are removed from both the model and the listbox. Example:
						// rows [A,B,C,D], dragging A onto D removes index 0, the target index
						// drops from 3 to 2, and inserting A there gives [B,C,A,D].
						final ItemModel item = (ItemModel) ((Listitem) data).getValue();
						final int prevIndex = lbox.getIndexOfItem((Listitem) data);
						if (prevIndex != -1)
						{
							lmodel.removeEntryAt(prevIndex);
							lbox.removeItemAt(prevIndex);
							if (prevIndex < index)
							{
								--index;
							}
						}
					}
				}

				for (final Object data : FenleNoTools.toColl(_data))
				{
					ItemModel item = null;
					if (data instanceof ItemModel)
					{
						item = (ItemModel) data;
					}
					else if (data instanceof Listitem)
					{
						item = (ItemModel) ((Listitem) data).getValue();
					}

					if (item != null)
					{
						// addEntry returns where it inserted, and the next item goes just after
						// it, so several dropped items keep their order: dropping X and Y at index
						// 2 places X at 2 and Y at 3.
						index = lmodel.addEntry(item, index) + 1;
					}
				}

				// Resetting the model makes the listbox redraw from the changed entries.
				lbox.setModel((ListModel) null);
				lbox.setModel(lmodel);
			}
			else if (location instanceof ListDropLocation)
			{
				final ListDropLocation loc = (ListDropLocation) location;
				final Listbox lbox = (Listbox) loc.getComponent();
				final ItemListModel lmodel = (ItemListModel) lbox.getModel();
				for (final Object data : FenleNoTools.toColl(_data))
				{
					if (data instanceof ItemModel)
					{
						// -1 is out of range, so addEntry appends plain items at the end.
						lmodel.addEntry(data, -1);
					}
					else if (data instanceof Listitem)
					{
						final ItemModel item = (ItemModel) ((Listitem) data).getValue();
						final int prevIndex = lbox.getIndexOfItem((Listitem) data);
						// removeEntryAt ignores -1, so a row from another listbox leaves this
						// model untouched before the item is appended.
						lmodel.removeEntryAt(prevIndex);
						if (prevIndex != -1)
						{
							lbox.removeItemAt(prevIndex);
						}
						lmodel.addEntry(item, -1);
					}
				}

				lbox.setModel((ListModel) null);
				lbox.setModel(lmodel);

			}
		}
	}

	protected TransferHandler getTransferHandler()
	{
		return transferHandler;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.fenleno.view.misc.DataTransferProvider#exportData(org.zkoss.zk.ui.Component)
	 */
	@Override
	public Object exportData(final Component component)
	{
		// If the dragged row is selected, every selected row is exported as a list; otherwise just
		// the dragged row is exported.
		final Listitem item = (Listitem) component;
		final Listbox listbox = item.getListbox();
		final Set selected = listbox.getSelectedItems();
		if (selected != null && selected.contains(item))
		{
			final List list = new ArrayList();
			for (final Iterator it = selected.iterator(); it.hasNext();)
			{
				list.add(it.next());
			}
			return list;
		}
		return item;
	}

	private Listbox getListbox()
	{
		// The Div built by createEditorComponent holds the listbox as its first child, and row
		// popups are added after it.
		final Div div = (Div) getEditorComponent();
		return (Listbox) div.getChildren().iterator().next();
	}

}
