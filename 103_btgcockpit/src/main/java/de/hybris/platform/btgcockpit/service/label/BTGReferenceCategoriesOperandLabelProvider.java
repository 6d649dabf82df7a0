/*
 * Summarizes a reference-categories operand through the collection base class. The operand's
 * categories are listed by name under the 'categories' message prefix, so the empty, single, two
 * and many cases, truncation and the noName fallback all come from
 * AbstractBTGItemCollectionLabelProvider.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGReferenceCategoriesOperandModel;
import de.hybris.platform.category.model.CategoryModel;

import java.util.Collection;

/**
 * Label provider for {@link BTGReferenceCategoriesOperandModel} item type
 * 
 */

public class BTGReferenceCategoriesOperandLabelProvider extends
		AbstractBTGItemCollectionLabelProvider<BTGReferenceCategoriesOperandModel, CategoryModel> {
	@Override
	protected Collection<CategoryModel> getItemObjectCollection(final BTGReferenceCategoriesOperandModel item) {
		return item.getCategories();
	}

	@Override
	protected String getItemObjectName(final CategoryModel itemObject) {
		return itemObject.getName();
	}

	@Override
	protected String getMessagePrefix() {
		return "categories";
	}
}
