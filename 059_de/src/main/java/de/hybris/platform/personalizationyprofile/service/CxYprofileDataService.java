package de.hybris.platform.personalizationyprofile.service;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.personalizationyprofile.Neighbour;

import java.util.List;

/**
 * Retrieving user profile based on user identifier
 */
public interface CxYprofileDataService
{

	/**
	 * Provides a list of all neighbours of the user identified by given user ID.
	 *
	 * @param user user model
	 * @return the list of neighbours
	 */
	List<Neighbour> getUserProfile(final UserModel user);
}
