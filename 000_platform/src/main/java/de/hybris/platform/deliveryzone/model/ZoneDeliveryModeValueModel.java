/*
 * Gives the service layer one row of a zone delivery mode: its zone, currency, minimum, cost value
 * and owning mode, each read through the persistence context. None can be set here.
 */
package de.hybris.platform.deliveryzone.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ZoneDeliveryModeValue.
 */
public class ZoneDeliveryModeValueModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ZoneDeliveryModeValue";
	public static final String ZONE = "zone";
	public static final String CURRENCY = "currency";
	public static final String MINIMUM = "minimum";
	public static final String VALUE = "value";
	public static final String DELIVERYMODE = "deliveryMode";

	public ZoneDeliveryModeValueModel()
	{
		super();
	}

	public ZoneDeliveryModeValueModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ZoneModel getZone()
	{
		return getPersistenceContext().getPropertyValue(ZONE);
	}

	public CurrencyModel getCurrency()
	{
		return getPersistenceContext().getPropertyValue(CURRENCY);
	}

	/**
	 * getCost counts a null minimum as 0, so such a row applies to any subtotal.
	 */
	public Double getMinimum()
	{
		return getPersistenceContext().getPropertyValue(MINIMUM);
	}

	/**
	 * The cost when this row is chosen; getCost turns a null into a price of 0.
	 */
	public Double getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	/**
	 * The mode whose values set holds this row.
	 */
	public ZoneDeliveryModeModel getDeliveryMode()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYMODE);
	}
}
