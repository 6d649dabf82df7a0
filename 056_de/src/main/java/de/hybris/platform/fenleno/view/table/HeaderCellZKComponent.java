/*
 * Renders one header cell of a print table grid for a single row or column axis entry, and wires
 * it into drag-and-drop and a context menu. The constructor stores the table and entry, then runs
 * init. init picks a column or row popup, exposes the entry as the cell's "ref" attribute, and
 * sets drag and drop types from whether the table has a template and whether the entry is locked.
 * exportData and getLocation read that same "ref" attribute. update computes the header text
 * through the table and axis entry services, shortening multi-value headers to fit 32 characters.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.print.model.table.AxisEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.table.AxisDataProvider;
import de.hybris.platform.print.util.table.ParameterDescriptor;
import de.hybris.platform.fenleno.view.misc.DataTransferAcceptor;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.fenleno.view.misc.DataTransferProvider;
import de.hybris.platform.util.localization.Localization;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zul.Label;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Row;

/**
 * Repräsentiert Headerzelle, im zweidimensionalen Feld, des TableGroups. Enthält per Konfiguration Daten der
 * TableGroup-Axis.
 */
public class HeaderCellZKComponent extends TableGridCellZKComponent implements DataTransferProvider,
		DataTransferAcceptor
{
	private static final Logger LOG = Logger.getLogger(HeaderCellZKComponent.class);

	/**
	 * Table this cell belongs to; init, the popup builders and the label computation pass it to
	 * the table services together with axisEntry.
	 */
	private final TableBlockModel table;
	private final AxisEntryModel axisEntry;


	/**
	 * Constructor
	 * 
	 * @param parent
	 *           : Parent-Component of the cell.
	 * @param table
	 *           : The table the cell belongs to.
	 * @param axisEntry
	 *           :The axisentry the cell contains.
	 */
	public HeaderCellZKComponent(final Row parent, final TableBlockModel table, final AxisEntryModel axisEntry)
	{
		super(parent);
		this.table = table;
		this.axisEntry = axisEntry;
		// Runs only after both fields are assigned, because init and the popup it builds read
		// table and axisEntry.
		init();
	}

	/**
	 * Getter
	 * 
	 * @return AxisEntry
	 */
	public AxisEntryModel getAxisEntry()
	{
		return this.axisEntry;
	}


	/**
	 * Initialization of the cell.
	 */
	protected void init()
	{
		// Builds the popup as a child of this cell and uses its id as the context-menu reference,
		// so a right click opens the column or row menu that matches the entry type.
		setContext((isColumn() ? createColumnPopup() : createRowPopup()).getId());
		// exportData and getLocation read the entry back from this attribute when the cell is
		// dragged or dropped onto.
		setAttribute("ref", this.axisEntry);

		final boolean hasTemplate = TableUITools.getTableService().hasTemplate(this.table);
		// A null locked flag counts as unlocked.
		final boolean isLocked = (this.axisEntry.getLocked() != null && this.axisEntry.getLocked().booleanValue());


		// Only cells of tables without a template can be dragged.
		if (!hasTemplate)
		{
			setDraggable(isColumn() ? "columnhead" : "rowhead");
		}

		// The accepted drop types are built up as a comma list: a column with no template that is
		// unlocked gives "columnhead,dragTypedObject", a template table that is unlocked gives
		// "dragTypedObject", and a template table that is locked leaves the empty string.
		String droppable = "";
		if (!hasTemplate)
		{
			droppable = droppable + (isColumn() ? "columnhead" : "rowhead");
		}
		if (!isLocked)
		{
			if (droppable.length() > 0)
			{
				droppable = droppable + ",";
			}
			droppable = droppable + "dragTypedObject";
		}
		setDroppable(droppable);

		// The drop event is forwarded to the controller's transfer handler rather than processed
		// by the cell.
		addEventListener("onDrop", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				PrintTableController.getInstance().getTransferHandler().performDrop((DropEvent) event);
			}
		});

		// Clicks are passed to the inherited handleClick.
		addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				HeaderCellZKComponent.this.handleClick((MouseEvent) event);
			}
		});
		// Applies the initial CSS class using the selection flag inherited from the parent class.
		setStyle(selected);
	}

	/**
	 * Returns true if the underlying axisEntry is a ColumnEntryModel.
	 * 
	 * @return true or false
	 */
	protected boolean isColumn()
	{
		return isColumn(this.axisEntry);
	}

	/**
	 * Returns true if the underlying axisEntry is a ColumnEntryModel.
	 * 
	 * @return true or false
	 */
	protected boolean isColumn(final AxisEntryModel axisEntry)
	{
		return axisEntry instanceof ColumnEntryModel;
	}

	/**
	 * Sets the style of the cell
	 */
	@Override
	protected void setStyle(final boolean selected)
	{
		String sclass = isColumn() ? "tablecell_column" : "tablecell_row";
		// The class is composed in a fixed order: base name, then "_loc" if locked, then
		// "_selected", so a locked selected row gives "tablecell_row_loc_selected".
		final boolean locked = (this.axisEntry != null && this.axisEntry.getLocked() != null && this.axisEntry.getLocked()
				.booleanValue());
		if (locked)
		{
			sclass = sclass + "_loc";
		}
		if (selected)
		{
			sclass = sclass + "_selected";
		}
		setSclass(sclass);
	}

	/**
	 * Sets style of the cell label leaving the style of the cell itself alone.
	 */
	@Override
	protected Label createLabel()
	{
		final Label label = super.createLabel();
		// Header labels get their own style class, while the cell's class is left to setStyle.
		label.setSclass("tablecell_label_header");
		return label;
	}

	/**
	 * creates contextmenu
	 * 
	 * @return menupopup with items.
	 */
	protected Menupopup createColumnPopup()
	{
		final Menupopup popup = new Menupopup();
		popup.setParent(this);
		popup.addEventListener("onOpen", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				// Entries are rebuilt on every open, so their enabled state reflects the table's
				// current template and ownership status rather than the state when the cell was
				// built.
				TableUITools.removeAllChildren(popup);
				createColumnPopupEntries(popup);
			}
		});
		return popup;
	}

	/**
	 * Creates the entries of the context menu.
	 * 
	 * @param popup
	 *           : The parent of the menu entries.
	 */
	protected void createColumnPopupEntries(final Menupopup popup)
	{
		// Adding a column is enabled only when the table has no template; deleting is enabled only
		// when the table service reports the axis as the table's own.
		final boolean hasTemplate = TableUITools.getTableService().hasTemplate(this.table);
		final boolean isOwn = TableUITools.getTableService().isOwnAxis(this.table, this.axisEntry);

		TableUITools.createMenuitem(popup, Localization.getLocalizedString("table_menu_addcolumn"),
				"/fenleno/images/toolbar_table_add_column.gif", this.axisEntry, !hasTemplate,
				new EventListener()
				{
					@Override
					public void onEvent(final Event event)
					{
						final Menuitem menuitem = (Menuitem) event.getTarget();
						// The clicked item's ref attribute is cast to ColumnEntryModel; in this
						// class the column popup is only created for column cells.
						final ColumnEntryModel columnEntry = (ColumnEntryModel) menuitem.getAttribute("ref");
						PrintTableController.getInstance().addColumnAt(columnEntry);
					}
				});

		TableUITools.createMenuitem(popup, Localization.getLocalizedString("table_menu_deletecolumn"),
				"/fenleno/images/toolbar_table_delete_column.gif", this.axisEntry, isOwn,
				new EventListener()
				{
					@Override
					public void onEvent(final Event event)
					{
						final Menuitem menuitem = (Menuitem) event.getTarget();
						final ColumnEntryModel columnEntry = (ColumnEntryModel) menuitem.getAttribute("ref");
						PrintTableController.getInstance().deleteColumn(columnEntry);
					}
				});
	}

	/**
	 * creates contextmenu
	 * 
	 * @return menupopup with items.
	 */
	protected Menupopup createRowPopup()
	{
		final Menupopup popup = new Menupopup();
		popup.setParent(this);
		popup.addEventListener("onOpen", new EventListener()
		{

			@Override
			public void onEvent(final Event event)
			{
				TableUITools.removeAllChildren(popup);
				createRowPopupEntries(popup);
			}
		});
		return popup;
	}

	/**
	 * Creates the entries of the context menu.
	 * 
	 * @param popup
	 *           : The parent of the menu entries.
	 */
	protected void createRowPopupEntries(final Menupopup popup)
	{
		// Same enablement rules as the column menu: adding needs no template, deleting needs an
		// own axis.
		final boolean hasTemplate = TableUITools.getTableService().hasTemplate(this.table);
		final boolean isOwn = TableUITools.getTableService().isOwnAxis(this.table, this.axisEntry);

		TableUITools.createMenuitem(popup, Localization.getLocalizedString("table_menu_addrow"),
				"/fenleno/images/toolbar_table_add_row.gif", this.axisEntry, !hasTemplate,
				new EventListener()
				{
					@Override
					public void onEvent(final Event event)
					{
						final Menuitem menuitem = (Menuitem) event.getTarget();
						final RowEntryModel rowEntry = (RowEntryModel) menuitem.getAttribute("ref");
						PrintTableController.getInstance().addRowAt(rowEntry);
					}
				});

		TableUITools.createMenuitem(popup, Localization.getLocalizedString("table_menu_deleterow"),
				"/fenleno/images/toolbar_table_delete_row.gif", this.axisEntry, isOwn,
				new EventListener()
				{
					@Override
					public void onEvent(final Event event)
					{
						final Menuitem menuitem = (Menuitem) event.getTarget();
						final RowEntryModel rowEntry = (RowEntryModel) menuitem.getAttribute("ref");
						PrintTableController.getInstance().deleteRow(rowEntry);
					}
				});
	}

	/**
	 * Updates the content of the cell, sets the label.
	 */
	@Override
	public void update()
	{
		setValue(getHeaderLabelValue());
	}

	/**
	 * Cuts and formats the value of a label.
	 * 
	 * @return header label value as String
	 */
	protected String getHeaderLabelValue()
	{
		// Without a data provider class, the header shows the localized no-data text.
		final Class providerClass = TableUITools.getAxisEntryService().getDataProviderClass(this.table, this.axisEntry);
		int dataSize = 0;

		String value;
		if (providerClass != null)
		{
			// There are two paths: computable axis data is computed and its first element shown;
			// otherwise the provider's first declared parameter is looked up in the stored
			// provider params and its value shown.
			if (TableUITools.getTableService().axisDataCanBeComputed(this.table, this.axisEntry))
			{
				try
				{
					final List data = TableUITools.getTableService().computeAxisData(this.table, this.axisEntry);
					dataSize = data != null ? data.size() : 0;
					if (dataSize > 0)
					{
						value = TableUITools.dataToString(data.get(0));
					}
					else
					{
						value = Localization.getLocalizedString("table_header_nodata");
					}
				}
				catch (Exception e)
				{
					// Any exception during computation is logged and its error string becomes the
					// label, so the header still renders.
					LOG.warn(e.getMessage(), e);
					value = PrintTools.getErrorAsValueString(e);
				}
			}
			else
			{
				final AxisDataProvider provider = PrintTools.instantiateAxisDataProvider(providerClass);
				final List<ParameterDescriptor> paramList = provider.getParameters();
				if ((paramList != null) && (!paramList.isEmpty()))
				{
					final ParameterDescriptor pd = paramList.get(0);
					final Map<String, Object> params = TableUITools.getAxisEntryService().getDataProviderParams(this.table,
							this.axisEntry);
					// A missing params map yields null data, which then goes through dataToString
					// in the non-collection branch.
					final Object data = params != null ? params.get(pd.getQualifier()) : null;
					// Only a non-empty collection sets dataSize here; a single non-collection
					// value leaves it at 0, so it never gets a count suffix.
					if ((data instanceof Collection))
					{
						if (((Collection) data).size() > 0)
						{
							dataSize = ((Collection) data).size();
							value = TableUITools.dataToString(((Collection) data).iterator().next());
						}
						else
						{
							value = Localization.getLocalizedString("table_header_nodata");
						}
					}
					else
					{
						value = TableUITools.dataToString(data);
					}
				}
				else
				{
					value = Localization.getLocalizedString("table_header_nodata");
				}
			}
			// Multi-value headers get a count suffix and are kept to 32 characters. With 5 values
			// the suffix "... (5)" has 7 characters, so a 30-character first value (30 + 7 > 32)
			// is cut to 25 characters and the result is exactly 32 long.
			if (dataSize > 1)
			{
				final String suffix = "... (" + dataSize + ")";
				if ((value != null) && (value.length() + suffix.length() > 32) && (suffix.length() < 32))
				{
					value = value.substring(0, 32 - suffix.length());
				}
				value = value + suffix;
			}
		}
		else
		{
			value = Localization.getLocalizedString("table_header_nodata");
		}
		return value;
	}

	/**
	 * Exports data when dragged.
	 */
	@Override
	public Object exportData(final Component component)
	{
		// Returns the ref attribute of the dragged component, which for a header cell is the axis
		// entry set in init.
		return component.getAttribute("ref");
	}

	/**
	 * Creates a HeaderCellDropLocation for the component in case of a drop.
	 */
	@Override
	public DataTransferLocation getLocation(final Component targetComponent)
	{
		// Casts the target to HeaderCellZKComponent, so the drop target must be a header cell; the
		// location carries that cell's axis entry and the cell itself.
		return new PrintTableController.HeaderCellDropLocation(targetComponent.getAttribute("ref"),
				(HeaderCellZKComponent) targetComponent);
	}
}
