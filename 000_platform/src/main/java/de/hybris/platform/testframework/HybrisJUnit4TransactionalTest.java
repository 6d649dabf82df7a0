package de.hybris.platform.testframework;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.tx.Transaction;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;


/**
 * Base of the tests that run on the started master tenant inside a transaction, which is rolled back after each test:
 * a test leaves no data behind, the models it created or read are detached from the thread's model context, and the
 * session gets back the user, the language, the currency and the attributes (such as its catalog versions) it had before
 * the test.
 */
public abstract class HybrisJUnit4TransactionalTest extends HybrisJUnit4Test
{
	private User userBefore;
	private Language languageBefore;
	private Currency currencyBefore;
	private Map<String, Object> attributesBefore;

	@Before
	public void beginTransaction()
	{
		userBefore = jaloSession.getUser();
		languageBefore = jaloSession.getSessionContext().getLanguage();
		currencyBefore = jaloSession.getSessionContext().getCurrency();
		attributesBefore = new HashMap<>(jaloSession.getSessionContext().getAttributes());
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
		jaloSession.setUser(userBefore);
		jaloSession.getSessionContext().setLanguage(languageBefore);
		jaloSession.getSessionContext().setCurrency(currencyBefore);
		jaloSession.getSessionContext().getAttributes().clear();
		jaloSession.getSessionContext().getAttributes().putAll(attributesBefore);
	}

	/**
	 * @return the new catalog version Staged of a new catalog of the ID, for the items that need a catalog version
	 */
	protected CatalogVersionModel createCatalogVersion(final String catalogId)
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId(catalogId);
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("Staged");
		modelService.saveAll(catalog, version);
		return version;
	}
}
