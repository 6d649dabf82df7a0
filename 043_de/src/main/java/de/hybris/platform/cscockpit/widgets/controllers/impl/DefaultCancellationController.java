/*
 * Turns a customer-service agent's cancellation form into order cancel requests for the order
 * currently shown in the order management actions controller. Two public paths share the same
 * steps. They read the order, validate the form values, build an OrderCancelRequest, send it to
 * the order cancel service for the current user, and return the resulting record wrapped as a
 * TypedObject. A DENIED record becomes an OrderCancelException. The partial path first asks the
 * service which entries may be cancelled and up to what quantity. Every form value is looked up in
 * an ObjectValueContainer by its property qualifier string.
 */
package de.hybris.platform.cscockpit.widgets.controllers.impl;

import de.hybris.platform.basecommerce.enums.CancelReason;
import de.hybris.platform.basecommerce.enums.OrderCancelEntryStatus;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.cscockpit.exceptions.CancelableOrderDenialReasonsException;
import de.hybris.platform.cscockpit.exceptions.ResourceMessage;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.cscockpit.widgets.controllers.CancellationController;
import de.hybris.platform.cscockpit.widgets.controllers.OrderManagementActionsWidgetController;
import de.hybris.platform.ordercancel.CancelDecision;
import de.hybris.platform.ordercancel.OrderCancelEntry;
import de.hybris.platform.ordercancel.OrderCancelException;
import de.hybris.platform.ordercancel.OrderCancelRequest;
import de.hybris.platform.ordercancel.OrderCancelService;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultCancellationController extends AbstractCsWidgetController implements
		CancellationController
{
	/**
	 * Used only by the whole-order path, to log unexpected failures before they are wrapped.
	 */
	private static final Logger LOG = Logger.getLogger(DefaultCancellationController.class);
	private OrderManagementActionsWidgetController orderManagementActionsWidgetController;
	private OrderCancelService orderCancelService;
	private UserService userService;

	protected OrderManagementActionsWidgetController getOrderManagementActionsWidgetController()
	{
		return (this.orderManagementActionsWidgetController);
	}

	@Required
	public void setOrderManagementActionsWidgetController(
			final OrderManagementActionsWidgetController orderManagementActionsWidgetController)
	{
		this.orderManagementActionsWidgetController = orderManagementActionsWidgetController;
	}

	protected OrderCancelService getOrderCancelService()
	{
		return (this.orderCancelService);
	}

	@Required
	public void setOrderCancelService(final OrderCancelService orderCancelService)
	{
		this.orderCancelService = orderCancelService;
	}

	protected UserService getUserService()
	{
		return (this.userService);
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	@Override
	public void dispatchEvent(final String eventName, final Object source, final Map<String, Object> params)
	{
		// The incoming eventName is dropped, and the delegate receives null in its place, together
		// with the same source and params.
		getOrderManagementActionsWidgetController().dispatchEvent(null, source, params);
	}

	@Override
	public TypedObject getOrder()
	{
		// Every other method takes its order from here, so all of them act on whatever order the
		// delegate holds at call time.
		return (getOrderManagementActionsWidgetController().getOrder());
	}

	@Override
	public Map<TypedObject, Long> getCancelableOrderEntries() throws CancelableOrderDenialReasonsException
	{
		// Returned empty when there is no order or the object is not an OrderModel; no exception
		// is thrown in that case.
		final Map<TypedObject, Long> cancelableObjects = new HashMap<TypedObject, Long>();

		final TypedObject order = getOrder();
		if (order != null && order.getObject() instanceof OrderModel)
		{
			final OrderModel orderModel = (OrderModel) order.getObject();
			// Cancellation must be possible for the whole order before entries are listed; the
			// current user is passed so the decision is made for that agent.
			final CancelDecision cancelable = getOrderCancelService().isCancelPossible(orderModel, getUserService().getCurrentUser(),
					true, true);
			if (cancelable != null && cancelable.isAllowed())
			{
				final Map<AbstractOrderEntryModel, Long> cancelableOrderEntries = getOrderCancelService().getAllCancelableEntries(
						orderModel, getUserService().getCurrentUser());
				return convert(cancelableOrderEntries);
			}

			else
			{
				// A null decision is treated like a refusal, but carries null denial reasons.
				throw new CancelableOrderDenialReasonsException("Unable to cancel order", cancelable != null ? cancelable
						.getDenialReasons() : null);
			}
		}
		return cancelableObjects;
	}

	/**
	 * Keeps each quantity and replaces each model key with its cockpit wrapper, e.g. {entry 1 ->
	 * 3} becomes {wrapped entry 1 -> 3}. A null map gives an empty map.
	 */
	protected Map<TypedObject, Long> convert(final Map<AbstractOrderEntryModel, Long> cancelableOrderEntries)
	{
		final Map<TypedObject, Long> cancelableObjects = new HashMap<TypedObject, Long>();
		if (cancelableOrderEntries != null)
		{
			for (final AbstractOrderEntryModel modelObj : cancelableOrderEntries.keySet())
			{
				final Long value = cancelableOrderEntries.get(modelObj);
				cancelableObjects.put(getCockpitTypeService().wrapItem(modelObj), value);
			}
			return cancelableObjects;
		}
		else
		{
			return cancelableObjects;
		}
	}

	/**
	 * Immutable holder for the quantity, reason and notes that the agent entered for one order
	 * entry; the partial path stores it under that same entry.
	 */
	public static class CancelEntryDetails
	{
		private final TypedObject entry;
		private final CancelReason reason;
		private final String notes;
		private final long quantity;

		public CancelEntryDetails(final TypedObject entry2, final long quantity2, final CancelReason reason2,
				final String notes2)
		{
			this.entry = entry2;
			this.quantity = quantity2;
			this.reason = reason2;
			this.notes = notes2;
		}

		public TypedObject getEntry()
		{
			return entry;
		}

		public CancelReason getReason()
		{
			return reason;
		}

		public long getQuantity()
		{
			return quantity;
		}

		public String getNotes()
		{
			return notes;
		}

	}

	/**
	 * Returns null when there is no order or the entry map is null or empty. Keys whose object is
	 * not an OrderEntryModel are skipped, so the request may still be built with an empty entry
	 * list.
	 */
	protected OrderCancelRequest buildCancelRequest(final OrderModel order,
			final Map<TypedObject, CancelEntryDetails> entriesToCancel, final ObjectValueContainer cancelRequest)
	{
		final String notes = (String) getPropertyValue(cancelRequest, "OrderCancelRequest.notes").getCurrentValue();
		final CancelReason reason = (CancelReason) getPropertyValue(cancelRequest, "OrderCancelRequest.cancelReason")
				.getCurrentValue();
		if (order != null && entriesToCancel != null && !entriesToCancel.isEmpty())
		{
			final List<OrderCancelEntry> orderCancelEntries = new ArrayList<OrderCancelEntry>();
			for (final TypedObject orderEntry : entriesToCancel.keySet())
			{
				if (orderEntry.getObject() instanceof OrderEntryModel)
				{
					final OrderEntryModel entryModel = (OrderEntryModel) orderEntry.getObject();
					final CancelEntryDetails cancelEntry = entriesToCancel.get(orderEntry);
					// Each entry keeps its own notes and reason, separate from the request-level
					// values set below.
					final OrderCancelEntry orderCancelEntry = new OrderCancelEntry(entryModel, cancelEntry.getQuantity(), cancelEntry
							.getNotes(), cancelEntry.getReason());
					orderCancelEntries.add(orderCancelEntry);
				}
			}
			final OrderCancelRequest orderCancelRequest = new OrderCancelRequest(order, orderCancelEntries);
			orderCancelRequest.setCancelReason(reason);
			orderCancelRequest.setNotes(notes);

			return orderCancelRequest;
		}
		return null;
	}

	/**
	 * Collects the messages for every record before throwing, so the agent sees all problems at
	 * once, each tagged with its entry number. A record counts as OK only if it has a Long
	 * quantity and no errors. A record with no quantity, or a non-Long one, adds no error and is
	 * not counted.
	 */
	protected boolean validateCreateCancellationRequest(final OrderModel orderModel,
			final Map<TypedObject, Long> cancelableOrderEntries, final List<ObjectValueContainer> orderEntryCancelRecords)
			throws ValidationException
	{
		long okCount = 0L;
		final List<ResourceMessage> errorMessages = new ArrayList<ResourceMessage>();
		for (final ObjectValueContainer ovc : orderEntryCancelRecords)
		{
			final List<ResourceMessage> entryErrorMessages = new ArrayList<ResourceMessage>();
			boolean entryProcessed = false;
			final TypedObject orderEntry = (TypedObject) ovc.getObject();
			// The entry number is used only as the argument of the messages below.
			final int entryNumber = SafeUnbox.toInt(((AbstractOrderEntryModel) orderEntry.getObject()).getEntryNumber());
			if (cancelableOrderEntries.containsKey(orderEntry))
			{
				// Validate Cancel Record entry properties entered by the user
				final ObjectValueContainer.ObjectValueHolder cancelRequestQuantity = getPropertyValue(ovc,
						"OrderCancelEntry.cancelQuantity");
				if (cancelRequestQuantity != null && cancelRequestQuantity.getCurrentValue() instanceof Long)
				{
					final long cancelRequestQuantityValue = SafeUnbox.toLong(((Long) cancelRequestQuantity.getCurrentValue()));
					// The three range checks do not overlap, so each record gets at most one
					// quantity message. For example, with a maximum of 3, a request of 5 gives
					// gtMaxQty, 0 gives zeroQty and -1 gives negative.
					if (cancelRequestQuantityValue == 0L)
					{
						entryErrorMessages.add(new ResourceMessage("cancelRecordEntry.validation.cancelRequestQuantity.zeroQty",
								Arrays.asList(Integer.valueOf(entryNumber))));
					}
					if (cancelRequestQuantityValue < 0L)
					{
						entryErrorMessages.add(new ResourceMessage("cancelRecordEntry.validation.cancelRequestQuantity.negative",
								Arrays.asList(Integer.valueOf(entryNumber))));
					}
					if (cancelRequestQuantityValue > 0L
							&& cancelRequestQuantityValue > SafeUnbox.toLong(cancelableOrderEntries.get(orderEntry)))
					{
						entryErrorMessages.add(new ResourceMessage("cancelRecordEntry.validation.cancelRequestQuantity.gtMaxQty",
								Arrays.asList(Integer.valueOf(entryNumber))));
					}
					entryProcessed = true;
				}
			}
			else
			{
				// Cancel for this entry is not allowed
				entryErrorMessages.add(new ResourceMessage("cancelRecordEntry.validation.product.notCancelable", Arrays
						.asList(Integer.valueOf(entryNumber))));
			}
			if (!entryErrorMessages.isEmpty())
			{
				errorMessages.addAll(entryErrorMessages);
			}
			if (entryProcessed && entryErrorMessages.isEmpty())
			{
				okCount++;
			}
		}

		// The "none selected" message is added only when nothing passed and nothing failed, for
		// example when every record lacked a quantity.
		if (okCount == 0L && errorMessages.isEmpty())
		{
			errorMessages.add(new ResourceMessage("cancellationRequest.validation.noneSelected"));
		}

		if (!errorMessages.isEmpty())
		{
			throw new ValidationException(errorMessages);
		}
		// This point is reached only with no errors, which by the checks above means at least one
		// record passed.
		if (okCount > 0L)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns null when no descriptor matches the qualifier. Callers that call getCurrentValue on
	 * the result therefore rely on the container offering that property.
	 */
	protected ObjectValueContainer.ObjectValueHolder getPropertyValue(final ObjectValueContainer ovc, final String propertyQualifier)
	{
		final PropertyDescriptor pdReason = getPropertyDescriptor(ovc.getPropertyDescriptors(), propertyQualifier);
		if (pdReason != null)
		{
			// Passes null as the second argument of getValue.
			return ovc.getValue(pdReason, null);
		}
		return null;
	}

	/**
	 * Linear scan that returns the first descriptor whose qualifier equals the given one exactly.
	 * It returns null for a null set or when nothing matches.
	 */
	protected PropertyDescriptor getPropertyDescriptor(final Set<PropertyDescriptor> properties, final String qualifier)
	{
		if (properties != null)
		{
			for (final Iterator iterator = properties.iterator(); iterator.hasNext();)
			{
				final PropertyDescriptor pd = (PropertyDescriptor) iterator.next();
				if (pd.getQualifier().equals(qualifier))
				{
					return pd;
				}

			}

		}
		return null;
	}

	@Override
	public TypedObject createPartialOrderCancellationRequest(final List<ObjectValueContainer> orderEntryCancelRecords,
			final ObjectValueContainer cancelRequest) throws OrderCancelException, ValidationException
	{
		final TypedObject order = getOrder();
		if (order != null && order.getObject() instanceof OrderModel)
		{
			final OrderModel orderModel = (OrderModel) order.getObject();
			try
			{
				// Fetched again here so that validation and the quantity filter use the service's
				// current limits. A refusal comes back as CancelableOrderDenialReasonsException,
				// caught below.
				final Map<TypedObject, Long> cancelableOrderEntries = getCancelableOrderEntries();
				// Validation reports problems by throwing ValidationException, so the body runs
				// only when at least one record passed.
				if (validateCreateCancellationRequest(orderModel, cancelableOrderEntries, orderEntryCancelRecords))
				{
					final Map<TypedObject, CancelEntryDetails> cancelEntries = new HashMap<TypedObject, CancelEntryDetails>();
					for (final ObjectValueContainer ovc : orderEntryCancelRecords)
					{
						final TypedObject orderEntry = (TypedObject) ovc.getObject();
						if (cancelableOrderEntries.containsKey(orderEntry))
						{
							final long cancelRequestQuantity = SafeUnbox.toLong((Long) getPropertyValue(ovc,
									"OrderCancelEntry.cancelQuantity").getCurrentValue());
							final CancelReason reason = (CancelReason) getPropertyValue(ovc, "OrderCancelEntry.cancelReason")
									.getCurrentValue();
							final String notes = (String) getPropertyValue(ovc, "OrderCancelEntry.notes").getCurrentValue();

							// The same 1..maximum range as in validation decides which records
							// become cancel entries; for a maximum of 3, a request of 2 is kept.
							if (cancelRequestQuantity > 0L
									&& cancelRequestQuantity <= SafeUnbox.toLong(cancelableOrderEntries.get(orderEntry)))
							{
								final CancelEntryDetails cancelEntry = new CancelEntryDetails(orderEntry, cancelRequestQuantity, reason,
										notes);
								cancelEntries.put(orderEntry, cancelEntry);
							}
						}
					}
					// Null here only if no record made it into cancelEntries, and the method then
					// falls through to return null.
					final OrderCancelRequest request = buildCancelRequest(orderModel, cancelEntries, cancelRequest);
					if (request != null)
					{
						final OrderCancelRecordEntryModel orderRequestRecord = getOrderCancelService().requestOrderCancel(request,
								getUserService().getCurrentUser());
						// The refused message and then the failed message are appended with no
						// separator: refused "A" and failed "B" give "AB", and neither gives "".
						if (OrderCancelEntryStatus.DENIED.equals(orderRequestRecord.getCancelResult()))
						{
							final String orderCode = ((OrderModel) order.getObject()).getCode();
							String message = "";
							if (orderRequestRecord.getRefusedMessage() != null)
							{
								message = new StringBuilder(String.valueOf(message)).append(orderRequestRecord.getRefusedMessage())
										.toString();
							}
							if (orderRequestRecord.getFailedMessage() != null)
							{
								message = new StringBuilder(String.valueOf(message)).append(orderRequestRecord.getFailedMessage())
										.toString();
							}
							throw new OrderCancelException(orderCode, message);
						}
						// On any other result, the record itself is returned to the widget,
						// wrapped for the cockpit.
						return getCockpitTypeService().wrapItem(orderRequestRecord);
					}
				}
			}
			catch (final CancelableOrderDenialReasonsException e)
			{
				// A denial raised while listing cancelable entries surfaces as
				// OrderCancelException for this order's code, with the denial as its cause.
				throw new OrderCancelException(orderModel.getCode(), "Failed to cancel", e);
			}
		}
		// Null when there is no order, or when no request could be built.
		return null;
	}

	/**
	 * Whole-order variant: the request is built from the order alone, with no entry list, and
	 * takes its reason and notes from the form.
	 */
	protected OrderCancelRequest buildCancelRequest(final OrderModel order, final ObjectValueContainer cancelRequest)
	{
		final String notes = (String) getPropertyValue(cancelRequest, "OrderCancelRequest.notes").getCurrentValue();
		final CancelReason reason = (CancelReason) getPropertyValue(cancelRequest, "OrderCancelRequest.cancelReason")
				.getCurrentValue();
		if (order != null)
		{
			final OrderCancelRequest orderCancelRequest = new OrderCancelRequest(order);
			orderCancelRequest.setCancelReason(reason);
			orderCancelRequest.setNotes(notes);
			return orderCancelRequest;
		}
		return null;
	}

	/**
	 * The only rule is that a request-level cancel reason is present. It is reported as a list so
	 * that it has the same ValidationException shape as the partial path.
	 */
	protected boolean validateCreateCancellationRequest(final OrderModel orderModel, final ObjectValueContainer cancelRequest)
			throws ValidationException
	{
		final List<ResourceMessage> errorMessages = new ArrayList<ResourceMessage>();
		final CancelReason reason = (CancelReason) getPropertyValue(cancelRequest, "OrderCancelRequest.cancelReason")
				.getCurrentValue();
		if (reason == null)
		{
			errorMessages.add(new ResourceMessage("cancelRecordEntry.validation.cancelRequestReason.missingReason"));
		}
		if (!errorMessages.isEmpty())
		{
			throw new ValidationException(errorMessages);
		}
		return true;
	}

	@Override
	public TypedObject createOrderCancellationRequest(final ObjectValueContainer cancelRequest) throws OrderCancelException,
			ValidationException
	{

		final TypedObject order = getOrder();
		if (order != null && order.getObject() instanceof OrderModel)
		{
			final OrderModel orderModel = (OrderModel) order.getObject();
			// Validation runs outside the try below, so its ValidationException reaches the caller
			// unwrapped.
			if (validateCreateCancellationRequest(orderModel, cancelRequest))
			{
				// Do create Order cancellation request
				try
				{
					final OrderCancelRequest request = buildCancelRequest(orderModel, cancelRequest);
					if (request == null)
					{
						return null;
					}
					final OrderCancelRecordEntryModel orderRequestRecord = getOrderCancelService().requestOrderCancel(request,
							getUserService().getCurrentUser());
					if (OrderCancelEntryStatus.DENIED.equals(orderRequestRecord.getCancelResult()))
					{
						final String orderCode = ((OrderModel) order.getObject()).getCode();
						String message = "";
						if (orderRequestRecord.getRefusedMessage() != null)
						{
							message = new StringBuilder(String.valueOf(message)).append(orderRequestRecord.getRefusedMessage())
									.toString();
						}
						if (orderRequestRecord.getFailedMessage() != null)
						{
							message = new StringBuilder(String.valueOf(message)).append(orderRequestRecord.getFailedMessage())
									.toString();
						}
						throw new OrderCancelException(orderCode, message);
					}
					return getCockpitTypeService().wrapItem(orderRequestRecord);
				}
				catch (final OrderCancelException ocEx)
				{
					throw ocEx;
				}
				catch (final Exception e)
				{
					LOG.warn(new StringBuilder("Failed to cancel [").append(orderModel).append("]").toString(), e);
					throw new OrderCancelException("Failed to cancel", e);
				}
			}
		}
		// Reached only when there is no order or the object is not an OrderModel.
		return null;
	}
}
