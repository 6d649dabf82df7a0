package de.hybris.platform.cscockpit.dao;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.ticket.model.CsTicketModel;

/**
 * <h2>CS Cockpit Url activation dao.</h2>
 */
public interface CsUrlActivationDao
{
	/**
	 * @param itemCode code of an item
	 * @return first founded order for appropriate code
	 */
	OrderModel getOrderByCode(final String itemCode);

	/**
	 * @param customerId Customer id
	 * @return first founded customer for appropriate id
	 */
	CustomerModel getCustomerById(final String customerId);

	/**
	 * @param customerEmailAddress Customer email address
	 * @return first founded customer for appropriate email address
	 */
	CustomerModel getCustomerByEmail(final String customerEmailAddress);

	/**
	 * @param customerPhoneNumber Customer phone number
	 * @return first founded customer for appropriate phone number
	 */
	CustomerModel getCustomerByPhone(final String customerPhoneNumber);

	/**
	 * Retrieve ticket by ID
	 *
	 * @param ticketId the ticket ID
	 * @return the corresponding csticket if any
	 */
	CsTicketModel getTicketById(final String ticketId);
}
