/*
 * Runs the compare and remove catalog jobs through the jalo layer. setUp creates a fresh catalog
 * with Staged and Online versions for each test. The create helper builds items from key and value
 * pairs, and each cron job is run synchronously with getJob().perform(cronJob, true). The
 * comparison tests then count the difference items recorded for their cron job. The removal tests
 * check which items are still alive and what the cron job lists as not removed.
 */
package de.hybris.platform.catalog.jalo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * The jobs of the compare and remove catalog wizards: the comparison of two versions' products and the removal of a
 * version with its items.
 */
public class CatalogVersionJobsTest extends HybrisJUnit4TransactionalTest
{
	private Catalog catalog;
	private CatalogVersion staged;
	private CatalogVersion online;

	@Before
	public void setUp() throws Exception
	{
		catalog = CatalogManager.getInstance().createCatalog("catalogVersionJobsTest");
		staged = CatalogManager.getInstance().createCatalogVersion(catalog, "Staged", null);
		online = CatalogManager.getInstance().createCatalogVersion(catalog, "Online", null);
	}

	/**
	 * The arguments alternate between key and value, so ("Product", "code", "both",
	 * "catalogVersion", staged) gives the map {code=both, catalogVersion=staged}. An odd count
	 * fails on keysAndValues[i + 1], and a key that is not a String fails its cast.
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

	/**
	 * The mode code is turned into its ProductDifferenceMode enumeration value, and then the
	 * product differences of this cron job with that mode are selected.
	 */
	private static List<Item> differences(final CompareCatalogVersionsCronJob cronJob, final String mode)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("cronJob", cronJob);
		values.put("mode", JaloSession.getCurrentSession().getEnumerationManager()
				.getEnumerationValue(GeneratedCatalogConstants.TC.PRODUCTDIFFERENCEMODE, mode));
		return FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {ProductCatalogVersionDifference} WHERE {cronJob} = ?cronJob AND {mode} = ?mode", values,
				Item.class).getResult();
	}

	private RemoveCatalogVersionCronJob removal(final CatalogVersion version, final boolean dontRemoveObjects)
			throws Exception
	{
		// System.nanoTime gives each removal cron job a different code. A null version is allowed
		// and is used in the last test.
		return (RemoveCatalogVersionCronJob) create("RemoveCatalogVersionCronJob", "code", "removal" + System.nanoTime(), "job",
				CatalogManager.getInstance().getOrCreateDefaultRemoveCatalogVersionJob(), "catalog", catalog, "catalogVersion",
				version, "dontRemoveObjects", Boolean.valueOf(dontRemoveObjects));
	}

	@Test
	public void theComparisonCountsAndRecordsNewAndMissingProducts() throws Exception
	{
		// "both" exists in both versions, "onlyStaged" only in the source, and the two
		// "onlyOnline" products only in the target. That yields 1 new product and 2 missing ones.
		create("Product", "code", "both", "catalogVersion", staged);
		create("Product", "code", "both", "catalogVersion", online);
		create("Product", "code", "onlyStaged", "catalogVersion", staged);
		create("Product", "code", "onlyOnline1", "catalogVersion", online);
		create("Product", "code", "onlyOnline2", "catalogVersion", online);
		// With staged as the first version, products found only there count as new and products
		// found only in online count as missing, as the assertions below show.
		final CompareCatalogVersionsCronJob cronJob = CatalogManager.getInstance().createDefaultCompareCatalogVersionCronJob(
				staged, online, null, Double.valueOf(5), Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE,
				Boolean.FALSE);

		cronJob.getJob().perform(cronJob, true);

		assertEquals(cronJob.getSuccessResult(), cronJob.getResult());
		assertEquals(Integer.valueOf(1), cronJob.getNewProducts());
		assertEquals(Integer.valueOf(2), cronJob.getMissingProducts());
		assertEquals(1, differences(cronJob, GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_NEW).size());
		assertEquals(2, differences(cronJob, GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_REMOVED)
				.size());
	}

	@Test
	public void categoriesAreComparedOnlyAsTheCronJobAsks() throws Exception
	{
		// With this cron job's flags, only the online-only category is recorded, as
		// CATEGORY_REMOVED. The staged-only category gives no difference, and products are not
		// compared.
		create("Category", "code", "onlyStaged", "catalogVersion", staged);
		create("Category", "code", "onlyOnline", "catalogVersion", online);
		final CompareCatalogVersionsCronJob cronJob = CatalogManager.getInstance().createDefaultCompareCatalogVersionCronJob(
				staged, online, null, Double.valueOf(5), Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
				Boolean.FALSE);

		cronJob.getJob().perform(cronJob, true);

		final Map<String, Object> values = new HashMap<>();
		values.put("cronJob", cronJob);
		final List<Item> differences = FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {CategoryCatalogVersionDifference} WHERE {cronJob} = ?cronJob", values, Item.class).getResult();
		assertEquals(1, differences.size());
		assertEquals(GeneratedCatalogConstants.Enumerations.CategoryDifferenceMode.CATEGORY_REMOVED,
				((EnumerationValue) differences.get(0).getAttribute("mode")).getCode());
		assertEquals(0, differences(cronJob, GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_NEW).size());
	}

	@Test
	public void theRemovalRemovesTheVersionWithItsProducts() throws Exception
	{
		// Removing staged must delete its product but leave the online product and the catalog
		// alive, with progress at 100 percent.
		final Item product = create("Product", "code", "removed", "catalogVersion", staged);
		final Item kept = create("Product", "code", "kept", "catalogVersion", online);
		final RemoveCatalogVersionCronJob cronJob = removal(staged, false);

		cronJob.getJob().perform(cronJob, true);

		assertEquals(cronJob.getSuccessResult(), cronJob.getResult());
		assertFalse(product.isAlive());
		assertFalse(staged.isAlive());
		assertTrue(kept.isAlive());
		assertTrue(catalog.isAlive());
		assertEquals(100, cronJob.getPercent());
	}

	@Test
	public void aVersionThatMustKeepItsItemsIsNotRemovedAndItsItemsAreListed() throws Exception
	{
		final Item product = create("Product", "code", "listed", "catalogVersion", staged);
		// When dontRemoveObjects is true, the job finishes with the non-success result and removes
		// neither the version nor its product. It records the items it did not remove as media
		// data whose UTF-8 text contains the product's PK.
		final RemoveCatalogVersionCronJob cronJob = removal(staged, true);

		cronJob.getJob().perform(cronJob, true);

		assertEquals(cronJob.getFinishedResult(false).getResult(), cronJob.getResult());
		assertTrue(staged.isAlive());
		assertTrue(product.isAlive());
		assertNotNull(cronJob.getNotRemovedItems(null));
		assertTrue(new String(cronJob.getNotRemovedItems(null).getData(), StandardCharsets.UTF_8).contains(product.getPK()
				.toString()));
	}

	@Test
	public void withoutAVersionTheWholeCatalogIsRemoved() throws Exception
	{
		create("Product", "code", "gone", "catalogVersion", online);
		// With no version given, the whole catalog is removed, including the online product, and
		// no list of items that were not removed is written.
		final RemoveCatalogVersionCronJob cronJob = removal(null, false);

		cronJob.getJob().perform(cronJob, true);

		assertEquals(cronJob.getSuccessResult(), cronJob.getResult());
		assertFalse(catalog.isAlive());
		assertNull(cronJob.getNotRemovedItems(null));
		assertEquals(Collections.emptyList(), FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {Product} WHERE {code} = 'gone'", Collections.<String, Object> emptyMap(), Item.class).getResult());
	}
}
