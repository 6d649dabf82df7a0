package de.hybris.platform.printcockpit.util;

import de.hybris.platform.fenleno.components.contextarea.filters.AbstractCommentFilterComponent;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.print.collaboration.sort.SortCondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;


/**
 * The conditions that the print cockpit's comment areas list a page's comments by: the filter conditions of the
 * comment filters of the context area (each filter bean's current selection; a filter without one gives none) and the
 * configured sort order.
 */
public class CockpitCommentUtils implements ApplicationContextAware
{
	private ApplicationContext applicationContext;
	private List<String> sortBy = Collections.emptyList();

	/**
	 * @return the conditions of the comment filters (beans of {@link AbstractCommentFilterComponent}) that have a
	 *         selection
	 */
	public List<FilterCondition> createFilterConditions()
	{
		final List<FilterCondition> conditions = new ArrayList<FilterCondition>();
		for (final AbstractCommentFilterComponent<?, ?> filter : applicationContext.getBeansOfType(
				AbstractCommentFilterComponent.class).values())
		{
			final FilterCondition<?> condition = filter.createFilterCondition();
			if (condition != null)
			{
				conditions.add(condition);
			}
		}
		return conditions;
	}

	/**
	 * @return one condition a configured sort strategy name, in the configured order, each in the strategy's own order
	 *         ({@link SortCondition.SortDirection#DESC}: on-page comments first, newest first)
	 */
	public List<SortCondition> createSortConditions()
	{
		final List<SortCondition> conditions = new ArrayList<SortCondition>();
		for (final String strategy : sortBy)
		{
			conditions.add(new SortCondition()
			{
				@Override
				public String getSortBy()
				{
					return strategy;
				}

				@Override
				public SortDirection getSortDirection()
				{
					return SortDirection.DESC;
				}
			});
		}
		return conditions;
	}

	/**
	 * @param sortBy
	 *           the names of the sort strategies (of the print comment service) to sort by, the first first
	 */
	public void setSortBy(final List<String> sortBy)
	{
		this.sortBy = sortBy == null ? Collections.<String> emptyList() : new ArrayList<String>(sortBy);
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.applicationContext = applicationContext;
	}
}
