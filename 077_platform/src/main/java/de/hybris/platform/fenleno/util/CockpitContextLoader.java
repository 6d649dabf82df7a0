/*
 * Adds extra Spring configuration files to the cockpit web context: a non-empty
 * cockpit.print.context.additionalfiles property is appended to the servlet's
 * contextConfigLocation before the parent loader customizes the context.
 */
package de.hybris.platform.fenleno.util;

import de.hybris.platform.spring.HybrisContextLoader;
import de.hybris.platform.util.Config;

import javax.servlet.ServletContext;

import org.springframework.web.context.ConfigurableWebApplicationContext;

/**
 * Allows to load additional spring configuration files to cockpit context configuration.
 */
public class CockpitContextLoader extends HybrisContextLoader
{
	public static final String CUSTOM_CONFIG_LOCATION = "cockpit.print.context.additionalfiles";

	@Override
	protected void customizeContext(final ServletContext servletContext, final ConfigurableWebApplicationContext applicationContext)
	{
		final String customConfigLocation = Config.getString(CUSTOM_CONFIG_LOCATION, "");
		if (!customConfigLocation.isEmpty())
		{
			// The servlet's locations and the extra ones are joined with a comma and newline; an
			// empty property leaves the configured locations untouched.
			applicationContext.setConfigLocation(servletContext.getInitParameter("contextConfigLocation")
					+ ",\n" + customConfigLocation);
		}
		super.customizeContext(servletContext, applicationContext);
	}

}
