package de.hybris.platform.printcockpit.components.workflow;

import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Listitem;


/**
 * Makes the state drop-down of a print job (a comment with a workflow): an item that keeps the state (the current
 * action's name) and one for each decision of the job's current action; the drop-down is disabled if the job has no
 * current action or the user may not change its state.
 */
public class PrintWorkflowStatusDropdownRenderer
{
	private PrintCollaborationFacade printCollaborationFacade;

	/**
	 * @param viewClass
	 *           the drop-down class to make (with a constructor without arguments)
	 * @throws ReflectiveOperationException
	 *            if the class can't be made
	 */
	public <T extends PrintWorkflowStatusDropdown> T createViewComponent(final Class<T> viewClass,
			final AbstractCommentModel comment) throws ReflectiveOperationException
	{
		final T dropdown;
		try
		{
			dropdown = viewClass.getDeclaredConstructor().newInstance();
		}
		catch (final InvocationTargetException e)
		{
			throw new IllegalStateException("Could not make the drop-down " + viewClass.getName(), e.getCause());
		}
		final WorkflowActionModel action = printCollaborationFacade.getCurrentAction(comment);
		final TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
		final Listitem keepItem = new Listitem(action == null ? Labels.getLabel("workflow.status.none", "-") : StringUtils
				.defaultIfEmpty(action.getName(), action.getTemplate() == null ? "" : action.getTemplate().getCode()));
		keepItem.setParent(dropdown);
		if (action != null)
		{
			dropdown.setAttribute("currentAction", typeService.wrapItem(action));
			for (final WorkflowDecisionModel decision : action.getDecisions())
			{
				final Listitem item = new Listitem(StringUtils.defaultIfEmpty(decision.getName(), decision.getCode()),
						typeService.wrapItem(decision));
				item.setParent(dropdown);
			}
		}
		dropdown.setSelectedItem(keepItem);
		dropdown.setDisabled(action == null
				|| !printCollaborationFacade.isStatusChangeAllowed(UISessionUtils.getCurrentSession().getUser(), comment));
		return dropdown;
	}

	@Required
	public void setPrintCollaborationFacade(final PrintCollaborationFacade printCollaborationFacade)
	{
		this.printCollaborationFacade = printCollaborationFacade;
	}
}
