/*
 * Runs as a step of an order process. When the process engine executes it, it hands the process's
 * order to the allocation service, which must be injected through the setter before the first run.
 */
package de.hybris.platform.warehousing.process.action;

import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.processengine.action.AbstractProceduralAction;
import de.hybris.platform.warehousing.allocation.AllocationService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Allocates the order of the process to a warehouse in a consignment, through the {@link AllocationService}.
 */
public class AllocateOrderAction extends AbstractProceduralAction<OrderProcessModel>
{
	private AllocationService allocationService;

	@Override
	public void executeAction(final OrderProcessModel process)
	{
		// No result is returned, and any exception from the allocation service leaves this step
		// uncaught.
		getAllocationService().allocate(process.getOrder());
	}

	protected AllocationService getAllocationService()
	{
		return allocationService;
	}

	@Required
	public void setAllocationService(final AllocationService allocationService)
	{
		this.allocationService = allocationService;
	}
}
