/*
 * Supplies a read-only list-view column that shows how many placements each row's page has.
 * getColumnDescriptor builds its descriptor from the configuration flags on the first call and
 * then keeps returning that cached instance, so flag changes made afterwards do not reach it.
 * getCellRenderer installs the inner renderer the first time it is asked. That renderer takes the
 * row's typed object, treats the wrapped object as a PageModel and appends a Label holding the
 * size of its placements list.
 */
package de.hybris.platform.fenleno.services.config;

import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.listview.TableModel;
import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.impl.DefaultCustomColumnConfiguration;
import de.hybris.platform.print.model.PageModel;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;

/**
 * custom column configuration showing the number of placements of a page
 */
public class PlacementsNumberColumn extends DefaultCustomColumnConfiguration
{
	private DefaultColumnDescriptor colDescr = null;


	/**
	 * Instantiates a new placements number column.
	 */
	public PlacementsNumberColumn()
	{
		// Only the no-argument constructor sets editable to false; the name-taking constructor
		// leaves editability at the inherited default.
		setEditable(false);
	}

	/**
	 * Instantiates a new placements number column.
	 * 
	 * @param name
	 *           the name
	 */
	public PlacementsNumberColumn(final String name)
	{
		this.name = name;
	}

	public DefaultColumnDescriptor getColumnDescriptor()
	{
		// The descriptor is built lazily, which lets the inherited flags be configured before it
		// copies them.
		if (colDescr == null)
		{
			colDescr = new DefaultColumnDescriptor(getName());
			colDescr.setEditable(isEditable());
			colDescr.setSelectable(isSelectable());
			colDescr.setSortable(isSortable());
			colDescr.setVisible(isVisible());
		}
		return colDescr;
	}

	public ValueHandler getValueHandler()
	{
		return null;
	}

	@Override
	public CellRenderer getCellRenderer()
	{
		// The renderer is created once and stored in the superclass, so later calls return the
		// same instance.
		if (super.getCellRenderer() == null)
		{
			super.setCellRenderer(new PlacementsNumberCustomCellRenderer());
		}
		return super.getCellRenderer();
	}

	/**
	 * PlacementsNumberCustomCellRenderer renderer itself based on Label
	 */
	private class PlacementsNumberCustomCellRenderer implements CellRenderer
	{

		@Override
		public void render(final TableModel model, final int colIndex, final int rowIndex, final Component parent)
		{
			final TypedObject item = (TypedObject) model.getListComponentModel().getValueAt(rowIndex);
			final PageModel page = (PageModel) item.getObject();

			// A row whose wrapped page is null shows 0. For example, a page with three placements
			// shows "3".
			int plecementsCount = 0;
			if (page != null)
			{
				plecementsCount = page.getPlacements().size();
			
			}

			parent.appendChild(new Label(Integer.toString(plecementsCount)));
		}


	}

}
