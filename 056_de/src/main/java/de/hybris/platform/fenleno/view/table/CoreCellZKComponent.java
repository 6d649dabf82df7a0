package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.table.CellDataResolver;
import de.hybris.platform.print.util.table.ParameterDescriptor;
import de.hybris.platform.fenleno.view.misc.DataTransferAcceptor;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.util.localization.Localization;

import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zul.Image;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Row;

/**
 * A cell componenent for usual table cells. This cell has a context menu with the following entries:
 * <ul>
 * <li>Add row</li>
 * <li>Delete row</li>
 * <li>Add Column</li>
 * <li>Delete Column</li>
 * </ul>
 * 
 */
public class CoreCellZKComponent extends TableGridCellZKComponent implements DataTransferAcceptor
{


	private final static Logger LOG = Logger.getLogger(CoreCellZKComponent.class);
	private final TableBlockModel table;
	private final CellEntryModel cellEntry;

	/**
	 * Creates a core cell component for a certain cell entry.
	 * 
	 * @param parent
	 *           row parent component, may be <code>null</code>
	 * @param table
	 *           the corresponding table for the cell, must not be <code>null</code>
	 * @param cellEntry
	 *           the cell entry for the cell, must not be <code>null</code>
	 */
	public CoreCellZKComponent(final Row parent, final TableBlockModel table, final CellEntryModel cellEntry)
	{
		super(parent);
		this.table = table;
		this.cellEntry = cellEntry;
		// init() must run after both fields are assigned, because it reads cellEntry and table.
		init();
	}

	public CellEntryModel getCellEntry()
	{
		return cellEntry;
	}

