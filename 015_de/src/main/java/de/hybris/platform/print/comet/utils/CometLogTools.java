package de.hybris.platform.print.comet.utils;

import de.hybris.platform.core.model.user.UserModel;

import org.apache.log4j.lf5.LogLevel;

/**
 * Logs user actions of the comet module.
 */
public interface CometLogTools
{
	
	/**
	 * Records one user action at the given level, tied to the request id it belongs to.
	 */
	void logUserAction(UserModel user, String description, String requestID, LogLevel level);

}
