package de.hybris.platform.print.util.table;

import de.hybris.platform.print.jalo.table.SortConfig;

/**
 * Comparator class for comparing cell values that are nullsafe and dynamically check whether to use <i>String</i>,
 * <i>Integer</i>, <i>Double</i> and <i>String</i> types.
 * 
 */
public class DefaultCellValueComparator extends CellValueComparator
{

	public DefaultCellValueComparator(final SortConfig sortConfig)
	{
		super(sortConfig);
	}

	@Override
	public int compare(final Object value1, final Object value2)
	{
		int result;
		if (value1 == null && value2 == null)
		{
			result = 0;
		}
		else if (value1 == null)
		{
			// Nulls sort first when ascending and last when descending, because the whole result
			// is negated below.
			result = -1;
		}
		else if (value2 == null)
		{
			result = 1;
		}
		else
		{
			result = compareNoNull(value1, value2);
		}
		return isAscending() ? result : -1 * result;
	}

	/**
	 * Compare two objects of any kind
	 * 
	 * @param value1
	 *           the first object
	 * @param value2
	 *           the second object
	 * @return a negative value, zero or a positive value depending if object1 is before, equal to or after object2
	 */
	private int compareNoNull(final Object value1, final Object value2)
	{
		if (value1 instanceof String && value2 instanceof String)
		{
			return compareNoNullStrings((String) value1, (String) value2);
		}
		else if (value1 instanceof Comparable && value2 instanceof Comparable)
		{
			// Comparables of different types, such as a String and an Integer, can make compareTo
			// throw ClassCastException.
			return ((Comparable) value1).compareTo(value2);
		}
		else
		{
			return value1.equals(value2) ? 0 : 1; // compare on equality
		}
	}

	/**
	 * Compare two strings.
	 * 
	 * @param value1
	 *           the first string
	 * @param value2
	 *           the second string
	 * @return a negative value, zero or a positive value depending if <i>string1</i> is before, equal to or after
	 *         <i>string2</i>
	 */
	private int compareNoNullStrings(final String value1, final String value2)
	{
		try
		{
			// Both strings are tried as integers first, so "9" sorts before "10". If either fails
			// to parse, doubles are tried next.
			final Integer int1 = Integer.valueOf(value1);
			final Integer int2 = Integer.valueOf(value2);
			return int1.compareTo(int2);
		}
		catch (final Exception e)
		{
			// empty on purpose
		}

		try
		{
			// Decimal strings compare numerically, so "2.5" sorts before "10".
			final Double double1 = Double.valueOf(value1);
			final Double double2 = Double.valueOf(value2);
			return double1.compareTo(double2);
		}
		catch (final Exception e)
		{
			// empty on purpose
		}

		// A price comparison applies only when both strings start with a recognised currency
		// prefix.
		if (isPrice(value1) && isPrice(value2))
		{
			try
			{
				// Separators are removed, so "$3.50" and "$12.00" compare as 350 and 1200.
				final Double double1 = Double.valueOf(extractPrice(value1));
				final Double double2 = Double.valueOf(extractPrice(value2));
				return double1.compareTo(double2);
			}
			catch (final Exception e)
			{
				// empty on purpose
			}
		}

		// Strings that are not numbers or prices fall back to lexicographic order, honouring the
		// case-sensitivity flag.
		return isCaseSensitive() ? value1.compareTo(value2) : value1.compareToIgnoreCase(value2);
	}

	/**
	 * Returns true when the string seems to be a price.
	 * 
	 * @param str
	 *           a string to check
	 * @return true when a price was detected
	 */
	private boolean isPrice(final String str)
	{
		// The recognised prefixes are dollar, euro and pound signs, and "SFr.".
		if (str.length() > 0 && (str.charAt(0) == '$' || str.charAt(0) == '\u20AC' || str.charAt(0) == '\u00A3'
				|| str.startsWith("SFr.")))
		{
			return true;
		}
		return false;
	}

	/**
	 * Extracts a non localized string representing the number price. <br>
	 * E.g. <code>extractPrice("$ 3,23")</code> would return "323".
	 * 
	 * @param str
	 *           the <i>string</i> to extract the price from.
	 * @return a string representing the number.
	 */
	private String extractPrice(final String str)
	{
		// remove currency leading character and remove thousand and decimal separators.
		int currLength = 0;
		if (str.length() > 0 && (str.charAt(0) == '$' || str.charAt(0) == '\u20AC' || str.charAt(0) == '\u00A3'))
		{
			currLength = 1;
		}
		else if (str.startsWith("SFr."))
		{
			// "SFr." is four characters long.
			currLength = 4;
		}
		return str.substring(currLength).trim().replace(",", "").replace(".", "");
	}
}
