/*
 * Converts wrapper numbers and booleans to primitives, returning a caller-given default instead of
 * throwing a NullPointerException when the value is null. Each one-argument form delegates with 0,
 * 0L, 0.0 or false as that default.
 */
package de.hybris.platform.norbera.utils;

import java.math.BigDecimal;

public final class SafeUnbox
{
	private SafeUnbox()
	{
		// Private constructor.
	}

	public static double toDouble(Double value, double defaultValue)
	{
		return value != null ? value.doubleValue() : defaultValue;
	}

	public static double toDouble(Double value)
	{
		return toDouble(value, 0.0);
	}

	/**
	 * BigDecimal.doubleValue rounds to the nearest double and gives infinity for values outside
	 * the double range.
	 */
	public static double toDouble(BigDecimal value, double defaultValue)
	{
		return value != null ? value.doubleValue() : defaultValue;
	}

	public static double toDouble(BigDecimal value)
	{
		return toDouble(value, 0.0);
	}

	public static long toLong(Long value, long defaultValue)
	{
		return value != null ? value.longValue() : defaultValue;
	}

	public static long toLong(Long value)
	{
		return toLong(value, 0L);
	}

	public static int toInt(Integer value, int defaultValue)
	{
		return value != null ? value.intValue() : defaultValue;
	}

	public static int toInt(Integer value)
	{
		return toInt(value, 0);
	}

	public static boolean toBoolean(Boolean value, boolean defaultValue)
	{
		return value != null ? value.booleanValue() : defaultValue;
	}

	public static boolean toBoolean(Boolean value)
	{
		return toBoolean(value, false);
	}
}
