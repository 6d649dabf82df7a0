/*
 * Drives a BPMN diagram widget from process objects arriving on its input socket and saves edited
 * BPMN back as a dynamic process definition. Dynamic definitions are shown editable, with stored
 * or generated BPMN. Business process instances are shown read-only, with their definition's BPMN
 * and a list of current and logged tasks. The loaded process is kept in the widget model under
 * inputProcess, and saveCurrentProcess reads it from there, creating a new definition when none is
 * set. Diagram data goes out as a map keyed by isPropertyDisabled, bpmnContent and, for instances,
 * loggedTask.
 */
package de.hybris.platform.bpmnbackoffice.widgets;

import com.calvitro.backoffice.data.ProcessTaskObject;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.dataaccess.facades.object.ObjectFacade;
import com.calvitro.cockpitng.dataaccess.facades.object.exceptions.ObjectCreationException;
import com.calvitro.cockpitng.dataaccess.facades.object.exceptions.ObjectSavingException;
import com.calvitro.cockpitng.util.DefaultWidgetController;
import com.calvitro.cockpitng.util.UITools;

import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.model.DynamicProcessDefinitionModel;
import de.hybris.platform.processengine.model.ProcessTaskLogModel;
import de.hybris.platform.processengine.model.ProcessTaskModel;
import de.hybris.platform.processengine.transformer.bpmnhybris.data.BpmnProcessData;
import de.hybris.platform.processengine.transformer.bpmnhybris.service.BpmnService;
import de.hybris.platform.processengine.transformer.exception.BpmnProcessConversionException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.select.annotation.WireVariable;

/**
 * Controls a widget to draw diagram
 *
 */

public class BpmnWidgetContainerController extends DefaultWidgetController
{
	private static final Logger LOG = LoggerFactory.getLogger(BpmnWidgetContainerController.class);
	private static final String PROCESS_MODEL_ATTR = "inputProcess";
	private static final String SOCKET_IN_INPUT_PROCESS = "inputProcess";
	private static final String SOCKET_IN_SAVE_PROCESS = "saveProcess";
	private static final String SOCKET_OUT_CURRENT_PROCESS = "currentProcess";
	private static final String IS_PROPERTY_DISABLED = "isPropertyDisabled";
	private static final String BPMN_CONTENT = "bpmnContent";
	private static final String LOGGED_TASK = "loggedTask";
	private static final String SOCKET_OUT_SAVE_PROCESS_STATUS = "currentProcessStatusSuccess";

	@WireVariable
	private ObjectFacade objectFacade;

	@WireVariable
	private BpmnService bpmnService;

	@SocketEvent(socketId = SOCKET_IN_INPUT_PROCESS)
	public void onInputProcess(final Object object)
	{
		// The type checks are separate ifs; an object of any other type is ignored and leaves the
		// stored process in place.
		if (object instanceof DynamicProcessDefinitionModel)
		{
			loadDynamicProcessModelData(object);
		}
		if (object instanceof BusinessProcessModel)
		{
			loadBusinessProcessModelData(object);
		}
		// A null input clears the stored process, so the next save creates a new definition, and
		// it also sends null on the currentProcess socket.
		if (object == null)
		{
			setValue(PROCESS_MODEL_ATTR, object);
			sendOutput(SOCKET_OUT_CURRENT_PROCESS, null);
		}
	}

	/**
	 * Returns null when creation fails, after notifying the user with the cause's message or, if
	 * there is no cause, the exception's own message.
	 */
	protected DynamicProcessDefinitionModel createDynamicProcessDefinitionModel()
	{
		DynamicProcessDefinitionModel ret = null;

		try
		{
			ret = (DynamicProcessDefinitionModel) objectFacade.create("DynamicProcessDefinition");
		}
		catch (final ObjectCreationException e)
		{
			final String detailReason = e.getCause() != null ? e.getCause().getMessage() : e.getLocalizedMessage();
			NotificationUtils.notifyUser(getNotificationSource(), "CreateObject", NotificationEvent.Level.FAILURE,
					detailReason);
		}

		return ret;
	}

	@SocketEvent(socketId = SOCKET_IN_SAVE_PROCESS)
	public void saveCurrentProcess(final String bpmnContent)
	{
		DynamicProcessDefinitionModel currentProcess = getValue(PROCESS_MODEL_ATTR, DynamicProcessDefinitionModel.class);

		boolean isCreateProcess = false;
		try
		{
			if (currentProcess == null)
			{
				currentProcess = createDynamicProcessDefinitionModel();
				if (currentProcess == null)
				{
					// Creation failed and the user was already notified, so nothing is converted
					// or saved and no status is sent.
					return;
				}
				isCreateProcess = true;
			}

			// The process code is taken from the converted BPMN, so a save can change the code of
			// an existing definition.
			final BpmnProcessData bpmnProcessData = bpmnService.convertBpmnToProcess(bpmnContent);

			final String convertedProcess = bpmnProcessData.getProcessContent();
			final String code = bpmnProcessData.getProcessCode();
			if (StringUtils.isNotBlank(convertedProcess))
			{
				currentProcess.setContent(convertedProcess);
				currentProcess.setBpmn(bpmnContent);
				currentProcess.setCode(code);

				objectFacade.save(currentProcess);
				// Only a newly created definition is stored as the current process and announced;
				// an existing one is updated without a notice.
				if (isCreateProcess)
				{
					setValue(PROCESS_MODEL_ATTR, currentProcess);
					NotificationUtils.notifyUser(getNotificationSource(), "CreateObject",
							NotificationEvent.Level.SUCCESS, new StringBuilder("Process of code ").append(code)
									.append(" saved successfully").toString());
				}
			}
			// Sent whenever no exception occurred, including when blank converted content left the
			// definition unsaved.
			sendOutput(SOCKET_OUT_SAVE_PROCESS_STATUS, Boolean.TRUE);
		}
		catch (final BpmnProcessConversionException | ObjectSavingException e)
		{
			// A failed conversion or save shows a localized failure notice and logs the exception;
			// no status is sent.
			NotificationUtils.notifyUser(getNotificationSource(), "General", NotificationEvent.Level.FAILURE,
					Labels.getLabel("cannot.update_dynamicprocessdefinition"));
			LOG.error("Cannot update given process definition due to: ", e);
		}
	}

