package de.hybris.platform.testframework.runlistener;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;


/**
 * Gives each test the started master tenant and a session.
 */
public class PlatformRunListener extends RunListener
{
	@Override
	public void testStarted(final Description description)
	{
		Registry.activateMasterTenant();
		JaloSession.getCurrentSession();
	}
}
