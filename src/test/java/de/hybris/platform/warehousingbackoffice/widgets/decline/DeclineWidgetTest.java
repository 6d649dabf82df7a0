package de.hybris.platform.warehousingbackoffice.widgets.decline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.ordersplitting.model.ConsignmentProcessModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zul.Button;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Longbox;
import org.zkoss.zul.Textbox;


/**
 * The decline widget of warehousing: a consignment entry arrives at its input socket, the user declines a quantity
 * with a reason and a warehouse, and the entry's quantity is reallocated there.
 */
public class DeclineWidgetTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private ConsignmentEntryModel consignmentEntry;
	private OrderEntryModel orderEntry;
	private DeclineController controller;
	private DefaultWidgetInstanceManager manager;
	private final Map<String, Object> outputs = new HashMap<>();
	private final Map<String, org.zkoss.zk.ui.Component> view = new HashMap<>();

	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(DeclineWidgetTest.class.getClassLoader());
	}

	@Before
	public void setUpConsignment() throws Exception
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CommonI18NService commonI18NService = (CommonI18NService) Registry.getApplicationContext().getBean(
				"commonI18NService");
		LanguageModel english;
		try
		{
			english = commonI18NService.getLanguage("en");
		}
		catch (final UnknownIdentifierException notYet)
		{
			english = modelService.create(LanguageModel.class);
			modelService.setAttributeValue(english, "isocode", "en");
			modelService.save(english);
		}
		commonI18NService.setCurrentLanguage(english);
		final WarehouseModel north = warehouse("north");
		warehouse("south");
		final CurrencyModel currency = modelService.create(CurrencyModel.class);
		currency.setIsocode("EUR");
		currency.setSymbol("EUR");
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode("shirt");
		product.setCatalogVersion(createCatalogVersion("declineTest"));
		final OrderModel order = modelService.create(OrderModel.class);
		order.setCode("o1");
		order.setUser(((UserService) Registry.getApplicationContext().getBean("userService")).getCurrentUser());
		order.setCurrency(currency);
		modelService.saveAll(currency, product, order);
		orderEntry = modelService.create(OrderEntryModel.class);
		orderEntry.setOrder(order);
		orderEntry.setProduct(product);
		orderEntry.setQuantity(Long.valueOf(5));
		final UnitModel unit = modelService.create(UnitModel.class);
		unit.setCode("declinePieces");
		modelService.setAttributeValue(unit, "unitType", "pieces");
		orderEntry.setUnit(unit);
		orderEntry.setEntryNumber(Integer.valueOf(0));
		final ConsignmentModel consignment = modelService.create(ConsignmentModel.class);
		consignment.setCode("c1");
		consignment.setOrder(order);
		consignment.setWarehouse(north);
		consignment.setStatus(ConsignmentStatus.READY);
		modelService.saveAll(orderEntry, consignment);
		final ConsignmentProcessModel process = modelService.create(ConsignmentProcessModel.class);
		process.setCode("c1_process");
		process.setProcessDefinitionName("consignment-process");
		process.setConsignment(consignment);
		consignmentEntry = modelService.create(ConsignmentEntryModel.class);
		consignmentEntry.setConsignment(consignment);
		consignmentEntry.setOrderEntry(orderEntry);
		consignmentEntry.setQuantity(Long.valueOf(5));
		modelService.saveAll(process, consignmentEntry);
		openWidget();
	}

	private WarehouseModel warehouse(final String code)
	{
		final WarehouseModel warehouse = modelService.create(WarehouseModel.class);
		warehouse.setCode(code);
		modelService.save(warehouse);
		return warehouse;
	}

	/**
	 * The widget's view as its zul page builds it, in its slot, with its labels; its outputs are recorded.
	 */
	private void openWidget()
	{
		final Map<String, String> labels = Map.of("warehousingbackoffice.decline.date.format", "yyyy-MM-dd",
				"warehousingbackoffice.decline.popup.reason", "Select a reason",
				"warehousingbackoffice.decline.popup.select.location", "Select a location",
				"warehousingbackoffice.decline.confirm.success", "declined",
				"warehousingbackoffice.decline.error.qtycancelled.exceed", "too many");
		manager = new DefaultWidgetInstanceManager("warehousingbackoffice.decline", labels, outputs::put);
		final Widgetslot slot = new Widgetslot(manager, "~./widgets/decline/decline.zul");
		manager.setWidgetslot(slot);
		final Div root = new Div();
		for (final String id : new String[]
		{ "shipmentNumber", "customerName", "date", "productCode", "productName", "quantityPending", "declineComment" })
		{
			view.put(id, new Textbox());
		}
		view.put("declinedQuantity", new Longbox());
		view.put("declineReasons", new Combobox());
		view.put("dropDownLocations", new Combobox());
		view.put("confirm", new Button());
		view.put("undo", new Button());
		view.forEach((id, component) -> {
			component.setId(id);
			root.appendChild(component);
		});
		slot.appendChild(root);
		controller = new DeclineController();
		controller.setWidgetInstanceManager(manager);
		controller.initialize(root);
	}

	@Test
	public void theDeclinedQuantityIsReallocatedToTheChosenWarehouse()
	{
		manager.receiveInput("inputObject", consignmentEntry);
		assertEquals("c1", ((Textbox) view.get("shipmentNumber")).getValue());
		assertEquals("5", ((Textbox) view.get("quantityPending")).getValue());

		((Combobox) view.get("declineReasons")).setValue("Out of stock");
		((Longbox) view.get("declinedQuantity")).setValue(Long.valueOf(2));
		((Combobox) view.get("dropDownLocations")).setValue("south");
		controller.confim();

		modelService.refresh(consignmentEntry);
		assertEquals(Long.valueOf(3), consignmentEntry.getQuantityPending());
		modelService.refresh(orderEntry);
		final List<ConsignmentEntryModel> entries = new ArrayList<>(orderEntry.getConsignmentEntries());
		assertEquals(2, entries.size());
		assertEquals("south", entries.get(1).getConsignment().getWarehouse().getCode());
		assertEquals(Long.valueOf(2), entries.get(1).getQuantity());
		assertEquals("completed", outputs.get("confirm"));
		final List<NotificationEvent> notifications = BackofficeSpringUtil
				.getBean("notificationService", NotificationService.class).getNotifications();
		assertEquals("declined", notifications.get(notifications.size() - 1).getMessage());
	}

	@Test
	public void moreThanIsPendingIsRefusedAndNothingIsDeclined()
	{
		manager.receiveInput("inputObject", consignmentEntry);
		((Combobox) view.get("declineReasons")).setValue("Damaged");
		((Longbox) view.get("declinedQuantity")).setValue(Long.valueOf(6));
		((Combobox) view.get("dropDownLocations")).setValue("south");
		try
		{
			controller.confim();
			fail("only 5 are pending");
		}
		catch (final WrongValueException expected)
		{
			assertEquals("too many", expected.getMessage());
		}
		modelService.refresh(consignmentEntry);
		assertEquals(Long.valueOf(5), consignmentEntry.getQuantityPending());
		assertNull(outputs.get("confirm"));
		assertTrue(consignmentEntry.getDeclineEntryEvents().isEmpty());
	}

	@Test
	public void anEmptyQuantityIsRefusedOnItsField()
	{
		manager.receiveInput("inputObject", consignmentEntry);
		((Combobox) view.get("declineReasons")).setValue("Damaged");
		((Longbox) view.get("declinedQuantity")).setValue(null);
		((Combobox) view.get("dropDownLocations")).setValue("south");
		try
		{
			controller.confim();
			fail("no quantity is given");
		}
		catch (final WrongValueException expected)
		{
			assertEquals(view.get("declinedQuantity"), expected.getComponent());
		}
		assertNull(outputs.get("confirm"));
	}
}
