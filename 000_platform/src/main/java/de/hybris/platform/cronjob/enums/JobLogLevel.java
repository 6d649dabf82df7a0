/*
 * Implements an extensible enumeration of log levels from DEBUG to FATAL plus UNKNOWN. Each code
 * maps to one instance cached in a concurrent map, so valueOf returns the same object for equal
 * codes.
 */
package de.hybris.platform.cronjob.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type JobLogLevel.
 */
public class JobLogLevel implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "JobLogLevel";

	/**
	 * Declared ahead of the constants so that it is initialised before their valueOf calls run.
	 */
	private static final ConcurrentMap<String, JobLogLevel> CACHE = new ConcurrentHashMap<>();

	public static final JobLogLevel DEBUG = valueOf("DEBUG");
	public static final JobLogLevel INFO = valueOf("INFO");
	public static final JobLogLevel WARNING = valueOf("WARNING");
	public static final JobLogLevel ERROR = valueOf("ERROR");
	public static final JobLogLevel FATAL = valueOf("FATAL");
	public static final JobLogLevel UNKNOWN = valueOf("UNKNOWN");

	private final String code;

	private JobLogLevel(final String code)
	{
		// Interning makes equal codes share one String instance.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static JobLogLevel valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, JobLogLevel::new);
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
