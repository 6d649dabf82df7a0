package de.hybris.platform.util;

import org.apache.log4j.Logger;


/**
 * Measures how long a named piece of work takes, from {@link #start()} to {@link #stop()}, and reports it to the log.
 */
public class TimeTracer
{
	private static final Logger LOG = Logger.getLogger(TimeTracer.class);

	private final String name;
	private final long threshold;
	private long started;
	private long elapsed;

	private TimeTracer(final String name, final long threshold)
	{
		this.name = name;
		this.threshold = threshold;
	}

	/**
	 * @return a new tracer of the name, reporting durations of at least the threshold (in milliseconds)
	 */
	public static TimeTracer getInstance(final String name, final long threshold)
	{
		return new TimeTracer(name, threshold);
	}

	public void start()
	{
		started = System.currentTimeMillis();
	}

	public void stop()
	{
		elapsed = System.currentTimeMillis() - started;
	}

	/**
	 * @return the milliseconds between the last start and stop
	 */
	public long getElapsedMillis()
	{
		return elapsed;
	}

	/**
	 * Logs the measured duration (at debug level) if it reaches the threshold.
	 */
	public void printReport()
	{
		if (elapsed >= threshold && LOG.isDebugEnabled())
		{
			LOG.debug(name + " took " + Utilities.formatTime(elapsed));
		}
	}
}
