package de.hybris.platform.mobileservices.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;

import java.util.Map;


/**
 * Makes the links and texts of the mobile actions: deep links to items and texts from Velocity templates.
 */
public interface ActionHelper
{
	/**
	 * @return the deep link URL of the code, or null if there is none
	 */
	DeeplinkUrlModel getDefaultMobileCampaign(String deeplinkUrlCode);

	/**
	 * @return the link of the deep link (the default mobile campaign if null) to the item
	 */
	String generateItemLink(ItemModel item, DeeplinkUrlModel deeplinkUrl);

	/**
	 * @return the template expanded for the parameters, with the link of the deep link to their item
	 */
	String resolveVariables(MobileActionParameters parameters, DeeplinkUrlModel deeplinkUrl, String messageTemplate);

	/**
	 * @return the template expanded for the parameters and the user owning their phone number, with the link
	 */
	String resolveVariables(MobileActionParameters parameters, String deeplinkUrl, String messageTemplate);

	/**
	 * @return the template expanded in the language, with the variables, the item, the link and the user
	 */
	String resolveVariables(ItemModel item, String deeplinkUrl, String messageTemplate, UserModel user, String languageIsoCode,
			Map<String, Object> variables);
}
