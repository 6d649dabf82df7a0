package de.hybris.y2ysync.jalo;

import de.hybris.platform.servicelayer.internal.jalo.ServicelayerJob;


/**
 * The jalo item of the type Y2YSyncJob: a sync job, performed by the performable bean that its springId names.
 */
public class Y2YSyncJob extends ServicelayerJob
{
	private static final long serialVersionUID = 1L;
}
