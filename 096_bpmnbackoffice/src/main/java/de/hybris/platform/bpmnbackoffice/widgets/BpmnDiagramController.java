package de.hybris.platform.bpmnbackoffice.widgets;

import com.calvitro.backoffice.data.ProcessTaskObject;
import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.annotations.ViewEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.zkoss.zul.Button;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Textbox;


/**
 * The diagram of the BPMN widget: shows the BPMN of the process that the container sends (socket <code>diagram</code>:
 * its map of <code>bpmnContent</code>, <code>isPropertyDisabled</code> and <code>loggedTask</code>) as XML, read-only
 * with the tasks of a running process, and sends the edited diagram out of <code>saveDiagram</code> to be saved.
 */
public class BpmnDiagramController extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;

	private Textbox bpmnContent;
	private Button save;
	private Listbox tasks;

	@SocketEvent(socketId = "diagram")
	public void showDiagram(final Map<String, Object> process)
	{
		tasks.getItems().clear();
		final boolean disabled = process == null || Boolean.TRUE.equals(process.get("isPropertyDisabled"));
		bpmnContent.setValue(process == null ? "" : StringUtils.defaultString((String) process.get("bpmnContent")));
		bpmnContent.setReadonly(disabled);
		save.setDisabled(disabled);
		final Object logged = process == null ? null : process.get("loggedTask");
		if (logged instanceof Collection)
		{
			for (final Object element : (Collection<?>) logged)
			{
				final ProcessTaskObject task = (ProcessTaskObject) element;
				final Listitem item = new Listitem();
				item.appendChild(new Listcell(task.getId()));
				item.appendChild(new Listcell(StringUtils.defaultString(task.getReturnCode())));
				item.appendChild(new Listcell(task.getDateTime() == null ? "" : task.getDateTime().toString()));
				item.appendChild(new Listcell(StringUtils.defaultString(task.getMessage())));
				tasks.appendChild(item);
			}
		}
	}

	@ViewEvent(componentID = "save", eventName = "onClick")
	public void saveDiagram()
	{
		sendOutput("saveDiagram", bpmnContent.getValue());
	}
}
