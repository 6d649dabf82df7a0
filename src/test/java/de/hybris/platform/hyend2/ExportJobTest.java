package de.hybris.platform.hyend2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.hyend2.model.Hyend2CasEacConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2ExportCronJobModel;
import de.hybris.platform.hyend2.model.Hyend2IndexElementModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.hyend2.model.Hyend2PropertyModel;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.endeca.eac.client.ScriptControlServiceLocator;
import com.endeca.itl.record.Record;
import com.endeca.itl.recordstore.RecordStoreLocator;


/**
 * The export cron job of an index schema sends the records of a catalog version's products to the record store of
 * the schema's CAS configuration (the stand-in in memory) and runs the baseline update of its EAC application; a
 * baseline clears the store first; an unreachable store fails the job; a second export of a schema that is being
 * exported is aborted. Not transactional: the export reads the items on a worker thread.
 */
public class ExportJobTest extends HybrisJUnit4Test
{
	private static final String CAS_HOST = "127.0.0.1";
	private static final int CAS_PORT = 18500;

	private ModelService modelService;
	private final List<ItemModel> created = new ArrayList<>();
	private LanguageModel english;
	private CatalogVersionModel catalogVersion;
	private String app;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		try
		{
			english = ((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).getLanguage("en");
		}
		catch (final UnknownIdentifierException e)
		{
			english = modelService.create(LanguageModel.class);
			english.setIsocode("en");
			modelService.save(english);
			created.add(english);
		}
		app = "hyend2test" + System.nanoTime();

		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId(app);
		catalogVersion = modelService.create(CatalogVersionModel.class);
		catalogVersion.setCatalog(catalog);
		catalogVersion.setVersion("Staged");
		modelService.saveAll(catalog, catalogVersion);
		created.add(catalog);
		created.add(catalogVersion);
	}

	@After
	public void tearDown()
	{
		Collections.reverse(created);
		for (final ItemModel model : created)
		{
			modelService.remove(model);
		}
	}

