package de.hybris.platform.task.jalo;

import de.hybris.platform.task.Task;

/**
 * The jalo item of the type ScriptingTask.
 */
public class ScriptingTask extends Task
{
	private static final long serialVersionUID = 1L;
}
