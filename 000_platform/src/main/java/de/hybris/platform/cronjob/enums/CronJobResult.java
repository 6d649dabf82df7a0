/*
 * Implements an extensible enumeration in which each code maps to one shared instance held in a
 * concurrent cache. The four known values are created through that cache, and getCode and toString
 * both return the code.
 */
package de.hybris.platform.cronjob.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CronJobResult.
 */
public class CronJobResult implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CronJobResult";

	/**
	 * Declared before the constants because static fields are initialised in textual order; if it
	 * came after them, valueOf would find CACHE still null.
	 */
	private static final ConcurrentMap<String, CronJobResult> CACHE = new ConcurrentHashMap<>();

	public static final CronJobResult SUCCESS = valueOf("SUCCESS");
	public static final CronJobResult FAILURE = valueOf("FAILURE");
	public static final CronJobResult ERROR = valueOf("ERROR");
	public static final CronJobResult UNKNOWN = valueOf("UNKNOWN");

	private final String code;

	private CronJobResult(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CronJobResult valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, CronJobResult::new);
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
