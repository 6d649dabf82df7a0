/*
 * Sorts browser models so that widget browsers come first, in ascending sort order, and all other
 * browsers come after them, equal to one another; the comparator holds no state, so one shared
 * instance can serve every caller.
 */
package de.hybris.platform.cscockpit.utils.comparators;

import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cscockpit.widgets.models.impl.CsWidgetBrowserModel;

import java.io.Serializable;
import java.util.Comparator;


/**
 * Orders browsers by the sort order of the customer service perspective's widget browsers; other browsers come last.
 */
public class CsWidgetBrowserModelSortOrderComparator implements Comparator<BrowserModel>, Serializable
{
	public static final CsWidgetBrowserModelSortOrderComparator INSTANCE = new CsWidgetBrowserModelSortOrderComparator();

	@Override
	public int compare(final BrowserModel first, final BrowserModel second)
	{
		final boolean firstOrdered = first instanceof CsWidgetBrowserModel;
		final boolean secondOrdered = second instanceof CsWidgetBrowserModel;
		if (firstOrdered && secondOrdered)
		{
			return Integer.compare(((CsWidgetBrowserModel) first).getSortOrder(), ((CsWidgetBrowserModel) second).getSortOrder());
		}
		// Here at most one is a widget browser, so a widget browser in first place gives -1 and
		// sorts ahead.
		return Boolean.compare(secondOrdered, firstOrdered);
	}
}
