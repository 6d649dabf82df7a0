/*
 * Turns a boost operator and its values into a Solr query fragment by filling the operator's
 * configured format template with the values after Solr query escaping.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.operators;

import de.hybris.platform.commercesearch.enums.SolrBoostConditionOperator;

import java.util.Map;

import org.apache.solr.client.solrj.util.ClientUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link SolrQueryOperatorTranslator}. It applies solr query escape characters as well.
 */
public class DefaultSolrQueryOperatorTranslator implements SolrQueryOperatorTranslator
{
	private Map<SolrBoostConditionOperator, String> solrBoostConditionOperatorToSolrOperatorMap;

	@Override
	public String translate(final SolrBoostConditionOperator solrOperator, final String... values)
	{
		if (!solrBoostConditionOperatorToSolrOperatorMap.containsKey(solrOperator))
		{
			throw new IllegalArgumentException(String.format("%s has no solr query template defined.", solrOperator));
		}
		// The values fill the template's placeholders in order through String.format. A template
		// with more placeholders than values throws MissingFormatArgumentException, and extra
		// values are ignored.
		return String.format(solrBoostConditionOperatorToSolrOperatorMap.get(solrOperator), escapeValues(values));
	}

	@Required
	public void setSolrBoostConditionOperatorToSolrOperatorMap(
			final Map<SolrBoostConditionOperator, String> solrBoostConditionOperatorToSolrOperatorMap)
	{
		this.solrBoostConditionOperatorToSolrOperatorMap = solrBoostConditionOperatorToSolrOperatorMap;
	}

	protected String[] escapeValues(final String[] values)
	{
		final String[] escapedValues = new String[values.length];
		for (int i = 0; i < values.length; i++)
		{
			// Backslash-escapes Solr special characters and whitespace, so a b becomes a\ b and
			// a:b becomes a\:b, keeping each value a literal term.
			escapedValues[i] = ClientUtils.escapeQueryChars(values[i]);
		}
		return escapedValues;
	}
}
