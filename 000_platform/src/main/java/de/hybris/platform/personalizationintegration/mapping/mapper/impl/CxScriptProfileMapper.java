package de.hybris.platform.personalizationintegration.mapping.mapper.impl;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.personalizationintegration.mapping.MappingData;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;


/**
 * Maps a profile of an outside source to segments by a script: the script sees the profile as <code>source</code> and
 * the mapping data as <code>target</code> and adds the user's segments to <code>target.getSegments()</code>. The
 * script runs in the script engine of its language (BeanShell by default).
 */
public class CxScriptProfileMapper<T> implements Populator<T, MappingData>
{
	private String scriptLanguage = "beanshell";
	private String script;

	@Override
	public void populate(final T source, final MappingData target)
	{
		if (source == null || target == null || target.getSegments() == null || script == null)
		{
			return;
		}
		final ScriptEngine engine = new ScriptEngineManager().getEngineByName(scriptLanguage);
		if (engine == null)
		{
			throw new ConversionException("No script engine for " + scriptLanguage);
		}
		engine.put("source", source);
		engine.put("target", target);
		try
		{
			engine.eval(script);
		}
		catch (final ScriptException e)
		{
			throw new ConversionException("The profile mapping script failed: " + e.getMessage(), e);
		}
	}

	/**
	 * @param scriptLanguage
	 *           the name of the script engine that runs the script
	 */
	public void setScriptLanguage(final String scriptLanguage)
	{
		this.scriptLanguage = scriptLanguage;
	}

	/**
	 * @param script
	 *           the script that adds the segments of a profile to its mapping data
	 */
	public void setScript(final String script)
	{
		this.script = script;
	}
}
