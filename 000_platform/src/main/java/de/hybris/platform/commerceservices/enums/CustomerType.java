/*
 * Gives each CustomerType code exactly one instance: valueOf builds it on first request through
 * the shared cache and returns that same object afterwards, and deserialization goes back through
 * valueOf, so values compare by identity.
 */
package de.hybris.platform.commerceservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CustomerType.
 */
public class CustomerType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CustomerType";

	/**
	 * Declared before GUEST because static fields initialize in order; otherwise valueOf would
	 * find this map still null.
	 */
	private static final ConcurrentMap<String, CustomerType> CACHE = new ConcurrentHashMap<>();

	public static final CustomerType GUEST = valueOf("GUEST");

	private final String code;

	private CustomerType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CustomerType valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, CustomerType::new);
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
