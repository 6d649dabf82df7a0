/*
 * Supplies a table axis with the placements of one page, which is passed under the "page"
 * parameter. That parameter is declared with type code "Page" and global scope. init copies the
 * page's placements into a list, or uses an empty list when no page is given. Size and lookup read
 * that list and return 0 and null before init.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PagePlacementsProvider implements AxisDataProvider
{

	private List<Item> data;
	private List<ParameterDescriptor> params;

	/**
	 * ParameterDescriptor Map keys
	 */
	public class Param
	{
		/**
		 * This is the parameter key that init reads the page from.
		 */
		public static final String PAGE = "page";
	}

	@Override
	public Object getDataAt(final int index)
	{
		// Indexes at or past the end give null instead of throwing.
		return data != null && index < data.size() ? data.get(index) : null;
	}

	@Override
	public Class getDataType()
	{
		// Axis values are declared as placeholders, although the list holds them typed as items.
		return Placeholder.class;
	}

	@Override
	public String getDisplayName()
	{
		return Localization.getLocalizedString("print.axisdataprovider.pageplacements");
	}

	@Override
	public List<ParameterDescriptor> getParameters()
	{
		if (params == null)
		{
			params = new ArrayList<ParameterDescriptor>(1);
			params.add(new ParameterDescriptor(Param.PAGE, "print.pageplacementsdataprovider.param.page", "Page",
					ParameterDescriptor.Scope.GLOBAL));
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
		// The cast fails if something other than a Page is stored under the key.
		final Page page = (Page) params.get(Param.PAGE);

		if (page == null)
		{
			this.data = new ArrayList<Item>();
		}
		else
		{
			this.data = new ArrayList<Item>(page.getPlacements());
		}
	}

}
