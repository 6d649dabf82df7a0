/*
 * Declares the widget operations for cancelling an order, either whole or by selected entries;
 * callers read the order and its cancelable entries, then submit dialog values to create a
 * cancellation request that comes back as a TypedObject.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cscockpit.exceptions.CancelableOrderDenialReasonsException;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.ordercancel.OrderCancelException;

import java.util.List;
import java.util.Map;

public interface CancellationController extends WidgetController
{

	public TypedObject getOrder();

	/**
	 * Maps each cancelable entry to a Long quantity, and may throw
	 * CancelableOrderDenialReasonsException instead of returning a map.
	 */
	public Map<TypedObject, Long> getCancelableOrderEntries() throws CancelableOrderDenialReasonsException;

	public TypedObject createOrderCancellationRequest(final ObjectValueContainer containerFromDialog) throws OrderCancelException,
			ValidationException;

	public TypedObject createPartialOrderCancellationRequest(final List<ObjectValueContainer> containers,
			final ObjectValueContainer containerFromDialog) throws OrderCancelException, ValidationException;

}
