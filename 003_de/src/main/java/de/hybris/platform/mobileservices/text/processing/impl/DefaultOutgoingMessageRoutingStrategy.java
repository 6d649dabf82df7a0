/*
 * Chooses the shortcode that an outgoing message is sent through and checks whether that message
 * may be sent on it. route prefers the message's own outgoing shortcode, then the matched
 * shortcode's alternative reply route or the matched shortcode itself, and last a database lookup
 * by country and network type; it throws RouteNotAvailableException when the chosen aggregator's
 * engine is unavailable. validateRoute is meant to run after the processor has stored the route on
 * the message; it applies the injected message filters, the size limit and the engine
 * configuration check, in that order. Message size is counted as plain text length or, for links,
 * as the length of the generated WAP push data.
 */
package de.hybris.platform.mobileservices.text.processing.impl;

import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.enums.MobileMessageError;
import de.hybris.platform.mobileservices.enums.NetworkType;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.mobileservices.text.MessageFilter;
import de.hybris.platform.mobileservices.text.engine.SMSEngineRegistry;
import de.hybris.platform.mobileservices.text.processing.OutgoingMessageRoutingStrategy;
import de.hybris.platform.mobileservices.text.processing.RouteNotAvailableException;
import de.hybris.platform.mobileservices.text.util.SendSMSHelper;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;

/**
 * default strategy for outgoing message routing
 */
public class DefaultOutgoingMessageRoutingStrategy implements OutgoingMessageRoutingStrategy {
    private static final Logger LOG = Logger
            .getLogger(DefaultOutgoingMessageRoutingStrategy.class.getName());

    /**
     * Runs the country-based shortcode query in findShortcode.
     */
    private FlexibleSearchService flexibleSearchService;

    /**
     * Consulted twice: for engine availability during routing and for engine validity during
     * validation.
     */
    private SMSEngineRegistry smsEngineRegistry;

    /**
     * Injected filters, asked in list order; may be null, which lets every message pass.
     */
    private List<MessageFilter> messageFilters;

    /**
     * returns message size of a message if it were to be sent
     *
     * @param data
     * @return
     */
    protected int messageSize(final MobileMessageContextModel data) {
        // For links, the size is the length of the WAP push data built from text and subject, not
        // the character count of the text.
        final boolean isLink = Boolean.TRUE.equals(data.getIsLink());
        if (!isLink) {
            return data.getOutgoingText().length();
        } else {
            return SendSMSHelper.generateWapPush(data.getOutgoingText(), data.getOutgoingSubject()).length;
        }
    }

    /**
     * check if messages size > limit
     *
     * @param data
     * @param max
     * @return
     */
    protected boolean isGreaterThanMaxSize(final MobileMessageContextModel data, final int max) {
        // The limit is inclusive: with a maximum of 160, a 160-unit message passes and 161 is too
        // large.
        if (messageSize(data) > max) {
            return true;
        }
        return false;
    }

    /**
     * returns true if shortcode supports sending
     *
     * @param shortcode
     * @return
     */
    protected boolean supportsSending(final MobileShortcodeModel shortcode) {
        // Only OUTGOING and TWO_WAY shortcodes can send; any other type, including null, is
        // rejected.
        final MessageType type = shortcode.getSupportedMessageType();
        if ((MessageType.OUTGOING == type) || (MessageType.TWO_WAY == type)) {
            return true;
        }
        return false;
    }

