package de.hybris.platform.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.bmecat.model.BMECatImportBatchJobModel;
import de.hybris.platform.bmecat.model.BMECatImportCronJobModel;
import de.hybris.platform.catalog.model.classification.ClassificationImportCronJobModel;
import de.hybris.platform.catalog.model.classification.ClassificationImportJobModel;
import de.hybris.platform.mobileoptionals.model.text.MobileReceiveAndSendVoucherActionModel;
import de.hybris.platform.voucher.model.VoucherModel;

import java.net.http.HttpResponse;

import org.junit.Test;

import com.calvitro.social.common.model.IFrameModel;

/**
 * 013's REST resources of the add-on and optional types over HTTP on the web start: an inline frame created before is
 * listed and read by its PK; a voucher action is listed with its message and its voucher's code; a classification
 * import cron job is read by its code and a PUT changes only the property it names; a BMEcat import cron job is read
 * with its transaction as its code, and a PUT of an unknown transaction is refused.
 */
public class AddOnRestWebServicesTest extends RestWebServicesTestCase
{
	@Test
	public void inlineFrameCreatedBeforeIsListedAndReadByItsPk() throws Exception
	{
		final IFrameModel frame = modelService().create(IFrameModel.class);
		frame.setUrl("http://127.0.0.1/frame" + unique);
		frame.setWidth(Integer.valueOf(320));
		save(frame);

		final HttpResponse<String> listed = send("GET", rest + "/iframes", null);
		assertEquals(200, listed.statusCode());
		assertTrue(listed.body(), listed.body().contains("<iframe pk=\"" + frame.getPk() + "\">")
				&& listed.body().contains("<url>http://127.0.0.1/frame" + unique + "</url>"));

		final HttpResponse<String> read = send("GET", rest + "/iframes/" + frame.getPk(), null);
		assertEquals(200, read.statusCode());
		assertTrue(read.body(), read.body().contains("<width>320</width>"));
	}

	@Test
	public void voucherActionIsListedWithItsMessageAndItsVoucherCode() throws Exception
	{
		final VoucherModel voucher = modelService().create("PromotionVoucher");
		modelService().setAttributeValue(voucher, "code", "V" + unique);
		modelService().setAttributeValue(voucher, "value", Double.valueOf(5));
		save(voucher);
		final MobileReceiveAndSendVoucherActionModel action = modelService().create(MobileReceiveAndSendVoucherActionModel.class);
		action.setCode("action" + unique);
		action.setMessage("your voucher " + unique);
		action.setVoucher(voucher);
		save(action);

		final String listed = send("GET", rest + "/mobilereceiveandsendvoucheractions", null).body();
		assertTrue(listed, listed.contains("<message>your voucher " + unique + "</message>"));
		final String read = send("GET", rest + "/mobilereceiveandsendvoucheractions/action" + unique, null).body();
		assertTrue(read, read.contains("<voucher pk=\"" + voucher.getPk() + "\"><code>V" + unique + "</code></voucher>"));
	}

	@Test
	public void classificationImportCronJobIsReadByItsCodeAndChangedByOneProperty() throws Exception
	{
		final ClassificationImportJobModel job = modelService().create(ClassificationImportJobModel.class);
		job.setCode("job" + unique);
		save(job);
		final ClassificationImportCronJobModel cronJob = modelService().create(ClassificationImportCronJobModel.class);
		cronJob.setCode("cronjob" + unique);
		cronJob.setJob(job);
		cronJob.setClassificationSystem("system" + unique);
		cronJob.setVersion("1.0");
		save(cronJob);
		final String item = rest + "/classificationimportcronjobs/cronjob" + unique;

		assertTrue(send("GET", item, null).body().contains("<version>1.0</version>"));
		final HttpResponse<String> put = send("PUT", item, "<classificationimportcronjob><version>2.0</version>"
				+ "</classificationimportcronjob>");
		assertEquals(put.body(), 200, put.statusCode());
		final String changed = send("GET", item, null).body();
		assertTrue(changed, changed.contains("<version>2.0</version>")
				&& changed.contains("<classificationSystem>system" + unique + "</classificationSystem>"));
		assertEquals(404, send("GET", rest + "/classificationimportcronjobs/no" + unique, null).statusCode());
		assertFalse(send("GET", rest + "/classificationimportcronjobs", null).body().contains("no" + unique));
	}

	@Test
	public void bmecatImportCronJobShowsItsTransactionAndRefusesAnUnknownOne() throws Exception
	{
		final BMECatImportBatchJobModel job = modelService().create(BMECatImportBatchJobModel.class);
		job.setCode("batch" + unique);
		save(job);
		final BMECatImportCronJobModel cronJob = modelService().create(BMECatImportCronJobModel.class);
		cronJob.setCode("import" + unique);
		cronJob.setJob(job);
		save(cronJob);
		final String item = rest + "/bmecatimportcronjobs/import" + unique;

		final HttpResponse<String> put = send("PUT", item, "<bmecatimportcronjob><transactionMode>T_UPDATE_PRICES</transactionMode>"
				+ "<articleCount>12</articleCount></bmecatimportcronjob>");
		assertEquals(put.body(), 200, put.statusCode());
		final String read = send("GET", item, null).body();
		assertTrue(read, read.contains("<transactionMode>T_UPDATE_PRICES</transactionMode>") && read.contains("<articleCount>12</articleCount>"));
		assertEquals(400, send("PUT", item, "<bmecatimportcronjob><transactionMode>T_NONE</transactionMode></bmecatimportcronjob>")
				.statusCode());
		assertTrue(send("GET", rest + "/bmecatimportcronjobs", null).body().contains("<transactionMode>T_UPDATE_PRICES</transactionMode>"));
	}
}
