package de.hybris.platform.cockpit.services.security;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.user.UserModel;


/**
 * Whether the screens let the current user read or change objects of a type.
 */
public interface UIAccessRightService
{
	boolean isReadable(ObjectType type);

	boolean isWritable(ObjectType type);

	/**
	 * @param item
	 *           the object to change; null for an object not created yet
	 */
	boolean isWritable(ObjectType type, TypedObject item);

	/**
	 * @param creationMode
	 *           whether the property is set on an object being created (else on an existing one)
	 */
	boolean isWritable(ObjectType type, PropertyDescriptor propertyDescriptor, boolean creationMode);

	boolean isWritable(ObjectType type, TypedObject item, PropertyDescriptor propertyDescriptor, boolean creationMode);

	/**
	 * @return whether the user (or one of its groups) may write the catalog version
	 */
	boolean canWrite(UserModel user, CatalogVersionModel catalogVersion);
}
