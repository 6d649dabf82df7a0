package de.hybris.platform.warehousing.allocation;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.warehousing.data.allocation.DeclineEntries;


/**
 * Allocates the entries of orders to warehouses, in consignments.
 */
public interface AllocationService
{
	/**
	 * Declines the entries' quantities in their consignments and, if the decline names a warehouse, allocates them to
	 * it in a new consignment of the order.
	 *
	 * @throws AllocationException
	 *            if a quantity isn't pending in its consignment, or the warehouse is the one that declines
	 */
	void reallocate(DeclineEntries declinedEntries);

	/**
	 * Allocates the quantities of the order's entries to the first warehouse that may ship the order, in a new
	 * consignment of the order.
	 *
	 * @return the consignment
	 * @throws AllocationException
	 *            if no warehouse may ship the order
	 */
	ConsignmentModel allocate(AbstractOrderModel order);
}
