/*
 * Stores permission assignments as PermissionEntry items. Each add method passes a target (null
 * for a global permission) to store. store looks up the entry for that principal, permission name
 * and target, updates it or creates a new one, and then saves it. The lookup matches the fields
 * that the checking service queries, so an entry written here is the one that service finds for
 * that principal, permission and target.
 */
package de.hybris.platform.servicelayer.security.permissions.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PermissionEntryModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.security.permissions.PermissionAssignment;
import de.hybris.platform.servicelayer.security.permissions.PermissionManagementService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Keeps each assignment as a PermissionEntry item of its principal, permission name and target (none for a global
 * permission); an assignment for the same principal, permission and target updates the entry there is.
 */
public class DefaultPermissionManagementService implements PermissionManagementService
{
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Override
	public void addGlobalPermission(final PermissionAssignment assignment)
	{
		store(null, assignment);
	}

	@Override
	public void addTypePermission(final ComposedTypeModel type, final PermissionAssignment assignment)
	{
		store(type, assignment);
	}

	@Override
	public void addAttributeDescriptorPermission(final AttributeDescriptorModel attributeDescriptor,
			final PermissionAssignment assignment)
	{
		store(attributeDescriptor, assignment);
	}

	private void store(final ItemModel target, final PermissionAssignment assignment)
	{
		final Map<String, Object> params = new HashMap<>();
		params.put("principal", assignment.getPrincipal());
		params.put("permission", assignment.getPermissionName());
		final StringBuilder query = new StringBuilder("SELECT {pk} FROM {").append(PermissionEntryModel._TYPECODE)
				.append("} WHERE {principal} = ?principal AND {permission} = ?permission AND {target} ");
		// A global assignment has no target and is matched with IS NULL, because an equality with
		// null would match no row.
		if (target == null)
		{
			query.append("IS NULL");
		}
		else
		{
			query.append("= ?target");
			params.put("target", target);
		}
		final List<PermissionEntryModel> existing = flexibleSearchService.<PermissionEntryModel> search(query.toString(), params)
				.getResult();
		final PermissionEntryModel entry;
		// A new entry gets its principal, permission and target once. An existing entry keeps
		// them, since the search already matched all three.
		if (existing.isEmpty())
		{
			entry = modelService.create(PermissionEntryModel.class);
			entry.setPrincipal(assignment.getPrincipal());
			entry.setPermission(assignment.getPermissionName());
			entry.setTarget(target);
		}
		else
		{
			// If more than one entry matches, only the first one is updated.
			entry = existing.get(0);
		}
		// The denied flag is written in both cases. Example: adding a grant after a denial for the
		// same principal, permission and target turns that entry into a grant.
		entry.setDenied(Boolean.valueOf(assignment.isDenied()));
		modelService.save(entry);
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
