/*
 * Stores expression variables in an insertion-ordered map. put and putAll write to it, get reads
 * one entry, and getAll hands out the map itself for an evaluator to read.
 */
package de.hybris.platform.print.util.expression.impl;

import de.hybris.platform.print.util.expression.ExpressionContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Expression context implementation. Uses a map to hold the values for supported scripting languages.
 * 
 */
public class ExpressionContextImpl implements ExpressionContext
{

	/**
	 * Keeps variables in the order they were first added; putting an existing name again replaces
	 * its value without moving it.
	 */
	private final Map<String, Object> contextMap = new LinkedHashMap<String, Object>();

	@Override
	public void put(final String variable, final Object value)
	{
		contextMap.put(variable, value);
	}

	public void putAll(final Map<String, Object> variables)
	{
		contextMap.putAll(variables);
	}

	@Override
	public Object get(final String variable)
	{
		return contextMap.get(variable);
	}


	@Override
	public Map<String, Object> getAll()
	{
		// Returns the field itself, not a copy, so later puts are visible through the returned
		// map.
		return contextMap;
	}

}
