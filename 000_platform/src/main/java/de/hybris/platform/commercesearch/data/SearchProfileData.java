package de.hybris.platform.commercesearch.data;

import java.io.Serializable;


/**
 * The search profiles of a category as the boost facade shows them: whether the category has its own profile with boost rules, and the profile whose boost rules apply to it (with the name of its category).
 */
public class SearchProfileData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String categoryName;
	private boolean hasOwnSearchProfile;
	private String searchProfileId;
	private String boostProfileId;
	private String boostProfileCategoryName;

	public String getCategoryName()
	{
		return categoryName;
	}

	public void setCategoryName(final String categoryName)
	{
		this.categoryName = categoryName;
	}

	public boolean isHasOwnSearchProfile()
	{
		return hasOwnSearchProfile;
	}

	public void setHasOwnSearchProfile(final boolean hasOwnSearchProfile)
	{
		this.hasOwnSearchProfile = hasOwnSearchProfile;
	}

	public String getSearchProfileId()
	{
		return searchProfileId;
	}

	public void setSearchProfileId(final String searchProfileId)
	{
		this.searchProfileId = searchProfileId;
	}

	public String getBoostProfileId()
	{
		return boostProfileId;
	}

	public void setBoostProfileId(final String boostProfileId)
	{
		this.boostProfileId = boostProfileId;
	}

	public String getBoostProfileCategoryName()
	{
		return boostProfileCategoryName;
	}

	public void setBoostProfileCategoryName(final String boostProfileCategoryName)
	{
		this.boostProfileCategoryName = boostProfileCategoryName;
	}
}