    /**
     * routes an outgoing message
     *
     * @param message
     * @throws RouteNotAvailableException
     */
    @Override
    public MobileShortcodeModel route(final MobileMessageContextModel message) throws RouteNotAvailableException
    {
        // ret stays null until a sending-capable candidate is found; each later source is tried
        // only while it is still null.
        MobileShortcodeModel ret = null;

        // An explicit outgoing shortcode that cannot send ends routing with null; the other
        // sources are not tried.
        if(message.getOutgoingShortcode() != null)
        {
            if(supportsSending(message.getOutgoingShortcode()))
            {
                ret = message.getOutgoingShortcode();
            }
            else
            {
                LOG.error("requested outgoing shortcode "+message.getOutgoingShortcode()+" doesnt support sending - cannot route message "+message);
                return null;
            }
        }
        // An alternative reply route takes precedence over the matched shortcode, and if it cannot
        // send, routing also ends with null.
        if(ret == null && message.getMatchedShortcode() != null)
        {
            final MobileShortcodeModel altReplyRoute = message.getMatchedShortcode().getAlternativeReplyRoute();
            if(altReplyRoute != null)
            {
                if(supportsSending(altReplyRoute))
                {
                    ret = altReplyRoute;
                    LOG.info("using alternative reply route "+altReplyRoute+" of matched shortcode "+message.getMatchedShortcode()+" for sending");
                }
                else
                {
                    LOG.error("cannot use alternativ reply route "+altReplyRoute+" of matched shortcode "+message.getMatchedShortcode()+" since it does not support sending");
                    return null;
                }
            }
            else
            {
                // A matched shortcode that cannot send only logs and leaves ret null, so the
                // country lookup below still runs.
                if(supportsSending(message.getMatchedShortcode()))
                {
                    ret = message.getMatchedShortcode();
                    if(LOG.isDebugEnabled())
                    {
                        LOG.debug("re-using matched shortcode "+message.getMatchedShortcode()+" for sending");
                    }
                }
                else
                {
                    LOG.info("cannot re-use matched shortcode "+message.getMatchedShortcode()+" since it does not support sending");
                }
            }
        }
        if(ret == null)
        {
            // The country lookup is the last resort; it may also return null, which the processor
            // treats as no route.
            ret = findShortcode(message.getPhoneCountryIsoCode(), Boolean.TRUE.equals(message.getIsLink()));
        }
        if(ret != null)
        {
            // The availability check runs on every chosen shortcode, whatever its source; the
            // exception carries the shortcode so the caller can record it and calculate a retry
            // delay.
            if(!smsEngineRegistry.isAvailable(ret.getAggregator()))
            {
                final String errorTxt = "sms engine "+ret.getAggregator().getEngine()+" is not available";
                throw new RouteNotAvailableException(errorTxt, ret);
            }
        }
        return ret;
    }


