package de.hybris.platform.y2ysync.action;

import com.google.common.base.Preconditions;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.y2ysync.jalo.Y2YSyncJob;
import de.hybris.y2ysync.services.SyncExecutionService;

/**
 * Action that performs a synchronization job. When executed action starts synchronization job passing its code as
 * parameter.
 */
public class StartSyncAction extends ItemAction
{
    @Override
    public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
    {

        final SyncExecutionService executionService = getSyncExecutionService();
        // ASYNC mode hands the job off, so perform returns without waiting for the synchronization
        // to finish.
        executionService.startSync(getSyncJobCode(actionEvent), SyncExecutionService.ExecutionMode.ASYNC);
        return new ActionResult(0, true, true);
    }



    /**
     * Gets the synchronization job code of the specified action
     * 
     * @param event
     *            action event
     */
    private String getSyncJobCode(final ActionEvent event)
    {
        final Item item = getItem(event);
        // Throws IllegalStateException before any sync starts if the item is null or another type,
        // since instanceof is false for both.
        Preconditions.checkState(item instanceof Y2YSyncJob, "Item for an action must be an instance of Y2YSyncJob");
        return ((Y2YSyncJob)item).getCode();
    }



    /**
     * Looks up the {@link SyncExecutionService} bean named "syncExecutionService".
     */
    private SyncExecutionService getSyncExecutionService()
    {
        // The bean is fetched from the application context on every call rather than held in a
        // field.
        return Registry.getApplicationContext().getBean("syncExecutionService", SyncExecutionService.class);
    }

}
