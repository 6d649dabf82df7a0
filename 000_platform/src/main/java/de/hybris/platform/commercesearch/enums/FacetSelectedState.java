/*
 * Values of the FacetSelectedState type, created on demand from their code and kept in a shared
 * cache so that each code maps to a single instance; SELECTED and UNSELECTED are taken from that
 * cache when the class loads.
 */
package de.hybris.platform.commercesearch.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type FacetSelectedState.
 */
public class FacetSelectedState implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "FacetSelectedState";

	/**
	 * Declared before the constants below, since static fields initialize in order and valueOf
	 * would otherwise find the map still null.
	 */
	private static final ConcurrentMap<String, FacetSelectedState> CACHE = new ConcurrentHashMap<>();

	public static final FacetSelectedState SELECTED = valueOf("SELECTED");
	public static final FacetSelectedState UNSELECTED = valueOf("UNSELECTED");

	private final String code;

	private FacetSelectedState(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static FacetSelectedState valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, FacetSelectedState::new);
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
