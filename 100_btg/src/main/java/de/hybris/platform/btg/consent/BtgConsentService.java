package de.hybris.platform.btg.consent;

import de.hybris.platform.core.model.user.UserModel;

/**
 * Implementations decide which consents count as active for the given user.
 */
public interface BtgConsentService
{
	/**
	 * Tests if the provided {@link UserModel} has active consents.
	 * 
	 * @param user
	 *           the {@link UserModel} for user to check consent for
	 * @return <tt>true</tt> if user has active consent <tt>false</tt> otherwise
	 */
	boolean userHasActiveConsent(UserModel user);
}
