package de.hybris.platform.cockpit.services.security.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;


/**
 * The access rights of the screens from the current user's permissions on the type: "read" to read, "change" to change
 * an object, "create" to set the properties of an object being created.
 */
public class DefaultUIAccessRightService implements UIAccessRightService
{
	private SystemService systemService;
	/**
	 * The model service, for sub classes that check rights on the items behind models.
	 */
	protected ModelService modelService;

	@Override
	public boolean isReadable(final ObjectType type)
	{
		return systemService.checkPermissionOn(type.getCode(), "read");
	}

	@Override
	public boolean isWritable(final ObjectType type)
	{
		return systemService.checkPermissionOn(type.getCode(), "change");
	}

	@Override
	public boolean isWritable(final ObjectType type, final TypedObject item)
	{
		return systemService.checkPermissionOn(type.getCode(), item == null ? "create" : "change");
	}

	@Override
	public boolean isWritable(final ObjectType type, final PropertyDescriptor propertyDescriptor, final boolean creationMode)
	{
		return systemService.checkPermissionOn(type.getCode(), creationMode ? "create" : "change");
	}

	@Override
	public boolean isWritable(final ObjectType type, final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final boolean creationMode)
	{
		return systemService.checkPermissionOn(type.getCode(), creationMode ? "create" : "change");
	}

	/**
	 * @return whether the catalog version is among those that the catalog version service lets the user write
	 */
	@Override
	public boolean canWrite(final UserModel user, final CatalogVersionModel catalogVersion)
	{
		return Registry.getApplicationContext().getBean("catalogVersionService", CatalogVersionService.class)
				.getAllWritableCatalogVersions(user).contains(catalogVersion);
	}

	protected SystemService getSystemService()
	{
		return systemService;
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
