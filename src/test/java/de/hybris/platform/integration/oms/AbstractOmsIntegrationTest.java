package de.hybris.platform.integration.oms;

import static org.junit.Assert.assertEquals;

import com.calvitro.oms.domain.address.Address;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.commerceservices.enums.SalesApplication;
import de.hybris.platform.commerceservices.order.CommerceCheckoutService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.order.CartService;
import de.hybris.platform.order.InvalidCartException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.site.BaseSiteService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.tx.Transaction;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;

import standin.oms.OrderManagementStandIn;


/**
 * The data that the tests of the order-management integration share, under codes of their own (some tests commit it):
 * a store with two warehouses (known to the order management stand-in as locations), two products with price, tax and
 * discount rows, a zone delivery mode with its value for the order management system, and carts placed as orders
 * through the checkout.
 */
public abstract class AbstractOmsIntegrationTest extends HybrisJUnit4TransactionalTest
{
	/** the stand-in keeps its orders across tests: each test orders under its own codes */
	private static final AtomicInteger RUN = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

	protected ModelService modelService;
	protected FlexibleSearchService flexibleSearchService;
	protected CartService cartService;
	protected OrderManagementStandIn omsStandIn;
	protected String shirt;
	protected String shoes;
	private final List<ItemModel> created = new ArrayList<>();
	private boolean committed;

	@Before
	public void setUpStoreAndStock()
	{
		modelService = bean("modelService");
		flexibleSearchService = bean("flexibleSearchService");
		cartService = bean("cartService");
		omsStandIn = bean("omsStandIn");
		omsStandIn.setAvailable(true);
		final int run = RUN.incrementAndGet();
		shirt = "shirt" + run;
		shoes = "shoes" + run;
		importScript("INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;symbol\n;EUR;2;1;true;EUR\n" //
				+ "INSERT_UPDATE Country;isocode[unique=true]\n;DE\n" //
				+ "INSERT_UPDATE Zone;code[unique=true];countries(isocode)\n;oms-de;DE\n" //
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;oms-pieces;pieces\n" //
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n" //
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;" + shirt + ";oms-pieces\n;" + shoes + ";oms-pieces\n" //
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;net\n;" + shirt + ";EUR;oms-pieces;10;false\n;"
				+ shoes + ";EUR;oms-pieces;25;false\n" //
				+ "INSERT_UPDATE Tax;code[unique=true];value\n;vat19;19\n" //
				+ "INSERT TaxRow;product(code);tax(code)\n;" + shirt + ";vat19\n;" + shoes + ";vat19\n" //
				+ "INSERT_UPDATE Discount;code[unique=true];global\n;sale10;false\n" //
				+ "INSERT DiscountRow;product(code);discount(code);value\n;" + shoes + ";sale10;10\n" //
				+ "INSERT_UPDATE Warehouse;code[unique=true]\n;oms-north\n;oms-south\n" //
				+ "INSERT_UPDATE ZoneDeliveryMode;code[unique=true];net;active\n;oms-standard;false;true\n" //
				+ "INSERT_UPDATE BaseStore;uid[unique=true];net;warehouses(code);deliveryModes(code)\n"
				+ ";omsstore;false;oms-north,oms-south;oms-standard\n" //
				+ "INSERT_UPDATE BaseSite;uid[unique=true];stores(uid)\n;omssite;omsstore\n" //
				+ "INSERT OndemandBaseStorePreference;baseStore(uid);externalCallsEnabled;atsFormula;omsProductAttributes\n;omsstore;true;WEB;code\n" //
				+ "INSERT_UPDATE OndemandTenantPreference;tenantId[unique=true]\n;master\n" //
				+ "INSERT OndemandTenantBaseStorePreference;ondemandTenantPreference(tenantId);baseStore(uid);atsFormula\n"
				+ ";master;omsstore;WEB\n" //
				+ "INSERT_UPDATE OmsZoneDeliveryModeValue;deliveryMode(code)[unique=true];zone(code)[unique=true];"
				+ "currency(isocode)[unique=true];minimum[unique=true];value;fromZone(code);specificCarrierShippingMethod\n"
				+ ";oms-standard;oms-de;EUR;0;5;oms-de;EXPRESS\n");
		omsStandIn.addLocation("oms-north", address("Hamburg"));
		omsStandIn.addLocation("oms-south", address("Munich"));
		omsStandIn.defineAtsFormula("WEB", "ON_HAND-ALLOCATED");
		omsStandIn.setInventory(shirt, "oms-north", OrderManagementStandIn.ON_HAND, 1);
		omsStandIn.setInventory(shirt, "oms-south", OrderManagementStandIn.ON_HAND, 8);
		omsStandIn.setInventory(shoes, "oms-south", OrderManagementStandIn.ON_HAND, 5);
	}

	/**
	 * Commits the data so far, for the tests whose calls to the order management system read the platform's data on a
	 * command thread of their own (outside the test's transaction); the data stays, under the codes of the test.
	 */
	protected void commitTheData()
	{
		Transaction.current().commit();
		committed = true;
	}

	/**
	 * Notes an item that a test creates beside the fixture, to be removed after a test that commits.
	 */
	protected void remember(final ItemModel item)
	{
		created.add(item);
	}

