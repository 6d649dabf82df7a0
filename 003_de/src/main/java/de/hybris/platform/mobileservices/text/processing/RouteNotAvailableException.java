/*
 * Processing exception for a missing route that also carries the related shortcode, which may be
 * null. Its error type is always null.
 */
package de.hybris.platform.mobileservices.text.processing;

import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;

public class RouteNotAvailableException extends MobileProcessingException
{
	private final MobileShortcodeModel shortcode;

	public RouteNotAvailableException(final String msg, final MobileShortcodeModel shortcode)
	{
		super(msg);
		this.shortcode = shortcode;
	}

	public MobileShortcodeModel getUnavailableShortcode()
	{
		return shortcode;
	}
}
