package de.hybris.platform.ordercancel;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;

import java.util.Map;


/**
 * Cancels orders, whole or in part, and records each cancellation request with its result.
 */
public interface OrderCancelService
{
	/**
	 * @param partialCancel
	 *           whether only some of the entries are to be cancelled
	 * @param partialEntryCancel
	 *           whether only part of an entry's quantity is to be cancelled
	 * @return whether the requestor may cancel the order so, with the reasons if not
	 */
	CancelDecision isCancelPossible(OrderModel order, PrincipalModel requestor, boolean partialCancel,
			boolean partialEntryCancel);

	/**
	 * @return the order's entries that can be cancelled, with the quantity of each that can be
	 */
	Map<AbstractOrderEntryModel, Long> getAllCancelableEntries(OrderModel order, PrincipalModel requestor);

	/**
	 * Cancels what the request asks for, if the order may be cancelled, and records the request.
	 *
	 * @return the record of the request: its result is DENIED (with the reasons as its refused message), PARTIAL or
	 *         FULL
	 * @throws OrderCancelException
	 *            if the request asks for more than an entry holds
	 */
	OrderCancelRecordEntryModel requestOrderCancel(OrderCancelRequest request, PrincipalModel requestor)
			throws OrderCancelException;
}
