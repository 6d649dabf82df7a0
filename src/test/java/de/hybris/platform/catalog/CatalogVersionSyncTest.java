/*
 * Builds one fixture before each test and runs a staged-to-online catalog sync against it. setUp
 * makes English the session language, creates a catalog with Staged and Online versions, puts
 * product P1 in category C1 in Staged, and saves a CatalogVersionSyncJob from Staged to Online.
 * The tests share the fields that setUp fills. Each test calls synchronize once per run and checks
 * the outcome with productsOf, modifiedItems and the catalog and category services.
 */
package de.hybris.platform.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.CategoryService;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.util.Config;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * A catalog version synchronization, run as a cron job by the cron job service of the started tenant, copies a product
 * and its category from the staged to the online version, records the copies' sync timestamps (which the query of the
 * type ModifiedCatalogItemsView reads) and, run again after the product changed, updates the same copy; the catalog,
 * catalog version and category services find what the sync works on.
 */
public class CatalogVersionSyncTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Each service is looked up by bean name from the application context in setUp, so these
	 * fields stay null until setUp has run.
	 */
	private ModelService modelService;
	private CronJobService cronJobService;
	private CatalogVersionService catalogVersionService;
	private CategoryService categoryService;
	private FlexibleSearchService flexibleSearchService;

	/**
	 * staged is the job's source version and online its target; product belongs to staged, and job
	 * links the two versions.
	 */
	private CatalogVersionModel staged;
	private CatalogVersionModel online;
	private ProductModel product;
	private JobModel job;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		cronJobService = (CronJobService) Registry.getApplicationContext().getBean("cronJobService");
		catalogVersionService = (CatalogVersionService) Registry.getApplicationContext().getBean("catalogVersionService");
		categoryService = (CategoryService) Registry.getApplicationContext().getBean("categoryService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");

		// The new language becomes the session's current language before any localized name is set
		// or read, such as the product name "Shirt".
		final LanguageModel english = modelService.create(LanguageModel.class);
		modelService.setAttributeValue(english, "isocode", "en");
		modelService.save(english);
		((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).setCurrentLanguage(english);

		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("syncTestCatalog");
		modelService.save(catalog);
		// Both versions belong to the same catalog and differ only in their version name.
		staged = version(catalog, "Staged");
		online = version(catalog, "Online");

		product = modelService.create(ProductModel.class);
		product.setCode("P1");
		product.setName("Shirt");
		product.setCatalogVersion(staged);
		final CategoryModel category = modelService.create(CategoryModel.class);
		category.setCode("C1");
		category.setCatalogVersion(staged);
		// The category's products are set through the generic attribute API to a one-element list.
		// saveAll then stores the product and the category together, so the relation joins two
		// saved items.
		modelService.setAttributeValue(category, CategoryModel.PRODUCTS, Collections.singletonList(product));
		modelService.saveAll(product, category);

		// The job is created by its type code, and its source and target versions are set by
		// attribute name.
		job = modelService.create("CatalogVersionSyncJob");
		job.setCode("syncTestStagedToOnline");
		modelService.setAttributeValue(job, "sourceVersion", staged);
		modelService.setAttributeValue(job, "targetVersion", online);
		modelService.save(job);
	}

	/**
	 * Creates and saves a version with only its catalog and name set.
	 */
	private CatalogVersionModel version(final CatalogModel catalog, final String name)
	{
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion(name);
		modelService.save(version);
		return version;
	}

	/**
	 * Every call makes a new cron job for the same job, and each test passes a different code per
	 * run. The true argument runs the job synchronously, which is why the result and status can be
	 * asserted right after the call returns.
	 */
	private CronJobModel synchronize(final String code)
	{
		final CronJobModel cronJob = modelService.create("CatalogVersionSyncCronJob");
		cronJob.setCode(code);
		cronJob.setJob(job);
		cronJobService.performCronJob(cronJob, true);
		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
		assertEquals(CronJobStatus.FINISHED, cronJob.getStatus());
		return cronJob;
	}

	/**
	 * The product code P1 is fixed in the query, so this counts only copies of the fixture product
	 * in the given version: 0 before a sync, 1 after it.
	 */
	private List<ProductModel> productsOf(final CatalogVersionModel version)
	{
		return flexibleSearchService.<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = 'P1' AND {catalogVersion} = ?version",
				Map.of("version", version)).getResult();
	}

	/**
	 * @return the rows of the type initializer's query of the items that the job has to copy (new or modified ones)
	 */
	private List<?> modifiedItems()
	{
		// The query text is stored as a property of the ModifiedCatalogItemsView type. It is run
		// with the job's underlying item bound as "job", declares six typed result columns, and
		// asks for every row from offset 0 with count -1; only the row count is checked.
		final String query = (String) TypeManager.getInstance().getComposedType("ModifiedCatalogItemsView").getProperty("query");
		final SearchResult result = FlexibleSearch.getInstance().search(query,
				Collections.singletonMap("job", modelService.getSource(job)),
				List.of(String.class, String.class, Date.class, Date.class, String.class, String.class), true,
				true, 0, -1);
		return result.getResult();
	}

	@Test
	public void syncCopiesTheProductToTheTargetVersionAndUpdatesItLater() throws InterruptedException
	{
		// Before any sync, P1 and C1 are both new in staged, which gives two rows.
		assertEquals("the new product and category are to be copied", 2, modifiedItems().size());

		final CronJobModel first = synchronize("syncTestRun1");
		// The two copied items are the product and its category.
		assertTrue(modelService.<String> getAttributeValue(first, "statusMessage").startsWith("2 items copied"));

		final List<ProductModel> copies = productsOf(online);
		assertEquals(1, copies.size());
		final ProductModel copy = copies.get(0);
		// The copy is a separate item with its own pk in online, and the source product stays in
		// staged.
		assertNotEquals(product.getPk(), copy.getPk());
		assertEquals("Shirt", copy.getName());
		assertEquals(online, copy.getCatalogVersion());
		assertEquals(staged, product.getCatalogVersion());
		// The online copy of C1 links to the product's copy, not to the staged product.
		assertEquals(Collections.singletonList(copy), categoryService.getCategoryForCode(online, "C1").getProducts());
		assertEquals(1, productsOf(staged).size());
		// Once the copies record their sync timestamps, the query finds nothing left to copy.
		assertEquals("nothing changed since the copy", 0, modifiedItems().size());

		final CronJobModel second = synchronize("syncTestRun2");
		assertTrue(modelService.<String> getAttributeValue(second, "statusMessage").startsWith("0 items copied"));

		// The 20 ms wait makes the save below get a modification time later than the earlier runs'
		// sync timestamps.
		Thread.sleep(20);
		product.setName("Shirt, blue");
		modelService.save(product);
		// Only the renamed product counts as modified, so there is one row.
		assertEquals(1, modifiedItems().size());
		synchronize("syncTestRun3");
		// refresh reloads the earlier copy. The next two assertions show that the run updated that
		// same item instead of creating a second copy.
		modelService.refresh(copy);
		assertEquals(Collections.singletonList(copy), productsOf(online));
		assertEquals("Shirt, blue", copy.getName());

		// With only online in the session, the lookup by code alone resolves to the online copy of
		// C1.
		catalogVersionService.setSessionCatalogVersions(Collections.singletonList(online));
		assertEquals(copy.getCatalogVersion(), categoryService.getCategoryForCode("C1").getCatalogVersion());
	}

	/**
	 * A change of the staged product's categories alone marks the product modified, so the next sync copies it; with
	 * the relation's markmodified setting false, the product keeps its modification time and the sync copies nothing.
	 */
	@Test
	public void syncCopiesAChangeOfTheCategoriesOnly() throws InterruptedException
	{
		// C2 exists in staged before the first run, so the first run gives it an online copy that
		// the later category change can point to.
		final CategoryModel lighting = modelService.create(CategoryModel.class);
		lighting.setCode("C2");
		lighting.setCatalogVersion(staged);
		modelService.save(lighting);
		synchronize("syncTestRun1");
		// The product's underlying item is read directly so that its modification time can be
		// compared before and after the save.
		final Item item = modelService.getSource(product);
		final Date before = item.getModificationTime();

		Thread.sleep(20);
		// Only the supercategories change, to C1 and C2. The save must still move the product's
		// modification time forward, as the next assertion checks.
		modelService.setAttributeValue(product, ProductModel.SUPERCATEGORIES,
				List.of(categoryService.getCategoryForCode(staged, "C1"), lighting));
		modelService.save(product);
		assertTrue(item.getModificationTime().after(before));
		synchronize("syncTestRun2");
		final ProductModel copy = productsOf(online).get(0);
		modelService.refresh(copy);
		// The online copy's supercategories are the online C1 and C2, in that order. List.copyOf
		// turns the collection into a list so the two can be compared.
		assertEquals(List.of(categoryService.getCategoryForCode(online, "C1"), categoryService.getCategoryForCode(online, "C2")),
				List.copyOf(copy.getSupercategories()));

		// The setting is cleared in finally, so it is reset for later tests even when an assertion
		// fails.
		Config.setParameter("relation.CategoryProductRelation.markmodified", "false");
		try
		{
			final Date after = item.getModificationTime();
			Thread.sleep(20);
			modelService.setAttributeValue(product, ProductModel.SUPERCATEGORIES, List.of(lighting));
			modelService.save(product);
			// With the setting false, the product's modification time stays the same, so the run
			// finds no item to copy.
			assertEquals(after, item.getModificationTime());
			assertTrue(modelService.<String> getAttributeValue(synchronize("syncTestRun3"), "statusMessage")
					.startsWith("0 items copied"));
		}
		finally
		{
			Config.setParameter("relation.CategoryProductRelation.markmodified", null);
		}
	}

	@Test
	public void syncRemovesTheCopiesOfRemovedItemsIfTheJobSaysSo()
	{
		synchronize("syncTestRun1");
		final ProductModel copy = productsOf(online).get(0);

		// Removing the staged product leaves its online copy alone unless the job's
		// removeMissingItems attribute is set.
		modelService.remove(product);
		synchronize("syncTestRun2");
		assertEquals("the job keeps copies by default", Collections.singletonList(copy), productsOf(online));

		// Once removeMissingItems is true, the next run deletes the online copy that has no staged
		// source, and its status message ends with the count of removed items.
		modelService.setAttributeValue(job, "removeMissingItems", Boolean.TRUE);
		modelService.save(job);
		final CronJobModel third = synchronize("syncTestRun3");
		assertTrue(modelService.<String> getAttributeValue(third, "statusMessage").endsWith("1 removed"));
		assertTrue(productsOf(online).isEmpty());
	}

	@Test
	public void servicesFindCatalogVersionsAndCategories()
	{
		// The catalog service is needed only in this test, so it is looked up here rather than in
		// setUp.
		final CatalogService catalogService = (CatalogService) Registry.getApplicationContext().getBean("catalogService");
		assertEquals(staged, catalogService.getCatalogVersion("syncTestCatalog", "Staged"));
		assertEquals("syncTestCatalog", catalogService.getCatalog("syncTestCatalog").getId());
		try
		{
			// An unknown version name must raise UnknownIdentifierException; fail is reached only
			// if the call returns normally.
			catalogService.getCatalogVersion("syncTestCatalog", "Missing");
			fail("there is no such version");
		}
		catch (final UnknownIdentifierException expected)
		{
			// expected
		}

		final CategoryModel root = categoryService.getCategoryForCode(staged, "C1");
		final CategoryModel sub = modelService.create(CategoryModel.class);
		sub.setCode("C2");
		sub.setCatalogVersion(staged);
		modelService.save(sub);
		// Setting root's categories to sub makes sub a subcategory. refresh then reloads sub so
		// its supercategories reflect the new relation.
		modelService.setAttributeValue(root, "categories", Collections.singletonList(sub));
		modelService.save(root);
		modelService.refresh(sub);
		// C1 is the only root category, because C2 now has a supercategory.
		assertEquals(Collections.singletonList(root), categoryService.getRootCategoriesForCatalogVersion(staged));
		assertEquals(Collections.singletonList(root), staged.getRootCategories());
		assertEquals(Collections.singletonList(root), List.copyOf(sub.getAllSupercategories()));

		// With staged as the session version, looking up C2 by code alone finds the staged
		// subcategory.
		catalogService.setSessionCatalogVersion("syncTestCatalog", "Staged");
		assertEquals(Collections.singleton(staged), catalogService.getSessionCatalogVersions());
		assertEquals(sub, categoryService.getCategoryForCode("C2"));
	}
}
