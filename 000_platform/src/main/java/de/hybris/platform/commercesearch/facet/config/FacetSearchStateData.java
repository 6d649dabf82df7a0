package de.hybris.platform.commercesearch.facet.config;

import java.io.Serializable;


/**
 * The state of a search whose facets are administered: the category it is narrowed to, or else its keyword.
 */
public class FacetSearchStateData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String selectedCategoryCode;
	private String selectedKeyword;

	public String getSelectedCategoryCode()
	{
		return selectedCategoryCode;
	}

	public void setSelectedCategoryCode(final String selectedCategoryCode)
	{
		this.selectedCategoryCode = selectedCategoryCode;
	}

	public String getSelectedKeyword()
	{
		return selectedKeyword;
	}

	public void setSelectedKeyword(final String selectedKeyword)
	{
		this.selectedKeyword = selectedKeyword;
	}
}
