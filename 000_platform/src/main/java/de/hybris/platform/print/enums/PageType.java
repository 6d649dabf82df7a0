package de.hybris.platform.print.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type PageType.
 */
public class PageType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PageType";

	private static final ConcurrentMap<String, PageType> CACHE = new ConcurrentHashMap<>();

	public static final PageType SINGLE = valueOf("SINGLE");
	public static final PageType DOUBLE = valueOf("DOUBLE");

	private final String code;

	private PageType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static PageType valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, PageType::new);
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
