/*
 * Resolves a user into the display names, in the context locale, of all user groups that the user
 * service reports for that user. The result is a set, so repeated names appear once and no order
 * is kept.
 */
package de.hybris.platform.oblarix.resolvers.impl;

import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Resolver for user-related scope attributes
 */
public class UserIdentifierPropertyResolver implements PropertyResolver<String, UserModel>
{

	/**
	 * Supplies the user's groups and must be injected before resolve is called.
	 */
	private UserService userService;


	public Collection<String> resolve(final ExportContext exportContext, final UserModel item, final String parameter)
	{
		final Set<UserGroupModel> userGroups = userService.getAllUserGroupsForUser(item);
		final Set<String> groups = new HashSet<String>();
		final Locale locale = exportContext.getLocale();

		for (final UserGroupModel ug : userGroups)
		{
			groups.add(ug.getDisplayName(locale));
		}
		return groups;
	}

	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}



}
