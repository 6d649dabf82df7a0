/*
 * Imports a currency and four customers, and gives the fourth customer an address, an order and a
 * ticket, with one more order for a second customer. Each test then runs a search through a
 * customer, order or ticket search controller taken from a cockpit Spring context. setUp builds
 * that child context over the platform context and tearDown closes it, so every test gets new
 * controllers. The three helpers at the end turn a page of results into uids, ticket IDs or order
 * codes for comparison.
 */
package de.hybris.platform.cscockpit.services.search.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.services.search.generic.query.DefaultCustomerSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.generic.query.DefaultOrderSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.generic.query.DefaultTicketSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;


/**
 * The customer service cockpit's searches through their controllers: customers by postal code, pages of results,
 * orders by the name of their customer and tickets by their customer or headline.
 */
public class DefaultCsFlexibleSearchServiceTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * This context is created in setUp and closed in tearDown, so controller state such as page
	 * size and current page never carries over between tests.
	 */
	private GenericXmlApplicationContext cockpitContext;

	@Before
	public void setUp()
	{
		// Three of the four customers have "Page" in their name and the fourth does not. That
		// split drives the name and paging tests.
		importScript("INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active;symbol\n;EUR;2;1;true;true;EUR\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name\n;paula.cs@example.com;Paula Page\n"
				+ ";peter.cs@example.com;Peter Page\n;pia.cs@example.com;Pia Page\n;quinn.cs@example.com;Quinn Other\n");
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService");
		// The fourth customer owns the address, the first order and the ticket.
		final CustomerModel quinn = customer(flexibleSearchService, "quinn.cs@example.com");
		final AddressModel address = modelService.create(AddressModel.class);
		address.setOwner(quinn);
		address.setPostalcode("80331");
		address.setTown("Munich");
		modelService.save(address);
		// get(0) throws if the import did not create the currency.
		final CurrencyModel euro = flexibleSearchService.<CurrencyModel> search(
				"SELECT {pk} FROM {Currency} WHERE {isocode} = 'EUR'").getResult().get(0);
		// The orders fall on the second and third day of the same month, so the order on day 3 is
		// the newer one in the newest-first check.
		order(modelService, "cs-order-1", quinn, euro, 2);
		order(modelService, "cs-order-2", customer(flexibleSearchService, "paula.cs@example.com"), euro, 3);
		final CsTicketModel ticket = modelService.create(CsTicketModel.class);
		ticket.setTicketID("CS-T-77");
		ticket.setCustomer(quinn);
		ticket.setHeadline("broken zipper");
		modelService.save(ticket);
		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		// The cockpit beans include session-scoped ones, and with no web session a thread scope
		// stands in. It has to be registered before refresh creates the beans.
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		// Loads every cockpit Spring file on the classpath, then refresh instantiates the beans
		// with the platform context as their parent.
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
	}

	/**
	 * get(0) throws IndexOutOfBoundsException when no customer has the uid.
	 */
	private static CustomerModel customer(final FlexibleSearchService flexibleSearchService, final String uid)
	{
		return flexibleSearchService.<CustomerModel> search("SELECT {pk} FROM {Customer} WHERE {uid} = ?uid", Map.of("uid", uid))
				.getResult().get(0);
	}

	/**
	 * The order date is set to midnight UTC of the given day, through setAttributeValue on
	 * OrderModel.DATE.
	 */
	private static void order(final ModelService modelService, final String code, final CustomerModel customer,
			final CurrencyModel currency, final int dayOfJanuary)
	{
		final OrderModel order = modelService.create(OrderModel.class);
		order.setCode(code);
		order.setUser(customer);
		order.setCurrency(currency);
		modelService.setAttributeValue(order, OrderModel.DATE,
				Date.from(LocalDate.of(2026, 1, dayOfJanuary).atStartOfDay(ZoneOffset.UTC).toInstant()));
		modelService.save(order);
	}

	@After
	public void tearDown()
	{
		cockpitContext.close();
	}

	/**
	 * Imports with ';' as separator and '"' as quote character.
	 */
	private static void importScript(final String script)
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	/**
	 * getBean with the raw controller class cannot carry the command type, hence the unchecked
	 * suppression.
	 */
	@SuppressWarnings("unchecked")
	private SearchCommandController<DefaultCsTextSearchCommand> controller(final String beanId)
	{
		return cockpitContext.getBean(beanId, SearchCommandController.class);
	}

	/**
	 * Each result must hold a CustomerModel, or the cast throws ClassCastException.
	 */
	private static List<String> customerUids(final List<DataObject<TypedObject>> results)
	{
		final List<String> uids = new ArrayList<String>();
		for (final DataObject<TypedObject> result : results)
		{
			uids.add(((CustomerModel) result.getItem().getObject()).getUid());
		}
		return uids;
	}

	@Test
	public void customersAreFoundByThePostalCodeOfTheirAddressAndTheNameMustMatchToo() throws Exception
	{
		final SearchCommandController<DefaultCsTextSearchCommand> search = controller("csCustomerSearchController");
		final DefaultCsTextSearchCommand byPostcode = new DefaultCsTextSearchCommand();
		// "8033" is only the start of the stored "80331" and still finds the customer, so postal
		// codes match on a prefix.
		byPostcode.setText(DefaultCustomerSearchQueryBuilder.TextField.Postcode, "8033");
		search.search(byPostcode);
		assertEquals(List.of("quinn.cs@example.com"), customerUids(search.getCurrentPageResults()));

		final DefaultCsTextSearchCommand wrongName = new DefaultCsTextSearchCommand();
		wrongName.setText(DefaultCustomerSearchQueryBuilder.TextField.Postcode, "80331");
		// The postal code matches but the name does not, and nothing is found, so the fields are
		// combined so that all must match.
		wrongName.setText(DefaultCustomerSearchQueryBuilder.TextField.Name, "Page");
		search.search(wrongName);
		assertTrue(search.getCurrentPageResults().isEmpty());
		assertEquals(0L, search.getTotalResultCount());
	}

	@Test
	public void resultsComeInPagesOfThePageSizeOrderedByName() throws Exception
	{
		final SearchCommandController<DefaultCsTextSearchCommand> search = controller("csCustomerSearchController");
		((de.hybris.platform.cscockpit.widgets.controllers.search.impl.DefaultSearchCommandController) search).getPageable()
				.setPageSize(2);
		final DefaultCsTextSearchCommand command = new DefaultCsTextSearchCommand();
		// Spaces around the text and lower case still match all three "Page" customers. With a
		// page size of 2, 3 results make 2 pages, and the first page holds the first two by name.
		command.setText(DefaultCustomerSearchQueryBuilder.TextField.Name, " page ");
		search.search(command);
		assertEquals(3L, search.getTotalResultCount());
		assertEquals(2, search.getTotalPages());
		assertEquals(List.of("paula.cs@example.com", "peter.cs@example.com"), customerUids(search.getCurrentPageResults()));

		// Page numbers start at 0, so page 1 is the second page with the one remaining customer.
		// Asking for the page already shown returns false.
		assertTrue(search.setCurrentPageNumber(1));
		assertEquals(List.of("pia.cs@example.com"), customerUids(search.getCurrentPageResults()));
		assertFalse("the page shown already", search.setCurrentPageNumber(1));
	}

	@Test
	public void ordersAreFoundByTheirCodeOrByTheNameOfTheirCustomerNewestFirst() throws Exception
	{
		final SearchCommandController<DefaultCsTextSearchCommand> search = controller("csOrderSearchController");
		final DefaultCsTextSearchCommand command = new DefaultCsTextSearchCommand();
		// The same text goes into both fields, and only the first order is found, through its
		// customer's name.
		command.setText(DefaultOrderSearchQueryBuilder.TextField.OrderId, "quinn");
		command.setText(DefaultOrderSearchQueryBuilder.TextField.CustomerName, "quinn");
		search.search(command);
		assertEquals(List.of("cs-order-1"), orderCodes(search.getCurrentPageResults()));

		final DefaultCsTextSearchCommand byCode = new DefaultCsTextSearchCommand();
		// The upper-case text matches both lower-case codes, and the newer order, from day 3,
		// comes first.
		byCode.setText(DefaultOrderSearchQueryBuilder.TextField.OrderId, "CS-ORDER");
		byCode.setText(DefaultOrderSearchQueryBuilder.TextField.CustomerName, "CS-ORDER");
		search.search(byCode);
		assertEquals(List.of("cs-order-2", "cs-order-1"), orderCodes(search.getCurrentPageResults()));
	}

	@Test
	public void ticketsAreFoundByTheirHeadlineOnlyWhenAllFieldsAreSearched() throws Exception
	{
		final SearchCommandController<DefaultCsTextSearchCommand> search = controller("csTicketSearchController");
		final DefaultCsTextSearchCommand byCustomer = new DefaultCsTextSearchCommand();
		byCustomer.setText(DefaultTicketSearchQueryBuilder.TextField.SearchText, "Quinn");
		// In the ticket-ID-only mode, the ticket is still found through its customer's name.
		byCustomer.setFlag(DefaultTicketSearchQueryBuilder.SearchType.TicketIdOnly);
		search.search(byCustomer);
		assertEquals(List.of("CS-T-77"), ticketIds(search.getCurrentPageResults()));

		final DefaultCsTextSearchCommand byHeadline = new DefaultCsTextSearchCommand();
		byHeadline.setText(DefaultTicketSearchQueryBuilder.TextField.SearchText, "zipper");
		byHeadline.setFlag(DefaultTicketSearchQueryBuilder.SearchType.TicketIdOnly);
		search.search(byHeadline);
		assertTrue(search.getCurrentPageResults().isEmpty());

		// Switching the same command to all fields makes the headline text find the ticket.
		byHeadline.setFlag(DefaultTicketSearchQueryBuilder.SearchType.AllFields);
		search.search(byHeadline);
		assertEquals(List.of("CS-T-77"), ticketIds(search.getCurrentPageResults()));
	}

	/**
	 * Each result must hold a CsTicketModel, or the cast throws ClassCastException.
	 */
	private static List<String> ticketIds(final List<DataObject<TypedObject>> results)
	{
		final List<String> ids = new ArrayList<String>();
		for (final DataObject<TypedObject> result : results)
		{
			ids.add(((CsTicketModel) result.getItem().getObject()).getTicketID());
		}
		return ids;
	}

	/**
	 * Each result is read as an ItemModel and then cast to OrderModel to get its code.
	 */
	private static List<String> orderCodes(final List<DataObject<TypedObject>> results)
	{
		final List<String> codes = new ArrayList<String>();
		for (final DataObject<TypedObject> result : results)
		{
			final ItemModel item = (ItemModel) result.getItem().getObject();
			codes.add(((OrderModel) item).getCode());
		}
		return codes;
	}
}
