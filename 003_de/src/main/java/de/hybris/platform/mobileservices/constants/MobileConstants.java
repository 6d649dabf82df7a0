package de.hybris.platform.mobileservices.constants;

/**
 * Needed because the superclass is marked deprecated.
 */
@SuppressWarnings("deprecation")
public final class MobileConstants extends GeneratedMobileConstants
{
	// implement here constants used by this extension
}
