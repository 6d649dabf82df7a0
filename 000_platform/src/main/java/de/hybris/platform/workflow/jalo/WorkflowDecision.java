package de.hybris.platform.workflow.jalo;

import de.hybris.platform.jalo.GenericItem;


/**
 * The jalo item of the type WorkflowDecision: one of the choices that leave a workflow action, leading to the actions
 * it names.
 */
public class WorkflowDecision extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
