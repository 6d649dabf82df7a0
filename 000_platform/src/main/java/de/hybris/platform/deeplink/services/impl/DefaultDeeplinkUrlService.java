package de.hybris.platform.deeplink.services.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.deeplink.services.DeeplinkUrlService;

import org.apache.commons.lang.StringUtils;


/**
 * Makes the short URL of a deep link from its base URL: the parameter <code>id</code> names the deep link's code, and
 * the item's PK after a dash if there is an item (<code>http://host/l?id=summer-8796093054977</code>).
 */
public class DefaultDeeplinkUrlService implements DeeplinkUrlService
{
	private static final String ID_PARAMETER = "id";

	@Override
	public String generateShortUrl(final DeeplinkUrlModel deeplinkUrl, final ItemModel item)
	{
		if (deeplinkUrl == null)
		{
			return null;
		}
		final String baseUrl = StringUtils.defaultString(deeplinkUrl.getBaseUrl());
		final StringBuilder url = new StringBuilder(baseUrl);
		url.append(baseUrl.indexOf('?') < 0 ? '?' : '&').append(ID_PARAMETER).append('=').append(deeplinkUrl.getCode());
		if (item != null && item.getPk() != null)
		{
			url.append('-').append(item.getPk().getLongValueAsString());
		}
		return url.toString();
	}
}
