package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultItemWidgetModel;
import de.hybris.platform.cscockpit.widgets.controllers.TicketController;


/**
 * Adapter of the ticket header widget: its model holds the ticket of the call as the ticket controller gives it.
 */
public class TicketHeaderWidgetAdapter extends AbstractInitialisingWidgetAdapter<DefaultItemWidgetModel<TypedObject>, TicketController>
{
	@Override
	protected boolean updateModel()
	{
		return getWidgetModel().setItem(getWidgetController().getCurrentTicket());
	}
}
