/*
 * Describes a media format produced by conversion. It adds to the base media format a conversion
 * string, a mime type, a strategy name, an input format and a list of add-on medias. Every
 * accessor passes its value to or from the persistence context under one of the name constants.
 * Because inputFormat refers to another ConversionMediaFormatModel, one format can name another of
 * the same type as its source.
 */
package de.hybris.platform.mediaconversion.model;

import de.hybris.platform.core.model.media.MediaFormatModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type ConversionMediaFormat.
 */
public class ConversionMediaFormatModel extends MediaFormatModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ConversionMediaFormat";
	public static final String CONVERSION = "conversion";
	public static final String MIMETYPE = "mimeType";
	public static final String INPUTFORMAT = "inputFormat";
	/**
	 * The conversion strategy is held as a plain string, not as a reference to an object.
	 */
	public static final String CONVERSIONSTRATEGY = "conversionStrategy";
	public static final String MEDIAADDONS = "mediaAddOns";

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

	/**
	 * Returns another format of this same type, which can itself have an input format, so a caller
	 * can follow a chain of formats by calling this getter repeatedly.
	 */
	public ConversionMediaFormatModel getInputFormat()
	{
		return getPersistenceContext().getPropertyValue(INPUTFORMAT);
	}

	public void setInputFormat(final ConversionMediaFormatModel value)
	{
		getPersistenceContext().setPropertyValue(INPUTFORMAT, value);
	}

	public String getConversionStrategy()
	{
		return getPersistenceContext().getPropertyValue(CONVERSIONSTRATEGY);
	}

	public void setConversionStrategy(final String value)
	{
		getPersistenceContext().setPropertyValue(CONVERSIONSTRATEGY, value);
	}

	/**
	 * Reads the add-on medias stored under mediaAddOns, typed as a list of MediaModel.
	 */
	public List<MediaModel> getMediaAddOns()
	{
		return getPersistenceContext().getPropertyValue(MEDIAADDONS);
	}

	public void setMediaAddOns(final List<MediaModel> value)
	{
		getPersistenceContext().setPropertyValue(MEDIAADDONS, value);
	}
}
