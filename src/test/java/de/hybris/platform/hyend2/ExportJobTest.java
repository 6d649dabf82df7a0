/*
 * Runs the export cron job end to end against local CAS and EAC endpoints and checks the outcome:
 * committed records in the English data store, the script runs EAC recorded, and the job's result
 * and status. Each test saves products and a schema through the base fixture. exportCronJob then
 * saves a baseline cron job bound to the hyend2ExportJob Spring bean, and run performs it.
 */
package de.hybris.platform.hyend2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.hyend2.model.Hyend2CasEacConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2ExportCronJobModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import com.endeca.eac.client.ScriptControlServiceLocator;
import com.endeca.itl.record.Record;
import com.endeca.itl.recordstore.RecordStoreLocator;
/**
 * The export cron job of an index schema sends the records of a catalog version's products through 028's export flow
 * (Spring Integration) to the record store of the schema's CAS configuration (the stand-in in memory), which the flow
 * commits once all its stores are written, and runs the baseline update of its EAC application; a baseline clears the
 * store first; an unreachable store fails the job; a second export of a schema that is being exported is aborted. Not
 * transactional.
 */
public class ExportJobTest extends AbstractHyend2ExportTest
{
	public ExportJobTest()
	{
		// Record store on 18500, so EAC is expected on 18501.
		super("hyend2test", 18500);
	}

	private Hyend2ExportCronJobModel exportCronJob(final Hyend2IndexSchemaModel schema)
	{
		final ServicelayerJobModel job = modelService.create(ServicelayerJobModel.class);
		// Codes append created.size(), which grows with every saved item, so two cron jobs in one
		// test get distinct codes. For example, when English already exists and one product was
		// saved, the sizes are 7 and then 9.
		job.setCode(app + "Job" + created.size());
		job.setSpringId("hyend2ExportJob");
		final Hyend2ExportCronJobModel cronJob = modelService.create(Hyend2ExportCronJobModel.class);
		cronJob.setCode(app + created.size());
		cronJob.setJob(job);
		cronJob.setIndexSchema(schema);
		cronJob.setIndexOperation("baseline");
		// No item list and no full list. The single export language, English, fixes the store name
		// that dataRecords reads.
		cronJob.setFullItemList(Boolean.FALSE);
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

	/**
	 * performCronJob is called with true, so it runs synchronously. The refresh then reloads the
	 * result and status the job stored.
	 */
	private Hyend2ExportCronJobModel run(final Hyend2ExportCronJobModel cronJob)
	{
		((CronJobService) Registry.getApplicationContext().getBean("cronJobService")).performCronJob(cronJob, true);
		modelService.refresh(cronJob);
		return cronJob;
	}

	private List<Record> dataRecords() throws Exception
	{
		// The store name is app + language + "_" + language + "_data", e.g. app X gives
		// Xen_en_data. Reading committed records also checks that the flow committed.
		final Locale locale = Locale.ENGLISH;
		return RecordStoreLocator.create(CAS_HOST, casPort, app + locale.getLanguage() + "_" + locale.getLanguage() + "_data")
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
		// Endeca.Id carries the product's primary key as a string.
		assertEquals(product.getPk().toString(), records.get(0).getPropertySingleValue("Endeca.Id").getValue());

		// The script control service is addressed on casPort + 1 and queried under the app name
		// plus "en".
		final ScriptControlServiceLocator locator = new ScriptControlServiceLocator();
		locator.setEndpointAddress(locator.getServiceName(),
				"http://" + CAS_HOST + ":" + (casPort + 1) + "/eac/ScriptControlService");
		assertEquals(Collections.singletonList("BaselineUpdate"), locator.getScriptControlService().getScriptRuns(app + "en"));
	}

	@Test
	public void aSecondBaselineReplacesTheRecordsOfTheFirst() throws Exception
	{
		product("hyend2-first");
		final Hyend2IndexSchemaModel schema = schema("SELECT {pk} FROM {Product} WHERE {catalogVersion} IN (?hyend2cvs)");
		runExport(schema);
		// The second product exists only for the second run. The sorted list must hold each code
		// exactly once, so a baseline that appended without clearing would show hyend2-first
		// twice.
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
		// Connecting to port 0 fails, so the record store is unreachable and the job must end with
		// FAILURE.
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
		// This cron job is never run; saving it as RUNNING is enough for the second job to find an
		// export of the same schema in progress.
		running.setStatus(CronJobStatus.RUNNING);
		modelService.save(running);

		final Hyend2ExportCronJobModel cronJob = run(exportCronJob(schema));

		assertEquals(CronJobResult.ERROR, cronJob.getResult());
		assertEquals(CronJobStatus.ABORTED, cronJob.getStatus());
		// The abort happens before anything reaches the store, so no committed records exist.
		assertTrue(dataRecords().isEmpty());
	}
}
