package de.hybris.platform.soldatro.security;

/**
 * Tracks failed logins per username; a success resets the count through resetUserCounter, and
 * isAttack reports when the limit is reached.
 */
public interface BruteForceAttackCounter
{

	/**
	 * Increment the number of login failure for an username and the last time the attempt was used to log in.
	 *
	 * @param username
	 *           The user name.
	 */
	void registerLoginFailure(final String username);

	/**
	 * Check if the user with given name is over the limit of failed login attempts.
	 *
	 * @param username
	 *           username
	 * @return True if the limit was reached.
	 */
	boolean isAttack(final String username);

	/**
	 * Reset user counter
	 *
	 * @param username
	 *           username
	 */
	void resetUserCounter(final String username);

	/**
	 * Get number of failed logins for user.
	 *
	 * @param username
	 *           username
	 * @return number of failed login attempts
	 */
	int getUserFailedLogins(final String username);
}
