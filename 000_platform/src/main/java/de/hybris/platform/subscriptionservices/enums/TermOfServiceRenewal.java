/*
 * Keeps one shared instance per renewal code: valueOf caches each code on first use, so equal
 * codes always give the identical object, which == can compare. getCode and toString both return
 * that code.
 */
package de.hybris.platform.subscriptionservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type TermOfServiceRenewal.
 */
public class TermOfServiceRenewal implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TermOfServiceRenewal";

	/**
	 * Declared above the constants because static fields are set up in order; if this map were
	 * still null, their valueOf calls would fail.
	 */
	private static final ConcurrentMap<String, TermOfServiceRenewal> CACHE = new ConcurrentHashMap<>();

	public static final TermOfServiceRenewal AUTO_RENEWING = valueOf("auto_renewing");
	public static final TermOfServiceRenewal NON_RENEWING = valueOf("non_renewing");

	private final String code;

	private TermOfServiceRenewal(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static TermOfServiceRenewal valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, TermOfServiceRenewal::new);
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
