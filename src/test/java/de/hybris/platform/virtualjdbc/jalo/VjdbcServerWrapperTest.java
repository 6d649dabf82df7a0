/*
 * Starts the VJDBC server on a free loopback port through the platform's server wrapper, then
 * connects as a plain JDBC client and runs flexible search queries. setUp creates two products
 * with their catalog and version, two employees and, if missing, the admin group, recording each
 * in created; tearDown removes them in list order. The reporter belongs to the admin group and may
 * query. The outsider, in no group, is refused, and once put into the customer group it gets a
 * read-only connection.
 */
package de.hybris.platform.virtualjdbc.jalo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Constants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.Employee;
import de.hybris.platform.jalo.user.UserGroup;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4Test;
import de.hybris.vjdbc.SQLUserNotFoundException;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * Runs flexible search queries through the VJDBC server that the platform's server wrapper starts, as a JDBC client
 * of the virtual connection "flexiblesearch".
 */
public class VjdbcServerWrapperTest extends HybrisJUnit4Test
{
	/**
	 * Both employees use this password; only wrongPasswordCannotConnect logs in with another.
	 */
	private static final String PASSWORD = "vjdbc-secret";

	/**
	 * tearDown removes these items in list order, so each test starts without the previous test's
	 * products, users or groups.
	 */
	private final List<Item> created = new ArrayList<>();
	private ModelService modelService;
	private String url;

	@Before
	public void setUp() throws Exception
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("vjdbcTestCatalog");
		modelService.save(catalog);
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("Staged");
		modelService.save(version);
		// Products are created in reverse code order, so the query's ORDER BY has to reorder them.
		for (final String code : new String[]
		{ "vjdbc-2", "vjdbc-1" })
		{
			final ProductModel product = modelService.create(ProductModel.class);
			product.setCode(code);
			product.setCatalogVersion(version);
			modelService.save(product);
			created.add((Item) modelService.getSource(product));
		}
		// Version and catalog are recorded after the products that refer to them, so removal goes
		// from referring item to referred item.
		created.add((Item) modelService.getSource(version));
		created.add((Item) modelService.getSource(catalog));

		UserGroup admins;
		// The admin group is looked up and created only when absent, and only a created group is
		// recorded for removal.
		try
		{
			admins = UserManager.getInstance().getUserGroupByGroupID(Constants.USER.ADMIN_USERGROUP);
		}
		catch (final JaloItemNotFoundException e)
		{
			admins = (UserGroup) TypeManager.getInstance().getComposedType(UserGroup.class)
					.newInstance(Map.of("uid", Constants.USER.ADMIN_USERGROUP));
			created.add(admins);
		}
		final Employee reporter = (Employee) TypeManager.getInstance().getComposedType(Employee.class)
				.newInstance(Map.of("uid", "vjdbc-reporter"));
		reporter.setPassword(PASSWORD);
		reporter.setAttribute("groups", Set.of(admins));
		// Both users are inserted at the front of the list, so they are removed before the
		// products and before any group they joined.
		created.add(0, reporter);
		final Employee outsider = (Employee) TypeManager.getInstance().getComposedType(Employee.class)
				.newInstance(Map.of("uid", "vjdbc-outsider"));
		outsider.setPassword(PASSWORD);
		created.add(0, outsider);

		final int port;
		// Binding port 0 on loopback lets the system pick a free port; the socket closes at once
		// so the server can bind that port.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			port = socket.getLocalPort();
		}
		final Properties config = new Properties();
		config.setProperty("virtualjdbc.server.config", "/vjdbc-config.xml");
		config.setProperty("virtualjdbc.server.start", "true");
		config.setProperty("virtualjdbc.server.host", "127.0.0.1");
		config.setProperty("virtualjdbc.server.port", String.valueOf(port));
		// The tests connect right after this setup, to the port written into the config, so init
		// has to come after setConfig.
		final VjdbcServerWrapper wrapper = Registry.getApplicationContext().getBean(VjdbcServerWrapper.class);
		wrapper.setConfig(config);
		wrapper.init();
		// Host and port match the config above; the path names the virtual connection
		// flexiblesearch.
		url = "jdbc:vjdbc:socket://127.0.0.1:" + port + "/flexiblesearch";
	}

	@After
	public void tearDown() throws Exception
	{
		for (final Item item : created)
		{
			item.remove();
		}
	}

	/**
	 * JDBC login properties under the keys user and password, which DriverManager hands to the
	 * driver.
	 */
	private static Properties login(final String user, final String password)
	{
		final Properties login = new Properties();
		login.setProperty("user", user);
		login.setProperty("password", password);
		return login;
	}

	@Test
	public void flexibleSearchQueryReturnsTheRowsOfTwoProducts() throws SQLException
	{
		// The query is flexible search syntax with braces, not plain SQL. The LIKE pattern keeps
		// out other products, and exactly two rows must come back in code order.
		try (Connection connection = DriverManager.getConnection(url, login("vjdbc-reporter", PASSWORD));
				Statement statement = connection.createStatement();
				ResultSet rows = statement
						.executeQuery("SELECT {p:code} FROM {Product AS p} WHERE {p:code} LIKE 'vjdbc-%' ORDER BY {p:code}"))
		{
			assertTrue(rows.next());
			assertEquals("vjdbc-1", rows.getString(1));
			assertTrue(rows.next());
			assertEquals("vjdbc-2", rows.getString(1));
			assertFalse(rows.next());
		}
	}

	@Test
	public void readerGetsAReadOnlyConnection() throws Exception
	{
		UserGroup readers;
		try
		{
			// The customer group is found or created and recorded for removal. Because it is
			// appended after the users, they are still removed first.
			readers = UserManager.getInstance().getUserGroupByGroupID(Constants.USER.CUSTOMER_USERGROUP);
		}
		catch (final JaloItemNotFoundException e)
		{
			readers = (UserGroup) TypeManager.getInstance().getComposedType(UserGroup.class)
					.newInstance(Map.of("uid", Constants.USER.CUSTOMER_USERGROUP));
			created.add(readers);
		}
		// Making the customer group the outsider's only group is what admits it, read-only, in
		// this test alone.
		UserManager.getInstance().getUserByLogin("vjdbc-outsider").setAttribute("groups", Set.of(readers));
		try (Connection connection = DriverManager.getConnection(url, login("vjdbc-outsider", PASSWORD));
				Statement statement = connection.createStatement())
		{
			// Both the connect and the DELETE sit inside the try, so an SQLException from either
			// reaches the catch. The AssertionError from fail is no SQLException and passes
			// through.
			assertTrue(connection.isReadOnly());
			statement.execute("DELETE FROM {Product}");
			fail("a reader may not change data");
		}
		catch (final SQLException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("read-only"));
		}
	}

	@Test
	public void userOfNoVjdbcGroupCannotConnect()
	{
		try
		{
			// The outsider has no group in this test, so connecting must fail with
			// SQLUserNotFoundException.
			DriverManager.getConnection(url, login("vjdbc-outsider", PASSWORD)).close();
			fail("a user of neither group may not connect");
		}
		catch (final SQLException e)
		{
			assertTrue(e instanceof SQLUserNotFoundException);
		}
	}

	@Test
	public void wrongPasswordCannotConnect()
	{
		try
		{
			// The reporter exists and is admitted, so only the password is wrong, and it gets the
			// same exception type as an unknown user.
			DriverManager.getConnection(url, login("vjdbc-reporter", "wrong")).close();
			fail("a wrong password may not connect");
		}
		catch (final SQLException e)
		{
			assertTrue(e instanceof SQLUserNotFoundException);
		}
	}
}
