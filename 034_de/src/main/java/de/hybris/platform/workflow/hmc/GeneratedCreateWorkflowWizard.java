/*
 * Abstract base for the create-workflow wizard that declares its attributes as paired accessors.
 * Each attribute has an abstract method taking a SessionContext, which the subclass implements.
 * Each also has a convenience overload that takes the current session's context from getSession()
 * and delegates to it, so callers can use either form with the same result. The string constants
 * give each attribute's name.
 */
package de.hybris.platform.workflow.hmc;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.workflow.jalo.Workflow;
import de.hybris.platform.workflow.jalo.WorkflowAction;
import de.hybris.platform.workflow.jalo.WorkflowItemAttachment;
import de.hybris.platform.workflow.jalo.WorkflowTemplate;

import java.util.List;
import java.util.Map;

public abstract class GeneratedCreateWorkflowWizard extends WizardBusinessItem
{
	/**
	 * Attribute names as plain strings, one per accessor group below; code and job have getters
	 * only, with no setters.
	 */
	public static final String CODE = "code";
	public static final String WORKFLOWOWNER = "workflowOwner";
	public static final String ATTACHMENTS = "attachments";
	public static final String JOB = "job";
	public static final String DESCRIPTION = "description";
	public static final String ACTIONS = "actions";
	public static final String WORKFLOW = "workflow";
	public static final String NAME = "name";

	public abstract List<WorkflowAction> getActions(SessionContext ctx);

	/**
	 * Convenience form: the context is read from the current session at call time, so the result
	 * depends on that session's context.
	 */
	public List<WorkflowAction> getActions()
	{
		return getActions(getSession().getSessionContext());
	}

	public abstract void setActions(SessionContext ctx, List<WorkflowAction> value);

	public void setActions(List<WorkflowAction> value)
	{
		setActions(getSession().getSessionContext(), value);
	}

	public abstract List<WorkflowItemAttachment> getAttachments(SessionContext ctx);

	public List<WorkflowItemAttachment> getAttachments()
	{
		return getAttachments(getSession().getSessionContext());
	}

	public abstract void setAttachments(SessionContext ctx, List<WorkflowItemAttachment> value);

	public void setAttachments(List<WorkflowItemAttachment> value)
	{
		setAttachments(getSession().getSessionContext(), value);
	}

	public abstract String getCode(SessionContext ctx);

	public String getCode()
	{
		return getCode(getSession().getSessionContext());
	}

	public abstract String getDescription(SessionContext ctx);

	public String getDescription()
	{
		return getDescription(getSession().getSessionContext());
	}

	/**
	 * Returns the description for every language at once, keyed by Language, while getDescription
	 * returns a single value for the given context.
	 */
	public abstract Map<Language, String> getAllDescription(SessionContext ctx);

	public Map<Language, String> getAllDescription()
	{
		return getAllDescription(getSession().getSessionContext());
	}

	public abstract void setDescription(SessionContext ctx, String value);

	public void setDescription(String value)
	{
		setDescription(getSession().getSessionContext(), value);
	}

	/**
	 * Writes the description for each Language key of the map in one call.
	 */
	public abstract void setAllDescription(SessionContext ctx, Map<Language, String> value);

	public void setAllDescription(Map<Language, String> value)
	{
		setAllDescription(getSession().getSessionContext(), value);
	}

	public abstract WorkflowTemplate getJob(SessionContext ctx);

	public WorkflowTemplate getJob()
	{
		return getJob(getSession().getSessionContext());
	}

	public abstract String getName(SessionContext ctx);

	public String getName()
	{
		return getName(getSession().getSessionContext());
	}

	public abstract Map<Language, String> getAllName(SessionContext ctx);

	public Map<Language, String> getAllName()
	{
		return getAllName(getSession().getSessionContext());
	}

	public abstract void setName(SessionContext ctx, String value);

	public void setName(String value)
	{
		setName(getSession().getSessionContext(), value);
	}

	public abstract void setAllName(SessionContext ctx, Map<Language, String> value);

	public void setAllName(Map<Language, String> value)
	{
		setAllName(getSession().getSessionContext(), value);
	}

	/**
	 * Workflow held by the wizard; the getter is public but both setters are protected, so only
	 * subclasses and this package can replace it.
	 */
	public abstract Workflow getWorkflow(SessionContext ctx);

	public Workflow getWorkflow()
	{
		return getWorkflow(getSession().getSessionContext());
	}

	protected abstract void setWorkflow(SessionContext ctx, Workflow value);

	protected void setWorkflow(Workflow value)
	{
		setWorkflow(getSession().getSessionContext(), value);
	}

	/**
	 * The abstract owner setter declares no checked exceptions, so implementations must turn any
	 * they meet into unchecked ones.
	 */
	public abstract User getWorkflowOwner(SessionContext ctx);

	public User getWorkflowOwner()
	{
		return getWorkflowOwner(getSession().getSessionContext());
	}

	public abstract void setWorkflowOwner(SessionContext ctx, User value);

	/**
	 * Like every convenience setter, passes the session's context to the abstract setter; any
	 * exception it throws comes from the implementation.
	 */
	public void setWorkflowOwner(User value)
	{
		setWorkflowOwner(getSession().getSessionContext(), value);
	}
}
