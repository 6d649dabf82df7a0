package de.hybris.platform.returns;

import de.hybris.platform.basecommerce.enums.ReturnReason;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.returns.model.RefundEntryModel;
import de.hybris.platform.returns.model.ReplacementEntryModel;
import de.hybris.platform.returns.model.ReturnRequestModel;

import java.util.Map;


/**
 * The returns of an order's goods: a return request of the order holds, per order entry, the quantity that the customer
 * sends back, either refunded (a refund entry with the amount paid back) or sent again (a replacement entry). A request
 * is a preview until it is requested; only requested returns count against what can still be returned.
 */
public interface ReturnService
{
	/**
	 * @return per entry of the order, the quantity that can still be returned (its quantity less the quantities of its
	 *         requested returns); only entries with something left, none of a cancelled order
	 */
	Map<AbstractOrderEntryModel, Long> getAllReturnableEntries(OrderModel order);

	/**
	 * @return a new request (a preview) of the order, with a number of its own, saved
	 */
	ReturnRequestModel createReturnRequest(OrderModel order);

	/**
	 * Adds the refund of the quantity of the order entry to the request: the amount paid back is the entry's base price
	 * times the quantity.
	 *
	 * @throws IllegalArgumentException
	 *            where the quantity is not positive, or more than can be returned of the entry, or the entry is not of the
	 *            request's order
	 */
	RefundEntryModel createRefund(ReturnRequestModel request, AbstractOrderEntryModel orderEntry, long quantity,
			ReturnReason reason, String notes);

	/**
	 * Adds the replacement of the quantity of the order entry to the request (see createRefund for the checks).
	 */
	ReplacementEntryModel createReplacement(ReturnRequestModel request, AbstractOrderEntryModel orderEntry, long quantity,
			ReturnReason reason, String notes);

	/**
	 * Requests the returns of the preview, so that they count against what can be returned of the order.
	 *
	 * @throws IllegalArgumentException
	 *            where the request holds no entry or an entry asks for more than can still be returned
	 */
	void requestReturn(ReturnRequestModel request);

	/**
	 * @return the sum of the amounts of the request's refund entries
	 */
	double getRefundAmount(ReturnRequestModel request);
}
