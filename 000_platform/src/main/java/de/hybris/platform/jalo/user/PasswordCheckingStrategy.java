package de.hybris.platform.jalo.user;

/**
 * Checks the password of a user at login ({@link User#checkPassword(String)}); the {@link UserManager} holds the
 * strategy in force.
 */
public interface PasswordCheckingStrategy
{
	boolean checkPassword(User user, String plainPassword);
}
