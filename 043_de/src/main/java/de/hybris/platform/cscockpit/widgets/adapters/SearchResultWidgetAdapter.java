package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cscockpit.services.search.CsSearchCommand;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.cscockpit.widgets.models.impl.SearchResultWidgetModel;


/**
 * Adapter of a widget that lists the results of a search: its model shows the current page of the controller's
 * results, their count, pages and sort order.
 */
public class SearchResultWidgetAdapter<M extends SearchResultWidgetModel, SC extends CsSearchCommand> extends
		AbstractInitialisingWidgetAdapter<M, SearchCommandController<SC>>
{
	@Override
	protected boolean updateModel()
	{
		final SearchCommandController<SC> controller = getWidgetController();
		final M model = getWidgetModel();
		boolean changed = model.setItems(controller.getCurrentPageResults());
		changed |= model.setTotalResultCount(controller.getTotalResultCount());
		changed |= model.setPageSize(controller.getPageSize());
		changed |= model.setTotalPageCount(controller.getTotalPages());
		changed |= model.setCurrentPageNumber(controller.getCurrentPageNumber());
		changed |= model.setAvailableSorts(controller.getAvailableSorts());
		if (controller.getCurrentSortOrder() != null)
		{
			changed |= model.setCurrentSortOrder(controller.getCurrentSortOrder());
		}
		return changed;
	}
}
