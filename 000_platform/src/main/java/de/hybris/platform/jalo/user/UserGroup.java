package de.hybris.platform.jalo.user;

import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.security.PrincipalGroup;

/**
 * The jalo item of the type UserGroup; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class UserGroup extends PrincipalGroup
{
	/**
	 * @return whether the principal is a direct member of this group
	 */
	public boolean containsMember(final Principal principal)
	{
		return principal.isMemberOf(this, false);
	}
}
