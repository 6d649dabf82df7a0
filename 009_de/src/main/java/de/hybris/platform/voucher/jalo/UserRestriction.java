package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.security.Principal;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;


/**
 * Restricts a voucher to the orders of users: those the restriction names and the members of the groups it names
 * (directly or through sub groups).
 */
public class UserRestriction extends Restriction
{
	private static final long serialVersionUID = 1L;

	public static final String USERS = "users";

	@Override
	protected boolean isConditionMet(final AbstractOrder order)
	{
		final Collection<Principal> users = (Collection<Principal>) read(this, USERS);
		final Principal user = (Principal) read(order, "user");
		if (users == null || user == null)
		{
			return false;
		}
		final Set<Principal> seen = new HashSet<>();
		final Deque<Principal> open = new ArrayDeque<>();
		open.push(user);
		while (!open.isEmpty())
		{
			final Principal principal = open.pop();
			if (users.contains(principal))
			{
				return true;
			}
			if (seen.add(principal))
			{
				final Collection<Principal> groups = (Collection<Principal>) read(principal, "groups");
				if (groups != null)
				{
					open.addAll(groups);
				}
			}
		}
		return false;
	}
}
