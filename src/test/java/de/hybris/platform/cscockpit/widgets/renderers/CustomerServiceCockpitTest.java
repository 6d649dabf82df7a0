/*
 * Drives the customer service cockpit page end to end through the static browser of the base test
 * case, which sends ZK events and returns ZK's answers as strings that the tests search by
 * component id, label or regular expression. createCustomersAndProducts imports the shared
 * catalog, store, site, country and customers before each test. The helpers build on one another:
 * chooseAnna opens the page and picks Anna, addShirtsToAnnasBasket builds on chooseAnna, and
 * several tests reuse the page string that these helpers return. Promotion items made through
 * keepItem collect in promotionItems, and removePromotions deletes them after every test; created
 * lists queries over the other items the tests create.
 */
package de.hybris.platform.cscockpit.widgets.renderers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.CsCockpitHttpTestCase;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.promotions.jalo.PromotionResult;
import de.hybris.platform.order.OrderService;
import de.hybris.platform.subscriptionservices.enums.TermOfServiceFrequency;
import de.hybris.platform.subscriptionservices.enums.TermOfServiceRenewal;
import de.hybris.platform.subscriptionservices.model.OneTimeChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.OverageUsageChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.RecurringChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionPricePlanModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionTermModel;
import de.hybris.platform.subscriptionservices.model.TierUsageChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.UsageChargeModel;
import de.hybris.platform.subscriptionservices.subscription.SubscriptionCommerceCartService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The customer service cockpit's page on the web start, through ZK's requests as an agent's browser sends them: the
 * agent logs in, opens the customer service perspective, finds a customer by name, makes it the customer of the call
 * and adds a product of the call's site to the customer's basket; the checkout's payment widget then takes a new card
 * for the basket's total in its popup, its billing address filled in from the basket's; the customer details widget
 * edits the name of the call's customer and saves it; a new address entered in the popup of the payment address widget
 * becomes the customer's and the basket's payment address; the help section of the navigation area shows the help of
 * the widget that the agent puts the focus into; Alt+C opens the call context bar's customer search; the subscriptions
 * widget lists the subscriptions of the call's customer and cancels an active one; the basket's search shows a
 * subscription product's charges and its term of service (its enumeration values' names, else their codes); the
 * basket's order promotion that fires is applied and listed with its result, its detail shows the promotion; Alt+K
 * takes the basket to the checkout and Alt+P places its order once it is paid.
 */
public class CustomerServiceCockpitTest extends CsCockpitHttpTestCase
{
	/** The promotion items that a test created, in the order of their removal. */
	private final List<Item> promotionItems = new ArrayList<>();

	public CustomerServiceCockpitTest()
	{
		super("csagent");
	}

