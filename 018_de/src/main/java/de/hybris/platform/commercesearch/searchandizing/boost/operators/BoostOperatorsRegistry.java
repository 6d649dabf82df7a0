/*
 * Builds a lookup from indexed property type to the boost operators allowed for it, taken from
 * every IndexPropertyTypeOperatorsMapping bean in the Spring context, and answers queries against
 * it. setApplicationContext must run before initOperatorsMap. Until the map is filled, queries
 * give only false or empty results.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.operators;

import de.hybris.platform.commercesearch.enums.SolrBoostConditionOperator;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Registry of solr boost conditions operators
 */
public class BoostOperatorsRegistry implements ApplicationContextAware
{

	private ApplicationContext applicationContext = null;
	private final Map<SolrPropertiesTypes, Set<SolrBoostConditionOperator>> operatorsMap = new HashMap<>();

	public void initOperatorsMap()
	{
		final Map<String, IndexPropertyTypeOperatorsMapping> mappingBeans = applicationContext
				.getBeansOfType(IndexPropertyTypeOperatorsMapping.class);

		// Each mapping bean's operator set is stored under every type that bean lists. If two
		// beans list the same type, the bean iterated later replaces the earlier set; the two sets
		// are not merged.
		for (final Map.Entry<String, IndexPropertyTypeOperatorsMapping> entry : mappingBeans.entrySet())
		{
			for (final SolrPropertiesTypes type : entry.getValue().getSolrPropertyTypes())
			{
				operatorsMap.put(type, entry.getValue().getOperators());
			}
		}
	}

	public boolean isTypeSupported(final SolrPropertiesTypes solrPropertiesTypes)
	{
		return operatorsMap.containsKey(solrPropertiesTypes);
	}

	/**
	 * Returns false both for a type with no mapping and for an operator missing from that type's
	 * set.
	 */
	public boolean isOperatorSupportedForGivenType(final SolrPropertiesTypes solrPropertiesTypes,
			final SolrBoostConditionOperator solrBoostConditionOperator)
	{
		if (isTypeSupported(solrPropertiesTypes))
		{
			if (operatorsMap.get(solrPropertiesTypes).contains(solrBoostConditionOperator))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
	}

	/**
	 * Maps a set of indexed property types to the boost operators they support.
	 */
	public static class IndexPropertyTypeOperatorsMapping
	{
		private Set<SolrPropertiesTypes> solrPropertyTypes;
		private Set<SolrBoostConditionOperator> operators;

		public Set<SolrPropertiesTypes> getSolrPropertyTypes()
		{
			return solrPropertyTypes;
		}

		public void setSolrPropertyTypes(final Set<SolrPropertiesTypes> solrPropertyTypes)
		{
			this.solrPropertyTypes = solrPropertyTypes;
		}

		public Set<SolrBoostConditionOperator> getOperators()
		{
			return operators;
		}

		public void setOperators(final Set<SolrBoostConditionOperator> operators)
		{
			this.operators = operators;
		}

		/**
		 * Single-type alternative to setSolrPropertyTypes. Both setters write the same field, so
		 * whichever runs last decides the types; this one stores an immutable one-element set.
		 */
		public void setSolrPropertyType(final SolrPropertiesTypes attributeType)
		{
			this.solrPropertyTypes = Collections.singleton(attributeType);
		}
	}

	public Set<SolrBoostConditionOperator> getSupportedOperators(final SolrPropertiesTypes solrPropertiesTypes)
	{
		final Set<SolrBoostConditionOperator> solrBoostConditionOperators = operatorsMap.get(solrPropertiesTypes);

		// An unmapped type yields an empty set instead of null, so callers can iterate the result
		// without a null check.
		return solrBoostConditionOperators != null ? solrBoostConditionOperators : Collections.emptySet();
	}
}
