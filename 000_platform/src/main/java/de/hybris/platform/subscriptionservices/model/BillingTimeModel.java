package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BillingTime.
 */
public class BillingTimeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BillingTime";
	public static final String NAMEINCART = "nameInCart";

	public BillingTimeModel()
	{
		super();
	}

	public BillingTimeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getNameInCart()
	{
		return getPersistenceContext().getPropertyValue(NAMEINCART);
	}
}
