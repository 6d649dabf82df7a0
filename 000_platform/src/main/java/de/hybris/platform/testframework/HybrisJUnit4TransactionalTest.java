package de.hybris.platform.testframework;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.tx.Transaction;

import org.junit.After;
import org.junit.Before;


/**
 * Base of the tests that run on the started master tenant inside a transaction, which is rolled back after each test:
 * a test leaves no data behind, the models it created or read are detached from the thread's model context, and the
 * session gets back the language it had before the test.
 */
public abstract class HybrisJUnit4TransactionalTest extends HybrisJUnit4Test
{
	private Language languageBefore;

	@Before
	public void beginTransaction()
	{
		languageBefore = jaloSession.getSessionContext().getLanguage();
		Transaction.current().begin();
	}

	@After
	public void rollbackTransaction()
	{
		if (Transaction.current().isRunning())
		{
			Transaction.current().rollback();
		}
		((ModelService) Registry.getApplicationContext().getBean("modelService")).detachAll();
		jaloSession.getSessionContext().setLanguage(languageBefore);
	}
}