    /**
     * check if message should be be sent, e.g. it doesnt exceed message size and no blacklists are present
     * and the engine of the aggregator are well configured
     *
     * @param data
     * @param shortcode
     * @return
     */
    @Override
    public MobileMessageError validateRoute(final MobileMessageContextModel data,
            final MobileShortcodeModel shortcode) {
        // Relies on the processor having stored the route on the message first; the shortcode
        // argument is not used for this check.
        if (data.getOutgoingShortcode()==null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("No route. Discarted");
            }
            return MobileMessageError.NOROUTE;
        }
        final boolean isLink = Boolean.TRUE.equals(data.getIsLink());
        // For links, the filters see the subject instead of the text.
        final String content = isLink ? data.getOutgoingSubject() : data.getOutgoingText();
        // Filters come before the size and engine checks, so a message that is both filtered and
        // too long is reported as FILTERED.
        if (!processMessageFilters(data.getPhoneCountryIsoCode(), data.getPhoneNumber(), content, data.getNormalizedPhoneNumber())) {
            if (LOG.isDebugEnabled()) {
                LOG.debug(new StringBuilder().append(
                        "Message discarted because a phone filter decided to drop the message:").append(data.getPk())
                        .toString());
            }
            return MobileMessageError.FILTERED;
        }
        if (isGreaterThanMaxSize(data, shortcode.getMessageMaxSize().intValue())) {
            LOG.info(new StringBuilder().append("Message {").append(data.getPk())
                    .append("} is discarded because its length of {").append(messageSize(data))
                    .append("} exceeds the maximum possible length of {").append(shortcode.getMessageMaxSize())
                    .append("} for shortcode {").append(shortcode.getPk()).append("}").toString());
            return MobileMessageError.MAX_SIZE_EXCEEDED;
        }
        // Validity of the aggregator's engine is checked here, separately from the availability
        // check in route.
        if (!smsEngineRegistry.isValidEngine(shortcode.getAggregator().getEngine())) {
            LOG.error(new StringBuilder().append("Invalid engine ").append(shortcode.getAggregator().getEngine())
                    .append(" in aggregator ").append(shortcode.getAggregator().getCode()).toString());
            return MobileMessageError.WRONGCONFIG;
        }
        // Everything is fine, SMS is worth it to be sent
        return null;
    }

    /**
     * Iterate all available message filters to check if the message should be sent or stripped
     *
     * @param countryIsoCode message country
     * @param phoneNumber non normalized phone number
     * @param text message content
     * @return false if the message should be dropped
     */
    @SuppressWarnings("boxing")
    private boolean processMessageFilters(final String countryIsoCode, final String phoneNumber,
            final String text,
            final String normalizedPhoneNumber) {
        // The first filter that returns a non-null value decides; null means no opinion, and a
        // filter that throws is logged and skipped as if it had returned null.
        if (messageFilters != null) {
            for (final MessageFilter filter : messageFilters) {
                try {
                    final Boolean result = filter.process(countryIsoCode, phoneNumber, normalizedPhoneNumber, text);
                    if (result == null) {
                        continue;
                    } else {
                        return result;
                    }
                } catch (final Exception e) {
                    LOG.error(new StringBuilder().append("error processing message filter ").append(filter).toString(), e);
                }
            }
            // If no filter decides, or no filters are set, the message is allowed.
            return true;
        } else {
            return true;
        }
    }

    /**
     * Selects shortcode for the phone number country iso code.
     *
     * @param countryIsoCode
     *           a country iso code extracted from a phone number.
     * @param isLink
     *           <code>true</code> if the message is WAP Push.
     *
     * @return A Shortcode for the country or <code>null</code> if not found.
     */
    protected MobileShortcodeModel findShortcode(final String countryIsoCode, final boolean isLink) {
        // Matches the country ISO code case-insensitively by lowering both sides.
        final FlexibleSearchQuery fQuery = new FlexibleSearchQuery(
                "select {sc.pk} from {MobileShortcode as sc join Country as c on {sc.country}={c.pk} }"
                        + " where {sc.networkType} IN (?networks ) AND LOWER({c.isocode})=?countryIso "
                        + "AND {sc.supportedMessageType} IN (?messageTypes)");
        // Link messages search GSM shortcodes only, while plain messages may use GSM or CDMA.
        fQuery.addQueryParameter("networks", isLink ? NetworkType.GSM : Arrays.asList(new NetworkType[] { NetworkType.GSM,
                NetworkType.CDMA }));
        fQuery.addQueryParameter("countryIso", countryIsoCode.toLowerCase());
        fQuery.addQueryParameter("messageTypes", Arrays.asList(new MessageType[] { MessageType.OUTGOING,
                MessageType.TWO_WAY }));
        final SearchResult<MobileShortcodeModel> result = flexibleSearchService.search(fQuery);
        final List<MobileShortcodeModel> shortcodes = result.getResult();
        if (shortcodes.isEmpty()) {
            return null;
        } else {
            // Several matches are logged as a warning and the first result is used; the query sets
            // no order, so which one comes first depends on the database.
            if (shortcodes.size() > 1) {
                LOG.warn(new StringBuilder().append("found more than one shortcode for ").append(countryIsoCode)
                        .append("- got ").append(shortcodes).toString());
            }
            return shortcodes.get(0);
        }
    }

    /**
     * sets search service
     *
     * @param flexibleSearchService
     */
    @Required
    public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService) {
        this.flexibleSearchService = flexibleSearchService;
    }

    /**
     * sets the message filters to execute before sending a message
     *
     * @param messageFilters List of filters to apply
     */
    @Autowired
    public void setMessageFilters(final List<MessageFilter> messageFilters) {
        this.messageFilters = messageFilters;
    }


    /**
     * @param smsEngineRegistry
     *           the smsEngineRegistry to set
     */
    @Required
    public void setSmsEngineRegistry(final SMSEngineRegistry smsEngineRegistry) {
        this.smsEngineRegistry = smsEngineRegistry;
    }

}
