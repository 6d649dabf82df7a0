/*
 * Maps each country held by the given zones to the zones that hold it, then keeps only the
 * countries that two or more zones share.
 */
package de.hybris.platform.order.strategies.deliveryzone.impl;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.deliveryzone.model.ZoneModel;
import de.hybris.platform.order.strategies.deliveryzone.ZDMVConsistencyStrategy;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;


/**
 * Finds the countries that several zones share.
 */
public class DefaultZDMVConsistencyStrategy implements ZDMVConsistencyStrategy
{
	@Override
	public Map<CountryModel, Set<ZoneModel>> getAmbiguousCountriesForZones(final Set<ZoneModel> zones)
	{
		final Map<CountryModel, Set<ZoneModel>> zonesByCountry = new LinkedHashMap<>();
		for (final ZoneModel zone : zones)
		{
			for (final CountryModel country : zone.getCountries())
			{
				zonesByCountry.computeIfAbsent(country, c -> new LinkedHashSet<>()).add(zone);
			}
		}
		// Example: a country in zones A and B stays with {A, B}; a country only in A has a set of
		// size 1 and is removed.
		zonesByCountry.values().removeIf(shared -> shared.size() < 2);
		return zonesByCountry;
	}
}
