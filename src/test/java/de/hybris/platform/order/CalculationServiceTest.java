/*
 * setUp imports EUR, a unit, a catalog version, and two products with gross price rows: shirt at
 * 10 from quantity 1 and 8 from quantity 5, shoes at 25. It also imports a 19 % tax row for each
 * product and a product discount on the shoes. Each test gets the session cart through cart(net),
 * adds entries with cartService, runs calculate or recalculate, and checks prices, discounts,
 * taxes and totals on the entries and the cart. one and product look up imported items by a unique
 * attribute, and importScript lets a test add its own rows.
 */
package de.hybris.platform.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.order.exceptions.CalculationException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.TaxValue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * Calculates carts through the started tenant's calculation service, from price, tax and discount rows imported with
 * ImpEx.
 */
public class CalculationServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private CartService cartService;
	private CalculationService calculationService;

	@Before
	public void setUpServices()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		cartService = (CartService) Registry.getApplicationContext().getBean("cartService");
		calculationService = (CalculationService) Registry.getApplicationContext().getBean("calculationService");
		// net=false marks gross prices that include tax, and minqtd is the quantity from which a
		// row applies; EUR has 2 digits, which sets the rounding seen in the tests.
		importScript("INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;symbol\n;EUR;2;1;true;EUR\n" //
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n" //
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n" //
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;shirt;pieces\n;shoes;pieces\n" //
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;minqtd;net\n" //
				+ ";shirt;EUR;pieces;10;1;false\n;shirt;EUR;pieces;8;5;false\n;shoes;EUR;pieces;25;1;false\n" //
				+ "INSERT_UPDATE Tax;code[unique=true];value\n;vat19;19\n" //
				+ "INSERT TaxRow;product(code);tax(code)\n;shirt;vat19\n;shoes;vat19\n" //
				+ "INSERT_UPDATE Discount;code[unique=true];global\n;sale10;false\n" //
				+ "INSERT DiscountRow;product(code);discount(code);value\n;shoes;sale10;10\n");
	}

	private static void importScript(final String script)
	{
		// Arguments are the stream, its encoding, ';' as the column separator and '"' as the quote
		// character.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	private <T> T one(final String type, final String attribute, final String value)
	{
		final List<T> result = flexibleSearchService.<T> search(new FlexibleSearchQuery("SELECT {pk} FROM {" + type + "} WHERE {"
				+ attribute + "} = ?value", Collections.singletonMap("value", value))).getResult();
		// Requires exactly one hit, and the message names type and value, e.g. "Product hat", when
		// that fails.
		assertEquals(type + " " + value, 1, result.size());
		return result.get(0);
	}

	/**
	 * Always the session cart; the net flag decides whether the gross price rows are used as they
	 * are or turned net.
	 */
	private CartModel cart(final boolean net)
	{
		final CartModel cart = cartService.getSessionCart();
		cart.setCurrency(this.<CurrencyModel> one("Currency", "isocode", "EUR"));
		cart.setNet(Boolean.valueOf(net));
		modelService.save(cart);
		return cart;
	}

	private ProductModel product(final String code)
	{
		return one("Product", "code", code);
	}

	@Test
	public void twoProductsOfACartAreCalculatedFromTheirPriceRowsWithADiscountAndATax() throws CalculationException
	{
		final CartModel cart = cart(false);
		final AbstractOrderEntryModel shirts = cartService.addNewEntry(cart, product("shirt"), 2, null);
		final AbstractOrderEntryModel shoes = cartService.addNewEntry(cart, product("shoes"), 1, null);

		// Worked trace: shirts 2 × 10 = 20; shoes 25 − 10 % = 22.5, with 2.5 applied by the
		// discount; subtotal 42.5, and as the cart is gross the total equals it; tax included is
		// 20 × 19/119 ≈ 3.19 plus 22.5 × 19/119 ≈ 3.59.
		calculationService.calculate(cart);

		assertEquals(10.0, shirts.getBasePrice().doubleValue(), 0);
		assertEquals(20.0, shirts.getTotalPrice().doubleValue(), 0);
		assertEquals(25.0, shoes.getBasePrice().doubleValue(), 0);
		assertEquals("10 % off the shoes", 22.5, shoes.getTotalPrice().doubleValue(), 0);
		final List<DiscountValue> discounts = shoes.getDiscountValues();
		assertEquals(1, discounts.size());
		assertEquals("sale10", discounts.get(0).getCode());
		assertEquals(2.5, discounts.get(0).getAppliedValue(), 0);
		// The tax values come as a collection and are copied into a list so that they can be read
		// by index.
		final List<TaxValue> taxes = new ArrayList<>(shoes.getTaxValues());
		assertEquals("vat19", taxes.get(0).getCode());
		assertEquals("the tax that the gross total includes", 3.59, taxes.get(0).getAppliedValue(), 0);
		assertEquals(42.5, cart.getSubtotal().doubleValue(), 0);
		assertEquals("a gross cart's total includes its taxes", 42.5, cart.getTotalPrice().doubleValue(), 0);
		assertEquals(3.19 + 3.59, cart.getTotalTax().doubleValue(), 0.001);
		assertTrue(cart.getCalculated().booleanValue());

		// refresh reloads the cart from the database, so the value checked here proves that
		// calculate saved it.
		modelService.refresh(cart);
		assertEquals("the totals are stored", 42.5, cart.getTotalPrice().doubleValue(), 0);
	}

	@Test
	public void thePriceRowOfTheLargestMinimumQuantityThatTheEntryReachesApplies() throws CalculationException
	{
		final CartModel cart = cart(false);
		// Quantity 5 reaches the minqtd 5 row, so the base price is 8 and the total 5 × 8 = 40.
		final AbstractOrderEntryModel shirts = cartService.addNewEntry(cart, product("shirt"), 5, null);
		calculationService.calculate(cart);
		assertEquals(8.0, shirts.getBasePrice().doubleValue(), 0);
		assertEquals(40.0, cart.getTotalPrice().doubleValue(), 0);

		// At 4 only the minqtd 1 row applies; 4 × 10 = 40 equals the earlier 5 × 8, so only the
		// base price shows which row was used.
		shirts.setQuantity(Long.valueOf(4));
		shirts.setCalculated(Boolean.FALSE);
		calculationService.calculate(cart);
		assertEquals("an entry that isn't calculated is calculated anew", 10.0, shirts.getBasePrice().doubleValue(), 0);
		assertEquals(40.0, cart.getTotalPrice().doubleValue(), 0);
	}

	@Test
	public void aNetCartTurnsGrossPricesNetAndAddsTheTaxesBesideItsTotal() throws CalculationException
	{
		final CartModel cart = cart(true);
		final AbstractOrderEntryModel shirt = cartService.addNewEntry(cart, product("shirt"), 1, null);
		// Net trace: 10 gross / 1.19 ≈ 8.403, rounded to 8.40; the tax 8.40 × 0.19 ≈ 1.596 becomes
		// 1.60 and is kept beside the total, which stays 8.40.
		calculationService.calculate(cart);
		assertEquals(8.40, shirt.getBasePrice().doubleValue(), 0);
		assertEquals(8.40, cart.getTotalPrice().doubleValue(), 0);
		assertEquals("19 % of the net total", 1.60, cart.getTotalTax().doubleValue(), 0);
	}

	@Test
	public void aGlobalDiscountOfTheUserLowersTheTotalAndTheTaxes() throws CalculationException
	{
		final CartModel cart = cart(false);
		// The global discount row is bound to the cart's own user. Trace: subtotal 2 × 10 = 20, 5
		// % off = 1.0, total 19; the included tax 19 × 19/119 ≈ 3.03.
		importScript("INSERT_UPDATE Discount;code[unique=true];global\n;loyal5;true\n" //
				+ "INSERT GlobalDiscountRow;user(uid);discount(code);value\n;" + cart.getUser().getUid() + ";loyal5;5\n");
		cartService.addNewEntry(cart, product("shirt"), 2, null);
		calculationService.calculate(cart);
		assertEquals(20.0, cart.getSubtotal().doubleValue(), 0);
		assertEquals(1.0, cart.getTotalDiscounts().doubleValue(), 0);
		assertEquals(19.0, cart.getTotalPrice().doubleValue(), 0);
		assertEquals("loyal5", cart.getGlobalDiscountValues().get(0).getCode());
		assertEquals("the tax of the discounted goods", 3.03, cart.getTotalTax().doubleValue(), 0);
	}

	@Test
	public void aZoneDeliveryModeCostsTheValueOfTheZoneOfTheDeliveryCountry() throws CalculationException
	{
		// Two values for one zone and currency: 5.95 from a minimum of 0 and 0 from a minimum of
		// 50, so the delivery cost is the value of the largest minimum that the order reaches.
		importScript("INSERT_UPDATE Country;isocode[unique=true]\n;DE\n" //
				+ "INSERT_UPDATE Zone;code[unique=true];countries(isocode)\n;germany;DE\n" //
				+ "INSERT_UPDATE ZoneDeliveryMode;code[unique=true];net\n;standard;false\n" //
				+ "INSERT ZoneDeliveryModeValue;deliveryMode(code);zone(code);currency(isocode);minimum;value\n" //
				+ ";standard;germany;EUR;0;5.95\n;standard;germany;EUR;50;0\n");
		final CartModel cart = cart(false);
		final AddressModel address = modelService.create(AddressModel.class);
		address.setOwner(cart.getUser());
		address.setCountry(this.<CountryModel> one("Country", "isocode", "DE"));
		cart.setDeliveryAddress(address);
		cart.setDeliveryMode(this.<DeliveryModeModel> one("ZoneDeliveryMode", "code", "standard"));
		final AbstractOrderEntryModel shirts = cartService.addNewEntry(cart, product("shirt"), 2, null);
		// Subtotal 2 × 10 = 20 is below 50, so delivery costs 5.95 and the total is 25.95.
		calculationService.calculate(cart);
		assertEquals(5.95, cart.getDeliveryCost().doubleValue(), 0);
		assertEquals(25.95, cart.getTotalPrice().doubleValue(), 0);

		// 7 shirts reach the minqtd 5 row: 7 × 8 = 56, which passes 50, so delivery is free;
		// recalculate is called here without clearing the entry's calculated flag.
		shirts.setQuantity(Long.valueOf(7));
		calculationService.recalculate(cart);
		assertEquals("free delivery from 50 on", 0.0, cart.getDeliveryCost().doubleValue(), 0);
		assertEquals(56.0, cart.getTotalPrice().doubleValue(), 0);
	}

	@Test
	public void anEntryWithoutPriceRowCannotBeCalculated()
	{
		// A product with a unit and a catalog version but no price row.
		importScript("INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;hat;pieces\n");
		final CartModel cart = cart(false);
		cartService.addNewEntry(cart, product("hat"), 1, null);
		try
		{
			calculationService.calculate(cart);
			fail("a product without price can't be calculated");
		}
		catch (final CalculationException expected)
		{
			// The exception message has to name the product code.
			assertTrue(expected.getMessage(), expected.getMessage().contains("hat"));
		}
		// The flag may be null or false, and !Boolean.TRUE.equals accepts both.
		assertTrue("the cart stays uncalculated", !Boolean.TRUE.equals(cart.getCalculated()));
	}
}
