/*
 * Serves as the jalo-layer item of a workflow: typed accessors over its stored attributes, plus
 * two operations. startWorkflow turns this item into its service-layer model and passes it to the
 * processing service found in the application context. toggleActions works on jalo items directly,
 * activating the pending targets of each completed action's selected decision. The localized name
 * and description are read per session context or for all languages at once. The action and
 * attachment getters return an empty list, not null, when nothing is stored.
 */
package de.hybris.platform.workflow.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.workflow.WorkflowProcessingService;
import de.hybris.platform.workflow.model.WorkflowModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * The jalo item of the type Workflow: a workflow made of a template, its actions and the items attached to it; it is
 * started through the workflow processing service (bean <code>workflowProcessingService</code>).
 */
public class Workflow extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String JOB = "job";
	public static final String ACTIONS = "actions";
	public static final String ATTACHMENTS = "attachments";
	public static final String OWNER = "owner";

	/**
	 * Starts the workflow: its start actions are activated.
	 */
	public void startWorkflow()
	{
		// Both beans are looked up on each call; the model service is needed only to turn this
		// item into the WorkflowModel that the processing service takes.
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		((WorkflowProcessingService) Registry.getApplicationContext().getBean("workflowProcessingService"))
				.startWorkflow((WorkflowModel) modelService.toModelLayer(this));
	}

	/**
	 * Activates the pending actions of the workflow that the decision selected by a completed action leads to.
	 */
	public void toggleActions()
	{
		// The statuses are fetched as jalo enumeration values, the form in which each action's
		// status is compared below.
		final EnumerationValue completed = EnumerationManager.getInstance().getEnumerationValue("WorkflowActionStatus",
				"COMPLETED");
		final EnumerationValue pending = EnumerationManager.getInstance().getEnumerationValue("WorkflowActionStatus",
				"PENDING");
		for (final WorkflowAction action : getActions(JaloSession.getCurrentSession().getSessionContext()))
		{
			final WorkflowDecision decision = (WorkflowDecision) action.getProperty(WorkflowAction.SELECTED_DECISION);
			// Example: action A, completed with decision D selected, passes; an action in
			// progress, or a completed one with no selected decision, is skipped.
			if (!completed.equals(action.getStatus()) || decision == null)
			{
				continue;
			}
			final List<WorkflowAction> next = (List<WorkflowAction>) decision.getProperty("toActions");
			// A decision with no toActions value is treated as leading nowhere.
			for (final WorkflowAction target : next == null ? Collections.<WorkflowAction> emptyList() : next)
			{
				// Only pending targets change, so a target already in progress or completed keeps
				// its status and a repeated call does not reopen it. Example: D leads to B
				// (pending) and C (completed); only B is set to the active status.
				if (pending.equals(target.getStatus()))
				{
					target.setProperty(WorkflowAction.STATUS, WorkflowAction.getActiveStatus());
				}
			}
		}
	}

	public String getCode(final SessionContext ctx)
	{
		return (String) getProperty(ctx, CODE);
	}

	public String getName(final SessionContext ctx)
	{
		// Read in the language of the given session context; getAllName returns the values for
		// every language known to the C2L manager.
		return (String) getLocalizedProperty(ctx, NAME);
	}

	public void setName(final SessionContext ctx, final String value)
	{
		setLocalizedProperty(ctx, NAME, value);
	}

	public Map getAllName(final SessionContext ctx)
	{
		return getAllLocalizedProperties(ctx, NAME, C2LManager.getInstance().getAllLanguages());
	}

	public void setAllName(final SessionContext ctx, final Map value)
	{
		setAllLocalizedProperties(ctx, NAME, value);
	}

	public String getDescription(final SessionContext ctx)
	{
		return (String) getLocalizedProperty(ctx, DESCRIPTION);
	}

	public void setDescription(final SessionContext ctx, final String value)
	{
		setLocalizedProperty(ctx, DESCRIPTION, value);
	}

	public Map getAllDescription(final SessionContext ctx)
	{
		return getAllLocalizedProperties(ctx, DESCRIPTION, C2LManager.getInstance().getAllLanguages());
	}

	public void setAllDescription(final SessionContext ctx, final Map value)
	{
		setAllLocalizedProperties(ctx, DESCRIPTION, value);
	}

	/**
	 * @return the template that the workflow was made of
	 */
	public WorkflowTemplate getJob(final SessionContext ctx)
	{
		return (WorkflowTemplate) getProperty(ctx, JOB);
	}

	public List<WorkflowAction> getActions(final SessionContext ctx)
	{
		final List<WorkflowAction> actions = (List<WorkflowAction>) getProperty(ctx, ACTIONS);
		// A missing list comes back as the shared empty list, which cannot be added to, so a
		// caller has to set a new list through setActions instead.
		return actions == null ? Collections.<WorkflowAction> emptyList() : actions;
	}

	public void setActions(final SessionContext ctx, final List<WorkflowAction> value)
	{
		setProperty(ctx, ACTIONS, value);
	}

	public List<WorkflowItemAttachment> getAttachments(final SessionContext ctx)
	{
		final List<WorkflowItemAttachment> attachments = (List<WorkflowItemAttachment>) getProperty(ctx, ATTACHMENTS);
		return attachments == null ? Collections.<WorkflowItemAttachment> emptyList() : attachments;
	}

	public void setAttachments(final SessionContext ctx, final List<WorkflowItemAttachment> value)
	{
		setProperty(ctx, ATTACHMENTS, value);
	}

	/**
	 * @return the owner of the workflow, the user it was made for
	 */
	public Item getOwner()
	{
		return (Item) getProperty(OWNER);
	}

	/**
	 * @throws ConsistencyCheckException
	 *            if the owner cannot be written
	 */
	public void setOwner(final Item owner) throws ConsistencyCheckException
	{
		try
		{
			setAttribute(OWNER, owner);
		}
		catch (final JaloBusinessException e)
		{
			// The business exception is wrapped with the workflow's PK in the message, so callers
			// handle only ConsistencyCheckException.
			throw new ConsistencyCheckException(e, "cannot set the owner of workflow " + getPK(), 0);
		}
	}
}
