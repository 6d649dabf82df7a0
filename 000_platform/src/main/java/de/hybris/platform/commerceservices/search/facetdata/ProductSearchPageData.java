package de.hybris.platform.commerceservices.search.facetdata;


/**
 * A page of the results of a product search, with the code of the category it searched in.
 */
public class ProductSearchPageData<STATE, RESULT> extends FacetSearchPageData<STATE, RESULT>
{
	private static final long serialVersionUID = 1L;

	private String categoryCode;

	public String getCategoryCode()
	{
		return categoryCode;
	}

	public void setCategoryCode(final String categoryCode)
	{
		this.categoryCode = categoryCode;
	}
}
