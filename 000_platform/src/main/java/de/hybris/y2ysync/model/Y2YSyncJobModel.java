package de.hybris.y2ysync.model;

import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The hand-written model of the type Y2YSyncJob (the sync job):
 * the models tool generates the models of the de.hybris.platform packages only.
 */
public class Y2YSyncJobModel extends ServicelayerJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Y2YSyncJob";

	public Y2YSyncJobModel()
	{
		super();
	}

	public Y2YSyncJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
