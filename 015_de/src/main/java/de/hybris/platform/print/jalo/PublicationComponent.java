package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.security.Principal;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;


/**
 * A part of a publication (chapter, page or placement), with its read and write permissions.
 */
public class PublicationComponent extends GeneratedPublicationComponent
{
	private static final long serialVersionUID = 1L;

	/**
	 * A principal may read the component if it is an admin, or the component names no readers, or names the principal
	 * or one of its groups.
	 */
	public boolean isReadable(final Principal principal)
	{
		return isPermitted(principal, getReadPrincipals());
	}

	/**
	 * A principal may write the component if it is an admin, or the component names no writers, or names the principal
	 * or one of its groups.
	 */
	public boolean isWritable(final Principal principal)
	{
		return isPermitted(principal, getWritePrincipals());
	}

	static boolean isPermitted(final Principal principal, final List<Principal> principals)
	{
		return principal.isAdmin() || principals.isEmpty() || principals.contains(principal)
				|| CollectionUtils.containsAny(principals, principal.getAllGroups());
	}

	public void addToReadPrincipals(final Principal principal)
	{
		final List<Principal> principals = new ArrayList<Principal>(getReadPrincipals());
		if (!principals.contains(principal))
		{
			principals.add(principal);
			setReadPrincipals(principals);
		}
	}

	public void removeFromReadPrincipals(final Principal principal)
	{
		final List<Principal> principals = new ArrayList<Principal>(getReadPrincipals());
		if (principals.remove(principal))
		{
			setReadPrincipals(principals);
		}
	}

	public void addToWritePrincipals(final Principal principal)
	{
		final List<Principal> principals = new ArrayList<Principal>(getWritePrincipals());
		if (!principals.contains(principal))
		{
			principals.add(principal);
			setWritePrincipals(principals);
		}
	}

	public void removeFromWritePrincipals(final Principal principal)
	{
		final List<Principal> principals = new ArrayList<Principal>(getWritePrincipals());
		if (principals.remove(principal))
		{
			setWritePrincipals(principals);
		}
	}
}
