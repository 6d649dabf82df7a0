package de.hybris.platform.mobileservices.text.processing;

import de.hybris.platform.mobileservices.enums.MobileMessageError;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;

/**
 * route reports a missing route by throwing, while validateRoute reports problems as a returned
 * error or null. Callers need both exception handling and a null check.
 */
public interface OutgoingMessageRoutingStrategy
{
	/**
	 * Tries to match the msg to an shortcode.
	 * 
	 * @param msg
	 *           message to route
	 * 
	 * @return the matching shortcode
	 * 
	 * @throws RouteNotAvailableException
	 *            if no route can be found for the msg.
	 */
	MobileShortcodeModel route(MobileMessageContextModel msg) throws RouteNotAvailableException;

	/**
	 * Checks if the combination of outgoing message and shortcode is a valid combination or not. You may need additional
	 * routing params in the message context for that.
	 * 
	 * @param msg
	 *           to be sent
	 * @param sendingShortcode
	 *           the shortcode to be set and used for this message
	 * 
	 * @return {@link MobileMessageError} if some error occurrs, <code>null</code> otherwise
	 */
	MobileMessageError validateRoute(MobileMessageContextModel msg, MobileShortcodeModel sendingShortcode);
}
