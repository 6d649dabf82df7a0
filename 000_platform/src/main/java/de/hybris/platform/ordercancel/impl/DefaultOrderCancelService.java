package de.hybris.platform.ordercancel.impl;

import de.hybris.platform.basecommerce.enums.OrderCancelEntryStatus;
import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.order.CalculationService;
import de.hybris.platform.order.exceptions.CalculationException;
import de.hybris.platform.ordercancel.CancelDecision;
import de.hybris.platform.ordercancel.OrderCancelEntry;
import de.hybris.platform.ordercancel.OrderCancelException;
import de.hybris.platform.ordercancel.OrderCancelRequest;
import de.hybris.platform.ordercancel.OrderCancelService;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;
import de.hybris.platform.ordercancel.model.OrderEntryCancelRecordEntryModel;
import de.hybris.platform.payment.PaymentService;
import de.hybris.platform.payment.TransactionInfoService;
import de.hybris.platform.payment.enums.PaymentTransactionType;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * Cancels orders that are neither cancelled nor completed yet (and no snapshot of an order): a partial request takes
 * the quantities off the entries and calculates the order again; a request for the whole order, or one that leaves
 * nothing, marks the order cancelled and voids its valid authorizations. Each request is recorded as an entry of a new
 * cancel record of the order, with its result (DENIED, PARTIAL or FULL) and, per entry cancelled, a record of the
 * quantity taken off.
 */
public class DefaultOrderCancelService implements OrderCancelService
{
	private ModelService modelService;
	private CalculationService calculationService;
	private PaymentService paymentService;
	private KeyGenerator recordCodeGenerator;
	private TransactionInfoService transactionInfoService;

	@Override
	public CancelDecision isCancelPossible(final OrderModel order, final PrincipalModel requestor, final boolean partialCancel,
			final boolean partialEntryCancel)
	{
		final List<String> reasons = new ArrayList<String>();
		if (StringUtils.isNotBlank(order.getVersionID()))
		{
			reasons.add("the order " + order.getCode() + " is a snapshot of an order");
		}
		if (OrderStatus.CANCELLED.equals(order.getStatus()))
		{
			reasons.add("the order " + order.getCode() + " is cancelled");
		}
		else if (OrderStatus.COMPLETED.equals(order.getStatus()))
		{
			reasons.add("the order " + order.getCode() + " is completed");
		}
		return new CancelDecision(reasons.isEmpty(), reasons);
	}

