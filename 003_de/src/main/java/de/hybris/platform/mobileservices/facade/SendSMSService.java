/*
 * Declares sending a text, or a text with a link, by SMS to a phone number, each returning a
 * boolean.
 */
package de.hybris.platform.mobileservices.facade;

public interface SendSMSService {

    /**
     * Send SMS
     */
    public boolean sendSms(String phoneNumber, String message, String senderPhoneNumberOrAlias);

    /**
     * Send Link by SMS
     */
    public boolean sendLink(String phoneNumber, String message, String link, String senderPhoneNumberOrAlias);
}
