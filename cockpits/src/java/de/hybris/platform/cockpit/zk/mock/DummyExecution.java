package de.hybris.platform.cockpit.zk.mock;

import javax.servlet.ServletContext;

import org.springframework.context.ApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;
import org.zkoss.zk.ui.http.ExecutionImpl;
import org.zkoss.zk.ui.http.SimpleWebApp;
import org.zkoss.zk.ui.impl.DesktopImpl;
import org.zkoss.zk.ui.util.Configuration;


/**
 * A ZK execution outside a request (a job, a test): a desktop of its own web application, whose servlet context holds
 * the application context given as its root web application context, so that code run while it is the current
 * execution (<code>ExecutionsCtrl.setCurrent</code>) finds its beans through <code>SpringUtil</code>.
 */
public class DummyExecution extends ExecutionImpl
{
	public DummyExecution(final ApplicationContext applicationContext)
	{
		this(servletContext(applicationContext));
	}

	private DummyExecution(final ServletContext servletContext)
	{
		this(servletContext, new MockHttpServletRequest(servletContext));
	}

	private DummyExecution(final ServletContext servletContext, final MockHttpServletRequest request)
	{
		super(servletContext, request, new MockHttpServletResponse(), desktop(servletContext, request), null);
	}

	private static ServletContext servletContext(final ApplicationContext applicationContext)
	{
		final MockServletContext servletContext = new MockServletContext();
		final GenericWebApplicationContext webContext = new GenericWebApplicationContext(servletContext);
		webContext.setParent(applicationContext);
		webContext.refresh();
		servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, webContext);
		return servletContext;
	}

	private static DesktopImpl desktop(final ServletContext servletContext, final MockHttpServletRequest request)
	{
		final SimpleWebApp webApp = new SimpleWebApp();
		webApp.init(servletContext, new Configuration());
		return new DesktopImpl(webApp, "/zkau", "/", "ajax", request);
	}
}
