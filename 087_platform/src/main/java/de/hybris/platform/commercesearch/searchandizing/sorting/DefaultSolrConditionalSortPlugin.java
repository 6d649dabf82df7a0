/*
 * Pairs an item type code with its sort evaluator; Spring injects both through the setters marked
 * required, and the plugin getters return them unchanged.
 */
package de.hybris.platform.commercesearch.searchandizing.sorting;

import de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.IndexedTypeSortEvaluator;

import org.springframework.beans.factory.annotation.Required;

public class DefaultSolrConditionalSortPlugin implements SolrConditionalSortPlugin
{
	/**
	 * Neither field is checked for null here, so both rely on the setters having run before the
	 * getters are used.
	 */
	private String typeCode;
	private IndexedTypeSortEvaluator evaluator;

	@Required
	public void setTypeCode(final String typeCode)
	{
		this.typeCode = typeCode;
	}

	@Required
	public void setEvaluator(final IndexedTypeSortEvaluator evaluator)
	{
		this.evaluator = evaluator;
	}

	@Override
	public String getTypeCode()
	{
		return this.typeCode;
	}

	@Override
	public IndexedTypeSortEvaluator getEvaluator()
	{
		return this.evaluator;
	}
}
