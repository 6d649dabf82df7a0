/*
 * Time interval resolutions, from MINUTE to YEAR, as cached values: valueOf gives one instance per
 * code and creates one for any code not yet seen.
 */
package de.hybris.platform.basecommerce.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type IntervalResolution.
 */
public class IntervalResolution implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "IntervalResolution";

	/**
	 * Initialized before the constants below because each constant's valueOf call reads it during
	 * class initialization.
	 */
	private static final ConcurrentMap<String, IntervalResolution> CACHE = new ConcurrentHashMap<>();

	public static final IntervalResolution MINUTE = valueOf("MINUTE");
	public static final IntervalResolution HOUR = valueOf("HOUR");
	public static final IntervalResolution DAY = valueOf("DAY");
	public static final IntervalResolution WEEK = valueOf("WEEK");
	public static final IntervalResolution MONTH = valueOf("MONTH");
	public static final IntervalResolution YEAR = valueOf("YEAR");

	private final String code;

	private IntervalResolution(final String code)
	{
		// Interning makes the code identical to equal string literals.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static IntervalResolution valueOf(final String code)
	{
		// Codes match exactly, so "minute" yields a new value distinct from MINUTE; a null code
		// throws NullPointerException.
		return CACHE.computeIfAbsent(code, IntervalResolution::new);
	}

	@Override
	public String getType()
	{
		return _TYPECODE;
	}

	@Override
	public String getCode()
	{
		return code;
	}

	@Override
	public String toString()
	{
		return code;
	}
}
