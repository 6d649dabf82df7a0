/*
 * Reads a one-time charge: a price and the billing time it is paid at. The subscription cart
 * service adds this price to an entry's base price only when that billing time equals the cart's,
 * and skips a null price.
 */
package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OneTimeChargeEntry.
 */
public class OneTimeChargeEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OneTimeChargeEntry";
	public static final String PRICE = "price";
	public static final String BILLINGTIME = "billingTime";

	public OneTimeChargeEntryModel()
	{
		super();
	}

	public OneTimeChargeEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Double getPrice()
	{
		return getPersistenceContext().getPropertyValue(PRICE);
	}

	public BillingTimeModel getBillingTime()
	{
		return getPersistenceContext().getPropertyValue(BILLINGTIME);
	}
}
