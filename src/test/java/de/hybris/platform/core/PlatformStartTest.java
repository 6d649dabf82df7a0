/*
 * Starts and stops the master tenant, and checks what a fresh start provides: the standalone
 * start's printed output, the extension managers bound to the tenant, a renewed session after a
 * restart, the session's default language, and a restart with the update setting. Each test except
 * the standalone one activates the master tenant itself. The tearDown shuts it down after every
 * test, so the next test starts from a stopped platform. The class is not transactional, so the
 * tests that create items remove them explicitly.
 */
package de.hybris.platform.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.hac.jalo.HacManager;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.mobileoptionals.PrisanexStandalone;
import de.hybris.platform.mobileoptionals.jalo.PrisanexManager;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.PropertyConfigSwitcher;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.validation.model.constraints.jsr303.DecimalMinConstraintModel;
import de.hybris.platform.validation.services.ValidationService;
import de.hybris.platform.voucher.hmc.jalo.JaltevioManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;


public class PlatformStartTest
{
	/**
	 * Shutting down after each test makes the next activateMasterTenant start a new tenant instead
	 * of reusing a running one.
	 */
	@After
	public void tearDown()
	{
		RedeployUtilities.shutdown();
	}

	@Test
	public void standaloneStartsPrintsSessionAndAppInfoAndShutsDown()
	{
		// The original stream is kept so that the finally block can restore it even if main
		// throws.
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes everything main prints reach the byte buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		try
		{
			PrisanexStandalone.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		final String text = printed.toString();
		// The (?s) flag lets .* span the remaining lines, and \R matches any line break. The first
		// line must be "Session ID:" followed by a non-blank ID, and the second line must be the
		// anonymous user.
		assertTrue(text, text.matches("(?s)Session ID: \\S+\\RUser: anonymous\\R.*"));
		assertTrue(text, text.contains("tenant:     master (standalone)"));
		assertTrue(text, text.contains("prisanex"));
		// The standalone main stops the tenant by itself before returning.
		assertFalse(Registry.getMasterTenant().isRunning());
		try
		{
			// Once no tenant is running, asking for the current one throws IllegalStateException.
			Registry.getCurrentTenant();
			fail("no tenant may be current after shutdown");
		}
		catch (final IllegalStateException expected)
		{
			// expected
		}
	}

	@Test
	public void managersAreFoundThroughTheStartedTenant()
	{
		final Tenant tenant = Registry.activateMasterTenant();
		final PrisanexManager manager = PrisanexManager.getInstance();
		// The manager is bound to the very tenant just activated.
		assertSame(tenant, manager.getTenant());
		// The same manager instance is reachable through the current session's extension manager
		// under the name "prisanex".
		assertSame(manager, JaloSession.getCurrentSession().getExtensionManager().getExtension("prisanex"));
		assertEquals("jaltevio", JaltevioManager.getInstance().getName());
		assertEquals("hac", HacManager.getInstance().getName());
		try
		{
			// Looking up a name that has no manager throws IllegalArgumentException instead of
			// returning null.
			tenant.getJaloConnection().getExtensionManager().getExtension("cynoren");
			fail("an extension without manager has none to find");
		}
		catch (final IllegalArgumentException expected)
		{
			// expected
		}
	}

	@Test
	public void sessionIsRenewedWithANewTenant()
	{
		Registry.activateMasterTenant();
		// While the tenant runs, repeated calls return the same session object.
		final JaloSession first = JaloSession.getCurrentSession();
		assertSame(first, JaloSession.getCurrentSession());
		RedeployUtilities.shutdown();
		Registry.activateMasterTenant();
		// After a restart, the current session has a different ID from the one taken before the
		// shutdown.
		assertFalse(first.getSessionID().equals(JaloSession.getCurrentSession().getSessionID()));
	}

	@Test
	public void newSessionStartsInTheDefaultLanguage() throws Exception
	{
		Registry.activateMasterTenant();
		// The nanoTime suffix keeps the product code unique across runs, because nothing is rolled
		// back here; the finally block removes the product.
		final Product product = (Product) TypeManager.getInstance().getComposedType(Product.class)
				.newInstance(Map.of("code", "sessionLanguage" + System.nanoTime()));
		try
		{
			// The new anonymous customer session starts in English.
			final JaloSession session = JaloConnection.getInstance().createAnonymousCustomerSession();
			assertEquals("en", session.getSessionContext().getLanguage().getIsoCode());
			// Name is localized, so setting it through setAttribute and reading it back through
			// getName uses the new session's default language.
			product.setAttribute("name", "Tea");
			assertEquals("Tea", product.getName());
		}
		finally
		{
			product.remove();
		}
	}

	@Test
	public void startWithTheUpdateSettingMendsTableEntriesAndRunsTheRequiredPatchKeepingTheData() throws Exception
	{
		Registry.activateMasterTenant();
		// The table block is created in the Staged version and its cell entry in Online, so the
		// two disagree on their catalog version before the restart.
		final Catalog catalog = CatalogManager.getInstance().createCatalog("platformUpdateTest");
		final CatalogVersion staged = CatalogManager.getInstance().createCatalogVersion(catalog, "Staged", null);
		final CatalogVersion online = CatalogManager.getInstance().createCatalogVersion(catalog, "Online", null);
		final TableBlock table = PrintManager.getInstance().createTableBlock(
				new HashMap<>(Map.of("code", "platformUpdateTest", "catalogVersion", staged)));
		final Item cell = PrintManager.getInstance().createCellEntry(
				new HashMap<>(Map.of("table", table, "catalogVersion", online)));
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final TypeService typeService = (TypeService) Registry.getApplicationContext().getBean("typeService");
		// The constraint is saved without ever setting inclusive, so the value checked after the
		// restart comes from the update run.
		final DecimalMinConstraintModel constraint = modelService.create(DecimalMinConstraintModel.class);
		constraint.setId("platformUpdateTest");
		constraint.setValue(BigDecimal.ONE);
		constraint.setDescriptor(typeService.getAttributeDescriptor(typeService.getComposedTypeForCode("Product"),
				"order"));
		modelService.save(constraint);
		// The update setting is on only for the restart, and the finally block restores its
		// default even if the restart throws.
		final PropertyConfigSwitcher update = new PropertyConfigSwitcher(Initialization.UPDATE);
		update.switchToValue("true");
		try
		{
			RedeployUtilities.shutdown();
			Registry.activateMasterTenant();
		}
		finally
		{
			update.switchBackToDefault();
		}
		final JaloSession session = JaloSession.getCurrentSession();
		// After the update start, the cell carries the table's Staged version, the constraint is
		// inclusive, and the table keeps its code.
		assertEquals(staged, session.getItem(cell.getPK()).getAttribute("catalogVersion"));
		assertEquals(Boolean.TRUE, session.getItem(constraint.getPk()).getAttribute("inclusive"));
		assertEquals("platformUpdateTest", session.getItem(table.getPK()).getAttribute("code"));
		// Items are removed one by one in this order: cell, table, constraint, the two versions,
		// then the catalog, so items that refer to others go before what they refer to.
		for (final PK pk : List.of(cell.getPK(), table.getPK(), constraint.getPk(), online.getPK(), staged.getPK(),
				catalog.getPK()))
		{
			session.getItem(pk).remove();
		}
		// The validation engine is unloaded as the last step of the test, after the constraint has
		// been removed.
		Registry.getApplicationContext().getBean("validationService", ValidationService.class).unloadValidationEngine();
	}
}
