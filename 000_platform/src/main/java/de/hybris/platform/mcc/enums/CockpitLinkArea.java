/*
 * Each code of this enumeration type maps to one interned instance held in a concurrent cache. The
 * four area constants are created when the class loads, and valueOf creates any other code on
 * first request, so one code never yields two objects and identity comparison works.
 */
package de.hybris.platform.mcc.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CockpitLinkArea.
 */
public class CockpitLinkArea implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CockpitLinkArea";

	/**
	 * This field must be declared before the constants, since they call valueOf during static
	 * initialisation and would find a null map otherwise.
	 */
	private static final ConcurrentMap<String, CockpitLinkArea> CACHE = new ConcurrentHashMap<>();

	public static final CockpitLinkArea PLATFORM = valueOf("platform");
	public static final CockpitLinkArea COMMERCE = valueOf("commerce");
	public static final CockpitLinkArea CONTENT = valueOf("content");
	public static final CockpitLinkArea CHANNEL = valueOf("channel");

	private final String code;

	private CockpitLinkArea(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CockpitLinkArea valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, CockpitLinkArea::new);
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
