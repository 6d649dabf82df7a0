/*
 * Model of JobMedia items: a MediaModel subtype that adds only its own type code and that
 * MediaProcessCronJobModel references as its job media.
 */
package de.hybris.platform.cronjob.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type JobMedia.
 */
public class JobMediaModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "JobMedia";

	public JobMediaModel()
	{
		super();
	}

	public JobMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
