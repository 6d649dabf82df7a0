/*
 * Builds a read-only, localized description of a category-hierarchy sort condition from its root
 * category's name, using a separate message key when the condition is inverted.
 */
package de.hybris.platform.commercesearch.searchandizing.sorting;

import de.hybris.platform.commercesearch.model.SelectedCategoryHierarchySolrSortConditionModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.util.localization.Localization;

/**
 * Dynamic attribute handler to generate a descriptive text for the sort condition based on the configured root category.
 */
public class SelectedCategoryHierarchySolrSortConditionDynamicDescription
		implements DynamicAttributeHandler<String, SelectedCategoryHierarchySolrSortConditionModel>
{

	@Override
	public String get(final SelectedCategoryHierarchySolrSortConditionModel model)
	{
		// Requires a root category; its name fills the first placeholder of the localized message.
		final Object[] args = { model.getRootCategory().getName() };

		String key = "type.SelectedCategoryHierarchySolrSortCondition.description";
		// The inverse flag must be non-null. Inverse true gives the key
		// type.SelectedCategoryHierarchySolrSortCondition.description.inverse.text; false gives
		// ...description.text.
		if (model.getInverse().equals(Boolean.TRUE))
		{
			key += ".inverse";
		}
		return Localization.getLocalizedString(key + ".text", args);
	}

	@Override
	public void set(final SelectedCategoryHierarchySolrSortConditionModel model, final String value)
	{
		// The description is only derived, so writing it is rejected.
		throw new UnsupportedOperationException();
	}


}
