package de.hybris.platform.catalog.jalo;

import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The jalo item of the type CatalogVersion: a version of a catalog, which the catalog items belong to.
 */
public class CatalogVersion extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CATALOG = "catalog";
	public static final String VERSION = "version";
	public static final String LANGUAGES = "languages";

	public Catalog getCatalog()
	{
		return (Catalog) get(CATALOG);
	}

	public String getVersion()
	{
		return (String) get(VERSION);
	}

	public String getVersion(final SessionContext ctx)
	{
		return (String) getProperty(ctx, VERSION);
	}

	/**
	 * @return the languages that the version's items are kept in
	 */
	public Collection<Language> getLanguages()
	{
		final Collection<Language> languages = (Collection<Language>) get(LANGUAGES);
		return languages == null ? Collections.<Language> emptyList() : languages;
	}

	/**
	 * @return whether this is its catalog's active version; unset reads as false
	 */
	public boolean isActiveAsPrimitive()
	{
		return Boolean.TRUE.equals(get("active"));
	}

	/**
	 * @return how many products belong to this version
	 */
	public int getAllProductCount()
	{
		return FlexibleSearch.getInstance().search("SELECT {pk} FROM {Product} WHERE {catalogVersion} = ?version",
				Collections.singletonMap("version", this), Item.class).getResult().size();
	}

	/**
	 * @return the categories of this version that are no sub category of another, by code
	 */
	public List<Category> getRootCategories()
	{
		final List<Category> roots = new ArrayList<>();
		for (final Category category : FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Category} WHERE {catalogVersion} = ?version ORDER BY {code}",
						Collections.singletonMap("version", this), Category.class)
				.getResult())
		{
			final Collection<?> supercategories;
			try
			{
				supercategories = (Collection<?>) category.getAttribute(Category.SUPERCATEGORIES);
			}
			catch (final JaloBusinessException e)
			{
				throw new JaloSystemException(e, "cannot read the super categories of " + category.getPK(), 0);
			}
			if (supercategories == null || supercategories.isEmpty())
			{
				roots.add(category);
			}
		}
		return roots;
	}

	public int getRootCategoriesCount()
	{
		return getRootCategories().size();
	}

	/**
	 * @return how many keywords (in all languages) belong to this version
	 */
	public int getAllKeywordCount()
	{
		return FlexibleSearch.getInstance().search("SELECT {pk} FROM {Keyword} WHERE {catalogVersion} = ?version",
				Collections.singletonMap("version", this), Item.class).getResult().size();
	}

	/**
	 * @return the synchronization jobs whose source version this is, oldest first
	 */
	public List<SyncItemJob> getSynchronizations()
	{
		return FlexibleSearch.getInstance().search("SELECT {pk} FROM {SyncItemJob} WHERE {sourceVersion} = ?version ORDER BY {pk}",
				Collections.singletonMap("version", this), SyncItemJob.class).getResult();
	}

	/**
	 * @return whether a synchronization job copies from this version
	 */
	public boolean hasSynchronizations()
	{
		return !getSynchronizations().isEmpty();
	}

	private Object get(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
	}
}
