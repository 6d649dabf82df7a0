package de.hybris.platform.y2ysync.backoffice.handler;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.config.jaxb.wizard.CustomType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandler;
import com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandlerAdapter;

import de.hybris.platform.y2ysync.backoffice.data.Y2YSyncJobForm;
import de.hybris.y2ysync.model.Y2YSyncCronJobModel;
import de.hybris.y2ysync.services.SyncExecutionService;

import java.util.Map;

import javax.annotation.Resource;


/**
 * Finishes the flow that starts a sync job: starts the sync job of its form <code>newSyncJob</code>, in the background
 * where the form asks for it, keeps the sync cron job in the form and tells the user.
 */
public class Y2YSyncJobStartHandler implements FlowActionHandler
{
	@Resource
	private SyncExecutionService syncExecutionService;

	@Override
	public void perform(final CustomType customType, final FlowActionHandlerAdapter adapter,
			final Map<String, String> parameters)
	{
		final WidgetInstanceManager flow = adapter.getWidgetInstanceManager();
		final Y2YSyncJobForm form = flow.getModel().getValue("newSyncJob", Y2YSyncJobForm.class);
		form.setSyncCronJob((Y2YSyncCronJobModel) syncExecutionService.startSync(form.getSyncJob().getCode(),
				form.isAsync() ? SyncExecutionService.ExecutionMode.ASYNC : SyncExecutionService.ExecutionMode.SYNC));
		NotificationUtils.notifyUser(flow.getLabel("started", form.getSyncJob().getCode(), form.getSyncCronJob().getCode()),
				NotificationEvent.Type.SUCCESS);
		adapter.done();
	}
}
