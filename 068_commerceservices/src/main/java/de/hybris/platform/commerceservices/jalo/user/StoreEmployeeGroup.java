package de.hybris.platform.commerceservices.jalo.user;

import de.hybris.platform.jalo.user.UserGroup;

/**
 * The jalo item of the type StoreEmployeeGroup.
 */
public class StoreEmployeeGroup extends UserGroup
{
	private static final long serialVersionUID = 1L;
}
