package de.hybris.platform.order.strategies.deliveryzone;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.deliveryzone.model.ZoneModel;

import java.util.Map;
import java.util.Set;


/**
 * Checks that the zones of a zone delivery mode's values don't overlap.
 */
public interface ZDMVConsistencyStrategy
{
	/**
	 * @return the countries that more than one of the zones holds, with those zones; empty if no two zones share a
	 *         country
	 */
	Map<CountryModel, Set<ZoneModel>> getAmbiguousCountriesForZones(Set<ZoneModel> zones);
}