	private ProductModel product(final String code)
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(catalogVersion);
		modelService.save(product);
		created.add(product);
		return product;
	}

	/**
	 * @return an index schema that exports the code of the products of the catalog version
	 */
	private Hyend2IndexSchemaModel schema(final String baselineQuery)
	{
		final Hyend2CasEacConfigurationModel cas = modelService.create(Hyend2CasEacConfigurationModel.class);
		cas.setName(app);
		modelService.setAttributeValue(cas, "casHost", CAS_HOST);
		modelService.setAttributeValue(cas, "casPort", Integer.valueOf(CAS_PORT));
		modelService.setAttributeValue(cas, "casAppName", app);
		modelService.setAttributeValue(cas, "eacHost", CAS_HOST);
		modelService.setAttributeValue(cas, "eacPort", Integer.valueOf(CAS_PORT + 1));
		modelService.setAttributeValue(cas, "eacAppName", app);
		modelService.setAttributeValue(cas, "availableLanguages", Collections.singletonList(english));
		modelService.save(cas);
		created.add(cas);

		final Hyend2IndexSchemaModel schema = modelService.create(Hyend2IndexSchemaModel.class);
		schema.setName(app);
		schema.setCatalogVersions(Collections.singletonList(catalogVersion));
		schema.setCurrencies(Collections.emptyList());
		modelService.setAttributeValue(schema, "casConfiguration", cas);
		modelService.setAttributeValue(schema, "languages", Collections.singletonList(english));
		modelService.save(schema);
		created.add(schema);

		final Hyend2IndexElementModel element = modelService.create(Hyend2IndexElementModel.class);
		element.setName(app + "products");
		element.setType(((TypeService) Registry.getApplicationContext().getBean("typeService")).getComposedTypeForCode("Product"));
		element.setBaselineQuery(baselineQuery);
		element.setBaselineQueryUser(((UserService) Registry.getApplicationContext().getBean("userService")).getUserForUID("admin"));
		modelService.setAttributeValue(element, "indexSchemas", Collections.singletonList(schema));
		modelService.save(element);
		created.add(element);

		final Hyend2PropertyModel property = modelService.create(Hyend2PropertyModel.class);
		property.setResolver("simpleTypesPropertyResolver");
		modelService.setAttributeValue(property, "exportId", "product.code");
		modelService.setAttributeValue(property, "resolverParameter", "code");
		modelService.setAttributeValue(property, "endecaPropertyType",
				((EnumerationService) Registry.getApplicationContext().getBean("enumerationService")).getEnumerationValue(
						"Hyend2EndecaPropertyTypeEnum", "STRING"));
		modelService.setAttributeValue(property, "indexElements", Collections.singletonList(element));
		modelService.save(property);
		created.add(property);
		return schema;
	}

	private Hyend2ExportCronJobModel exportCronJob(final Hyend2IndexSchemaModel schema)
	{
		final ServicelayerJobModel job = modelService.create(ServicelayerJobModel.class);
		job.setCode(app + "Job" + created.size());
		job.setSpringId("hyend2ExportJob");
		final Hyend2ExportCronJobModel cronJob = modelService.create(Hyend2ExportCronJobModel.class);
		cronJob.setCode(app + created.size());
		cronJob.setJob(job);
		cronJob.setIndexSchema(schema);
		cronJob.setIndexOperation("baseline");
		cronJob.setItemListToExport(Collections.emptyList());
		cronJob.setExportLanguages(Collections.singletonList(english));
		modelService.saveAll(job, cronJob);
		created.add(job);
		created.add(cronJob);
		return cronJob;
	}

	private Hyend2ExportCronJobModel runExport(final Hyend2IndexSchemaModel schema)
	{
		return run(exportCronJob(schema));
	}

	private Hyend2ExportCronJobModel run(final Hyend2ExportCronJobModel cronJob)
	{
		((CronJobService) Registry.getApplicationContext().getBean("cronJobService")).performCronJob(cronJob, true);
		modelService.refresh(cronJob);
		return cronJob;
	}

	private List<Record> dataRecords() throws Exception
	{
		final Locale locale = Locale.ENGLISH;
		return RecordStoreLocator.create(CAS_HOST, CAS_PORT, app + locale.getLanguage() + "_" + locale.getLanguage() + "_data")
				.getService().getCommittedRecords();
	}

	@Test
	public void exportSendsTheRecordsOfTheProductsToTheRecordStoreAndRunsTheBaselineUpdate() throws Exception
	{
		final ProductModel product = product("hyend2-product");
		final Hyend2IndexSchemaModel schema = schema("SELECT {pk} FROM {Product} WHERE {catalogVersion} IN (?hyend2cvs)");

		final Hyend2ExportCronJobModel cronJob = runExport(schema);

		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
		final List<Record> records = dataRecords();
		assertEquals(1, records.size());
		assertEquals("hyend2-product", records.get(0).getPropertySingleValue("product.code").getValue());
		assertEquals(product.getPk().toString(), records.get(0).getPropertySingleValue("Endeca.Id").getValue());

		final ScriptControlServiceLocator locator = new ScriptControlServiceLocator();
		locator.setEndpointAddress(locator.getServiceName(),
				"http://" + CAS_HOST + ":" + (CAS_PORT + 1) + "/eac/ScriptControlService");
		assertEquals(Collections.singletonList("BaselineUpdate"), locator.getScriptControlService().getScriptRuns(app + "en"));
	}

	@Test
	public void aSecondBaselineReplacesTheRecordsOfTheFirst() throws Exception
	{
		product("hyend2-first");
		final Hyend2IndexSchemaModel schema = schema("SELECT {pk} FROM {Product} WHERE {catalogVersion} IN (?hyend2cvs)");
		runExport(schema);
		product("hyend2-second");

		runExport(schema);

		final List<String> codes = new ArrayList<>();
		for (final Record record : dataRecords())
		{
			codes.add(record.getPropertySingleValue("product.code").getValue());
		}
		Collections.sort(codes);
		assertEquals(List.of("hyend2-first", "hyend2-second"), codes);
	}

	@Test
	public void anExportWithoutAReachableRecordStoreFails()
	{
		product("hyend2-product");
		final Hyend2IndexSchemaModel schema = schema("SELECT {pk} FROM {Product} WHERE {catalogVersion} IN (?hyend2cvs)");
		final Hyend2CasEacConfigurationModel cas = (Hyend2CasEacConfigurationModel) modelService.getAttributeValue(schema, "casConfiguration");
		modelService.setAttributeValue(cas, "casPort", Integer.valueOf(0));
		modelService.save(cas);

		assertTrue(CronJobResult.FAILURE.equals(runExport(schema).getResult()));
	}

	@Test
	public void anExportIsAbortedWhileAnotherExportOfTheSchemaRuns() throws Exception
	{
		product("hyend2-product");
		final Hyend2IndexSchemaModel schema = schema("SELECT {pk} FROM {Product} WHERE {catalogVersion} IN (?hyend2cvs)");
		final Hyend2ExportCronJobModel running = exportCronJob(schema);
		running.setStatus(CronJobStatus.RUNNING);
		modelService.save(running);

		final Hyend2ExportCronJobModel cronJob = run(exportCronJob(schema));

		assertEquals(CronJobResult.ERROR, cronJob.getResult());
		assertEquals(CronJobStatus.ABORTED, cronJob.getStatus());
		assertTrue(dataRecords().isEmpty());
	}
}
