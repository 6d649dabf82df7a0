/*
 * Extensible enumeration of condition evaluation scopes: valueOf hands out one shared instance per
 * code from a concurrent cache, so ONLINE, OFFLINE and any code added later compare by identity.
 */
package de.hybris.platform.btg.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type BTGConditionEvaluationScope.
 */
public class BTGConditionEvaluationScope implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGConditionEvaluationScope";

	/**
	 * Declared before the constants because static fields initialise in text order. Moved below
	 * them, valueOf would call computeIfAbsent on a null map during class loading.
	 */
	private static final ConcurrentMap<String, BTGConditionEvaluationScope> CACHE = new ConcurrentHashMap<>();

	public static final BTGConditionEvaluationScope ONLINE = valueOf("ONLINE");
	public static final BTGConditionEvaluationScope OFFLINE = valueOf("OFFLINE");

	private final String code;

	private BTGConditionEvaluationScope(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static BTGConditionEvaluationScope valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, BTGConditionEvaluationScope::new);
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
