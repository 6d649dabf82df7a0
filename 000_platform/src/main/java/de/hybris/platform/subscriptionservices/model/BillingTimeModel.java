/*
 * Reads a billing time's attributes from the persistence context by the name constants below; this
 * class has getters only. Charge entries and carts point to a billing time, and the subscription
 * cart service looks one up by its code and compares billing times with equals.
 */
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
	public static final String CODE = "code";
	public static final String NAMEINCART = "nameInCart";
	public static final String NAME = "name";
	public static final String NAMEINORDER = "nameInOrder";
	public static final String DESCRIPTION = "description";
	public static final String ORDERNUMBER = "orderNumber";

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

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public String getNameInOrder()
	{
		return getPersistenceContext().getPropertyValue(NAMEINORDER);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	/**
	 * Null where no order number is set, so callers that unbox it must check first.
	 */
	public Integer getOrderNumber()
	{
		return getPersistenceContext().getPropertyValue(ORDERNUMBER);
	}
}
