/*
 * Each code of this enumeration type maps to one shared instance in a concurrent cache.
 * DefaultMediaConversionService sets these four statuses on a media container: EMPTY without
 * master, UNCONVERTED with no converted media, CONVERTED when every conversion format is covered,
 * and PARTIALLY_CONVERTED otherwise.
 */
package de.hybris.platform.mediaconversion.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type ConversionStatus.
 */
public class ConversionStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ConversionStatus";

	/**
	 * This field must come before the constants, because static initialisers run top to bottom and
	 * valueOf needs the map to exist.
	 */
	private static final ConcurrentMap<String, ConversionStatus> CACHE = new ConcurrentHashMap<>();

	public static final ConversionStatus EMPTY = valueOf("EMPTY");
	public static final ConversionStatus UNCONVERTED = valueOf("UNCONVERTED");
	public static final ConversionStatus PARTIALLY_CONVERTED = valueOf("PARTIALLY_CONVERTED");
	public static final ConversionStatus CONVERTED = valueOf("CONVERTED");

	private final String code;

	private ConversionStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static ConversionStatus valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, ConversionStatus::new);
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