	@Override
	public Map<AbstractOrderEntryModel, Long> getAllCancelableEntries(final OrderModel order, final PrincipalModel requestor)
	{
		final Map<AbstractOrderEntryModel, Long> result = new LinkedHashMap<AbstractOrderEntryModel, Long>();
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			if (entry.getQuantity() != null && entry.getQuantity().longValue() > 0)
			{
				result.put(entry, entry.getQuantity());
			}
		}
		return result;
	}

	@Override
	public OrderCancelRecordEntryModel requestOrderCancel(final OrderCancelRequest request, final PrincipalModel requestor)
			throws OrderCancelException
	{
		final OrderModel order = request.getOrder();
		final CancelDecision decision = isCancelPossible(order, requestor, request.isPartialCancel(), request.isPartialCancel());
		final OrderCancelRecordEntryModel record = createRecord(order);
		if (!decision.isAllowed())
		{
			getModelService().setAttributeValue(record, "cancelResult", OrderCancelEntryStatus.DENIED);
			getModelService().setAttributeValue(record, "refusedMessage", StringUtils.join(decision.getDenialReasons(), "; "));
			getModelService().save(record);
			return record;
		}
		final List<OrderCancelEntry> cancelled = request.isPartialCancel() ? request.getEntriesToCancel()
				: getWholeOrderEntries(order, request);
		boolean full = true;
		if (request.isPartialCancel())
		{
			full = cancelEntries(order, request.getEntriesToCancel());
		}
		if (full)
		{
			order.setStatus(OrderStatus.CANCELLED);
			getModelService().save(order);
			voidAuthorizations(order);
		}
		getModelService().setAttributeValue(record, "cancelResult", OrderCancelEntryStatus.valueOf(full ? "FULL" : "PARTIAL"));
		getModelService().save(record);
		recordEntries(record, cancelled);
		return record;
	}

	/**
	 * @return for a request of the whole order, each entry that still holds a quantity with all of it, and the
	 *         request's reason and notes
	 */
	protected List<OrderCancelEntry> getWholeOrderEntries(final OrderModel order, final OrderCancelRequest request)
	{
		final List<OrderCancelEntry> result = new ArrayList<OrderCancelEntry>();
		for (final Map.Entry<AbstractOrderEntryModel, Long> entry : getAllCancelableEntries(order, null).entrySet())
		{
			result.add(new OrderCancelEntry(entry.getKey(), entry.getValue().longValue(), request.getNotes(),
					request.getCancelReason()));
		}
		return result;
	}

	/**
	 * Records, per cancelled entry of the order, the quantity taken off, why and the notes, as records of the entry of
	 * the cancel record.
	 */
	protected void recordEntries(final OrderCancelRecordEntryModel record, final List<OrderCancelEntry> cancelled)
	{
		for (final OrderCancelEntry cancelEntry : cancelled)
		{
			final OrderEntryCancelRecordEntryModel entryRecord = getModelService().create(OrderEntryCancelRecordEntryModel.class);
			entryRecord.setModificationRecordEntry(record);
			entryRecord.setOriginalOrderEntry(cancelEntry.getOrderEntry());
			entryRecord.setCancelRequestQuantity(Long.valueOf(cancelEntry.getCancelQuantity()));
			entryRecord.setCancelReason(cancelEntry.getCancelReason());
			entryRecord.setNotes(cancelEntry.getNotes());
			getModelService().save(entryRecord);
		}
	}

	/**
	 * Takes the quantities off the entries and calculates the order again.
	 *
	 * @return whether no entry holds a quantity any more
	 */
	protected boolean cancelEntries(final OrderModel order, final List<OrderCancelEntry> cancelEntries)
			throws OrderCancelException
	{
		final Map<AbstractOrderEntryModel, Long> cancelable = getAllCancelableEntries(order, null);
		for (final OrderCancelEntry cancelEntry : cancelEntries)
		{
			final Long available = cancelable.get(cancelEntry.getOrderEntry());
			if (available == null || cancelEntry.getCancelQuantity() > available.longValue())
			{
				throw new OrderCancelException(order.getCode(), "the entry " + cancelEntry.getOrderEntry().getEntryNumber()
						+ " holds less than " + cancelEntry.getCancelQuantity());
			}
		}
		for (final OrderCancelEntry cancelEntry : cancelEntries)
		{
			final AbstractOrderEntryModel entry = cancelEntry.getOrderEntry();
			entry.setQuantity(Long.valueOf(entry.getQuantity().longValue() - cancelEntry.getCancelQuantity()));
			entry.setCalculated(Boolean.FALSE);
			getModelService().save(entry);
		}
		getModelService().refresh(order);
		if (getAllCancelableEntries(order, null).isEmpty())
		{
			return true;
		}
		try
		{
			getCalculationService().recalculate(order);
		}
		catch (final CalculationException e)
		{
			throw new OrderCancelException(order.getCode(), "can't be calculated after the cancellation: " + e.getMessage());
		}
		return false;
	}

	/**
	 * Voids each valid (accepted, not voided) authorization of the order's payment transactions.
	 */
	protected void voidAuthorizations(final OrderModel order)
	{
		for (final PaymentTransactionModel transaction : order.getPaymentTransactions())
		{
			for (final PaymentTransactionEntryModel entry : new ArrayList<PaymentTransactionEntryModel>(transaction.getEntries()))
			{
				if (PaymentTransactionType.AUTHORIZATION == entry.getType() && getTransactionInfoService().isValid(entry))
				{
					getPaymentService().cancel(entry);
				}
			}
		}
	}

	/**
	 * @return a new entry of a new cancel record of the order
	 */
	protected OrderCancelRecordEntryModel createRecord(final OrderModel order)
	{
		final ItemModel cancelRecord = getModelService().create("OrderCancelRecord");
		getModelService().setAttributeValue(cancelRecord, "order", order);
		getModelService().save(cancelRecord);
		final OrderCancelRecordEntryModel record = getModelService().create(OrderCancelRecordEntryModel.class);
		getModelService().setAttributeValue(record, "modificationRecord", cancelRecord);
		getModelService().setAttributeValue(record, "code", String.valueOf(getRecordCodeGenerator().generate()));
		return record;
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

	protected CalculationService getCalculationService()
	{
		return calculationService;
	}

	@Required
	public void setCalculationService(final CalculationService calculationService)
	{
		this.calculationService = calculationService;
	}

	protected PaymentService getPaymentService()
	{
		return paymentService;
	}

	@Required
	public void setPaymentService(final PaymentService paymentService)
	{
		this.paymentService = paymentService;
	}

	protected TransactionInfoService getTransactionInfoService()
	{
		return transactionInfoService;
	}

	@Required
	public void setTransactionInfoService(final TransactionInfoService transactionInfoService)
	{
		this.transactionInfoService = transactionInfoService;
	}

	protected KeyGenerator getRecordCodeGenerator()
	{
		return recordCodeGenerator;
	}

	/**
	 * @param recordCodeGenerator
	 *           numbers the cancellation requests (the number the agent tells the customer)
	 */
	@Required
	public void setRecordCodeGenerator(final KeyGenerator recordCodeGenerator)
	{
		this.recordCodeGenerator = recordCodeGenerator;
	}
}
