/*
 * Implements an extensible enumeration of cron job states: valueOf hands out one cached instance
 * per code, the six known states are created through it, and both getCode and toString return the
 * interned code.
 */
package de.hybris.platform.cronjob.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CronJobStatus.
 */
public class CronJobStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CronJobStatus";

	/**
	 * This field must come before the constants, because static initialisation runs top to bottom
	 * and the constants call valueOf.
	 */
	private static final ConcurrentMap<String, CronJobStatus> CACHE = new ConcurrentHashMap<>();

	public static final CronJobStatus RUNNINGRESTART = valueOf("RUNNINGRESTART");
	public static final CronJobStatus RUNNING = valueOf("RUNNING");
	public static final CronJobStatus PAUSED = valueOf("PAUSED");
	public static final CronJobStatus FINISHED = valueOf("FINISHED");
	public static final CronJobStatus ABORTED = valueOf("ABORTED");
	public static final CronJobStatus UNKNOWN = valueOf("UNKNOWN");

	private final String code;

	private CronJobStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CronJobStatus valueOf(final String code)
	{
		// computeIfAbsent creates at most one instance per code even with concurrent callers, so
		// valueOf("RUNNING") == RUNNING; a null code throws NullPointerException.
		return CACHE.computeIfAbsent(code, CronJobStatus::new);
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
