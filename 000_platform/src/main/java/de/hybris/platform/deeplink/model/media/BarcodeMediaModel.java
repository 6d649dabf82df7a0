package de.hybris.platform.deeplink.model.media;

import de.hybris.platform.basecommerce.enums.BarcodeType;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of a barcode media: a media whose data is the image of a barcode, with the text it encodes, its barcode
 * type, the deep link and the item the text points to. Written by hand for {@link #setRealfilename(String)}, which
 * the callers name so: it sets the media's real file name.
 */
public class BarcodeMediaModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BarcodeMedia";
	public static final String BARCODETEXT = "barcodeText";
	public static final String BARCODETYPE = "barcodeType";
	public static final String DEEPLINKURL = "deeplinkUrl";
	public static final String CONTEXTITEM = "contextItem";

	public BarcodeMediaModel()
	{
		super();
	}

	public BarcodeMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getBarcodeText()
	{
		return getPersistenceContext().getPropertyValue(BARCODETEXT);
	}

	public void setBarcodeText(final String value)
	{
		getPersistenceContext().setPropertyValue(BARCODETEXT, value);
	}

	public void setBarcodeType(final BarcodeType value)
	{
		getPersistenceContext().setPropertyValue(BARCODETYPE, value);
	}

	public void setDeeplinkUrl(final DeeplinkUrlModel value)
	{
		getPersistenceContext().setPropertyValue(DEEPLINKURL, value);
	}

	public ItemModel getContextItem()
	{
		return getPersistenceContext().getPropertyValue(CONTEXTITEM);
	}

	public void setContextItem(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(CONTEXTITEM, value);
	}

	public void setRealfilename(final String value)
	{
		setRealFileName(value);
	}
}
