/*
 * Looks up orders, customers and tickets by a single key each. Orders and customers go through
 * flexible search queries run by the inherited search service, and tickets are delegated to the
 * injected ticket service. Each query returns the first row of its result, or null when the result
 * is missing or empty, and the public order and customer lookups log a warning in that case. The
 * phone lookup tries the number as given and, if nothing matches and the number holds non-digits,
 * tries again with its digits only.
 */
package de.hybris.platform.cscockpit.dao.impl;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.dao.CsUrlActivationDao;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultCsUrlActivationDao extends AbstractItemDao implements CsUrlActivationDao
{
	private static final Logger LOG = Logger.getLogger(DefaultCsUrlActivationDao.class);

	/**
	 * Must be injected before getTicketById is called.
	 */
	private TicketService ticketService;

	protected TicketService getTicketService()
	{
		return ticketService;
	}

	/**
	 * @param ticketService the ticketService to set
	 */
	@Required
	public void setTicketService(final TicketService ticketService)
	{
		this.ticketService = ticketService;
	}

	/**
	 * @return first founded order for appropriate code
	 */
	@Override
	@SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
	public OrderModel getOrderByCode(final String itemCode)
	{
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("itemCode", itemCode);
		// DISTINCT on the primary key gives one row per order. With several orders of the same
		// code, which one comes first is up to the database, since the query has no ORDER BY.
		final SearchResult<OrderModel> result = getFlexibleSearchService().search(
				"SELECT DISTINCT {o:pk} FROM {Order AS o } WHERE {o:code} = ?itemCode", params);

		if (result == null || result.getResult() == null || result.getResult().isEmpty())
		{
			LOG.warn(new StringBuilder().append("Cannot find Order with code [").append(itemCode).append("]").toString());
			return null;
		}
		else
		{
			final List<OrderModel> items = result.getResult();
			return items.get(0);
		}
	}

	/**
	 * @return first founded customer for appropriate id
	 */
	@Override
	@SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
	public CustomerModel getCustomerById(final String customerId)
	{
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("customerId", customerId);
		final SearchResult<CustomerModel> result = getFlexibleSearchService().search(
				"SELECT DISTINCT {c:pk} FROM {Customer AS c } WHERE {c:customerID} = ?customerId", params);

		if (result == null || result.getResult() == null || result.getResult().isEmpty())
		{
			LOG.warn(new StringBuilder().append("Can not find Customer with customerID [").append(customerId).append("]")
					.toString());
			return null;
		}
		else
		{
			final List<CustomerModel> customers = result.getResult();
			return customers.get(0);
		}
	}

	/**
	 * @return first founded customer for appropriate email address
	 */
	@Override
	@SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
	public CustomerModel getCustomerByEmail(final String customerEmailAddress)
	{
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("customerEmailAddress", customerEmailAddress);
		// The join through the addresses' owner matches a customer if any of its addresses has the
		// given email. DISTINCT keeps one row per customer even when several addresses match.
		final FlexibleSearchQuery flexSearch = new FlexibleSearchQuery(
				"SELECT DISTINCT {c:pk} FROM {Customer AS c JOIN Address AS a ON {c:pk}={a:owner} } WHERE {a:email}=?customerEmailAddress",
				params);
		final SearchResult<CustomerModel> result = getFlexibleSearchService().search(flexSearch);

		if (result == null || result.getResult() == null || result.getResult().isEmpty())
		{
			LOG.warn(new StringBuilder().append("Can not find Customer with email [").append(customerEmailAddress).append("]")
					.toString());
			return null;
		}
		else
		{
			final List<CustomerModel> customers = result.getResult();
			return customers.get(0);
		}
	}

	/**
	 * @return first founded customer for appropriate phone number
	 */
	@Override
	public CustomerModel getCustomerByPhone(final String customerPhoneNumber)
	{
		CustomerModel customer = null;

		// A null or empty number skips both queries and ends in the warning below with a null
		// result.
		if (customerPhoneNumber != null && !customerPhoneNumber.isEmpty())
		{
			customer = findCustomerByPhoneNumber(customerPhoneNumber);
			if (customer == null)
			{
				final String cleanPhoneNumber = cleanupPhoneNumber(customerPhoneNumber);
				// It only retries when stripping changed the number. For example, "+49 (30) 123"
				// becomes "4930123" and is searched again, while "4930123" is not searched twice.
				// A number with no digits at all is retried as the empty string.
				if (!customerPhoneNumber.equals(cleanPhoneNumber))
				{
					customer = findCustomerByPhoneNumber(cleanPhoneNumber);
				}
			}
		}

		if (customer == null)
		{
			LOG.warn(new StringBuilder().append("Can not find Customer with phone1 or phone2 or cellphone [")
					.append(customerPhoneNumber).append("]").toString());
		}

		return customer;
	}

	protected CustomerModel findCustomerByPhoneNumber(final String phoneNumber)
	{
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("phoneNumber", phoneNumber);
		// The WHERE conditions on address columns drop the customers the LEFT JOIN keeps without a
		// matching address. Only customers with an address whose phone1, phone2 or cellphone
		// equals the number exactly are returned.
		final SearchResult<CustomerModel> result = getFlexibleSearchService().search(
				"SELECT DISTINCT {c:pk} FROM {Customer AS c LEFT JOIN Address AS a ON {c:pk}={a:owner} } WHERE {a:phone1}=?phoneNumber OR {a:phone2}=?phoneNumber OR {a:cellphone}=?phoneNumber",
				params);

		if (result == null || result.getResult() == null || result.getResult().isEmpty())
		{
			return null;
		}
		else
		{
			final List<CustomerModel> customers = result.getResult();
			return customers.get(0);
		}
	}

	/**
	 * Keeps each character for which Character.isDigit is true, which also covers digits of other
	 * scripts, not only 0-9. For example, "030-12 34" gives "0301234". A null number is not
	 * handled here; getCustomerByPhone only calls this after its own null check.
	 */
	protected String cleanupPhoneNumber(final String phoneNumber)
	{
		// Remove all non numeric chars

		final StringBuilder result = new StringBuilder(16);

		char theChar;
		final int len = phoneNumber.length();
		for (int i = 0; i < len; i++)
		{
			theChar = phoneNumber.charAt(i);
			if (Character.isDigit(theChar))
			{
				result.append(theChar);
			}
		}
		return result.toString();
	}

	@Override
	public CsTicketModel getTicketById(final String ticketId)
	{
		// Delegates straight to the ticket service, so what an unknown ID yields is decided there.
		return getTicketService().getTicketForTicketId(ticketId);
	}

}
