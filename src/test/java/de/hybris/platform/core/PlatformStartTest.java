package de.hybris.platform.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.hac.jalo.HacManager;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.mobileoptionals.PrisanexStandalone;
import de.hybris.platform.mobileoptionals.jalo.PrisanexManager;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.voucher.hmc.jalo.JaltevioManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.After;
import org.junit.Test;


public class PlatformStartTest
{
	@After
	public void tearDown()
	{
		RedeployUtilities.shutdown();
	}

	@Test
	public void standaloneStartsPrintsSessionAndAppInfoAndShutsDown()
	{
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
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
		assertTrue(text, text.matches("(?s)Session ID: \\S+\\RUser: anonymous\\R.*"));
		assertTrue(text, text.contains("tenant:     master (standalone)"));
		assertTrue(text, text.contains("prisanex"));
		assertFalse(Registry.getMasterTenant().isRunning());
		try
		{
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
		assertSame(tenant, manager.getTenant());
		assertSame(manager, JaloSession.getCurrentSession().getExtensionManager().getExtension("prisanex"));
		assertEquals("jaltevio", JaltevioManager.getInstance().getName());
		assertEquals("hac", HacManager.getInstance().getName());
		try
		{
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
		final JaloSession first = JaloSession.getCurrentSession();
		assertSame(first, JaloSession.getCurrentSession());
		RedeployUtilities.shutdown();
		Registry.activateMasterTenant();
		assertFalse(first.getSessionID().equals(JaloSession.getCurrentSession().getSessionID()));
	}

	@Test
	public void newSessionStartsInTheDefaultLanguage() throws Exception
	{
		Registry.activateMasterTenant();
		final Product product = (Product) TypeManager.getInstance().getComposedType(Product.class)
				.newInstance(Map.of("code", "sessionLanguage" + System.nanoTime()));
		try
		{
			final JaloSession session = JaloConnection.getInstance().createAnonymousCustomerSession();
			assertEquals("en", session.getSessionContext().getLanguage().getIsoCode());
			product.setAttribute("name", "Tea");
			assertEquals("Tea", product.getName());
		}
		finally
		{
			product.remove();
		}
	}
}
