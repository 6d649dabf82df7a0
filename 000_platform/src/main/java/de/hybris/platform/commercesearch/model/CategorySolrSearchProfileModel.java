/*
 * Search profile tied to one category through its code, kept as a plain String under the
 * categoryCode key rather than as a category reference.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CategorySolrSearchProfile.
 */
public class CategorySolrSearchProfileModel extends AbstractSolrSearchProfileModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CategorySolrSearchProfile";
	public static final String CATEGORYCODE = "categoryCode";

	public CategorySolrSearchProfileModel()
	{
		super();
	}

	public CategorySolrSearchProfileModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Same form of key as selectedCategoryCode in FacetSearchStateData, which also names a
	 * category by its code.
	 */
	public String getCategoryCode()
	{
		return getPersistenceContext().getPropertyValue(CATEGORYCODE);
	}

	public void setCategoryCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CATEGORYCODE, value);
	}
}
