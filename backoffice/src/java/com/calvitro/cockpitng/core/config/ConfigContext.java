package com.calvitro.cockpitng.core.config;

/**
 * What a component configuration is looked up by: the component and the type it is for.
 */
public interface ConfigContext
{
	String getComponent();

	String getType();
}
