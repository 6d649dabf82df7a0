package com.calvitro.cockpitng.dataaccess.facades.permissions;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckResult;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckingService;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;


/**
 * The permission facade (bean <code>permissionFacade</code> of the back office): a strategy that handles the type
 * decides (every {@link PermissionFacadeStrategy} bean of the back office); else the platform's read permission of the type for the session user, which an assignment that denies it
 * takes away (no assignment leaves it readable).
 */
public class DefaultPermissionFacade implements PermissionFacade
{
	public static final String READ = "read";

	private PermissionCheckingService permissionCheckingService;
	private UserService userService;
	private List<PermissionFacadeStrategy> strategies = Collections.emptyList();

	@Override
	public boolean canReadType(final String typeCode)
	{
		for (final PermissionFacadeStrategy strategy : strategies)
		{
			if (strategy.canHandle(typeCode))
			{
				return strategy.canReadType(typeCode);
			}
		}
		final PermissionCheckResult result = permissionCheckingService.checkTypePermission(typeCode, userService.getCurrentUser(),
				READ);
		return result.isGranted() || !result.isDenied();
	}

	@Override
	public boolean canReadInstance(final Object instance)
	{
		if (!(instance instanceof ItemModel))
		{
			return instance != null;
		}
		final String typeCode = ((ItemModel) instance).getItemtype();
		for (final PermissionFacadeStrategy strategy : strategies)
		{
			if (strategy.canHandle(typeCode))
			{
				return strategy.canReadInstance(instance);
			}
		}
		return canReadType(typeCode);
	}

	@Override
	public boolean canReadInstanceProperty(final Object instance, final String qualifier)
	{
		return canReadInstance(instance);
	}

	@Required
	public void setPermissionCheckingService(final PermissionCheckingService permissionCheckingService)
	{
		this.permissionCheckingService = permissionCheckingService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	@Autowired(required = false)
	public void setStrategies(final List<PermissionFacadeStrategy> strategies)
	{
		this.strategies = strategies;
	}
}
