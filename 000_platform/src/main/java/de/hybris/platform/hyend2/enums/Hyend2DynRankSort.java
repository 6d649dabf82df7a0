/*
 * Gives the values of a type system enumeration as one shared instance per code: valueOf looks a
 * code up in a concurrent cache and creates it only once, so the two constants and any code read
 * later compare equal by identity.
 */
package de.hybris.platform.hyend2.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type Hyend2DynRankSort.
 */
public class Hyend2DynRankSort implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2DynRankSort";

	/**
	 * Declared before the constants, since static fields initialise in order and valueOf would
	 * otherwise find the cache still null.
	 */
	private static final ConcurrentMap<String, Hyend2DynRankSort> CACHE = new ConcurrentHashMap<>();

	public static final Hyend2DynRankSort ALPHA = valueOf("ALPHA");
	public static final Hyend2DynRankSort REFINEMENT_COUNT = valueOf("REFINEMENT_COUNT");

	private final String code;

	private Hyend2DynRankSort(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static Hyend2DynRankSort valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, Hyend2DynRankSort::new);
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
