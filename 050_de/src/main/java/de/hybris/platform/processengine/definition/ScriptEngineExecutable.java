/*
 * Runs a script action's script through javax.script. The constructor looks up an engine for the
 * language once and keeps only its factory. Each execute call asks that factory for an engine,
 * binds a copy of the context map in engine scope, and sends output and errors to the given
 * writers. The script's value is returned as the result, and script or I/O failures are rethrown
 * as SystemException.
 */
package de.hybris.platform.processengine.definition;

import de.hybris.platform.scripting.engine.ScriptExecutable;
import de.hybris.platform.scripting.engine.ScriptExecutionResult;
import de.hybris.platform.servicelayer.exceptions.SystemException;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;
import javax.script.SimpleBindings;
import javax.script.SimpleScriptContext;


/**
 * The script of a script action, run by the script engine (javax.script) of its language, a new engine each run.
 */
class ScriptEngineExecutable implements ScriptExecutable
{
	private final ScriptEngineFactory engineFactory;
	private final String script;

	/**
	 * @throws IllegalArgumentException
	 *            if no script engine on the class path knows the language
	 */
	ScriptEngineExecutable(final String language, final String script)
	{
		final ScriptEngine engine = new ScriptEngineManager().getEngineByName(language);
		if (engine == null)
		{
			throw new IllegalArgumentException("no script engine for the language " + language);
		}
		this.engineFactory = engine.getFactory();
		this.script = script;
	}

	@Override
	public ScriptExecutionResult execute(final Map<String, Object> context, final Writer outputWriter, final Writer errorWriter)
	{
		final ScriptContext scriptContext = new SimpleScriptContext();
		// Copying the map keeps variables the script assigns out of the caller's context map.
		scriptContext.setBindings(new SimpleBindings(new HashMap<String, Object>(context)), ScriptContext.ENGINE_SCOPE);
		scriptContext.setWriter(outputWriter);
		scriptContext.setErrorWriter(errorWriter);
		try
		{
			final Object result = engineFactory.getScriptEngine().eval(script, scriptContext);
			// Flushing before returning makes sure buffered script output reaches the writers even
			// if the caller never flushes them.
			outputWriter.flush();
			errorWriter.flush();
			return () -> result;
		}
		catch (final ScriptException | IOException e)
		{
			// An IOException here can only come from the two flushes, since eval throws only
			// ScriptException.
			throw new SystemException("script failed: " + e.getMessage(), e);
		}
	}
}