	@After
	public void makeTheStandInAvailable()
	{
		omsStandIn.setAvailable(true);
	}

	/**
	 * Removes what a test committed: its cart, the items it noted and the fixture's items of the codes of the tests.
	 */
	@After
	public void removeTheCommittedData()
	{
		if (!committed)
		{
			return;
		}
		final CartModel cart = one("Cart", "code", "cart-" + shirt);
		modelService.removeAll(cart.getEntries());
		modelService.remove(cart);
		Collections.reverse(created);
		modelService.removeAll(created);
		for (final String product : new String[]
		{ shirt, shoes })
		{
			removeAll("SELECT {pk} FROM {PDTRow} WHERE {product} = ?value", product(product));
			modelService.remove(product(product));
		}
		removeAll("SELECT {pk} FROM {OndemandBaseStorePreference}", null);
		removeAll("SELECT {pk} FROM {OndemandTenantBaseStorePreference}", null);
		removeAll("SELECT {pk} FROM {OndemandTenantPreference}", null);
		removeAll("SELECT {pk} FROM {OmsZoneDeliveryModeValue}", null);
		removeAll("SELECT {pk} FROM {BaseSite} WHERE {uid} = ?value", "omssite");
		removeAll("SELECT {pk} FROM {BaseStore} WHERE {uid} = ?value", "omsstore");
		removeAll("SELECT {pk} FROM {ZoneDeliveryMode} WHERE {code} = ?value", "oms-standard");
		removeAll("SELECT {pk} FROM {Zone} WHERE {code} = ?value", "oms-de");
		removeAll("SELECT {pk} FROM {Warehouse} WHERE {code} LIKE ?value", "oms-%");
	}

	private void removeAll(final String query, final Object value)
	{
		modelService.removeAll(flexibleSearchService.<ItemModel> search(new FlexibleSearchQuery(query,
				value == null ? Collections.<String, Object> emptyMap() : Collections.singletonMap("value", value))).getResult());
	}

	@SuppressWarnings("unchecked")
	protected static <T> T bean(final String name)
	{
		return (T) Registry.getApplicationContext().getBean(name);
	}

	protected static void importScript(final String script)
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	protected <T> T one(final String type, final String attribute, final String value)
	{
		final List<T> result = flexibleSearchService.<T> search(new FlexibleSearchQuery("SELECT {pk} FROM {" + type + "} WHERE {"
				+ attribute + "} = ?value", Collections.singletonMap("value", value))).getResult();
		assertEquals(type + " " + value, 1, result.size());
		return result.get(0);
	}

	protected ProductModel product(final String code)
	{
		return one("Product", "code", code);
	}

	/**
	 * @return a cart of the session's user in the store (its site the session's) with the delivery mode, two shirts and a pair of shoes
	 */
	protected CartModel cart()
	{
		final BaseSiteModel site = one("BaseSite", "uid", "omssite");
		this.<BaseSiteService> bean("baseSiteService").setCurrentBaseSite(site, false);
		final CartModel cart = modelService.create(CartModel.class);
		cart.setCode("cart-" + shirt);
		cart.setUser(this.<UserService> bean("userService").getCurrentUser());
		cart.setCurrency(this.<CurrencyModel> one("Currency", "isocode", "EUR"));
		cart.setNet(Boolean.FALSE);
		cart.setStore(this.<BaseStoreModel> one("BaseStore", "uid", "omsstore"));
		cart.setSite(site);
		cart.setDeliveryMode(this.<DeliveryModeModel> one("DeliveryMode", "code", "oms-standard"));
		modelService.save(cart);
		cartService.addNewEntry(cart, product(shirt), 2, null);
		cartService.addNewEntry(cart, product(shoes), 1, null);
		return cart;
	}

	/**
	 * Gives the cart a delivery address in Germany.
	 */
	protected void deliverToGermany(final CartModel cart)
	{
		final AddressModel address = modelService.create(AddressModel.class);
		address.setOwner(cart.getUser());
		address.setFirstname("Anna");
		address.setLastname("Berg");
		address.setPostalcode("10115");
		address.setTown("Berlin");
		address.setCountry(this.<CountryModel> one("Country", "isocode", "DE"));
		modelService.save(address);
		remember(address);
		cart.setDeliveryAddress(address);
		modelService.save(cart);
	}

	/**
	 * @return the cart of {@link #cart()} with a delivery address in Germany, placed as an order through the checkout
	 *         (which starts the store's submit-order process, if the store names one)
	 */
	protected OrderModel placeOrder() throws InvalidCartException
	{
		final CartModel cart = cart();
		deliverToGermany(cart);
		final PaymentInfoModel paymentInfo = modelService.create(PaymentInfoModel.class);
		paymentInfo.setCode("pay-" + shirt);
		paymentInfo.setUser(cart.getUser());
		modelService.save(paymentInfo);
		cart.setPaymentAddress(cart.getDeliveryAddress());
		cart.setPaymentInfo(paymentInfo);
		modelService.save(cart);
		return this.<CommerceCheckoutService> bean("commerceCheckoutService").placeOrder(cart, SalesApplication.WEB);
	}

	private static Address address(final String town)
	{
		final Address address = new Address();
		address.setCityName(town);
		address.setCountryIso3166Alpha2Code("DE");
		return address;
	}
}
