/*
 * Supplies the products of one category as the elements of a table axis. init must run first: it
 * reads the category from the parameter map and fills the list that getSize and getDataAt read.
 * Before init, both behave as for an empty list. getParameters describes the single category
 * parameter.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A AxisDataProvider that provides products of a category.
 * 
 */
public class CategoryProductDataProvider implements AxisDataProvider
{

	private List<Item> data;
	private List<ParameterDescriptor> params;

	/**
	 * Names of the parameters that can be configured
	 * 
	 */
	public class Param
	{
		public final static String CATEGORY = "category";
	}

	@Override
	public Object getDataAt(final int idx)
	{
		// Indexes at or past the end give null; with three products, index 3 returns null.
		return (data != null && idx < data.size()) ? data.get(idx) : null;
	}

	@Override
	public Class getDataType()
	{
		return Item.class;
	}

	@Override
	public String getDisplayName()
	{
		return Localization.getLocalizedString("print.axisdataprovider.categoryproduct");
	}

	@Override
	public List<ParameterDescriptor> getParameters()
	{
		if (params == null)
		{
			// Built on the first call and cached, so later calls return the same list.
			params = new ArrayList(1);
			params.add(new ParameterDescriptor(Param.CATEGORY, "print.categoryproductdataprovider.param.category", "Category"));
		}
		return params;
	}

	@Override
	public int getSize()
	{
		return (data == null) ? 0 : data.size();
	}

	@Override
	public void init(final TableBlock table, final AxisEntry axis, final Map<String, Object> params)
	{
		// The cast means the parameter must be a Category or absent; an absent category gives an
		// empty list rather than a null one.
		final Category category = (Category) params.get(Param.CATEGORY);
		if (category == null)
		{
			data = new ArrayList(); // empty table if no category is set
		}
		else
		{
			// Copies the products into a list the provider owns, so index access sees one fixed
			// order.
			data = new ArrayList(category.getProducts());
		}
	}
}
