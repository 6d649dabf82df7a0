/*
 * Keeps one shared instance per alignment code, with LEFT, RIGHT and AUTO created at class load;
 * valueOf looks a code up in the cache or builds it, and getCode and toString both return that
 * code.
 */
package de.hybris.platform.print.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type PageAlignment.
 */
public class PageAlignment implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PageAlignment";

	/**
	 * Must stay above the constants, because static fields initialize in text order and the
	 * constants call valueOf.
	 */
	private static final ConcurrentMap<String, PageAlignment> CACHE = new ConcurrentHashMap<>();

	public static final PageAlignment LEFT = valueOf("LEFT");
	public static final PageAlignment RIGHT = valueOf("RIGHT");
	public static final PageAlignment AUTO = valueOf("AUTO");

	private final String code;

	private PageAlignment(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static PageAlignment valueOf(final String code)
	{
		// A null code throws NullPointerException from ConcurrentHashMap.
		return CACHE.computeIfAbsent(code, PageAlignment::new);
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
