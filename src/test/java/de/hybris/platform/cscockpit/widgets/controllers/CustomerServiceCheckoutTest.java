/*
 * Drives the cockpit's checkout controllers end to end against a small imported catalog. Each test
 * imports one currency, country, zone, delivery mode, product and customer, gives the customer an
 * address in DE, and builds a child Spring context over the platform's so the cockpit controller
 * beans resolve. fillBasket makes the customer the call's customer and puts the shirt in the
 * basket with that address. The tests then question the checkout controller or the card payment
 * service and check the cart, its payment transactions and the placed order. Accepted
 * authorizations are built directly by acceptedAuthorization and acceptedEntry, so an order can be
 * placed without the provider ever accepting a card.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.commerceservices.enums.SalesApplication;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.enums.CreditCardType;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ResourceMessage;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.services.payment.CsCardPaymentService;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyDescriptor;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.payment.dto.BillingInfo;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.dto.TransactionStatus;
import de.hybris.platform.payment.enums.PaymentTransactionType;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;


/**
 * The customer service cockpit's checkout as its widgets use it: the agent fills the basket of the call's customer,
 * the basket gets the customer's address and a delivery mode that delivers there, a card payment is asked of the
 * payment provider (whose stand-in declines), and the order is placed once payments cover the total.
 */
public class CustomerServiceCheckoutTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Child of the platform's application context, rebuilt for every test and closed in tearDown;
	 * the controllers and the card payment service are taken from it.
	 */
	private GenericXmlApplicationContext cockpitContext;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	/**
	 * The imported customer, reloaded after its address is saved so that its address collection
	 * holds the one fillBasket uses.
	 */
	private CustomerModel anna;

	@Before
	public void setUp()
	{
		// Two shirts at 12 plus the delivery value of 6 for the zone that holds DE give the 30 the
		// first test expects, and one shirt gives 18. The price row is gross (net false), as is
		// the delivery mode; it applies from a quantity of 1, and the delivery value applies from
		// a minimum of 0.
		importScript("INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active;symbol\n;EUR;2;1;true;true;EUR\n"
				+ "INSERT_UPDATE Country;isocode[unique=true]\n;DE\n"
				+ "INSERT_UPDATE Zone;code[unique=true];countries(isocode)\n;cs-germany;DE\n"
				+ "INSERT_UPDATE ZoneDeliveryMode;code[unique=true];net;active\n;cs-standard;false;true\n"
				+ "INSERT ZoneDeliveryModeValue;deliveryMode(code);zone(code);currency(isocode);minimum;value\n"
				+ ";cs-standard;cs-germany;EUR;0;6\n"
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n"
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n"
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;csshirt;pieces\n"
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;minqtd;net\n;csshirt;EUR;pieces;12;1;false\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name\n;anna.co@example.com;Anna Smithfield\n");
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		// The query binds a single parameter v; one returns the first row and throws if the import
		// left none.
		anna = one("SELECT {pk} FROM {Customer} WHERE {uid} = ?v", "anna.co@example.com");
		// The address carries only an owner and a country; its country is DE, the only country in
		// the delivery mode's zone.
		final AddressModel address = modelService.create(AddressModel.class);
		address.setOwner(anna);
		address.setCountry(this.<CountryModel> one("SELECT {pk} FROM {Country} WHERE {isocode} = ?v", "DE"));
		modelService.save(address);
		// Reloads the customer so its addresses include the one just saved, which fillBasket takes
		// as the delivery address.
		modelService.refresh(anna);

		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		// Binds the session scope to a thread-bound scope, so session-scoped beans in the loaded
		// files resolve without a web session and are shared by all callers on the test thread.
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		// Loads every matching cockpit Spring file on the classpath; refresh must follow load
		// before any getBean call.
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
	}

	@After
	public void tearDown()
	{
		// Closes only the child context, so the next test gets fresh controllers while the
		// platform context stays open.
		cockpitContext.close();
	}

	@Test
	public void checkoutPlacesTheOrderOfTheBasketOncePaymentsCoverItsTotal() throws Exception
	{
		// Two shirts: 2 × 12 + 6 delivery = 30.
		final BasketController basket = fillBasket(2);
		final CheckoutController checkout = basket.getCheckoutController();
		final CartModel cart = (CartModel) basket.getCart().getObject();
		// The test never sets a delivery mode, so the basket must have chosen one that serves the
		// address once the address was set.
		assertEquals("the delivery mode that delivers to the address", "cs-standard", cart.getDeliveryMode().getCode());
		assertEquals(30.0, cart.getTotalPrice().doubleValue(), 0.001);
		assertTrue(checkout.needPaymentOption());
		// With nothing paid yet, the suggested amount is the whole 30.
		assertEquals(30.0, checkout.getSuggestedAmountForPaymentOption(), 0.001);
		// Placing the order before any payment must fail with exactly this one message key.
		assertMessages(placeOrderRefused(checkout), "placeOrder.validation.needPaymentOption");

		// the payment provider's stand-in refuses to take the card
		try
		{
			((CardPaymentController) checkout).processPayment(paymentOption("4111111111111111", 30.0));
			fail("the payment provider declines");
		}
		catch (final PaymentException expected)
		{
			// A declined payment leaves the basket still needing a payment option.
			assertTrue(checkout.needPaymentOption());
		}

		// an authorization of the whole total, accepted and recorded on the basket, covers it
		final PaymentTransactionModel transaction = acceptedAuthorization(cart, new BigDecimal("30.00"));
		// One accepted authorization of 30 against the 30 total leaves nothing to pay, and it is
		// the single valid transaction.
		assertFalse(checkout.needPaymentOption());
		assertEquals(1, checkout.getValidPaymentTransactions().size());

		// placeOrder turns the basket into an order and returns it wrapped as a TypedObject.
		final TypedObject placed = checkout.placeOrder();
		final OrderModel order = (OrderModel) placed.getObject();
		// The order keeps the call's customer, is marked as a call center sale, and carries the
		// single entry of two shirts at the basket's 30 total.
		assertEquals(anna, order.getUser());
		assertEquals(SalesApplication.CALLCENTER, order.getSalesApplication());
		assertEquals(1, order.getEntries().size());
		assertEquals(2L, order.getEntries().get(0).getQuantity().longValue());
		assertEquals(30.0, order.getTotalPrice().doubleValue(), 0.001);
		// Reloaded so the check sees the order reference as stored after placeOrder, not the cart
		// this model instance was given.
		modelService.refresh(transaction);
		assertEquals("the payment goes with the order", order, transaction.getOrder());
		assertTrue("the basket is gone", modelService.isRemoved(cart));
	}

	@Test
	public void aCardIsCheckedBeforeThePaymentProviderIsAskedAndADeclinedAuthorizationStaysRecorded() throws Exception
	{
		// One shirt: 12 + 6 = 18 is due.
		final BasketController basket = fillBasket(1);
		final CartModel cart = (CartModel) basket.getCart().getObject();
		// The service is taken from the context directly, without the controller's form handling,
		// so the card checks and the recorded transaction can be observed on their own.
		final CsCardPaymentService cardPaymentService = cockpitContext.getBean("csCardPaymentService",
				CsCardPaymentService.class);

		// The number differs from the one accepted below only in its last digit and spaces.
		final CardInfo badCard = card("4111111111111112");
		// A blank last name, not an empty one, must still count as missing.
		badCard.getBillingInfo().setLastName(" ");
		try
		{
			// 50 is more than the 18 due; all three faults must be reported together, in the order
			// asserted below, rather than only the first.
			cardPaymentService.authoriseCardPayment(cart, badCard, 50.0);
			fail("a card that fails the Luhn check, a billing name missing and more than is due are refused");
		}
		catch (final ValidationException expected)
		{
			assertMessages(expected, "paymentOption.validation.card.LUHN_CHECK_FAILED",
					"paymentOption.billingInfo.validation.noLastName", "PaymentOption.amount.validation.tooMuch");
		}
		// A refused validation leaves no transaction on the cart.
		assertTrue(cart.getPaymentTransactions().isEmpty());

		try
		{
			// The spaces in the number pass validation and 18 equals what is due, so this call
			// reaches the payment provider.
			cardPaymentService.authoriseCardPayment(cart, card("4111 1111 1111 1111"), 18.0);
			fail("the payment provider declines");
		}
		catch (final PaymentException expected)
		{
			// Reloads the cart to see the transaction saved for the declined attempt.
			modelService.refresh(cart);
			assertEquals(1, cart.getPaymentTransactions().size());
			final PaymentTransactionEntryModel entry = cart.getPaymentTransactions().get(0).getEntries().get(0);
			assertEquals(PaymentTransactionType.AUTHORIZATION, entry.getType());
			assertEquals(TransactionStatus.REJECTED.name(), entry.getTransactionStatus());
			// compareTo ignores scale, so a stored 18.00 matches the requested 18.0 as well.
			assertEquals(0, new BigDecimal("18.0").compareTo(entry.getAmount()));
			// The rejected entry pays nothing, so the whole 18 is still suggested.
			assertEquals(18.0, basket.getCheckoutController().getSuggestedAmountForPaymentOption(), 0.001);
		}
	}

	@Test
	public void anAuthorizationAcceptedOnRetryCoversTheTotalThatItsDeclinedFirstAttemptLeftOpen() throws Exception
	{
		final BasketController basket = fillBasket(2);
		final CheckoutController checkout = basket.getCheckoutController();
		final CartModel cart = (CartModel) basket.getCart().getObject();

		// the terminal's first attempt of the whole total is declined
		final PaymentTransactionModel transaction = acceptedAuthorization(cart, new BigDecimal("30.00"));
		final PaymentTransactionEntryModel declined = transaction.getEntries().get(0);
		// The first entry is turned from accepted to rejected afterwards, giving a transaction
		// whose first attempt was declined.
		declined.setTransactionStatus(TransactionStatus.REJECTED.name());
		modelService.save(declined);
		// and its retry in the same transaction accepted
		final PaymentTransactionEntryModel retry = acceptedEntry(transaction, new BigDecimal("30.00"), "terminal-2",
				cart.getCode() + "-terminal-AUTHORIZATION-2");
		// The retry is a second entry of the same transaction, with its own request id and code.
		modelService.save(retry);
		modelService.refresh(transaction);
		modelService.refresh(cart);
		// Entries are expected in the order they were saved.
		assertEquals(List.of(declined, retry), transaction.getEntries());

		// The accepted 30 against the 30 total leaves 0; the rejected 30 beside it must not be
		// counted, nor the transaction be treated as declined because its first entry was.
		assertEquals(0.0, checkout.getSuggestedAmountForPaymentOption(), 0.001);
		assertFalse(checkout.needPaymentOption());
	}

	@Test
	public void splittingAnEntryTakesOnePieceIntoAnEntryOfItsOwn() throws Exception
	{
		// Three shirts: 3 × 12 + 6 = 42.
		final BasketController basket = fillBasket(3);
		final CheckoutController checkout = basket.getCheckoutController();
		final TypedObject entry = basket.getEntries().get(0);
		// Splitting takes one piece out: the entry of 3 becomes 2 and a new entry of 1 follows it.
		assertTrue(checkout.splitCartEntry(entry));

		final CartModel cart = (CartModel) basket.getCart().getObject();
		modelService.refresh(cart);
		final List<Long> quantities = new ArrayList<Long>();
		for (final AbstractOrderEntryModel e : cart.getEntries())
		{
			quantities.add(e.getQuantity());
		}
		assertEquals(List.of(Long.valueOf(2), Long.valueOf(1)), quantities);
		// Splitting moves pieces, not prices, so the total stays 42.
		assertEquals(42.0, cart.getTotalPrice().doubleValue(), 0.001);
		// The new single-piece entry is wrapped through the cockpit type service, the form in
		// which the controller takes it.
		final TypedObject single = typeService().wrapItem(cart.getEntries().get(1));
		assertFalse("an entry of one piece can't be split", checkout.splitCartEntry(single));
	}

	/**
	 * Makes the customer the call's customer before touching the basket, adds quantity pieces of
	 * the shirt, then sets the customer's address as the delivery address.
	 */
	private BasketController fillBasket(final int quantity)
	{
		final CallContextController callContext = cockpitContext.getBean("csCallContextController",
				CallContextController.class);
		assertTrue(callContext.setCurrentCustomer(typeService().wrapItem(anna)));
		final BasketController basket = cockpitContext.getBean("csBasketController", BasketController.class);
		final ProductModel shirt = one("SELECT {pk} FROM {Product} WHERE {code} = ?v", "csshirt");
		basket.addToCart(typeService().wrapItem(shirt), quantity);
		// The customer has exactly one address, created in setUp, so the iterator's first element
		// is that one.
		basket.setDeliveryAddress(typeService().wrapItem(anna.getAddresses().iterator().next()));
		return basket;
	}

	/**
	 * Records an accepted authorization of amount on the cart without calling any provider: a
	 * transaction whose code is derived from the cart's code, in the cart's currency, with one
	 * accepted entry. The transaction is saved before the entry that points to it, and both
	 * transaction and cart are reloaded so their lists include the new items.
	 */
	private PaymentTransactionModel acceptedAuthorization(final CartModel cart, final BigDecimal amount)
	{
		final PaymentTransactionModel transaction = modelService.create(PaymentTransactionModel.class);
		transaction.setCode(cart.getCode() + "-terminal");
		transaction.setCurrency(cart.getCurrency());
		transaction.setOrder(cart);
		final PaymentTransactionEntryModel entry = acceptedEntry(transaction, amount, "terminal-1",
				cart.getCode() + "-terminal-AUTHORIZATION");
		modelService.save(transaction);
		modelService.save(entry);
		modelService.refresh(transaction);
		modelService.refresh(cart);
		return transaction;
	}

	/**
	 * Builds an unsaved accepted authorization entry in the transaction's currency; the caller
	 * saves it after the transaction it points to.
	 */
	private PaymentTransactionEntryModel acceptedEntry(final PaymentTransactionModel transaction, final BigDecimal amount,
			final String requestId, final String code)
	{
		final PaymentTransactionEntryModel entry = modelService.create(PaymentTransactionEntryModel.class);
		entry.setType(PaymentTransactionType.AUTHORIZATION);
		entry.setPaymentTransaction(transaction);
		entry.setAmount(amount);
		entry.setCurrency(transaction.getCurrency());
		entry.setRequestId(requestId);
		entry.setCode(code);
		entry.setTransactionStatus(TransactionStatus.ACCEPTED.name());
		return entry;
	}

	/**
	 * Builds the keyed form values processPayment reads: card type, number, a December expiry two
	 * years after the current one, a security code, full billing data and the amount to charge.
	 * The container gets null for both constructor arguments.
	 */
	private ObjectValueContainer paymentOption(final String number, final double amount)
	{
		final ObjectValueContainer container = new ObjectValueContainer(null, null);
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.cardType", "ENUM"), null, CreditCardType.VISA);
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.cardNumber", "TEXT"), null, number);
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.expirationMonth", "INTEGER"), null,
				Integer.valueOf(12));
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.expirationYear", "INTEGER"), null,
				Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2));
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.cv2Number", "TEXT"), null, "123");
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.firstName", "TEXT"), null, "Anna");
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.lastName", "TEXT"), null,
				"Smithfield");
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.street1", "TEXT"), null, "Hauptstr. 1");
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.city", "TEXT"), null, "Berlin");
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.country", "TEXT"), null, "DE");
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.postalCode", "TEXT"), null, "10115");
		container.addValue(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.email", "TEXT"), null,
				"anna.co@example.com");
		container.addValue(new BasicPropertyDescriptor("PaymentOption.amount", "DECIMAL"), null, Double.valueOf(amount));
		return container;
	}

	/**
	 * The same card and billing data as paymentOption, as a CardInfo for the card payment service;
	 * tests change only the number or the billing fields they want invalid.
	 */
	private static CardInfo card(final String number)
	{
		final CardInfo card = new CardInfo();
		card.setCardType(CreditCardType.VISA);
		card.setCardNumber(number);
		card.setExpirationMonth(Integer.valueOf(12));
		card.setExpirationYear(Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2));
		final BillingInfo billing = new BillingInfo();
		billing.setFirstName("Anna");
		billing.setLastName("Smithfield");
		billing.setStreet1("Hauptstr. 1");
		billing.setCity("Berlin");
		billing.setCountry("DE");
		billing.setPostalCode("10115");
		billing.setEmail("anna.co@example.com");
		card.setBillingInfo(billing);
		return card;
	}

	/**
	 * Returns the ValidationException of a refused placeOrder; if placeOrder returns, fail throws,
	 * so the trailing null is never reached.
	 */
	private static ValidationException placeOrderRefused(final CheckoutController checkout)
	{
		try
		{
			checkout.placeOrder();
		}
		catch (final ValidationException expected)
		{
			return expected;
		}
		fail("the order must not be placed");
		return null;
	}

	/**
	 * Compares message keys as an ordered list, so extra, missing or reordered keys all fail the
	 * test.
	 */
	private static void assertMessages(final ValidationException exception, final String... keys)
	{
		final List<String> found = new ArrayList<String>();
		for (final ResourceMessage message : exception.getResourceMessages())
		{
			found.add(message.getMessageKey());
		}
		assertEquals(List.of(keys), found);
	}

	/**
	 * Runs a FlexibleSearch with the single named parameter v and returns the first row; an empty
	 * result throws IndexOutOfBoundsException.
	 */
	private <T> T one(final String query, final String value)
	{
		return flexibleSearchService.<T> search(query, Map.of("v", value)).getResult().get(0);
	}

	/**
	 * Looked up on each call from the cockpit context, which is rebuilt for every test.
	 */
	private TypeService typeService()
	{
		return cockpitContext.getBean("cockpitTypeService", TypeService.class);
	}

	private static void importScript(final String script)
	{
		// Reads the ImpEx text from memory as UTF-8, with ';' between fields and '"' as the quote
		// character.
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}
}
