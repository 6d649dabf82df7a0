/*
 * Answers permission queries for one principal in four forms: per type, per attribute, global and
 * per catalog version. Each public method first resolves the principal by uid through a flexible
 * search. It then builds one DTO per requested item, whose map holds one Boolean per requested
 * permission name. Type, attribute and global checks all go through the shared permissions helper,
 * each passing its own check function. Catalog checks instead expand the principal to all its
 * groups once and test each version's principal lists against that set.
 */
package de.hybris.platform.permissionswebservices.facades;

import de.hybris.platform.catalog.CatalogService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.permissionswebservices.dto.CatalogPermissionsListWsDTO;
import de.hybris.platform.permissionswebservices.dto.CatalogPermissionsWsDTO;
import de.hybris.platform.permissionswebservices.dto.PermissionsListWsDTO;
import de.hybris.platform.permissionswebservices.dto.PermissionsWsDTO;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckResult;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckingService;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Required;


/**
 * Computes the permissions of a principal, found by uid, through the permission checking service: a permission counts as
 * granted only where an assignment grants it. Catalog permissions come from the read and write principals of the
 * catalog versions: "write" is granted to a write principal, "read" to a read or write principal, each also through
 * the principal's groups.
 */
@SuppressWarnings("deprecation")
public class DefaultPermissionFacade implements PermissionFacade
{
	/**
	 * These are the only two permission names the catalog computation recognises; any other
	 * requested name is reported as not granted there.
	 */
	public static final String CATALOG_READ = "read";
	public static final String CATALOG_WRITE = "write";

	/**
	 * The required setters inject these. getPrincipal needs the search service, the type,
	 * attribute and global checks need the permission service, and the catalog checks need the
	 * catalog service.
	 */
	private FlexibleSearchService flexibleSearchService;
	private PermissionCheckingService permissionCheckingService;
	private CatalogService catalogService;

	/**
	 * @param attributeQualifiers
	 *           the codes of the types
	 */
	@Override
	public PermissionsListWsDTO calculateTypesPermissions(final String principalUid, final List<String> permissions,
			final List<String> attributeQualifiers)
	{
		final PrincipalModel principal = getPrincipal(principalUid);
		final PermissionsListWsDTO list = new PermissionsListWsDTO();
		// Builds one DTO per type code, in list order, with the type code as its id; a repeated
		// code yields a repeated DTO.
		for (final String typeCode : attributeQualifiers)
		{
			list.getPermissionsList().add(permissions(typeCode, permissions,
					permission -> permissionCheckingService.checkTypePermission(typeCode, principal, permission)));
		}
		return list;
	}

	@Override
	public PermissionsWsDTO calculateGlobalPermissions(final String principalUid, final List<String> permissions)
	{
		final PrincipalModel principal = getPrincipal(principalUid);
		// The single global DTO carries a null id, since no type or attribute identifies it.
		return permissions(null, permissions, permission -> permissionCheckingService.checkGlobalPermission(principal, permission));
	}

	/**
	 * @param attributeQualifiers
	 *           the attributes as "typeCode.qualifier"
	 */
	@Override
	public PermissionsListWsDTO calculateAttributesPermissions(final String principalUid, final List<String> permissions,
			final List<String> attributeQualifiers)
	{
		final PrincipalModel principal = getPrincipal(principalUid);
		final PermissionsListWsDTO list = new PermissionsListWsDTO();
		for (final String attribute : attributeQualifiers)
		{
			// Splits at the first dot, so "Product.code" gives type "Product" and qualifier
			// "code", while "a.b.c" gives "a" and "b.c".
			final int dot = attribute.indexOf('.');
			// Rejects a missing dot (-1), a leading dot (0) and a trailing dot, so neither part is
			// empty. The exception ends the whole call, and DTOs built for earlier attributes are
			// not returned.
			if (dot <= 0 || dot == attribute.length() - 1)
			{
				throw new IllegalArgumentException("attribute '" + attribute + "' is not of the form typeCode.qualifier");
			}
			final String typeCode = attribute.substring(0, dot);
			final String qualifier = attribute.substring(dot + 1);
			list.getPermissionsList().add(permissions(attribute, permissions, permission -> permissionCheckingService
					.checkAttributeDescriptorPermission(typeCode, qualifier, principal, permission)));
		}
		return list;
	}

