package de.hybris.platform.importcockpit.session.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.cronjob.model.TriggerModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.importcockpit.jalo.ImportCockpitJob;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.ImportCockpitInputMediaModel;
import de.hybris.platform.importcockpit.model.ImportCockpitJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.impl.DefaultMappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.AtomicTypeMapping;
import de.hybris.platform.importcockpit.services.mapping.ImportCockpitMappingService;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;


/**
 * The import cockpit's page on the web start: its perspective opens with the welcome browser in front, whose link opens
 * a job browser; a job selected there opens in the perspective's editor area, and its mapping button opens the mapping
 * wizard, which checks the job's CSV file and opens the job's saved mapping in the mapping view, where a localized target
 * attribute dropped onto the mapping adds its line through the dialog of its languages, the classification attribute
 * translator dropped onto a column's line the lines of the localized attribute chosen in its dialog through the dialog of
 * its languages, a column dropped onto a line maps the column, and the toolbar saves it. The job's editor stores the locale chosen in its locale editor, its
 * trigger editor adds a trigger at the date entered and removes it again, and its file uploader stores the file chosen in
 * ZK's upload dialog as the job's input file (a new job's file under the next code of its series). The navigation area's
 * new-job section makes an import cron job of the import cockpit job; a job's start button runs it.
 */
public class ImportCockpitCronJobPerspectiveTest extends HybrisJUnit4Test
{
	private static final String CLICK = "{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}";

	private GenericXmlApplicationContext cockpit;
	private ModelService modelService;
	private ImportCockpitCronJobModel cronJob;
	private CockpitHttpSession browser;
	private TriggerModel trigger;

	@Before
	public void setUp() throws Exception
	{
		cockpit = new GenericXmlApplicationContext();
		cockpit.setParent(Registry.getApplicationContext());
		cockpit.load("classpath:cockpit/importcockpit-spring.xml");
		cockpit.refresh();
		modelService = (ModelService) cockpit.getBean("modelService");
		importData("INSERT_UPDATE Language;isocode[unique=true]\n;en\n" + "INSERT_UPDATE Catalog;id[unique=true]\n;icpcatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;icpcatalog;Staged\n");
		final CatalogVersionModel catalogVersion = ((CatalogVersionService) cockpit.getBean("catalogVersionService"))
				.getCatalogVersion("icpcatalog", "Staged");

		final ImportCockpitInputMediaModel input = modelService.create(ImportCockpitInputMediaModel.class);
		input.setCode("icpinput-" + System.nanoTime());
		input.setHasHeaderLine(Boolean.TRUE);
		modelService.save(input);
		((MediaService) cockpit.getBean("mediaService")).setDataForMedia(input,
				"code;name\nicp-p1;First product\n".getBytes(StandardCharsets.UTF_8));
		final ImportCockpitJobModel job = modelService.create(ImportCockpitJobModel.class);
		job.setCode(ImportCockpitJob.INSTANCE_NAME + System.nanoTime());
		modelService.save(job);
		cronJob = modelService.create(ImportCockpitCronJobModel.class);
		cronJob.setCode("icpjob" + System.nanoTime());
		cronJob.setJob(job);
		cronJob.setInputMedia(input);
		modelService.save(cronJob);

		final MappingModel mapping = new DefaultMappingModel();
		mapping.setBaseTypeModel(((TypeService) cockpit.getBean("typeService")).getComposedTypeForCode("Product"));
		mapping.setCatalogVersion(catalogVersion);
		final AtomicTypeMapping code = new AtomicTypeMapping("Product.code", null);
		code.setSource(((ImportCockpitMediaService) cockpit.getBean("importCockpitMediaService")).getSourceColumnData(cronJob)
				.get(0));
		mapping.addEntry(code);
		((ImportCockpitMappingService) cockpit.getBean("importCockpitMappingService")).validateAndSaveMapping(mapping,
				"icpmapping", cronJob);

		importData("INSERT_UPDATE ClassificationSystem;id[unique=true]\n;icpsystem\n"
				+ "INSERT_UPDATE ClassificationSystemVersion;catalog(id)[unique=true];version[unique=true]\n;icpsystem;1.0\n"
				+ "INSERT_UPDATE ClassificationClass;code[unique=true];catalogVersion(catalog(id),version)[unique=true];name[lang=en]\n"
				+ ";icpdims;icpsystem:1.0;Dimensions\n"
				+ "INSERT_UPDATE ClassificationAttribute;code[unique=true];systemVersion(catalog(id),version)[unique=true];name[lang=en]\n"
				+ ";icpweight;icpsystem:1.0;Weight\n;icpcolour;icpsystem:1.0;Colour\n"
				+ "INSERT_UPDATE ClassAttributeAssignment;classificationClass(code)[unique=true];classificationAttribute(code)[unique=true];"
				+ "systemVersion(catalog(id),version);attributeType;localized\n;icpdims;icpweight;icpsystem:1.0;number;false\n"
				+ ";icpdims;icpcolour;icpsystem:1.0;string;true\n");

		browser = new CockpitHttpSession();
	}

