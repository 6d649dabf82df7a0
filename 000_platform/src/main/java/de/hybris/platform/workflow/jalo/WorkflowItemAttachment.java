package de.hybris.platform.workflow.jalo;

import de.hybris.platform.jalo.GenericItem;


/**
 * The jalo item of the type WorkflowItemAttachment: an item attached to a workflow and its actions.
 */
public class WorkflowItemAttachment extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
