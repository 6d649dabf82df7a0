/*
 * Sets up an advanced search so that it filters on the currentVersion field being true, dropping
 * any conditions already held for that field before adding one EQUALS-true condition.
 */
package de.hybris.platform.dralanor.widgets;

import com.calvitro.backoffice.widgets.advancedsearch.AdvancedSearchInitializer;
import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionData;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.FieldType;
import com.calvitro.cockpitng.search.data.ValueComparisonOperator;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

public class RuleEngineAdvancedSearchInitializer implements AdvancedSearchInitializer
{
	public static final String ACTIVE = "currentVersion";

	@Override
	public void addSearchDataConditions(final AdvancedSearchData searchData)
	{
		// A null search data is ignored, and no condition is added.
		if (Objects.nonNull(searchData))
		{
			final List<SearchConditionData> conditions = searchData.getConditions(ACTIVE);
			// A null or empty list is skipped; otherwise its entries are removed before the new
			// condition is added.
			if (CollectionUtils.isNotEmpty(conditions))
			{
				conditions.clear();
			}

			final FieldType field = new FieldType();
			field.setDisabled(Boolean.FALSE);
			field.setSelected(Boolean.TRUE);
			field.setName(ACTIVE);
			searchData.addCondition(field, ValueComparisonOperator.EQUALS, Boolean.TRUE);
		}
	}
}
