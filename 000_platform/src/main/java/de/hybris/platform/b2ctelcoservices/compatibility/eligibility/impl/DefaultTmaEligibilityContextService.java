/*
 * Replaces a customer's stored eligibility contexts with one new context for each distinct
 * offering found among the products of his order entries, and reads them back with a flexible
 * search on the customer attribute. The update first reads the existing contexts through that same
 * query. A non-forced call for a customer who already has contexts therefore changes nothing,
 * while a forced call deletes them all before saving the rebuilt ones. Both services must be
 * injected through the required setters before either method is used.
 */
package de.hybris.platform.b2ctelcoservices.compatibility.eligibility.impl;

import de.hybris.platform.b2ctelcoservices.compatibility.eligibility.TmaEligibilityContextService;
import de.hybris.platform.b2ctelcoservices.model.TmaEligibilityContextModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Builds a customer's eligibility contexts from the offerings of the entries of his orders.
 */
public class DefaultTmaEligibilityContextService implements TmaEligibilityContextService
{
	/**
	 * Bound to the ?customer parameter by getEligibilityContexts; it matches contexts by the
	 * customer reference alone.
	 */
	private static final String CONTEXTS_OF_CUSTOMER = "SELECT {pk} FROM {TmaEligibilityContext} WHERE {customer} = ?customer";

	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Override
	public void updateEligibilityContextsByCustomer(final boolean force, final CustomerModel customer)
	{
		final List<TmaEligibilityContextModel> existing = getEligibilityContexts(customer);
		// Without force, one existing context is enough to skip the rebuild. With force, or when
		// there are none, the old contexts are removed first, so the rebuilt set does not sit
		// beside them.
		if (!force && !existing.isEmpty())
		{
			return;
		}
		modelService.removeAll(existing);
		// A LinkedHashSet keeps each offering once, in the order it was first met: an offering
		// bought in three orders still yields a single context.
		final Set<TmaProductOfferingModel> offerings = new LinkedHashSet<>();
		if (customer.getOrders() != null)
		{
			for (final OrderModel order : customer.getOrders())
			{
				for (final AbstractOrderEntryModel entry : order.getEntries())
				{
					// Entries whose product is not an offering add nothing; a null product also
					// fails instanceof.
					if (entry.getProduct() instanceof TmaProductOfferingModel)
					{
						offerings.add((TmaProductOfferingModel) entry.getProduct());
					}
				}
			}
		}
		final List<TmaEligibilityContextModel> contexts = new ArrayList<>();
		for (final TmaProductOfferingModel offering : offerings)
		{
			final TmaEligibilityContextModel context = modelService.create(TmaEligibilityContextModel.class);
			context.setCustomer(customer);
			context.setProductOffering(offering);
			contexts.add(context);
		}
		// All contexts are saved in one call after they are built; a customer without orders or
		// without offering entries ends with no contexts at all.
		modelService.saveAll(contexts);
	}

	@Override
	public List<TmaEligibilityContextModel> getEligibilityContexts(final CustomerModel customer)
	{
		// The search result is copied into a new ArrayList, so each caller, including the
		// removeAll in the update, gets a list of its own.
		return new ArrayList<>(flexibleSearchService.<TmaEligibilityContextModel> search(CONTEXTS_OF_CUSTOMER,
				Collections.singletonMap("customer", customer)).getResult());
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
