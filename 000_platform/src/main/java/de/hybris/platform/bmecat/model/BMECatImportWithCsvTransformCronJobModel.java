/*
 * Typed accessors for a media-processing cron job item. Each getter and setter reads or writes one
 * attribute in the model's persistence context, under the key string held in the matching
 * constant. The item links to a BMECatJobMediaModel and to a BMECatImportWithCsvCronJobModel, and
 * carries one Boolean flag.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.cronjob.model.MediaProcessCronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatImportWithCsvTransformCronJob.
 */
public class BMECatImportWithCsvTransformCronJobModel extends MediaProcessCronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatImportWithCsvTransformCronJob";
	/**
	 * This key is shared by getReferenceMedias and setReferenceMedias. The getter returns a boxed
	 * Boolean, not a primitive, so a caller that unboxes it directly fails on null.
	 */
	public static final String REFERENCEMEDIAS = "referenceMedias";
	public static final String MEDIASMEDIA = "mediasMedia";
	public static final String BMECATIMPORTWITHCSVCRONJOB = "bmecatImportWithCsvCronJob";

	public BMECatImportWithCsvTransformCronJobModel()
	{
		super();
	}

	public BMECatImportWithCsvTransformCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getReferenceMedias()
	{
		return getPersistenceContext().getPropertyValue(REFERENCEMEDIAS);
	}

	public void setReferenceMedias(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(REFERENCEMEDIAS, value);
	}

	public BMECatJobMediaModel getMediasMedia()
	{
		return getPersistenceContext().getPropertyValue(MEDIASMEDIA);
	}

	public void setMediasMedia(final BMECatJobMediaModel value)
	{
		getPersistenceContext().setPropertyValue(MEDIASMEDIA, value);
	}

	/**
	 * Only the reference to the other cron job model is stored; this getter and its setter start
	 * or run nothing.
	 */
	public BMECatImportWithCsvCronJobModel getBmecatImportWithCsvCronJob()
	{
		return getPersistenceContext().getPropertyValue(BMECATIMPORTWITHCSVCRONJOB);
	}

	public void setBmecatImportWithCsvCronJob(final BMECatImportWithCsvCronJobModel value)
	{
		getPersistenceContext().setPropertyValue(BMECATIMPORTWITHCSVCRONJOB, value);
	}
}
