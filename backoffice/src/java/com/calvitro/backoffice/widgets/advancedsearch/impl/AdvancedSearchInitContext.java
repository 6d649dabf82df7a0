package com.calvitro.backoffice.widgets.advancedsearch.impl;

/**
 * What an advanced search widget opens with: the search data to show.
 */
public class AdvancedSearchInitContext
{
	private final AdvancedSearchData advancedSearchData;

	public AdvancedSearchInitContext(final AdvancedSearchData advancedSearchData)
	{
		this.advancedSearchData = advancedSearchData;
	}

	public AdvancedSearchData getAdvancedSearchData()
	{
		return advancedSearchData;
	}
}
