package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.cscockpit.widgets.models.impl.TextSearchWidgetModel;


/**
 * Adapter of a text search widget (customers, orders, tickets): its model shows the controller's command and the
 * current page of its results.
 */
public class TextSearchWidgetAdapter extends SearchResultWidgetAdapter<TextSearchWidgetModel, DefaultCsTextSearchCommand>
{
	@Override
	protected boolean updateModel()
	{
		boolean changed = super.updateModel();
		if (getWidgetController().getSearchCommand() != null)
		{
			changed |= getWidgetModel().setSearchCommand(getWidgetController().getSearchCommand());
		}
		return changed;
	}
}