	/**
	 * ImpEx INSERT_UPDATE matches rows on the columns marked unique, so running it before every
	 * test updates those rows rather than duplicating them. The plain INSERT of the price rows
	 * adds new rows each time. Shirts cost 12 EUR and shoes 30 EUR, gross, since net is false.
	 * Only Anna's name, "Anna Smithfield", contains "smith", which is what the customer searches
	 * rely on.
	 */
	@Before
	public void createCustomersAndProducts() throws Exception
	{
		importData("INSERT_UPDATE Unit;code[unique=true];unitType\n;cswebpieces;pieces\n"
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;cswebcatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true];active\n;cswebcatalog;Online;true\n"
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)\n"
				+ ";cswebshirt;cswebpieces;cswebcatalog:Online\n;cswebshoes;cswebpieces;cswebcatalog:Online\n"
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;minqtd;net\n"
				+ ";cswebshirt;EUR;cswebpieces;12;1;false\n;cswebshoes;EUR;cswebpieces;30;1;false\n"
				+ "INSERT_UPDATE BaseStore;uid[unique=true];net;catalogs(id);currencies(isocode);defaultCurrency(isocode)\n"
				+ ";cswebstore;false;cswebcatalog;EUR;EUR\n"
				+ "INSERT_UPDATE BaseSite;uid[unique=true];stores(uid)\n;cswebsite;cswebstore\n"
				+ "INSERT_UPDATE Country;isocode[unique=true];name[lang=en];active\n;XW;Westland;true\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name\n"
				+ ";anna.csweb@example.com;Anna Smithfield\n;bert.csweb@example.com;Bert Jones\n");
	}

	@Override
	protected String[] created()
	{
		// The queries come in an order where referring items precede what they refer to:
		// subscriptions, then orders that have a parent before the other orders, then carts,
		// addresses and customers, and finally site, store, plans, terms, products, billing times,
		// catalog and country. The parameters ?agent and ?started are not bound here. BillingTime
		// "paynow" is matched only when created at or after ?started, so a "paynow" that existed
		// before the test is kept.
		return new String[]
		{ "SELECT {pk} FROM {Subscription} WHERE {customerId} LIKE '%.csweb@example.com'", //
				"SELECT {pk} FROM {Order} WHERE {parent} IS NOT NULL AND {user} IN ({{SELECT {pk} FROM {User} WHERE {uid} = 'anna.csweb@example.com'}})", //
				"SELECT {pk} FROM {Order} WHERE {user} IN ({{SELECT {pk} FROM {User} WHERE {uid} = 'anna.csweb@example.com'}})", //
				"SELECT {pk} FROM {Cart} WHERE {user} IN ({{SELECT {pk} FROM {User} WHERE {uid} LIKE '%.csweb@example.com' OR {uid} = ?agent}})", //
				"SELECT {pk} FROM {Address} WHERE {owner} IN ({{SELECT {pk} FROM {Customer} WHERE {uid} LIKE '%.csweb@example.com'}})", //
				"SELECT {pk} FROM {Customer} WHERE {uid} LIKE '%.csweb@example.com'", //
				"SELECT {pk} FROM {BaseSite} WHERE {uid} = 'cswebsite'", "SELECT {pk} FROM {BaseStore} WHERE {uid} = 'cswebstore'",
				"SELECT {pk} FROM {SubscriptionPricePlan} WHERE {product} IN ({{SELECT {pk} FROM {Product} WHERE {code} LIKE 'csweb%'}})",
				"SELECT {pk} FROM {SubscriptionTerm} WHERE {pk} IN ({{SELECT {subscriptionTerm} FROM {Product} WHERE {code} LIKE 'csweb%'}})",
				"SELECT {pk} FROM {Product} WHERE {code} LIKE 'csweb%'", "SELECT {pk} FROM {BillingTime} WHERE {code} LIKE 'csweb%' OR ({code} = 'paynow' AND {creationtime} >= ?started)", "SELECT {pk} FROM {Catalog} WHERE {id} = 'cswebcatalog'",
				"SELECT {pk} FROM {Country} WHERE {isocode} = 'XW'" };
	}

	@Test
	public void agentFindsCustomerByNameAndAddsProductToItsBasket() throws Exception
	{
		// Leaves Anna with one cart holding two shirts; the query below checks that state straight
		// from the database.
		addShirtsToAnnasBasket();

		final List<CartModel> carts = flexibleSearchService.<CartModel> search(
				"SELECT {c:pk} FROM {Cart AS c JOIN Customer AS u ON {c:user}={u:pk}} WHERE {u:uid} = ?uid",
				Map.of("uid", "anna.csweb@example.com")).getResult();
		// Exactly one cart shows that the page reused or created a single basket for Anna, not one
		// per action.
		assertEquals(1, carts.size());
		final List<AbstractOrderEntryModel> entries = carts.get(0).getEntries();
		assertEquals(1, entries.size());
		assertEquals("cswebshirt", entries.get(0).getProduct().getCode());
		assertEquals(2L, entries.get(0).getQuantity().longValue());
	}

	@Test
	public void newCardPaymentGoesWithTheEnteredCardToThePaymentProvider() throws Exception
	{
		final String[] pageAndBasket = addShirtsToAnnasBasket();
		final String page = pageAndBasket[0];
		final String basket = pageAndBasket[1];
		// the basket goes to and is paid from Anna's address
		final CartModel cart = annasCart();
		// The address is created only after the basket exists, and it is set as both the delivery
		// and payment address so the payment popup has a billing address to copy.
		final AddressModel address = annasAddress(cart.getUser());
		cart.setDeliveryAddress(address);
		cart.setPaymentAddress(address);
		modelService.save(cart);

		// The basket answer must already show the payment section before the "add payment" button
		// can be clicked.
		assertTrue(basket, basket.contains("Still to pay: "));
		final String popup = browser.send(page, "onClick", CockpitHttpSession.uuid(basket, "Checkout_Payment_AddPayment_button"),
				CLICK);
		assertTrue(popup, popup.contains("zul.wnd.Window"));
		assertTrue(popup, popup.contains("Card number"));
		// "1 Harbour Road" is the line1 of annasAddress, so the popup's billing fields were filled
		// from the basket's payment address.
		assertTrue(popup, popup.contains("1 Harbour Road"));

		// Captures the uuid of the list option whose first cell is labelled "visa"; the [^{}]*
		// parts keep each match inside a single component's properties so the label cannot come
		// from a neighbouring component.
		final String visa = find(popup,
				"\\['zul\\.sel\\.Option','(\\w+)',\\{[^{}]*\\},\\[\\s*\\['zul\\.sel\\.Listcell','\\w+',\\{[^{}]*label:'visa'");
		// All field changes and the final click go in one request, in order, so the click sees
		// every value already set. Each uuid comes from editor, which maps a property such as
		// "cardNumber" to its editor's component id.
		final String paid = browser.send(page, //
				"onChange", editor(popup, "cardHolderFullName"), value("Anna Smithfield"), //
				"onSelect", editor(popup, "cardType"), selection(visa), //
				"onChange", editor(popup, "cardNumber"), value("4111 1111 1111 1111"), //
				"onChange", editor(popup, "expirationMonth"), value("12"), //
				"onChange", editor(popup, "expirationYear"), value("2031"), //
				"onChange", editor(popup, "cv2Number"), value("123"), //
				"onClick", CockpitHttpSession.uuid(popup, "Payments_NewPayment_Add_button"), CLICK);
		// the card and the billing address taken from the basket passed the checks; the payment provider's stand-in
		// refuses to keep the card
		assertTrue(paid, paid.contains("Failed to create subscription"));
		// The absence of "is not valid" shows that no field was rejected by validation; the
		// failure comes only from storing the card.
		assertFalse(paid, paid.contains("is not valid"));
	}

	@Test
	public void customerDetailsWidgetSavesTheNameEnteredForTheCallsCustomer() throws Exception
	{
		final String[] pageAndChosen = chooseAnna();
		final String chosen = pageAndChosen[1];
		assertTrue(chosen, chosen.contains("anna.csweb@example.com"));
		// The customer details widget is found by its text box holding the current name, capturing
		// that text box's uuid.
		final String nameEditor = find(chosen, "\\['zul\\.inp\\.Textbox','(\\w+)',\\{[^{}]*value:'Anna Smithfield'");

		// Only the change event is sent, with no save click, so the assertion below shows that a
		// change alone persists the name.
		final String saved = browser.send(pageAndChosen[0], "onChange", nameEditor, value("Anna Smith-Field"));
		assertFalse(saved, saved.contains("Exception"));
		// Reads the customer back from the database instead of trusting the answer's text.
		assertEquals("Anna Smith-Field", flexibleSearchService.<CustomerModel> search(
				"SELECT {pk} FROM {Customer} WHERE {uid} = 'anna.csweb@example.com'").getResult().get(0).getName());
	}

	@Test
	public void newAddressEnteredInThePaymentAddressPopupBecomesTheCustomersAndTheBasketsPaymentAddress() throws Exception
	{
		final String[] pageAndChosen = chooseAnna();
		final String page = pageAndChosen[0];
		// The "Add address" button is looked up in the answer that chose Anna, because the payment
		// address widget appears only once a customer is chosen.
		final String popup = browser.send(page, "onClick",
				find(pageAndChosen[1], "\\['zul\\.wgt\\.Button','(\\w+)',\\{[^{}]*label:'Add address'"), CLICK);
		assertTrue(popup, popup.contains("zul.wnd.Window"));
		assertTrue(popup, popup.contains("New address"));
		// the popup's text boxes in the order of the editor configuration: first name, last name, street, postal code, town
		final Matcher textboxes = Pattern.compile("\\['zul\\.inp\\.Textbox','(\\w+)'").matcher(popup);
		final String[] values =
		{ "Anna", "Smithfield", "2 Mill Lane", "WP2", "Westport" };
		// Three slots per field (event, uuid, value) plus three for the closing click: with 5
		// values that is 18 entries, slots 0 to 14 for the fields and 15 to 17 for "Create".
		final String[] commands = new String[3 * values.length + 3];
		for (int i = 0; i < values.length; i++)
		{
			// Each find moves the matcher to the next text box, so the popup must contain at least
			// five of them in this order; otherwise the assertion fails instead of sending a wrong
			// uuid.
			assertTrue(popup, textboxes.find());
			commands[3 * i] = "onChange";
			commands[3 * i + 1] = textboxes.group(1);
			commands[3 * i + 2] = value(values[i]);
		}
		commands[3 * values.length] = "onClick";
		commands[3 * values.length + 1] = find(popup, "\\['zul\\.wgt\\.Button','(\\w+)',\\{[^{}]*label:'Create'");
		commands[3 * values.length + 2] = CLICK;
		final String created = browser.send(page, commands);
		assertFalse(created, created.contains("Exception"));
		// the popup closed and the payment address widget shows the new address to choose
		assertTrue(created, created.contains("Add address"));

		// Anna has no addresses from createCustomersAndProducts, so exactly one result means the
		// popup created exactly one.
		final List<AddressModel> addresses = flexibleSearchService.<AddressModel> search(
				"SELECT {a:pk} FROM {Address AS a JOIN Customer AS u ON {a:owner}={u:pk}} WHERE {u:uid} = ?uid",
				Map.of("uid", "anna.csweb@example.com")).getResult();
		assertEquals(1, addresses.size());
		assertEquals("2 Mill Lane", addresses.get(0).getLine1());
		assertEquals("Westport", addresses.get(0).getTown());
		final CartModel cart = flexibleSearchService.<CartModel> search(
				"SELECT {c:pk} FROM {Cart AS c JOIN Customer AS u ON {c:user}={u:pk}} WHERE {u:uid} = ?uid",
				Map.of("uid", "anna.csweb@example.com")).getResult().get(0);
		// Compares models, so the cart must refer to the same address item, not just one with
		// equal fields.
		assertEquals(addresses.get(0), cart.getPaymentAddress());
	}

	@Test
	public void basketListsTheOrderPromotionThatTheAddedProductsMadeFireAndItsDetailShowsThePromotion() throws Exception
	{
		// The group and everything else made through keepItem are Jalo items, removed again by
		// removePromotions.
		final Item group = keepItem("PromotionGroup", Map.of("Identifier", "cswebpromotions"));
		final BaseSiteModel site = flexibleSearchService.<BaseSiteModel> search("SELECT {pk} FROM {BaseSite} WHERE {uid} = 'cswebsite'")
				.getResult().get(0);
		// A site's default promotion group decides which promotions are evaluated for baskets of
		// that site; without it the promotion below would never fire.
		modelService.setAttributeValue(site, "defaultPromotionGroup", modelService.get(group));
		modelService.save(site);
		// A gross threshold of 20 EUR and a discount of 5 EUR, each given as one EUR
		// PromotionPriceRow. The price rows are created while the map is built, before the
		// promotion itself.
		final Item promotion = keepItem("OrderThresholdDiscountPromotion", Map.of("code", "cswebover20", "title",
				"5 off from 20", "enabled", Boolean.TRUE, "priority", Integer.valueOf(100), "PromotionGroup", group,
				"thresholdTotals", List.of(priceRow(20)), "discountPrices", List.of(priceRow(5))));
		// A copy of the current session context with English set, so the localized message is
		// written for English without changing the session's own language.
		final SessionContext english = new SessionContext(JaloSession.getCurrentSession().getSessionContext());
		english.setLanguage(C2LManager.getInstance().getLanguageByIsoCode("en"));
		// {0} is filled with the discount when the promotion fires, giving "You saved 5 on the
		// basket".
		promotion.setAttribute(english, "messageFired", "You saved {0} on the basket");

		// 2 shirts of 12.00: 24.00 reach the threshold
		final String[] pageAndAdded = addShirtsToAnnasBasket();
		final String added = pageAndAdded[1];
		// 2 × 12.00 = 24.00, less the discount of 5.00, gives 19.00.
		assertEquals(Double.valueOf(19), annasCart().getTotalPrice());
		// If the heading is missing, indexOf returns -1 and substring throws, which fails the
		// test.
		final String promotions = added.substring(added.indexOf("Promotions applied to the basket"));
		assertTrue(promotions, promotions.contains("You saved 5 on the basket"));
		// The "+" toolbar button is looked up only after the promotions heading, so it belongs to
		// the applied promotion's row.
		final String detail = browser.send(pageAndAdded[0], "onClick",
				find(promotions, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^{}]*label:'\\+'"), CLICK);
		assertFalse(detail, detail.contains("Exception"));
		assertTrue(detail, detail.contains("cswebover20"));
		assertTrue(detail, detail.contains("5 off from 20"));
	}

	/**
	 * Creates a Jalo item of the named composed type from attribute values and puts it at the
	 * front of promotionItems. Items are therefore removed newest first: group, row 20, row 5,
	 * promotion are stored as promotion, row 5, row 20, group, so the promotion goes before the
	 * rows and group it refers to.
	 */
	private Item keepItem(final String type, final Map<String, Object> values) throws Exception
	{
		final Item item = TypeManager.getInstance().getComposedType(type).newInstance(values);
		promotionItems.add(0, item);
		return item;
	}

	/**
	 * Jalo's newInstance takes Jalo values, so the EUR CurrencyModel is turned back into its Jalo
	 * item with getSource.
	 */
	private Item priceRow(final double price) throws Exception
	{
		return keepItem("PromotionPriceRow", Map.of("currency", modelService.getSource(flexibleSearchService.search(
				"SELECT {pk} FROM {Currency} WHERE {isocode} = 'EUR'").getResult().get(0)), "price", Double.valueOf(price)));
	}

	/**
	 * Runs after every test; when a test created no promotion items, no result matches and nothing
	 * is removed.
	 */
	@After
	public void removePromotions() throws Exception
	{
		// Scans every promotion result in the system but keeps only those whose promotion this
		// test created.
		for (final PromotionResult result : FlexibleSearch.getInstance().search("SELECT {pk} FROM {PromotionResult}",
				Map.of(), PromotionResult.class).getResult())
		{
			if (promotionItems.contains(result.getPromotion()))
			{
				// Prepending puts consumed entries, then actions, then the result ahead of the
				// promotion, so each is removed before what it refers to.
				promotionItems.add(0, result);
				promotionItems.addAll(0, result.getActions());
				promotionItems.addAll(0, result.getConsumedEntries());
			}
		}
		for (final Item item : promotionItems)
		{
			item.remove();
		}
	}

	@Test
	public void altQFocusesTheQuantityOfTheFirstProductFound() throws Exception
	{
		final String page = chooseAnna()[0];
		final String products = findShirts(page);
		// onCtrlKey on the page component carries the key as JSON; keyCode 81 with altKey is
		// Alt+Q.
		final String focused = browser.send(page, "onCtrlKey", CockpitHttpSession.uuid(page, "csCustomerServicePage"),
				"{\"keyCode\":81,\"altKey\":true}");
		// ZK's answer must contain a focus command naming the quantity input of the shirt row
		// found by findShirts.
		assertTrue(focused, focused.contains("[\"focus\",[\"" + CockpitHttpSession.uuid(products,
				"Cart_SearchResult_Product_Quantity_input_cswebshirt") + "\"]]"));
	}

	@Test
	public void altKTakesTheBasketToTheCheckoutWithTheCustomersAddressAndAltPAsksForItsPaymentBeforePlacingTheOrder()
			throws Exception
	{
		// The address is created before the basket, so it is Anna's only address when the checkout
		// picks one.
		final AddressModel address = annasAddress(flexibleSearchService.<CustomerModel> search(
				"SELECT {pk} FROM {Customer} WHERE {uid} = 'anna.csweb@example.com'").getResult().get(0));
		final String page = addShirtsToAnnasBasket()[0];
		final CartModel cart = annasCart();
		// keyCode 75 with altKey is Alt+K.
		final String checkout = browser.send(page, "onCtrlKey", CockpitHttpSession.uuid(page, "csCustomerServicePage"),
				"{\"keyCode\":75,\"altKey\":true}");
		assertFalse(checkout, checkout.contains("Exception"));
		// The page changed the cart in the database after annasCart loaded it, so the model is
		// refreshed before its addresses are read.
		modelService.refresh(cart);
		assertEquals(address, cart.getDeliveryAddress());
		assertEquals(address, cart.getPaymentAddress());

		// nothing paid yet: the order isn't placed, the agent is told why
		final String placing = browser.send(page, "onCtrlKey", CockpitHttpSession.uuid(page, "csCustomerServicePage"),
				"{\"keyCode\":80,\"altKey\":true}");
		assertTrue(placing, placing.contains("The order could not be placed"));
		assertTrue(placing, placing.contains("The order is not paid yet: take a payment first."));
		// Dismisses the message box by clicking its OK button, which is found by label anywhere in
		// the answer.
		browser.send(page, "onClick", find(placing, "'(\\w+)',\\{[^{}]*label:'OK'"), "{}");
		// No order exists for Anna's user, so the refused Alt+P left nothing behind.
		assertTrue(flexibleSearchService.search("SELECT {pk} FROM {Order} WHERE {user} = ?user", Map.of("user", cart.getUser()))
				.getResult().isEmpty());
	}

	@Test
	public void altCOpensTheCustomerSearchOfTheCallContextBarWhoseChosenCustomerBecomesTheCalls() throws Exception
	{
		final String page = openPage();
		// keyCode 67 with altKey is Alt+C.
		final String popup = browser.send(page, "onCtrlKey", CockpitHttpSession.uuid(page, "csCustomerServicePage"),
				"{\"keyCode\":67,\"altKey\":true}");
		assertTrue(popup, popup.contains("zul.wnd.Window"));
		// The search runs in the popup opened by Alt+C, and choosing Anna there must show her name
		// in the answer.
		final String chosen = chooseCustomer(page, findCustomers(page, popup, "smith"), "anna.csweb@example.com");
		assertFalse(chosen, chosen.contains("Exception"));
		assertTrue(chosen, chosen.contains("Anna Smithfield"));
	}

	@Test
	public void altNOpensTheNewCustomerPopupOfTheCallContextBarWhoseCreatedCustomerBecomesTheCalls() throws Exception
	{
		final String page = openPage();
		// keyCode 78 with altKey is Alt+N.
		final String popup = browser.send(page, "onCtrlKey", CockpitHttpSession.uuid(page, "csCustomerServicePage"),
				"{\"keyCode\":78,\"altKey\":true}");
		assertTrue(popup, popup.contains("zul.wnd.Window"));
		assertTrue(popup, popup.contains("New customer"));
		// the popup's text boxes in the order of its editor configuration: name, ID
		final Matcher textboxes = Pattern.compile("\\['zul\\.inp\\.Textbox','(\\w+)'").matcher(
				popup.substring(popup.indexOf("zul.wnd.Window")));
		assertTrue(popup, textboxes.find());
		final String name = textboxes.group(1);
		assertTrue(popup, textboxes.find());
		// Both text changes and the "Create" click go in one request, so the customer is created
		// with both values set.
		final String created = browser.send(page, "onChange", name, value("Carl Newman"), "onChange", textboxes.group(1),
				value("carl.csweb@example.com"), "onClick",
				find(popup, "\\['zul\\.wgt\\.Button','(\\w+)',\\{[^{}]*label:'Create'"), CLICK);
		assertFalse(created, created.contains("Exception"));
		assertEquals("Carl Newman", flexibleSearchService.<CustomerModel> search(
				"SELECT {pk} FROM {Customer} WHERE {uid} = 'carl.csweb@example.com'").getResult().get(0).getName());
		// the call context bar and the customer details widget show the new customer as the call's
		assertTrue(created, created.contains("Carl Newman"));
		assertTrue(created, created.contains("carl.csweb@example.com"));
	}

	@Test
	public void pageLoadedAgainOpensTheOrderAndTicketSearchPopupsOfTheCallContextBar() throws Exception
	{
		openPage();
		// Loads the page a second time in the same session; the shortcuts must still work on the
		// page loaded again.
		final String page = browser.get(PAGE);
		// keyCode 79 with altKey is Alt+O, opening the order search.
		final String orders = browser.send(page, "onCtrlKey", CockpitHttpSession.uuid(page, "csCustomerServicePage"),
				"{\"keyCode\":79,\"altKey\":true}");
		assertTrue(orders, orders.contains("Order number or customer name"));
		// keyCode 84 with altKey is Alt+T, opening the ticket search.
		final String tickets = browser.send(page, "onCtrlKey", CockpitHttpSession.uuid(page, "csCustomerServicePage"),
				"{\"keyCode\":84,\"altKey\":true}");
		assertFalse(tickets, tickets.contains("Exception"));
		assertTrue(tickets, tickets.contains("Search all fields"));
	}

	@Test
	public void helpSectionOfTheNavigationAreaShowsTheHelpOfTheWidgetThatGetsTheFocus() throws Exception
	{
		final String page = openPage();
		assertTrue(page, page.contains("navigationArea"));
		// Before any focus, the help section shows the page's general hint.
		assertTrue(page, page.contains("Find the customer of the call first"));

		// Focusing the customer name input must swap the help text for that widget's help.
		final String focused = browser.send(page, "onFocus", CockpitHttpSession.uuid(page, "SearchForCustomers_CustomerName_input"),
				"{}");
		assertTrue(focused, focused.contains("name or postal code and choose the customer of the call"));
	}

	@Test
	public void subscriptionsWidgetListsTheCallCustomersSubscriptionsAndCancelsAnActiveOne() throws Exception
	{
		// Bert's subscription must not appear, since the widget lists only the call customer's
		// subscriptions, matched by customerId.
		final SubscriptionModel active = subscription("anna.csweb@example.com", "Mobile flat", "ACTIVE");
		subscription("anna.csweb@example.com", "Music plan", "CANCELLED");
		subscription("bert.csweb@example.com", "Bert's plan", "ACTIVE");

		final String[] pageAndChosen = chooseAnna();
		final String chosen = pageAndChosen[1];
		assertTrue(chosen, chosen.contains("Mobile flat"));
		assertTrue(chosen, chosen.contains("Music plan"));
		assertFalse(chosen, chosen.contains("Bert's plan"));

		// the active subscription comes first (by state), its cancel button is the first one shown
		final String cancelled = browser.send(pageAndChosen[0], "onClick", button(chosen, "Cancel subscription"), CLICK);
		assertFalse(cancelled, cancelled.contains("Exception"));
		// The page cancelled the subscription in the database, so the model is refreshed before
		// its status is read.
		modelService.refresh(active);
		assertEquals("CANCELLED", active.getSubscriptionStatus());
		assertTrue(active.getCancelledDate() != null);
	}

	@Test
	public void basketSearchShowsTheChargesAndTermOfTheFoundSubscriptionProduct() throws Exception
	{
		// nameInCart of each billing time is the text shown beside the charge, such as "on first
		// bill" and "per month". INSERT_UPDATE keeps cswebmonthly unique if createTvFlat also
		// imported it.
		importData("INSERT_UPDATE SubscriptionProduct;code[unique=true];unit(code);catalogVersion(catalog(id),version);name[lang=en]\n"
				+ ";cswebmobile;cswebpieces;cswebcatalog:Online;Mobile flat\n"
				+ "INSERT SubscriptionPricePlan;product(code);currency(isocode);unit(code);price;minqtd;net\n"
				+ ";cswebmobile;EUR;cswebpieces;0;1;false\n"
				+ "INSERT_UPDATE BillingTime;code[unique=true];nameInCart\n;cswebmonthly;per month\n;cswebfirstbill;on first bill\n");
		final SubscriptionPricePlanModel plan = flexibleSearchService.<SubscriptionPricePlanModel> search(
				"SELECT {p:pk} FROM {SubscriptionPricePlan AS p JOIN Product AS x ON {p:product}={x:pk}} WHERE {x:code} = 'cswebmobile'")
				.getResult().get(0);
		// One-time charge of 19.00 billed on first bill; the next line adds a recurring 9.99 per
		// month.
		charge(OneTimeChargeEntryModel.class, 19d, "subscriptionPricePlanOneTime", plan, "cswebfirstbill");
		charge(RecurringChargeEntryModel.class, 9.99d, "subscriptionPricePlanRecurring", plan, "cswebmonthly");
		// The usage charge "Calls" groups the tier and overage entries below and hangs off the
		// plan through subscriptionPricePlanUsage.
		final UsageChargeModel calls = modelService.create(UsageChargeModel.class);
		modelService.setAttributeValue(calls, "name", "Calls");
		modelService.setAttributeValue(calls, "subscriptionPricePlanUsage", plan);
		modelService.save(calls);
		// Usage entries carry no billing time, so null skips that lookup in charge.
		final TierUsageChargeEntryModel tier = charge(TierUsageChargeEntryModel.class, 0.1d, "usageCharge", calls, null);
		modelService.setAttributeValue(tier, "tierStart", Integer.valueOf(1));
		modelService.setAttributeValue(tier, "tierEnd", Integer.valueOf(100));
		modelService.save(tier);
		charge(OverageUsageChargeEntryModel.class, 0.2d, "usageCharge", calls, null);
		// a term of 12 months, renewed automatically: the renewal has a name in English, the frequency none (its code shows)
		final SubscriptionTermModel term = modelService.create(SubscriptionTermModel.class);
		modelService.setAttributeValue(term, "termOfServiceFrequency", TermOfServiceFrequency.MONTHLY);
		modelService.setAttributeValue(term, "termOfServiceNumber", Integer.valueOf(12));
		modelService.setAttributeValue(term, "termOfServiceRenewal", TermOfServiceRenewal.AUTO_RENEWING);
		modelService.setAttributeValue(plan.getProduct(), "subscriptionTerm", term);
		// Saves the new term together with the product that now refers to it.
		modelService.saveAll();
		// The enumeration value is looked up through Jalo by its lower-case code so that its
		// localized name can be set below.
		final EnumerationValue autoRenewing = EnumerationManager.getInstance().getEnumerationValue("TermOfServiceRenewal",
				"auto_renewing");
		final Language en = C2LManager.getInstance().getLanguageByIsoCode("en");
		// in English, whatever language the session has
		final SessionContext english = new SessionContext(JaloSession.getCurrentSession().getSessionContext());
		english.setLanguage(en);
		autoRenewing.setAttribute(english, "name", "Renewed automatically");
		// The finally block removes the English name again even when an assertion fails, so the
		// enumeration value is left without a name afterwards.
		try
		{
			final String page = chooseAnna()[0];
			final String found = browser.send(page, "onChange", CockpitHttpSession.uuid(page, "Cart_Search_SearchText_input"),
					value("mobile"), "onClick", CockpitHttpSession.uuid(page, "Cart_Search_SearchButton_button"), CLICK);
			assertFalse(found, found.contains("Exception"));
			assertTrue(found, found.contains("Mobile flat"));
			assertTrue(found, found.contains("No features"));
			// (?s) lets . cross line breaks, and .* on both ends is needed because matches must
			// cover the whole answer.
			assertTrue(found, found.matches("(?s).*19\\.00 on first bill.*"));
			assertTrue(found, found.matches("(?s).*9\\.99, per month.*"));
			// \D* allows a currency sign or text before each amount but no digits, so the amounts
			// must be exactly 0.10 and 0.20.
			assertTrue(found, found.matches("(?s).*Calls: 1-100: \\D*0\\.10, overage: \\D*0\\.20.*"));
			// "12 monthly" is the term number followed by the frequency's code, because the
			// frequency has no name.
			assertTrue(found, found.contains("12 monthly"));
			assertTrue(found, found.contains("Renewed automatically"));
		}
		finally
		{
			autoRenewing.setAttribute(english, "name", null);
		}
	}

	@Test
	public void checkoutCartShowsTheSubscriptionEntrysPricesPerBillingTimeAndChangesItsQuantity() throws Exception
	{
		createTvFlat();
		final String page = chooseAnna()[0];
		final String found = browser.send(page, "onChange", CockpitHttpSession.uuid(page, "Cart_Search_SearchText_input"),
				value("TV"), "onClick", CockpitHttpSession.uuid(page, "Cart_Search_SearchButton_button"), CLICK);
		// Quantity 2 and the add click go in one request, as in addShirtsToAnnasBasket but for
		// cswebtv.
		final String added = browser.send(page, "onChange",
				CockpitHttpSession.uuid(found, "Cart_SearchResult_Product_Quantity_input_cswebtv"), value("2"), "onClick",
				CockpitHttpSession.uuid(found, "Cart_SearchResult_Product_Actions_input_cswebtv"), CLICK);
		assertFalse(added, added.contains("Exception"));
		// the basket's entry: its product, and its price for two pieces at each billing time of its price plan
		final String basket = added.substring(added.indexOf("value:'Basket'"));
		assertTrue(basket, basket.contains("TV flat"));
		// Two pieces: 2 × 19.00 = 38.00 to pay now and 2 × 9.99 = 19.98 monthly.
		assertTrue(basket, basket.matches("(?s).*Pay now:.*38\\.00.*Monthly:.*19\\.98.*"));

		// The long box in the basket is the entry's quantity editor; setting it to 1 and clicking
		// "Change quantity" halves both prices.
		final String changed = browser.send(page, "onChange", find(basket, "\\['zul.inp.Longbox','(\\w+)'"), value("1"),
				"onClick", button(basket, "Change quantity"), CLICK);
		assertFalse(changed, changed.contains("Exception"));
		assertTrue(changed, changed.matches("(?s).*Pay now:.*19\\.00.*Monthly:.*9\\.99.*"));
		// A cart with a parent is a child cart of Anna's basket; its single entry must now have
		// quantity 1.
		final CartModel monthly = flexibleSearchService.<CartModel> search(
				"SELECT {pk} FROM {Cart} WHERE {parent} IS NOT NULL AND {user} IN ({{SELECT {pk} FROM {User} WHERE {uid} = 'anna.csweb@example.com'}})")
				.getResult().get(0);
		assertEquals(1L, monthly.getEntries().get(0).getQuantity().longValue());
	}

	@Test
	public void theCallsOrderShowsItsEntriesAndTotalsPerBillingTime() throws Exception
	{
		final ProductModel tv = createTvFlat();
		// The cart is built directly with the model service, gross and in EUR, so the order exists
		// before the page is opened.
		final CartModel cart = modelService.create(CartModel.class);
		cart.setCode("cswebcart");
		cart.setUser(flexibleSearchService.<CustomerModel> search(
				"SELECT {pk} FROM {Customer} WHERE {uid} = 'anna.csweb@example.com'").getResult().get(0));
		cart.setCurrency(flexibleSearchService.<CurrencyModel> search("SELECT {pk} FROM {Currency} WHERE {isocode} = 'EUR'")
				.getResult().get(0));
		cart.setNet(Boolean.FALSE);
		modelService.save(cart);
		((SubscriptionCommerceCartService) Registry.getApplicationContext().getBean("subscriptionCommerceCartService")).addToCart(
				cart, tv, 2, null, false, "<product/>");
		// Above, addToCart adds 2 TV flat to the cart; placeOrder then turns the cart into Anna's
		// order with no delivery address, payment address or payment info.
		final OrderModel order = ((OrderService) Registry.getApplicationContext().getBean("orderService")).placeOrder(cart, null,
				null, null);

		final String[] pageAndChosen = chooseAnna();
		final String chosen = pageAndChosen[1];
		// Narrows the answer to the part starting at the order's code label, so the first "Select"
		// button found is that order's.
		final String orderChosen = browser.send(pageAndChosen[0], "onClick", button(chosen.substring(chosen.indexOf("label:'"
				+ order.getCode() + "'")), "Select"), CLICK);
		assertFalse(orderChosen, orderChosen.contains("Exception"));
		// the order's entry: a column per billing time, and the order's totals per billing time
		final String items = orderChosen.substring(orderChosen.indexOf("value:'Order items'"));
		// A column per billing time in orderNumber order, Pay now (1) then Monthly (2); 2 × 19.00
		// = 38.00 and 2 × 9.99 = 19.98.
		assertTrue(items, items.matches("(?s).*label:'Pay now'.*label:'Monthly'.*TV flat.*EUR38\\.00.*EUR19\\.98.*"));
		final String totals = orderChosen.substring(orderChosen.indexOf("value:'Order totals'"));
		// Subtotal and total show the same amounts per billing time.
		assertTrue(totals, totals.matches("(?s).*Pay now.*Monthly.*Subtotal.*EUR38\\.00.*EUR19\\.98.*Total.*EUR38\\.00.*EUR19\\.98.*"));
	}

	/**
	 * @return the subscription product "TV flat": 19.00 to pay now and 9.99 monthly
	 */
	private ProductModel createTvFlat() throws Exception
	{
		// The plan's own price is 0; the amounts come from the charge entries below. The billing
		// times get display names and an orderNumber that ranks "Pay now" before "Monthly".
		importData("INSERT_UPDATE SubscriptionProduct;code[unique=true];unit(code);catalogVersion(catalog(id),version);name[lang=en]\n"
				+ ";cswebtv;cswebpieces;cswebcatalog:Online;TV flat\n"
				+ "INSERT SubscriptionPricePlan;product(code);currency(isocode);unit(code);price;minqtd;net\n"
				+ ";cswebtv;EUR;cswebpieces;0;1;false\n"
				+ "INSERT_UPDATE BillingTime;code[unique=true];name;orderNumber\n;paynow;Pay now;1\n;cswebmonthly;Monthly;2\n");
		final SubscriptionPricePlanModel plan = flexibleSearchService.<SubscriptionPricePlanModel> search(
				"SELECT {p:pk} FROM {SubscriptionPricePlan AS p JOIN Product AS x ON {p:product}={x:pk}} WHERE {x:code} = 'cswebtv'")
				.getResult().get(0);
		charge(OneTimeChargeEntryModel.class, 19d, "subscriptionPricePlanOneTime", plan, "paynow");
		charge(RecurringChargeEntryModel.class, 9.99d, "subscriptionPricePlanRecurring", plan, "cswebmonthly");
		return plan.getProduct();
	}

	/**
	 * Creates and saves a charge entry of the given model type with its price, and links it to its
	 * owner through the attribute named by owner, such as a price plan or a usage charge. When
	 * billingTime is given, its BillingTime is looked up by code, and get(0) throws if none
	 * exists. The entry is returned saved, so callers can set further attributes and save again,
	 * as the tier does.
	 */
	private <T> T charge(final Class<T> type, final double price, final String owner, final Object ownerItem,
			final String billingTime)
	{
		final T charge = modelService.create(type);
		modelService.setAttributeValue(charge, "price", Double.valueOf(price));
		modelService.setAttributeValue(charge, owner, ownerItem);
		if (billingTime != null)
		{
			modelService.setAttributeValue(charge, "billingTime", flexibleSearchService.search(
					"SELECT {pk} FROM {BillingTime} WHERE {code} = ?code", Map.of("code", billingTime)).getResult().get(0));
		}
		modelService.save(charge);
		return charge;
	}

	private SubscriptionModel subscription(final String customerId, final String name, final String status)
	{
		final SubscriptionModel subscription = modelService.create(SubscriptionModel.class);
		// The id is the name with spaces turned into hyphens, e.g. "Mobile flat" becomes
		// "Mobile-flat".
		subscription.setId(name.replace(' ', '-'));
		subscription.setName(name);
		// customerId holds the customer's uid, which created uses to find these subscriptions.
		subscription.setCustomerId(customerId);
		subscription.setSubscriptionStatus(status);
		modelService.save(subscription);
		return subscription;
	}

	/**
	 * @return the page and ZK's answer to the click that made Anna the customer of the call
	 */
	private String[] chooseAnna() throws Exception
	{
		final String page = openPage();
		assertTrue(page, page.contains("Find a customer"));
		assertTrue(page, page.contains("Find a product"));

		// "smith" must find Anna only; Bert's uid must not appear in the results.
		final String found = findCustomers(page, "smith");
		assertTrue(found, found.contains("anna.csweb@example.com"));
		assertTrue(found, found.contains("Anna Smithfield"));
		assertFalse(found, found.contains("bert.csweb@example.com"));

		final String chosen = chooseCustomer(page, found, "anna.csweb@example.com");
		assertFalse(chosen, chosen.contains("Exception"));
		return new String[]
		{ page, chosen };
	}

	/**
	 * @return the page and ZK's answer to the click that added the shirts
	 */
	private String[] addShirtsToAnnasBasket() throws Exception
	{
		// Only the page is kept; the shirt search and add happen in the same session where Anna is
		// already the call's customer.
		final String page = chooseAnna()[0];
		final String products = findShirts(page);
		// Quantity 2 and the click on the row's add action are sent in one request, so the add
		// uses the new quantity.
		final String added = browser.send(page, "onChange",
				CockpitHttpSession.uuid(products, "Cart_SearchResult_Product_Quantity_input_cswebshirt"),
				value("2"), "onClick",
				CockpitHttpSession.uuid(products, "Cart_SearchResult_Product_Actions_input_cswebshirt"), CLICK);
		assertFalse(added, added.contains("Exception"));
		return new String[]
		{ page, added };
	}

	/**
	 * @return ZK's answer to the basket's product search for shirts
	 */
	private static String findShirts(final String page) throws Exception
	{
		final String products = browser.send(page, "onChange", CockpitHttpSession.uuid(page, "Cart_Search_SearchText_input"),
				value("shirt"), "onClick", CockpitHttpSession.uuid(page, "Cart_Search_SearchButton_button"), CLICK);
		assertTrue(products, products.contains("cswebshirt"));
		assertFalse(products, products.contains("cswebshoes"));
		return products;
	}

	/**
	 * Returns the first cart of Anna's; get(0) throws when she has none, so callers first add
	 * shirts to her basket.
	 */
	private CartModel annasCart()
	{
		return flexibleSearchService.<CartModel> search(
				"SELECT {c:pk} FROM {Cart AS c JOIN Customer AS u ON {c:user}={u:pk}} WHERE {u:uid} = ?uid",
				Map.of("uid", "anna.csweb@example.com")).getResult().get(0);
	}

	/**
	 * @return a new address of Anna in Westland
	 */
	private AddressModel annasAddress(final UserModel anna)
	{
		final AddressModel address = modelService.create(AddressModel.class);
		address.setOwner(anna);
		address.setFirstname("Anna");
		address.setLastname("Smithfield");
		address.setLine1("1 Harbour Road");
		address.setTown("Westport");
		address.setPostalcode("WP1");
		address.setShippingAddress(Boolean.TRUE);
		modelService.setAttributeValue(address, AddressModel.EMAIL, "anna.csweb@example.com");
		address.setCountry(flexibleSearchService.<CountryModel> search("SELECT {pk} FROM {Country} WHERE {isocode} = 'XW'")
				.getResult().get(0));
		modelService.save(address);
		return address;
	}

	/**
	 * Builds the card popup's editor id from the property, e.g. "cardNumber" gives
	 * "PaymentOption_CardInfo_cardNumber_editor", and returns the uuid found for it in the popup
	 * answer.
	 */
	private static String editor(final String popup, final String property)
	{
		return CockpitHttpSession.uuid(popup, "PaymentOption_CardInfo_" + property + "_editor");
	}
}
