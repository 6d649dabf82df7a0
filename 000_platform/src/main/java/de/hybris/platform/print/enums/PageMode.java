/*
 * Keeps one shared instance per page mode code, with SINGLE, DOUBLE and SEQUENCE made at class
 * load through valueOf; because cached instances are reused, == compares values.
 */
package de.hybris.platform.print.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type PageMode.
 */
public class PageMode implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PageMode";

	/**
	 * Filled by valueOf, so it must be initialized before the constants below, which run in text
	 * order.
	 */
	private static final ConcurrentMap<String, PageMode> CACHE = new ConcurrentHashMap<>();

	public static final PageMode SINGLE = valueOf("SINGLE");
	public static final PageMode DOUBLE = valueOf("DOUBLE");
	public static final PageMode SEQUENCE = valueOf("SEQUENCE");

	private final String code;

	private PageMode(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static PageMode valueOf(final String code)
	{
		// Codes are case-sensitive, so an unknown code such as "single" adds a new instance rather
		// than failing.
		return CACHE.computeIfAbsent(code, PageMode::new);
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
