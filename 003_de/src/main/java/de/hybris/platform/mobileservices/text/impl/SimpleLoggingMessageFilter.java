/*
 * Logs each message text and its normalized target number at info level, then returns null, giving
 * no Boolean verdict.
 */
package de.hybris.platform.mobileservices.text.impl;

import de.hybris.platform.mobileservices.text.MessageFilter;

import org.apache.log4j.Logger;

public class SimpleLoggingMessageFilter implements MessageFilter {

    private static final Logger LOG = Logger.getLogger(SimpleLoggingMessageFilter.class.getName());

    @Override
    public Boolean process(final String countryIsoCode, final String localPhoneNumber,
            final String normalizedPhoneNumber, final String text) {
        LOG.info("Sending message \"" + text + "\" to:" + normalizedPhoneNumber);
        return null;
    }
}
