package de.hybris.platform.integration.oms.order.jalo;

/**
 * The jalo item of the type OmsZoneDeliveryModeValue.
 */
public class OmsZoneDeliveryModeValue extends GeneratedOmsZoneDeliveryModeValue
{
	private static final long serialVersionUID = 1L;
}
