package de.hybris.platform.commercesearch.searchandizing.searchprofile.strategy.impl;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.strategy.CategorySolrSearchProfileMatchStrategy;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Default implementation for {@link CategorySolrSearchProfileMatchStrategy}
 */
public class DefaultCategorySolrSearchProfileMatchStrategy implements CategorySolrSearchProfileMatchStrategy
{

	@Override
	public CategorySolrSearchProfileModel findNearestMatch(final Collection<CategorySolrSearchProfileModel> searchProfiles, final Collection<List<CategoryModel>> categoryPathCollection, final CategoryModel currentCat)
	{
		CategorySolrSearchProfileModel currentProfile = null;
		// First reverse the category paths so that each starts with the current category
		final Collection<List<CategoryModel>> reversedCategoryPathCollection = reversePaths(categoryPathCollection, currentCat);
		final int max = getMaxPathLength(reversedCategoryPathCollection);
		// Levels are scanned outermost-first and every path is tried at a level before moving
		// deeper, so the shallowest match wins; at equal depth the first path in collection order
		// wins. For example, [root, A, B, cur] becomes [cur, B, A, root], and B is checked on all
		// paths before A.
		sprof:
		// Check each level of the category hierarchy for existing profiles
		for (int i = 1; i < max; i++)
		{
			// For each level check against all category paths
			for (final List<CategoryModel> categoryPath : reversedCategoryPathCollection)
			{
				if (categoryPath.size() > i)
				{
					currentProfile = findExactMatch(searchProfiles, categoryPath.get(i));
					if (currentProfile != null)
					{
						// Leaves both loops so that a deeper level cannot overwrite the match.
						break sprof;
					}
				}
			}
		}

		return currentProfile;
	}

	/**
	 * Gets the maximum category path length of a list of category paths
	 * @param paths A collection of lists of {@link CategoryModel}
	 * @return The length of the longest list from the collection
	 */
	protected int getMaxPathLength(final Collection<List<CategoryModel>> paths)
	{
		int maxlength = 0;
		for (final List<CategoryModel> path : paths)
		{
			if (path.size() > maxlength)
			{
				maxlength = path.size();
			}
		}
		return maxlength;
	}

	/**
	 * Reverses a collection of category paths
	 * @param categoryPaths list of lists of {@link CategoryModel}
	 * @param currentCategory the current category we are querying for (to check the starting point of the each list)
	 * @return the reversed list of structure 'categoryPaths'. The orginal object is not modified!
	 */
	protected Collection<List<CategoryModel>> reversePaths(final Collection<List<CategoryModel>> categoryPaths, final CategoryModel currentCategory)
	{
		final Collection<List<CategoryModel>> categoryPathsReversed = new LinkedList<List<CategoryModel>>();
		for (List<CategoryModel> pathToReverse : categoryPaths)
		{
			// Reverses a copy, so the caller's paths keep their order.
			final List<CategoryModel> copyOfPathToReverse = new LinkedList<CategoryModel>(pathToReverse);
			categoryPathsReversed.add(copyOfPathToReverse);
			// Each path must be non-empty, or get(0) fails. The current category is expected at
			// one end of the path; paths already starting with it are left as they are.
			if (!copyOfPathToReverse.get(0).equals(currentCategory))
			{
				// Turn the order around
				Collections.reverse(copyOfPathToReverse);
			}
		}
		return categoryPathsReversed;
	}

	@Override
	public CategorySolrSearchProfileModel findExactMatch(final Collection<CategorySolrSearchProfileModel> searchProfiles, final CategoryModel category)
	{
		// Returns the first profile in iteration order whose category code equals the category's
		// code.
		for (final CategorySolrSearchProfileModel profile : searchProfiles)
		{
			if (profile.getCategoryCode().equals(category.getCode()))
			{
				return profile;
			}
		}
		return null;
	}

}
