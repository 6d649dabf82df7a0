/*
 * Holds one instance per SiteChannel code, created by valueOf on first request and reused after,
 * so B2B and B2C can be compared with ==.
 */
package de.hybris.platform.commerceservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type SiteChannel.
 */
public class SiteChannel implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SiteChannel";

	private static final ConcurrentMap<String, SiteChannel> CACHE = new ConcurrentHashMap<>();

	public static final SiteChannel B2B = valueOf("B2B");
	public static final SiteChannel B2C = valueOf("B2C");

	private final String code;

	private SiteChannel(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static SiteChannel valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, SiteChannel::new);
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

	/**
	 * A deserialized copy is swapped for the cached instance of its code, keeping identity
	 * comparisons valid after serialization.
	 */
	private Object readResolve()
	{
		return valueOf(code);
	}
}
