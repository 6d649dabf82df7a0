/*
 * Loads fixture data before each test, then places orders from the session cart and checks the
 * results. The ImpEx script in the setup creates one currency, one unit and one catalog version.
 * It also creates three products, of which only shirt and shoes get price rows. one() fetches a
 * single item by attribute value, and cart() uses it to give the session cart its currency and its
 * entries. The first test checks what a placed order copies from the cart. The other two check
 * that an empty cart, and a cart holding an unpriced product, are both refused with
 * InvalidCartException.
 */
package de.hybris.platform.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * Places orders of carts through the started tenant's order service.
 */
public class OrderServiceTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Services are looked up by bean name from the application context in the setup method, before
	 * every test.
	 */
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private CartService cartService;
	private OrderService orderService;

	@Before
	public void setUpServices()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		cartService = (CartService) Registry.getApplicationContext().getBean("cartService");
		orderService = (OrderService) Registry.getApplicationContext().getBean("orderService");
		// The hat product gets no price row, so aCartThatCannotBeCalculatedCannotBeOrdered can use
		// it. Shirt costs 10 and shoes 25 in EUR, with net false.
		final String script = "INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;symbol\n;EUR;2;1;true;EUR\n" //
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n" //
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n" //
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;shirt;pieces\n;shoes;pieces\n;hat;pieces\n" //
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;net\n;shirt;EUR;pieces;10;false\n" //
				+ ";shoes;EUR;pieces;25;false\n";
		// The script is parsed with ';' as the field separator and '"' as the quote character,
		// matching the script's own layout.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	/**
	 * Any number of hits other than exactly one fails the test, and the message names the type and
	 * value searched for.
	 */
	private <T> T one(final String type, final String attribute, final String value)
	{
		final List<T> result = flexibleSearchService.<T> search(new FlexibleSearchQuery("SELECT {pk} FROM {" + type + "} WHERE {"
				+ attribute + "} = ?value", Collections.singletonMap("value", value))).getResult();
		// A missing or duplicate fixture item would otherwise lead to a wrong item or an index
		// error further on.
		assertEquals(type + " " + value, 1, result.size());
		return result.get(0);
	}

	/**
	 * With no arguments this returns the session cart with only its currency set, which is what
	 * anEmptyCartCannotBeOrdered needs.
	 */
	private CartModel cart(final String... products)
	{
		final CartModel cart = cartService.getSessionCart();
		// The currency is set and saved before entries are added, so that the EUR price rows can
		// apply to the entries.
		cart.setCurrency(this.<CurrencyModel> one("Currency", "isocode", "EUR"));
		modelService.save(cart);
		for (final String product : products)
		{
			// Every product is added with quantity 2.
			cartService.addNewEntry(cart, this.<ProductModel> one("Product", "code", product), 2, null);
		}
		return cart;
	}

	@Test
	public void anOrderIsPlacedFromACart() throws InvalidCartException
	{
		final CartModel cart = cart("shirt", "shoes");
		final AddressModel address = modelService.create(AddressModel.class);
		address.setOwner(cart.getUser());
		address.setTown("Munich");
		modelService.save(address);

		// Only the cart and delivery address are passed; the two null arguments stay unset for
		// this order.
		final OrderModel order = orderService.placeOrder(cart, address, null, null);

		// Refreshing reloads the order's persisted state, so the assertions check what was saved
		// rather than the in-memory model.
		modelService.refresh(order);
		assertNotEquals(cart.getCode(), order.getCode());
		assertEquals(OrderStatus.CREATED, order.getStatus());
		assertEquals(cart.getUser(), order.getUser());
		assertEquals("Munich", order.getDeliveryAddress().getTown());
		assertTrue(order.getCalculated().booleanValue());
		// Expected total: shirt 2 × 10 = 20 plus shoes 2 × 25 = 50, which gives 70.
		assertEquals(70.0, order.getTotalPrice().doubleValue(), 0);
		// The order's total must equal the cart's total, which the calculation during placement
		// also sets on the cart.
		assertEquals(cart.getTotalPrice(), order.getTotalPrice());
		final List<AbstractOrderEntryModel> entries = order.getEntries();
		assertEquals(2, entries.size());
		assertEquals("shirt", entries.get(0).getProduct().getCode());
		assertEquals(2L, entries.get(0).getQuantity().longValue());
		// The entry total is quantity times unit price: 2 × 10 = 20.
		assertEquals(20.0, entries.get(0).getTotalPrice().doubleValue(), 0);
		assertEquals("shoes", entries.get(1).getProduct().getCode());
		assertSame(order, entries.get(1).getOrder());
		// Placing an order copies the entries, so the cart keeps both of its entries.
		assertEquals("the cart stays", 2, cart.getEntries().size());
	}

	@Test
	public void anEmptyCartCannotBeOrdered()
	{
		try
		{
			orderService.placeOrder(cart(), null, null, null);
			fail("an empty cart can't be ordered");
		}
		catch (final InvalidCartException expected)
		{
			// The exception message is also used as the assertion message, so a failure shows what
			// was actually thrown.
			assertTrue(expected.getMessage(), expected.getMessage().contains("no entries"));
		}
	}

	@Test
	public void aCartThatCannotBeCalculatedCannotBeOrdered()
	{
		try
		{
			// Hat has no price row, so calculating the cart fails; the message has to name the
			// product that caused it.
			orderService.placeOrder(cart("shirt", "hat"), null, null, null);
			fail("a cart with an entry without price can't be ordered");
		}
		catch (final InvalidCartException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("hat"));
		}
	}
}
