package de.hybris.platform.testframework;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;

import org.junit.Before;


/**
 * Base of the tests that run on the started master tenant, each in the current session.
 */
public abstract class HybrisJUnit4Test
{
	protected JaloSession jaloSession;

	@Before
	public void activateMasterTenant()
	{
		Registry.activateMasterTenant();
		jaloSession = JaloSession.getCurrentSession();
	}
}
