package de.hybris.platform.integration.oms.order.jalo;

import de.hybris.platform.deliveryzone.jalo.Zone;
import de.hybris.platform.deliveryzone.jalo.ZoneDeliveryModeValue;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.integration.oms.order.jalo.OmsZoneDeliveryModeValue OmsZoneDeliveryModeValue}.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedOmsZoneDeliveryModeValue extends ZoneDeliveryModeValue
{
	/** Qualifier of the <code>OmsZoneDeliveryModeValue.fromZone</code> attribute **/
	public static final String FROMZONE = "fromZone";
	/** Qualifier of the <code>OmsZoneDeliveryModeValue.specificCarrierShippingMethod</code> attribute **/
	public static final String SPECIFICCARRIERSHIPPINGMETHOD = "specificCarrierShippingMethod";
	// Attribute modes for this type: everything from ZoneDeliveryModeValue plus fromZone and
	// specificCarrierShippingMethod, both INITIAL.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from a copy of the parent's map, so the parent entries are kept and the parent's
		// own map is never modified.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(ZoneDeliveryModeValue.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(FROMZONE, AttributeMode.INITIAL);
		tmp.put(SPECIFICCARRIERSHIPPINGMETHOD, AttributeMode.INITIAL);
		// Made unmodifiable because the single static map is handed out directly by
		// getDefaultAttributeModes.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		// Every instance gets the same shared map, so callers must not try to change it.
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OmsZoneDeliveryModeValue.fromZone</code> attribute.
	 * @return the fromZone - The zone, from which the products should be shipped.
	 */
	public Zone getFromZone(final SessionContext ctx)
	{
		// The stored value must be a Zone, otherwise the cast throws ClassCastException.
		return (Zone)getProperty( ctx, FROMZONE );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OmsZoneDeliveryModeValue.fromZone</code> attribute.
	 * @return the fromZone - The zone, from which the products should be shipped.
	 */
	public Zone getFromZone()
	{
		// Convenience overloads in this class read and write through the current session's
		// context.
		return getFromZone( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OmsZoneDeliveryModeValue.fromZone</code> attribute. 
	 * @param value the fromZone - The zone, from which the products should be shipped.
	 */
	public void setFromZone(final SessionContext ctx, final Zone value)
	{
		setProperty(ctx, FROMZONE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OmsZoneDeliveryModeValue.fromZone</code> attribute. 
	 * @param value the fromZone - The zone, from which the products should be shipped.
	 */
	public void setFromZone(final Zone value)
	{
		setFromZone( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OmsZoneDeliveryModeValue.specificCarrierShippingMethod</code> attribute.
	 * @return the specificCarrierShippingMethod - Shipping method, which will be used to deliver the products
	 */
	public String getSpecificCarrierShippingMethod(final SessionContext ctx)
	{
		// The stored value must be a String, otherwise the cast throws ClassCastException.
		return (String)getProperty( ctx, SPECIFICCARRIERSHIPPINGMETHOD );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OmsZoneDeliveryModeValue.specificCarrierShippingMethod</code> attribute.
	 * @return the specificCarrierShippingMethod - Shipping method, which will be used to deliver the products
	 */
	public String getSpecificCarrierShippingMethod()
	{
		return getSpecificCarrierShippingMethod( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OmsZoneDeliveryModeValue.specificCarrierShippingMethod</code> attribute. 
	 * @param value the specificCarrierShippingMethod - Shipping method, which will be used to deliver the products
	 */
	public void setSpecificCarrierShippingMethod(final SessionContext ctx, final String value)
	{
		setProperty(ctx, SPECIFICCARRIERSHIPPINGMETHOD,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OmsZoneDeliveryModeValue.specificCarrierShippingMethod</code> attribute. 
	 * @param value the specificCarrierShippingMethod - Shipping method, which will be used to deliver the products
	 */
	public void setSpecificCarrierShippingMethod(final String value)
	{
		setSpecificCarrierShippingMethod( getSession().getSessionContext(), value );
	}
	
}
