package de.hybris.platform.warehousing.sourcing.filter;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;


/**
 * Finds the warehouses that may ship an order through the started tenant's reallocation filter processor, as the
 * warehousing back office's decline does; the store's warehouses are those that commerce services relates to it.
 */
public class SourcingFilterProcessorTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private SourcingFilterProcessor reallocationFilterProcessor;

	@Before
	public void setUpWarehouses()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		reallocationFilterProcessor = (SourcingFilterProcessor) Registry.getApplicationContext()
				.getBean("reallocationFilterProcessor");
		final String script = "INSERT_UPDATE Currency;isocode[unique=true];symbol\n;EUR;EUR\n" //
				+ "INSERT_UPDATE ZoneDeliveryMode;code[unique=true]\n;standard\n;pickup\n" //
				+ "INSERT_UPDATE Warehouse;code[unique=true];deliveryModes(code)\n;north;\n;south;\n;east;pickup\n;west;standard\n" //
				+ ";elsewhere;\n" //
				+ "INSERT SourcingBan;warehouse(code)\n;south\n" //
				+ "INSERT_UPDATE BaseStore;uid[unique=true];warehouses(code)\n;fashion;north,south,east,west\n";
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	private <T> T one(final String type, final String attribute, final String value)
	{
		final List<T> result = flexibleSearchService.<T> search(new FlexibleSearchQuery("SELECT {pk} FROM {" + type + "} WHERE {"
				+ attribute + "} = ?value", Collections.singletonMap("value", value))).getResult();
		return result.get(0);
	}

	private Set<String> locations(final BaseStoreModel store, final String deliveryMode)
	{
		final OrderModel order = modelService.create(OrderModel.class);
		order.setCode("o1");
		order.setUser(((UserService) Registry.getApplicationContext().getBean("userService")).getCurrentUser());
		order.setCurrency(this.<CurrencyModel> one("Currency", "isocode", "EUR"));
		order.setStore(store);
		order.setDeliveryMode(this.<DeliveryModeModel> one("ZoneDeliveryMode", "code", deliveryMode));
		modelService.save(order);
		final Set<WarehouseModel> locations = new HashSet<>();
		reallocationFilterProcessor.filterLocations(order, locations);
		return locations.stream().map(WarehouseModel::getCode).collect(Collectors.toCollection(TreeSet::new));
	}

	@Test
	public void theStoresWarehousesThatServeTheDeliveryModeAndAreNotBannedMayShip()
	{
		assertEquals(Set.of("north", "west"), locations(this.<BaseStoreModel> one("BaseStore", "uid", "fashion"), "standard"));
		assertEquals(Set.of("east", "north"), locations(this.<BaseStoreModel> one("BaseStore", "uid", "fashion"), "pickup"));
	}

	@Test
	public void withoutStoreEveryWarehouseIsACandidate()
	{
		assertEquals(Set.of("elsewhere", "north", "west"), locations(null, "standard"));
	}
}
