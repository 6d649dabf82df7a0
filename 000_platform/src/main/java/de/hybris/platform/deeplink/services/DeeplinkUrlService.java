package de.hybris.platform.deeplink.services;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;


/**
 * Makes the short URLs of deep links: a link of a deep link URL to an item.
 */
public interface DeeplinkUrlService
{
	/**
	 * @return the URL of the deep link for the item: its base URL naming the deep link and the item; null without deep
	 *         link
	 */
	String generateShortUrl(DeeplinkUrlModel deeplinkUrl, ItemModel item);
}
