package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;


/**
 * A placeholder whose value the comet plug-in's own scripts give and keep: the server has no value of it, and a value
 * sent for it is not stored.
 */
public class CustomPlaceholder extends Placeholder
{
	private static final long serialVersionUID = 1L;

	@Override
	public Object getRawValue(final Placement placement, final SessionContext ctx)
	{
		return null;
	}

	@Override
	public Object getRawValue(final Item item, final SessionContext ctx)
	{
		return null;
	}

	@Override
	public void setRawValue(final Placement placement, final SessionContext ctx, final Object value)
	{
		// the plug-in's scripts keep the value
	}

	@Override
	public void setRawValue(final Item item, final SessionContext ctx, final Object value)
	{
		// the plug-in's scripts keep the value
	}
}
