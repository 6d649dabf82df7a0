/*
 * Maps each Solr property type to the boost operators allowed for it, filling the map from every
 * IndexPropertyTypeOperatorsMapping bean in the Spring application context. initOperatorsMap reads
 * the stored context, so setApplicationContext must have run first. Until initOperatorsMap runs,
 * the map is empty and every type is reported as unsupported. The lookup methods then say whether
 * a type is known, whether an operator is allowed for it, and which operators it has.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.operators;

import de.hybris.platform.commercesearch.enums.SolrBoostConditionOperator;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class BoostOperatorsRegistry implements ApplicationContextAware
{
	private ApplicationContext applicationContext = null;

	private final Map<SolrPropertiesTypes, Set<SolrBoostConditionOperator>> operatorsMap = new HashMap<SolrPropertiesTypes, Set<SolrBoostConditionOperator>>();

	public void initOperatorsMap()
	{
		final Map<String, IndexPropertyTypeOperatorsMapping> mappingBeans = applicationContext
				.getBeansOfType(IndexPropertyTypeOperatorsMapping.class);

		for (final Map.Entry<String, IndexPropertyTypeOperatorsMapping> entry : mappingBeans.entrySet())
		{
			for (final SolrPropertiesTypes type : entry.getValue().getSolrPropertyTypes())
			{
				// If two mapping beans list the same type, the bean iterated last wins; operator
				// sets are stored as given, not merged.
				operatorsMap.put(type, entry.getValue().getOperators());
			}
		}
	}

	public boolean isTypeSupported(final SolrPropertiesTypes solrPropertiesTypes)
	{
		return operatorsMap.containsKey(solrPropertiesTypes);
	}

	public boolean isOperatorSupportedForGivenType(final SolrPropertiesTypes solrPropertiesTypes,
			final SolrBoostConditionOperator solrBoostConditionOperator)
	{
		// The isTypeSupported check comes first so that contains is never called on the null that
		// get returns for an unmapped type, which instead yields false.
		if (isTypeSupported(solrPropertiesTypes) && operatorsMap.get(solrPropertiesTypes).contains(solrBoostConditionOperator))
		{
			return true;
		}
		return false;
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.applicationContext = applicationContext;
	}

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

		public void setSolrPropertyType(final SolrPropertiesTypes attributeType)
		{
			// Replaces any earlier type set with an immutable one-element set.
			solrPropertyTypes = Collections.singleton(attributeType);
		}
	}

	public Set<SolrBoostConditionOperator> getSupportedOperators(final SolrPropertiesTypes solrPropertiesTypes)
	{
		final Set<SolrBoostConditionOperator> solrBoostConditionOperators = operatorsMap.get(solrPropertiesTypes);

		// An unmapped type gives an empty set, never null.
		return solrBoostConditionOperators != null ? solrBoostConditionOperators : Collections.<SolrBoostConditionOperator> emptySet();
	}
}
