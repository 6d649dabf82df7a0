/*
 * Builds the set of types a create wizard may offer by querying every composed type whose
 * precedence-rules flag is true and turning each returned code into a cockpit object type. Both
 * services are injected through setters and must be set before getAllowedTypes is called.
 */
package de.hybris.platform.hyend2.ui.strategies;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.wizards.generic.strategies.RestrictToCreateTypesStrategy;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PrecedenceRulesAllowedTypesStrategy implements RestrictToCreateTypesStrategy
{

	/**
	 * Only the code column is selected, and the flag is compared with the named parameter par,
	 * which is bound to TRUE below.
	 */
	private static final String QUERY = "SELECT {code} FROM { ComposedType} WHERE {hyend2precedenceRulesEnabled}=?par";
	private FlexibleSearchService flexibleSearchService;
	private TypeService typeService;

	@Override
	public Set<ObjectType> getAllowedTypes()
	{
		final Set<ObjectType> allowedTypes = new HashSet<>();

		final FlexibleSearchQuery query = new FlexibleSearchQuery(QUERY,
				Collections.singletonMap("par", Boolean.TRUE));
		// A single String result column lets the search return plain type codes rather than
		// models.
		query.setResultClassList(Collections.singletonList(String.class));

		final SearchResult<String> result = flexibleSearchService.search(query);
		for (final String typeString : result.getResult())
		{
			// The HashSet collapses duplicate types, and a query with no rows yields an empty set
			// rather than null.
			allowedTypes.add(typeService.getObjectType(typeString));
		}
		return allowedTypes;
	}

	public void setFlexibleSearchService(FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	public void setTypeService(TypeService typeService)
	{
		this.typeService = typeService;
	}
}
