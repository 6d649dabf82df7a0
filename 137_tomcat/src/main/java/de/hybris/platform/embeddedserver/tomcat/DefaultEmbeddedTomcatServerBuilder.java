package de.hybris.platform.embeddedserver.tomcat;

import de.hybris.platform.embeddedserver.api.EmbeddedApplication;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.api.EmbeddedServerInstantationException;
import de.hybris.platform.embeddedserver.base.AbstractServerBuilder;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.LifecycleState;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.Wrapper;
import org.apache.catalina.servlets.DefaultServlet;
import org.apache.catalina.startup.ContextConfig;
import org.apache.catalina.startup.ExpandWar;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.jasper.servlet.JasperInitializer;
import org.apache.jasper.servlet.JspServlet;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Builds embedded Tomcat servers bound to 127.0.0.1; each application's web root is served under its context: the
 * servlets, filters and listeners of its WEB-INF/web.xml, its JSPs (compiled by Jasper) and its other files as static
 * files. The other folders of the web root's name on the class path (<code>webroot/&lt;name&gt;/</code> of a module
 * whose parts add pages to a web application of the platform) are served with it, after its own files.
 */
public class DefaultEmbeddedTomcatServerBuilder extends AbstractServerBuilder implements EmbeddedTomcatServerBuilder
{
	@Override
	protected EmbeddedServer createEmbeddedServerFor(final EmbeddedServerCreationData data)
	{
		final File baseDir;
		try
		{
			baseDir = Files.createTempDirectory("tomcat-embedded").toFile();
		}
		catch (final IOException e)
		{
			throw new EmbeddedServerInstantationException("Can't create Tomcat's base directory.", e);
		}
		final Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(baseDir.getAbsolutePath());
		tomcat.setPort(data.getPortNumber());
		tomcat.getConnector().setProperty("address", "127.0.0.1");
		// Otherwise a port already in use is only logged and start() seems to succeed.
		tomcat.getConnector().setThrowOnFailure(true);
		for (final EmbeddedApplication application : data.getApplications())
		{
			// A plain context with the default servlet for the static files, Jasper's servlet for the JSPs and what the
			// web root's WEB-INF/web.xml declares; the jars of the platform's class path hold no web fragments to scan.
			final Context context = tomcat.addContext(application.getContext(),
					application.getWebRootPath().toAbsolutePath().toString());
			final ContextConfig webXmlConfig = new ContextConfig();
			webXmlConfig.setDefaultWebXml(tomcat.noDefaultWebXmlPath());
			context.addLifecycleListener(webXmlConfig);
			addOtherFolders(context, application.getWebRootPath());
			final StandardJarScanner jarScanner = new StandardJarScanner();
			jarScanner.setScanClassPath(false);
			context.setJarScanner(jarScanner);
			Tomcat.addServlet(context, "default", new DefaultServlet());
			context.addServletMappingDecoded("/", "default");
			context.addServletContainerInitializer(new JasperInitializer(), null);
			final Wrapper jsp = Tomcat.addServlet(context, "jsp", new JspServlet());
			jsp.addInitParameter("fork", "false");
			// initialized with the context: Tomcat's background thread polls the JSP servlet from the start
			jsp.setLoadOnStartup(3);
			context.addServletMappingDecoded("*.jsp", "jsp");
			context.addWelcomeFile("index.html");
			Tomcat.addDefaultMimeTypeMappings(context);
		}
		return new EmbeddedTomcatServer(tomcat, baseDir);
	}

	/**
	 * Serves the class path's other folders of the web root's name with the context's web root.
	 */
	private static void addOtherFolders(final Context context, final Path webRootPath)
	{
		final WebResourceRoot resources = new StandardRoot(context);
		boolean added = false;
		try
		{
			final Enumeration<URL> folders = DefaultEmbeddedTomcatServerBuilder.class.getClassLoader()
					.getResources("webroot/" + webRootPath.getFileName() + "/");
			while (folders.hasMoreElements())
			{
				final URL folder = folders.nextElement();
				if ("file".equals(folder.getProtocol()))
				{
					final Path path = Paths.get(folder.toURI());
					if (!Files.isSameFile(path, webRootPath))
					{
						resources.addPostResources(new DirResourceSet(resources, "/", path.toAbsolutePath().toString(), "/"));
						added = true;
					}
				}
			}
		}
		catch (final IOException | URISyntaxException e)
		{
			throw new EmbeddedServerInstantationException("Can't find the folders of the web root " + webRootPath + ".", e);
		}
		if (added)
		{
			context.setResources(resources);
		}
	}

	/**
	 * One Tomcat instance; stop() also destroys it and removes its base directory, so it can't be restarted.
	 */
	private static final class EmbeddedTomcatServer implements EmbeddedServer
	{
		private final Tomcat tomcat;
		private final File baseDir;

		private EmbeddedTomcatServer(final Tomcat tomcat, final File baseDir)
		{
			this.tomcat = tomcat;
			this.baseDir = baseDir;
		}

		@Override
		public void start()
		{
			try
			{
				tomcat.start();
			}
			catch (final LifecycleException e)
			{
				throw new EmbeddedServerInstantationException("Can't start embedded Tomcat.", e);
			}
		}

		@Override
		public void stop()
		{
			try
			{
				tomcat.stop();
				tomcat.destroy();
			}
			catch (final LifecycleException e)
			{
				throw new IllegalStateException("Can't stop embedded Tomcat.", e);
			}
			finally
			{
				ExpandWar.delete(baseDir);
			}
		}

		@Override
		public boolean isRunning()
		{
			return tomcat.getServer().getState() == LifecycleState.STARTED;
		}
	}
}
