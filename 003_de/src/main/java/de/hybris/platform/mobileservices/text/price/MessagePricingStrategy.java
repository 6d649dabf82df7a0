package de.hybris.platform.mobileservices.text.price;

import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;

/**
 * Fills price or revenue fields on a message from a cost plan matched to a shortcode. When no plan
 * matches, the message is neither changed nor saved.
 */
public interface MessagePricingStrategy
{
	/**
	 * Appends (only!) the price for the message to it. If no price plan could be found, nothing will be added.
	 * 
	 * @param outgoingMsg
	 *           message to add price to
	 * @param shortCode
	 *           shortcode to match
	 */
	void appendOutgoingPrice(MobileMessageContextModel outgoingMsg, MobileShortcodeModel shortCode);

	/**
	 * Appends (only!) the revenue for the message to it. If no matching revenue plan could found, nothing will be added.
	 * 
	 * @param incomingMsg
	 *           message to add revenue to
	 * @param shortCode
	 *           shortcode to match
	 */
	void appendIncomingRevenue(MobileMessageContextModel incomingMsg, MobileShortcodeModel shortCode);
}
