package de.hybris.platform.cronjob.constants;

/**
 * Attribute names of the cron job types.
 */
public class GeneratedCronJobConstants
{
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

	protected GeneratedCronJobConstants()
	{
		// constants only
	}
}
