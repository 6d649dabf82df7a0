/*
 * Renders the placeholder header cell that stands for a new column or a new row at the edge of the
 * table grid. Its context menu offers adding a column or row through the PrintTableController
 * singleton. Items dropped on the cell go to that controller's transfer handler.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;
import de.hybris.platform.util.localization.Localization;

import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Label;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Row;

public class NewAxisCellZKComponent extends TableGridCellZKComponent
{
	private final TableBlockModel table;
	private final boolean column;


	public NewAxisCellZKComponent(final Row parent, final TableBlockModel table, final boolean isColumn)
	{
		super(parent);
		this.table = table;
		this.column = isColumn;
		// Runs after table and column are set, because init and the popups it builds read both
		// fields.
		init();
	}

	protected void init()
	{
		// Only the chosen popup is created and attached as a child; setContext links it by id as
		// this cell's context menu.
		setContext(isColumn() ? createColumnPopup().getId() : createRowPopup().getId());
		// Dropping is enabled only for a non-null table that has no template.
		if (table != null && !TableUITools.getTableService().hasTemplate(table))
		{
			TransferHandler.enableDrop(this, "dragTypedObject", PrintTableController.getInstance());
		}

		addEventListener("onDrop", new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception // NOSONAR
			{
				PrintTableController.getInstance().getTransferHandler().performDrop((DropEvent) event);
			}
		});

		// This call is required. The superclass constructor calls setStyle before column is
		// assigned, while isColumn() is still false, so the row class is applied first; this call
		// applies the right one.
		setStyle(selected);
	}

	public boolean isColumn()
	{
		return column;
	}

	@Override
	protected void setStyle(final boolean selected)
	{
		setSclass(isColumn() ? "newcolumncell_header" : "newrowcell_header");
	}

	@Override
	protected Label createLabel()
	{
		final Label label = super.createLabel();
		label.setPre(true);
		label.setSclass("tablecell_label_newaxis");
		return label;
	}

	@Override
	protected void update()
	{
		setValue(Localization.getLocalizedString(isColumn() ? "table_label_newcolumn" : "table_label_newrow"));
	}

	protected Menupopup createColumnPopup()
	{
		final Menupopup popup = new Menupopup();
		popup.setParent(this);

		popup.addEventListener("onOpen", new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception // NOSONAR
			{
				// Entries are rebuilt on every open, so the template check reflects the table's
				// state at that moment.
				TableUITools.removeAllChildren(popup);
				createColumnPopupEntries(popup);
			}
		});

		return popup;
	}

	protected void createColumnPopupEntries(final Menupopup popup)
	{
		final boolean hasTemplate = TableUITools.getTableService().hasTemplate(table);
		TableUITools.createMenuitem(popup, Localization.getLocalizedString("table_menu_addcolumn"),
				"../images/toolbar_table_add_column.gif", null, !hasTemplate, new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception // NOSONAR
			{
				PrintTableController.getInstance().addColumnAt(null);
			}
		});

	}

	protected Menupopup createRowPopup()
	{
		final Menupopup popup = new Menupopup();
		popup.setParent(this);

		popup.addEventListener("onOpen", new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception // NOSONAR
			{
				TableUITools.removeAllChildren(popup);
				createRowPopupEntries(popup);
			}
		});

		return popup;
	}

	protected void createRowPopupEntries(final Menupopup popup)
	{
		final boolean hasTemplate = TableUITools.getTableService().hasTemplate(table);
		TableUITools.createMenuitem(popup, Localization.getLocalizedString("table_menu_addrow"),
				"../images/toolbar_table_add_row.gif", null, !hasTemplate, new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception // NOSONAR
			{
				PrintTableController.getInstance().addRowAt(null);
			}
		});
	}

}
