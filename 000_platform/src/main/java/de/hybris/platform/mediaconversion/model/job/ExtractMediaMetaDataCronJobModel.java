/*
 * Configures a meta data extraction cron job with two flags, containerMediasOnly and
 * includeConverted, each read and written through the persistence context under its constant. The
 * flags are boxed Booleans rather than primitives.
 */
package de.hybris.platform.mediaconversion.model.job;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ExtractMediaMetaDataCronJob.
 */
public class ExtractMediaMetaDataCronJobModel extends AbstractMediaCronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ExtractMediaMetaDataCronJob";
	public static final String CONTAINERMEDIASONLY = "containerMediasOnly";
	public static final String INCLUDECONVERTED = "includeConverted";

	public ExtractMediaMetaDataCronJobModel()
	{
		super();
	}

	public ExtractMediaMetaDataCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns a Boolean object; if it is null, unboxing it into a boolean throws
	 * NullPointerException, so a caller should test for null or compare with Boolean.TRUE.
	 */
	public Boolean getContainerMediasOnly()
	{
		return getPersistenceContext().getPropertyValue(CONTAINERMEDIASONLY);
	}

	public void setContainerMediasOnly(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CONTAINERMEDIASONLY, value);
	}

	/**
	 * Same boxed type as the other flag, so the same null handling applies.
	 */
	public Boolean getIncludeConverted()
	{
		return getPersistenceContext().getPropertyValue(INCLUDECONVERTED);
	}

	public void setIncludeConverted(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(INCLUDECONVERTED, value);
	}
}