	/**
	 * Initialises the cell component. This will setup event listeners and other configuration options.
	 */
	protected void init()
	{
		// getLocation reads this "ref" attribute back from the drop target, so it must hold the
		// cell entry.
		setAttribute("ref", cellEntry);
		setContext(createCellPopup().getId());
		// A null lock flag counts as unlocked.
		final boolean isLocked = cellEntry.getLocked() != null && cellEntry.getLocked().booleanValue();
		final boolean hasDroppableParameter = hasDroppableParameter();
		// The cell accepts drops only when it is unlocked and its resolver declares a droppable
		// "Item" parameter. The onDrop listener below is registered either way, but ZK delivers
		// drops only to droppable components.
		if (!isLocked && hasDroppableParameter)
		{
			setDroppable("dragTypedObject");
		}
		addEventListener("onDrop", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				PrintTableController.getInstance().getTransferHandler().performDrop((DropEvent) event);
			}
		});

		addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				handleClick((MouseEvent) event);
			}
		});
		setStyle(selected);
	}

	private boolean hasDroppableParameter()
	{
		// With no resolver class there is nothing to drop into, so the result is false. The
		// resolver is instantiated only to read its parameter descriptors.
		final Class resolverClass = TableUITools.getCellEntryService().getDataResolverClass(table, cellEntry);
		if (resolverClass != null)
		{
			final CellDataResolver resolver = PrintTools.instantiateCellDataResolver(resolverClass);
			final List<ParameterDescriptor> pds = resolver.getParameters();
			final ParameterDescriptor droppableParam = TableUITools.getFirstDroppableParameter(pds, "Item");
			if (droppableParam != null)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	protected void setStyle(final boolean selected)
	{
		String sclass = "tablecell_core";
		// The "_loc" suffix follows whether the table has a template, not the cell's own lock. For
		// example, a templated, selected cell gets "tablecell_core_loc_selected". A null table
		// counts as not templated.
		final boolean locked = table != null && TableUITools.getTableService().hasTemplate(table);
		if (locked)
		{
			sclass += "_loc";
		}
		if (selected)
		{
			sclass += "_selected";
		}
		setSclass(sclass);
	}


	/**
	 * Sets the given string as current value for the cell.
	 * 
	 */
	@Override
	public void setValue(final String value)
	{
		// Null or empty values, including a null computed value, show the localized placeholder
		// with the empty-label style.
		if (value == null || value.length() == 0)
		{
			super.setValue(Localization.getLocalizedString("table_cell_empty"));
			label.setSclass("tablecell_label_empty");
		}
		else
		{
			super.setValue(value);
			label.setSclass("tablecell_label");
		}
	}

	/**
	 * Creates the context menu for the core cell. Choices are provided to add a row or column to the table or to delete
	 * the corresponding row or column.
	 * 
	 * @return the menu popup list.
	 */
	protected Menupopup createCellPopup()
	{
		final Menupopup popup = new Menupopup();

		// The popup is attached to this cell so that the context id set by the caller refers to a
		// component in the page.
		popup.setParent(this);
		popup.addEventListener("onOpen", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				//	just to be sure that popups don't stack up
				TableUITools.removeAllChildren(popup);
				// Entries are rebuilt on every open, so enabled states reflect the current
				// template and axis ownership.
				createCellPopupEntries(popup);
			}
		});
		return popup;
	}



	/**
	 * Creates the menu items in the popup menu. Choices are provided to add a row or column to the table or to delete the
	 * corresponding row or column.
	 * 
	 * @param popup
	 *           a <code>Menupopup</code> instance where the items are added.
	 */
	protected void createCellPopupEntries(final Menupopup popup)
	{
		if ((cellEntry != null) && (table != null))
		{
			// Adding rows or columns is enabled only when the table has no template. Deleting is
			// enabled only for a row or column the table owns.
			final boolean hasTemplate = TableUITools.getTableService().hasTemplate(table);
			final boolean isOwnColumn = TableUITools.getTableService().isOwnAxis(table, cellEntry.getColumn());
			final boolean isOwnRow = TableUITools.getTableService().isOwnAxis(table, cellEntry.getRow());
			TableUITools.createMenuitem(popup, Localization.getLocalizedString("table_menu_addrow"),
					"/fenleno/images/toolbar_table_add_row.gif", cellEntry, !hasTemplate, new EventListener()
					{
						@Override
						public void onEvent(final Event event) throws Exception
						{
							final Menuitem menuitem = (Menuitem) event.getTarget();
							// The cell entry is taken from the menu item's "ref" attribute, not
							// from the enclosing field.
							final CellEntryModel cellEntry = (CellEntryModel) menuitem.getAttribute("ref");
							PrintTableController.getInstance().addRowAt(cellEntry.getRow());
						}
					});
			TableUITools.createMenuitem(popup, Localization.getLocalizedString("table_menu_deleterow"),
					"/fenleno/images/toolbar_table_delete_row.gif", cellEntry, isOwnRow, new EventListener()
					{
						@Override
						public void onEvent(final Event event) throws Exception
						{
							final Menuitem menuitem = (Menuitem) event.getTarget();
							final CellEntryModel cellEntry = (CellEntryModel) menuitem.getAttribute("ref");
							PrintTableController.getInstance().deleteRow(cellEntry.getRow());
						}
					});
			TableUITools.createMenuitem(popup, Localization.getLocalizedString("table_menu_addcolumn"),
					"/fenleno/images/toolbar_table_add_column.gif", cellEntry, !hasTemplate, new EventListener()
					{
						@Override
						public void onEvent(final Event event) throws Exception
						{
							final Menuitem menuitem = (Menuitem) event.getTarget();
							final CellEntryModel cellEntry = (CellEntryModel) menuitem.getAttribute("ref");
							PrintTableController.getInstance().addColumnAt(cellEntry.getColumn());
						}
					});
			TableUITools.createMenuitem(popup, Localization.getLocalizedString("table_menu_deletecolumn"),
					"/fenleno/images/toolbar_table_delete_column.gif", cellEntry, isOwnColumn, new EventListener()
					{
						@Override
						public void onEvent(final Event event) throws Exception
						{
							final Menuitem menuitem = (Menuitem) event.getTarget();
							final CellEntryModel cellEntry = (CellEntryModel) menuitem.getAttribute("ref");
							PrintTableController.getInstance().deleteColumn(cellEntry.getColumn());
						}
					});
		}
	}

	/**
	 * Updates the display of a cell according to the corresponding cell model content.
	 */
	@Override
	protected void update()
	{
		// "?" is shown when there is no cell entry.
		String value = "?";
		if (cellEntry != null)
		{
			value = getValue();
		}
		setValue(value);
		super.render();
		// Every update creates and attaches a new popup and points the context at it.
		setContext(createCellPopup().getId());
		// The sort icon appears only when doSort is TRUE. A null vertical or ascending flag counts
		// as false, which gives the horizontal descending icon.
		if (TableUITools.getCellEntryService().getDoSort(cellEntry) != null
				&& TableUITools.getCellEntryService().getDoSort(cellEntry).booleanValue())
		{
			final boolean vertical = TableUITools.getCellEntryService().getSortVertically(cellEntry) != null
					&& TableUITools.getCellEntryService().getSortVertically(cellEntry).booleanValue();
			final boolean asc = TableUITools.getCellEntryService().getSortAscending(cellEntry) != null
					&& TableUITools.getCellEntryService().getSortAscending(cellEntry).booleanValue();
			final String imageURL;
			if (vertical)
			{
				if (asc)
				{
					imageURL = "/fenleno/images/table_sort_vert_asc.gif";
				}
				else
				{
					imageURL = "/fenleno/images/table_sort_vert_desc.gif";
				}
			}
			else
			{
				if (asc)
				{
					imageURL = "/fenleno/images/table_sort_hor_asc.gif";
				}
				else
				{
					imageURL = "/fenleno/images/table_sort_hor_desc.gif";
				}
			}
			// The icon is added as a child after render(), so it sits beside the label.
			final Image image = new Image(imageURL);
			image.setParent(this);
		}
	}

	/**
	 * Get the current value of the cell displayed. It is either the computed cell value, an empty string if the cell
	 * has a <code>CellDataResolver</code> whose value cannot be computed, or the plain cell text.
	 * 
	 * @return the cell value as <code>String</code>.
	 */
	@Override
	public String getValue()
	{
		final Class resolverClass = TableUITools.getCellEntryService().getDataResolverClass(table, cellEntry);
		if (TableUITools.getTableService().cellValueCanBeComputed(table, cellEntry))
		{
			try
			{
				// A null result returns null, which setValue turns into the empty placeholder.
				// Exceptions are logged and shown as an error string instead of being thrown.
				final Object value = TableUITools.getTableService().computeCellValue(table, cellEntry, 0, 0);
				return (value != null) ? value.toString() : null;
			}
			catch (final Exception e)
			{
				LOG.warn(e.getMessage(), e);
				return PrintTools.getErrorAsValueString(e);
			}
		}
		else
		{
			// has a data resolver
			if (resolverClass != null)
			{
				// A resolver whose value cannot be computed yields an empty string, which is
				// displayed as the empty placeholder.
				return "";
			}
			else
			{
				// no resolver class => string
				return cellEntry.getCellText();
			}
		}
	}

	@Override
	public DataTransferLocation getLocation(final Component targetComponent)
	{
		// The target is cast to CoreCellZKComponent, so only core cells may be passed here.
		return new PrintTableController.CoreCellDropLocation(targetComponent.getAttribute("ref"),
				(CoreCellZKComponent) targetComponent);

	}
}
