/*
 * Builds one catalog with a staged and an online version and a sync job from staged to online,
 * then checks three things. It checks which staged products a run copies into online, and which
 * items naming a category puts into a cron job's pending set. It also checks when CatalogManager
 * lets a user run the job. Items are made through the type manager from alternating attribute
 * names and values, and copies are counted by a flexible search over the online version.
 */
package de.hybris.platform.catalog.jalo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.jalo.synchronization.CatalogVersionSyncCronJob;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * The synchronization of chosen items that the catalog sync wizard starts: a cron job naming items copies only those,
 * categories bring their subcategories and products if asked, and who may run a synchronization.
 */
public class SyncItemJobTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Source of the job; every product and category the helpers make lives here.
	 */
	private CatalogVersion staged;
	/**
	 * Target of the job; copiesOf looks only here.
	 */
	private CatalogVersion online;
	private SyncItemJob job;

	@Before
	public void setUp() throws Exception
	{
		final Catalog catalog = CatalogManager.getInstance().createCatalog("syncItemJobTestCatalog");
		staged = CatalogManager.getInstance().createCatalogVersion(catalog, "Staged", null);
		online = CatalogManager.getInstance().createCatalogVersion(catalog, "Online", null);
		// The job type is made by its composed type code with its code, source and target, so runs
		// read staged and write online.
		job = (SyncItemJob) create("CatalogVersionSyncJob", "code", "syncItemJobTest", "sourceVersion", staged, "targetVersion",
				online);
	}

	/**
	 * keysAndValues alternates attribute name and value, e.g. ("code", "x", "catalogVersion",
	 * staged) gives a two-entry map; an odd count fails at keysAndValues[i + 1], and a repeated
	 * name keeps the later value.
	 */
	private static Item create(final String type, final Object... keysAndValues) throws Exception
	{
		final Map<String, Object> values = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			values.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return TypeManager.getInstance().getComposedType(type).newInstance(values);
	}

	private Product product(final String code) throws Exception
	{
		return (Product) create("Product", "code", code, "catalogVersion", staged);
	}

	private Category category(final String code) throws Exception
	{
		return (Category) create("Category", "code", code, "catalogVersion", staged);
	}

	/**
	 * Counts products with this code in the online version: 0 means the run did not copy it, 1
	 * means it was copied once.
	 */
	private int copiesOf(final String code)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("version", online);
		values.put("code", code);
		final List<Item> found = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Product} WHERE {catalogVersion} = ?version AND {code} = ?code", values, Item.class)
				.getResult();
		return found.size();
	}

	@Test
	public void aCronJobNamingAProductCopiesOnlyThatOne() throws Exception
	{
		final Product chosen = product("syncChosen");
		// Exists in staged but is not named on the cron job, so a run limited to named items must
		// leave it out.
		product("syncOther");
		final SyncItemCronJob cronJob = job.newExecution();
		job.addCatalogItemsToSync(cronJob, Collections.singletonList(chosen));

		job.perform(cronJob, true);

		assertEquals(1, copiesOf("syncChosen"));
		assertEquals(0, copiesOf("syncOther"));
		// newExecution returns a SyncItemCronJob, and the cast reaches the status message, which
		// starts with the count of copied items.
		assertTrue(((CatalogVersionSyncCronJob) cronJob).getStatusMessage().startsWith("1 items copied"));
	}

	@Test
	public void aFullVersionSyncCopiesAllProducts() throws Exception
	{
		product("syncFirst");
		product("syncSecond");
		final SyncItemCronJob cronJob = job.newExecution();
		// Only syncThird is named, yet configureFullVersionSync below makes the run copy all three
		// staged products.
		job.addCatalogItemsToSync(cronJob, Collections.singletonList(product("syncThird")));
		job.configureFullVersionSync(cronJob);

		job.perform(cronJob, true);

		assertEquals(1, copiesOf("syncFirst"));
		assertEquals(1, copiesOf("syncSecond"));
		assertEquals(1, copiesOf("syncThird"));
	}

	@Test
	public void aCategoryBringsItsSubcategoriesAndTheirProductsOnlyIfAsked() throws Exception
	{
		final Category top = category("syncTop");
		final Category sub = category("syncSub");
		// Making top the supercategory of sub is what lets a category walk reach sub and, through
		// it, its product.
		sub.setAttribute("supercategories", Collections.singletonList(top));
		final Product product = product("syncInSub");
		sub.setProducts(Collections.singletonList(product));

		final SyncItemCronJob alone = job.newExecution();
		// The same call differs only in the third argument: false here, true below.
		job.addCategoriesToSync(alone, Collections.singletonList(top), false, true);
		final SyncItemCronJob all = job.newExecution();
		job.addCategoriesToSync(all, Collections.singletonList(top), true, true);

		// Set equality ignores order, so only membership is checked: top alone without the flag,
		// and top, sub and product with it.
		assertEquals(new LinkedHashSet<>(Collections.singletonList(top)), alone.getPendingItems());
		assertEquals(new LinkedHashSet<>(Arrays.asList(top, sub, product)), all.getPendingItems());
	}

	@Test
	public void anEmployeeSyncsIntoAVersionHeMayWriteUnlessTheJobAllowsItsPrincipalsOnly() throws Exception
	{
		final User writer = (User) create("Employee", "uid", "syncWriter");
		final User stranger = (User) create("Employee", "uid", "syncStranger");
		// Only writer may write the online version, the job's target.
		online.setAttribute("writePrincipals", Collections.singletonList(writer));
		final CatalogManager manager = CatalogManager.getInstance();
		final de.hybris.platform.jalo.SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();

		assertTrue(manager.canSync(ctx, writer, job));
		assertFalse(manager.canSync(ctx, stranger, job));

		// With this flag, write access to the target no longer lets writer sync.
		job.setAttribute("syncPrincipalsOnly", Boolean.TRUE);
		assertFalse(manager.canSync(ctx, writer, job));
		// Listing stranger as a sync principal lets stranger sync although stranger has no write
		// access to online.
		job.setAttribute("syncPrincipals", Collections.singletonList(stranger));
		assertTrue(manager.canSync(ctx, stranger, job));
	}
}
