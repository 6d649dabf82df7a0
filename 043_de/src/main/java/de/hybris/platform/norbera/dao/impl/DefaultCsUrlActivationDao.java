/*
 * Looks up orders by code, customers by ID, by address email or by phone number, and tickets by
 * ID. Each query finder binds its argument as a named FlexibleSearch parameter, runs it through
 * the inherited flexible search service and returns the first row. When nothing matches, it logs a
 * warning and returns null. Phone lookup first tries the number as given, then a digits-only form,
 * and both tries go through a helper that matches three address phone fields. Ticket lookup is
 * delegated to the injected TicketService.
 */
package de.hybris.platform.norbera.dao.impl;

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
 private static final String SELECT_DISTINCT = "SELECT DISTINCT ";
 private static final String FROM = "} FROM {";
 private static final String CAN_NOT_FIND_CUSTOMER_WITH = "Can not find Customer with ";
 /**
  * Injected through setTicketService; getTicketById dereferences it with no null check, so it must
  * be set before that call.
  */
 private TicketService ticketService;

 protected TicketService getTicketService()
 {
  return this.ticketService;
 }

 @Required
 public void setTicketService(final TicketService ticketService)
 {
  this.ticketService = ticketService;
 }

 @Override
 public OrderModel getOrderByCode(final String itemCode)
 {
  final Map<String, Object> params = new HashMap<String, Object>();
  params.put("itemCode", itemCode);
  // Only the pk is selected; the search service turns each pk into an OrderModel.
  final SearchResult<OrderModel> result = getFlexibleSearchService().search(
    "SELECT DISTINCT {o:pk} FROM {Order AS o } WHERE {o:code} = ?itemCode", params);
  // One guard covers three cases: a null result, a null list and an empty list.
  if (result == null || result.getResult() == null || result.getResult().isEmpty())
  {
   LOG.warn(new StringBuilder("Cannot find Order with code [").append(itemCode).append("]").toString());
   return null;
  }
  final List<OrderModel> items = result.getResult();
  // The query has no ORDER BY, so if several orders share a code, whichever row the database
  // yields first is returned.
  return items.get(0);
 }

 @Override
 public CustomerModel getCustomerById(final String customerId)
 {
  final Map<String, Object> params = new HashMap<String, Object>();
  params.put("customerId", customerId);
  final SearchResult<CustomerModel> result = getFlexibleSearchService().search(
    "SELECT DISTINCT {c:pk} FROM {Customer AS c } WHERE {c:customerID} = ?customerId", params);
  if (result == null || result.getResult() == null || result.getResult().isEmpty())
  {
   LOG.warn(new StringBuilder("Can not find Customer with customerID [").append(customerId).append("]").toString());
   return null;
  }
  final List<CustomerModel> customers = result.getResult();
  return customers.get(0);
 }

 @Override
 public CustomerModel getCustomerByEmail(final String customerEmailAddress)
 {
  final Map<String, Object> params = new HashMap<String, Object>();
  params.put("customerEmailAddress", customerEmailAddress);
  // The inner join drops customers that own no address. DISTINCT collapses a customer whose
  // several addresses all carry the same email into one row.
  final FlexibleSearchQuery flexSearch = new FlexibleSearchQuery("SELECT DISTINCT {c:pk} FROM {Customer AS c JOIN Address AS a ON {c:pk}={a:owner} } WHERE {a:email}=?customerEmailAddress", params);
  final SearchResult<CustomerModel> result = getFlexibleSearchService().search(flexSearch);
  if (result == null || result.getResult() == null || result.getResult().isEmpty())
  {
   LOG.warn(new StringBuilder("Can not find Customer with email [").append(customerEmailAddress).append("]").toString());
   return null;
  }
  final List<CustomerModel> customers = result.getResult();
  return customers.get(0);
 }

 @Override
 public CustomerModel getCustomerByPhone(final String customerPhoneNumber)
 {
  CustomerModel customer = null;
  // A null or empty number skips both searches, so the warning below is logged and null is
  // returned.
  if (customerPhoneNumber != null && (!customerPhoneNumber.isEmpty()))
  {
   customer = findCustomerByPhoneNumber(customerPhoneNumber);
   if (customer == null)
   {
    // retry with only the digits of the given number
    final String cleanPhoneNumber = cleanupPhoneNumber(customerPhoneNumber);
    // The retry runs only when cleaning changed the string. For example, "+49 (30) 1234" becomes
    // "49301234" and is searched again, while "49301234" would only repeat the same query.
    if (!customerPhoneNumber.equals(cleanPhoneNumber))
    {
     customer = findCustomerByPhoneNumber(cleanPhoneNumber);
    }
   }
  }

  if (customer == null)
  {
   // Logged whenever both tries fail, including for null or empty input.
   LOG.warn("Can not find Customer with phone1 or phone2 or cellphone ["+customerPhoneNumber+"]");
  }
  return customer;
 }

 protected CustomerModel findCustomerByPhoneNumber(final String phoneNumber)
 {
  final Map<String, Object> params = new HashMap<String, Object>();
  params.put("phoneNumber", phoneNumber);
  // The same parameter is compared against phone1, phone2 and cellphone. Despite the LEFT JOIN,
  // the WHERE on address columns still excludes customers with no address, because comparisons
  // against null are not true.
  final SearchResult<CustomerModel> result = getFlexibleSearchService()
    .search(
      "SELECT DISTINCT {c:pk} FROM {Customer AS c LEFT JOIN Address AS a ON {c:pk}={a:owner} } WHERE {a:phone1}=?phoneNumber OR {a:phone2}=?phoneNumber OR {a:cellphone}=?phoneNumber",
      params);
  if (result == null || result.getResult() == null || result.getResult().isEmpty())
  {
   return null;
  }

  final List<CustomerModel> customers = result.getResult();

  return customers.get(0);
 }

 /**
  * Keeps only the characters that Character.isDigit accepts, which includes non-ASCII Unicode
  * digits. Separators such as spaces, '+', '-' and parentheses are removed.
  */
 protected String cleanupPhoneNumber(final String phoneNumber)
 {
  // The capacity of 16 is only a starting size; longer numbers make the builder grow.
  final StringBuilder result = new StringBuilder(16);
  for (int i = 0; i < phoneNumber.length(); ++i)
  {
   final char theChar = phoneNumber.charAt(i);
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
  return getTicketService().getTicketForTicketId(ticketId);
 }
}
