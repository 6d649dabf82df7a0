/*
 * Computes a principal's read-only allGroups attribute breadth first: its direct groups come first
 * in the returned order, then their groups, and so on. Each group is expanded once, so cycles
 * between groups end.
 */
package de.hybris.platform.servicelayer.user.impl;

import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;


/**
 * The dynamic attribute allGroups of a principal: its groups, their groups and so on. It is read only.
 */
public class PrincipalAllGroupsAttributeHandler implements DynamicAttributeHandler<Set<PrincipalGroupModel>, PrincipalModel>
{
	@Override
	public Set<PrincipalGroupModel> get(final PrincipalModel principal)
	{
		final Set<PrincipalGroupModel> all = new LinkedHashSet<PrincipalGroupModel>();
		// ArrayDeque rejects null elements, so a null in any groups collection throws
		// NullPointerException. poll takes from the head and addAll appends at the tail, which
		// makes the walk breadth first.
		final Deque<PrincipalGroupModel> open = new ArrayDeque<PrincipalGroupModel>(principal.getGroups());
		while (!open.isEmpty())
		{
			final PrincipalGroupModel next = open.poll();
			// Only a group seen for the first time has its own groups queued; a repeat is dropped.
			if (all.add(next))
			{
				open.addAll(next.getGroups());
			}
		}
		return all;
	}

	@Override
	public void set(final PrincipalModel principal, final Set<PrincipalGroupModel> groups)
	{
		// Writes are refused; the value is derived entirely from the groups attribute.
		throw new UnsupportedOperationException("allGroups of a principal is read only: set its groups");
	}
}
