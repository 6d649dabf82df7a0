/*
 * Model of a zone delivery mode value that adds two read-only attributes, the zone it is sent from
 * and a carrier shipping method, each read from its persistence context under the key constant of
 * the same name.
 */
package de.hybris.platform.integration.oms.order.model;

import de.hybris.platform.deliveryzone.model.ZoneDeliveryModeValueModel;
import de.hybris.platform.deliveryzone.model.ZoneModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OmsZoneDeliveryModeValue.
 */
public class OmsZoneDeliveryModeValueModel extends ZoneDeliveryModeValueModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OmsZoneDeliveryModeValue";
	public static final String FROMZONE = "fromZone";
	public static final String SPECIFICCARRIERSHIPPINGMETHOD = "specificCarrierShippingMethod";

	public OmsZoneDeliveryModeValueModel()
	{
		super();
	}

	public OmsZoneDeliveryModeValueModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ZoneModel getFromZone()
	{
		// Returns the zone model held under the fromZone key; neither attribute has a setter here.
		return getPersistenceContext().getPropertyValue(FROMZONE);
	}

	public String getSpecificCarrierShippingMethod()
	{
		return getPersistenceContext().getPropertyValue(SPECIFICCARRIERSHIPPINGMETHOD);
	}
}
