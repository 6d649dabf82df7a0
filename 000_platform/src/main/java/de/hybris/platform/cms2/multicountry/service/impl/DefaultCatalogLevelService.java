/*
 * Derives catalog levels by walking super catalog links upward, and collects descendants by
 * walking sub catalog links downward. Both walks record visited catalogs in a LinkedHashSet. As a
 * result, a catalog reached twice is counted or collected only once, and a cycle in the links ends
 * the walk instead of looping.
 */
package de.hybris.platform.cms2.multicountry.service.impl;

import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.multicountry.service.CatalogLevelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


/**
 * Reads the levels of content catalogs from their super and sub catalogs.
 */
public class DefaultCatalogLevelService implements CatalogLevelService
{
	@Override
	public int getCatalogLevel(final ContentCatalogModel catalog)
	{
		// The level is the number of distinct ancestors. For example, if A is the super catalog of
		// B and B of C, the walk from C visits B then A and returns 2. A catalog without a super
		// catalog returns 0.
		final Set<ContentCatalogModel> seen = new LinkedHashSet<>();
		ContentCatalogModel current = catalog.getSuperCatalog();
		// seen.add returns false for a catalog already visited, so a loop such as A to B and back
		// to A stops here.
		while (current != null && seen.add(current))
		{
			current = current.getSuperCatalog();
		}
		return seen.size();
	}

	@Override
	public boolean isTopLevel(final ContentCatalogModel catalog)
	{
		return catalog.getSuperCatalog() == null;
	}

	@Override
	public boolean isIntermediateLevel(final ContentCatalogModel catalog)
	{
		// A catalog with neither a super catalog nor sub catalogs is both top and bottom level, so
		// it is never intermediate.
		return !isTopLevel(catalog) && !isBottomLevel(catalog);
	}

	@Override
	public boolean isBottomLevel(final ContentCatalogModel catalog)
	{
		final Collection<ContentCatalogModel> subCatalogs = catalog.getSubCatalogs();
		return subCatalogs == null || subCatalogs.isEmpty();
	}

	@Override
	public Collection<ContentCatalogModel> getAllSubCatalogs(final ContentCatalogModel catalog)
	{
		final Set<ContentCatalogModel> result = new LinkedHashSet<>();
		collectSubCatalogs(catalog, result);
		return new ArrayList<>(result);
	}

	private void collectSubCatalogs(final ContentCatalogModel catalog, final Set<ContentCatalogModel> result)
	{
		final Collection<ContentCatalogModel> subCatalogs = catalog.getSubCatalogs();
		if (subCatalogs == null)
		{
			return;
		}
		// Sub catalogs new to the result are recursed into only after all their siblings are in
		// the set. This way each catalog is added before its own sub catalogs, and a catalog
		// already present is never walked twice.
		final List<ContentCatalogModel> added = new ArrayList<>();
		for (final ContentCatalogModel sub : subCatalogs)
		{
			if (result.add(sub))
			{
				added.add(sub);
			}
		}
		for (final ContentCatalogModel sub : added)
		{
			collectSubCatalogs(sub, result);
		}
	}
}
