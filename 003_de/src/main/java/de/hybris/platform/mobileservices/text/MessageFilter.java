package de.hybris.platform.mobileservices.text;

/**
 * Decides whether an outgoing message may be sent.
 */
public interface MessageFilter
{
	/**
	 * @return TRUE to send the message, FALSE to drop it, null to leave the decision to the next filter
	 */
	Boolean process(String countryIsoCode, String localPhoneNumber, String normalizedPhoneNumber, String text);
}
