package com.calvitro.backoffice.widgets.advancedsearch.util;

import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.AdvancedSearch;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.FieldType;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.search.data.ValueComparisonOperator;


/**
 * Builds the data of an advanced search (bean <code>advancedSearchDataUtil</code>): a search of the type with an empty
 * condition for each field of the configuration.
 */
public class AdvancedSearchDataUtil
{
	public AdvancedSearchData buildAdvancedSearchData(final AdvancedSearch configuration, final DataType dataType)
	{
		final AdvancedSearchData data = new AdvancedSearchData(dataType.getCode());
		for (final FieldType field : configuration.getFields())
		{
			data.addCondition(field, ValueComparisonOperator.EQUALS, null);
		}
		return data;
	}
}
