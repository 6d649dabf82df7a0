package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileShortcode.
 */
public class MobileShortcode extends GeneratedMobileShortcode
{
	private static final long serialVersionUID = 1L;
}
