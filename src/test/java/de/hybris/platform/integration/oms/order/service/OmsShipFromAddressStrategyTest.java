package de.hybris.platform.integration.oms.order.service;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.commerceservices.externaltax.ShipFromAddressStrategy;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.integration.oms.AbstractOmsIntegrationTest;

import org.junit.Test;


/**
 * Finds the address that a cart ships from through the ship-from sourcing of the order management system (its
 * stand-in).
 */
public class OmsShipFromAddressStrategyTest extends AbstractOmsIntegrationTest
{
	@Test
	public void theShipFromSourcingPicksTheWarehouseThatHoldsTheStock()
	{
		final CartModel cart = cart();
		// The delivery address must be set and committed before sourcing, because the strategy
		// reads the stored cart.
		deliverToGermany(cart);
		commitTheData();

		final AddressModel address = this.<ShipFromAddressStrategy> bean("omsShipFromAddressStrategy").getShipFromAddressForOrder(
				cart);

		// Munich is the south warehouse's town here.
		assertEquals("only the south warehouse holds two shirts and the shoes", "Munich", address.getTown());
	}

	@Test
	public void aShortageEverywhereShipsFromTheWarehouseThatHoldsTheMost()
	{
		final CartModel cart = cart();
		deliverToGermany(cart);
		commitTheData();
		// With all shirts moved to north, neither warehouse holds the whole cart.
		omsStandIn.setInventory(shirt, "oms-north", "ON_HAND", 2);
		omsStandIn.setInventory(shirt, "oms-south", "ON_HAND", 0);

		final AddressModel address = this.<ShipFromAddressStrategy> bean("omsShipFromAddressStrategy").getShipFromAddressForOrder(
				cart);

		// Each warehouse is short of one product, and the strategy picks north, the one that holds
		// more of the cart.
		assertEquals("north holds the two shirts, south only the shoes", "Hamburg", address.getTown());
	}
}