	@After
	public void tearDown() throws Exception
	{
		browser.stop();
		if (trigger != null && !modelService.isRemoved(trigger))
		{
			modelService.remove(trigger);
		}
		modelService.removeAll(List.of(cronJob, cronJob.getInputMedia(), cronJob.getMapping()));
		importData("REMOVE ClassAttributeAssignment;classificationClass(code)[unique=true];classificationAttribute(code)[unique=true]\n"
				+ ";icpdims;icpweight\n;icpdims;icpcolour\n" + "REMOVE ClassificationAttribute;code[unique=true]\n;icpweight\n;icpcolour\n"
				+ "REMOVE ClassificationClass;code[unique=true]\n;icpdims\n"
				+ "REMOVE ClassificationSystemVersion;catalog(id)[unique=true];version[unique=true]\n;icpsystem;1.0\n"
				+ "REMOVE ClassificationSystem;id[unique=true]\n;icpsystem\n");
		importData("REMOVE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;icpcatalog;Staged\n"
				+ "REMOVE Catalog;id[unique=true]\n;icpcatalog\n");
		cockpit.close();
	}

	@Test
	public void welcomeLinkOpensTheJobBrowserWhoseMappingWizardOpensTheMappingViewThatMapsAColumnAndSaves() throws Exception
	{
		browser.logIn("admin", "admin");

		final String page = browser.get("/importcockpit/index.zul");
		assertTrue(page, page.contains("value:'Welcome to the import cockpit, "));

		final String jobs = clickBusyButton(page,
				find(page, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*label:'Open the import jobs'"));
		final String jobLabel = "label:'ImportCockpitCronJob " + cronJob.getPk() + "'";
		assertTrue(jobs, jobs.contains(jobLabel));
		final String row = find(jobs,
				"\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{" + jobLabel);
		final String selected = browser.send(page, "onSelect",
				find(jobs, "\\['zul.sel.Listbox','(\\w+)',\\{[^}]*sclass:'importJobList'"),
				"{\"items\":[\"" + row + "\"],\"reference\":\"" + row + "\"}");
		assertTrue(selected,
				selected.contains("{sclass:'editorAreaCaption',value:'ImportCockpitCronJob " + cronJob.getPk() + "'}"));

		final String wizard = browser.send(page, "onClick",
				find(jobs, jobLabel + ".*?\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*sclass:'jobMappingButton'"), CLICK);
		assertTrue(wizard, wizard.contains("value:'" + cronJob.getInputMedia().getCode() + "'"));

		final String opened = browser.send(page, "onClick",
				find(wizard, "\\['zul.wgt.Button','(\\w+)',\\{id:'mappingWizardNext'"), CLICK);
		assertFalse(opened, opened.contains("id:'mappingWizardNext'"));
		final String mapping = browser.send(page, "onClick", find(opened,
				"\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*sclass:'browserTab',label:'Mapping of " + cronJob.getCode() + "'"),
				CLICK);
		assertTrue(mapping, mapping.contains("value:'Mapping of " + cronJob.getCode() + "'"));
		// the mapping view: the file's columns (the mapped one marked), the saved line code -> Product.code, the attributes
		// of products that no line maps yet
		assertTrue(mapping, mapping.contains("{sclass:'alreadyMapped',tooltiptext:'code - 1'"));
		assertTrue(mapping, mapping.contains("sclass:'sourceCell',tooltiptext:'code'"));
		assertFalse(mapping, mapping.contains("tooltiptext:'Product.code'"));
		final String nameColumn = find(mapping,
				"\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'2\\. name'");
		final String nameAttribute = find(mapping, "\\['zul.sel.Listitem','(\\w+)',\\{[^}]*tooltiptext:'Product.name'");

		// a localized target attribute dropped onto the mapping opens the dialog of its languages (the session's checked),
		// whose OK adds a line for each language checked; the column dropped onto the line's source cell becomes its source
		final String lines = find(mapping, "\\['zul.sel.Tree','(\\w+)',\\{[^}]*sclass:'mappingListView'");
		final String dialog = browser.send(page, "onDrop", lines, drop(nameAttribute));
		final String language = find(dialog, "\\['zul.wgt.Checkbox','\\w+',(\\{[^}]*sclass:'mappingLanguage'[^}]*\\})");
		assertTrue(language, language.contains("label:'en'") && language.contains("checked:true"));
		final String added = browser.send(page, "onClick",
				find(dialog, "\\['zul.wgt.Button','(\\w+)',\\{[^}]*sclass:'mappingConfigureOk'"), CLICK);
		final String sourceCell = find(added,
				"focusedMappingLine[^}]*\\},\\[\\s*\\['zul.sel.Treecell','\\w+',\\{sclass:'dropDownCell'\\},\\[\\]\\],\\s*\\['zul.sel.Treecell','(\\w+)'");
		final String sourced = browser.send(page, "onDrop", sourceCell, drop(nameColumn));
		assertTrue(sourced, sourced.contains("value:'name'"));

		// an attribute referring to an item dropped onto the mapping opens the dialog of the attributes that find the item
		// (the unique ones checked), whose OK adds the line with a part for each attribute checked; the column dropped onto
		// the part's source cell becomes its source
		final String parts = browser.send(page, "onDrop", lines,
				drop(find(sourced + added + mapping, "\\['zul.sel.Listitem','(\\w+)',\\{[^}]*tooltiptext:'Product.unit'")));
		final String part = find(parts, "\\['zul.wgt.Checkbox','\\w+',(\\{[^}]*sclass:'mappingPartAttribute'[^}]*\\})");
		assertTrue(part, part.contains("label:'code'") && part.contains("checked:true"));
		final String composed = browser.send(page, "onClick",
				find(parts, "\\['zul.wgt.Button','(\\w+)',\\{[^}]*sclass:'mappingConfigureOk'"), CLICK);
		final String partSourceCell = find(composed, "focusedMappingLine.*?\\['zul.sel.Treerow'.*?"
				+ "\\['zul.sel.Treecell','\\w+',\\{sclass:'dropDownCell'\\},\\[\\]\\],\\s*\\['zul.sel.Treecell','(\\w+)'");
		final String partSourced = browser.send(page, "onDrop", partSourceCell, drop(nameColumn));

		// a column dropped onto the mapping adds a line without a target; the classification attribute translator dropped
		// onto that line opens the dialog that chooses a classification class and then one of its attributes, a localized
		// one the dialog of its languages (the session's checked), whose OK adds its line for each language checked; the
		// column dropped onto its source cell becomes its source
		final String virtual = browser.send(page, "onDrop", lines, drop(nameColumn));
		final String chooser = browser.send(page, "onDrop", find(virtual, "focusedMappingLine[^}]*\\},\\[\\s*"
				+ "\\['zul.sel.Treecell','\\w+',\\{sclass:'dropDownCell'\\},\\[\\]\\],\\s*\\['zul.sel.Treecell','(\\w+)'"),
				drop(find(virtual + partSourced + composed + sourced + added + mapping,
						"\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'classificationAttribute'")));
		final String dimensions = find(chooser, "\\['zul.inp.Comboitem','(\\w+)',\\{label:'Dimensions'");
		final String attributes = browser.send(page, "onSelect",
				find(chooser, "\\['zul.inp.Combobox','(\\w+)',\\{[^}]*sclass:'classSelector"),
				"{\"items\":[\"" + dimensions + "\"],\"reference\":\"" + dimensions + "\"}");
		final String colour = find(attributes, "\\['zul.inp.Comboitem','(\\w+)',\\{label:'Colour'");
		browser.send(page, "onSelect", find(chooser, "\\['zul.inp.Combobox','(\\w+)',\\{[^}]*sclass:'attributeSelector"),
				"{\"items\":[\"" + colour + "\"],\"reference\":\"" + colour + "\"}");
		final String languages = browser.send(page, "onClick",
				find(chooser, "\\['zul.wgt.Button','(\\w+)',\\{[^}]*sclass:'mappingConfigureOk'"), CLICK);
		final String english = find(languages, "\\['zul.wgt.Checkbox','\\w+',(\\{[^}]*sclass:'mappingLanguage'[^}]*\\})");
		assertTrue(english, english.contains("label:'en'") && english.contains("checked:true"));
		final String classified = browser.send(page, "onClick",
				find(languages, "\\['zul.wgt.Button','(\\w+)',\\{[^}]*sclass:'mappingConfigureOk'"), CLICK);
		browser.send(page, "onDrop", find(classified, "\\['zul.sel.Treerow','\\w+',\\{[^}]*\\},\\[\\s*\\['zul.sel.Treecell','\\w+',"
				+ "\\{sclass:'dropDownCell'\\},\\[\\]\\],\\s*\\['zul.sel.Treecell','(\\w+)'(?:(?!zul.sel.Treerow).)*icpcolour"),
				drop(nameColumn));

		// the toolbar's button opens the save window; saving stores the lines into the job's mapping
		final String window = browser.send(page, "onClick",
				find(sourced + mapping, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*sclass:'saveMappingButton'"), CLICK);
		browser.send(page, "onClick", find(window, "\\['zul.wgt.Button','(\\w+)',\\{[^}]*sclass:'mappingSaveButton'"), CLICK);
		modelService.refresh(cronJob);
		final MappingModel saved = ((ImportCockpitMappingService) cockpit.getBean("importCockpitMappingService"))
				.loadMapping(cronJob);
		assertEquals(5, saved.getEntries().size());
		assertEquals("Product.name", saved.getEntries().get(1).getPropDescriptorQualifier());
		assertEquals("name", saved.getEntries().get(1).getSource().getLabel());
		assertEquals(Locale.ENGLISH, saved.getEntries().get(1).getLocale());
		assertEquals("Product.unit", saved.getEntries().get(2).getPropDescriptorQualifier());
		assertEquals("Unit.code", saved.getEntries().get(2).getChildren().get(0).getPropDescriptorQualifier());
		assertEquals("name", saved.getEntries().get(2).getChildren().get(0).getSource().getLabel());
		final MappingLineModel colourLine = saved.getEntries().get(saved.getEntries().size() - 1);
		assertEquals("icpsystem/1.0/icpdims.icpcolour", colourLine.getPropDescriptorQualifier());
		assertEquals(Locale.ENGLISH, colourLine.getLocale());
		assertEquals("name", colourLine.getSource().getLabel());
	}

	private static String drop(final String dragged)
	{
		return "{\"dragged\":\"" + dragged + "\",\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}";
	}

	@Test
	public void theNewJobSectionMakesAJobAndTheStartButtonOfAJobImportsItsFile() throws Exception
	{
		browser.logIn("admin", "admin");
		final String page = browser.get("/importcockpit/index.zul");

		// the new-job section makes an import cron job of the import cockpit job, which the editor area opens
		final String made = browser.send(page, "onClick",
				find(page, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*sclass:'newJobButton'"), CLICK);
		final List<ImportCockpitCronJobModel> jobs = ((FlexibleSearchService) cockpit.getBean("flexibleSearchService"))
				.<ImportCockpitCronJobModel> search("SELECT {c:pk} FROM {ImportCockpitCronJob AS c JOIN Job AS j ON {c:job} = {j:pk}} "
						+ "WHERE {j:code} = ?code", Map.of("code", ImportCockpitJob.INSTANCE_NAME)).getResult();
		final String caption = jobs.isEmpty() ? null
				: "{sclass:'editorAreaCaption',value:'ImportCockpitCronJob " + jobs.get(0).getPk() + "'}";
		modelService.removeAll(jobs);
		assertEquals(made, 1, jobs.size());
		assertTrue(made, made.contains(caption));

		// a job's start button runs it: its file's product is imported, the list shows the job finished
		final String started = browser.send(page, "onClick", find(made, "label:'ImportCockpitCronJob " + cronJob.getPk()
				+ "'.*?\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*sclass:'jobStartButton'"), CLICK);
		importData("REMOVE Product;code[unique=true]\n;icp-p1\n");
		assertTrue(started, started.contains("label:'FINISHED'"));
		assertEquals(CronJobResult.SUCCESS, ((CronJobModel) modelService.get(cronJob.getPk())).getResult());
	}

	@Test
	public void jobEditorSetsTheLocaleAndAddsAndRemovesATrigger() throws Exception
	{
		browser.logIn("admin", "admin");
		final String page = browser.get("/importcockpit/index.zul");
		final String editor = openJobEditor(page);

		// the locale editor stores the locale chosen into the job at once
		final String german = find(editor, "\\['zul.inp.Comboitem','(\\w+)',\\{[^}]*label:'(de - [^']*)'");
		final String germanLabel = find(editor, "\\['zul.inp.Comboitem','\\w+',\\{[^}]*label:'(de - [^']*)'");
		final String locales = find(editor,
				"\\['zul.inp.Combobox','(\\w+)',\\{[^}]*\\},\\[(?:(?!zul.inp.Combobox).)*?label:'de - ");
		browser.send(page, "onSelect", locales, "{\"items\":[\"" + german + "\"],\"reference\":\"" + german + "\"}",
				"onChange", locales, "{\"value\":\"" + germanLabel + "\"}");
		modelService.refresh(cronJob);
		assertEquals("de", cronJob.getLocale());

		// the trigger editor adds a trigger of the date entered and shows it; its delete button removes it from the job
		final String added = browser.send(page, "onChange",
				find(editor, "\\['zul.db.Datebox','(\\w+)',\\{[^}]*id:'triggers_date_ed'"),
				"{\"value\":\"2030.01.02.03.04.00.000\",\"z_type_value\":\"Date\"}", "onClick",
				find(editor, "\\['zul.wgt.Button','(\\w+)',\\{[^}]*label:'Add'"), CLICK);
		assertTrue(added, added.contains("value:'30/01/02 - 03:04:00'"));
		modelService.refresh(cronJob);
		assertEquals(1, cronJob.getTriggers().size());
		trigger = cronJob.getTriggers().get(0);
		assertEquals(List.of(2030, 1, 2, 3, 4), List.of(trigger.getYear(), trigger.getMonth(), trigger.getDay(),
				trigger.getHour(), trigger.getMinute()));

		browser.send(page, "onClick", find(added, "\\['zul.wgt.Div','(\\w+)',\\{[^}]*sclass:'deleteButton'"), CLICK);
		modelService.refresh(cronJob);
		assertTrue(cronJob.getTriggers().isEmpty());
	}

	@Test
	public void jobEditorKeepsTheTriggerItAddedWhenAnOlderTriggerIsRemoved() throws Exception
	{
		trigger = modelService.create(TriggerModel.class);
		trigger.setCronJob(cronJob);
		trigger.setActivationTime(new Date(4102444800000L));
		trigger.setYear(2100);
		trigger.setMonth(1);
		trigger.setDay(1);
		trigger.setHour(0);
		trigger.setMinute(0);
		trigger.setSecond(0);
		modelService.save(trigger);
		final TriggerModel older = trigger;

		// the editor adds a trigger and then removes the older one: the one it added stays
		browser.logIn("admin", "admin");
		final String page = browser.get("/importcockpit/index.zul");
		final String editor = openJobEditor(page);

		browser.send(page, "onChange", find(editor, "\\['zul.db.Datebox','(\\w+)',\\{[^}]*id:'triggers_date_ed'"),
				"{\"value\":\"2030.01.02.03.04.00.000\",\"z_type_value\":\"Date\"}", "onClick",
				find(editor, "\\['zul.wgt.Button','(\\w+)',\\{[^}]*label:'Add'"), CLICK);
		browser.send(page, "onClick", find(editor, "\\['zul.wgt.Div','(\\w+)',\\{[^}]*sclass:'deleteButton'"), CLICK);
		modelService.remove(older);
		modelService.refresh(cronJob);
		assertEquals(1, cronJob.getTriggers().size());
		trigger = cronJob.getTriggers().get(0);
		assertEquals(Integer.valueOf(2030), trigger.getYear());
	}

	@Test
	public void jobEditorUploadsTheFileChosenInTheUploadDialogAsTheJobsInput() throws Exception
	{
		browser.logIn("admin", "admin");
		final String page = browser.get("/importcockpit/index.zul");
		final String editor = openJobEditor(page);

		// the upload button's listener waits in ZK's upload dialog (an event thread) until the dialog is closed
		final String dialog = browser.send(page, "onClick", find(editor, "\\['zul.wgt.Button','(\\w+)',\\{[^}]*label:'Upload'"),
				CLICK);
		browser.upload(page, find(dialog, "\\['zul.wgt.Fileupload','(\\w+)'"), "products.csv", "text/csv",
				"code;name\nicp-up1;Uploaded product\n".getBytes(StandardCharsets.UTF_8));
		final String submitted = browser.send(page, "onClose", find(dialog, "\\['zul.fud.FileuploadDlg','(\\w+)'"),
				"{\"\":true}");
		// the listener went on in the same request: the editor shows the file's name
		assertTrue(submitted, submitted.contains("\"_value\",\"products.csv\""));
		final ImportCockpitInputMediaModel input = cronJob.getInputMedia();
		modelService.refresh(input);
		assertEquals("products.csv", input.getRealFileName());
		assertEquals("code;name\nicp-up1;Uploaded product\n", new String(((MediaService) cockpit.getBean("mediaService"))
				.getDataFromMedia(input), StandardCharsets.UTF_8));
	}

	@Test
	public void aNewJobsEditorUploadsItsInputFileUnderAGeneratedCode() throws Exception
	{
		browser.logIn("admin", "admin");
		final String page = browser.get("/importcockpit/index.zul");
		final String made = browser.send(page, "onClick",
				find(page, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*sclass:'newJobButton'"), CLICK);
		final String dialog = browser.send(page, "onClick", find(made, "\\['zul.wgt.Button','(\\w+)',\\{[^}]*label:'Upload'"),
				CLICK);
		browser.upload(page, find(dialog, "\\['zul.wgt.Fileupload','(\\w+)'"), "new.csv", "text/csv",
				"code;name\nicp-new1;New product\n".getBytes(StandardCharsets.UTF_8));
		final String submitted = browser.send(page, "onClose", find(dialog, "\\['zul.fud.FileuploadDlg','(\\w+)'"),
				"{\"\":true}");
		final ImportCockpitCronJobModel job = ((FlexibleSearchService) cockpit.getBean("flexibleSearchService"))
				.<ImportCockpitCronJobModel> search("SELECT {c:pk} FROM {ImportCockpitCronJob AS c JOIN Job AS j ON {c:job} = {j:pk}} "
						+ "WHERE {j:code} = ?code", Map.of("code", ImportCockpitJob.INSTANCE_NAME)).getResult().get(0);
		final ImportCockpitInputMediaModel input = job.getInputMedia();
		final String code = input == null ? null : input.getCode();
		modelService.removeAll(input == null ? List.of(job) : List.of(job, input));
		assertTrue(submitted, submitted.contains("\"_value\",\"new.csv\""));
		assertTrue(code, code.matches("\\d{8}"));
	}

	/**
	 * Opens the import jobs from the welcome browser and selects the test's job.
	 *
	 * @return ZK's answer that shows the job in the editor area
	 */
	private String openJobEditor(final String page) throws Exception
	{
		final String jobs = clickBusyButton(page,
				find(page, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*label:'Open the import jobs'"));
		final String jobLabel = "label:'ImportCockpitCronJob " + cronJob.getPk() + "'";
		final String row = find(jobs,
				"\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{" + jobLabel);
		return browser.send(page, "onSelect", find(jobs, "\\['zul.sel.Listbox','(\\w+)',\\{[^}]*sclass:'importJobList'"),
				"{\"items\":[\"" + row + "\"],\"reference\":\"" + row + "\"}");
	}

	/**
	 * Clicks a button that shows the page busy, then sends the event that ZK's answer echoes, as the browser does.
	 *
	 * @return ZK's answer to the echoed event, which runs the button's work
	 */
	private String clickBusyButton(final String page, final String button) throws Exception
	{
		final String busy = browser.send(page, "onClick", button, CLICK);
		return browser.send(page, find(busy, "\\[\"echo2\",\\[\"\\w+\",\"(\\w+)\""), button, "{}");
	}

	private static void importData(final String impex) throws Exception
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(impex.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	private static String find(final String text, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}
}
