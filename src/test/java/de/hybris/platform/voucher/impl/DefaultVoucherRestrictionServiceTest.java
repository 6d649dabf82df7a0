/*
 * Builds orders, entries and restrictions through the model service, then asks the voucher
 * restriction service whether each restriction is fulfilled and which entries it applies to. A
 * restriction can be asked about an order or a product. setUp saves a currency, a customer, a
 * catalog version with two products, and a unit. order() saves an order for that customer with one
 * entry per product. restriction() creates a restriction of a given type with its positive flag,
 * and each test sets the type's own attributes and saves it.
 */
package de.hybris.platform.voucher.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.voucher.VoucherRestrictionService;
import de.hybris.platform.voucher.jalo.util.VoucherEntrySet;
import de.hybris.platform.voucher.model.RestrictionModel;

import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;


/**
 * The voucher restriction service of the started tenant asks the jalo restrictions of the voucher types: an order
 * restriction with a minimum total is fulfilled by an order above it and not by one below it; a product restriction
 * lets a voucher apply to the entries of its products only (a negative one to the others); a user restriction admits
 * the members of the groups it names.
 */
public class DefaultVoucherRestrictionServiceTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Both services are fetched from the application context in setUp before each test.
	 */
	private ModelService modelService;
	private VoucherRestrictionService voucherRestrictionService;

	private CurrencyModel euro;
	private CustomerModel customer;
	private ProductModel shirt;
	private ProductModel shoes;
	private UnitModel unit;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		voucherRestrictionService = (VoucherRestrictionService) Registry.getApplicationContext()
				.getBean("voucherRestrictionService");

		euro = modelService.create(CurrencyModel.class);
		modelService.setAttributeValue(euro, CurrencyModel.ISOCODE, "EUR");
		modelService.setAttributeValue(euro, "symbol", "EUR");
		customer = modelService.create(CustomerModel.class);
		customer.setUid("voucher-customer@example.com");
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("voucherTestCatalog");
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("Online");
		// product() doesn't save; the products are saved by the single saveAll below, together
		// with the catalog and version they refer to.
		shirt = product("shirt", version);
		shoes = product("shoes", version);
		unit = modelService.create(UnitModel.class);
		unit.setCode("voucherPieces");
		modelService.setAttributeValue(unit, "unitType", "pieces");
		modelService.saveAll(euro, customer, catalog, version, shirt, shoes, unit);
	}

	private ProductModel product(final String code, final CatalogVersionModel version)
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(version);
		return product;
	}

	/**
	 * Sets total and subtotal to the same amount, so an order restriction compares against exactly
	 * that number. The order is saved before its entries, which point at it. Entries are numbered
	 * 0, 1, … in argument order, each one piece in the shared unit; with no products the order has
	 * no entries.
	 */
	private OrderModel order(final String code, final double total, final ProductModel... products)
	{
		final OrderModel order = modelService.create(OrderModel.class);
		modelService.setAttributeValue(order, OrderModel.CODE, code);
		modelService.setAttributeValue(order, OrderModel.USER, customer);
		modelService.setAttributeValue(order, OrderModel.CURRENCY, euro);
		modelService.setAttributeValue(order, "date", new Date());
		modelService.setAttributeValue(order, OrderModel.NET, Boolean.FALSE);
		modelService.setAttributeValue(order, OrderModel.TOTALPRICE, Double.valueOf(total));
		modelService.setAttributeValue(order, OrderModel.SUBTOTAL, Double.valueOf(total));
		modelService.save(order);
		int number = 0;
		for (final ProductModel product : products)
		{
			final OrderEntryModel entry = modelService.create(OrderEntryModel.class);
			modelService.setAttributeValue(entry, AbstractOrderEntryModel.ORDER, order);
			modelService.setAttributeValue(entry, AbstractOrderEntryModel.ENTRYNUMBER, Integer.valueOf(number++));
			modelService.setAttributeValue(entry, AbstractOrderEntryModel.PRODUCT, product);
			modelService.setAttributeValue(entry, AbstractOrderEntryModel.QUANTITY, Long.valueOf(1));
			modelService.setAttributeValue(entry, AbstractOrderEntryModel.UNIT, unit);
			modelService.save(entry);
		}
		return order;
	}

	/**
	 * Creates the restriction by type code, so one helper serves every restriction type used here.
	 * positive false inverts the check, as the negative tests show. The caller saves the
	 * restriction after setting its own attributes.
	 */
	private RestrictionModel restriction(final String type, final boolean positive)
	{
		final RestrictionModel restriction = modelService.create(type);
		modelService.setAttributeValue(restriction, "positive", Boolean.valueOf(positive));
		return restriction;
	}

	@Test
	public void anOrderRestrictionIsFulfilledByAnOrderAboveItsTotalAndNotByOneBelow()
	{
		final RestrictionModel minimumValue = restriction("OrderRestriction", true);
		modelService.setAttributeValue(minimumValue, "total", Double.valueOf(100));
		modelService.setAttributeValue(minimumValue, "currency", euro);
		modelService.setAttributeValue(minimumValue, "currency", euro);
		modelService.save(minimumValue);
		// 150 is above the minimum of 100 and 50 below it; each order has a single shirt entry.
		final OrderModel large = order("large", 150, shirt);
		final OrderModel small = order("small", 50, shirt);

		assertTrue(voucherRestrictionService.isFulfilled(minimumValue, large));
		assertFalse(voucherRestrictionService.isFulfilled(minimumValue, small));
		// Applicable entries follow the order check: the large order's one entry, and none of the
		// small order's.
		assertEquals(1, voucherRestrictionService.getApplicableEntries(minimumValue, large).size());
		assertTrue(voucherRestrictionService.getApplicableEntries(minimumValue, small).isEmpty());
		// Asked about a product, an order restriction is fulfilled regardless of which product.
		assertTrue("an order restriction restricts no products", voucherRestrictionService.isFulfilled(minimumValue, shoes));
	}

	@Test
	public void aNegativeOrderRestrictionIsAMaximumValue()
	{
		// With positive false, the total of 100 becomes a maximum: 150 fails and 50 passes. These
		// orders have no entries.
		final RestrictionModel maximumValue = restriction("OrderRestriction", false);
		modelService.setAttributeValue(maximumValue, "total", Double.valueOf(100));
		modelService.setAttributeValue(maximumValue, "currency", euro);
		modelService.save(maximumValue);

		assertFalse(voucherRestrictionService.isFulfilled(maximumValue, order("large", 150)));
		assertTrue(voucherRestrictionService.isFulfilled(maximumValue, order("small", 50)));
	}

	@Test
	public void aProductRestrictionAppliesToTheEntriesOfItsProducts()
	{
		final RestrictionModel shirtsOnly = restriction("ProductRestriction", true);
		modelService.setAttributeValue(shirtsOnly, "products", Collections.singletonList(shirt));
		modelService.save(shirtsOnly);
		// Entry 0 holds the shirt and entry 1 the shoes, so only entry 0 should be applicable.
		final OrderModel both = order("both", 80, shirt, shoes);

		final VoucherEntrySet entries = voucherRestrictionService.getApplicableEntries(shirtsOnly, both);

		assertEquals(1, entries.size());
		// The set's element goes through modelService.get to obtain the entry model whose product
		// is compared.
		final AbstractOrderEntryModel entry = modelService.get(entries.iterator().next());
		assertEquals(shirt, modelService.getAttributeValue(entry, AbstractOrderEntryModel.PRODUCT));
		// An order holding a shirt beside shoes fulfils the restriction; an order of shoes only
		// doesn't.
		assertTrue(voucherRestrictionService.isFulfilled(shirtsOnly, both));
		assertFalse(voucherRestrictionService.isFulfilled(shirtsOnly, order("shoesOnly", 60, shoes)));
		assertTrue(voucherRestrictionService.isFulfilled(shirtsOnly, shirt));
		assertFalse(voucherRestrictionService.isFulfilled(shirtsOnly, shoes));
	}

	@Test
	public void aNegativeProductRestrictionExcludesItsProducts()
	{
		final RestrictionModel noShirts = restriction("ProductRestriction", false);
		modelService.setAttributeValue(noShirts, "products", Collections.singletonList(shirt));
		modelService.save(noShirts);

		// With positive false, the shirt is excluded and the shoes allowed, and an order of only a
		// shirt fails.
		assertFalse(voucherRestrictionService.isFulfilled(noShirts, shirt));
		assertTrue(voucherRestrictionService.isFulfilled(noShirts, shoes));
		assertFalse(voucherRestrictionService.isFulfilled(noShirts, order("shirtOnly", 30, shirt)));
	}

	@Test
	public void aUserRestrictionAdmitsTheMembersOfItsGroups()
	{
		final UserGroupModel regulars = modelService.create(UserGroupModel.class);
		regulars.setUid("voucherTestRegulars");
		modelService.save(regulars);
		final RestrictionModel regularsOnly = restriction("UserRestriction", true);
		modelService.setAttributeValue(regularsOnly, "users", Collections.singletonList(regulars));
		modelService.save(regularsOnly);
		final OrderModel order = order("byCustomer", 20, shirt);

		// The customer isn't in regulars yet, so the order's user fails the restriction.
		assertFalse(voucherRestrictionService.isFulfilled(regularsOnly, order));

		// Adding the customer to the group after the order exists changes the answer for the same
		// order, so membership is read at call time.
		modelService.setAttributeValue(customer, "groups", Collections.singleton(regulars));
		modelService.save(customer);

		assertTrue(voucherRestrictionService.isFulfilled(regularsOnly, order));
	}

	@Test
	public void aNewCustomerRestrictionIsFulfilledByTheFirstOrderOnly()
	{
		final RestrictionModel firstOrder = restriction("NewCustomerRestriction", true);
		modelService.save(firstOrder);
		final OrderModel first = order("first", 20, shirt);

		// With the customer's only order this is fulfilled.
		assertTrue(voucherRestrictionService.isFulfilled(firstOrder, first));

		final OrderModel second = order("second", 20, shirt);

		// Once a second order exists, neither order fulfils the restriction, not even the first.
		// The answer depends on how many orders the customer has, not on which order is asked
		// about.
		assertFalse(voucherRestrictionService.isFulfilled(firstOrder, second));
		assertFalse(voucherRestrictionService.isFulfilled(firstOrder, first));
	}
}
