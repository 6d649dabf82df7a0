package de.hybris.platform.testframework;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;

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

	/**
	 * @return the language of the ISO code, created if there is none
	 */
	protected Language getOrCreateLanguage(final String isoCode) throws JaloBusinessException
	{
		try
		{
			return C2LManager.getInstance().getLanguageByIsoCode(isoCode);
		}
		catch (final JaloItemNotFoundException e)
		{
			return C2LManager.getInstance().createLanguage(isoCode);
		}
	}
}
