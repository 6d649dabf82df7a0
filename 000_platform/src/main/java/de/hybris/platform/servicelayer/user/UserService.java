package de.hybris.platform.servicelayer.user;

import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;

import java.util.Set;


/**
 * The users and user groups, by uid, and the session's user.
 */
public interface UserService
{
	/**
	 * @throws UnknownIdentifierException
	 *            if there is no user of the uid
	 */
	UserModel getUserForUID(String uid);

	/**
	 * @throws UnknownIdentifierException
	 *            if there is no user group of the uid
	 */
	UserGroupModel getUserGroupForUID(String uid);

	/**
	 * @return the session's user, the anonymous customer unless another was set
	 */
	UserModel getCurrentUser();

	void setCurrentUser(UserModel user);

	/**
	 * @return the customer that sessions belong to until a user logs in
	 */
	CustomerModel getAnonymousUser();

	/**
	 * @return whether the user is the anonymous customer
	 */
	boolean isAnonymousUser(UserModel user);

	/**
	 * @return whether the user is a member of the group, directly or through its groups
	 */
	boolean isMemberOfGroup(UserModel member, UserGroupModel group);

	/**
	 * @return whether the group is a member of the other group, directly or through its groups
	 */
	boolean isMemberOfGroup(UserGroupModel member, UserGroupModel group);

	/**
	 * @return the user groups that the user is a member of, directly or through its groups
	 */
	Set<UserGroupModel> getAllUserGroupsForUser(UserModel user);
}
