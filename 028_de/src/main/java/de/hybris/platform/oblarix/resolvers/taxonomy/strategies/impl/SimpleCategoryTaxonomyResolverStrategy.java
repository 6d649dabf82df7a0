/*
 * Category strategy that uses the category code as both the id and the only entry in the ids list.
 * The label is the localized name, with "" when no name exists. The prefix is always empty, so
 * nested categories get their bare code as their specifier rather than a path.
 */
package de.hybris.platform.oblarix.resolvers.taxonomy.strategies.impl;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.oblarix.resolvers.taxonomy.strategies.TaxonomyResolverStrategy;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * The SimpleCategoryTaxonomyResolverStrategy class is an implementation of the {@link TaxonomyResolverStrategy} Strategy
 * interface used for categories.
 * </p>
 */
public class SimpleCategoryTaxonomyResolverStrategy implements TaxonomyResolverStrategy<CategoryModel>
{

	@Override
	public String getId(final CategoryModel item, final Locale locale)
	{
		return item.getCode();
	}

	@Override
	public String getLabel(final CategoryModel item, final Locale locale)
	{
		String label = item.getName(locale);
		// When no name exists for the locale, "" is returned so the record's display name is never
		// null.
		if (label == null)
		{
			label = "";
		}
		return label;
	}

	@Override
	public List<String> getIds(final CategoryModel item, final Locale locale, final ExportContext exportContext)
	{
		return Collections.singletonList(getId(item, locale));
	}

	/**
	 * Both arguments are ignored. Returning "" keeps each child's id equal to its own code at
	 * every depth.
	 */
	@Override
	public String getPrefix(final String currentPrefix, final CategoryModel item, final Locale locale)
	{
		return "";
	}
}
