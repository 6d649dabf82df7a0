/*
 * Runs ExportWizard and its page controllers directly, without ZK rendering. setUp installs a
 * UISessionImpl, reached through a proxied ZK session that answers only getAttribute. That
 * session's cockpit type service wraps models using the platform's model and type services. openOn
 * hands the wizard a schema through its context, and page returns proxy pages that answer only
 * their id and wizard, so validate and the summary's beforeNext run as if the user moved through
 * the pages. finished finds the started cron job by the code in the summary message and polls it
 * until it finishes. The records it committed are then read back from the record store.
 */
package de.hybris.platform.hyend2.ui.customgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.UISessionImpl;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;
import de.hybris.platform.cockpit.wizards.impl.DefaultWizardContext;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.hyend2.AbstractHyend2ExportTest;
import de.hybris.platform.hyend2.model.Hyend2ExportCronJobModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.sys.SessionsCtrl;

import com.endeca.itl.record.Record;
import com.endeca.itl.recordstore.RecordStoreLocator;
/**
 * The hyend2 cockpit's export wizard as its pages call it: opened on an index schema it exports all items in the
 * languages of the schema's CAS configuration; its pages refuse a missing item list; its summary page creates the
 * export cron job of the job "hyendexportjob1" and starts it, which sends the products' records to the (stand-in)
 * record store.
 */
public class ExportWizardTest extends AbstractHyend2ExportTest
{
	public ExportWizardTest()
	{
		super("hyend2wizard", 18520);
	}

