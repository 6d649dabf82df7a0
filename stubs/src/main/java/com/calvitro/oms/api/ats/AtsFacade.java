/*
 * Stand-in for an API of the order management client library com.calvitro.oms (not served by any public registry).
 */
package com.calvitro.oms.api.ats;

import com.calvitro.oms.domain.ats.AtsLocalQuantities;

import java.util.List;
import java.util.Set;


/**
 * The quantities that locations can sell.
 */
public interface AtsFacade
{
	/**
	 * @return for each of the locations, the quantities of the products that it can sell by the formulas (ATS ids)
	 */
	List<AtsLocalQuantities> findLocalAts(Set<String> skus, Set<String> locationIds, Set<String> atsIds);
}
