/*
 * Base of the usage charge entries. It reads only a price, which the tier and overage subclasses
 * share through getPrice, and each of those subclasses adds its own type code.
 */
package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type UsageChargeEntry.
 */
public class UsageChargeEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "UsageChargeEntry";
	public static final String PRICE = "price";

	public UsageChargeEntryModel()
	{
		super();
	}

	public UsageChargeEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Double getPrice()
	{
		return getPersistenceContext().getPropertyValue(PRICE);
	}
}
