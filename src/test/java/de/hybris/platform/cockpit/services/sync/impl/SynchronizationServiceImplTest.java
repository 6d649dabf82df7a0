/*
 * Creates a catalog with Staged and Online versions, one product in Staged, and a catalog version
 * sync job from Staged to Online. It wires the CMS synchronization service by hand to the cockpit
 * type service and the model service. The tests run synchronizations, either by target version or
 * by the job's PK, then look up the product's copies in a version with a flexible search. They
 * also check the status constants the service reports for an item.
 */
package de.hybris.platform.cockpit.services.sync.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cmscockpit.sync.CMSSynchronizationService;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;


/**
 * The CMS cockpit's synchronization of chosen items: copies them to the target version with the catalog's sync job
 * and tells whether their copies are up to date.
 */
public class SynchronizationServiceImplTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * The CMS cockpit's service under test; the status constants it returns are those of
	 * SynchronizationServiceImpl.
	 */
	private final CMSSynchronizationService synchronizationService = new CMSSynchronizationService();
	private final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	private CatalogModel catalog;
	private CatalogVersionModel staged;
	private CatalogVersionModel online;
	private ProductModel product;
	private JobModel job;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		cockpitTypeService.setModelService(modelService);
		cockpitTypeService.setPlatformTypeService((TypeService) Registry.getApplicationContext().getBean("typeService"));
		synchronizationService.setTypeService(cockpitTypeService);
		synchronizationService.setModelService(modelService);

		catalog = modelService.create(CatalogModel.class);
		catalog.setId("cmsSyncTestCatalog");
		modelService.save(catalog);
		staged = version(catalog, "Staged");
		online = version(catalog, "Online");

		product = modelService.create(ProductModel.class);
		product.setCode("cmsSyncP1");
		product.setCatalogVersion(staged);
		modelService.save(product);

		// The job is created by its type code, and its source and target versions are set as
		// attributes by name.
		job = modelService.create("CatalogVersionSyncJob");
		job.setCode("cmsSyncTestStagedToOnline");
		modelService.setAttributeValue(job, "sourceVersion", staged);
		modelService.setAttributeValue(job, "targetVersion", online);
		modelService.save(job);
	}

	private CatalogVersionModel version(final CatalogModel catalog, final String name)
	{
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion(name);
		modelService.save(version);
		return version;
	}

	/**
	 * Looks up by the fixed original code and the version, so the Staged source never counts, and
	 * a copy keeps matching after the source is renamed.
	 */
	private List<ProductModel> copiesIn(final CatalogVersionModel version)
	{
		return flexibleSearchService.<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = 'cmsSyncP1' AND {catalogVersion} = ?version", Map.of("version", version))
				.getResult();
	}

	@Test
	public void synchronizingAnItemCopiesItToTheTargetVersion()
	{
		final TypedObject item = cockpitTypeService.wrapItem(product);
		// Before any synchronization the product has no copy in Online, which counts as out of
		// sync.
		assertEquals("never copied", SynchronizationServiceImpl.SYNCHRONIZATION_NOT_OK,
				synchronizationService.isObjectSynchronized(item));

		// Given only the target version and no job ids, the service must find the Staged-to-Online
		// job itself.
		final Collection<TypedObject> affected = synchronizationService.performSynchronization(
				Collections.singletonList(item), null, online, null);

		final List<ProductModel> copies = copiesIn(online);
		assertEquals(1, copies.size());
		final Set<Object> affectedObjects = new HashSet<Object>(cockpitTypeService.unwrapItems(affected));
		// Both the source and its new copy are reported, compared as a set of unwrapped models so
		// that their order does not matter.
		assertEquals(Set.of(product, copies.get(0)), affectedObjects);
		assertEquals(SynchronizationServiceImpl.SYNCHRONIZATION_OK, synchronizationService.isObjectSynchronized(item));
	}

	@Test
	public void anItemModifiedAfterItsCopyIsOutOfSyncAndNamesItsCopy() throws InterruptedException
	{
		final TypedObject item = cockpitTypeService.wrapItem(product);
		// Here the plain model is passed, the job is named by its PK as text, and no target
		// version is given.
		synchronizationService.performSynchronization(Collections.singletonList(product),
				Collections.singletonList(job.getPk().toString()), null, "catalogVersion");
		// Leaves a gap between the synchronization and the change, so that the two are not
		// recorded at the same time.
		Thread.sleep(20);
		product.setCode("cmsSyncP1changed");
		modelService.save(product);

		final SynchronizationServiceImpl.SyncInfo info = synchronizationService.getSyncInfo(item);
		assertEquals(SynchronizationServiceImpl.SYNCHRONIZATION_NOT_OK, info.getSyncStatus());
		// The copy in Online still carries the old code, which is why copiesIn still finds it.
		assertEquals("the copy of the old code", copiesIn(online), cockpitTypeService.unwrapItems(info.getAffectedItems()));
	}

	@Test
	public void aTargetThatNoJobCopiesToGetsNothing()
	{
		// No job has this version as its target.
		final CatalogVersionModel other = version(catalog, "Other");
		final Collection<TypedObject> affected = synchronizationService.performSynchronization(
				Collections.singletonList(product), null, other, null);

		// Nothing is returned and nothing lands in Online either.
		assertTrue(affected.isEmpty());
		assertTrue(copiesIn(online).isEmpty());
	}

	@Test
	public void anItemOfAVersionWithoutSyncJobCannotBeSynchronized()
	{
		// The only job has Staged as its source, so a product in Online belongs to no job's source
		// version.
		final ProductModel onlineProduct = modelService.create(ProductModel.class);
		onlineProduct.setCode("cmsSyncP2");
		onlineProduct.setCatalogVersion(online);
		modelService.save(onlineProduct);

		assertEquals(SynchronizationServiceImpl.SYNCHRONIZATION_NOT_AVAILABLE,
				synchronizationService.isObjectSynchronized(cockpitTypeService.wrapItem(onlineProduct)));
	}
}
