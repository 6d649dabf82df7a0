/*
 * Holds interned string constants in nested classes: the cron job type codes, the value codes of
 * three enumeration types and the attribute names of the config proxy item. Nothing here is
 * computed at run time beyond the interning.
 */
package de.hybris.platform.cronjob.constants;

/**
 * Attribute names of the cron job types.
 */
public class GeneratedCronJobConstants
{
	/**
	 * Type codes; CRONJOB and JOBLOGLEVEL equal the _TYPECODE strings of CronJobModel and
	 * JobLogLevel.
	 */
	public static class TC
	{
		public static final String CRONJOB = "CronJob".intern();
		public static final String DAYOFWEEK = "DayOfWeek".intern();
		public static final String ERRORMODE = "ErrorMode".intern();
		public static final String JOBLOGLEVEL = "JobLogLevel".intern();
	}

	/**
	 * Value codes grouped by enumeration type, with one nested class for each type.
	 */
	public static class Enumerations
	{
		public static class DayOfWeek
		{
			public static final String SUNDAY = "SUNDAY".intern();
			public static final String MONDAY = "MONDAY".intern();
			public static final String TUESDAY = "TUESDAY".intern();
			public static final String WEDNESDAY = "WEDNESDAY".intern();
			public static final String THURSDAY = "THURSDAY".intern();
			public static final String FRIDAY = "FRIDAY".intern();
			public static final String SATURDAY = "SATURDAY".intern();
		}

		public static class ErrorMode
		{
			public static final String FAIL = "FAIL".intern();
			public static final String IGNORE = "IGNORE".intern();
		}

		public static class JobLogLevel
		{
			public static final String WARNING = "WARNING".intern();
		}
	}

	public static class Attributes
	{
		public static class CronJobConfigProxyItem
		{
			public static final String CRONJOB_TIMERTASK_LOADONSTARTUP = "cronjob_timertask_loadonstartup".intern();
			public static final String CRONJOB_TRIGGER_INTERVAL = "cronjob_trigger_interval".intern();
			public static final String TESTEMAILADDRESS = "testEmailAddress".intern();
			public static final String TIMERTASKNEXTRUN = "timerTaskNextRun".intern();
			public static final String TIMERTASKSTATUS = "timerTaskStatus".intern();
		}
	}

	/**
	 * Protected, so the class can be created only within its package or through a subclass.
	 */
	protected GeneratedCronJobConstants()
	{
		// constants only
	}
}
