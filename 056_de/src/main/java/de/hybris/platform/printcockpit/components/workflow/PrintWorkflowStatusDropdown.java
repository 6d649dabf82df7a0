package de.hybris.platform.printcockpit.components.workflow;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;


/**
 * The drop-down of a print job's states: the decisions of the job's current action (its attribute "currentAction",
 * the wrapped action), each item's value the wrapped decision; the first item (no value) keeps the state.
 */
public class PrintWorkflowStatusDropdown extends Listbox
{
	private static final long serialVersionUID = 1L;

	public PrintWorkflowStatusDropdown()
	{
		super();
		setMold("select");
		setRows(1);
		setSclass("printWorkflowStatusDropdown");
	}

	/**
	 * Selects the item of the decision (the first item if none has it).
	 */
	public void preselectDecision(final WorkflowDecisionModel decision)
	{
		for (final Object child : getItems())
		{
			final Listitem item = (Listitem) child;
			if (decision != null && item.getValue() instanceof TypedObject
					&& decision.equals(((TypedObject) item.getValue()).getObject()))
			{
				setSelectedItem(item);
				return;
			}
		}
		if (getItemCount() > 0)
		{
			setSelectedIndex(0);
		}
	}

	/**
	 * Takes the decision chosen in a job's drop-down in the context area's comment list (completes the job's current
	 * action with it) and draws the list anew.
	 */
	public static class WorkflowStatusDropdownUpdateEvent implements EventListener
	{
		private final PrintContextAreaCommentTreeComponent treeComponent;

		public WorkflowStatusDropdownUpdateEvent(final PrintContextAreaCommentTreeComponent treeComponent)
		{
			this.treeComponent = treeComponent;
		}

		@Override
		public void onEvent(final Event event) throws Exception
		{
			final PrintWorkflowStatusDropdown dropdown = (PrintWorkflowStatusDropdown) event.getTarget();
			final Listitem selected = dropdown.getSelectedItem();
			final TypedObject action = (TypedObject) dropdown.getAttribute("currentAction");
			if (selected != null && selected.getValue() instanceof TypedObject && action != null)
			{
				((PrintWorkflowDecisionHelper) SpringUtil.getBean("printWorkflowDecisionHelper")).doDecideAction(
						(WorkflowActionModel) action.getObject(),
						(WorkflowDecisionModel) ((TypedObject) selected.getValue()).getObject());
				treeComponent.update();
			}
		}
	}
}
