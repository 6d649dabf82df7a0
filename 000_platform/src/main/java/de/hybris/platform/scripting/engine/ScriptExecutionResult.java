package de.hybris.platform.scripting.engine;

/**
 * What a run of a script gave.
 */
public interface ScriptExecutionResult
{
	/**
	 * @return the value of the script's last statement or its return value
	 */
	Object getScriptResult();
}
