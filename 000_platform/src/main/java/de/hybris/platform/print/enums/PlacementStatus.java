/*
 * Keeps one shared instance per placement status code, with DRAFT and DONE made at class load;
 * valueOf returns the cached instance or creates it.
 */
package de.hybris.platform.print.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type PlacementStatus.
 */
public class PlacementStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getType for every instance.
	 */
	public static final String _TYPECODE = "PlacementStatus";

	private static final ConcurrentMap<String, PlacementStatus> CACHE = new ConcurrentHashMap<>();

	public static final PlacementStatus DRAFT = valueOf("DRAFT");
	public static final PlacementStatus DONE = valueOf("DONE");

	private final String code;

	private PlacementStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static PlacementStatus valueOf(final String code)
	{
		// computeIfAbsent creates at most one instance per code even when threads race;
		// valueOf("DONE") returns DONE itself.
		return CACHE.computeIfAbsent(code, PlacementStatus::new);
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
