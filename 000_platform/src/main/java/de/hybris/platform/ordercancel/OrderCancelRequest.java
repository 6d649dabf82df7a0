package de.hybris.platform.ordercancel;

import de.hybris.platform.basecommerce.enums.CancelReason;
import de.hybris.platform.core.model.order.OrderModel;

import java.util.List;


/**
 * A request to cancel an order: the whole order, or the quantities of some of its entries.
 */
public class OrderCancelRequest
{
	private final OrderModel order;
	private final List<OrderCancelEntry> entriesToCancel;
	private CancelReason cancelReason;
	private String notes;

	public OrderCancelRequest(final OrderModel order)
	{
		this.order = order;
		this.entriesToCancel = null;
	}

	/**
	 * A request to cancel the quantities of the entries.
	 */
	public OrderCancelRequest(final OrderModel order, final List<OrderCancelEntry> entriesToCancel)
	{
		this.order = order;
		this.entriesToCancel = entriesToCancel;
	}

	public OrderModel getOrder()
	{
		return order;
	}

	/**
	 * @return the entries' quantities to cancel, null for the whole order
	 */
	public List<OrderCancelEntry> getEntriesToCancel()
	{
		return entriesToCancel;
	}

	/**
	 * @return whether only the quantities of some entries are to be cancelled
	 */
	public boolean isPartialCancel()
	{
		return entriesToCancel != null;
	}

	public CancelReason getCancelReason()
	{
		return cancelReason;
	}

	public void setCancelReason(final CancelReason cancelReason)
	{
		this.cancelReason = cancelReason;
	}

	public String getNotes()
	{
		return notes;
	}

	public void setNotes(final String notes)
	{
		this.notes = notes;
	}
}