	protected String getNotificationSource()
	{
		return NotificationUtils.getWidgetNotificationSource(getWidgetInstanceManager());
	}

	protected void loadDynamicProcessModelData(final Object process)
	{
		final DynamicProcessDefinitionModel currentProcess = (DynamicProcessDefinitionModel) process;

		final Map<String, Object> objectData = new HashMap<>();
		objectData.put(IS_PROPERTY_DISABLED, Boolean.FALSE);

		// Stored BPMN is used as is; otherwise BPMN is generated from the process content, and a
		// definition with neither gets an empty string.
		if (StringUtils.isNotBlank(currentProcess.getBpmn()))
		{
			objectData.put(BPMN_CONTENT, currentProcess.getBpmn());
		}
		else
		{
			final String content = StringUtils.isBlank(currentProcess.getContent()) ? StringUtils.EMPTY : currentProcess.getContent();
			BpmnProcessData bpmnProcessData = null;

			if (StringUtils.isNotBlank(content))
			{
				bpmnProcessData = bpmnService.convertProcessToBpmn(content);
			}
			objectData.put(BPMN_CONTENT, bpmnProcessData != null ? bpmnProcessData.getBpmnContent() : StringUtils.EMPTY);

		}
		setValue(PROCESS_MODEL_ATTR, process);
		// The stored process is set at once, while the map is sent later through
		// UITools.postponeExecution on the widget slot.
		UITools.postponeExecution(getWidgetslot(), () -> sendOutput(SOCKET_OUT_CURRENT_PROCESS, objectData));
	}

	protected void loadBusinessProcessModelData(final Object process)
	{
		// Repeats the caller's type check so the method can also be called directly with any
		// object.
		if (!(process instanceof BusinessProcessModel))
		{
			return;
		}
		final BusinessProcessModel currentProcess = (BusinessProcessModel) process;

		// The BPMN is looked up by the process definition's name and version, not built from the
		// instance itself.
		final BpmnProcessData bpmnProcessData = bpmnService.getBpmnProcessDataBy(currentProcess.getProcessDefinitionName(),
				currentProcess.getProcessDefinitionVersion());

		// When no BPMN is found, nothing is stored or sent, so any previously loaded process stays
		// current.
		if (bpmnProcessData != null && StringUtils.isNotBlank(bpmnProcessData.getBpmnContent()))
		{
			final List<ProcessTaskObject> aggregatedTasks = new ArrayList<>();
			final Map<String, Object> objectData = new HashMap<>();

			final Collection<ProcessTaskModel> currentTasks = currentProcess.getCurrentTasks();
			// Current tasks come first and carry only their action as id; a null collection counts
			// as empty.
			Optional.ofNullable(currentTasks).orElseGet(Collections::emptyList).stream().forEach(task -> {
				final ProcessTaskObject processTaskObject = new ProcessTaskObject();
				processTaskObject.setId(task.getAction());
				aggregatedTasks.add(processTaskObject);
			});

			final Collection<ProcessTaskLogModel> taskLogs = currentProcess.getTaskLogs();
			// Each task log adds an entry with its action id, return code, log messages and
			// modified time after the current tasks.
			Optional.ofNullable(taskLogs).orElseGet(Collections::emptyList).stream().forEach(task -> {
				final ProcessTaskObject processTaskObject = new ProcessTaskObject();
				processTaskObject.setId(task.getActionId());
				processTaskObject.setReturnCode(task.getReturnCode());
				processTaskObject.setMessage(task.getLogMessages());
				processTaskObject.setDateTime(task.getModifiedtime());
				aggregatedTasks.add(processTaskObject);
			});

			// Instances are flagged as disabled, unlike dynamic definitions.
			objectData.put(IS_PROPERTY_DISABLED, Boolean.TRUE);
			objectData.put(BPMN_CONTENT, bpmnProcessData.getBpmnContent());
			objectData.put(LOGGED_TASK, aggregatedTasks);

			setValue(PROCESS_MODEL_ATTR, currentProcess);
			UITools.postponeExecution(getWidgetslot(), () -> sendOutput(SOCKET_OUT_CURRENT_PROCESS, objectData));
		}
	}
}
