package y2ysync;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.y2ysync.jalo.Y2YSyncJob;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the y2ysync extension: the sync job, a service-layer job (its springId names the performable
 * that does the synchronization) that the console's start-sync action starts by its code, its cron jobs, and the
 * containers of stream configurations (by their id) that the back office's sync forms name. Job and cron job are kept in the
 * deployments of their super types, the container among the generic items.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createItemType("Y2YSyncJob", "ServicelayerJob", Y2YSyncJob.class, null, false, null, false);
		createItemType("Y2YSyncCronJob", "CronJob", CronJob.class, null, false, null, false);
		createItemType("Y2YStreamConfigurationContainer", "GenericItem", GenericItem.class, null, false, null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("Y2YStreamConfigurationContainer", "id", null, "java.lang.String", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("Y2YSyncJob", false, true, true, null, new HashMap());
		setItemTypeProperties("Y2YSyncCronJob", false, true, true, null, new HashMap());
		setItemTypeProperties("Y2YStreamConfigurationContainer", false, true, true, null, new HashMap());
	}
}
