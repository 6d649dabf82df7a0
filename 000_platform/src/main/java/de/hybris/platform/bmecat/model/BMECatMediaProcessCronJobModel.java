/*
 * Model of a media process cron job subtype that adds nothing but its own type code; both
 * constructors delegate to MediaProcessCronJobModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.cronjob.model.MediaProcessCronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatMediaProcessCronJob.
 */
public class BMECatMediaProcessCronJobModel extends MediaProcessCronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatMediaProcessCronJob";

	public BMECatMediaProcessCronJobModel()
	{
		super();
	}

	public BMECatMediaProcessCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
