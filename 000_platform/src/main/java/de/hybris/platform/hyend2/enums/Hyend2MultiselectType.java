/*
 * Keeps one instance per code of an enumeration type: the three constants and any code passed to
 * valueOf later all come from a concurrent cache, so the same code always yields the same object.
 */
package de.hybris.platform.hyend2.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type Hyend2MultiselectType.
 */
public class Hyend2MultiselectType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2MultiselectType";

	/**
	 * Must stay above the constants: they call valueOf during class initialisation, which needs
	 * the cache already built.
	 */
	private static final ConcurrentMap<String, Hyend2MultiselectType> CACHE = new ConcurrentHashMap<>();

	public static final Hyend2MultiselectType NONE = valueOf("NONE");
	public static final Hyend2MultiselectType MULTI_OR = valueOf("MULTI_OR");
	public static final Hyend2MultiselectType MULTI_AND = valueOf("MULTI_AND");

	private final String code;

	private Hyend2MultiselectType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static Hyend2MultiselectType valueOf(final String code)
	{
		// A code not among the constants is added to the cache and kept, so valueOf never returns
		// null.
		return CACHE.computeIfAbsent(code, Hyend2MultiselectType::new);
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
