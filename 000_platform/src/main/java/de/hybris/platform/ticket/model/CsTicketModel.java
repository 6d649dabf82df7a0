/*
 * Model of a support ticket holding its id, customer, order, headline, category, priority and
 * state. Each accessor reads or writes one property of the model's persistence context under the
 * matching qualifier constant. A set value therefore changes only the in-memory model until the
 * model service saves it.
 */
package de.hybris.platform.ticket.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.ticket.enums.CsTicketCategory;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.enums.CsTicketState;


/**
 * The model of the type CsTicket.
 */
public class CsTicketModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsTicket";
	/**
	 * Qualifiers used as keys in the persistence context; the ticket service also writes
	 * attributes not listed here, such as assignedAgent, through the generic setAttributeValue.
	 */
	public static final String TICKETID = "ticketID";
	public static final String CUSTOMER = "customer";
	public static final String ORDER = "order";
	public static final String HEADLINE = "headline";
	public static final String CATEGORY = "category";
	public static final String PRIORITY = "priority";
	public static final String STATE = "state";

	public CsTicketModel()
	{
		super();
	}

	public CsTicketModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The ticket service generates an id on creation when this is null or empty.
	 */
	public String getTicketID()
	{
		return getPersistenceContext().getPropertyValue(TICKETID);
	}

	public void setTicketID(final String value)
	{
		getPersistenceContext().setPropertyValue(TICKETID, value);
	}

	public UserModel getCustomer()
	{
		return getPersistenceContext().getPropertyValue(CUSTOMER);
	}

	public void setCustomer(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(CUSTOMER, value);
	}

	public AbstractOrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public void setOrder(final AbstractOrderModel value)
	{
		getPersistenceContext().setPropertyValue(ORDER, value);
	}

	public String getHeadline()
	{
		return getPersistenceContext().getPropertyValue(HEADLINE);
	}

	public void setHeadline(final String value)
	{
		getPersistenceContext().setPropertyValue(HEADLINE, value);
	}

	public CsTicketCategory getCategory()
	{
		return getPersistenceContext().getPropertyValue(CATEGORY);
	}

	public void setCategory(final CsTicketCategory value)
	{
		getPersistenceContext().setPropertyValue(CATEGORY, value);
	}

	public CsTicketPriority getPriority()
	{
		return getPersistenceContext().getPropertyValue(PRIORITY);
	}

	public void setPriority(final CsTicketPriority value)
	{
		getPersistenceContext().setPropertyValue(PRIORITY, value);
	}

	/**
	 * Null until set; the ticket service fills in New on creation and gives a null state no next
	 * states.
	 */
	public CsTicketState getState()
	{
		return getPersistenceContext().getPropertyValue(STATE);
	}

	public void setState(final CsTicketState value)
	{
		getPersistenceContext().setPropertyValue(STATE, value);
	}
}
