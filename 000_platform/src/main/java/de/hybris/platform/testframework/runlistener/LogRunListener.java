/*
 * Writes an info line when each test starts and finishes, and an error line with the thrown
 * exception when one fails; JUnit still reports a failed test's finish, so the error falls between
 * the two info lines.
 */
package de.hybris.platform.testframework.runlistener;

import org.apache.log4j.Logger;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;


/**
 * Logs the start, failure and end of each test.
 */
public class LogRunListener extends RunListener
{
	private static final Logger LOG = Logger.getLogger(LogRunListener.class);

	@Override
	public void testStarted(final Description description)
	{
		LOG.info("starting " + description.getDisplayName());
	}

	@Override
	public void testFailure(final Failure failure)
	{
		LOG.error(failure.getDescription().getDisplayName() + " failed", failure.getException());
	}

	@Override
	public void testFinished(final Description description)
	{
		LOG.info("finished " + description.getDisplayName());
	}
}
