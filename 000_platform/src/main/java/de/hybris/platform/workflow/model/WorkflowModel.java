/*
 * A running workflow: code, localized name and description, the template stored under job, its
 * actions, attachments, assigned principal and a comment under assignedJob. Every accessor goes
 * through the persistence context with the qualifier constant as key, and the localized accessors
 * without a locale pass null.
 */
package de.hybris.platform.workflow.model;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;
import java.util.Locale;


/**
 * The model of the type Workflow.
 */
public class WorkflowModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Workflow";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String JOB = "job";
	public static final String ACTIONS = "actions";
	public static final String ATTACHMENTS = "attachments";
	public static final String PRINCIPALASSIGNED = "principalAssigned";
	public static final String ASSIGNEDJOB = "assignedJob";

	public WorkflowModel()
	{
		super();
	}

	public WorkflowModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	public String getDescription()
	{
		return getDescription(null);
	}

	public String getDescription(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DESCRIPTION, loc);
	}

	public void setDescription(final String value)
	{
		setDescription(value, null);
	}

	public void setDescription(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DESCRIPTION, loc, value);
	}

	/**
	 * The value is a WorkflowTemplateModel; WorkflowTemplate.createWorkflow in the jalo layer
	 * hands its template and that template's name to the workflow service, which builds the
	 * workflow.
	 */
	public WorkflowTemplateModel getJob()
	{
		return getPersistenceContext().getPropertyValue(JOB);
	}

	public void setJob(final WorkflowTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(JOB, value);
	}

	/**
	 * DefaultDecideActionStrategy reads this list when an END action is reached: every other
	 * action still PENDING or IN_PROGRESS is set to ENDED_THROUGH_END_OF_WORKFLOW and saved, then
	 * the END action is set to COMPLETED. Example: with A IN_PROGRESS, B PENDING, C COMPLETED and
	 * an END action, A and B end, C stays COMPLETED and END completes.
	 */
	public List<WorkflowActionModel> getActions()
	{
		return getPersistenceContext().getPropertyValue(ACTIONS);
	}

	public void setActions(final List<WorkflowActionModel> value)
	{
		getPersistenceContext().setPropertyValue(ACTIONS, value);
	}

	public List<WorkflowItemAttachmentModel> getAttachments()
	{
		return getPersistenceContext().getPropertyValue(ATTACHMENTS);
	}

	public void setAttachments(final List<WorkflowItemAttachmentModel> value)
	{
		getPersistenceContext().setPropertyValue(ATTACHMENTS, value);
	}

	public PrincipalModel getPrincipalAssigned()
	{
		return getPersistenceContext().getPropertyValue(PRINCIPALASSIGNED);
	}

	public void setPrincipalAssigned(final PrincipalModel value)
	{
		getPersistenceContext().setPropertyValue(PRINCIPALASSIGNED, value);
	}

	/**
	 * Holds a CommentModel under the qualifier assignedJob and is only read through this class.
	 */
	public CommentModel getAssignedJob()
	{
		return getPersistenceContext().getPropertyValue(ASSIGNEDJOB);
	}
}
