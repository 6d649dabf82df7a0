package com.calvitro.cockpitng.search.data;

import java.util.ArrayList;
import java.util.List;


/**
 * Conditions of a search that hold together; the list may be changed.
 */
public class SearchQueryConditionList
{
	private final List<SearchQueryCondition> conditions;

	public SearchQueryConditionList(final List<SearchQueryCondition> conditions)
	{
		this.conditions = new ArrayList<>(conditions);
	}

	public List<SearchQueryCondition> getConditions()
	{
		return conditions;
	}
}
