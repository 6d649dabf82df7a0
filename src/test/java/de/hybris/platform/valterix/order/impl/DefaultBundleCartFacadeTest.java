/*
 * Drives the bundle cart facade against the session cart, then checks entries, bundle numbers and
 * totals. Each test starts from the ImpEx data of setUpBundles, adds products through the facade,
 * and reads the saved entries back through entries(), which refreshes the cart first. In these
 * calls, bundle number -1 opens a new bundle, 0 keeps a product outside bundles, and a positive
 * number names an existing bundle. Each call the facade refuses throws
 * CommerceCartModificationException, and the tests match a fragment of its message.
 */
package de.hybris.platform.valterix.order.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.commercefacades.order.data.CartModificationData;
import de.hybris.platform.commerceservices.order.CommerceCartModificationException;
import de.hybris.platform.configurablebundleservices.bundle.BundleTemplateService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.order.CartService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.valterix.order.BundleCartFacade;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * Fills the session cart with bundles through the started tenant's bundle cart facade, from products, prices and
 * bundle templates imported with ImpEx: the bundle "starter" has the components "devices" (phone, case) and "plans"
 * (plan), the bundle "family" the component "familyPlans" (plan).
 */
public class DefaultBundleCartFacadeTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * All four collaborators are fetched from the application context in setUpBundles before each
	 * test.
	 */
	private BundleCartFacade bundleCartFacade;
	private CartService cartService;
	private ModelService modelService;
	private BundleTemplateService bundleTemplateService;

	@Before
	public void setUpBundles()
	{
		bundleCartFacade = (BundleCartFacade) Registry.getApplicationContext().getBean("bundleCartFacade");
		cartService = (CartService) Registry.getApplicationContext().getBean("cartService");
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		bundleTemplateService = (BundleTemplateService) Registry.getApplicationContext().getBean("bundleTemplateService");
		// Prices are gross (net false) per piece: phone 300, case 20, plan 30. Roots are imported
		// before the components that name them as parentTemplate. Both plans (under starter) and
		// familyPlans (under family) offer plan.
		final String script = "INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;symbol\n;EUR;2;1;true;EUR\n" //
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n" //
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n" //
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;phone;pieces\n;case;pieces\n;plan;pieces\n" //
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;minqtd;net\n" //
				+ ";phone;EUR;pieces;300;1;false\n;case;EUR;pieces;20;1;false\n;plan;EUR;pieces;30;1;false\n" //
				+ "INSERT_UPDATE BundleTemplate;id[unique=true];version\n;starter;1.0\n;family;1.0\n" //
				+ "INSERT_UPDATE BundleTemplate;id[unique=true];version;parentTemplate(id);products(code)\n" //
				+ ";devices;1.0;starter;phone,case\n;plans;1.0;starter;plan\n;familyPlans;1.0;family;plan\n";
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	/**
	 * Refreshes the session cart model before reading its entries, so additions and deletions made
	 * through the facade are seen.
	 */
	private List<AbstractOrderEntryModel> entries()
	{
		final CartModel cart = cartService.getSessionCart();
		modelService.refresh(cart);
		return cart.getEntries();
	}

	@Test
	public void twoProductsAddedToOneBundleAreRemovedTogetherWithIt() throws CommerceCartModificationException
	{
		// Bundle number -1 opens a new bundle, which gets number 1 in an empty cart. The false
		// flag goes with naming a component, here devices.
		final CartModificationData phone = bundleCartFacade.addToCart("phone", 1, -1, "devices", false).get(0);
		final int bundleNo = phone.getEntry().getBundleNo();
		assertEquals("the first bundle of the cart", 1, bundleNo);
		final CartModificationData plan = bundleCartFacade.addToCart("plan", 1, bundleNo, "plans", false).get(0);
		assertEquals(bundleNo, plan.getEntry().getBundleNo());
		assertEquals("plans", plan.getEntry().getComponent().getId());
		assertEquals(2, entries().size());
		assertTrue(bundleCartFacade.isCartValid());
		// Phone 300 plus plan 30 gives 330.
		assertEquals(330.0, cartService.getSessionCart().getTotalPrice().doubleValue(), 0);

		// Deleting by bundle number takes both of the bundle's entries, leaving the cart empty
		// with total 0.
		bundleCartFacade.deleteCartBundle(bundleNo);

		assertTrue("both entries of the bundle are gone", entries().isEmpty());
		assertEquals(0.0, cartService.getSessionCart().getTotalPrice().doubleValue(), 0);
	}

	@Test
	public void deletingABundleKeepsTheOtherEntriesAndANewBundleTakesTheNextNumber() throws CommerceCartModificationException
	{
		// The case goes in outside bundles with no template; it must survive the later deletion of
		// the phone's bundle.
		bundleCartFacade.addToCart("case", 1, 0, null, false);
		final int first = bundleCartFacade.addToCart("phone", 1, -1, "devices", false).get(0).getEntry().getBundleNo();
		// Naming the root starter with the true flag and -1 opens another bundle, numbered one
		// above the phone's.
		final int second = bundleCartFacade.addToCart("plan", 1, -1, "starter", true).get(0).getEntry().getBundleNo();
		assertEquals(first + 1, second);

		bundleCartFacade.deleteCartBundle(first);

		final List<AbstractOrderEntryModel> rest = entries();
		assertEquals(2, rest.size());
		// Case 20 plus plan 30 gives 50; the phone's 300 left with its bundle.
		assertEquals("the case and the plan", 50.0, cartService.getSessionCart().getTotalPrice().doubleValue(), 0);
	}

	@Test
	public void aRootTemplateLendsTheProductToTheComponentThatOffersIt() throws CommerceCartModificationException
	{
		// Given the root starter, the facade puts the plan into the component of starter that
		// offers it, plans in version 1.0.
		final CartModificationData data = bundleCartFacade.addToCart("plan", 1, -1, "starter", true).get(0);
		assertEquals("plans", data.getEntry().getComponent().getId());
		assertEquals("1.0", data.getEntry().getComponent().getVersion());
		try
		{
			// With the true flag a component name is refused, because the flag asks for a root
			// template.
			bundleCartFacade.addToCart("plan", 1, -1, "plans", true);
			fail("a component is no root template");
		}
		catch (final CommerceCartModificationException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("no root template"));
		}
	}

	@Test
	public void aProductJoinsTheBundleOfItsParentEntry() throws CommerceCartModificationException
	{
		final CartModificationData phone = bundleCartFacade.addToCart("phone", 1, -1, "devices", false).get(0);
		final String entryNumber = String.valueOf(phone.getEntry().getEntryNumber());

		// This overload adds plan under component plans beside the entry whose number is given as
		// a string. That entry must hold the named product, phone here, and the plan takes its
		// bundle number.
		final CartModificationData plan = bundleCartFacade.addToCart("plan", 1, "plans", "phone", entryNumber).get(0);
		assertEquals(phone.getEntry().getBundleNo(), plan.getEntry().getBundleNo());

		try
		{
			// The entry holds the phone, not the plan named as parent product, so the call is
			// refused.
			bundleCartFacade.addToCart("case", 1, "devices", "plan", entryNumber);
			fail("the entry holds the phone");
		}
		catch (final CommerceCartModificationException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("holds the product phone"));
		}
		try
		{
			// An entry number that matches no entry is refused, and the message quotes it.
			bundleCartFacade.addToCart("case", 1, "devices", "phone", "x");
			fail("no entry has the number x");
		}
		catch (final CommerceCartModificationException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("no entry x"));
		}
	}

	@Test
	public void aBundleTakesOnlyProductsThatAComponentOfItsRootOffers() throws CommerceCartModificationException
	{
		final int bundleNo = bundleCartFacade.addToCart("phone", 1, -1, "devices", false).get(0).getEntry().getBundleNo();
		// The refusals, in order: devices doesn't offer plan; familyPlans hangs under family
		// rather than the bundle's root starter; bundle 2 hasn't been opened; a root can't be
		// named with the false flag.
		assertRefused("plan", bundleNo, "devices", "doesn't offer the product plan");
		assertRefused("plan", bundleNo, "familyPlans", "is one of the template starter");
		assertRefused("plan", bundleNo + 1, "plans", "has no bundle " + (bundleNo + 1));
		assertRefused("plan", bundleNo, "starter", "is a root template");
		// Refused calls add nothing, so only the phone's entry remains.
		assertEquals("nothing was added", 1, entries().size());
	}

	/**
	 * Tries to add one piece of the product to the bundle through the template with the false
	 * flag, and checks the message fragment. The AssertionError from fail is no
	 * CommerceCartModificationException, so a call that wrongly succeeds still fails the test.
	 */
	private void assertRefused(final String product, final int bundleNo, final String template, final String message)
	{
		try
		{
			bundleCartFacade.addToCart(product, 1, bundleNo, template, false);
			fail(product + " can't go into bundle " + bundleNo + " through " + template);
		}
		catch (final CommerceCartModificationException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains(message));
		}
	}

	@Test
	public void aProductOutsideBundlesJoinsTheEntryOutsideBundlesOnly() throws CommerceCartModificationException
	{
		// This case sits in a new bundle and must not absorb the later cases added outside
		// bundles.
		bundleCartFacade.addToCart("case", 1, -1, "devices", false);
		final CartModificationData first = bundleCartFacade.addToCart("case", 1, 0, null, false).get(0);
		// Adding to bundle 0 again merges into the existing entry outside bundles: same entry
		// number, quantity 1 + 2 = 3, quantity added 2. The cart keeps just that entry and the
		// bundle's.
		final CartModificationData second = bundleCartFacade.addToCart("case", 2, 0, null, false).get(0);
		assertEquals(first.getEntry().getEntryNumber(), second.getEntry().getEntryNumber());
		assertEquals(3, second.getQuantity());
		assertEquals(2, second.getQuantityAdded());
		assertEquals(0, second.getEntry().getBundleNo());
		assertEquals(2, entries().size());
		assertTrue(bundleCartFacade.isCartValid());
	}

	@Test
	public void aBundleOfTwoRootsOrAComponentThatDoesNotOfferItsProductMakeTheCartInvalid()
			throws CommerceCartModificationException
	{
		final int bundleNo = bundleCartFacade.addToCart("phone", 1, -1, "devices", false).get(0).getEntry().getBundleNo();
		final int planEntryNumber = bundleCartFacade.addToCart("plan", 1, bundleNo, "plans", false).get(0).getEntry()
				.getEntryNumber().intValue();
		assertTrue(bundleCartFacade.isCartValid());

		// The plan entry's template is changed directly through the model service, bypassing the
		// facade's checks, so only isCartValid can notice.
		final AbstractOrderEntryModel planEntry = cartService.getEntryForNumber(cartService.getSessionCart(), planEntryNumber);
		// familyPlans offers plan but hangs under root family, while the phone's devices hangs
		// under starter.
		planEntry.setBundleTemplate(bundleTemplateService.getBundleTemplateForCode("familyPlans"));
		modelService.save(planEntry);
		assertFalse("the bundle holds components of starter and family", bundleCartFacade.isCartValid());

		// devices hangs under starter but doesn't offer plan.
		planEntry.setBundleTemplate(bundleTemplateService.getBundleTemplateForCode("devices"));
		modelService.save(planEntry);
		assertFalse("devices offers no plan", bundleCartFacade.isCartValid());
	}

	@Test
	public void onlyABundleOfTheCartCanBeDeleted() throws CommerceCartModificationException
	{
		bundleCartFacade.addToCart("case", 1, 0, null, false);
		// Bundle 0 holds the entries outside bundles and can't be deleted as a bundle; bundle 1
		// was never opened. Each refusal must leave the case's entry in place.
		for (final int bundleNo : new int[]
		{ 0, 1 })
		{
			try
			{
				bundleCartFacade.deleteCartBundle(bundleNo);
				fail("no bundle " + bundleNo);
			}
			catch (final CommerceCartModificationException expected)
			{
				assertEquals(1, entries().size());
			}
		}
	}
}
