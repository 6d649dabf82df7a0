package com.calvitro.cockpitng.search.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * What a search asks for: the type searched, the text entered, the size of a page of results and the lists of
 * attribute conditions.
 */
public class SearchQueryData
{
	private final String searchType;
	private final String searchQueryText;
	private final int pageSize;
	private final List<SearchQueryConditionList> conditions;

	public SearchQueryData(final String searchType, final String searchQueryText, final int pageSize)
	{
		this(searchType, searchQueryText, pageSize, Collections.emptyList());
	}

	public SearchQueryData(final String searchType, final String searchQueryText, final int pageSize,
			final List<SearchQueryConditionList> conditions)
	{
		this.searchType = searchType;
		this.searchQueryText = searchQueryText;
		this.pageSize = pageSize;
		this.conditions = new ArrayList<>(conditions);
	}

	public List<SearchQueryConditionList> getConditions()
	{
		return conditions;
	}

	/**
	 * @return the value of the first condition on the attribute, null for none
	 */
	public Object getAttributeValue(final SearchAttributeDescriptor descriptor)
	{
		for (final SearchQueryConditionList list : conditions)
		{
			for (final SearchQueryCondition condition : list.getConditions())
			{
				if (condition.getDescriptor().getAttributeName().equals(descriptor.getAttributeName()))
				{
					return condition.getValue();
				}
			}
		}
		return null;
	}

	public String getSearchType()
	{
		return searchType;
	}

	public String getSearchQueryText()
	{
		return searchQueryText;
	}

	public int getPageSize()
	{
		return pageSize;
	}
}
