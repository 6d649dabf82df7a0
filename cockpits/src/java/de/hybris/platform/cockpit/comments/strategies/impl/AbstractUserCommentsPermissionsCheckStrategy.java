package de.hybris.platform.cockpit.comments.strategies.impl;

import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.user.UserService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Decides whether a user may do something with a comment (move it on its comment layer, say), with the services that
 * such a decision reads.
 */
public abstract class AbstractUserCommentsPermissionsCheckStrategy
{
	private TypeService typeService;
	private UIAccessRightService uiAccessRightService;
	private UserService userService;

	/**
	 * @return whether the user may do it with the comment
	 */
	public abstract boolean isUserPermitted(UserModel user, AbstractCommentModel comment);

	protected TypeService getTypeService()
	{
		return typeService;
	}

	protected UIAccessRightService getUiAccessRightService()
	{
		return uiAccessRightService;
	}

	protected UserService getUserService()
	{
		return userService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	@Required
	public void setUiAccessRightService(final UIAccessRightService uiAccessRightService)
	{
		this.uiAccessRightService = uiAccessRightService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}
}
