/*
 * Wizard that builds a workflow from a template and can then start it.
 * initialize(WorkflowTemplate) creates the workflow and stores it in the workflow field. Every
 * name, description, action, attachment, owner and job accessor then reads or writes straight
 * through to that workflow, so that overload must run before any of them. start runs the inherited
 * start, starts the workflow, shows the summary and marks it started. remove deletes the workflow
 * only if that never happened.
 */
package de.hybris.platform.workflow.hmc;

import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.workflow.jalo.Workflow;
import de.hybris.platform.workflow.jalo.WorkflowAction;
import de.hybris.platform.workflow.jalo.WorkflowItemAttachment;
import de.hybris.platform.workflow.jalo.WorkflowTemplate;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CreateWorkflowWizard extends GeneratedCreateWorkflowWizard
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(CreateWorkflowWizard.class.getName());
	private Workflow workflow;
	/**
	 * Set only at the end of start, after startWorkflow succeeded; remove uses it to decide
	 * whether the created workflow is discarded.
	 */
	private boolean started = false;

	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		// Only start is offered: back and next are hidden, and the start button gets its own label
		// key.
		ctx.enableButton("start_button");
		ctx.hideButton("back_button");
		ctx.hideButton("next_button");
		ctx.setButtonLabel("start_button", "message.createworkflowwizard.button.start");
	}

	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		// The inherited start runs first; if it or startWorkflow throws, started stays false and a
		// later remove deletes the workflow.
		super.start(ctx);
		workflow.startWorkflow();
		ctx.showSummaryTab(Localization.getLocalizedString("message.createworkflowwizard.created"));
		this.started = true;
	}

	@Override
	public Workflow getWorkflow(final SessionContext ctx)
	{
		// The SessionContext is ignored. The field is the only store, and it is null until set,
		// normally by initialize(WorkflowTemplate).
		return this.workflow;
	}

	@Override
	public void setWorkflow(final SessionContext ctx, final Workflow value)
	{
		this.workflow = value;
	}

	public void initialize(final WorkflowTemplate template)
	{
		// Goes through the inherited setWorkflow(Workflow), which fetches the session context and
		// ends in setWorkflow(SessionContext, Workflow) above.
		setWorkflow(template.createWorkflow());
	}

	@Override
	public List<WorkflowAction> getActions(final SessionContext ctx)
	{
		return this.workflow.getActions(ctx);
	}

	@Override
	public String getDescription(final SessionContext ctx)
	{
		return this.workflow.getDescription(ctx);
	}

	@Override
	public String getCode(final SessionContext ctx)
	{
		return this.workflow.getCode(ctx);
	}

	@Override
	public String getName(final SessionContext ctx)
	{
		return this.workflow.getName(ctx);
	}

	@Override
	public void setActions(final SessionContext ctx, final List<WorkflowAction> value)
	{
		this.workflow.setActions(ctx, value);
	}

	@Override
	public void setDescription(final SessionContext ctx, final String value)
	{
		this.workflow.setDescription(ctx, value);
	}

	@Override
	public void setName(final SessionContext ctx, final String value)
	{
		this.workflow.setName(ctx, value);
	}

	@Override
	public WorkflowTemplate getJob(final SessionContext ctx)
	{
		// Narrowed by cast to WorkflowTemplate to match the wizard's job attribute type.
		return (WorkflowTemplate) this.workflow.getJob(ctx);
	}

	@Override
	public List<WorkflowItemAttachment> getAttachments(final SessionContext ctx)
	{
		return this.workflow.getAttachments(ctx);
	}

	@Override
	public void setAttachments(final SessionContext ctx, final List<WorkflowItemAttachment> value)
	{
		this.workflow.setAttachments(ctx, value);
	}

	@Override
	public void remove() throws ConsistencyCheckException
	{
		// A wizard closed before start leaves no created-but-unstarted workflow behind. A started
		// workflow is kept, and only the wizard item is removed.
		if (!this.started)
		{
			this.workflow.remove();
		}
		super.remove();
	}

	@Override
	public Map getAllDescription(final SessionContext ctx)
	{
		return this.workflow.getAllDescription(ctx);
	}

	@Override
	public Map getAllName(final SessionContext ctx)
	{
		return this.workflow.getAllName(ctx);
	}

	@Override
	public void setAllDescription(final SessionContext ctx, final Map value)
	{
		this.workflow.setAllDescription(ctx, value);
	}

	@Override
	public void setAllName(final SessionContext ctx, final Map value)
	{
		this.workflow.setAllName(ctx, value);
	}

	@Override
	public User getWorkflowOwner(final SessionContext ctx)
	{
		return (User) this.workflow.getOwner();
	}

	@Override
	public void setWorkflowOwner(final SessionContext ctx, final User value)
	{
		try
		{
			this.workflow.setOwner(value);
		}
		catch (final ConsistencyCheckException e)
		{
			// The override cannot declare the checked ConsistencyCheckException, so it is rethrown
			// wrapped in the unchecked JaloSystemException.
			throw new JaloSystemException(e);
		}
	}
}
