/*
 * Return reasons as cached code values: each distinct code maps to exactly one instance, including
 * codes beyond the four constants.
 */
package de.hybris.platform.basecommerce.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type ReturnReason.
 */
public class ReturnReason implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ReturnReason";

	/**
	 * Placed before the constants since their initializers run in order and call valueOf, which
	 * reads it.
	 */
	private static final ConcurrentMap<String, ReturnReason> CACHE = new ConcurrentHashMap<>();

	public static final ReturnReason DAMAGEDINTRANSIT = valueOf("DamagedInTransit");
	public static final ReturnReason WRONGITEM = valueOf("WrongItem");
	public static final ReturnReason NOTASDESCRIBED = valueOf("NotAsDescribed");
	public static final ReturnReason OTHER = valueOf("Other");

	private final String code;

	private ReturnReason(final String code)
	{
		// Interned code, returned unchanged by getCode and toString.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static ReturnReason valueOf(final String code)
	{
		// Lookup is by exact code, so valueOf("Other") == OTHER but valueOf("OTHER") creates a
		// separate value; null codes throw.
		return CACHE.computeIfAbsent(code, ReturnReason::new);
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
