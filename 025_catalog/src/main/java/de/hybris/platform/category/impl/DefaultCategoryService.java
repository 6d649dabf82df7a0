/*
 * Looks up categories with flexible search queries: by code in one catalog version, by code across
 * the session's catalog versions, or as the roots of a version's hierarchy. Both lookups by code
 * check their arguments for null and then require exactly one match. The root lookup may return an
 * empty list. Both services come in through setters and must be set before any call.
 */
package de.hybris.platform.category.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.CategoryService;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds categories through flexible search, by code in a catalog version or in the session's catalog versions.
 */
public class DefaultCategoryService implements CategoryService
{
	private FlexibleSearchService flexibleSearchService;
	private CatalogVersionService catalogVersionService;

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	@Override
	public CategoryModel getCategoryForCode(final String code)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("code", code);
		final Collection<CatalogVersionModel> versions = catalogVersionService.getSessionCatalogVersions();
		// An empty set of session catalog versions fails here with its own message, before the
		// query runs.
		ServicesUtil.validateIfAnyResult(versions, "no category " + code + ": the session has no catalog versions");
		final List<CategoryModel> found = flexibleSearchService.<CategoryModel> search(
				"SELECT {pk} FROM {Category} WHERE {code} = ?code AND {catalogVersion} IN (?versions)",
				Map.of("code", code, "versions", versions)).getResult();
		// The first message goes with no match and the second with several, so the get below
		// always sees exactly one match. The same code in two session versions counts as several.
		ServicesUtil.validateIfSingleResult(found, "no category " + code + " in the session's catalog versions",
				"several categories " + code + " in the session's catalog versions");
		return found.get(0);
	}

	@Override
	public CategoryModel getCategoryForCode(final CatalogVersionModel catalogVersion, final String code)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("catalogVersion", catalogVersion);
		ServicesUtil.validateParameterNotNullStandardMessage("code", code);
		final List<CategoryModel> found = flexibleSearchService.<CategoryModel> search(
				"SELECT {pk} FROM {Category} WHERE {code} = ?code AND {catalogVersion} = ?version",
				Map.of("code", code, "version", catalogVersion)).getResult();
		ServicesUtil.validateIfSingleResult(found, "no category " + code + " in " + catalogVersion,
				"several categories " + code + " in " + catalogVersion);
		return found.get(0);
	}

	@Override
	public Collection<CategoryModel> getRootCategoriesForCatalogVersion(final CatalogVersionModel catalogVersion)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("catalogVersion", catalogVersion);
		// A category is a root when no category relation has it as target with a source in this
		// same version. A super category in another catalog version does not count, so a category
		// whose only parent lies in another version still comes out as a root.
		return flexibleSearchService.<CategoryModel> search("SELECT {c:pk} FROM {Category AS c} WHERE {c:catalogVersion} = ?version "
				+ "AND NOT EXISTS ({{ SELECT {r:pk} FROM {CategoryCategoryRelation AS r} WHERE {r:target} = {c:pk} AND {r:source} IN "
				+ "({{ SELECT {s:pk} FROM {Category AS s} WHERE {s:catalogVersion} = ?version }}) }}) ORDER BY {c:code}",
				Map.of("version", catalogVersion)).getResult();
	}
}
