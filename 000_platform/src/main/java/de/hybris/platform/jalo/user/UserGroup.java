package de.hybris.platform.jalo.user;

import de.hybris.platform.jalo.security.PrincipalGroup;

/**
 * The jalo item of the type UserGroup; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class UserGroup extends PrincipalGroup
{
	// no members of its own
}
