/*
 * Visibility rule that adds a collection of categories to the base rule's code, name, condition
 * and facet, stored as CategoryModel references under the categories key.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type CategorySelectedSolrFacetVisibilityRule.
 */
public class CategorySelectedSolrFacetVisibilityRuleModel extends AbstractSolrFacetVisibilityRuleModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CategorySelectedSolrFacetVisibilityRule";
	public static final String CATEGORIES = "categories";

	public CategorySelectedSolrFacetVisibilityRuleModel()
	{
		super();
	}

	public CategorySelectedSolrFacetVisibilityRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Holds category models directly, unlike CategorySolrSearchProfileModel, which identifies its
	 * category only by a code string.
	 */
	public Collection<CategoryModel> getCategories()
	{
		return getPersistenceContext().getPropertyValue(CATEGORIES);
	}

	public void setCategories(final Collection<CategoryModel> value)
	{
		getPersistenceContext().setPropertyValue(CATEGORIES, value);
	}
}
