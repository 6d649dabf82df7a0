/*
 * Extends a workflow action comment with two attributes: the workflow actions the entry points to
 * and the user who caused it. Both getter and setter pairs read and write through the persistence
 * context inherited from the parent model, keyed by the string constants. The class holds no field
 * values of its own.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.workflow.model.WorkflowActionCommentModel;
import de.hybris.platform.workflow.model.WorkflowActionModel;

import java.util.List;


/**
 * The model of the type PrintJobHistoryEntry.
 */
public class PrintJobHistoryEntryModel extends WorkflowActionCommentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PrintJobHistoryEntry";
	public static final String TOACTIONS = "toActions";
	public static final String CAUSEDBY = "causedBy";

	public PrintJobHistoryEntryModel()
	{
		super();
	}

	public PrintJobHistoryEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public List<WorkflowActionModel> getToActions()
	{
		return getPersistenceContext().getPropertyValue(TOACTIONS);
	}

	public void setToActions(final List<WorkflowActionModel> value)
	{
		getPersistenceContext().setPropertyValue(TOACTIONS, value);
	}

	public UserModel getCausedBy()
	{
		return getPersistenceContext().getPropertyValue(CAUSEDBY);
	}

	public void setCausedBy(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(CAUSEDBY, value);
	}
}
