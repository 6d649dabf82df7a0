package de.hybris.platform.integration.oms.order.service.impl;

import de.hybris.platform.commerceservices.externaltax.DeliveryFromAddressStrategy;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.integration.oms.order.service.SourcingService;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.log4j.Logger;

/**
 * {@link DeliveryFromAddressStrategy} that uses the sourcing location from OMS as the `deliveryFromAddress` of the order
 * if the order has only shipping items, and the best POS otherwise.
 *
 * As fallback the store address is used.
 *
 *
 */
public class DefaultOmsDeliveryFromAddressStrategy implements DeliveryFromAddressStrategy
{
	private static final Logger LOG = Logger.getLogger(DefaultOmsDeliveryFromAddressStrategy.class);

	private SourcingService sourcingService;
	private boolean callToOmsAllowed;

	/**
	 * Chooses the ship-from address. The OMS sourcing location is used when every entry ships and
	 * OMS calls are allowed. The best POS is used when any entry is picked up. The store address
	 * is used whenever the chosen lookup gives null.
	 */
	@Override
	public AddressModel getDeliveryFromAddressForOrder(final AbstractOrderModel orderModel)
	{

		AddressModel deliveryFromAddress = null;
		if (hasOnlyShippingItems(orderModel))
		{
			// With OMS calls disabled, an all-shipping order skips OMS and goes straight to the
			// store address.
			deliveryFromAddress = isCallToOmsAllowed() ? getSourcingService().getSourcingLocationAddressFromOms(orderModel) : null;
		}
		else
		{
			deliveryFromAddress = getSourcingService().getSourcingLocationAddressFromBestPOS(orderModel);
		}

		if (deliveryFromAddress == null)
		{
			deliveryFromAddress = getSourcingService().getSourcingLocationAddressFromStore(orderModel);
		}

		return deliveryFromAddress;
	}

	public boolean isCallToOmsAllowed()
	{
		return callToOmsAllowed;
	}

	public void setCallToOmsAllowed(final boolean callToOmsAllowed)
	{
		this.callToOmsAllowed = callToOmsAllowed;
	}


	/**
	 * Checks all the {@link AbstractOrderEntryModel} from the order and validates if they are all shipping items without
	 * any pick up items. As we expect that order sent to OMS has only shipping items. If none found then true will be
	 * returned, otherwise false.
	 *
	 * @param orderModel
	 * @return
	 */
	protected boolean hasOnlyShippingItems(final AbstractOrderModel orderModel)
	{
		// An entry with a delivery point of service counts as pick-up, so an order without entries
		// has only shipping items.
		final Object pickUpEntry = CollectionUtils.find(orderModel.getEntries(), new Predicate()
		{
			@Override
			public boolean evaluate(final Object entry)
			{
				if (((AbstractOrderEntryModel) entry).getDeliveryPointOfService() != null)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		});
		if (pickUpEntry == null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public SourcingService getSourcingService()
	{
		return sourcingService;
	}

	public void setSourcingService(final SourcingService sourcingService)
	{
		this.sourcingService = sourcingService;
	}
}
