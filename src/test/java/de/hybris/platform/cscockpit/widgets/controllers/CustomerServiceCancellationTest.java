/*
 * Covers the cockpit's order actions, cancellation and returns controllers on an order placed from
 * the session cart. setUp imports a currency, unit, catalog, a shirt at 12 EUR gross and one
 * customer, then builds a cockpit child context. Each test places an order with placeOrder, makes
 * its customer and the order the call's current ones, and then asks the controllers. Controller
 * input is built as ObjectValueContainers keyed by property qualifiers: one per order entry for
 * cancel or return rows, and one request-level container. Models are refreshed after each
 * controller call so the test reads what was saved.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.basecommerce.enums.CancelReason;
import de.hybris.platform.basecommerce.enums.OrderCancelEntryStatus;
import de.hybris.platform.basecommerce.enums.ReturnReason;
import de.hybris.platform.basecommerce.enums.ReturnStatus;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.exceptions.CancelableOrderDenialReasonsException;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyDescriptor;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.order.CartService;
import de.hybris.platform.order.OrderService;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;
import de.hybris.platform.payment.TransactionInfoService;
import de.hybris.platform.payment.dto.TransactionStatus;
import de.hybris.platform.payment.enums.PaymentTransactionType;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.returns.ReturnService;
import de.hybris.platform.returns.model.RefundEntryModel;
import de.hybris.platform.returns.model.ReplacementEntryModel;
import de.hybris.platform.returns.model.ReturnRequestModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;


/**
 * Cancellations and returns as the customer service cockpit's order widgets ask for them: the call's order is cancelled
 * in part (quantities taken off its entries, the order calculated again) and then whole; a cancelled order can't be
 * cancelled again; cancelling the whole order voids its authorizations; goods of the call's order are refunded after a
 * preview of the amount and replaced, each up to what is left to return.
 */
