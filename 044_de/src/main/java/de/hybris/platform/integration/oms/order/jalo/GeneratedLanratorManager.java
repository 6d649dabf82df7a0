package de.hybris.platform.integration.oms.order.jalo;

import de.hybris.platform.integration.commons.jalo.OndemandBaseStorePreference;
import de.hybris.platform.integration.oms.order.constants.GeneratedLanratorConstants;
import de.hybris.platform.integration.oms.order.cronjob.jalo.OmsOrderSyncCronJob;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.Item.AttributeMode;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.order.Order;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.ordersplitting.jalo.Consignment;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type LanratorManager first defined at extension lanrator.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedLanratorManager extends Extension
{
	// Attribute modes for item types extended by this extension, keyed by fully qualified class
	// name; each inner map is unmodifiable.
	protected static final Map<String, Map<String, AttributeMode>> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Map<String, AttributeMode>> ttmp = new HashMap();
		Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put("omsProductAttributes", AttributeMode.INITIAL);
		// Keys must equal Class.getName() of the item class exactly, because
		// getDefaultAttributeModes looks them up by that name.
		ttmp.put("de.hybris.platform.integration.commons.jalo.OndemandBaseStorePreference", Collections.unmodifiableMap(tmp));
		tmp = new HashMap<String, AttributeMode>();
		tmp.put("orderExportTime", AttributeMode.INITIAL);
		tmp.put("orderUpdateRemoteTime", AttributeMode.INITIAL);
		tmp.put("exportedToOmsRetryCount", AttributeMode.INITIAL);
		ttmp.put("de.hybris.platform.jalo.order.Order", Collections.unmodifiableMap(tmp));
		tmp = new HashMap<String, AttributeMode>();
		tmp.put("trackingURL", AttributeMode.INITIAL);
		ttmp.put("de.hybris.platform.ordersplitting.jalo.Consignment", Collections.unmodifiableMap(tmp));
		DEFAULT_INITIAL_ATTRIBUTES = ttmp;
	}
	// Returns a new mutable map on every call, so callers can add entries without touching the
	// shared static data.
	@Override
	public Map<String, AttributeMode> getDefaultAttributeModes(final Class<? extends Item> itemClass)
	{
		Map<String, AttributeMode> ret = new HashMap<>();
		// This is an exact-name lookup with no walk up the superclass chain, so a subclass of
		// Order gets no entries here. An unknown class yields an empty map, never null.
		final Map<String, AttributeMode> attr = DEFAULT_INITIAL_ATTRIBUTES.get(itemClass.getName());
		if (attr != null)
		{
			ret.putAll(attr);
		}
		return ret;
	}
	
	// Creates the item through the type system under the OMSORDERSYNCCRONJOB type code, passing
	// attributeValues to newInstance.
	public OmsOrderSyncCronJob createOmsOrderSyncCronJob(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedLanratorConstants.TC.OMSORDERSYNCCRONJOB );
			return (OmsOrderSyncCronJob)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			// A RuntimeException cause is rethrown unchanged; any other cause is wrapped in
			// JaloSystemException, keeping the original error code.
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			// Business exceptions become unchecked JaloSystemException with error code 0 and the
			// type name in the message.
			throw new JaloSystemException( e ,"error creating OmsOrderSyncCronJob : "+e.getMessage(), 0 );
		}
	}
	
	public OmsOrderSyncCronJob createOmsOrderSyncCronJob(final Map attributeValues)
	{
		// Convenience overloads in this class use the current session's context.
		return createOmsOrderSyncCronJob( getSession().getSessionContext(), attributeValues );
	}
	
	public OmsZoneDeliveryModeValue createOmsZoneDeliveryModeValue(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// Uses the same creation and exception-unwrapping rules as createOmsOrderSyncCronJob,
			// but with the OMSZONEDELIVERYMODEVALUE type code.
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedLanratorConstants.TC.OMSZONEDELIVERYMODEVALUE );
			return (OmsZoneDeliveryModeValue)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating OmsZoneDeliveryModeValue : "+e.getMessage(), 0 );
		}
	}
	
	public OmsZoneDeliveryModeValue createOmsZoneDeliveryModeValue(final Map attributeValues)
	{
		return createOmsZoneDeliveryModeValue( getSession().getSessionContext(), attributeValues );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Order.exportedToOmsRetryCount</code> attribute. The number of times of export retries.
	 * @return the exportedToOmsRetryCount - The number of times of export retries.
	 */
	public Integer getExportedToOmsRetryCount(final SessionContext ctx, final Order item)
	{
		return (Integer)item.getProperty( ctx, GeneratedLanratorConstants.Attributes.Order.EXPORTEDTOOMSRETRYCOUNT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Order.exportedToOmsRetryCount</code> attribute. The number of times of export retries.
	 * @return the exportedToOmsRetryCount - The number of times of export retries.
	 */
	public Integer getExportedToOmsRetryCount(final Order item)
	{
		return getExportedToOmsRetryCount( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Order.exportedToOmsRetryCount</code> attribute. The number of times of export retries.
	 * @return the exportedToOmsRetryCount - The number of times of export retries.
	 */
	public int getExportedToOmsRetryCountAsPrimitive(final SessionContext ctx, final Order item)
	{
		Integer value = getExportedToOmsRetryCount( ctx,item );
		// An unset (null) retry count reads as 0, so this getter cannot tell "never set" apart
		// from "zero retries".
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Order.exportedToOmsRetryCount</code> attribute. The number of times of export retries.
	 * @return the exportedToOmsRetryCount - The number of times of export retries.
	 */
	public int getExportedToOmsRetryCountAsPrimitive(final Order item)
	{
		return getExportedToOmsRetryCountAsPrimitive( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Order.exportedToOmsRetryCount</code> attribute. The number of times of export retries.
	 * @param value the exportedToOmsRetryCount - The number of times of export retries.
	 */
	public void setExportedToOmsRetryCount(final SessionContext ctx, final Order item, final Integer value)
	{
		item.setProperty(ctx, GeneratedLanratorConstants.Attributes.Order.EXPORTEDTOOMSRETRYCOUNT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Order.exportedToOmsRetryCount</code> attribute. The number of times of export retries.
	 * @param value the exportedToOmsRetryCount - The number of times of export retries.
	 */
	public void setExportedToOmsRetryCount(final Order item, final Integer value)
	{
		setExportedToOmsRetryCount( getSession().getSessionContext(), item, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Order.exportedToOmsRetryCount</code> attribute. The number of times of export retries.
	 * @param value the exportedToOmsRetryCount - The number of times of export retries.
	 */
	public void setExportedToOmsRetryCount(final SessionContext ctx, final Order item, final int value)
	{
		// The int overloads always box the value, so they can never store null; to clear the
		// count, use the Integer overload with null.
		setExportedToOmsRetryCount( ctx, item, Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Order.exportedToOmsRetryCount</code> attribute. The number of times of export retries.
	 * @param value the exportedToOmsRetryCount - The number of times of export retries.
	 */
	public void setExportedToOmsRetryCount(final Order item, final int value)
	{
		setExportedToOmsRetryCount( getSession().getSessionContext(), item, value );
	}
	
	@Override
	public String getName()
	{
		// This name must equal the extension name lanrator under which the type is defined.
		return "lanrator";
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandBaseStorePreference.omsProductAttributes</code> attribute.
	 * @return the omsProductAttributes
	 */
	public Collection<String> getOmsProductAttributes(final SessionContext ctx, final OndemandBaseStorePreference item)
	{
		Collection<String> coll = (Collection<String>)item.getProperty( ctx, GeneratedLanratorConstants.Attributes.OndemandBaseStorePreference.OMSPRODUCTATTRIBUTES);
		// Callers never get null: a missing value becomes Collections.EMPTY_LIST, which is
		// immutable, so the returned collection must not be modified.
		return coll != null ? coll : Collections.EMPTY_LIST;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>OndemandBaseStorePreference.omsProductAttributes</code> attribute.
	 * @return the omsProductAttributes
	 */
	public Collection<String> getOmsProductAttributes(final OndemandBaseStorePreference item)
	{
		return getOmsProductAttributes( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandBaseStorePreference.omsProductAttributes</code> attribute. 
	 * @param value the omsProductAttributes
	 */
	public void setOmsProductAttributes(final SessionContext ctx, final OndemandBaseStorePreference item, final Collection<String> value)
	{
		// An empty collection is stored as null, and null stays null. Example: setting an empty
		// list stores null, and the getter then returns EMPTY_LIST, exactly as if the value had
		// never been set.
		item.setProperty(ctx, GeneratedLanratorConstants.Attributes.OndemandBaseStorePreference.OMSPRODUCTATTRIBUTES,value == null || !value.isEmpty() ? value : null );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>OndemandBaseStorePreference.omsProductAttributes</code> attribute. 
	 * @param value the omsProductAttributes
	 */
	public void setOmsProductAttributes(final OndemandBaseStorePreference item, final Collection<String> value)
	{
		setOmsProductAttributes( getSession().getSessionContext(), item, value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Order.orderExportTime</code> attribute. Order export into OMS system time.
	 * @return the orderExportTime - Order export into OMS system time.
	 */
	public Date getOrderExportTime(final SessionContext ctx, final Order item)
	{
		// The stored value must be a Date, otherwise the cast throws ClassCastException.
		return (Date)item.getProperty( ctx, GeneratedLanratorConstants.Attributes.Order.ORDEREXPORTTIME);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Order.orderExportTime</code> attribute. Order export into OMS system time.
	 * @return the orderExportTime - Order export into OMS system time.
	 */
	public Date getOrderExportTime(final Order item)
	{
		return getOrderExportTime( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Order.orderExportTime</code> attribute. Order export into OMS system time.
	 * @param value the orderExportTime - Order export into OMS system time.
	 */
	public void setOrderExportTime(final SessionContext ctx, final Order item, final Date value)
	{
		item.setProperty(ctx, GeneratedLanratorConstants.Attributes.Order.ORDEREXPORTTIME,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Order.orderExportTime</code> attribute. Order export into OMS system time.
	 * @param value the orderExportTime - Order export into OMS system time.
	 */
	public void setOrderExportTime(final Order item, final Date value)
	{
		setOrderExportTime( getSession().getSessionContext(), item, value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Order.orderUpdateRemoteTime</code> attribute. Order update latest request time.
	 * @return the orderUpdateRemoteTime - Order update latest request time.
	 */
	public Date getOrderUpdateRemoteTime(final SessionContext ctx, final Order item)
	{
		return (Date)item.getProperty( ctx, GeneratedLanratorConstants.Attributes.Order.ORDERUPDATEREMOTETIME);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Order.orderUpdateRemoteTime</code> attribute. Order update latest request time.
	 * @return the orderUpdateRemoteTime - Order update latest request time.
	 */
	public Date getOrderUpdateRemoteTime(final Order item)
	{
		return getOrderUpdateRemoteTime( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Order.orderUpdateRemoteTime</code> attribute. Order update latest request time.
	 * @param value the orderUpdateRemoteTime - Order update latest request time.
	 */
	public void setOrderUpdateRemoteTime(final SessionContext ctx, final Order item, final Date value)
	{
		item.setProperty(ctx, GeneratedLanratorConstants.Attributes.Order.ORDERUPDATEREMOTETIME,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Order.orderUpdateRemoteTime</code> attribute. Order update latest request time.
	 * @param value the orderUpdateRemoteTime - Order update latest request time.
	 */
	public void setOrderUpdateRemoteTime(final Order item, final Date value)
	{
		setOrderUpdateRemoteTime( getSession().getSessionContext(), item, value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Consignment.trackingURL</code> attribute.
	 * @return the trackingURL
	 */
	public String getTrackingURL(final SessionContext ctx, final Consignment item)
	{
		// The stored value must be a String, otherwise the cast throws ClassCastException.
		return (String)item.getProperty( ctx, GeneratedLanratorConstants.Attributes.Consignment.TRACKINGURL);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Consignment.trackingURL</code> attribute.
	 * @return the trackingURL
	 */
	public String getTrackingURL(final Consignment item)
	{
		return getTrackingURL( getSession().getSessionContext(), item );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Consignment.trackingURL</code> attribute. 
	 * @param value the trackingURL
	 */
	public void setTrackingURL(final SessionContext ctx, final Consignment item, final String value)
	{
		item.setProperty(ctx, GeneratedLanratorConstants.Attributes.Consignment.TRACKINGURL,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Consignment.trackingURL</code> attribute. 
	 * @param value the trackingURL
	 */
	public void setTrackingURL(final Consignment item, final String value)
	{
		setTrackingURL( getSession().getSessionContext(), item, value );
	}
	
}
