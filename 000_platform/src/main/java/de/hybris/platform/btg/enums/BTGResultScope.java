/*
 * Extensible enumeration of result scopes, SESSION and PERMANENT, whose instances live in a static
 * cache keyed by code and report the type code as their type.
 */
package de.hybris.platform.btg.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type BTGResultScope.
 */
public class BTGResultScope implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGResultScope";

	private static final ConcurrentMap<String, BTGResultScope> CACHE = new ConcurrentHashMap<>();

	public static final BTGResultScope SESSION = valueOf("SESSION");
	public static final BTGResultScope PERMANENT = valueOf("PERMANENT");

	private final String code;

	private BTGResultScope(final String code)
	{
		// Interning makes the stored code the canonical String instance for its text; getCode and
		// toString both return this interned string.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static BTGResultScope valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, BTGResultScope::new);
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
