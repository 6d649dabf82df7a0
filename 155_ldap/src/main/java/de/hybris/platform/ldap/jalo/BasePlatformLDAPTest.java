package de.hybris.platform.ldap.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.testframework.HybrisJUnit4ClassRunner;
import de.hybris.platform.testframework.RunListeners;
import de.hybris.platform.testframework.runlistener.ItemCreationListener;
import de.hybris.platform.testframework.runlistener.LogRunListener;
import de.hybris.platform.testframework.runlistener.PlatformRunListener;

import junit.framework.Assert;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

/**
 * Base class loads data from resource path. You need to define Annotate {@link RunWith} annotation with
 * {@link de.hybris.platform.testframework.HybrisJUnit4ClassRunner} class.
 */
@RunWith(HybrisJUnit4ClassRunner.class)
@RunListeners(
{ ItemCreationListener.class, LogRunListener.class, PlatformRunListener.class })
public abstract class BasePlatformLDAPTest extends AbstractEmbeddedLDAPTest
{
	protected JaloSession jaloSession;

	protected Language defaultLanguage;

	private User userBefore = null;

	/**
	 * Tests must make sure to provide an initialized JaloSession that needs to be torn down by
	 * {@link #finish()}
	 */
	@Before
	public void init() throws JaloSystemException
	{
		// Superclass @Before methods run first, so the LDAP server is up here. The test fails if
		// no session is current.
		Assert.assertTrue(JaloSession.hasCurrentSession());
		jaloSession = JaloSession.getCurrentSession();
		defaultLanguage = jaloSession.getSessionContext().getLanguage();
		// Kept so finish can undo a user switch made by the test.
		userBefore = jaloSession.getUser();
	}

	/**
	 * Restores the user of the JaloSession that was initialized by {@link #init()}.
	 */
	@After
	public void finish() throws JaloSecurityException
	{
		// userBefore stays null when init did not run or failed before this point.
		if (jaloSession != null && userBefore != null)
		{
			jaloSession.setUser(userBefore);
		}

		defaultLanguage = null;
		jaloSession = null;
	}

}