public class CustomerServiceCancellationTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Built fresh before each test and closed after it.
	 */
	private GenericXmlApplicationContext cockpitContext;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Before
	public void setUp()
	{
		// One shirt at 12 EUR gross per piece from quantity 1. So an order of 3 totals 36, and
		// each piece cancelled or refunded is worth 12.
		importScript("INSERT_UPDATE Currency;isocode[unique=true];digits;conversion;base;active;symbol\n;EUR;2;1;true;true;EUR\n"
				+ "INSERT_UPDATE Unit;code[unique=true];unitType\n;pieces;pieces\n"
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n"
				+ "INSERT_UPDATE Product;code[unique=true];unit(code);catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;cancelshirt;pieces\n"
				+ "INSERT PriceRow;product(code);currency(isocode);unit(code);price;minqtd;net\n;cancelshirt;EUR;pieces;12;1;false\n"
				+ "INSERT_UPDATE Customer;uid[unique=true];name\n;fay.cn@example.com;Fay Cancel\n");
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		// Session-scoped cockpit beans need a "session" scope when there is no web session.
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
	public void theCallsOrderIsCancelledInPartThenWholeAndThenNoMore() throws Exception
	{
		// 3 shirts, one entry, total 3 × 12 = 36.
		final OrderModel order = placeOrder(3);
		final CallContextController callContext = cockpitContext.getBean("csCallContextController",
				CallContextController.class);
		// The controllers below work on the call's current customer and order, so both are set
		// before they are asked. The order's user is the imported customer.
		assertTrue(callContext.setCurrentCustomer(wrap(order.getUser())));
		assertTrue(callContext.setCurrentOrder(wrap(order)));
		final OrderManagementActionsWidgetController actions = cockpitContext.getBean(
				"csOrderManagementActionsWidgetController", OrderManagementActionsWidgetController.class);
		// A fresh order with nothing cancelled allows both full and partial cancellation.
		assertTrue(actions.isFullCancelPossible());
		assertTrue(actions.isPartialCancelPossible());

		final CancellationController cancellation = cockpitContext.getBean("csCancellationController",
				CancellationController.class);
		// Maps each cancelable entry to the quantity still cancelable: the single entry with all 3
		// pieces.
		final Map<TypedObject, Long> cancelable = cancellation.getCancelableOrderEntries();
		assertEquals(1, cancelable.size());
		final TypedObject entry = cancelable.keySet().iterator().next();
		assertEquals(3L, cancelable.get(entry).longValue());

		// One row for the entry: cancel 2 of its 3 pieces, with a reason and notes, keyed by
		// OrderCancelEntry qualifiers.
		final ObjectValueContainer entryValues = new ObjectValueContainer(null, entry);
		entryValues.addValue(new BasicPropertyDescriptor("OrderCancelEntry.cancelQuantity", "LONG"), null, Long.valueOf(2));
		entryValues.addValue(new BasicPropertyDescriptor("OrderCancelEntry.cancelReason", "ENUM"), null,
				CancelReason.valueOf("CustomerRequest"));
		entryValues.addValue(new BasicPropertyDescriptor("OrderCancelEntry.notes", "TEXT"), null, "two too many");
		// Takes the entry rows plus request-level reason and notes, and returns the record entry,
		// whose result is PARTIAL because a piece is left.
		final TypedObject partial = cancellation.createPartialOrderCancellationRequest(List.of(entryValues),
				requestValues(CancelReason.valueOf("CustomerRequest")));
		assertEquals(OrderCancelEntryStatus.valueOf("PARTIAL"), ((OrderCancelRecordEntryModel) partial.getObject())
				.getCancelResult());
		// Reloads the order so the quantities and total written by the cancellation are read, not
		// the stale model.
		modelService.refresh(order);
		final AbstractOrderEntryModel left = order.getEntries().get(0);
		// 3 − 2 = 1 piece left, and the order is recalculated to 1 × 12 = 12.
		assertEquals(1L, left.getQuantity().longValue());
		assertEquals(12.0, order.getTotalPrice().doubleValue(), 0.001);

		// No entry rows: the whole remaining order is cancelled, so the result is FULL and the
		// status becomes CANCELLED.
		final TypedObject full = cancellation.createOrderCancellationRequest(requestValues(CancelReason.valueOf("Other")));
		assertEquals(OrderCancelEntryStatus.valueOf("FULL"), ((OrderCancelRecordEntryModel) full.getObject()).getCancelResult());
		modelService.refresh(order);
		assertEquals(OrderStatus.CANCELLED, order.getStatus());

		assertFalse(actions.isFullCancelPossible());
		try
		{
			// Once the order is cancelled, asking for cancelable entries throws instead of
			// returning an empty map. It gives exactly one reason naming the order's code.
			cancellation.getCancelableOrderEntries();
			fail("a cancelled order can't be cancelled");
		}
		catch (final CancelableOrderDenialReasonsException expected)
		{
			assertEquals(List.of("the order " + order.getCode() + " is cancelled"), expected.getDenialReasons());
		}
	}

	@Test
	public void cancellingTheWholeOrderVoidsItsAuthorization() throws Exception
	{
		// One shirt, so the order total is 12, the amount authorized below.
		final OrderModel order = placeOrder(1);
		// A payment transaction on the order holding one ACCEPTED AUTHORIZATION entry of 12.00 in
		// the order's currency.
		final PaymentTransactionModel transaction = modelService.create(PaymentTransactionModel.class);
		transaction.setCode(order.getCode() + "-terminal");
		transaction.setCurrency(order.getCurrency());
		transaction.setOrder(order);
		final PaymentTransactionEntryModel authorization = modelService.create(PaymentTransactionEntryModel.class);
		authorization.setType(PaymentTransactionType.AUTHORIZATION);
		authorization.setPaymentTransaction(transaction);
		authorization.setAmount(new BigDecimal("12.00"));
		authorization.setCurrency(order.getCurrency());
		authorization.setRequestId("terminal-7");
		authorization.setCode(order.getCode() + "-terminal-AUTHORIZATION");
		authorization.setTransactionStatus(TransactionStatus.ACCEPTED.name());
		modelService.save(transaction);
		modelService.save(authorization);
		// Reloads the order after the transaction is saved, before it is wrapped for the call
		// context.
		modelService.refresh(order);
		final TransactionInfoService transactionInfoService = (TransactionInfoService) Registry.getApplicationContext().getBean(
				"transactionInfoService");
		// The authorization is valid before the cancel, so the check at the end shows that the
		// cancel changed it.
		assertTrue(transactionInfoService.isValid(authorization));

		final CallContextController callContext = cockpitContext.getBean("csCallContextController",
				CallContextController.class);
		assertTrue(callContext.setCurrentCustomer(wrap(order.getUser())));
		assertTrue(callContext.setCurrentOrder(wrap(order)));
		cockpitContext.getBean("csCancellationController", CancellationController.class).createOrderCancellationRequest(
				requestValues(CancelReason.valueOf("Other")));

		// Reloads the transaction to see what the cancellation appended: a CANCEL entry after the
		// authorization, which is no longer valid.
		modelService.refresh(transaction);
		assertEquals(2, transaction.getEntries().size());
		assertEquals(PaymentTransactionType.CANCEL, transaction.getEntries().get(1).getType());
		assertFalse(transactionInfoService.isValid(authorization));
	}

	@Test
	public void goodsOfTheCallsOrderAreRefundedAfterAPreviewAndReplacedUpToWhatIsLeft() throws Exception
	{
		final OrderModel order = placeOrder(3);
		final CallContextController callContext = cockpitContext.getBean("csCallContextController",
				CallContextController.class);
		assertTrue(callContext.setCurrentCustomer(wrap(order.getUser())));
		assertTrue(callContext.setCurrentOrder(wrap(order)));
		final ReturnsController returns = cockpitContext.getBean("csReturnsController", ReturnsController.class);
		// A placed order with nothing returned can be returned.
		assertTrue(returns.canReturn());
		// Maps each returnable entry to the quantity still returnable: 3 here.
		final TypedObject entry = returns.getReturnableOrderEntries().keySet().iterator().next();
		assertEquals(3L, returns.getReturnableOrderEntries().get(entry).longValue());
		try
		{
			// Asking to return 4 of 3 fails validation, and the first message carries the gtMaxQty
			// key.
			returns.validateCreateRefundRequest(List.of(returnValues(entry, 4, ReturnReason.valueOf("DamagedInTransit"))));
			fail("more than the order holds can't be returned");
		}
		catch (final ValidationException expected)
		{
			assertEquals("returnEntry.validation.expectedQuantity.gtMaxQty", expected.getResourceMessages().get(0)
					.getMessageKey());
		}

		final List<ObjectValueContainer> refundRows = List.of(returnValues(entry, 2, ReturnReason.valueOf("DamagedInTransit")));
		assertTrue(returns.validateCreateRefundRequest(refundRows));
		// The preview has status PREVIEW and a refund amount of 2 × 12 = 24. The returnable
		// quantity stays 3, so a preview doesn't use any of it up.
		final ReturnRequestModel preview = (ReturnRequestModel) returns.createRefundOrderPreview(refundRows).getObject();
		assertEquals(ReturnStatus.PREVIEW, preview.getStatus());
		assertEquals(24.0, ((ReturnService) Registry.getApplicationContext().getBean("returnService")).getRefundAmount(preview),
				0.001);
		assertEquals(3L, returns.getReturnableOrderEntries().get(entry).longValue());
		// Takes no rows; called after the preview, it yields a REQUESTED refund for the previewed
		// quantity of 2.
		final ReturnRequestModel refund = (ReturnRequestModel) returns.createRefundRequest().getObject();
		assertEquals(ReturnStatus.REQUESTED, refund.getStatus());
		assertEquals(2L, ((RefundEntryModel) refund.getReturnEntries().get(0)).getExpectedQuantity().longValue());
		// 3 − 2 = 1 piece is still returnable.
		assertEquals(1L, returns.getReturnableOrderEntries().get(entry).longValue());

		// A replacement row for the last piece, validated before the request is created.
		final List<ObjectValueContainer> replacementRows = List.of(returnValues(entry, 1, ReturnReason.valueOf("WrongItem")));
		assertTrue(returns.validateCreateReplacementRequest(replacementRows));
		final ReturnRequestModel replacement = (ReturnRequestModel) returns.createReplacementRequest(replacementRows).getObject();
		assertTrue(replacement.getReturnEntries().get(0) instanceof ReplacementEntryModel);
		modelService.refresh(order);
		// The order now holds two return requests: the refund and the replacement.
		assertEquals(2, order.getReturnRequests().size());
		// 3 − 2 − 1 = 0 pieces are left, so nothing more can be returned.
		assertFalse(returns.canReturn());
	}

	/**
	 * One return row for an entry: quantity, reason and notes keyed by ReturnEntry qualifiers.
	 */
	private ObjectValueContainer returnValues(final TypedObject entry, final long quantity, final ReturnReason reason)
	{
		final ObjectValueContainer values = new ObjectValueContainer(null, entry);
		values.addValue(new BasicPropertyDescriptor("ReturnEntry.expectedQuantity", "LONG"), null, Long.valueOf(quantity));
		values.addValue(new BasicPropertyDescriptor("ReturnEntry.reason", "ENUM"), null, reason);
		values.addValue(new BasicPropertyDescriptor("ReturnEntry.notes", "TEXT"), null, "sent back");
		return values;
	}

	/**
	 * Request-level values with no entry attached: the cancel reason and notes.
	 */
	private ObjectValueContainer requestValues(final CancelReason reason)
	{
		final ObjectValueContainer values = new ObjectValueContainer(null, null);
		values.addValue(new BasicPropertyDescriptor("OrderCancelRequest.cancelReason", "ENUM"), null, reason);
		values.addValue(new BasicPropertyDescriptor("OrderCancelRequest.notes", "TEXT"), null, "called in");
		return values;
	}

	/**
	 * Sets the session cart to EUR, gross and the imported customer, and saves it before the entry
	 * is added. It then adds the shirt in the given quantity and places the order from that cart.
	 */
	private OrderModel placeOrder(final long quantity) throws Exception
	{
		final CartService cartService = (CartService) Registry.getApplicationContext().getBean("cartService");
		final CartModel cart = cartService.getSessionCart();
		cart.setCurrency(this.<CurrencyModel> one("SELECT {pk} FROM {Currency} WHERE {isocode} = ?v", "EUR"));
		cart.setNet(Boolean.FALSE);
		cart.setUser(this.<CustomerModel> one("SELECT {pk} FROM {Customer} WHERE {uid} = ?v", "fay.cn@example.com"));
		modelService.save(cart);
		cartService.addNewEntry(cart, this.<ProductModel> one("SELECT {pk} FROM {Product} WHERE {code} = ?v", "cancelshirt"),
				quantity, null);
		return ((OrderService) Registry.getApplicationContext().getBean("orderService")).placeOrder(cart, null, null, null);
	}

	/**
	 * Returns the first match; throws if the query finds nothing.
	 */
	private <T> T one(final String query, final String value)
	{
		return flexibleSearchService.<T> search(query, Map.of("v", value)).getResult().get(0);
	}

	/**
	 * Wraps a model into the cockpit TypedObject that the call context controller takes.
	 */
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
