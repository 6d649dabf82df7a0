package de.hybris.platform.integration.oms.ats.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.commerceservices.order.CommerceCartModification;
import de.hybris.platform.commerceservices.strategies.CartValidationStrategy;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.integration.oms.AbstractOmsIntegrationTest;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.stock.impl.StockLevelDao;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.Collections;
import java.util.List;

import org.junit.Test;


/**
 * Reads the quantities available to sell from the order management system (its stand-in) through the ATS stock level
 * DAO, and validates carts against them.
 */
public class OmsStockLevelDaoTest extends AbstractOmsIntegrationTest
{
	@Test
	public void theAtsStockDaoAnswersTheQuantityOfTheOms()
	{
		cart();
		commitTheData();
		final WarehouseModel south = one("Warehouse", "code", "oms-south");
		// Allocating 3 shirts at the south warehouse lowers what can be sold there.
		omsStandIn.setInventory(shirt, "oms-south", "ALLOCATED", 3);

		// The DAO takes on-hand less allocated: the message gives 8 on hand, so 8 - 3 = 5.
		assertEquals("8 on hand less 3 allocated", 5,
				this.<StockLevelDao> bean("omsStockLevelDao").getAvailableQuantity(south, shirt).intValue());
	}

	@Test
	public void theCartValidationCapsAQuantityToTheAvailableOne()
	{
		final CartModel cart = cartDeliveredToGermany();
		// Asking for 7 shoes is more than the 5 that are available, so validation has a shortage
		// to act on.
		cart.getEntries().get(1).setQuantity(Long.valueOf(7));
		// The entry is saved on its own because the strategy works on the persisted cart entries.
		modelService.save(cart.getEntries().get(1));

		final List<CommerceCartModification> modifications = this.<CartValidationStrategy> bean("omsCartValidationStrategy")
				.validateCart(cart);

		// The modifications list follows the entry order, so index 1 is the shoes entry.
		final CommerceCartModification shoes = modifications.get(1);
		assertEquals("lowStock", shoes.getStatusCode());
		// The strategy reports the capped quantity, 5, and writes the same 5 back onto the entry.
		assertEquals(5, shoes.getQuantityAdded());
		assertEquals(5L, cart.getEntries().get(1).getQuantity().longValue());
	}

	@Test
	public void anEntryWithoutStockLeavesTheCart()
	{
		final CartModel cart = cartDeliveredToGermany();
		// Allocating all 5 shoes at the south warehouse leaves none to sell.
		omsStandIn.setInventory(shoes, "oms-south", "ALLOCATED", 5);

		final List<CommerceCartModification> modifications = this.<CartValidationStrategy> bean("omsCartValidationStrategy")
				.validateCart(cart);

		assertEquals("noStock", modifications.get(1).getStatusCode());
		// With no stock, the shoes entry is removed from the cart, and only the shirt entry
		// remains at index 0.
		assertEquals(1, cart.getEntries().size());
		assertTrue(shirt.equals(cart.getEntries().get(0).getProduct().getCode()));
	}

	/**
	 * Builds the shared cart and gives each of the two warehouses a German address through a point
	 * of service, replacing its list of points of service. It then sets the cart's delivery to
	 * Germany and commits the data, so that every entity is stored before validation runs.
	 */
	private CartModel cartDeliveredToGermany()
	{
		final CartModel cart = cart();
		final CountryModel germany = one("Country", "isocode", "DE");
		for (final String code : new String[]
		{ "oms-north", "oms-south" })
		{
			final WarehouseModel warehouse = one("Warehouse", "code", code);
			final AddressModel address = modelService.create(AddressModel.class);
			// The address is owned by the warehouse it belongs to.
			address.setOwner(warehouse);
			address.setCountry(germany);
			modelService.save(address);
			remember(address);
			final PointOfServiceModel store = modelService.create(PointOfServiceModel.class);
			store.setName(code + "-" + shirt);
			modelService.setAttributeValue(store, "address", address);
			modelService.save(store);
			remember(store);
			// The singleton list replaces any points of service the warehouse already had.
			modelService.setAttributeValue(warehouse, "pointsOfService", Collections.singletonList(store));
			modelService.save(warehouse);
		}
		deliverToGermany(cart);
		commitTheData();
		return cart;
	}
}
