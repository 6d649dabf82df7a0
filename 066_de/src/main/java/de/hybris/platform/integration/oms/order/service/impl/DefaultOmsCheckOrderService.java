package de.hybris.platform.integration.oms.order.service.impl;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.order.service.CheckOrderService;

/**
 * An order is valid for export only if it is calculated, has at least one entry, every entry can
 * be delivered or picked up, and it has payment info. The first failing check returns false.
 */
public class DefaultOmsCheckOrderService implements CheckOrderService
{
	@Override
	public boolean isValid( final OrderModel order )
	{
		if( !order.getCalculated().booleanValue() )
		{
			// prices must be calculated
			return false;
		}

		if( order.getEntries().isEmpty() )
		{
			// don't send order if no entries available
			return false;
		}

		if( !validateOrderForDeliveryAddress( order ) )
		{
			return false;
		}

		if( order.getPaymentInfo() == null )
		{
			return false;
		}

		return true;
	}

	/**
	 * Check that every order entry has either a delivery address or a pickup address
	 *
	 * @param order
	 * @return true if valid
	 */
	protected boolean validateOrderForDeliveryAddress( final OrderModel order )
	{
		// The order-level delivery address covers all entries. Only when it is null must each
		// entry have its own pickup point of service.
		for ( final AbstractOrderEntryModel entryModel : order.getEntries() )
		{
			// Checking every entry for a DeliveryPointOfService or DeliveryAddress
			if( entryModel.getDeliveryPointOfService() == null && order.getDeliveryAddress() == null )
			{
				return false;
			}
		}
		return true;
	}
}
