/*
 * Tests checkout of a zero-priced subscription product through the cockpit's call context, basket
 * and checkout controllers. setUp imports English, EUR, Germany, the product with a zero price
 * row, and a customer. It gives the customer an address in Germany and attaches a 24-month
 * non-renewing subscription term to the product, and only then builds the cockpit context over the
 * platform context. The test sets the customer, fills the basket, places the order without
 * payment, and checks both the order and the subscription made from it.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.services.checkout.CsCheckoutService;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.subscriptioncockpits.norbera.services.checkout.impl.DefaultSubscriptionCsCheckoutService;
import de.hybris.platform.subscriptionservices.enums.TermOfServiceFrequency;
import de.hybris.platform.subscriptionservices.enums.TermOfServiceRenewal;
import de.hybris.platform.subscriptionservices.model.SubscriptionModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionTermModel;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;


/**
 * The customer service cockpit with subscriptions (221): a basket of a subscription product whose pay-now price is
 * zero is checked out without any payment, where the cockpit alone refuses a total of zero (a payment option is still
 * offered, for the charges to come); the placed order makes the customer's subscription of the product, on its term.
 */
public class SubscriptionCheckoutTest extends HybrisJUnit4TransactionalTest
{
	private GenericXmlApplicationContext cockpitContext;
	private FlexibleSearchService flexibleSearchService;

	@Before
	public void setUp()
	{
		// English is imported for the product's localized name, which the subscription's name is
		// later compared with. The price row of 0 makes the pay-now total zero.
		importScript("INSERT_UPDATE Language;isocode[unique=true];active\n;en;true\n"
				+ "INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active;symbol\n;EUR;2;1;true;true;EUR\n"
				+ "INSERT_UPDATE Country;isocode[unique=true]\n;DE\n"
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n"
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n"
				+ "INSERT_UPDATE SubscriptionProduct;code[unique=true];unit(code);name[lang=en];catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;sub-phoneplan;pieces;Phone plan\n"
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;minqtd;net\n;sub-phoneplan;EUR;pieces;0;1;false\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name\n;erik.sub@example.com;Erik Plans\n");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CustomerModel erik = one("SELECT {pk} FROM {Customer} WHERE {uid} = ?v", "erik.sub@example.com");
		// The address is owned by the customer. Refreshing the customer loads it into
		// getAddresses, where the test picks it as the delivery address.
		final AddressModel address = modelService.create(AddressModel.class);
		address.setOwner(erik);
		address.setCountry(this.<CountryModel> one("SELECT {pk} FROM {Country} WHERE {isocode} = ?v", "DE"));
		modelService.save(address);
		modelService.refresh(erik);
		// The term's attributes and the product's subscriptionTerm are set by attribute name.
		// saveAll then stores the new term and the changed product together.
		final SubscriptionTermModel term = modelService.create(SubscriptionTermModel.class);
		modelService.setAttributeValue(term, "termOfServiceFrequency", TermOfServiceFrequency.MONTHLY);
		modelService.setAttributeValue(term, "termOfServiceNumber", Integer.valueOf(24));
		modelService.setAttributeValue(term, "termOfServiceRenewal", TermOfServiceRenewal.NON_RENEWING);
		final ProductModel plan = one("SELECT {pk} FROM {Product} WHERE {code} = ?v", "sub-phoneplan");
		modelService.setAttributeValue(plan, "subscriptionTerm", term);
		modelService.saveAll();
		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
	}

	@After
	public void tearDown()
	{
		cockpitContext.close();
	}

	@Test
	public void aBasketWithNothingToPayNowIsCheckedOutWithoutPaymentAndMakesTheSubscription() throws Exception
	{
		// Shows that the cockpit configuration supplies the subscription checkout service under
		// the standard bean name.
		assertTrue(cockpitContext.getBean("csCheckoutService", CsCheckoutService.class) instanceof DefaultSubscriptionCsCheckoutService);
		final CustomerModel erik = one("SELECT {pk} FROM {Customer} WHERE {uid} = ?v", "erik.sub@example.com");
		final CallContextController callContext = cockpitContext.getBean("csCallContextController",
				CallContextController.class);
		assertTrue(callContext.setCurrentCustomer(wrap(erik)));
		final BasketController basket = cockpitContext.getBean("csBasketController", BasketController.class);
		// The product goes into the basket of the call's customer, so the customer has to be set
		// first.
		basket.addToCart(wrap(one("SELECT {pk} FROM {Product} WHERE {code} = ?v", "sub-phoneplan")), 1);
		// The customer has only the one address made in setUp.
		basket.setDeliveryAddress(wrap(erik.getAddresses().iterator().next()));

		final CheckoutController checkout = basket.getCheckoutController();
		// A payment option is still asked for even though nothing is due now.
		assertTrue(checkout.needPaymentOption());
		checkout.canCreatePayments();
		final OrderModel order = (OrderModel) checkout.placeOrder().getObject();
		assertEquals(erik, order.getUser());
		// The total is zero because the only price row is 0.
		assertEquals(0.0, order.getTotalPrice().doubleValue(), 0.001);
		assertEquals(1, order.getEntries().size());
		// The subscription carries the customer's UID as its customerId.
		final SubscriptionModel subscription = one("SELECT {pk} FROM {Subscription} WHERE {customerId} = ?v",
				"erik.sub@example.com");
		assertEquals("sub-phoneplan", subscription.getProductCode());
		assertEquals("Phone plan", subscription.getName());
		assertEquals(order.getCode(), subscription.getOrderNumber());
		assertEquals("ACTIVE", subscription.getSubscriptionStatus());
		// The start date is the order's date. Duration, frequency and renewal come from the
		// product's term, with the enum codes MONTHLY and NON_RENEWING given in lower case.
		assertEquals(order.getDate(), subscription.getStartDate());
		assertEquals(24, subscription.getContractDuration().intValue());
		assertEquals("monthly", subscription.getContractFrequency());
		assertEquals("non_renewing", subscription.getRenewalType());
	}

	private <T> T one(final String query, final String value)
	{
		return flexibleSearchService.<T> search(query, Map.of("v", value)).getResult().get(0);
	}

	private TypedObject wrap(final Object item)
	{
		return cockpitContext.getBean("cockpitTypeService", TypeService.class).wrapItem(item);
	}

	private static void importScript(final String script)
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}
}
