/*
 * Finds catalog versions through a join of versions with their catalogs. It works out what a
 * principal may read or write by walking its whole group hierarchy. The session's versions are
 * stored in the session attribute as persistence-layer items and converted on every read and
 * write. Setting a single version resolves it first and then replaces the whole attribute. All
 * three collaborators are required.
 */
package de.hybris.platform.catalog.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.constants.CatalogConstants;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds catalog versions through flexible search; the session's catalog versions are kept in the session as their
 * jalo items, so that jalo code reads the same ones.
 */
public class DefaultCatalogVersionService implements CatalogVersionService
{
	/**
	 * The query has no WHERE or ORDER BY clause; callers append one, and the join makes the
	 * catalog id available to filter and sort on.
	 */
	private static final String VERSION_QUERY = "SELECT {v:pk} FROM {CatalogVersion AS v JOIN Catalog AS c ON {v:catalog} = {c:pk}}";

	private FlexibleSearchService flexibleSearchService;
	private ModelService modelService;
	private SessionService sessionService;

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	@Override
	public CatalogVersionModel getCatalogVersion(final String catalogId, final String version)
	{
		// Both arguments must be non-null before the query is built.
		ServicesUtil.validateParameterNotNullStandardMessage("catalogId", catalogId);
		ServicesUtil.validateParameterNotNullStandardMessage("version", version);
		final List<CatalogVersionModel> found = flexibleSearchService
				.<CatalogVersionModel> search(VERSION_QUERY + " WHERE {c:id} = ?id AND {v:version} = ?version",
						Map.of("id", catalogId, "version", version))
				.getResult();
		// Throws unless exactly one version matched, so the get below returns that one.
		ServicesUtil.validateIfSingleResult(found, "no version " + version + " of catalog " + catalogId,
				"several versions " + version + " of catalog " + catalogId);
		return found.get(0);
	}

	@Override
	public Collection<CatalogVersionModel> getAllCatalogVersions()
	{
		// Sorted by catalog id first, then by version name within a catalog.
		return flexibleSearchService.<CatalogVersionModel> search(VERSION_QUERY + " ORDER BY {c:id}, {v:version}").getResult();
	}

	@Override
	public Collection<CatalogVersionModel> getAllWritableCatalogVersions(final PrincipalModel principal)
	{
		// The set drops a version granted through several principals and keeps the order it was
		// first seen in: the principal's own versions first, then those of its groups.
		final Set<CatalogVersionModel> result = new LinkedHashSet<>();
		for (final PrincipalModel each : withAllGroups(principal))
		{
			result.addAll(each.getWritableCatalogVersions());
		}
		return result;
	}

	@Override
	public Collection<CatalogVersionModel> getAllReadableCatalogVersions(final PrincipalModel principal)
	{
		final Set<CatalogVersionModel> result = new LinkedHashSet<>();
		for (final PrincipalModel each : withAllGroups(principal))
		{
			// Write rights count as read rights too, as in CatalogManager.canRead.
			result.addAll(each.getReadableCatalogVersions());
			result.addAll(each.getWritableCatalogVersions());
		}
		return result;
	}

	/**
	 * @return the principal, its groups, their groups and so on
	 */
	private static Set<PrincipalModel> withAllGroups(final PrincipalModel principal)
	{
		final Set<PrincipalModel> result = new LinkedHashSet<>();
		// Breadth-first walk starting from the principal itself.
		final List<PrincipalModel> open = new ArrayList<>(Collections.singletonList(principal));
		while (!open.isEmpty())
		{
			final PrincipalModel each = open.remove(0);
			// A principal already collected is not expanded again, which ends cycles in group
			// membership. Example: user U is in A and B, and both are in C; the result is U, A, B,
			// C, with C queued twice but expanded once.
			if (result.add(each))
			{
				for (final PrincipalGroupModel group : each.getGroups())
				{
					open.add(group);
				}
			}
		}
		return result;
	}

	@Override
	public Collection<CatalogVersionModel> getSessionCatalogVersions()
	{
		// The attribute holds persistence-layer items; a missing attribute gives an empty list,
		// and the converted models come back as an unmodifiable view.
		final Collection<?> versions = sessionService.getAttribute(CatalogConstants.SESSION_CATALOG_VERSIONS);
		return versions == null ? Collections.emptyList()
				: Collections.unmodifiableCollection((Collection<CatalogVersionModel>) modelService.toModelLayer(versions));
	}

	@Override
	public void setSessionCatalogVersions(final Collection<CatalogVersionModel> catalogVersions)
	{
		// The collection is copied into a list before conversion; a null argument stores null.
		sessionService.setAttribute(CatalogConstants.SESSION_CATALOG_VERSIONS,
				catalogVersions == null ? null : modelService.toPersistenceLayer(new ArrayList<>(catalogVersions)));
	}

	@Override
	public void setSessionCatalogVersion(final String catalogId, final String version)
	{
		// The lookup throws before the session changes if the version isn't found; on success the
		// one-element list replaces any versions set before.
		setSessionCatalogVersions(Collections.singletonList(getCatalogVersion(catalogId, version)));
	}
}
