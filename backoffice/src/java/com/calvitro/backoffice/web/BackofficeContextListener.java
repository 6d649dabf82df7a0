package com.calvitro.backoffice.web;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;


/**
 * Starts the back office with its web application and stops it with it.
 */
public class BackofficeContextListener implements ServletContextListener
{
	@Override
	public void contextInitialized(final ServletContextEvent event)
	{
		Backoffice.start(Thread.currentThread().getContextClassLoader());
	}

	@Override
	public void contextDestroyed(final ServletContextEvent event)
	{
		Backoffice.stop();
	}
}
