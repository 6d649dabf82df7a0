package de.hybris.platform.fenleno.util;

import de.hybris.platform.spring.HybrisContextLoaderListener;

import org.springframework.web.context.ContextLoader;

/**
 * Additional ContextLoaderListener uses our custom context loader.<br/>
 * This context loader is needed to load additional springs configuration files.
 */
public class CockpitContextLoaderListener extends HybrisContextLoaderListener
{

	/**
	 * Returns a loader that appends the files listed in the cockpit property.
	 */
	protected ContextLoader createContextLoader()
	{
		return new CockpitContextLoader();
	}



}
