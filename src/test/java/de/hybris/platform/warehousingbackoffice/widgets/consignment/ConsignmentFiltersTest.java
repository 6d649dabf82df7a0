package de.hybris.platform.warehousingbackoffice.widgets.consignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.navigation.NavigationNode;
import com.calvitro.backoffice.web.AdvancedSearchQuery;
import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.tree.node.DynamicNode;
import com.calvitro.cockpitng.util.DefaultWidgetController;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zkoss.zul.Div;


/**
 * The explorer nodes of the consignments to ship and to pick up: their search initializers, as the back office page
 * wires them, send the list the search of the consignments of their delivery modes and statuses.
 */
public class ConsignmentFiltersTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;

	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(ConsignmentFiltersTest.class.getClassLoader());
	}

	@Before
	public void setUpConsignments()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final DeliveryModeModel pickup = deliveryMode("pickup");
		final DeliveryModeModel standard = deliveryMode("standard");
		consignment("toShip", standard, ConsignmentStatus.READY);
		consignment("packed", standard, ConsignmentStatus.READY_FOR_SHIPPING);
		consignment("shipped", standard, ConsignmentStatus.SHIPPED);
		consignment("atStore", pickup, ConsignmentStatus.READY);
		consignment("waiting", pickup, ConsignmentStatus.READY_FOR_PICKUP);
		consignment("collected", pickup, ConsignmentStatus.PICKUP_COMPLETE);
	}

	private DeliveryModeModel deliveryMode(final String code)
	{
		final DeliveryModeModel mode = modelService.create(DeliveryModeModel.class);
		mode.setCode(code);
		modelService.save(mode);
		return mode;
	}

	private void consignment(final String code, final DeliveryModeModel mode, final ConsignmentStatus status)
	{
		final ConsignmentModel consignment = modelService.create(ConsignmentModel.class);
		consignment.setCode(code);
		consignment.setDeliveryMode(mode);
		consignment.setStatus(status);
		modelService.save(consignment);
	}

	/**
	 * @return the codes of the consignments that the list shows after the node is selected
	 */
	private List<String> listed(final DefaultWidgetController filter, final String nodeId)
	{
		final Map<String, Object> outputs = new HashMap<>();
		final DefaultWidgetInstanceManager manager = new DefaultWidgetInstanceManager("filter", Map.of(), outputs::put);
		filter.setWidgetInstanceManager(manager);
		filter.initialize(new Div());
		final NavigationNode node = new DynamicNode(nodeId, null, BigInteger.ONE);
		manager.receiveInput("nodeSelected", node);
		final AdvancedSearchData search = (AdvancedSearchData) outputs.get("searchData");
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext()
				.getBean("flexibleSearchService");
		return flexibleSearchService.<ConsignmentModel> search(AdvancedSearchQuery.of(search)).getResult().stream()
				.map(ConsignmentModel::getCode).sorted().collect(Collectors.toList());
	}

	private static <T> T created(final Class<T> type)
	{
		return Backoffice.getCurrent().createBean(type.getName());
	}

	@Test
	public void theConsignmentsToShipAreTheReadyOnesOfEveryModeButPickup()
	{
		assertEquals(List.of("packed", "toShip"),
				listed(created(ConsignmentForShipFilterController.class), ConsignmentForShipFilterController.NAVIGATION_NODE_ID));
	}

	@Test
	public void theConsignmentsToPickUpAreTheReadyOnesOfPickup()
	{
		assertEquals(List.of("atStore", "waiting"), listed(created(ConsignmentForPickupFilterController.class),
				ConsignmentForPickupFilterController.NAVIGATION_NODE_ID));
	}

	@Test
	public void anotherNodeSendsNoSearch()
	{
		final Map<String, Object> outputs = new HashMap<>();
		final ConsignmentForShipFilterController filter = created(ConsignmentForShipFilterController.class);
		final DefaultWidgetInstanceManager manager = new DefaultWidgetInstanceManager("filter", Map.of(), outputs::put);
		filter.setWidgetInstanceManager(manager);
		filter.initialize(new Div());
		manager.receiveInput("nodeSelected", new DynamicNode("warehousing.typenode.consignments", null, BigInteger.ONE));
		assertTrue(outputs.isEmpty());
	}
}
