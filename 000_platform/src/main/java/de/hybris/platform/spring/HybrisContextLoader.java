package de.hybris.platform.spring;

import de.hybris.platform.core.Registry;

import javax.servlet.ServletContext;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.ContextLoader;


/**
 * Loads the Spring context of a web application as a child of the master tenant's application context, so that the
 * web application's beans see the platform's services.
 */
public class HybrisContextLoader extends ContextLoader
{
	@Override
	protected ApplicationContext loadParentContext(final ServletContext servletContext)
	{
		return Registry.getApplicationContext();
	}
}
