/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.locationrole;

/**
 * What a location does for an order line: ship it, or hand it over in a store.
 */
public enum LocationRole
{
	SHIPPING, PICKUP
}
