package de.hybris.platform.y2ysync.backoffice.handler;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.config.jaxb.wizard.CustomType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandler;
import com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandlerAdapter;

import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.y2ysync.backoffice.data.Y2YCloneContainerForm;
import de.hybris.y2ysync.model.Y2YStreamConfigurationContainerModel;

import java.util.Map;

import javax.annotation.Resource;


/**
 * Finishes the flow that clones a stream configuration container: saves a clone of the source container of its form
 * <code>cloneContainer</code> under the target id, keeps it in the form as the target container and tells the user.
 */
public class Y2YCloneContainerHandler implements FlowActionHandler
{
	@Resource
	private ModelService modelService;

	@Override
	public void perform(final CustomType customType, final FlowActionHandlerAdapter adapter,
			final Map<String, String> parameters)
	{
		final WidgetInstanceManager flow = adapter.getWidgetInstanceManager();
		final Y2YCloneContainerForm form = flow.getModel().getValue("cloneContainer", Y2YCloneContainerForm.class);
		final Y2YStreamConfigurationContainerModel clone = modelService.clone(form.getSourceContainer());
		clone.setId(form.getTargetContainerId());
		modelService.save(clone);
		form.setTargetContainer(clone);
		NotificationUtils.notifyUser(flow.getLabel("cloned", form.getSourceContainer().getId(), clone.getId()),
				NotificationEvent.Type.SUCCESS);
		adapter.done();
	}
}
