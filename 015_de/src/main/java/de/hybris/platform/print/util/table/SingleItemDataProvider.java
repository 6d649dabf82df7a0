/*
 * Exposes one Item as an axis data source of size one. init takes the item from the parameter map
 * under the key that getParameters advertises, and getDataAt then returns it at index 0.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleItemDataProvider implements AxisDataProvider
{
	public class Param
	{
		public static final String ITEM = "item";
	}

	private Item data;
	private List<ParameterDescriptor> params;

	@Override
	public Object getDataAt(final int index)
	{
		// Every other index gives null, negative ones included.
		return index == 0 ? data : null;
	}

	@Override
	public Class getDataType()
	{
		// Falls back to Item.class while no item has been set.
		return data == null ? Item.class : data.getClass();
	}

	@Override
	public String getDisplayName()
	{
		return Localization.getLocalizedString("print.axisdataprovider.singleitemdataprovider");
	}

	@Override
	public List<ParameterDescriptor> getParameters()
	{
		// The list is built on the first call, and later calls return that same list.
		if (this.params == null)
		{
			this.params = new ArrayList<ParameterDescriptor>(1);
			this.params.add(new ParameterDescriptor(Param.ITEM, "print.singleitemdataprovider.param.item", "Item"));
		}
		return this.params;
	}

	@Override
	public int getSize()
	{
		return 1;
	}

	@Override
	public void init(final TableBlock table, final AxisEntry axis, final Map<String, Object> params)
	{
		// A missing key leaves data null, and a value that is not an Item makes the cast throw
		// ClassCastException.
		this.data = (Item) params.get(Param.ITEM);
	}
}
