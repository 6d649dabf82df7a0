/*
 * Keeps one shared instance per SalesApplication code: valueOf creates it on first request and
 * returns the cached object afterwards, the three constants being made that way at class load, and
 * readResolve maps deserialized copies back onto the cached ones.
 */
package de.hybris.platform.commerceservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type SalesApplication.
 */
public class SalesApplication implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SalesApplication";

	/**
	 * Must precede the constants, since their initializers call valueOf and static fields
	 * initialize top to bottom.
	 */
	private static final ConcurrentMap<String, SalesApplication> CACHE = new ConcurrentHashMap<>();

	public static final SalesApplication WEB = valueOf("Web");
	public static final SalesApplication WEBMOBILE = valueOf("WebMobile");
	public static final SalesApplication CALLCENTER = valueOf("CallCenter");

	private final String code;

	private SalesApplication(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static SalesApplication valueOf(final String code)
	{
		// Keys are exact strings: valueOf("Web") returns WEB, but valueOf("WEB") makes a separate
		// value.
		return CACHE.computeIfAbsent(code, SalesApplication::new);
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

	private Object readResolve()
	{
		return valueOf(code);
	}
}
