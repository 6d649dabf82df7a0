/*
 * Enumeration values of DeclineReason. valueOf hands out one shared instance per code, so equal
 * codes give the same object, and the five constants are codes registered when the class loads.
 */
package de.hybris.platform.warehousing.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type DeclineReason.
 */
public class DeclineReason implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "DeclineReason";

	/**
	 * The cache is declared before the constants so that it already exists when their valueOf
	 * calls run. If it were moved below them, those calls would meet a null map.
	 */
	private static final ConcurrentMap<String, DeclineReason> CACHE = new ConcurrentHashMap<>();

	public static final DeclineReason DAMAGED = valueOf("Damaged");
	public static final DeclineReason OUTOFSTOCK = valueOf("OutOfStock");
	public static final DeclineReason STORECLOSED = valueOf("StoreClosed");
	public static final DeclineReason TOOBUSY = valueOf("TooBusy");
	public static final DeclineReason OTHER = valueOf("Other");

	private final String code;

	private DeclineReason(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static DeclineReason valueOf(final String code)
	{
		// A null code throws, because ConcurrentHashMap takes no null keys, and an unknown code
		// adds a new value to the cache rather than failing.
		return CACHE.computeIfAbsent(code, DeclineReason::new);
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
