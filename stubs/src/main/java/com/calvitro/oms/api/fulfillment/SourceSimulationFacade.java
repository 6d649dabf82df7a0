/*
 * Stand-in for an API of the order management client library com.calvitro.oms (not served by any public registry).
 */
package com.calvitro.oms.api.fulfillment;

import com.calvitro.oms.domain.inventory.Location;
import com.calvitro.oms.domain.order.jaxb.SourceSimulationParameter;


/**
 * Where orders would be sourced from.
 */
public interface SourceSimulationFacade
{
	/**
	 * @return the location that would ship the order that the parameter describes, or null if none has its products
	 */
	Location findBestSourcingLocation(SourceSimulationParameter parameter);
}
