/*
 * Extensible enumeration of evaluation methods, FULL and OPTIMIZED. It has a private constructor
 * and a cached valueOf, so each code maps to exactly one instance.
 */
package de.hybris.platform.btg.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type BTGEvaluationMethod.
 */
public class BTGEvaluationMethod implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGEvaluationMethod";

	private static final ConcurrentMap<String, BTGEvaluationMethod> CACHE = new ConcurrentHashMap<>();

	public static final BTGEvaluationMethod FULL = valueOf("FULL");
	public static final BTGEvaluationMethod OPTIMIZED = valueOf("OPTIMIZED");

	private final String code;

	private BTGEvaluationMethod(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static BTGEvaluationMethod valueOf(final String code)
	{
		// computeIfAbsent runs the constructor at most once per code, even when threads race; two
		// calls with "FULL" both get the FULL constant. A null code throws NullPointerException,
		// because ConcurrentHashMap rejects null keys.
		return CACHE.computeIfAbsent(code, BTGEvaluationMethod::new);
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
