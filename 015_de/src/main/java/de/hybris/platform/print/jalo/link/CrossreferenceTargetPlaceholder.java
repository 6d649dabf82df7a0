/*
 * Supplies a print placeholder whose raw value is a Comet cross-reference target marker for an
 * item, built by CometPrintTools and wrapped in fixed text. Writing a value back is not supported
 * and only logs a warning.
 */
package de.hybris.platform.print.jalo.link;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.jalo.ItemPlacement;
import de.hybris.platform.print.jalo.Placement;

import org.apache.log4j.Logger;

public class CrossreferenceTargetPlaceholder  extends GeneratedCrossreferenceTargetPlaceholder
{
	private static final Logger log = Logger.getLogger( CrossreferenceTargetPlaceholder.class.getName() );

	@Override
	public Object getRawValue(final Placement placement, final SessionContext ctx)
	{
		// An ItemPlacement is unwrapped to its item. Any other placement is cast to Item directly,
		// and the cast throws ClassCastException if it is not one.
		if (placement instanceof ItemPlacement)
		{
			return getRawValue(((ItemPlacement)placement).getItem(), ctx);
		}
		else
		{
			return getRawValue((Item)placement, ctx);
		}
	}

	@Override
	public Object getRawValue(final Item item, final SessionContext ctx)
	{
		// The marker from CometPrintTools, called with null as its second argument, sits between a
		// fixed prefix and suffix.
		return "%!TT"+CometPrintTools.createW2CrossreferenceTarget(item,null, ctx)+"<0x200B>";
	}

	@Override
	public void setRawValue(final Placement item, final SessionContext ctx, Object value)
	{
		// The given value is discarded.
		log.warn("Comet tried to set the value for a crossreference, but they are not ment to store values.");
	}

	@Override
	public void setRawValue(final Item item, final SessionContext ctx, Object value)
	{
		log.warn("Comet tried to set the value for a crossreference, but they are not ment to store values.");
	}
	
}
