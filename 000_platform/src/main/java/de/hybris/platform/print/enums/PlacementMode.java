/*
 * Keeps one shared instance per placement mode code, with FLOW and GRID made at class load;
 * valueOf reuses a cached instance so equal codes give the same object, and getCode and toString
 * return the code.
 */
package de.hybris.platform.print.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type PlacementMode.
 */
public class PlacementMode implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PlacementMode";

	private static final ConcurrentMap<String, PlacementMode> CACHE = new ConcurrentHashMap<>();

	public static final PlacementMode FLOW = valueOf("FLOW");
	public static final PlacementMode GRID = valueOf("GRID");

	private final String code;

	private PlacementMode(final String code)
	{
		// Interning makes the stored code the canonical string, so for FLOW it is == to the
		// literal "FLOW".
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static PlacementMode valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, PlacementMode::new);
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
