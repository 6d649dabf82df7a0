/*
 * Model of the customer event type; beyond the ticket-event attributes it inherits, it adds only
 * its own type code.
 */
package de.hybris.platform.ticket.events.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CsCustomerEvent.
 */
public class CsCustomerEventModel extends CsTicketEventModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsCustomerEvent";

	public CsCustomerEventModel()
	{
		super();
	}

	public CsCustomerEventModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
