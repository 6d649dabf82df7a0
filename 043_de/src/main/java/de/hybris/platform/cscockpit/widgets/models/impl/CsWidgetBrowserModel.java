package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.session.ConfigurableBrowserModel;
import de.hybris.platform.cockpit.widgets.browsers.DefaultWidgetBrowserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A widget browser of the customer service perspective: its place among the perspective's browsers (the sort order
 * that the browser hot keys follow) and the order in which the hot keys move the focus through its widgets.
 */
public class CsWidgetBrowserModel extends DefaultWidgetBrowserModel implements ConfigurableBrowserModel
{
	private int sortOrder;
	private final List<String> widgetFocusOrder = new ArrayList<String>();

	public int getSortOrder()
	{
		return sortOrder;
	}

	public void setSortOrder(final int sortOrder)
	{
		this.sortOrder = sortOrder;
	}

	/**
	 * @return the codes of the widgets in the order that the focus moves through them
	 */
	public List<String> getWidgetFocusOrder()
	{
		return Collections.unmodifiableList(widgetFocusOrder);
	}

	public void setWidgetFocusOrder(final List<String> widgetFocusOrder)
	{
		this.widgetFocusOrder.clear();
		if (widgetFocusOrder != null)
		{
			this.widgetFocusOrder.addAll(widgetFocusOrder);
		}
	}
}
