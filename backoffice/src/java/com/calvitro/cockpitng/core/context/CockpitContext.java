package com.calvitro.cockpitng.core.context;

import java.util.Map;


/**
 * Named parameters that travel with a node or a configuration.
 */
public interface CockpitContext
{
	Object getParameter(String name);

	void setParameter(String name, Object value);

	boolean containsParameter(String name);

	Map<String, Object> getParameters();

	void setParameters(Map<String, Object> parameters);
}
