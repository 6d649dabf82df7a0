package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextFacetSearchCommand;
import de.hybris.platform.cscockpit.widgets.models.impl.BasketSearchWidgetModel;


/**
 * Adapter of the basket's product search widget: its model shows the catalogs of the call's site, the controller's
 * command, the facets it offers and the count of the products found.
 */
public class BasketSearchWidgetAdapter extends SearchResultWidgetAdapter<BasketSearchWidgetModel, DefaultCsTextFacetSearchCommand>
{
	@Override
	protected boolean updateModel()
	{
		boolean changed = super.updateModel();
		changed |= getWidgetModel().setAvailableCatalogs(getWidgetController().getAvailableCatalogs());
		changed |= getWidgetModel().setAvailableFacets(getWidgetController().getAvailableFacets());
		if (getWidgetController().getSearchCommand() != null)
		{
			changed |= getWidgetModel().setSearchCommand(getWidgetController().getSearchCommand());
		}
		return changed;
	}
}
