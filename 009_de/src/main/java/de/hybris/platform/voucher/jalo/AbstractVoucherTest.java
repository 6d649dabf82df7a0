/*
 * Builds the shared fixture of the voucher tests in two stages. Once per class, the
 * TestDeliveryMode type is looked up, or made when it is missing, on the master tenant. Before
 * each test, an ImpEx script imports the currency, unit, catalog, product, price and voucher. The
 * fixture fields are then fetched back by query, a delivery mode of the test type is saved, and
 * the session cart is replaced.
 */
package de.hybris.platform.voucher.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.order.delivery.DeliveryMode;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloDuplicateCodeException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.order.CartService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.voucher.model.VoucherModel;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;


/**
 * The base of the voucher tests, each in a rolled-back transaction: a product of one unit priced 10 EUR (gross), a
 * promotion voucher of {@link #discountAmount} EUR that gives free shipping, a delivery mode of the type
 * <code>TestDeliveryMode</code> (whose items are {@link TestDeliveryMode}s; the type is made once, below DeliveryMode),
 * and the session's cart anew, in euros.
 */
public abstract class AbstractVoucherTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Both the class setup, which makes the type, and setUpVoucherFixture, which instantiates it,
	 * use this code, so the two have to agree.
	 */
	private static final String TEST_DELIVERY_MODE = "TestDeliveryMode";

	protected ModelService modelService;
	protected ProductModel product;
	protected UnitModel unit;
	protected VoucherModel promotionVoucher;
	protected DeliveryModeModel deliveryMode;
	/**
	 * This value is concatenated into the voucher row of the ImpEx script as the text 5.0, so
	 * tests can compare the discount with the same field.
	 */
	protected final double discountAmount = 5.0;

	/**
	 * Makes the delivery mode type of the test, outside the tests' transactions (a type outlives them).
	 */
	@BeforeClass
	public static void createTestDeliveryModeType() throws JaloDuplicateCodeException
	{
		// The static setup runs before any per-test setup, so the tenant has to be activated here
		// before TypeManager is used.
		Registry.activateMasterTenant();
		try
		{
			// This lookup only probes for the type. An existing type from an earlier run is
			// reused, and a missing one throws JaloItemNotFoundException, which leads to its
			// creation.
			TypeManager.getInstance().getComposedType(TEST_DELIVERY_MODE);
		}
		catch (final JaloItemNotFoundException e)
		{
			// The type is made as a subtype of DeliveryMode so that its items are delivery modes,
			// and setting the jalo class makes them TestDeliveryMode instances.
			final ComposedType type = TypeManager.getInstance()
					.createComposedType(TypeManager.getInstance().getComposedType(DeliveryMode.class), TEST_DELIVERY_MODE);
			type.setJaloClass(TestDeliveryMode.class);
		}
	}

	@Before
	public void setUpVoucherFixture()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CartService cartService = (CartService) Registry.getApplicationContext().getBean("cartService");
		// The rows keyed on unique columns use INSERT_UPDATE, so repeated runs update them instead
		// of adding duplicates. The price row is a plain INSERT with a gross price of 10 for a
		// minimum quantity of 1.
		final String script = "INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;symbol\n;EUR;2;1;true;EUR\n" //
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n" //
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n" //
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;voucherTestProduct;pieces\n" //
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;minqtd;net\n" //
				+ ";voucherTestProduct;EUR;pieces;10;1;false\n" //
				+ "INSERT_UPDATE PromotionVoucher;code[unique=true];voucherCode;value;currency(isocode);freeShipping\n" //
				+ ";PLA10914;PLA-10914-A;" + discountAmount + ";EUR;true\n";
		// The import uses ';' as the field separator and '"' as the quote, which matches the
		// layout of the script above.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
		// These lookups run after the import, so the fields hold the stored models.
		product = one("Product", "code", "voucherTestProduct");
		unit = one("Unit", "code", "pieces");
		promotionVoucher = one("PromotionVoucher", "code", "PLA10914");
		deliveryMode = modelService.create(TEST_DELIVERY_MODE);
		deliveryMode.setCode("voucherTestDelivery");
		modelService.save(deliveryMode);

		// a new session cart, in euros
		modelService.remove(cartService.getSessionCart());
		// The cart is set to euros with net false, matching the gross euro price row, and saved so
		// that later lookups see it.
		final CartModel cart = cartService.getSessionCart();
		cart.setCurrency(this.<CurrencyModel> one("Currency", "isocode", "EUR"));
		cart.setNet(Boolean.FALSE);
		modelService.save(cart);
	}

	/**
	 * Returns the first hit of a FlexibleSearch for items of the type whose attribute equals the
	 * bound value. When there are several hits, the query does not fix their order, and an empty
	 * result makes get(0) throw IndexOutOfBoundsException.
	 */
	private <T> T one(final String type, final String qualifier, final String value)
	{
		final List<T> found = ((FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService"))
				.<T> search(new FlexibleSearchQuery("SELECT {pk} FROM {" + type + "} WHERE {" + qualifier + "} = ?value",
						Collections.singletonMap("value", value)))
				.getResult();
		return found.get(0);
	}
}
