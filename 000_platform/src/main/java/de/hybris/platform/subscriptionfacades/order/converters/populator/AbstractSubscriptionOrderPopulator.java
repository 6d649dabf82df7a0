package de.hybris.platform.subscriptionfacades.order.converters.populator;

import de.hybris.platform.commercefacades.order.data.AbstractOrderData;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.order.AbstractOrderModel;


/**
 * The base of the populators that fill the data of carts and orders with subscription products.
 */
public abstract class AbstractSubscriptionOrderPopulator<SOURCE extends AbstractOrderModel, TARGET extends AbstractOrderData>
		implements Populator<SOURCE, TARGET>
{
	// the subclasses populate
}
