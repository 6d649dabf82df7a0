/*
 * Gives the service layer the zone delivery mode's net flag and its set of zone values, the ones
 * ZoneDeliveryMode.getCost searches; both are read-only here.
 */
package de.hybris.platform.deliveryzone.model;

import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type ZoneDeliveryMode.
 */
public class ZoneDeliveryModeModel extends DeliveryModeModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ZoneDeliveryMode";
	public static final String NET = "net";
	public static final String VALUES = "values";

	public ZoneDeliveryModeModel()
	{
		super();
	}

	public ZoneDeliveryModeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Boxed, so it can be null; getCost prices as net only when the flag is TRUE.
	 */
	public Boolean getNet()
	{
		return getPersistenceContext().getPropertyValue(NET);
	}

	public Set<ZoneDeliveryModeValueModel> getValues()
	{
		return getPersistenceContext().getPropertyValue(VALUES);
	}
}
