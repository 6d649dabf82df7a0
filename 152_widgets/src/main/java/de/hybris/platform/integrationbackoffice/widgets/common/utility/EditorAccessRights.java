package de.hybris.platform.integrationbackoffice.widgets.common.utility;

import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.user.UserService;


/**
 * Who may change integration objects in the modeling editors (bean <code>editorAccessRights</code>): the administrator
 * and the members of the administrators' group.
 */
public class EditorAccessRights
{
	private static final String ADMIN = "admin";
	private static final String ADMIN_GROUP = "admingroup";

	private UserService userService;

	/**
	 * @return whether the session's user is the administrator or one of the administrators' group
	 */
	public boolean isUserAdmin()
	{
		final UserModel user = userService.getCurrentUser();
		if (user == null)
		{
			return false;
		}
		if (ADMIN.equals(user.getUid()))
		{
			return true;
		}
		final UserGroupModel adminGroup = userService.getUserGroupForUID(ADMIN_GROUP);
		return userService.isMemberOfGroup(user, adminGroup);
	}

	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}
}
