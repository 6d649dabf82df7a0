package de.hybris.platform.oblarix.resolvers.taxonomy.strategies.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.oblarix.resolvers.taxonomy.strategies.TaxonomyResolverStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * The FullPathCategoryTaxonomyResolverStrategy class is an implementation of the {@link TaxonomyResolverStrategy}
 * Strategy interface used for categories where the identifiers are joined by a separator
 * </p>
 */
public class FullPathCategoryTaxonomyResolverStrategy implements TaxonomyResolverStrategy<CategoryModel>
{

	//String used to separate the categoyCodes, default to _
	private String separator = "_";

	@Override
	public String getId(final CategoryModel item, final Locale locale)
	{
		// Only the code is returned here; the path is built through getPrefix and getIds.
		return item.getCode();
	}

	@Override
	public String getLabel(final CategoryModel item, final Locale locale)
	{
		// A missing localized name is exported as an empty label, never null.
		String label = item.getName(locale);
		if (label == null)
		{
			label = "";
		}
		return label;
	}

	@Override
	public String getPrefix(final String currentPrefix, final CategoryModel item, final Locale locale)
	{
		// The prefix grows at each level, e.g. "a" becomes "a_", then "a_b_" one level further
		// down.
		return currentPrefix + separator;
	}

	@Override
	public List<String> getIds(final CategoryModel item, final Locale locale, final ExportContext exportContext)
	{
		final List<String> values = new ArrayList<String>();
		final Collection<CatalogVersionModel> cvs = exportContext.getCatalogVersions();
		final String name = getId(item, locale);

		// Yields one path per chain of supercategories. Category "c" under "b" under "a" gives
		// "a_b_c", and a category with two parents gives two paths.
		recursive(locale, values, item.getSupercategories(), name, cvs);
		return values;
	}

	/**
	 * Recursively generate all the category paths from the provided categories.
	 * @param locale the locale of the data
	 * @param values the list of values in which the results are stored
	 * @param categories the current list of categories
	 * @param name the current name of the category
	 * @param cvs the list of allowed catalog versions
	 */
	private void recursive(final Locale locale, final List<String> values, final Collection<CategoryModel> categories,
			final String name, final Collection<CatalogVersionModel> cvs)
	{
		// Recursion ends at a category with no supercategories, and the path built so far is then
		// stored.
		if (!categories.isEmpty())
		{
			for (final CategoryModel cat : categories)
			{
				// Supercategories outside the export's catalog versions are skipped. If every
				// supercategory is skipped, that branch adds no path, so the list can come back
				// empty.
				if (cvs.contains(cat.getCatalogVersion()))
				{
					recursive(locale, values, cat.getSupercategories(), getId(cat, locale) + separator + name, cvs);
				}
			}
		}
		else
		{
			values.add(name);
		}
	}

	/**
	 * Sets the separator
	 * @param separator the separator used
	 */
	public void setSeparator(final String separator)
	{
		this.separator = separator;
	}


}
