package y2ysync;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.y2ysync.jalo.Y2YSyncJob;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the y2ysync extension: the sync job, a service-layer job (its springId names the performable
 * that does the synchronization) that the console's start-sync action starts by its code. Kept in the jobs'
 * deployment.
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
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no attributes of its own
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("Y2YSyncJob", false, true, true, null, new HashMap());
	}
}
