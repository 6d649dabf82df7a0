/*
 * Each test loads a child Spring context from cockpit/importcockpit-spring.xml on top of the
 * platform context and imports a language, a catalog and its Staged version through ImpEx.
 * tearDown removes the test's products, unit and catalog and closes the context. Most tests build
 * a CSV input media and a cron job with createCronJob, read the file's columns and map them to
 * Product attributes with a DefaultMappingModel. They then save the mapping on the cron job, run
 * it through the cron job service and read the products back. Classification models are removed in
 * a finally block, and other items through ImpEx in tearDown.
 */
package de.hybris.platform.importcockpit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.enums.ClassificationAttributeTypeEnum;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.ProductFeatureModel;
import de.hybris.platform.catalog.model.classification.ClassificationClassModel;
import de.hybris.platform.classification.ClassificationService;
import de.hybris.platform.classification.features.Feature;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.impex.jalo.translators.ClassificationAttributeTranslator;
import de.hybris.platform.importcockpit.jalo.ImportCockpitJob;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.ImportCockpitInputMediaModel;
import de.hybris.platform.importcockpit.model.ImportCockpitJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.impl.DefaultMappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.TranslatorMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.AtomicTypeMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.ClassificationAttributeTranslatorMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.ComposedTypeMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.LocalizedClassificationAttributeTranslatorMapping;
import de.hybris.platform.importcockpit.services.mapping.ImportCockpitMappingService;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;


/**
 * The import cockpit as its pages call it: the columns of an uploaded CSV file, a mapping of them to a type's attributes
 * saved on the import cron job, and the cron job's run, which imports the file's records through the mapping (a column
 * mapped to a classification attribute as the products' features). ImpEx makes an import cockpit job also while the
 * cockpits don't run (the platform's context has the job's cron job service).
 */
public class ImportCockpitImportTest extends HybrisJUnit4Test
{
	/**
	 * Recreated for each test and closed in tearDown. Beans are looked up here, so the cockpit
	 * file's definitions come before the parent's.
	 */
	private GenericXmlApplicationContext cockpit;
	private ModelService modelService;
	private ImportCockpitMediaService importCockpitMediaService;
	private ImportCockpitMappingService importCockpitMappingService;
	private CatalogVersionModel catalogVersion;

	@Before
	public void setUp() throws Exception
	{
		cockpit = new GenericXmlApplicationContext();
		// The parent supplies the platform beans that the cockpit file doesn't define, and refresh
		// must follow load before any getBean.
		cockpit.setParent(Registry.getApplicationContext());
		cockpit.load("classpath:cockpit/importcockpit-spring.xml");
		cockpit.refresh();
		modelService = (ModelService) cockpit.getBean("modelService");
		importCockpitMediaService = (ImportCockpitMediaService) cockpit.getBean("importCockpitMediaService");
		importCockpitMappingService = (ImportCockpitMappingService) cockpit.getBean("importCockpitMappingService");
		// INSERT_UPDATE lets the setup run again even when an earlier run left the same items.
		importData("INSERT_UPDATE Language;isocode[unique=true]\n;en\n" + "INSERT_UPDATE Catalog;id[unique=true]\n;iccatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;iccatalog;Staged\n");
		// The catalog version is looked up after the import, because the mapping needs the model.
		catalogVersion = ((CatalogVersionService) cockpit.getBean("catalogVersionService")).getCatalogVersion("iccatalog",
				"Staged");
	}

	@After
	public void tearDown() throws Exception
	{
		// Products are removed before their catalog version, and the version before its catalog.
		importData("REMOVE Product;code[unique=true];catalogVersion(catalog(id),version)[unique=true]\n"
				+ ";ic-p1;iccatalog:Staged\n;ic-p2;iccatalog:Staged\n"
				+ "REMOVE Unit;code[unique=true]\n;ic-box\n"
				+ "REMOVE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;iccatalog;Staged\n"
				+ "REMOVE Catalog;id[unique=true]\n;iccatalog\n");
		cockpit.close();
	}

