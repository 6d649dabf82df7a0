/*
 * Exercises the console's mobile pages over HTTP with a logged-in console session. product() and
 * campaign() save the fixtures, the tests then get and post editor pages or perform an action, and
 * barcodes() and exists() query the database for the result. The barcode tests post the editor
 * form with or without a campaign chosen; the third removes a scheduled outgoing message that has
 * one task.
 */
package de.hybris.platform.mobileservices.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.find;
import static de.hybris.platform.hmc.HMCHttpSession.id;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.deeplink.services.DeeplinkUrlService;
import de.hybris.platform.hmc.HMCConsoleTestCase;
import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.task.TaskModel;

import java.net.http.HttpResponse;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * The console's mobile services on the web start, through HTTP: the deep-link barcode tab of a product (its image
 * loaded from the media's URL) and the removal of a mobile message with its tasks.
 */
public class MobileConsoleTest extends HMCConsoleTestCase
{
	private FlexibleSearchService flexibleSearchService;

	@Before
	public void setUp()
	{
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
	}

	/**
	 * Saves a product with a fixed code in the version that catalogVersion() gives.
	 */
	private ProductModel product()
	{
		final CatalogVersionModel version = catalogVersion();
		final ProductModel product = keep(modelService.create(ProductModel.class));
		product.setCode("mobileHmcProduct");
		product.setCatalogVersion(version);
		modelService.save(product);
		return product;
	}

	/**
	 * Saves the deep link that the barcode tab offers; its name is the label of its option in the
	 * tab's list.
	 */
	private DeeplinkUrlModel campaign()
	{
		final DeeplinkUrlModel campaign = keep(modelService.create(DeeplinkUrlModel.class));
		campaign.setCode("spring");
		modelService.setAttributeValue(campaign, "name", "Spring campaign");
		modelService.setAttributeValue(campaign, "baseUrl", "http://127.0.0.1/shop");
		modelService.save(campaign);
		return campaign;
	}

	/**
	 * Finds barcode medias by their deeplinkUrl reference; they come typed as MediaModel, so the
	 * tests read barcode attributes by name.
	 */
	private List<MediaModel> barcodes(final DeeplinkUrlModel campaign)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {BarcodeMedia} WHERE {deeplinkUrl} = ?url");
		query.addQueryParameter("url", campaign);
		return flexibleSearchService.<MediaModel> search(query).getResult();
	}

	@Test
	public void theBarcodeTabMakesTheBarcodeOfTheProductForTheChosenCampaign() throws Exception
	{
		final ProductModel product = product();
		final DeeplinkUrlModel campaign = campaign();
		console.logIn();
		final String editor = console.get("/editor?pk=" + product.getPk());
		// The editor page must contain the barcode tab and an option whose value is the campaign's
		// pk.
		assertTrue(editor.contains("id=\"qrcodedeeplink\""));
		assertTrue(editor.contains("<option value=\"" + campaign.getPk() + "\">Spring campaign</option>"));
		// The editor id taken from the page is posted back with the form.
		final String id = id(editor);

		// Posts the chosen campaign with the generate button; the response page is kept so the
		// barcode image can be found in it.
		final String page = console.post("/editor", "id", id, "DEEPLINK", campaign.getPk().toString(), "GENERATE", "generate")
				.body();

		final List<MediaModel> barcodes = barcodes(campaign);
		assertEquals(1, barcodes.size());
		keep(barcodes.get(0));
		final String text = (String) modelService.getAttributeValue(barcodes.get(0), "barcodeText");
		// The stored text must be the short URL that the deep-link service gives for this campaign
		// and product.
		assertEquals(((DeeplinkUrlService) Registry.getApplicationContext().getBean("deeplinkUrlService")).generateShortUrl(
				campaign, product), text);
		assertEquals(product, modelService.getAttributeValue(barcodes.get(0), "contextItem"));
		// The image's src under /medias/ is taken from the page and fetched from the server root;
		// its bytes must be the media's stored data.
		final HttpResponse<byte[]> image = console.openFromRoot(find("<img src=\"(/medias/[^\"]+)\"", page));
		assertEquals("image/png", image.headers().firstValue("Content-Type").get());
		assertArrayEquals(((MediaService) Registry.getApplicationContext().getBean("mediaService")).getDataFromMedia(barcodes
				.get(0)), image.body());
	}

	@Test
	public void theBarcodeTabMakesNothingWithoutACampaign() throws Exception
	{
		final ProductModel product = product();
		final DeeplinkUrlModel campaign = campaign();
		console.logIn();
		final String id = id(console.get("/editor?pk=" + product.getPk()));

		// An empty DEEPLINK value means no campaign was chosen.
		final String page = console.post("/editor", "id", id, "DEEPLINK", "", "GENERATE", "generate").body();

		assertTrue(barcodes(campaign).isEmpty());
		assertTrue(page.contains("No barcode yet"));
	}

	@Test
	public void theRemoveActionRemovesTheMessageWithItsTasks() throws Exception
	{
		final MobileMessageContextModel message = keep(modelService.create(MobileMessageContextModel.class));
		message.setType(MessageType.OUTGOING);
		message.setPhoneNumber("+4989123456");
		message.setOutgoingText("hello");
		message.setStatus(MobileMessageStatus.SCHEDULED);
		modelService.save(message);
		final TaskModel task = keep(modelService.create(TaskModel.class));
		// The runner bean name matches no bean, and execution is an hour ahead (3,600,000 ms), so
		// the task still exists when the action runs.
		task.setRunnerBean("noSuchRunner");
		task.setContextItem(message);
		task.setExecutionDate(new Date(System.currentTimeMillis() + 3600000L));
		modelService.save(task);
		console.logIn();

		// The action is run by class name on the message's pk; status 200 only shows the request
		// succeeded, and the checks below prove the removal.
		assertEquals(200, console.perform(message.getPk(), "de.hybris.platform.mobileservices.hmc.action.RemoveMobileMessageAction")
				.statusCode());

		assertFalse(exists("MobileMessageContext", message));
		assertFalse(exists("Task", task));
	}

	/**
	 * True when a row of the given type still has the item's pk.
	 */
	private boolean exists(final String type, final ItemModel item)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + type + "} WHERE {pk} = ?pk");
		query.addQueryParameter("pk", item.getPk());
		return !flexibleSearchService.search(query).getResult().isEmpty();
	}
}
