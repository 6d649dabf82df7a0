/*
 * Three injected collaborators split the work. The ticket and comment-type lookups run
 * FlexibleSearch queries whose named parameters are bound from a map. The enumeration getters pass
 * their enum class to the enumeration service. The model service is used only to read each event's
 * ticket in getEventsForTicket. Every lookup that takes an argument rejects null through
 * ServicesUtil before it queries, and collaborators are reached only through the protected
 * getters, so a subclass can substitute them.
 */
package de.hybris.platform.ticket.service.impl;

import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.ticket.enums.CsInterventionType;
import de.hybris.platform.ticket.enums.CsResolutionType;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.events.model.CsTicketEventModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds tickets and comment types with flexible search queries, and the values of the ticket enumerations.
 */
public class DefaultTicketService implements TicketService
{
	private FlexibleSearchService flexibleSearchService;
	private EnumerationService enumerationService;
	private ModelService modelService;

	@Override
	public CsTicketModel getTicketForTicketId(final String ticketId)
	{
		// Map.of would also reject a null value, but only with a bare NullPointerException;
		// validating first gives the named message.
		ServicesUtil.validateParameterNotNull(ticketId, "ticketId must not be null");
		final List<CsTicketModel> tickets = getFlexibleSearchService().<CsTicketModel> search(
				"SELECT {pk} FROM {CsTicket} WHERE {ticketID} = ?ticketId", Map.of("ticketId", ticketId)).getResult();
		// If several tickets share the ID, the first returned row wins; the query has no ORDER BY,
		// so the database decides which one that is.
		return tickets.isEmpty() ? null : tickets.get(0);
	}

	@Override
	public List<CsTicketModel> getTicketsForCustomer(final UserModel customer)
	{
		ServicesUtil.validateParameterNotNull(customer, "customer must not be null");
		// The descending order puts the ticket created last at index 0; the search result's list
		// is returned as it comes.
		return getFlexibleSearchService().<CsTicketModel> search(
				"SELECT {pk} FROM {CsTicket} WHERE {customer} = ?customer ORDER BY {creationtime} DESC",
				Map.of("customer", customer)).getResult();
	}

	@Override
	public List<CsTicketModel> getTicketsForOrder(final AbstractOrderModel order)
	{
		ServicesUtil.validateParameterNotNull(order, "order must not be null");
		return getFlexibleSearchService().<CsTicketModel> search(
				"SELECT {pk} FROM {CsTicket} WHERE {order} = ?order ORDER BY {creationtime} DESC", Map.of("order", order))
				.getResult();
	}

	/**
	 * An event holds its ticket as a property that no query reaches (the attribute CsTicketEvent.ticket is not
	 * persisted in a column): the events are read in the order of their creation and those of the ticket kept.
	 */
	@Override
	public List<CsTicketEventModel> getEventsForTicket(final CsTicketModel ticket)
	{
		ServicesUtil.validateParameterNotNull(ticket, "ticket must not be null");
		final List<CsTicketEventModel> events = new ArrayList<>();
		// Every CsTicketEvent in the system is loaded here and filtered in memory; the pk
		// tie-break keeps events with equal creation times in a fixed order.
		for (final CsTicketEventModel event : getFlexibleSearchService().<CsTicketEventModel> search(
				"SELECT {pk} FROM {CsTicketEvent} ORDER BY {creationtime} ASC, {pk} ASC").getResult())
		{
			// equals is called on the argument, so an event whose ticket attribute is null is
			// simply skipped rather than failing.
			if (ticket.equals(getModelService().getAttributeValue(event, CsTicketEventModel.TICKET)))
			{
				events.add(event);
			}
		}
		return events;
	}

	@Override
	public CommentTypeModel getTicketType(final String code)
	{
		ServicesUtil.validateParameterNotNull(code, "code must not be null");
		final List<CommentTypeModel> types = getFlexibleSearchService().<CommentTypeModel> search(
				"SELECT {pk} FROM {CommentType} WHERE {code} = ?code", Map.of("code", code)).getResult();
		// Like getTicketForTicketId, this returns null when no comment type has the code, and the
		// first row when several do.
		return types.isEmpty() ? null : types.get(0);
	}

	@Override
	public List<CsTicketPriority> getTicketPriorities()
	{
		// Nothing is cached here: each call asks the enumeration service again.
		return getEnumerationService().getEnumerationValues(CsTicketPriority.class);
	}

	@Override
	public List<CsResolutionType> getResolutionTypes()
	{
		return getEnumerationService().getEnumerationValues(CsResolutionType.class);
	}

	@Override
	public List<CsInterventionType> getInterventionTypes()
	{
		return getEnumerationService().getEnumerationValues(CsInterventionType.class);
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	/**
	 * The lookups dereference these fields without a null check, so each of the three setters must
	 * have been called before any lookup runs.
	 */
	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected EnumerationService getEnumerationService()
	{
		return enumerationService;
	}

	@Required
	public void setEnumerationService(final EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
