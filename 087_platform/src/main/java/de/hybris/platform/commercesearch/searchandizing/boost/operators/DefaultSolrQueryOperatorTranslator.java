package de.hybris.platform.commercesearch.searchandizing.boost.operators;

import de.hybris.platform.commercesearch.enums.SolrBoostConditionOperator;

import java.util.HashMap;
import java.util.Map;

import org.apache.solr.client.solrj.util.ClientUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default solr operation translator
 *
 */
public class DefaultSolrQueryOperatorTranslator implements SolrQueryOperatorTranslator
{
	private Map<SolrBoostConditionOperator, String> solrBoostConditionOperatorToSolrOperatorMap;

	/**
	 * Translate the provided {@link SolrBoostConditionOperator} into a pattern using the provided values
	 *
	 * @param solrOperator
	 * @param values
	 * @return the translated operator
	 */
	@Override
	public String translate(final SolrBoostConditionOperator solrOperator, final String... values)
	{
		// An operator without a template fails here rather than producing a partial query.
		if (!solrBoostConditionOperatorToSolrOperatorMap.containsKey(solrOperator))
		{
			throw new IllegalArgumentException(String.format("%s has no solr query template defined.", solrOperator));
		}
		// Extra values are ignored by String.format. Fewer values than placeholders throw
		// MissingFormatArgumentException.
		return String.format(solrBoostConditionOperatorToSolrOperatorMap.get(solrOperator), (Object[]) escapeValues(values));
	}

	/**
	 * Initialize a map containing the query pattern for every solr operation
	 *
	 * @param solrBoostConditionOperatorToSolrOperatorMap
	 */

	@Required
	public void setSolrBoostConditionOperatorToSolrOperatorMap(
			final HashMap<SolrBoostConditionOperator, String> solrBoostConditionOperatorToSolrOperatorMap)
	{
		this.solrBoostConditionOperatorToSolrOperatorMap = solrBoostConditionOperatorToSolrOperatorMap;
	}

	protected String[] escapeValues(final String[] values)
	{
		// Each value is escaped before it is substituted, so Solr syntax in user input is matched
		// literally. For example, "a:b" becomes "a\:b".
		final String[] escapedValues = new String[values.length];
		for (int i = 0; i < values.length; i++)
		{
			escapedValues[i] = ClientUtils.escapeQueryChars(values[i]);
		}
		return escapedValues;
	}
}
