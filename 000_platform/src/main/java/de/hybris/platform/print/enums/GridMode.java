package de.hybris.platform.print.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type GridMode.
 */
public class GridMode implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "GridMode";

	private static final ConcurrentMap<String, GridMode> CACHE = new ConcurrentHashMap<>();

	public static final GridMode FIXED = valueOf("FIXED");
	public static final GridMode DYNAMIC = valueOf("DYNAMIC");

	private final String code;

	private GridMode(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static GridMode valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, GridMode::new);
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
