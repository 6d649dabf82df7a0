package de.hybris.platform.spring;

import javax.servlet.ServletContextEvent;

import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.ContextLoaderListener;


/**
 * The listener of a web application's <code>web.xml</code> that loads its Spring context (the files of the context
 * parameter <code>contextConfigLocation</code>) through the loader of {@link #createContextLoader()}, a child of the
 * master tenant's application context.
 */
public class HybrisContextLoaderListener extends ContextLoaderListener
{
	private ContextLoader contextLoader;

	@Override
	public void contextInitialized(final ServletContextEvent event)
	{
		contextLoader = createContextLoader();
		contextLoader.initWebApplicationContext(event.getServletContext());
	}

	@Override
	public void contextDestroyed(final ServletContextEvent event)
	{
		if (contextLoader != null)
		{
			contextLoader.closeWebApplicationContext(event.getServletContext());
		}
	}

	/**
	 * @return the loader of the web application's context
	 */
	protected ContextLoader createContextLoader()
	{
		return new HybrisContextLoader();
	}
}
