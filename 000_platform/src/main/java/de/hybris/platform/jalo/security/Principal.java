package de.hybris.platform.jalo.security;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The jalo item of the type Principal; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Principal extends GenericItem
{
	public static final String UID = "uid";
	public static final String GROUPS = "groups";

	public String getUID()
	{
		try
		{
			return (String) getAttribute(UID);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the uid of " + getPK(), 0);
		}
	}

	/**
	 * @return the groups that the principal is a direct member of
	 */
	@SuppressWarnings("unchecked")
	public Set<PrincipalGroup> getGroups()
	{
		try
		{
			final Collection<PrincipalGroup> groups = (Collection<PrincipalGroup>) getAttribute(GROUPS);
			return groups == null ? Set.of() : new LinkedHashSet<>(groups);
		}
		catch (final JaloSecurityException e)
		{
			throw new JaloSystemException(e, "cannot read the groups of " + getPK(), 0);
		}
	}

	/**
	 * @return the dynamic attribute displayName: the principal's name, its uid if it has none
	 */
	public String getDisplayName(final SessionContext ctx)
	{
		try
		{
			final String name = (String) getAttribute(ctx, "name");
			return name == null || name.isEmpty() ? getUID() : name;
		}
		catch (final JaloSecurityException e)
		{
			throw new JaloSystemException(e, "cannot read the name of " + getPK(), 0);
		}
	}

	/**
	 * @param deep
	 *           whether membership through the groups of the groups counts
	 * @return whether the principal is a member of the group
	 */
	public boolean isMemberOf(final PrincipalGroup group, final boolean deep)
	{
		if (group == null)
		{
			return false;
		}
		final Set<PrincipalGroup> seen = new HashSet<>();
		final Deque<PrincipalGroup> open = new ArrayDeque<>(getGroups());
		while (!open.isEmpty())
		{
			final PrincipalGroup next = open.poll();
			if (next.equals(group))
			{
				return true;
			}
			if (deep && seen.add(next))
			{
				open.addAll(next.getGroups());
			}
		}
		return false;
	}

	/**
	 * @return the groups that the principal is a member of, directly or through the groups of its groups
	 */
	public Set<PrincipalGroup> getAllGroups()
	{
		final Set<PrincipalGroup> all = new LinkedHashSet<>();
		final Deque<PrincipalGroup> open = new ArrayDeque<>(getGroups());
		while (!open.isEmpty())
		{
			final PrincipalGroup next = open.poll();
			if (all.add(next))
			{
				open.addAll(next.getGroups());
			}
		}
		return all;
	}

	/**
	 * @return whether the principal is the admin user, the admin group or a member of the admin group
	 */
	public boolean isAdmin()
	{
		if ("admin".equals(getUID()) || "admingroup".equals(getUID()))
		{
			return true;
		}
		for (final PrincipalGroup group : getAllGroups())
		{
			if ("admingroup".equals(group.getUID()))
			{
				return true;
			}
		}
		return false;
	}
}
