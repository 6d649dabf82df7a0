package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.util.table.ParameterDescriptor;
import de.hybris.platform.fenleno.view.misc.DataTransferAcceptor;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.util.localization.Localization;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zul.Label;
import org.zkoss.zul.Row;

/**
 * A UI component displaying an empty cell. This cell is used for table fillup and can serve to receive a new data
 * context for the table represented by it. It displays the table code and the current data context of the table's
 * first global data parameter.
 * 
 */
public class EmptyCellZKComponent extends TableGridCellZKComponent implements DataTransferAcceptor
{

	private final TableBlockModel table;

	/**
	 * Creates a empty cell component for the cell representing a certain table.
	 * 
	 * @param parent
	 *           row parent component, may be <code>null</code>
	 * @param table
	 *           the table model for the cell, may be <code>null</code>
	 */
	public EmptyCellZKComponent(final Row parent, final TableBlockModel table)
	{
		super(parent);
		this.table = table;
		init();
	}

	public TableBlockModel getTable()
	{
		return table;
	}

	protected void init()
	{
		// With a null table the cell gets no "ref", no listeners, no drop support and no style.
		if (table != null)
		{
			setAttribute("ref", table);
			// A null lock flag counts as unlocked. Unlike core cells, no resolver parameter is
			// required for dropping.
			final boolean isLocked = table.getLocked() != null && table.getLocked().booleanValue();
			if (!isLocked)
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
	}

	@Override
	protected void setStyle(final boolean selected)
	{
		String sclass = "emptycell";
		if (selected)
		{
			sclass += "_selected";
		}
		setSclass(sclass);
	}

	@Override
	protected Label createLabel()
	{
		final Label label = super.createLabel();
		// Pre-formatted output keeps the spacing of the composed header text.
		label.setPre(true);
		label.setSclass("tablecell_label_header");
		return label;
	}

	@Override
	protected void update()
	{
		setValue(getLabelValue(table));
	}

	/**
	 * Determines the value to be displayed for the given table. This is composed of the table code and, if the table
	 * has global data parameters, the content of the first of them.
	 * 
	 * @param table
	 *           the table model for the cell to be rendered, may be <code>null</code>
	 * @return the label display value for the cell as <code>String</code>.
	 */
	protected String getLabelValue(final TableBlockModel table)
	{
		// Example: code "T1" with the first global parameter bound to a list [a, b] gives "T1 - "
		// plus dataToString(a). An empty list appends the localized no-data text. Without global
		// parameters only the code is shown, and a null code becomes "".
		String value = table != null ? table.getCode() : null;
		if (value == null)
		{
			value = "";
		}
		if (table != null)
		{
			final List<ParameterDescriptor> paramList = TableUITools.getTableService().collectGlobalDataParams(table);
			if (paramList != null && !paramList.isEmpty())
			{
				value += " - ";
				final ParameterDescriptor pd = paramList.get(0);
				final Map<String, Object> params = TableUITools.getTableService().getDataParams(table);
				// A missing parameter map or key passes null on to dataToString.
				final Object data = (params != null) ? params.get(pd.getQualifier()) : null;
				if (data instanceof Collection)
				{
					if (((Collection) data).size() > 0)
					{
						value += TableUITools.dataToString(((Collection) data).iterator().next());
					}
					else
					{
						value += Localization.getLocalizedString("table_header_nodata");
					}
				}
				else
				{
					value += TableUITools.dataToString(data);
				}
			}
		}
		return value;
	}

	@Override
	public DataTransferLocation getLocation(final Component targetComponent)
	{
		// The target is cast to EmptyCellZKComponent, so only empty cells may be passed here.
		return new PrintTableController.TableCellDropLocation(targetComponent.getAttribute("ref"),
				(EmptyCellZKComponent) targetComponent);
	}
}
