package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.Map;


/**
 * Reads, writes and creates the promotion items' attributes by qualifier, turning the jalo layer's checked exceptions
 * into system exceptions.
 */
final class JaloValues
{
	private JaloValues()
	{
		// static helpers only
	}

	static Object read(final Item item, final String qualifier)
	{
		return read(null, item, qualifier);
	}

	/**
	 * @param ctx
	 *           the context whose language a localized value is read in; the session's if null
	 */
	static Object read(final SessionContext ctx, final Item item, final String qualifier)
	{
		try
		{
			return ctx == null ? item.getAttribute(qualifier) : item.getAttribute(ctx, qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + item.getPK(), 0);
		}
	}

	static void write(final Item item, final String qualifier, final Object value)
	{
		try
		{
			item.setAttribute(qualifier, value);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot write the " + qualifier + " of " + item.getPK(), 0);
		}
	}

	/**
	 * @return a new item of the type with the values
	 */
	static Item create(final String typeCode, final Map<String, Object> values)
	{
		try
		{
			return TypeManager.getInstance().getComposedType(typeCode).newInstance(values);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot create a " + typeCode, 0);
		}
	}
}
