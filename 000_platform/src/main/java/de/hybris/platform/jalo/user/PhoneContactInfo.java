package de.hybris.platform.jalo.user;

/**
 * The jalo item of the type PhoneContactInfo; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class PhoneContactInfo extends AbstractContactInfo
{
	// no members of its own
}
