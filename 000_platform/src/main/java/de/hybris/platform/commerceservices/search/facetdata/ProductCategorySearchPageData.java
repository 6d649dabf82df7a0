package de.hybris.platform.commerceservices.search.facetdata;


/**
 * A page of the results of a product search in a category, the category given by its type.
 */
public class ProductCategorySearchPageData<STATE, RESULT, CATEGORY> extends ProductSearchPageData<STATE, RESULT>
{
	private static final long serialVersionUID = 1L;
}
