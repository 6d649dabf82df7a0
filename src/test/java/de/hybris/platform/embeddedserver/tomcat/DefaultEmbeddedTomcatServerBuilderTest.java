/*
 * Starts a real embedded Tomcat from the platform's builder bean on a free loopback port and reads
 * a static file over HTTP. It then checks that a builder context refuses a second application
 * whose context lacks the leading slash or differs from /shop only by case. application() builds
 * anonymous EmbeddedApplication instances that return a fixed context and web root.
 */
package de.hybris.platform.embeddedserver.tomcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.core.Registry;
import de.hybris.platform.embeddedserver.api.EmbeddedApplication;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.api.EmbeddedServerBuilderContext;
import de.hybris.platform.util.RedeployUtilities;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Serves a file through a real embedded Tomcat, and checks the builder's context rules.
 */
public class DefaultEmbeddedTomcatServerBuilderTest
{
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void shouldServeStaticFileUnderApplicationContext() throws Exception
	{
		final Path webRoot = folder.newFolder("shop").toPath();
		Files.write(webRoot.resolve("hello.txt"), "hello shop".getBytes(StandardCharsets.UTF_8));
		final int port;
		// Binding port 0 lets the operating system choose a free port; the socket is closed before
		// Tomcat is given that number.
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress()))
		{
			port = socket.getLocalPort();
		}
		// Activates the master tenant before the builder bean is read from the application
		// context.
		Registry.activateMasterTenant();
		final EmbeddedTomcatServerBuilder builder = (EmbeddedTomcatServerBuilder) Registry.getApplicationContext().getBean(
				"embeddedTomcatServerBuilder");
		final EmbeddedServer server = builder.needEmbeddedServer().runningOnPort(port).withApplication(application("/shop", webRoot))
				.build();

		server.start();
		try (InputStream in = new URL("http://127.0.0.1:" + port + "/shop/hello.txt").openStream())
		{
			assertTrue(server.isRunning());
			assertEquals("hello shop", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		finally
		{
			// stop and RedeployUtilities.shutdown run even when the read fails, and isRunning is
			// expected to be false only after both.
			server.stop();
			RedeployUtilities.shutdown();
		}
		assertFalse(server.isRunning());
	}

	@Test
	public void shouldRefuseContextWithoutSlashOrDifferingOnlyByCase()
	{
		// The builder is created directly, without the registry, and its context already holds
		// /shop. Adding shop or /SHOP to it must each throw IllegalArgumentException.
		final EmbeddedServerBuilderContext context = new DefaultEmbeddedTomcatServerBuilder().needEmbeddedServer()
				.withApplication(application("/shop", folder.getRoot().toPath()));
		assertRefused(context, application("shop", folder.getRoot().toPath()));
		assertRefused(context, application("/SHOP", folder.getRoot().toPath()));
	}

	/**
	 * Passes only when withApplication throws IllegalArgumentException. fail raises an
	 * AssertionError, which this catch does not take, so an accepted context fails the test.
	 */
	private static void assertRefused(final EmbeddedServerBuilderContext context, final EmbeddedApplication application)
	{
		try
		{
			context.withApplication(application);
			fail("context " + application.getContext() + " should be refused");
		}
		catch (final IllegalArgumentException expected)
		{
			// refused as it should be
		}
	}

	private static EmbeddedApplication application(final String context, final Path webRoot)
	{
		return new EmbeddedApplication()
		{
			@Override
			public String getContext()
			{
				return context;
			}

			@Override
			public Path getWebRootPath()
			{
				return webRoot;
			}
		};
	}
}
