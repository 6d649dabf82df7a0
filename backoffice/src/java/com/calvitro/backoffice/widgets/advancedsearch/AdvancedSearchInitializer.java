package com.calvitro.backoffice.widgets.advancedsearch;

import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;


/**
 * Adds the conditions of an explorer-tree node to the search of its type before the list runs it (a bean that the
 * node's definition names as its <code>initializer</code>).
 */
public interface AdvancedSearchInitializer
{
	void addSearchDataConditions(AdvancedSearchData searchData);
}
