/*
 * Each test builds an Orchestration, configures container instances with an image, a name and
 * ports, and runs them through onLocalDocker. The tests check the host port a named port is
 * published on, HTTP status checks against that port, waiting for a container to finish, and what
 * start does when another container holds the same host port. tearDown stops the local HTTP server
 * if a test started one, then closes the orchestration.
 */
package de.hybris.platform.orchestration;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.spotify.docker.client.DefaultDockerClient;
import com.spotify.docker.client.DockerClient;
import com.sun.net.httpserver.HttpServer;

import de.hybris.platform.orchestration.configuration.InstanceConfiguration;
import de.hybris.platform.orchestration.docker.DockerConfigurationMapper;
import de.hybris.platform.orchestration.docker.DockerController;
import de.hybris.platform.orchestration.docker.DockerLogAttacher;
import de.hybris.platform.orchestration.status.StatusCheckers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * Runs containers through the orchestration on the in-memory Docker daemon of the stand-in client.
 */
public class OrchestrationTest
{
	private Orchestration orchestration;
	/**
	 * Set only by statusCheckReachesTheMappedPort, so it is null after the other tests, hence the
	 * check in tearDown.
	 */
	private HttpServer statusServer;

	@Before
	public void setUp()
	{
		orchestration = Orchestration.build();
	}

	@After
	public void tearDown()
	{
		if (statusServer != null)
		{
			// Stops at once with no delay, before the orchestration closes.
			statusServer.stop(0);
		}
		orchestration.close();
	}

	@Test
	public void startsContainerAndReportsItsMappedPort()
	{
		// The named port "jdbc" stands for container port 9001, and getPort("jdbc") returns the
		// host port it was published on once started.
		final Orchestrator db = orchestration.onLocalDocker(orchestration.container().fromImage("hsqldb/hsqldb:2.7").instance()
				.withName("orchestration-test-db").withNamedPort("jdbc", 9001).configure());

		db.start();

		final int port = db.getPort("jdbc");
		assertTrue("published on a host port", port > 0);
		assertNotEquals("published on a free port, not the container's own", 9001, port);
	}

	@Test
	public void statusCheckReachesTheMappedPort() throws IOException
	{
		final Orchestrator web = orchestration.onLocalDocker(orchestration.container().fromImage("nginx").instance()
				.withName("orchestration-test-web").withNamedPort("http", 80)
				.checkStatusVia(StatusCheckers.http("http://127.0.0.1:${http}/status", "ready")).configure());
		web.start();
		// the stand-in's container runs nothing: the test answers on its published port
		statusServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), web.getPort("http")), 0);
		statusServer.createContext("/status", exchange -> {
			final byte[] body = "ready".getBytes(StandardCharsets.UTF_8);
			// The content length is the byte count of the body, and closing the response stream
			// ends the exchange.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(body);
			}
		});
		statusServer.start();

		// Returns once the status check gets the expected answer; the next test shows it throws
		// OrchestratorException when nothing answers.
		web.assureStarted(10, 20);
	}

	@Test
	public void containerThatNeverAnswersFailsTheStatusCheck()
	{
		final Orchestrator web = orchestration.onLocalDocker(orchestration.container().fromImage("nginx").instance()
				.withName("orchestration-test-silent").withNamedPort("http", 80)
				.checkStatusVia(StatusCheckers.http("http://127.0.0.1:${http}/status")).configure());
		web.start();

		try
		{
			// fail throws AssertionError, which the catch below doesn't take, so a check that
			// wrongly passes still fails the test.
			web.assureStarted(10, 3);
			fail("nothing answers on the published port");
		}
		catch (final OrchestratorException e)
		{
			// expected
		}
	}

	@Test
	public void containerThatKeepsRunningFailsTheWaitForFinish()
	{
		final Orchestrator db = orchestration.onLocalDocker(orchestration.container().fromImage("hsqldb/hsqldb:2.7").instance()
				.withName("orchestration-test-running").withNamedPort("jdbc", 9001).configure());
		db.start();

		try
		{
			// Throws OrchestratorException while the container is still running, as it is right
			// after start.
			db.waitForFinish(10, 3);
			fail("the container is still running");
		}
		catch (final OrchestratorException e)
		{
			// expected
		}
	}

	@Test
	public void startStopsTheContainerThatHoldsItsHostPort() throws Exception
	{
		final int hostPort;
		// Port 0 asks for a free loopback port, and the socket closes at once so that the number
		// is known but the port is unused.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			hostPort = socket.getLocalPort();
		}
		// Both instances map different container ports, 9001 and 9002, to the same host port.
		final InstanceConfiguration first = orchestration.container().fromImage("hsqldb/hsqldb:2.7").instance()
				.withName("orchestration-test-first").mapPort(9001, hostPort).configure();
		final InstanceConfiguration second = orchestration.container().fromImage("hsqldb/hsqldb:2.7").instance()
				.withName("orchestration-test-second").mapPort(9002, hostPort).configure();
		orchestration.onLocalDocker(first).start();

		orchestration.onLocalDocker(second).start();

		// A separate client and controller read container state straight from Docker, independent
		// of the orchestration under test.
		final DockerClient client = DefaultDockerClient.fromEnv().build();
		final DockerController controller = new DockerController(client, new DockerConfigurationMapper(),
				new DockerLogAttacher(client, Executors.newSingleThreadExecutor()));
		assertTrue("the first container gave its port up", controller.hasContainerExited("orchestration-test-first"));
		// The exposed-port map is keyed by container port; 9002 must be published on the shared
		// host port now that the first container has exited.
		assertTrue(controller.inspectExposedPorts(second).get(Integer.valueOf(9002)).intValue() == hostPort);
	}
}
