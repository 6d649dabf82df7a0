package de.hybris.platform.workflow.jalo;

import de.hybris.platform.jalo.GenericItem;


/**
 * The jalo item of the type WorkflowAction: a step of a workflow, assigned to a principal, left by one of its
 * decisions.
 */
public class WorkflowAction extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
