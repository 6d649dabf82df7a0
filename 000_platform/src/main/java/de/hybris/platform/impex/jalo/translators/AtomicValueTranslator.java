/*
 * Turns a field's text into a value of the attribute's Java class, picked by testing that class
 * against each supported kind in turn, and turns values back into text. Dates are written in the
 * full format and read in either format; parse failures become a JaloInvalidParameterException
 * naming the text and class.
 */
package de.hybris.platform.impex.jalo.translators;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;


/**
 * Translates the values of an atomic type: texts, numbers, booleans ("true", "false"), characters, class names and
 * dates (<code>dd.MM.yyyy HH:mm:ss</code> or <code>dd.MM.yyyy</code>).
 */
public class AtomicValueTranslator extends SingleValueTranslator
{
	public static final String DATE_FORMAT = "dd.MM.yyyy HH:mm:ss";
	private static final String DAY_FORMAT = "dd.MM.yyyy";

	private final Class<?> valueClass;

	public AtomicValueTranslator(final Class<?> valueClass)
	{
		this.valueClass = valueClass;
	}

	@Override
	protected Object convertToJalo(final String valueExpr, final Item forItem)
	{
		try
		{
			// This holds for String and its supertypes such as Object, so an Object attribute gets
			// the raw text; it must come before the other checks.
			if (valueClass.isAssignableFrom(String.class))
			{
				return valueExpr;
			}
			if (Boolean.class.equals(valueClass) || boolean.class.equals(valueClass))
			{
				// Boolean.valueOf reads any other text as false, so only true or false, in any
				// case, is accepted.
				if (!"true".equalsIgnoreCase(valueExpr) && !"false".equalsIgnoreCase(valueExpr))
				{
					throw new JaloInvalidParameterException("'" + valueExpr + "' is no boolean", 0);
				}
				return Boolean.valueOf(valueExpr);
			}
			if (Integer.class.equals(valueClass) || int.class.equals(valueClass))
			{
				return Integer.valueOf(valueExpr);
			}
			if (Long.class.equals(valueClass) || long.class.equals(valueClass))
			{
				return Long.valueOf(valueExpr);
			}
			if (Double.class.equals(valueClass) || double.class.equals(valueClass))
			{
				return Double.valueOf(valueExpr);
			}
			if (Float.class.equals(valueClass) || float.class.equals(valueClass))
			{
				return Float.valueOf(valueExpr);
			}
			if (Short.class.equals(valueClass) || short.class.equals(valueClass))
			{
				return Short.valueOf(valueExpr);
			}
			if (Byte.class.equals(valueClass) || byte.class.equals(valueClass))
			{
				return Byte.valueOf(valueExpr);
			}
			if (BigDecimal.class.equals(valueClass))
			{
				return new BigDecimal(valueExpr);
			}
			if (BigInteger.class.equals(valueClass))
			{
				return new BigInteger(valueExpr);
			}
			if (Character.class.equals(valueClass) || char.class.equals(valueClass))
			{
				// Only the first character is kept: "abc" gives 'a'.
				return Character.valueOf(valueExpr.charAt(0));
			}
			// Any Date subclass matches here, but parseDate always returns a plain java.util.Date.
			if (Date.class.isAssignableFrom(valueClass))
			{
				return parseDate(valueExpr);
			}
			if (Class.class.equals(valueClass))
			{
				return Class.forName(valueExpr);
			}
		}
		catch (final NumberFormatException | ClassNotFoundException | ParseException e)
		{
			throw new JaloInvalidParameterException(e, "'" + valueExpr + "' is no " + valueClass.getSimpleName(), 0);
		}
		// Reached only when the class matches none of the kinds above.
		throw new JaloInvalidParameterException("values of " + valueClass.getName() + " can't be imported", 0);
	}

	private static Date parseDate(final String valueExpr) throws ParseException
	{
		try
		{
			// A new SimpleDateFormat on each call, because the class isn't thread-safe; it uses
			// the default time zone.
			return new SimpleDateFormat(DATE_FORMAT).parse(valueExpr);
		}
		catch (final ParseException e)
		{
			// For "01.02.2020" the full format fails, and this day-only parse must consume the
			// whole text. "01.02.2020 x" stops at index 10, not 12, so the first exception is
			// rethrown.
			final ParsePosition pos = new ParsePosition(0);
			final Date day = new SimpleDateFormat(DAY_FORMAT).parse(valueExpr, pos);
			if (day == null || pos.getIndex() != valueExpr.length())
			{
				throw e;
			}
			return day;
		}
	}

	@Override
	protected String convertToString(final Object value)
	{
		if (value instanceof Date)
		{
			// The full format, which the first parse in parseDate reads back.
			return new SimpleDateFormat(DATE_FORMAT).format((Date) value);
		}
		if (value instanceof Class)
		{
			return ((Class<?>) value).getName();
		}
		return value.toString();
	}
}
