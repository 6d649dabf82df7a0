/*
 * Tests the barcode and 2D code services against the running platform. setUp saves a deep link
 * with code and base URL and takes the anonymous user as the context item. The barcode tests call
 * barcode() with the deep link's pk and that item, then find the resulting media through
 * barcodeMedias() by the code the service gives it. The remaining tests check short URLs with a
 * null argument, the shape of a Data Matrix image and the refusal of an image without a QR code.
 */
package de.hybris.platform.mobileservices.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.deeplink.model.media.BarcodeMediaModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.deeplink.services.DeeplinkUrlService;
import de.hybris.platform.mobileservices.facade.BarcodeMediaService;
import de.hybris.platform.mobileservices.facade.Code2DService;
import de.hybris.platform.mobileservices.facade.DecodeBarcodeException;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;


/**
 * Deep-link barcodes: the QR code of a deep link to an item is a barcode media whose data is the image of the code.
 */
public class DeeplinkBarcodeTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private MediaService mediaService;
	private Code2DService code2dService;
	private BarcodeMediaService barcodeMediaService;
	private DeeplinkUrlService deeplinkUrlService;
	/**
	 * Saved in setUp with code "summer"; its base URL and code are the first part of every link
	 * the tests expect.
	 */
	private DeeplinkUrlModel deeplink;
	private UserModel item;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
		code2dService = (Code2DService) Registry.getApplicationContext().getBean("code2dService");
		barcodeMediaService = (BarcodeMediaService) Registry.getApplicationContext().getBean("barcodeMediaService");
		deeplinkUrlService = (DeeplinkUrlService) Registry.getApplicationContext().getBean("deeplinkUrlService");
		deeplink = modelService.create(DeeplinkUrlModel.class);
		deeplink.setCode("summer");
		// The base URL is set by attribute name through the model service.
		modelService.setAttributeValue(deeplink, DeeplinkUrlModel.BASEURL, "http://127.0.0.1:9001/l");
		modelService.save(deeplink);
		// The anonymous user serves as the context item because the barcode methods accept any
		// item with a pk.
		item = ((UserService) Registry.getApplicationContext().getBean("userService")).getAnonymousUser();
	}

	@Test
	public void qrCodeOfADeepLinkIsAMediaWithItsImage() throws Exception
	{
		// barcode() takes the deep link as its pk number and the item as a model.
		barcodeMediaService.barcode(deeplink.getPk().getLongValue(), item);

		final List<BarcodeMediaModel> medias = barcodeMedias();
		assertEquals(1, medias.size());
		final BarcodeMediaModel media = medias.get(0);
		// Expected text: base URL, "?id=", the deep link's code, a dash and the item's pk; an item
		// pk of 42 would give a link ending "?id=summer-42".
		final String link = "http://127.0.0.1:9001/l?id=summer-" + item.getPk().getLongValueAsString();
		assertEquals(link, media.getBarcodeText());
		assertEquals(item, media.getContextItem());
		assertEquals("image/png", media.getMime());
		assertTrue(mediaService.hasData(media));
		final BufferedImage image = ImageIO.read(new ByteArrayInputStream(mediaService.getDataFromMedia(media)));
		// Only the width is fixed at 300 pixels; the height is not checked.
		assertEquals(300, image.getWidth());
		// read as the pure barcode that it is: the library's detector alone misses about one in four codes of this length
		assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))),
				Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
	}

	@Test
	public void barcodeOfTheSameDeepLinkAndItemIsMadeOnce()
	{
		barcodeMediaService.barcode(deeplink.getPk().getLongValue(), item);
		// The second call makes no new media: the query on the shared code still finds exactly
		// one.
		barcodeMediaService.barcode(deeplink.getPk().getLongValue(), item);

		assertEquals(1, barcodeMedias().size());
	}

	@Test
	public void deepLinkWithoutItemNamesTheDeepLinkOnly()
	{
		// Without an item the link ends at the deep link's code with no dash and pk; without a
		// deep link the result is null rather than an exception.
		assertEquals("http://127.0.0.1:9001/l?id=summer", deeplinkUrlService.generateShortUrl(deeplink, null));
		assertEquals(null, deeplinkUrlService.generateShortUrl(null, item));
	}

	@Test
	public void dataMatrixCodeIsASquareImage() throws Exception
	{
		// A 100x100 size is asked for, but only a square, non-empty result is asserted, not the
		// exact size.
		final BufferedImage image = code2dService.encodeDatamatrixCode("4915123456789", 100, 100);

		assertEquals(image.getWidth(), image.getHeight());
		assertFalse(image.getWidth() == 0);
	}

	@Test(expected = DecodeBarcodeException.class)
	public void imageWithoutQrCodeIsRefused() throws Exception
	{
		// An all-black 50x50 image holds no QR code, so decoding must throw
		// DecodeBarcodeException.
		code2dService.decodeQrCode(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB));
	}

	private List<BarcodeMediaModel> barcodeMedias()
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {BarcodeMedia} WHERE {code} = ?code");
		// The media code joins the two pks and "_2d_qr" with no separator; a deep link pk of 100
		// and an item pk of 200 give "100200_2d_qr".
		query.addQueryParameter("code", deeplink.getPk().getLongValueAsString() + item.getPk().getLongValueAsString() + "_2d_qr");
		return flexibleSearchService.<BarcodeMediaModel> search(query).getResult();
	}
}
