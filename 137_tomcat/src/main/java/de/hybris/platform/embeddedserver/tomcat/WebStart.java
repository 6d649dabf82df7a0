package de.hybris.platform.embeddedserver.tomcat;

import de.hybris.platform.core.Registry;
import de.hybris.platform.embeddedserver.api.EmbeddedApplication;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.api.EmbeddedServerBuilderContext;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.RedeployUtilities;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;


/**
 * The web start: activates the master tenant and serves every web application of the build on the embedded Tomcat,
 * on the loopback port of the setting <code>webstart.port</code>, until the JVM is stopped. A web application is a web
 * root on the class path, <code>webroot/&lt;name&gt;/</code> with its <code>WEB-INF/web.xml</code> (a part ships it in
 * <code>src/main/resources/webroot/&lt;name&gt;</code>); it is served under the context path of the setting
 * <code>webroot.&lt;name&gt;.context</code>, else under <code>/&lt;name&gt;</code>. A web application of a module of its
 * own (with its libraries in its <code>WEB-INF/lib</code>) is a web root below one of the folders of the setting
 * <code>webstart.webroots</code>.
 */
public final class WebStart
{
	public static final String PORT = "webstart.port";
	public static final String WEB_ROOTS = "webstart.webroots";

	private static final String WEB_XMLS = "classpath*:webroot/*/WEB-INF/web.xml";

	private WebStart()
	{
		// static access only
	}

	public static void main(final String[] args) throws InterruptedException
	{
		Registry.activateMasterTenant();
		final int port = Config.getInt(PORT, 9001);
		final EmbeddedServer server = start(port);
		for (final EmbeddedApplication application : findApplications())
		{
			System.out.println("serving http://127.0.0.1:" + port + application.getContext() + " from " + application.getWebRootPath());
		}
		final CountDownLatch stopped = new CountDownLatch(1);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			server.stop();
			RedeployUtilities.shutdown();
			stopped.countDown();
		}));
		stopped.await();
	}

	/**
	 * Builds the embedded Tomcat with every web application of the class path and starts it.
	 *
	 * @return the running server
	 */
	public static EmbeddedServer start(final int port)
	{
		final EmbeddedServerBuilderContext builder = ((EmbeddedTomcatServerBuilder) Registry.getApplicationContext().getBean(
				"embeddedTomcatServerBuilder")).needEmbeddedServer().runningOnPort(port);
		for (final EmbeddedApplication application : findApplications())
		{
			builder.withApplication(application);
		}
		final EmbeddedServer server = builder.build();
		server.start();
		return server;
	}

	/**
	 * @return the web applications of the web roots on the class path
	 */
	public static List<EmbeddedApplication> findApplications()
	{
		final List<EmbeddedApplication> applications = new ArrayList<>();
		try
		{
			for (final Resource webXml : new PathMatchingResourcePatternResolver(WebStart.class.getClassLoader()).getResources(WEB_XMLS))
			{
				final Path webRoot = webXml.getFile().toPath().getParent().getParent();
				final String name = webRoot.getFileName().toString();
				applications.add(new WebRoot(Config.getString("webroot." + name + ".context", "/" + name), webRoot));
			}
			for (final String folder : Config.getString(WEB_ROOTS, "").split(","))
			{
				final File[] webRoots = new File(folder.trim()).listFiles(root -> new File(root, "WEB-INF/web.xml").isFile());
				for (final File webRoot : webRoots == null ? new File[0] : webRoots)
				{
					applications.add(new WebRoot(Config.getString("webroot." + webRoot.getName() + ".context", "/" + webRoot.getName()),
							webRoot.toPath()));
				}
			}
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException("cannot find the web roots on the class path", e);
		}
		return applications;
	}

	/**
	 * A web root served under a context path.
	 */
	private static final class WebRoot implements EmbeddedApplication
	{
		private final String context;
		private final Path webRootPath;

		private WebRoot(final String context, final Path webRootPath)
		{
			this.context = context;
			this.webRootPath = webRootPath;
		}

		@Override
		public String getContext()
		{
			return context;
		}

		@Override
		public Path getWebRootPath()
		{
			return webRootPath;
		}
	}
}
