package de.hybris.platform.servicelayer.user.impl;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;


/**
 * The dynamic attribute password of a user: a password set is stored salted and hashed in the user's password
 * encoding and encoded password, as {@link User#setPassword(String)} stores it; it is not read back.
 */
public class UserPasswordAttributeHandler implements DynamicAttributeHandler<String, UserModel>
{
	@Override
	public String get(final UserModel user)
	{
		return null;
	}

	@Override
	public void set(final UserModel user, final String password)
	{
		final ItemModelContext context = ModelContextUtils.getItemModelContext(user);
		context.setPropertyValue(User.PASSWORD_ENCODING, User.PBKDF2_ENCODING);
		context.setPropertyValue(User.ENCODED_PASSWORD, User.encodePassword(password));
	}
}
