package de.hybris.platform.hmc.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckingService;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;


/**
 * Decides what the session's user may do with items: an admin anything, another user what the permissions of the
 * item's type (or its super types) grant him.
 */
public class AccessManager
{
	private static final AccessManager INSTANCE = new AccessManager();

	public static AccessManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return whether the session's user may read the items of the type: he is an admin, or the read permission of the
	 *         type is granted to him
	 */
	public boolean canRead(final ComposedType type)
	{
		final User user = JaloSession.getCurrentSession().getUser();
		if (type == null || user == null)
		{
			return false;
		}
		if (user.isAdmin())
		{
			return true;
		}
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final PermissionCheckingService permissions = (PermissionCheckingService) Registry.getApplicationContext()
				.getBean("permissionCheckingService");
		return permissions.checkTypePermission(type.getCode(), (PrincipalModel) modelService.get(user), "read").isGranted();
	}

	/**
	 * @return whether the session's user may change the item: he is an admin, or the change permission of the item's
	 *         type is granted to him
	 */
	public boolean canChangeInstance(final Item item)
	{
		final User user = JaloSession.getCurrentSession().getUser();
		if (item == null || user == null)
		{
			return false;
		}
		if (user.isAdmin())
		{
			return true;
		}
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final PermissionCheckingService permissions = (PermissionCheckingService) Registry.getApplicationContext()
				.getBean("permissionCheckingService");
		return permissions.checkTypePermission(item.getComposedType().getCode(), (PrincipalModel) modelService.get(user),
				"change").isGranted();
	}

	/**
	 * @return whether the session's user may change items of the type
	 */
	public boolean canChange(final ComposedType type)
	{
		return isGranted(type, "change");
	}

	/**
	 * @return whether the session's user may read the attribute: it is readable and he may read its type's items
	 */
	public boolean canRead(final AttributeDescriptor attribute)
	{
		return attribute != null && (attribute.getModifiers() & AttributeDescriptor.READ_FLAG) != 0
				&& canRead(attribute.getEnclosingType());
	}

	/**
	 * @return whether the session's user may change the attribute: it is writable and he may change its type's items
	 */
	public boolean canChange(final AttributeDescriptor attribute)
	{
		return attribute != null && (attribute.getModifiers() & AttributeDescriptor.WRITE_FLAG) != 0
				&& canChange(attribute.getEnclosingType());
	}

	/**
	 * @return whether the session's user may create items of the type
	 */
	public boolean canCreate(final ComposedType type)
	{
		return isGranted(type, "create");
	}

	/**
	 * @return whether the session's user may create an item of the item's type (a copy of it, say)
	 */
	public boolean canCreateInstance(final Item item)
	{
		return item != null && isGranted(item.getComposedType(), "create");
	}

	/**
	 * @return whether the session's user may remove items of the type
	 */
	public boolean canRemove(final ComposedType type)
	{
		return isGranted(type, "remove");
	}

	/**
	 * @return whether the session's user may remove the item
	 */
	public boolean canRemoveInstance(final Item item)
	{
		return item != null && isGranted(item.getComposedType(), "remove");
	}

	/**
	 * @return whether the session's user is an admin or the permission of the type is granted to him
	 */
	private static boolean isGranted(final ComposedType type, final String permission)
	{
		final User user = JaloSession.getCurrentSession().getUser();
		if (type == null || user == null)
		{
			return false;
		}
		if (user.isAdmin())
		{
			return true;
		}
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final PermissionCheckingService permissions = (PermissionCheckingService) Registry.getApplicationContext()
				.getBean("permissionCheckingService");
		return permissions.checkTypePermission(type.getCode(), (PrincipalModel) modelService.get(user), permission).isGranted();
	}

	/**
	 * @return whether the session's user may change the item ({@link #canChangeInstance(Item)}) and the attribute of
	 *         it is writable
	 */
	public boolean canChangeInstance(final Item item, final AttributeDescriptor attribute)
	{
		return canChangeInstance(item) && attribute != null && (attribute.getModifiers() & AttributeDescriptor.WRITE_FLAG) != 0;
	}

	/**
	 * @return the languages that the item's values are kept in: those of the item's catalog version (its attribute
	 *         <code>catalogVersion</code> and that one's <code>languages</code>), null if the item names no such languages
	 *         (then it is kept in every language)
	 */
	public Set<Language> getRestrictedLanguages(final Item item)
	{
		try
		{
			if (item.getComposedType().getAttributeDescriptorIncludingPrivate("catalogVersion") == null)
			{
				return null;
			}
			final Object version = item.getAttribute("catalogVersion");
			if (!(version instanceof Item)
					|| ((Item) version).getComposedType().getAttributeDescriptorIncludingPrivate("languages") == null)
			{
				return null;
			}
			final Collection<Language> languages = (Collection<Language>) ((Item) version).getAttribute("languages");
			return languages == null || languages.isEmpty() ? null : new LinkedHashSet<>(languages);
		}
		catch (final JaloSecurityException e)
		{
			throw new JaloSystemException(e, "cannot read the languages of " + item.getPK(), 0);
		}
	}
}
