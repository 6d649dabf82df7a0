package de.hybris.platform.servicelayer.security.permissions;

import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;


/**
 * Stores the permissions granted or denied to principals: globally, on types and on attribute descriptors. Adding an
 * assignment replaces the one that the principal had for the same permission and target.
 */
public interface PermissionManagementService
{
	void addGlobalPermission(PermissionAssignment assignment);

	void addTypePermission(ComposedTypeModel type, PermissionAssignment assignment);

	void addAttributeDescriptorPermission(AttributeDescriptorModel attributeDescriptor, PermissionAssignment assignment);
}
