/*
 * Values of the SubscriptionStatus type, held as interned codes with one shared instance per code,
 * so equal codes give the same object.
 */
package de.hybris.platform.subscriptionservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type SubscriptionStatus.
 */
public class SubscriptionStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SubscriptionStatus";

	/**
	 * Declared before ACTIVE and CANCELLED because static fields initialize in order; placed after
	 * them, valueOf would meet a null map.
	 */
	private static final ConcurrentMap<String, SubscriptionStatus> CACHE = new ConcurrentHashMap<>();

	public static final SubscriptionStatus ACTIVE = valueOf("ACTIVE");
	public static final SubscriptionStatus CANCELLED = valueOf("CANCELLED");

	private final String code;

	private SubscriptionStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static SubscriptionStatus valueOf(final String code)
	{
		// computeIfAbsent yields one instance per code even across threads. Codes are
		// case-sensitive, so 'active' gives a value apart from ACTIVE.
		return CACHE.computeIfAbsent(code, SubscriptionStatus::new);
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
