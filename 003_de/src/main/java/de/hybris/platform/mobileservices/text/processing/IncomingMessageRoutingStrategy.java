package de.hybris.platform.mobileservices.text.processing;

import de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;

/**
 * Routing takes two steps: first the shortcode, then the action for that shortcode. A null from
 * either means no match, not an error. This differs from outgoing routing, which throws.
 */
public interface IncomingMessageRoutingStrategy
{
	/**
	 * Tries to match the msg to a shortcode.
	 * 
	 * @param msg
	 *           message to route
	 * 
	 * @return the matching shortcode or <code>null</code> if none was found
	 */
	MobileShortcodeModel matchShortcode(MobileMessageContextModel msg);

	/**
	 * Tries to match the msg to an action assignment.
	 * 
	 * @param msg
	 *           message to route
	 * @param outgoingShortcode
	 *           the shortcode found previously by {@link #matchShortcode(MobileMessageContextModel)} and assigned to
	 *           ({@link MobileMessageContextModel#setSendingShortcode(MobileShortcodeModel)}.
	 * 
	 * @return the matching action assignment or <code>null</code> if none was found
	 */
	MobileActionAssignmentModel matchAction(MobileMessageContextModel msg, MobileShortcodeModel outgoingShortcode);
}
