package de.hybris.platform.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * A discount as a value of items: the atomic type of discounts applied to orders and entries.
 */
public class DiscountValue implements Serializable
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
	 * @param code
	 *           the code of the discount, that of the promotion action or discount that gave it
	 * @param value
	 *           the amount (absolute) or percentage (relative)
	 * @param absolute
	 *           whether the value is an amount in the currency
	 * @param currencyIsoCode
	 *           the currency of an absolute value, null for a relative one
	 */
	public DiscountValue(final String code, final double value, final boolean absolute, final String currencyIsoCode)
	{
		this(code, value, absolute, 0, currencyIsoCode);
	}

	/**
	 * @param appliedValue
	 *           the amount the discount came to when it was applied
	 */
	public DiscountValue(final String code, final double value, final boolean absolute, final double appliedValue,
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
	 * @return the amount of an absolute discount, the percentage of a relative one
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
	 * @return the amount the discount came to when it was applied, 0 if it wasn't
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
	 * Applies the discount to a price of a quantity of pieces: a relative discount is its share of the price, an
	 * absolute one its value for each piece, at most the price.
	 *
	 * @param digits
	 *           the digits of the currency, to which the amount is rounded
	 * @return this discount with the amount it came to
	 */
	public DiscountValue apply(final double quantity, final double price, final int digits, final String currencyIso)
	{
		final double amount = absolute ? Math.min(value * quantity, price) : price * value / 100;
		return new DiscountValue(code, value, absolute, TaxValue.round(amount, digits), absolute ? currencyIsoCode : currencyIso);
	}

	/**
	 * Applies the discounts one after another, each to the price that the ones before it left.
	 *
	 * @return the discounts with the amounts they came to, in their order
	 */
	public static List<DiscountValue> apply(final double quantity, final double price, final int digits,
			final List<DiscountValue> values, final String currencyIso)
	{
		final List<DiscountValue> result = new ArrayList<>(values.size());
		double left = price;
		for (final DiscountValue each : values)
		{
			final DiscountValue applied = each.apply(quantity, left, digits, currencyIso);
			left -= applied.getAppliedValue();
			result.add(applied);
		}
		return result;
	}

	/**
	 * @return the text form <code>code#value#absolute#appliedValue#currency</code> (the currency empty for a relative
	 *         discount)
	 */
	@Override
	public String toString()
	{
		return code + FIELD_SEPARATOR + value + FIELD_SEPARATOR + absolute + FIELD_SEPARATOR + appliedValue + FIELD_SEPARATOR
				+ (currencyIsoCode == null ? "" : currencyIsoCode);
	}

	/**
	 * @return the discount of the text form of {@link #toString()}
	 * @throws IllegalArgumentException
	 *            if the text isn't the form of a discount
	 */
	public static DiscountValue parseDiscountValue(final String text)
	{
		final String[] fields = text.split(FIELD_SEPARATOR, -1);
		if (fields.length != 5)
		{
			throw new IllegalArgumentException("not a discount value: " + text);
		}
		try
		{
			return new DiscountValue(fields[0], Double.parseDouble(fields[1]), Boolean.parseBoolean(fields[2]),
					Double.parseDouble(fields[3]), fields[4].isEmpty() ? null : fields[4]);
		}
		catch (final NumberFormatException e)
		{
			throw new IllegalArgumentException("not a discount value: " + text, e);
		}
	}

	/**
	 * @return the text form of the discounts, joined by <code>|</code>; an empty string for none
	 */
	public static String toString(final Collection<DiscountValue> values)
	{
		final List<String> texts = new ArrayList<>();
		if (values != null)
		{
			for (final DiscountValue each : values)
			{
				texts.add(each.toString());
			}
		}
		return String.join(VALUE_SEPARATOR, texts);
	}

	/**
	 * @return the discounts of the text form of a collection, none for null or an empty text
	 */
	public static List<DiscountValue> parseDiscountValueCollection(final String text)
	{
		final List<DiscountValue> result = new ArrayList<>();
		if (text != null && !text.isEmpty())
		{
			for (final String each : text.split("\\" + VALUE_SEPARATOR))
			{
				result.add(parseDiscountValue(each));
			}
		}
		return result;
	}
}
