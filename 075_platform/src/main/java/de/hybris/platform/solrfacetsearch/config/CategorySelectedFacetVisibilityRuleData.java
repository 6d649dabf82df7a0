package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.category.model.CategoryModel;

import java.util.Collection;


/**
 * A facet visibility rule that depends on the categories selected in the search.
 */
public class CategorySelectedFacetVisibilityRuleData extends AbstractSolrFacetVisibilityRuleData
{
	private static final long serialVersionUID = 1L;

	private Collection<CategoryModel> categories;

	public Collection<CategoryModel> getCategories()
	{
		return categories;
	}

	public void setCategories(final Collection<CategoryModel> categories)
	{
		this.categories = categories;
	}
}