	@Override
	public CatalogPermissionsListWsDTO calculateCatalogPermissions(final String principalUid, final List<String> permissions,
			final List<String> catalogIds)
	{
		// Gathers the principal and all its groups once, so each version check is a set lookup
		// rather than a walk up the group tree.
		final Set<PrincipalModel> principals = withAllGroups(getPrincipal(principalUid));
		final CatalogPermissionsListWsDTO list = new CatalogPermissionsListWsDTO();
		for (final String catalogId : catalogIds)
		{
			for (final CatalogVersionModel version : catalogService.getCatalog(catalogId).getCatalogVersions())
			{
				final CatalogPermissionsWsDTO dto = new CatalogPermissionsWsDTO();
				// The id joins catalog and version: catalog "c" with version "Staged" gives
				// "c:Staged".
				dto.setId(catalogId + ":" + version.getVersion());
				dto.setCatalogId(catalogId);
				dto.setCatalogVersion(version.getVersion());
				final boolean write = containsAny(version.getWritePrincipals(), principals);
				// Write implies read, so a principal found only among write principals still gets
				// read. Found only among read principals, it gets read true and write false.
				final boolean read = write || containsAny(version.getReadPrincipals(), principals);
				for (final String permission : permissions)
				{
					// Any name other than "write" or "read" maps to false. With permissions [read,
					// write, delete] and write access, the map holds read=true, write=true,
					// delete=false.
					dto.getPermissions().put(permission, Boolean.valueOf(
							CATALOG_WRITE.equals(permission) ? write : CATALOG_READ.equals(permission) && read));
				}
				list.getPermissionsList().add(dto);
			}
		}
		return list;
	}

	private PermissionsWsDTO permissions(final String id, final List<String> permissions,
			final Function<String, PermissionCheckResult> check)
	{
		final PermissionsWsDTO dto = new PermissionsWsDTO();
		dto.setId(id);
		// Fills the DTO's own map directly, so a permission named twice keeps a single entry.
		final Map<String, Boolean> granted = dto.getPermissions();
		for (final String permission : permissions)
		{
			// Calls the check once per permission name and keeps only its isGranted flag.
			granted.put(permission, Boolean.valueOf(check.apply(permission).isGranted()));
		}
		return dto;
	}

	private PrincipalModel getPrincipal(final String uid)
	{
		// Matches the uid exactly, and a null uid makes Map.of throw NullPointerException before
		// the search runs. If several principals share the uid, the first result is used.
		final List<PrincipalModel> found = flexibleSearchService.<PrincipalModel> search(
				"SELECT {pk} FROM {" + PrincipalModel._TYPECODE + "} WHERE {uid} = ?uid", Map.of("uid", uid)).getResult();
		if (found.isEmpty())
		{
			throw new UnknownIdentifierException("no principal of uid " + uid);
		}
		return found.get(0);
	}

	private static Set<PrincipalModel> withAllGroups(final PrincipalModel principal)
	{
		final Set<PrincipalModel> all = new LinkedHashSet<>();
		// Walks depth-first with an explicit stack. When add returns false, a principal already
		// seen is skipped, so a group reached twice or a cyclic membership does not loop.
		final Deque<PrincipalModel> open = new ArrayDeque<>(List.of(principal));
		while (!open.isEmpty())
		{
			final PrincipalModel next = open.pop();
			if (all.add(next))
			{
				for (final PrincipalGroupModel group : next.getGroups())
				{
					open.push(group);
				}
			}
		}
		return all;
	}

	private static boolean containsAny(final Collection<PrincipalModel> candidates, final Set<PrincipalModel> principals)
	{
		// A version with a null principal list counts as no match.
		return candidates != null && candidates.stream().anyMatch(principals::contains);
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setPermissionCheckingService(final PermissionCheckingService permissionCheckingService)
	{
		this.permissionCheckingService = permissionCheckingService;
	}

	@Required
	public void setCatalogService(final CatalogService catalogService)
	{
		this.catalogService = catalogService;
	}
}
