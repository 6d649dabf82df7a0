package de.hybris.platform.catalog.jalo;

import de.hybris.platform.jalo.user.UserGroup;

/**
 * The jalo item of the type Company.
 */
public class Company extends UserGroup
{
	private static final long serialVersionUID = 1L;
}
