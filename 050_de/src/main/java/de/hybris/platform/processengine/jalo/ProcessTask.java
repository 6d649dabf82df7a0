package de.hybris.platform.processengine.jalo;

import de.hybris.platform.task.Task;

/**
 * The jalo item of the type ProcessTask.
 */
public class ProcessTask extends Task
{
	private static final long serialVersionUID = 1L;
}
