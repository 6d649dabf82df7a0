/*
 * Finds users and user groups by uid with one FlexibleSearch query per type, and reads and writes
 * the session's user on the current JaloSession. Group membership is answered by collecting a
 * principal's groups transitively: getAllGroups and addGroups walk the group graph depth first
 * into a LinkedHashSet that also serves as the visited set, so cycles end. Both isMemberOfGroup
 * overloads and getAllUserGroupsForUser are built on that walk.
 */
package de.hybris.platform.servicelayer.user.impl;

import de.hybris.platform.core.Constants;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * The user service on the jalo layer: users and groups are found by uid through FlexibleSearch, the session's user
 * is the jalo session's.
 */
public class DefaultUserService implements UserService
{
	private ModelService modelService;

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @return the model of the principal of the uid among the type's items
	 * @throws UnknownIdentifierException
	 *            if there is none
	 */
	private <T> T getPrincipal(final String typeCode, final String uid)
	{
		// The uid is a bound parameter, while the type code is concatenated into the query text,
		// so it must be a type code such as the _TYPECODE constants. Map.of throws
		// NullPointerException for a null uid.
		final List<Principal> found = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {" + typeCode + "} WHERE {uid} = ?uid", Map.of("uid", uid), Principal.class)
				.getResult();
		if (found.isEmpty())
		{
			throw new UnknownIdentifierException("no " + typeCode + " of uid " + uid);
		}
		// When several principals match, the first result is taken; the query has no ORDER BY, so
		// this code does not fix which one that is.
		return modelService.get(found.get(0));
	}

	@Override
	public UserModel getUserForUID(final String uid)
	{
		return getPrincipal(UserModel._TYPECODE, uid);
	}

	@Override
	public UserGroupModel getUserGroupForUID(final String uid)
	{
		return getPrincipal(UserGroupModel._TYPECODE, uid);
	}

	@Override
	public UserModel getCurrentUser()
	{
		return modelService.get(JaloSession.getCurrentSession().getUser());
	}

	@Override
	public void setCurrentUser(final UserModel user)
	{
		// The jalo session stores the model's source item, so the model has to be one the model
		// service can map back.
		JaloSession.getCurrentSession().setUser(modelService.getSource(user));
	}

	@Override
	public CustomerModel getAnonymousUser()
	{
		return modelService.get(UserManager.getInstance().getAnonymousCustomer());
	}

	@Override
	public boolean isAnonymousUser(final UserModel user)
	{
		// Only the uid is compared, so null gives false instead of an exception, and any user with
		// the anonymous customer's uid counts.
		return user != null && Constants.USER.ANONYMOUS_CUSTOMER.equals(user.getUid());
	}

	@Override
	public boolean isMemberOfGroup(final UserModel member, final UserGroupModel group)
	{
		// A group is not a member of itself: isMemberOfGroup(g, g) is false unless g reaches
		// itself through a cycle of groups.
		return getAllGroups(member).contains(group);
	}

	@Override
	public boolean isMemberOfGroup(final UserGroupModel member, final UserGroupModel group)
	{
		return getAllGroups(member).contains(group);
	}

	@Override
	public Set<UserGroupModel> getAllUserGroupsForUser(final UserModel user)
	{
		final Set<UserGroupModel> result = new LinkedHashSet<>();
		for (final PrincipalGroupModel group : getAllGroups(user))
		{
			// Groups of other PrincipalGroupModel types are left out, but the walk already went
			// through their groups, so user groups reached through them still appear.
			if (group instanceof UserGroupModel)
			{
				result.add((UserGroupModel) group);
			}
		}
		return result;
	}

	/**
	 * @return the groups of the principal, of those groups and so on
	 */
	private static Set<PrincipalGroupModel> getAllGroups(final PrincipalModel principal)
	{
		final Set<PrincipalGroupModel> result = new LinkedHashSet<>();
		addGroups(principal, result);
		return result;
	}

	private static void addGroups(final PrincipalModel principal, final Set<PrincipalGroupModel> result)
	{
		for (final PrincipalGroupModel group : principal.getGroups())
		{
			// add returns false for a group already collected, which stops the recursion. For A in
			// B and B in A, starting from A: add B, recurse into B, add A, recurse into A, B is
			// already present, stop.
			if (result.add(group))
			{
				addGroups(group, result);
			}
		}
	}
}