	@Before
	public void setUpCockpitSession()
	{
		// The cockpit type service is wired by hand with the platform's model and type services,
		// since no cockpit Spring context is loaded here.
		final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();
		cockpitTypeService.setModelService(modelService);
		cockpitTypeService.setPlatformTypeService((TypeService) Registry.getApplicationContext().getBean("typeService"));
		final UISessionImpl uiSession = new UISessionImpl();
		uiSession.setTypeService(cockpitTypeService);
		final Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put(UISessionUtils.UI_SESSION_ATTRIBUTE, uiSession);
		SessionsCtrl.setCurrent((Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Session.class }, (proxy, method, args) -> {
			if ("getAttribute".equals(method.getName()))
			{
				return attributes.get(args[0]);
			}
			throw new UnsupportedOperationException(method.getName());
		}));
	}

	@After
	public void tearDown()
	{
		SessionsCtrl.setCurrent((Session) null);
	}

	@Test
	public void shouldCreateAndStartExportCronJobThatSendsTheProductsRecords() throws Exception
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode("hyend2-wizard-product");
		product.setCatalogVersion(catalogVersion);
		// Saved in the base class's catalog version; the test expects this product to be the
		// export's only record.
		modelService.save(product);
		created.add(product);
		final ExportWizard wizard = openOn(schema("SELECT {pk} FROM {Product} WHERE {catalogVersion} IN (?hyend2cvs)"));

		final ExportWizardDefaultController controller = new ExportWizardDefaultController();
		// Both pages pass while the wizard is set to export all items, so no item list is needed.
		assertTrue(controller.validate(wizard, page("basicConfigurationPage", wizard)));
		assertTrue(controller.validate(wizard, page("itemListPage", wizard)));
		assertEquals(Collections.singletonList(english), Collections.singletonList(wizard.getExportLanguages().get(0).getObject()));

		final ExportWizardSummaryPageController summary = new ExportWizardSummaryPageController();
		summary.setModelService(modelService);
		summary.setCronJobService((CronJobService) Registry.getApplicationContext().getBean("cronJobService"));
		// beforeNext creates and starts the cron job and puts its code into the summary message.
		summary.beforeNext(wizard, page("summaryPage", wizard));

		final Hyend2ExportCronJobModel cronJob = finished(wizard.getSummaryMessage());
		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
		assertEquals("hyendexportjob1", cronJob.getJob().getCode());
		// Reads the committed records from the store named by app followed by that suffix, at
		// CAS_HOST and casPort.
		final List<Record> records = RecordStoreLocator.create(CAS_HOST, casPort, app + "en_en_data").getService()
				.getCommittedRecords();
		assertEquals(1, records.size());
		assertEquals("hyend2-wizard-product", records.get(0).getPropertySingleValue("product.code").getValue());
	}

	@Test
	public void shouldRefuseItemListPageWithoutItemsWhenNotExportingAll()
	{
		final ExportWizard wizard = openOn(schema("SELECT {pk} FROM {Product} WHERE {catalogVersion} IN (?hyend2cvs)"));
		// With full item list off, the item list page needs items.
		wizard.setFullItemList(false);
		final ExportWizardDefaultController controller = new ExportWizardDefaultController();

		// Called with false, validate refuses but adds no message. The two-argument call below
		// refuses and adds one message for the itemsList component.
		assertFalse(controller.validate(wizard, page("itemListPage", wizard), false));
		assertTrue(wizard.getMessages().isEmpty());
		assertFalse(controller.validate(wizard, page("itemListPage", wizard)));
		assertEquals("itemsList", wizard.getMessages().get(0).getComponentId());
	}

	@Test
	public void shouldRefuseBasicPageWithoutSchemaOperationAndLanguages()
	{
		final ExportWizard wizard = new ExportWizard();
		// An empty operation on a wizard with no schema and no languages: validate yields three
		// messages, one per missing value named in the test.
		wizard.setIndexOperation("");

		assertFalse(new ExportWizardDefaultController().validate(wizard, page("basicConfigurationPage", wizard)));
		assertEquals(3, wizard.getMessages().size());
	}

	private ExportWizard openOn(final Hyend2IndexSchemaModel schema)
	{
		final ExportWizard wizard = new ExportWizard();
		final DefaultWizardContext context = new DefaultWizardContext();
		context.setAttribute("indexSchema", schema);
		wizard.setWizardContext(context);
		assertEquals(schema, wizard.getSchemaConfiguration().getObject());
		// The schema's description must be app.
		assertEquals(app, wizard.getIndexSchemaDescription());
		return wizard;
	}

	private Hyend2ExportCronJobModel finished(final String summaryMessage) throws InterruptedException
	{
		// The code lies between the fixed prefix and " has been". For example, "Cron job with
		// code: 42 has been created" gives "42".
		final String code = summaryMessage.substring("Cron job with code: ".length(), summaryMessage.indexOf(" has been"));
		// An example model with only its code set; getModelByExample looks up the stored job with
		// that code.
		final Hyend2ExportCronJobModel example = new Hyend2ExportCronJobModel();
		example.setCode(code);
		final Hyend2ExportCronJobModel cronJob = ((FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService")).getModelByExample(example);
		// Added to created as soon as it is found, before the wait.
		created.add(cronJob);
		// At most 600 polls 100 ms apart, about a minute. If the job has not finished by then it
		// is returned anyway, and the result assertion fails.
		for (int i = 0; i < 600 && !CronJobStatus.FINISHED.equals(cronJob.getStatus()); i++)
		{
			Thread.sleep(100);
			// The refresh is what makes status changes written by the job's own run visible here.
			modelService.refresh(cronJob);
		}
		return cronJob;
	}

	/**
	 * @return a page of the wizard with the ID, as the wizard's page definitions name them
	 */
	private static WizardPage page(final String id, final Wizard wizard)
	{
		final String[] pageId =
		{ id };
		return (WizardPage) Proxy.newProxyInstance(WizardPage.class.getClassLoader(), new Class[]
		{ WizardPage.class }, (proxy, method, args) -> {
			// Only these four methods are answered; the controller and representation are null,
			// and any other call throws.
			switch (method.getName())
			{
				case "getId":
					return pageId[0];
				case "getWizard":
					return wizard;
				case "getController":
					return (WizardPageController) null;
				case "createRepresentationItself":
					return (Component) null;
				default:
					throw new UnsupportedOperationException(method.getName());
			}
		});
	}
}
