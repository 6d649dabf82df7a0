package de.hybris.platform.workflow.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.security.PrincipalGroup;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.workflow.WorkflowProcessingService;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;

import java.util.Collections;
import java.util.List;


/**
 * The jalo item of the type WorkflowAction: a step of a workflow, assigned to a principal, left by one of its
 * decisions.
 */
public class WorkflowAction extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String STATUS = "status";
	public static final String PRINCIPAL_ASSIGNED = "principalAssigned";
	public static final String SELECTED_DECISION = "selectedDecision";
	public static final String DECISIONS = "decisions";
	public static final String WORKFLOW = "workflow";

	private static final String STATUS_TYPE = "WorkflowActionStatus";

	/**
	 * @return the status of an action in progress, which waits for its assignee
	 */
	public static EnumerationValue getActiveStatus()
	{
		return status("IN_PROGRESS");
	}

	private static EnumerationValue status(final String code)
	{
		return EnumerationManager.getInstance().getEnumerationValue(STATUS_TYPE, code);
	}

	public EnumerationValue getStatus()
	{
		return (EnumerationValue) getProperty(STATUS);
	}

	public Principal getPrincipalAssigned()
	{
		return (Principal) getProperty(PRINCIPAL_ASSIGNED);
	}

	public Workflow getWorkflow()
	{
		return (Workflow) getProperty(WORKFLOW);
	}

	/**
	 * @return the owner of the action, the user it was made for
	 */
	public Item getOwner()
	{
		return (Item) getProperty(Item.OWNER);
	}

	public List<WorkflowDecision> getDecisions()
	{
		final List<WorkflowDecision> decisions = (List<WorkflowDecision>) getProperty(DECISIONS);
		return decisions == null ? Collections.<WorkflowDecision> emptyList() : decisions;
	}

	public int getDecisionsCount()
	{
		return getDecisions().size();
	}

	/**
	 * @return whether the action is in progress
	 */
	public boolean isActive()
	{
		return getActiveStatus().equals(getStatus());
	}

	/**
	 * Completes the action; an action with a single decision takes that one, else the decision selected stays (the
	 * workflow's {@link Workflow#toggleActions()} activates where it leads).
	 */
	public void complete()
	{
		final List<WorkflowDecision> decisions = getDecisions();
		if (decisions.size() == 1)
		{
			setProperty(SELECTED_DECISION, decisions.get(0));
		}
		setProperty(STATUS, status("COMPLETED"));
	}

	/**
	 * Turns the action down: it is disabled and leads nowhere.
	 */
	public void reject()
	{
		setProperty(SELECTED_DECISION, null);
		setProperty(STATUS, status("DISABLED"));
	}

	/**
	 * Takes the decision selected for the action through the workflow processing service (bean
	 * <code>workflowProcessingService</code>): the action completes and the actions of the decision are activated.
	 *
	 * @throws WorkflowActionDecideException
	 *            if the session user is neither an administrator nor the principal assigned nor one of its members
	 * @throws JaloBusinessException
	 *            if no decision is selected or the action is not in progress
	 */
	public void decide() throws JaloBusinessException
	{
		final User user = JaloSession.getCurrentSession().getUser();
		final Principal assigned = getPrincipalAssigned();
		if (!user.isAdmin() && !user.equals(assigned)
				&& !(assigned instanceof PrincipalGroup && user.isMemberOf((PrincipalGroup) assigned, true)))
		{
			throw new WorkflowActionDecideException("user " + user.getUID() + " is not assigned to workflow action " + getPK());
		}
		final WorkflowDecision decision = (WorkflowDecision) getProperty(SELECTED_DECISION);
		if (decision == null)
		{
			throw new JaloBusinessException("no decision is selected for workflow action " + getPK());
		}
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		try
		{
			((WorkflowProcessingService) Registry.getApplicationContext().getBean("workflowProcessingService")).decideAction(
					(WorkflowActionModel) modelService.toModelLayer(this), (WorkflowDecisionModel) modelService.toModelLayer(decision));
		}
		catch (final IllegalArgumentException e)
		{
			throw new JaloBusinessException(e, e.getMessage(), 0);
		}
	}
}
