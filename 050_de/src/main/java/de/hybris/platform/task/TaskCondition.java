package de.hybris.platform.task;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type TaskCondition.
 */
public class TaskCondition extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
