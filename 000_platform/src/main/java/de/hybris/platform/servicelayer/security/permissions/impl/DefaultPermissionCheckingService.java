/*
 * Answers permission questions from PermissionEntry items found through the flexible search
 * service. Type checks walk from the named composed type up through its super types until one type
 * gives a decision. Attribute checks try the attribute descriptor first and fall back to the type
 * check. Global checks look for entries that have no target. Each single-target check searches the
 * principal, then its groups breadth-first, and stops at the first level that has any entry. The
 * three services come in through setters and must be set before any check.
 */
package de.hybris.platform.servicelayer.security.permissions.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PermissionEntryModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckResult;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckingService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Checks permissions on the PermissionEntry items of the permission management service. For one target the principal's
 * own entries decide first, then those of its groups, then those of their groups, level by level; on a level a denial
 * outweighs a grant.
 */
public class DefaultPermissionCheckingService implements PermissionCheckingService
{
	private FlexibleSearchService flexibleSearchService;
	private TypeService typeService;
	private UserService userService;

	@Override
	public PermissionCheckResult checkTypePermission(final String typeCode, final PrincipalModel principal,
			final String permissionName)
	{
		// The loop ends once getSuperType gives null. Example: for a type B that extends A, any
		// entry on B decides before the entries on A are looked at.
		for (ComposedTypeModel type = typeService.getComposedTypeForCode(typeCode); type != null; type = type.getSuperType())
		{
			final PermissionCheckResult result = check(type, principal, permissionName);
			// Comparing by identity is enough because every result is one of the shared constants.
			if (result != PermissionCheckResult.NOT_DEFINED)
			{
				return result;
			}
		}
		return PermissionCheckResult.NOT_DEFINED;
	}

	@Override
	public PermissionCheckResult checkTypePermission(final String typeCode, final String permissionName)
	{
		return checkTypePermission(typeCode, userService.getCurrentUser(), permissionName);
	}

	@Override
	public PermissionCheckResult checkAttributeDescriptorPermission(final String typeCode, final String attributeQualifier,
			final PrincipalModel principal, final String permissionName)
	{
		final PermissionCheckResult result = check(typeService.getAttributeDescriptor(typeCode, attributeQualifier), principal,
				permissionName);
		// The type, then its super types, decide only when no principal level has an entry on the
		// attribute descriptor.
		return result == PermissionCheckResult.NOT_DEFINED ? checkTypePermission(typeCode, principal, permissionName) : result;
	}

	@Override
	public PermissionCheckResult checkGlobalPermission(final PrincipalModel principal, final String permissionName)
	{
		// A null target makes findEntries match the entries whose target is null, which are the
		// global ones.
		return check(null, principal, permissionName);
	}

	/**
	 * The entries for the target (none: the global ones) of the principal and, level by level, of its groups.
	 */
	private PermissionCheckResult check(final ItemModel target, final PrincipalModel principal, final String permissionName)
	{
		// Every principal already queried is kept here, so a group reached by two paths, or
		// through a cycle of memberships, is searched once and the loop ends.
		final Set<PrincipalModel> seen = new HashSet<>();
		List<PrincipalModel> level = List.of(principal);
		while (!level.isEmpty())
		{
			seen.addAll(level);
			final List<PermissionEntryModel> entries = findEntries(target, level, permissionName);
			if (!entries.isEmpty())
			{
				// On one level, a single denied entry wins over any grants, and a null denied flag
				// counts as a grant. Example: the level [groupA, groupB], with A granted and B
				// denied, gives DENIED.
				return entries.stream().anyMatch(entry -> Boolean.TRUE.equals(entry.getDenied())) ? PermissionCheckResult.DENIED
						: PermissionCheckResult.GRANTED;
			}
			final List<PrincipalModel> groups = new ArrayList<>();
			for (final PrincipalModel member : level)
			{
				for (final PrincipalGroupModel group : member.getGroups())
				{
					// Also skips a group already added for this level when two members share it.
					if (!seen.contains(group) && !groups.contains(group))
					{
						groups.add(group);
					}
				}
			}
			level = groups;
		}
		return PermissionCheckResult.NOT_DEFINED;
	}

	private List<PermissionEntryModel> findEntries(final ItemModel target, final List<PrincipalModel> principals,
			final String permissionName)
	{
		final Map<String, Object> params = new HashMap<>();
		params.put("principals", principals);
		params.put("permission", permissionName);
		final StringBuilder query = new StringBuilder("SELECT {pk} FROM {").append(PermissionEntryModel._TYPECODE)
				.append("} WHERE {principal} IN (?principals) AND {permission} = ?permission AND {target} ");
		// The query needs IS NULL here, since an equality with null matches no row.
		if (target == null)
		{
			query.append("IS NULL");
		}
		else
		{
			query.append("= ?target");
			params.put("target", target);
		}
		return flexibleSearchService.<PermissionEntryModel> search(query.toString(), params).getResult();
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}
}
