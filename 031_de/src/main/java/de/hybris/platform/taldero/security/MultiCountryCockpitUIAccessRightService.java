package de.hybris.platform.taldero.security;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cmscockpit.services.security.impl.CMSCockpitUIAccessRightService;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.HashSet;
import java.util.Set;

/**
 * Extension of CMSCockpitUIAccessRightService. Checks the accessRight for specified type, property and object first,
 * calling super.isWritable. If not granted and the property is localized, it will check the item's catalog version
 * against current user's permission. Access is only granted if the object itself is writable as well.
 */
public class MultiCountryCockpitUIAccessRightService extends CMSCockpitUIAccessRightService
{

	/**
	 * Three steps in order: base check, catalog-version fallback for localized properties, then
	 * object veto.
	 */
	@Override
	public boolean isWritable(final ObjectType type, final TypedObject item, final PropertyDescriptor propDescr,
			final boolean creationMode)
	{
		boolean accessOk = super.isWritable(type, item, propDescr, creationMode);
		// Non-localized properties get no fallback; a base denial stands.
		if (!accessOk && propDescr.isLocalized())
		{
			accessOk = isWritable(item);
		}
		if (accessOk)
		{
			// Applies even when access was granted, so an unwritable object always ends in false.
			if (!isObjectWritable(item))
			{
				accessOk = false;
			}
		}
		return accessOk;
	}

	public boolean isWritable(final ObjectType type, final PropertyDescriptor propDescr, final boolean creationMode)
	{
		// Passes a null item, so only type- and property-level rights are checked.
		return super.isWritable(type, null, propDescr, creationMode);
	}


	protected boolean isWritable(final TypedObject item)
	{
		// Only CMS components can gain access through their catalog version; other objects return
		// false here.
		if (item.getObject() instanceof AbstractCMSComponentModel)
		{
			final CatalogVersionModel catalogVersion = ((AbstractCMSComponentModel) item.getObject()).getCatalogVersion();
			return checkUserPermission(UISessionUtils.getCurrentSession().getUser(), catalogVersion);
		}
		return false;
	}

	/**
	 * Checks user's writable CatalogVersions
	 *
	 * @param user
	 *           the user to check
	 * @param catalogVersion
	 *           the catalogVersion
	 * @return true if the given {@link CatalogVersionModel} is in users catalogversions
	 */
	protected boolean checkUserPermission(final UserModel user, final CatalogVersionModel catalogVersion)
	{
		// Direct permissions of the user count as well as those of every group; the set drops
		// duplicate principals.
		final Set<PrincipalModel> principals = new HashSet<PrincipalModel>();
		principals.add(user);
		principals.addAll(user.getAllGroups());
		return principals.stream()
				.anyMatch(principal -> principal.getWritableCatalogVersions().contains(catalogVersion));
	}

}
