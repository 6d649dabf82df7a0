/*
 * Lists the return entries of a return request item in a listbox, built by the inherited
 * createContentList inside a Div. An empty Div is returned when there are no entries.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.returns.model.ReturnEntryModel;
import de.hybris.platform.returns.model.ReturnRequestModel;

import java.util.Collection;
import java.util.List;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;

public class OrderReturnRequestListWidgetDetailRenderer extends AbstractConfigurableAutoTypeListboxWidgetDetailRenderer<Widget>
{

	protected static final String CSS_ORDER_RETURN_REQUESTS = "csOrderReturnRequests";


	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		final Div detailContainer = new Div();
		// The item must wrap a ReturnRequestModel, or this cast throws.
		final List<ReturnEntryModel> returnEntries = ((ReturnRequestModel) item.getObject()).getReturnEntries();
		// With null or no entries, the list is skipped and an empty Div is still returned.
		if (returnEntries != null && !returnEntries.isEmpty())
		{
			createContentList(detailContainer, context, (Collection) returnEntries, CSS_ORDER_RETURN_REQUESTS);
		}
		return detailContainer;
	}

}
