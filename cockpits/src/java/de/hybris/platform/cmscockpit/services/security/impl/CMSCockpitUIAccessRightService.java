package de.hybris.platform.cmscockpit.services.security.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.security.impl.DefaultUIAccessRightService;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;


/**
 * The access rights of the CMS cockpit: besides the user's permissions on the type, an object of a catalog version
 * (a page, a component, a slot) can only be changed if the current user may write its catalog version.
 */
public class CMSCockpitUIAccessRightService extends DefaultUIAccessRightService
{
	private static final String CATALOG_VERSION = "catalogVersion";

	private CatalogVersionService catalogVersionService;
	private ModelService modelService;

	@Override
	public boolean isWritable(final ObjectType type, final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final boolean creationMode)
	{
		return super.isWritable(type, item, propertyDescriptor, creationMode) && (item == null || isObjectWritable(item));
	}

	/**
	 * @return whether the current user may write the catalog version of the object; true for an object of no catalog
	 *         version
	 */
	protected boolean isObjectWritable(final TypedObject item)
	{
		final Object object = item.getObject();
		if (!(object instanceof ItemModel) || !hasCatalogVersion((ItemModel) object))
		{
			return true;
		}
		final CatalogVersionModel catalogVersion = modelService.getAttributeValue(object, CATALOG_VERSION);
		return catalogVersion == null
				|| catalogVersionService.getAllWritableCatalogVersions(getSystemService().getCurrentUser()).contains(catalogVersion);
	}

	private static boolean hasCatalogVersion(final ItemModel item)
	{
		return TypeManager.getInstance().getComposedType(item.getItemtype()).getAttributeDescriptorIncludingPrivate(
				CATALOG_VERSION) != null;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
