package de.hybris.platform.scripting.engine;

import java.io.Writer;
import java.util.Map;


/**
 * A script ready to run.
 */
public interface ScriptExecutable
{
	/**
	 * Runs the script with the values of the context bound to their names.
	 *
	 * @param outputWriter
	 *           takes what the script prints
	 * @param errorWriter
	 *           takes what the script prints as errors
	 */
	ScriptExecutionResult execute(Map<String, Object> context, Writer outputWriter, Writer errorWriter);
}
