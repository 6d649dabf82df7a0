/*
 * Keeps return requests for orders in the store. getAllReturnableEntries sums, per order entry,
 * the expected quantities of the order's REQUESTED return requests and subtracts them from the
 * entry quantities. createRefund and createReplacement build their entries through addEntry, which
 * validates with checkReturnable, itself built on getAllReturnableEntries. requestReturn checks
 * every entry and every per-entry total again before it moves the request from PREVIEW to
 * REQUESTED. The model service and the code generator must be injected before use.
 */
package de.hybris.platform.returns.impl;

import de.hybris.platform.basecommerce.enums.ReturnReason;
import de.hybris.platform.basecommerce.enums.ReturnStatus;
import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.returns.ReturnService;
import de.hybris.platform.returns.model.RefundEntryModel;
import de.hybris.platform.returns.model.ReplacementEntryModel;
import de.hybris.platform.returns.model.ReturnEntryModel;
import de.hybris.platform.returns.model.ReturnRequestModel;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Keeps the return requests of orders in the store: returnable quantities are the entries' quantities less those of the
 * requested returns; a refund pays back the entry's base price per piece.
 */
public class DefaultReturnService implements ReturnService
{
	private ModelService modelService;
	private KeyGenerator returnRequestCodeGenerator;

	@Override
	public Map<AbstractOrderEntryModel, Long> getAllReturnableEntries(final OrderModel order)
	{
		// A LinkedHashMap keeps the result in the sequence of the order's entries.
		final Map<AbstractOrderEntryModel, Long> result = new LinkedHashMap<AbstractOrderEntryModel, Long>();
		// A cancelled order gives an empty map, so every returnability check on it fails.
		if (OrderStatus.CANCELLED.equals(order.getStatus()))
		{
			return result;
		}
		final Map<AbstractOrderEntryModel, Long> returned = new LinkedHashMap<AbstractOrderEntryModel, Long>();
		for (final ReturnRequestModel request : order.getReturnRequests())
		{
			// Previews and requests in any other status are ignored; for example, an entry of 5
			// with requested returns of 2 and 1 has 3 left.
			if (ReturnStatus.REQUESTED.equals(request.getStatus()))
			{
				for (final ReturnEntryModel entry : request.getReturnEntries())
				{
					final Long sum = returned.get(entry.getOrderEntry());
					returned.put(entry.getOrderEntry(), Long.valueOf((sum == null ? 0 : sum.longValue())
							+ entry.getExpectedQuantity().longValue()));
				}
			}
		}
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			final Long sum = returned.get(entry);
			// A null quantity counts as 0. Entries with 0 or a negative remainder are left out, so
			// a missing key means that nothing can be returned.
			final long left = (entry.getQuantity() == null ? 0 : entry.getQuantity().longValue())
					- (sum == null ? 0 : sum.longValue());
			if (left > 0)
			{
				result.put(entry, Long.valueOf(left));
			}
		}
		return result;
	}

	@Override
	public ReturnRequestModel createReturnRequest(final OrderModel order)
	{
		final ReturnRequestModel request = getModelService().create(ReturnRequestModel.class);
		request.setOrder(order);
		// The generated key becomes the code through String.valueOf, whatever object the generator
		// returns.
		request.setCode(String.valueOf(getReturnRequestCodeGenerator().generate()));
		request.setStatus(ReturnStatus.PREVIEW);
		// An empty list starts the preview, so requestReturn finds an empty request instead of
		// null.
		request.setReturnEntries(new ArrayList<ReturnEntryModel>());
		getModelService().save(request);
		return request;
	}

	@Override
	public RefundEntryModel createRefund(final ReturnRequestModel request, final AbstractOrderEntryModel orderEntry,
			final long quantity, final ReturnReason reason, final String notes)
	{
		final RefundEntryModel entry = getModelService().create(RefundEntryModel.class);
		// A null base price gives an amount of 0; for example, a base price of 12.5 and a quantity
		// of 3 give 37.5.
		entry.setAmount(Double.valueOf((orderEntry.getBasePrice() == null ? 0 : orderEntry.getBasePrice().doubleValue())
				* quantity));
		addEntry(request, entry, orderEntry, quantity, reason, notes);
		return entry;
	}

	@Override
	public ReplacementEntryModel createReplacement(final ReturnRequestModel request, final AbstractOrderEntryModel orderEntry,
			final long quantity, final ReturnReason reason, final String notes)
	{
		final ReplacementEntryModel entry = getModelService().create(ReplacementEntryModel.class);
		addEntry(request, entry, orderEntry, quantity, reason, notes);
		return entry;
	}

	/**
	 * Checks the quantity against what can be returned of the entry, fills the return entry and saves it as the last of
	 * the request's entries.
	 */
	protected void addEntry(final ReturnRequestModel request, final ReturnEntryModel entry,
			final AbstractOrderEntryModel orderEntry, final long quantity, final ReturnReason reason, final String notes)
	{
		// An entry of another order is rejected by equals on the order models before any quantity
		// is checked.
		if (!request.getOrder().equals(orderEntry.getOrder()))
		{
			throw new IllegalArgumentException("the entry " + orderEntry.getEntryNumber() + " is not of the order "
					+ request.getOrder().getCode());
		}
		// This checks only the new quantity against requested returns; other preview entries of
		// the same request don't count here, so requestReturn sums them again.
		checkReturnable(request.getOrder(), orderEntry, quantity);
		entry.setOrderEntry(orderEntry);
		entry.setExpectedQuantity(Long.valueOf(quantity));
		entry.setReason(reason);
		entry.setNotes(notes);
		entry.setReturnRequest(request);
		// The request is refreshed after the entry is saved, so that it is read again from the
		// store with the new entry.
		getModelService().save(entry);
		getModelService().refresh(request);
	}

	@Override
	public void requestReturn(final ReturnRequestModel request)
	{
		if (request.getReturnEntries().isEmpty())
		{
			throw new IllegalArgumentException("the return request " + request.getCode() + " holds no entry");
		}
		final Map<AbstractOrderEntryModel, Long> requested = new LinkedHashMap<AbstractOrderEntryModel, Long>();
		for (final ReturnEntryModel entry : request.getReturnEntries())
		{
			// A single entry that exceeds what is returnable fails here with its own quantity.
			checkReturnable(request.getOrder(), entry.getOrderEntry(), entry.getExpectedQuantity().longValue());
			final Long sum = requested.get(entry.getOrderEntry());
			// One request can hold several entries for the same order entry: two entries of 2 on
			// an order entry with 3 returnable each pass alone, but their total of 4 fails in the
			// next loop.
			requested.put(entry.getOrderEntry(), Long.valueOf((sum == null ? 0 : sum.longValue())
					+ entry.getExpectedQuantity().longValue()));
		}
		for (final Map.Entry<AbstractOrderEntryModel, Long> total : requested.entrySet())
		{
			checkReturnable(request.getOrder(), total.getKey(), total.getValue().longValue());
		}
		// The status changes only after every check has passed, so nothing is saved when a check
		// throws.
		request.setStatus(ReturnStatus.REQUESTED);
		getModelService().save(request);
		// The order is refreshed so that later returnability checks see this request as REQUESTED.
		getModelService().refresh(request.getOrder());
	}

	@Override
	public double getRefundAmount(final ReturnRequestModel request)
	{
		// Replacement entries and refund entries without an amount add nothing.
		double amount = 0;
		for (final ReturnEntryModel entry : request.getReturnEntries())
		{
			if (entry instanceof RefundEntryModel && ((RefundEntryModel) entry).getAmount() != null)
			{
				amount += ((RefundEntryModel) entry).getAmount().doubleValue();
			}
		}
		return amount;
	}

	protected void checkReturnable(final OrderModel order, final AbstractOrderEntryModel orderEntry, final long quantity)
	{
		// The returnable quantities are computed again from the order on each call, so every check
		// walks all of the order's requests.
		final Long returnable = getAllReturnableEntries(order).get(orderEntry);
		// Rejects zero and negative quantities, entries missing from the map (nothing left, a
		// cancelled order or an entry not of the order) and quantities above the remainder; for
		// example, 3 returnable with a quantity of 4 throws.
		if (quantity <= 0 || returnable == null || quantity > returnable.longValue())
		{
			throw new IllegalArgumentException("the entry " + orderEntry.getEntryNumber() + " of the order " + order.getCode()
					+ " can't return " + quantity + " (returnable: " + (returnable == null ? 0 : returnable.longValue()) + ")");
		}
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

	protected KeyGenerator getReturnRequestCodeGenerator()
	{
		return returnRequestCodeGenerator;
	}

	@Required
	public void setReturnRequestCodeGenerator(final KeyGenerator returnRequestCodeGenerator)
	{
		this.returnRequestCodeGenerator = returnRequestCodeGenerator;
	}
}
