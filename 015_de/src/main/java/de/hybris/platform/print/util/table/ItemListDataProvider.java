/*
 * Supplies one table axis with a fixed list of items, handed in under the "items" parameter. init
 * copies that list, so later changes to the caller's list do not reach the axis. getSize and
 * getDataAt read the copy and give 0 and null before init. getParameters describes the one
 * parameter by the code of an item collection type, which is looked up by a fixed code and created
 * if absent.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.JaloDuplicateCodeException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ItemListDataProvider implements AxisDataProvider
{

	private List<Item> data;
	private List<ParameterDescriptor> params;
	/**
	 * This is the code of the collection type declared as the items parameter's type.
	 */
	private static final String ITEMCOLL_CODE = "ItemListProviderItemSet";

	/**
	 * ParameterDescriptor Map keys
	 */
	public class Param
	{
		public static final String ITEMS = "items";
	}

	@Override
	public Object getDataAt(final int index)
	{
		// Indexes at or past the end give null instead of throwing; with 3 items, getDataAt(3) is
		// null.
		return data != null && index < data.size() ? data.get(index) : null;
	}

	@Override
	public Class getDataType()
	{
		return Item.class;
	}

	@Override
	public String getDisplayName()
	{
		return Localization.getLocalizedString("print.axisdataprovider.itemlistdataprovider");
	}

	@Override
	public List<ParameterDescriptor> getParameters()
	{
		// The descriptor list is built on first call and cached, so the type lookup runs once per
		// instance and callers share the same list.
		if (params == null)
		{
			params = new ArrayList<ParameterDescriptor>(1);
			params
					.add(new ParameterDescriptor(Param.ITEMS, "print.itemlistdataprovider.param.items",
							getItemCollectionType().getCode()));
		}
		return params;
	}

	@Override
	public int getSize()
	{
		return data == null ? 0 : data.size();
	}

	@Override
	public void init(final TableBlock table, final AxisEntry axis, final Map<String, Object> params)
	{
		// The stored value must be a List or the cast fails. A missing key gives an empty axis
		// instead of null data.
		final List<Item> items = (List<Item>) params.get(Param.ITEMS);

		this.data = items == null ? new ArrayList<Item>() : new ArrayList<Item>(items);
	}

	/**
	 * Returns the item collection type, creating it if it does not exist yet.
	 */
	private CollectionType getItemCollectionType()
	{
		CollectionType ict = null;

		try
		{
			// The cast assumes that whatever type is registered under this code is a collection
			// type.
			ict = (CollectionType) TypeManager.getInstance().getType(ITEMCOLL_CODE);
		}
		catch (final JaloItemNotFoundException e)
		{
			try
			{
				// When the lookup finds nothing, the collection type is created under the same
				// code with Item's composed type as element type.
				ict = TypeManager.getInstance().createCollectionType(ITEMCOLL_CODE,
						TypeManager.getInstance().getComposedType(Item.class), 1);
			}
			catch (final JaloDuplicateCodeException e1)
			{
				// The checked duplicate-code exception is wrapped unchecked, so getParameters
				// declares nothing.
				throw new JaloSystemException(e1);
			}
		}

		return ict;
	}

}
