/*
 * Holds one record of a failed media conversion: the source media, the target conversion format,
 * an error message and a media container. No accessor keeps a value in a field of its own; each
 * getter and setter reads or writes the persistence context under the matching name constant, so a
 * constant and its accessors must use the same string.
 */
package de.hybris.platform.mediaconversion.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ConversionErrorLog.
 */
public class ConversionErrorLogModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of this model; the attribute constants below are the keys passed to the
	 * persistence context for each value.
	 */
	public static final String _TYPECODE = "ConversionErrorLog";
	public static final String SOURCEMEDIA = "sourceMedia";
	public static final String TARGETFORMAT = "targetFormat";
	public static final String ERRORMESSAGE = "errorMessage";
	public static final String CONTAINER = "container";

	public ConversionErrorLogModel()
	{
		super();
	}

	/**
	 * Builds the model on a given item model context, which goes straight to the superclass that
	 * owns the persistence context used by every accessor.
	 */
	public ConversionErrorLogModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public MediaModel getSourceMedia()
	{
		return getPersistenceContext().getPropertyValue(SOURCEMEDIA);
	}

	public void setSourceMedia(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(SOURCEMEDIA, value);
	}

	/**
	 * The target is typed as ConversionMediaFormatModel, so it refers to a format of the
	 * conversion type rather than a plain media format.
	 */
	public ConversionMediaFormatModel getTargetFormat()
	{
		return getPersistenceContext().getPropertyValue(TARGETFORMAT);
	}

	public void setTargetFormat(final ConversionMediaFormatModel value)
	{
		getPersistenceContext().setPropertyValue(TARGETFORMAT, value);
	}

	public String getErrorMessage()
	{
		return getPersistenceContext().getPropertyValue(ERRORMESSAGE);
	}

	public void setErrorMessage(final String value)
	{
		getPersistenceContext().setPropertyValue(ERRORMESSAGE, value);
	}

	public MediaContainerModel getContainer()
	{
		return getPersistenceContext().getPropertyValue(CONTAINER);
	}

	public void setContainer(final MediaContainerModel value)
	{
		getPersistenceContext().setPropertyValue(CONTAINER, value);
	}
}
