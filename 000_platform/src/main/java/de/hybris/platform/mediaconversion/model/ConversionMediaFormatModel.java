package de.hybris.platform.mediaconversion.model;

import de.hybris.platform.core.model.media.MediaFormatModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ConversionMediaFormat.
 */
public class ConversionMediaFormatModel extends MediaFormatModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ConversionMediaFormat";
	public static final String CONVERSION = "conversion";
	public static final String MIMETYPE = "mimeType";

	public ConversionMediaFormatModel()
	{
		super();
	}

	public ConversionMediaFormatModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getConversion()
	{
		return getPersistenceContext().getPropertyValue(CONVERSION);
	}

	public void setConversion(final String value)
	{
		getPersistenceContext().setPropertyValue(CONVERSION, value);
	}

	public String getMimeType()
	{
		return getPersistenceContext().getPropertyValue(MIMETYPE);
	}

	public void setMimeType(final String value)
	{
		getPersistenceContext().setPropertyValue(MIMETYPE, value);
	}
}
