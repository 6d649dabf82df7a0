/*
 * Maps each condition of a conditional sort to an evaluator. The evaluators come from every
 * SolrConditionalSortPlugin bean in the Spring application context, keyed by each plugin's type
 * code. Each condition's composed type code, looked up through the type service, selects its
 * evaluator. Both the application context and the type service must be set before the first call.
 */
package de.hybris.platform.commercesearch.searchandizing.sorting;

import de.hybris.platform.commercesearch.model.AbstractSolrSortConditionModel;
import de.hybris.platform.commercesearch.model.ConditionalSolrSortModel;
import de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.IndexedTypeSortEvaluator;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;


/**
 * Gives each condition of a conditional sort the evaluator of the {@link SolrConditionalSortPlugin} bean of the
 * condition's type code.
 */
public class DefaultSortEvaluatorService implements SortEvaluatorService, ApplicationContextAware
{
	private ApplicationContext applicationContext;
	private TypeService typeService;

	@Override
	public LinkedHashMap<AbstractSolrSortConditionModel, IndexedTypeSortEvaluator> getEvaluatorsForConditionalSort(
			final ConditionalSolrSortModel conditionalSort)
	{
		// Rebuilt on every call, so the plugin beans are read afresh. If two plugins report the
		// same type code, the one put last wins, and the order in which the context returns the
		// beans decides which one that is.
		final Map<String, IndexedTypeSortEvaluator> evaluators = new HashMap<>();
		for (final SolrConditionalSortPlugin plugin : applicationContext.getBeansOfType(SolrConditionalSortPlugin.class).values())
		{
			evaluators.put(plugin.getTypeCode(), plugin.getEvaluator());
		}
		// A LinkedHashMap keeps the conditions in the order getConditions returns them.
		final LinkedHashMap<AbstractSolrSortConditionModel, IndexedTypeSortEvaluator> result = new LinkedHashMap<>();
		// Null conditions give an empty map, not an error.
		if (conditionalSort.getConditions() != null)
		{
			for (final AbstractSolrSortConditionModel condition : conditionalSort.getConditions())
			{
				final String typeCode = typeService.getComposedTypeForClass(condition.getClass()).getCode();
				final IndexedTypeSortEvaluator evaluator = evaluators.get(typeCode);
				// A condition type that has no plugin fails the whole call, and no partial map is
				// returned.
				if (evaluator == null)
				{
					throw new IllegalStateException("no sort evaluator for the conditions of type " + typeCode);
				}
				result.put(condition, evaluator);
			}
		}
		return result;
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
