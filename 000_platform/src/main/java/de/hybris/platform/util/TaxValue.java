package de.hybris.platform.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * A tax as a value of items: the atomic type of taxes applied to orders and entries. A tax is relative (a percentage
 * of the price) or absolute (an amount of its currency for each piece); once applied to a price it carries the amount
 * it came to.
 *
 * <p>
 * Its text form, kept in the attributes <code>taxValuesInternal</code>, is
 * <code>code#value#absolute#appliedValue#currency</code> (the currency empty for a relative tax); a collection joins
 * those with <code>|</code>.
 */
public class TaxValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String FIELD_SEPARATOR = "#";
	private static final String VALUE_SEPARATOR = "|";

	private final String code;
	private final double value;
	private final boolean absolute;
	private final double appliedValue;
	private final String currencyIsoCode;

	/**
	 * @param currencyIsoCode
	 *           the currency of an absolute value, null for a relative one
	 */
	public TaxValue(final String code, final double value, final boolean absolute, final String currencyIsoCode)
	{
		this(code, value, absolute, 0, currencyIsoCode);
	}

	public TaxValue(final String code, final double value, final boolean absolute, final double appliedValue,
			final String currencyIsoCode)
	{
		this.code = code;
		this.value = value;
		this.absolute = absolute;
		this.appliedValue = appliedValue;
		this.currencyIsoCode = currencyIsoCode;
	}

	public String getCode()
	{
		return code;
	}

	/**
	 * @return the amount of an absolute tax, the percentage of a relative one
	 */
	public double getValue()
	{
		return value;
	}

	public boolean isAbsolute()
	{
		return absolute;
	}

	/**
	 * @return the amount the tax came to when it was applied, 0 if it wasn't
	 */
	public double getAppliedValue()
	{
		return appliedValue;
	}

	public String getCurrencyIsoCode()
	{
		return currencyIsoCode;
	}

	/**
	 * Applies the tax to the price of a quantity of pieces: a relative tax is its share of a net price, or the share
	 * that a gross price includes; an absolute tax is its value for each piece.
	 *
	 * @param quantity
	 *           the number of pieces
	 * @param price
	 *           the price of all pieces
	 * @param digits
	 *           the digits of the currency, to which the amount is rounded
	 * @param priceIsNet
	 *           whether the price is net
	 * @return this tax with the amount it came to
	 */
	public TaxValue apply(final double quantity, final double price, final int digits, final boolean priceIsNet,
			final String currencyIso)
	{
		final double amount;
		if (absolute)
		{
			amount = value * quantity;
		}
		else
		{
			amount = priceIsNet ? price * value / 100 : price * value / (100 + value);
		}
		return new TaxValue(code, value, absolute, round(amount, digits), absolute ? currencyIsoCode : currencyIso);
	}

	static double round(final double amount, final int digits)
	{
		return BigDecimal.valueOf(amount).setScale(Math.max(digits, 0), RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * @return the text form of the tax (see the class comment)
	 */
	@Override
	public String toString()
	{
		return code + FIELD_SEPARATOR + value + FIELD_SEPARATOR + absolute + FIELD_SEPARATOR + appliedValue + FIELD_SEPARATOR
				+ (currencyIsoCode == null ? "" : currencyIsoCode);
	}

	/**
	 * @return the tax of the text form (see the class comment)
	 * @throws IllegalArgumentException
	 *            if the text isn't the form of a tax
	 */
	public static TaxValue parseTaxValue(final String text)
	{
		final String[] fields = text.split(FIELD_SEPARATOR, -1);
		if (fields.length != 5)
		{
			throw new IllegalArgumentException("not a tax value: " + text);
		}
		try
		{
			return new TaxValue(fields[0], Double.parseDouble(fields[1]), Boolean.parseBoolean(fields[2]),
					Double.parseDouble(fields[3]), fields[4].isEmpty() ? null : fields[4]);
		}
		catch (final NumberFormatException e)
		{
			throw new IllegalArgumentException("not a tax value: " + text, e);
		}
	}

	/**
	 * @return the text form of the taxes, an empty string for none
	 */
	public static String toString(final Collection<TaxValue> values)
	{
		final List<String> texts = new ArrayList<>();
		if (values != null)
		{
			for (final TaxValue each : values)
			{
				texts.add(each.toString());
			}
		}
		return String.join(VALUE_SEPARATOR, texts);
	}

	/**
	 * @return the taxes of the text form of a collection, none for null or an empty text
	 */
	public static List<TaxValue> parseTaxValueCollection(final String text)
	{
		final List<TaxValue> result = new ArrayList<>();
		if (text != null && !text.isEmpty())
		{
			for (final String each : text.split("\\" + VALUE_SEPARATOR))
			{
				result.add(parseTaxValue(each));
			}
		}
		return result;
	}
}
