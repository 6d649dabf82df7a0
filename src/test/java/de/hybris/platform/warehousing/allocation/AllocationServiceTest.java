/*
 * Declines parts of a consignment entry through the allocation service, optionally moving them to
 * another warehouse, then checks the quantities warehousing derives. setUp builds one order entry
 * of 5 pieces, fully covered by consignment c1 (READY) in warehouse north. decline() wraps a
 * single decline into the request that reallocate takes. Results are read after refreshing the
 * models, and derived quantities are read by qualifier through quantity().
 */
package de.hybris.platform.warehousing.allocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.ordersplitting.WarehouseService;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.warehousing.data.allocation.DeclineEntries;
import de.hybris.platform.warehousing.data.allocation.DeclineEntry;
import de.hybris.platform.warehousing.enums.DeclineReason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * Declines consignment entries and reallocates them to other warehouses through the started tenant's allocation
 * service, as the warehousing back office does, and reads the quantities that warehousing derives from it.
 */
public class AllocationServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private AllocationService allocationService;
	/**
	 * north ships consignment c1; south is the target for reallocations.
	 */
	private WarehouseModel north;
	private WarehouseModel south;
	private OrderEntryModel orderEntry;
	private ConsignmentEntryModel consignmentEntry;

	@Before
	public void setUpOrder()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		allocationService = (AllocationService) Registry.getApplicationContext().getBean("allocationService");
		north = warehouse("north");
		south = warehouse("south");
		final UserModel user = ((UserService) Registry.getApplicationContext().getBean("userService")).getCurrentUser();
		final CurrencyModel currency = modelService.create(CurrencyModel.class);
		currency.setIsocode("EUR");
		currency.setSymbol("EUR");
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode("shirt");
		product.setCatalogVersion(createCatalogVersion("allocationTest"));
		final OrderModel order = modelService.create(OrderModel.class);
		order.setCode("o1");
		order.setUser(user);
		order.setCurrency(currency);
		// Currency, product and order are saved before the order entry and consignment that point
		// at the order.
		modelService.saveAll(currency, product, order);
		orderEntry = modelService.create(OrderEntryModel.class);
		orderEntry.setOrder(order);
		orderEntry.setProduct(product);
		orderEntry.setQuantity(Long.valueOf(5));
		final UnitModel unit = modelService.create(UnitModel.class);
		unit.setCode("allocationPieces");
		modelService.setAttributeValue(unit, "unitType", "pieces");
		orderEntry.setUnit(unit);
		orderEntry.setEntryNumber(Integer.valueOf(0));
		// Consignment c1 holds the whole order entry through one consignment entry of 5, so all 5
		// start pending in north.
		final ConsignmentModel consignment = modelService.create(ConsignmentModel.class);
		consignment.setCode("c1");
		consignment.setOrder(order);
		consignment.setWarehouse(north);
		consignment.setStatus(ConsignmentStatus.READY);
		modelService.saveAll(orderEntry, consignment);
		consignmentEntry = modelService.create(ConsignmentEntryModel.class);
		consignmentEntry.setConsignment(consignment);
		consignmentEntry.setOrderEntry(orderEntry);
		consignmentEntry.setQuantity(Long.valueOf(5));
		modelService.save(consignmentEntry);
	}

	private WarehouseModel warehouse(final String code)
	{
		final WarehouseModel warehouse = modelService.create(WarehouseModel.class);
		warehouse.setCode(code);
		modelService.save(warehouse);
		return warehouse;
	}

	/**
	 * Reads a Long attribute by qualifier; used for quantityDeclined, quantityAllocated and
	 * quantityUnallocated, which the tests read without typed getters.
	 */
	private Long quantity(final Object entry, final String qualifier)
	{
		return modelService.getAttributeValue(entry, qualifier);
	}

	/**
	 * Builds a request with one decline of quantity pieces, reason OutOfStock, and target
	 * warehouse to. A null target declines without reallocating, as the second test shows.
	 */
	public static DeclineEntries decline(final ConsignmentEntryModel entry, final long quantity, final WarehouseModel to)
	{
		final DeclineEntry declined = new DeclineEntry();
		declined.setConsignmentEntry(entry);
		declined.setQuantity(Long.valueOf(quantity));
		declined.setReason(DeclineReason.valueOf("OutOfStock"));
		final DeclineEntries entries = new DeclineEntries();
		entries.setEntries(Collections.singletonList(declined));
		entries.setReallocationWarehouse(to);
		return entries;
	}

	@Test
	public void declinedQuantitiesAreReallocatedToAnotherWarehouse()
	{
		// Declining 2 of 5 to south leaves declined 2 and pending 5 − 2 = 3 on the north entry.
		allocationService.reallocate(decline(consignmentEntry, 2, south));

		modelService.refresh(consignmentEntry);
		assertEquals(Long.valueOf(2), quantity(consignmentEntry, "quantityDeclined"));
		assertEquals(Long.valueOf(3), consignmentEntry.getQuantityPending());
		modelService.refresh(orderEntry);
		// The order entry gains a second consignment entry, taken as the second in the list: 2
		// pieces in a new READY consignment in south, coded c1 with suffix _1.
		final List<ConsignmentEntryModel> entries = new ArrayList<>(orderEntry.getConsignmentEntries());
		assertEquals(2, entries.size());
		final ConsignmentEntryModel moved = entries.get(1);
		assertEquals(Long.valueOf(2), moved.getQuantity());
		assertEquals(south, moved.getConsignment().getWarehouse());
		assertEquals(ConsignmentStatus.READY, moved.getConsignment().getStatus());
		assertEquals("c1_1", moved.getConsignment().getCode());
		// Allocated is 3 in north plus 2 in south = 5, so none of the 5 remains unallocated.
		assertEquals("3 stay in the north, 2 go south", Long.valueOf(5), quantity(orderEntry, "quantityAllocated"));
		assertEquals(Long.valueOf(0), quantity(orderEntry, "quantityUnallocated"));
	}

	@Test
	public void aDeclineWithoutWarehouseLeavesTheQuantityUnallocated()
	{
		// Without a target, no consignment entry is added and the declined piece counts as
		// unallocated: allocated 5 − 1 = 4, unallocated 1.
		allocationService.reallocate(decline(consignmentEntry, 1, null));
		modelService.refresh(orderEntry);
		assertEquals(1, orderEntry.getConsignmentEntries().size());
		assertEquals(Long.valueOf(4), quantity(orderEntry, "quantityAllocated"));
		assertEquals(Long.valueOf(1), quantity(orderEntry, "quantityUnallocated"));
	}

	@Test
	public void noMoreThanIsPendingCanBeDeclinedNorReallocatedToTheSameWarehouse()
	{
		// After 3 are declined, only 5 − 3 = 2 remain pending, so declining 3 more is refused and
		// the message quotes that number.
		allocationService.reallocate(decline(consignmentEntry, 3, null));
		try
		{
			allocationService.reallocate(decline(consignmentEntry, 3, south));
			fail("only 2 are pending");
		}
		catch (final AllocationException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("2 pending"));
		}
		try
		{
			// One piece is within the 2 pending, but reallocating to north, the consignment's own
			// warehouse, is refused.
			allocationService.reallocate(decline(consignmentEntry, 1, north));
			fail("the north declines");
		}
		catch (final AllocationException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("own warehouse north"));
		}
	}

	@Test
	public void aDeclineThatALaterEntryCannotTakeLeavesEveryEntryAsItWas()
	{
		// A second consignment entry of 1 piece in c1 for the same order entry.
		final ConsignmentEntryModel second = modelService.create(ConsignmentEntryModel.class);
		second.setConsignment(consignmentEntry.getConsignment());
		second.setOrderEntry(orderEntry);
		second.setQuantity(Long.valueOf(1));
		modelService.save(second);
		final DeclineEntries entries = decline(consignmentEntry, 2, south);
		final DeclineEntry tooMany = new DeclineEntry();
		tooMany.setConsignmentEntry(second);
		tooMany.setQuantity(Long.valueOf(2));
		tooMany.setReason(DeclineReason.valueOf("OutOfStock"));
		// The valid decline of 2 to south comes first and the decline of 2 out of 1 pending
		// second, so the check on the later entry has to stop the earlier one as well.
		entries.setEntries(List.of(entries.getEntries().iterator().next(), tooMany));
		try
		{
			allocationService.reallocate(entries);
			fail("only 1 of the second entry is pending");
		}
		catch (final AllocationException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("1 pending"));
		}

		// The first entry still has all 5 pending, and no south consignment entry was added; the
		// order entry keeps only its 2 original consignment entries.
		modelService.refresh(consignmentEntry);
		assertEquals(Long.valueOf(5), consignmentEntry.getQuantityPending());
		modelService.refresh(orderEntry);
		assertEquals("no consignment for the south", 2, orderEntry.getConsignmentEntries().size());
	}
}
