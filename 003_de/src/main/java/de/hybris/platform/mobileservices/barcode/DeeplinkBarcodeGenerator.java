/*
 * Generates QR barcode media that encode a short deeplink URL for one campaign and one item,
 * reusing the base generator's existence checks, cleanup and image rendering. The media code is
 * built from the campaign primary key and the item's key. The encoded text comes from the deeplink
 * URL service. Creation stores the image as barcode media in a dedicated catalog version, which is
 * created on first use. It then links the campaign deeplink and the context item in separate
 * saves, so a failure on either link still leaves the stored image. Services are looked up from
 * the application context on each call.
 */
package de.hybris.platform.mobileservices.barcode;

import de.hybris.platform.basecommerce.enums.BarcodeType;
import de.hybris.platform.catalog.CatalogService;
import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.core.model.media.MediaFormatModel;
import de.hybris.platform.deeplink.model.media.BarcodeMediaModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.deeplink.services.DeeplinkUrlService;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import org.apache.log4j.Logger;

public class DeeplinkBarcodeGenerator extends AbstractBarcodeGenerator
{
	/**
	 * Item whose key forms part of the media code and which is passed both to URL generation and
	 * as the media's context item.
	 */
	private final Item target;
	/**
	 * Primary key of the deeplink URL model, loaded with modelService.get(PK.fromLong(...)) both
	 * to build the URL and to link the media.
	 */
	private final long campaignPk;

	public static final String BARCODE_CATALOG = "barcodes";
	public static final String BARCODE_VERSION = "default";

	private static final Logger LOG = Logger.getLogger(DeeplinkBarcodeGenerator.class.getName());

	/**
	 * @param campaignPk
	 * @param anItem
	 */
	public DeeplinkBarcodeGenerator(final long campaignPk, final Item anItem)
	{
		this.campaignPk = campaignPk;
		target = anItem;
	}

	@Override
	protected String getBarcodeUrl()
	{
		return getBarcodeUrl(campaignPk, target);
	}

	@Override
	protected String mediaName()
	{
		// The two keys are joined with no separator and then suffixed by name(). For example,
		// campaign 12 and item 345 give "12345_2d_qr".
		return name(new StringBuilder(String.valueOf(campaignPk)).append(target.getPK().getLongValueAsString()).toString());
	}

	private CatalogVersionModel getDefaultBarcodeCatalogVersion()
	{
		// Ordering by pk makes the first match the same on every call when several versions fit.
		final FlexibleSearchQuery query = new FlexibleSearchQuery(
				"select {cv:pk} from "
						+ "{CatalogVersion as cv JOIN Catalog as c "
						+ " on  {c:pk}={cv:catalog}  } where {c:id} = ?catalogid and {cv:version} = ?version order by {cv:pk}");
		query.addQueryParameter("catalogid", BARCODE_CATALOG);
		query.addQueryParameter("version", BARCODE_VERSION);
		final SearchResult<CatalogVersionModel> searchResult = getSearchService().search(query);
		if (searchResult.getCount() > 0 && !searchResult.getResult().isEmpty())
		{
			return searchResult.getResult().iterator().next();
		}
		// A null result tells getOrCreateDefaultBarcodeCatalogVersion to create the catalog and
		// version.
		return null;
	}

	private CatalogVersionModel getOrCreateDefaultBarcodeCatalogVersion()
	{
		final CatalogVersionModel defaultBarcodeCV = getDefaultBarcodeCatalogVersion();
		if (defaultBarcodeCV == null)
		{
			// The catalog and version are created through the jalo manager and then read back
			// through the catalog service, so the caller gets a model.
			final Catalog cat = CatalogManager.getInstance().createCatalog(BARCODE_CATALOG);
			CatalogManager.getInstance().createCatalogVersion(cat, BARCODE_VERSION, null);
			return getCatalogService().getCatalogVersion(BARCODE_CATALOG, BARCODE_VERSION);
		}
		return defaultBarcodeCV;
	}

	@Override
	protected boolean createBarcodeMedia(final String barcodeMediaCode, final String text)
	{
		try
		{
			ModelService modelService = getModelService();
			MediaService mediaService = getMediaService();

			// The base class returns jalo items, and modelService.get turns them into models. The
			// base getters create the "qrcode" format and the "mobile2dcodes" folder if they are
			// missing.
			MediaFormatModel mediaFormat = modelService.get(getMediaFormat());
			MediaFolderModel mediaFolder = modelService.get(getMediaFolder());

			BarcodeMediaModel barcode = modelService.create(BarcodeMediaModel.class);
			barcode.setCatalogVersion(getOrCreateDefaultBarcodeCatalogVersion());
			barcode.setCode(barcodeMediaCode);
			barcode.setBarcodeText(text);
			barcode.setBarcodeType(BarcodeType.QR);
			barcode.setMediaFormat(mediaFormat);
			barcode.setFolder(mediaFolder);
			barcode.setAltText(barcodeMediaCode);
			barcode.setMime("image/png"); //$NON-NLS-1$
			barcode.setRealfilename(barcodeMediaCode);

			// The media is saved once before its data stream is attached and saved again
			// afterwards.
			modelService.save(barcode);


			// createBarcode renders the text as a PNG at the configured width and height, which
			// default to 300.
			mediaService.setDataStreamForMedia(barcode, createBarcode(text));
			modelService.save(barcode);

			// Each link is set in its own try, so a failure is only logged and the method still
			// returns true with that reference unset.
			try
			{
				barcode.setDeeplinkUrl(modelService.get(PK.fromLong(campaignPk)));
				modelService.save(barcode);
			}
			catch (Exception x)
			{
				LOG.error("unable to set deeplink url on barcode media", x);
			}

			try
			{
				barcode.setContextItem(modelService.get(target));
				modelService.save(barcode);
			}
			catch (Exception x)
			{
				LOG.error("unable to set context item on barcode media", x);
			}

			return true;
		}
		catch (Exception e)
		{
			LOG.error("Unable to create barcode media object", e);
			// Returning false makes generateBarcode report failure, and getUrl then returns null.
			return false;
		}
	}

	/**
	 * generate a valid url for given item with campaign pk prefix.
	 *
	 * @param campaignPk
	 * @param item
	 * @return url for the given item which can be encoded into a QR
	 */
	private String getBarcodeUrl(final long campaignPk, final Item item)
	{
		ModelService modelService = getModelService();
		DeeplinkUrlModel link = modelService.get(PK.fromLong(campaignPk));
		ItemModel itemModel = modelService.get(item);
		DeeplinkUrlService deepLinkUrlService = getDeeplinkUrlService();

		// This short URL is the text passed to createBarcodeMedia and encoded into the QR image.
		return deepLinkUrlService.generateShortUrl(link, itemModel);
	}

	private ModelService getModelService()
	{
		return (ModelService) Registry.getApplicationContext().getBean("modelService"); //$NON-NLS-1$
	}

	private FlexibleSearchService getSearchService()
	{
		return (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService"); //$NON-NLS-1$
	}

	private CatalogService getCatalogService()
	{
		return (CatalogService) Registry.getApplicationContext().getBean("catalogService"); //$NON-NLS-1$
	}

	private DeeplinkUrlService getDeeplinkUrlService()
	{
		return (DeeplinkUrlService) Registry.getApplicationContext().getBean("deeplinkUrlService"); //$NON-NLS-1$
	}

	private MediaService getMediaService()
	{
		return (MediaService) Registry.getApplicationContext().getBean("mediaService"); //$NON-NLS-1$
	}
}
