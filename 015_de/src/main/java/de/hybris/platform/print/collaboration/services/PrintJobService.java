package de.hybris.platform.print.collaboration.services;

import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowModel;

import java.util.List;

/**
 * Service for performing operations on the print.job. (job assignedJob)
 */
public interface PrintJobService
{
	/**
	 * Assigns job to a specified principal, which could be a user or group
	 */
	void assignJob(final WorkflowModel workflow, final PrincipalModel principal);

	/**
	 * Creates a job from a given comment with al the required properties.
	 */
	WorkflowModel createJob(final AbstractCommentModel workflowJob, final ItemModel rootItem,
			final PrincipalModel assignee);

	/**
	 * Get the assignee (user or group)
	 *
	 * @param user is the current user, who could possible be the assignee
	 * @return user or group
	 */
	PrincipalModel getAssignee(final UserModel user);

	/**
	 * Returns the workflow actions which are the current actions of a specific workflow
	 */
	List<WorkflowActionModel> getCurrentActions(WorkflowModel workflow);

	/**
	 * Returns the job history entries of a specific workflow
	 */
	List<PrintJobHistoryEntryDTO> getJobHistory(final WorkflowModel workflow);

	/**
	 * Check if a status change is allowed for a given user on a given workflow
	 */
	boolean isStatusChangeAllowed(final UserModel currentUser, final WorkflowModel workflow);
}
