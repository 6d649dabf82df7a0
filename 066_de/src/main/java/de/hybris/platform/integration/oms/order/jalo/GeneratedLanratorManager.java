/*
 * Reads and writes two extra Order attributes, an export retry count and an export time, through
 * the generic property store, keyed by the qualifiers in GeneratedLanratorConstants. Each accessor
 * has an overload that takes an explicit SessionContext and an overload without one that passes
 * the current session's context. Every path ends in item.getProperty or item.setProperty.
 */
package de.hybris.platform.integration.oms.order.jalo;

import de.hybris.platform.integration.oms.order.constants.GeneratedLanratorConstants;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.order.Order;

import java.util.Date;

@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedLanratorManager extends Extension
{
	public Integer getExportedToOmsRetryCount(final SessionContext ctx, final Order item)
	{
		// The cast assumes the stored value is an Integer; an unset attribute comes back as null.
		return (Integer)item.getProperty( ctx, GeneratedLanratorConstants.Attributes.Order.EXPORTEDTOOMSRETRYCOUNT);
	}
	
	public Integer getExportedToOmsRetryCount(final Order item)
	{
		return getExportedToOmsRetryCount( getSession().getSessionContext(), item );
	}
	
	public int getExportedToOmsRetryCountAsPrimitive(final SessionContext ctx, final Order item)
	{
		Integer value = getExportedToOmsRetryCount( ctx,item );
		// An unset count reads as zero, so an order with no stored value reports 0 instead of
		// throwing on unboxing.
		return value != null ? value.intValue() : 0;
	}
	
	public int getExportedToOmsRetryCountAsPrimitive(final Order item)
	{
		return getExportedToOmsRetryCountAsPrimitive( getSession().getSessionContext(), item );
	}
	
	public void setExportedToOmsRetryCount(final SessionContext ctx, final Order item, final Integer value)
	{
		item.setProperty(ctx, GeneratedLanratorConstants.Attributes.Order.EXPORTEDTOOMSRETRYCOUNT,value);
	}
	
	public void setExportedToOmsRetryCount(final Order item, final Integer value)
	{
		setExportedToOmsRetryCount( getSession().getSessionContext(), item, value );
	}
	
	public void setExportedToOmsRetryCount(final SessionContext ctx, final Order item, final int value)
	{
		// Boxes the primitive and delegates, so the primitive and wrapper setters store the same
		// property.
		setExportedToOmsRetryCount( ctx, item, Integer.valueOf( value ) );
	}
	
	public void setExportedToOmsRetryCount(final Order item, final int value)
	{
		setExportedToOmsRetryCount( getSession().getSessionContext(), item, value );
	}
	
	@Override
	public String getName()
	{
		// Must equal LanratorConstants.EXTENSIONNAME, because LanratorManager.getInstance finds
		// the extension by that name.
		return "lanrator";
	}
	
	public Date getOrderExportTime(final SessionContext ctx, final Order item)
	{
		// Returns null when no export time has been stored on the order.
		return (Date)item.getProperty( ctx, GeneratedLanratorConstants.Attributes.Order.ORDEREXPORTTIME);
	}
	
	public Date getOrderExportTime(final Order item)
	{
		return getOrderExportTime( getSession().getSessionContext(), item );
	}
	
	public void setOrderExportTime(final SessionContext ctx, final Order item, final Date value)
	{
		item.setProperty(ctx, GeneratedLanratorConstants.Attributes.Order.ORDEREXPORTTIME,value);
	}
	
	public void setOrderExportTime(final Order item, final Date value)
	{
		setOrderExportTime( getSession().getSessionContext(), item, value );
	}
	
}
