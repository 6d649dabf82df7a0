/*
 * Stores the import cron job's media references and locale as persistent properties, each read and
 * written through the persistence context under its name constant. The job media must be an
 * ImpExMediaModel, while mediasMedia takes any MediaModel.
 */
package de.hybris.platform.impex.model.cronjob;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImpExImportCronJob.
 */
public class ImpExImportCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImpExImportCronJob";
	public static final String JOBMEDIA = "jobMedia";
	public static final String MEDIASMEDIA = "mediasMedia";
	public static final String LOCALE = "locale";

	public ImpExImportCronJobModel()
	{
		super();
	}

	public ImpExImportCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ImpExMediaModel getJobMedia()
	{
		return getPersistenceContext().getPropertyValue(JOBMEDIA);
	}

	public void setJobMedia(final ImpExMediaModel value)
	{
		getPersistenceContext().setPropertyValue(JOBMEDIA, value);
	}

	public MediaModel getMediasMedia()
	{
		return getPersistenceContext().getPropertyValue(MEDIASMEDIA);
	}

	public void setMediasMedia(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(MEDIASMEDIA, value);
	}

	/**
	 * The locale is kept as plain text, not as a Locale object.
	 */
	public String getLocale()
	{
		return getPersistenceContext().getPropertyValue(LOCALE);
	}

	public void setLocale(final String value)
	{
		getPersistenceContext().setPropertyValue(LOCALE, value);
	}
}
