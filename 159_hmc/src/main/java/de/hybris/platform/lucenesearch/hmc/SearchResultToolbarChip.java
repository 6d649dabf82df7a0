/*
 * Header toolbar for the search result list, holding a toggle chip, a text label and a page-size
 * selector, all created in initialize(). Selector choices come from the hmc.result.ranges setting,
 * with DEFAULT_PAGE_ITEMS put first when missing, and the selector is always preset to that
 * default. Both setters initialize the toolbar on demand, so calls from the list chip work even
 * before the toolbar was initialized.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.AbstractSelectToolbarActionChip;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.StringSelectToolbarActionChip;
import de.hybris.platform.hmc.TextLabelToolbarActionChip;
import de.hybris.platform.hmc.generic.GenericItemSearchListChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class SearchResultToolbarChip extends AbstractToolbarChip
{

	//default items per page
	public static final String DEFAULT_PAGE_ITEMS = "5";

	private TextLabelToolbarActionChip headerLabelChip;
	private ToggleTooblbarActionChip headerToggleChip;

	public SearchResultToolbarChip(final DisplayState displayState, final GenericItemSearchListChip parent)
	{
		super(displayState, parent);
		setToolbarType(2);
	}

	/**
	 * @see de.hybris.platform.hmc.webchips.AbstractChip#initialize()
	 */
	@Override
	protected void initialize()
	{
		super.initialize();
		headerToggleChip = new ToggleTooblbarActionChip(getDisplayState(), this, "toggle", false);
		addCoreActionChip(headerToggleChip);
		headerLabelChip = new TextLabelToolbarActionChip(getDisplayState(), this, "");
		addCoreActionChip(headerLabelChip);
		final List items_pages = getItemsPerPageList();
		// With the built-in ranges 20,50,100,500,1000,* the "5" is missing, so the list becomes
		// 5,20,50,100,500,1000,*.
		if (!items_pages.contains(DEFAULT_PAGE_ITEMS))
		{
			items_pages.add(0, DEFAULT_PAGE_ITEMS);
		}
		final AbstractSelectToolbarActionChip select = new StringSelectToolbarActionChip(this, null, "itemsperpage",
				"setScrollAndSubmit();", items_pages)
		{
			@Override
			protected String getProposedUniqueName()
			{
				// The selector's name is the toolbar's own unique name followed by
				// "[itemsperpage]".
				return SearchResultToolbarChip.this.getProposedUniqueName() + "[" + "itemsperpage" + "]";
			}
		};
		select.setSelectedValue(DEFAULT_PAGE_ITEMS); // searches are always paged to the default page size
		select.setAlignment(2);
		addCoreActionChip(select);
	}

	protected static List getItemsPerPageList()
	{

		final List list = new ArrayList();
		final String itemsPerPage = Config.getString("hmc.result.ranges", "20,50,100,500,1000,*");
		// Splits on commas, spaces, tabs and form feeds, so "20, 50" yields "20" and "50". Empty
		// tokens are dropped, and "*" stays a plain string.
		final StringTokenizer tokenizer = new StringTokenizer(itemsPerPage, ", \t\f", false);
		while (tokenizer.hasMoreTokens())
		{
			final String token = tokenizer.nextToken();
			list.add(token);
		}
		return list;
	}


	public void setToggleChipExpanded(final boolean expanded)
	{
		// Without this guard headerToggleChip would still be null when the call comes before
		// initialize().
		if (!isInitialized())
		{
			initialize();
		}
		headerToggleChip.setExpanded(expanded);
	}

	public void setLabelChip(final String label, final Object[] arguments)
	{
		if (!isInitialized())
		{
			initialize();
		}
		headerLabelChip.setLabel(label, arguments);
	}

}
