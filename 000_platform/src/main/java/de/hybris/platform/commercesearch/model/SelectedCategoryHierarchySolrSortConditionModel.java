/*
 * Sort condition that holds a root category and, through its parent, the inverse flag; both are
 * exposed for reading only.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SelectedCategoryHierarchySolrSortCondition.
 */
public class SelectedCategoryHierarchySolrSortConditionModel extends AbstractSolrSortConditionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SelectedCategoryHierarchySolrSortCondition";
	public static final String ROOTCATEGORY = "rootCategory";

	public SelectedCategoryHierarchySolrSortConditionModel()
	{
		super();
	}

	public SelectedCategoryHierarchySolrSortConditionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns a CategoryModel reference stored under the rootCategory key; no setter is declared.
	 */
	public CategoryModel getRootCategory()
	{
		return getPersistenceContext().getPropertyValue(ROOTCATEGORY);
	}
}