	private static void importData(final String impex) throws Exception
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(impex.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	@Test
	public void shouldImportTwoProductsOfATwoColumnFileThroughItsMapping()
	{
		final ImportCockpitCronJobModel cronJob = createCronJob("code;name\nic-p1;First product\nic-p2;Second product\n");

		// With the header line flag set, the first CSV row gives the column labels in file order.
		final List<SourceColumnModel> columns = importCockpitMediaService.getSourceColumnData(cronJob);
		assertEquals(2, columns.size());
		assertEquals("code", columns.get(0).getLabel());
		assertEquals("name", columns.get(1).getLabel());

		final MappingModel mapping = new DefaultMappingModel();
		mapping.setBaseTypeModel(((TypeService) cockpit.getBean("typeService")).getComposedTypeForCode("Product"));
		mapping.setCatalogVersion(catalogVersion);
		// The code is mapped without a locale, while the name needs Locale.ENGLISH because it is
		// localized.
		mapping.addEntry(line("Product.code", null, columns.get(0)));
		mapping.addEntry(line("Product.name", Locale.ENGLISH, columns.get(1)));
		// Saves the mapping under the code icmapping on the cron job and sets the cron job's
		// mappingValid flag, which is asserted next.
		importCockpitMappingService.validateAndSaveMapping(mapping, "icmapping", cronJob);
		assertTrue(cronJob.isMappingValid());
		assertEquals("icmapping", cronJob.getMapping().getCode());
		// Loading the mapping back from the cron job must give the two lines added above.
		assertEquals(2, importCockpitMappingService.loadMapping(cronJob).getEntries().size());

		((CronJobService) cockpit.getBean("cronJobService")).performCronJob(cronJob, true);

		// The run must succeed and leave a job media on the cron job, while the test without a
		// mapping shows that the job media stays null when the run fails.
		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
		assertNotNull(cronJob.getJobMedia());
		assertEquals("First product", product("ic-p1").getName(Locale.ENGLISH));
		assertEquals("Second product", product("ic-p2").getName(Locale.ENGLISH));
		assertEquals(catalogVersion, product("ic-p2").getCatalogVersion());
	}

	@Test
	public void shouldImportTheItemThatALineReferringToAnItemFindsThroughItsParts() throws Exception
	{
		// The unit is imported first so that the mapped line can find it.
		importData("INSERT_UPDATE Unit;code[unique=true];unitType\n;ic-box;ic\n");
		final ImportCockpitCronJobModel cronJob = createCronJob("code;unit\nic-p1;ic-box\n");
		final List<SourceColumnModel> columns = importCockpitMediaService.getSourceColumnData(cronJob);
		final MappingModel mapping = new DefaultMappingModel();
		mapping.setBaseTypeModel(((TypeService) cockpit.getBean("typeService")).getComposedTypeForCode("Product"));
		mapping.setCatalogVersion(catalogVersion);
		mapping.addEntry(line("Product.code", null, columns.get(0)));
		// A ComposedTypeMapping resolves Product.unit through its parts. Here Unit.code comes from
		// the second column, so the value ic-box finds the unit imported above.
		final ComposedTypeMapping unit = new ComposedTypeMapping("Product.unit");
		unit.addPart("Unit.code").setSource(columns.get(1));
		mapping.addEntry(unit);
		importCockpitMappingService.validateAndSaveMapping(mapping, "icmapping", cronJob);
		assertTrue(cronJob.isMappingValid());

		((CronJobService) cockpit.getBean("cronJobService")).performCronJob(cronJob, true);

		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
		assertEquals("ic-box", product("ic-p1").getUnit().getCode());
	}

	@Test
	public void shouldImportTheValuesOfColumnsMappedToClassificationAttributesAsTheProductsFeatures()
	{
		// The classification system, its version, a class, two attributes and their assignments
		// are created as models. They are removed in the finally block in an order that puts
		// assignments before attributes, the class before the version, and the version before the
		// system.
		final CatalogModel system = modelService.create("ClassificationSystem");
		system.setId("icsystem");
		modelService.save(system);
		final CatalogVersionModel systemVersion = modelService.create("ClassificationSystemVersion");
		systemVersion.setCatalog(system);
		systemVersion.setVersion("1.0");
		modelService.save(systemVersion);
		final ClassificationClassModel dimensions = (ClassificationClassModel) item("ClassificationClass", "code", "icdims",
				"catalogVersion", systemVersion);
		final ItemModel weight = item("ClassificationAttribute", "code", "icweight", "systemVersion", systemVersion);
		// weight is assigned as a NUMBER, so the imported text 2.5 is expected back as a Double.
		final ItemModel assignment = item("ClassAttributeAssignment", "classificationClass", dimensions, "classificationAttribute",
				weight, "systemVersion", systemVersion, "attributeType", ClassificationAttributeTypeEnum.NUMBER);
		final ItemModel colour = item("ClassificationAttribute", "code", "iccolour", "systemVersion", systemVersion);
		// colour's assignment is localized, so its value is stored per language.
		final ItemModel localized = item("ClassAttributeAssignment", "classificationClass", dimensions,
				"classificationAttribute", colour, "systemVersion", systemVersion, "attributeType",
				ClassificationAttributeTypeEnum.STRING, "localized", Boolean.TRUE);
		try
		{
			final ImportCockpitCronJobModel cronJob = createCronJob("code;weight;colour\nic-p1;2.5;red\n");
			final List<SourceColumnModel> columns = importCockpitMediaService.getSourceColumnData(cronJob);
			final MappingModel mapping = new DefaultMappingModel();
			mapping.setBaseTypeModel(((TypeService) cockpit.getBean("typeService")).getComposedTypeForCode("Product"));
			mapping.setCatalogVersion(catalogVersion);
			mapping.addEntry(line("Product.code", null, columns.get(0)));
			// Maps the weight column to the icweight attribute of class icdims through
			// ClassificationAttributeTranslator, without a locale.
			final ClassificationAttributeTranslatorMapping feature = new ClassificationAttributeTranslatorMapping(dimensions, "icweight",
					"classificationAttribute", ClassificationAttributeTranslator.class.getName());
			feature.setSource(columns.get(1));
			mapping.addEntry(feature);
			// This constructor takes a locale and makes the English line, so the value red must be
			// stored with language en.
			final MappingLineModel english = new ClassificationAttributeTranslatorMapping(dimensions, "iccolour",
					"classificationAttribute", ClassificationAttributeTranslator.class.getName(), Locale.ENGLISH);
			english.setSource(columns.get(2));
			mapping.addEntry(english);
			importCockpitMappingService.validateAndSaveMapping(mapping, "icmapping", cronJob);
			assertTrue(cronJob.isMappingValid());

			((CronJobService) cockpit.getBean("cronJobService")).performCronJob(cronJob, true);

			assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
			// Only the first feature is read, and it is expected to be the weight.
			final Feature imported = ((ClassificationService) cockpit.getBean("classificationService"))
					.getFeatures(product("ic-p1")).iterator().next();
			assertEquals("icweight", imported.getClassAttributeAssignment().getClassificationAttribute().getCode());
			assertEquals(Double.valueOf(2.5), imported.getValues().get(0).getValue());
			// The qualifier joins the system id, the version, the class code and the attribute
			// code, as in icsystem/1.0/icdims.iccolour.
			final ProductFeatureModel red = ((FlexibleSearchService) cockpit.getBean("flexibleSearchService")).<ProductFeatureModel> search(
					"SELECT {pk} FROM {ProductFeature} WHERE {qualifier} = ?qualifier",
					Map.of("qualifier", "icsystem/1.0/icdims.iccolour")).getResult().get(0);
			assertEquals("red", red.getValue());
			assertEquals("en", ((LanguageModel) modelService.getAttributeValue(red, "language")).getIsocode());
		}
		finally
		{
			// Removes every ProductFeature, not only this test's, before the classification models
			// they depend on.
			modelService.removeAll(((FlexibleSearchService) cockpit.getBean("flexibleSearchService"))
					.search("SELECT {pk} FROM {ProductFeature}").getResult());
			modelService.removeAll(List.of(assignment, localized, weight, colour, dimensions, systemVersion, system));
		}
	}

	@Test
	public void theLineOfEachLanguageOfALocalizedClassificationAttributeKeepsItsUnit()
	{
		// The class model is created but never saved, because the test only builds mapping lines
		// in memory.
		final ClassificationClassModel dimensions = modelService.create(ClassificationClassModel.class);
		dimensions.setCode("icdims");
		dimensions.setCatalogVersion(catalogVersion);
		final ClassificationAttributeTranslatorMapping colour = new ClassificationAttributeTranslatorMapping(dimensions, "iccolour",
				"classificationAttribute", ClassificationAttributeTranslator.class.getName());
		// ic-box is only a unit code string here, and no Unit item is looked up.
		colour.setUnitCode("ic-box");

		// createLine must copy the unit code of the mapping it is built from into the new English
		// line.
		final MappingLineModel english = new LocalizedClassificationAttributeTranslatorMapping(colour, null)
				.createLine(Locale.ENGLISH);

		assertEquals(Locale.ENGLISH, english.getLocale());
		assertEquals("ic-box", ((TranslatorMappingLine) english).getUnitCode());
	}

	/**
	 * Sets the attributes from alternating name and value pairs and then saves once, so all the
	 * values are set before the save.
	 */
	private ItemModel item(final String type, final Object... values)
	{
		final ItemModel item = modelService.create(type);
		for (int i = 0; i < values.length; i += 2)
		{
			modelService.setAttributeValue(item, (String) values[i], values[i + 1]);
		}
		modelService.save(item);
		return item;
	}

	@Test
	public void shouldSaveMappingWithoutTheMandatoryCodeAsInvalid()
	{
		// The file has only a name column, so nothing can be mapped to the mandatory code.
		final ImportCockpitCronJobModel cronJob = createCronJob("name\nNo code\n");
		final MappingModel mapping = new DefaultMappingModel();
		mapping.setBaseTypeModel(((TypeService) cockpit.getBean("typeService")).getComposedTypeForCode("Product"));
		mapping.setCatalogVersion(catalogVersion);
		mapping.addEntry(line("Product.name", Locale.ENGLISH, importCockpitMediaService.getSourceColumnData(cronJob).get(0)));

		// A null name gives the mapping the code Unnamed_Mapping. The mapping is saved, but marked
		// invalid, because the code is not mapped.
		importCockpitMappingService.validateAndSaveMapping(mapping, null, cronJob);

		assertFalse(cronJob.isMappingValid());
		assertEquals("Unnamed_Mapping", cronJob.getMapping().getCode());
	}

	@Test
	public void shouldFailRunOfCronJobWithoutMapping()
	{
		// No mapping is saved, so the run must fail without a job media and without importing
		// ic-p1.
		final ImportCockpitCronJobModel cronJob = createCronJob("code;name\nic-p1;First product\n");

		((CronJobService) cockpit.getBean("cronJobService")).performCronJob(cronJob, true);

		assertEquals(CronJobResult.FAILURE, cronJob.getResult());
		assertNull(cronJob.getJobMedia());
		assertTrue(((FlexibleSearchService) cockpit.getBean("flexibleSearchService"))
				.search("SELECT {pk} FROM {Product} WHERE {code} = ?code", Map.of("code", "ic-p1")).getResult().isEmpty());
	}

	@Test
	public void impExMakesAnImportCockpitJobWhileTheCockpitsDoNotRun() throws Exception
	{
		// The cockpit context is closed first, so the job is created while only the platform
		// context is up. The platform context's cron job service then finds the job, which is
		// removed again.
		cockpit.close();
		importData("INSERT_UPDATE ImportCockpitJob;code[unique=true]\n;icimpexjob\n");
		modelService.remove(((CronJobService) Registry.getApplicationContext().getBean("cronJobService")).getJob("icimpexjob"));
	}

	/**
	 * Each code gets a nanoTime suffix, so repeated calls don't clash, and the job code starts
	 * with ImportCockpitJob.INSTANCE_NAME. The input media is saved before its data is set, and
	 * the cron job links the job and the input media.
	 */
	private ImportCockpitCronJobModel createCronJob(final String csv)
	{
		final ImportCockpitInputMediaModel input = modelService.create(ImportCockpitInputMediaModel.class);
		input.setCode("icinput-" + System.nanoTime());
		input.setHasHeaderLine(Boolean.TRUE);
		modelService.save(input);
		((MediaService) cockpit.getBean("mediaService")).setDataForMedia(input, csv.getBytes(StandardCharsets.UTF_8));
		final ImportCockpitJobModel job = modelService.create(ImportCockpitJobModel.class);
		job.setCode(ImportCockpitJob.INSTANCE_NAME + System.nanoTime());
		modelService.save(job);
		final ImportCockpitCronJobModel cronJob = modelService.create(ImportCockpitCronJobModel.class);
		cronJob.setCode("icjob-" + System.nanoTime());
		cronJob.setJob(job);
		cronJob.setInputMedia(input);
		modelService.save(cronJob);
		return cronJob;
	}

	/**
	 * An AtomicTypeMapping maps one column to one attribute with the locale given, null for an
	 * attribute that isn't localized.
	 */
	private static MappingLineModel line(final String qualifier, final Locale locale, final SourceColumnModel source)
	{
		final MappingLineModel line = new AtomicTypeMapping(qualifier, locale);
		line.setSource(source);
		return line;
	}

	/**
	 * Returns the first product with the code in any catalog version. get(0) throws when none is
	 * found.
	 */
	private ProductModel product(final String code)
	{
		return ((FlexibleSearchService) cockpit.getBean("flexibleSearchService")).<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = ?code", Map.of("code", code)).getResult().get(0);
	}
}
