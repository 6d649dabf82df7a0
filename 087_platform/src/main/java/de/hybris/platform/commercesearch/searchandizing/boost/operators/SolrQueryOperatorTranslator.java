package de.hybris.platform.commercesearch.searchandizing.boost.operators;

import de.hybris.platform.commercesearch.enums.SolrBoostConditionOperator;

/**
 * Translate the {@link SolrBoostConditionOperator} to the solr equivalent so it can be used in the boost query
 *
 */
public interface SolrQueryOperatorTranslator
{
	/**
	 * Translate the provided {@link SolrBoostConditionOperator} into a pattern using the provided values
	 *
	 * @param solrOperator
	 * @param values
	 * @return the translated operator
	 */
	public String translate(final SolrBoostConditionOperator solrOperator, final String... values);
}
