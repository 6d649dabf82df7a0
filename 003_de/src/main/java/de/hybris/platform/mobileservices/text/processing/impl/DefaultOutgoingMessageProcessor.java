/*
 * Takes one outgoing or two-way message through the whole send path and records the outcome on the
 * message model. process normalizes the phone number, asks the routing strategy for a shortcode,
 * validates that route, checks the retry budget and the shortcode's phone-number lists, then hands
 * the message to the SMS engine registry and finally appends the price. Each step that stops the
 * message sets a status and an error field and saves, so the stored model always shows where
 * processing ended. When the route's engine is unavailable, processUnavailableRoute either
 * discards the message or throws RetryLaterException carrying a delay taken from the aggregator or
 * from configuration.
 */
package de.hybris.platform.mobileservices.text.processing.impl;

import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.enums.MobileAggregatorError;
import de.hybris.platform.mobileservices.enums.MobileMessageError;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.text.engine.SMSEngineException;
import de.hybris.platform.mobileservices.text.engine.SMSEngineRegistry;
import de.hybris.platform.mobileservices.text.phonenumber.NormalizedPhoneNumber;
import de.hybris.platform.mobileservices.text.phonenumber.PhoneNumberService;
import de.hybris.platform.mobileservices.text.processing.OutgoingMessageProcessor;
import de.hybris.platform.mobileservices.text.processing.OutgoingMessageRoutingStrategy;
import de.hybris.platform.mobileservices.text.processing.RouteNotAvailableException;
import de.hybris.platform.task.RetryLaterException;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.Utilities;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Finds a route for a message and sends it
 */
public class DefaultOutgoingMessageProcessor extends AbstractMessageProcessor implements OutgoingMessageProcessor {
    static private final Logger LOG = Logger.getLogger(DefaultOutgoingMessageProcessor.class.getName());

    /**
     * Supplies both the shortcode choice (route) and the later checks on it (validateRoute).
     */
    private OutgoingMessageRoutingStrategy outgoingMessageRouter;

    private SMSEngineRegistry smsEngineRegistry;

    /**
     * Used only when the message lacks a country ISO code or a normalized number.
     */
    private PhoneNumberService phoneNumberService;

    /**
     * Config key for the retry limit, read only when the aggregator has no non-negative limit of
     * its own; the default is 10.
     */
    public static final String MAX_RETRIES_PARAM = "mobile.sending.retries";
    /**
     * Config key for the retry delay in seconds, read only when the aggregator has no non-negative
     * interval of its own; the default is 60.
     */
    public static final String RETRY_DELAY_PARAM = "mobile.sending.retry.interval";


    /**
     * Runs the send steps in a fixed order and returns early at the first step that discards or
     * fails the message; only a retryable routing failure leaves the method by throwing.
     */
    @Override
    public void process(final MobileMessageContextModel data) throws RetryLaterException {
        if (LOG.isDebugEnabled()) {
            LOG.debug("process called");
        }
        // Reloads the stored state first, because a retry run or the engine may have changed the
        // status since the task was created.
        modelService.refresh(data);
        final MessageType type = data.getType();
        if (LOG.isDebugEnabled()) {
            LOG.debug(new StringBuilder().append("message type:").append(type).toString());
        }
        // A message already SENT is left untouched, so a repeated task run does not send it twice.
        if (data.getStatus().equals(MobileMessageStatus.SENT)) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Verify run did not perform a retry. Message already sent.");
            }
            return;
        } else if ((MessageType.TWO_WAY == type) || (MessageType.OUTGOING == type)) {
            // Normalization runs if either value is missing; an ISO code that is already set is
            // kept, and only an empty one is filled from the normalization result.
            if (StringUtils.isEmpty(data.getPhoneCountryIsoCode()) || StringUtils.isEmpty(data.getNormalizedPhoneNumber())) {
                final NormalizedPhoneNumber normalizedPhoneNumber = phoneNumberService.validateAndNormalizePhoneNumber(
                        data.getPhoneCountryIsoCode(), data.getPhoneNumber());
                if (normalizedPhoneNumber.isValid()) {
                    data.setNormalizedPhoneNumber(normalizedPhoneNumber.getNormalizedNumber());
                    if (StringUtils.isEmpty(data.getPhoneCountryIsoCode())) {
                        data.setPhoneCountryIsoCode(normalizedPhoneNumber.getCountryIsoCode());
                    }
                } else {
                    //phone number invalid
                    data.setStatus(MobileMessageStatus.DISCARDED);
                    data.setMessageError(MobileMessageError.INVALID_PHONE_NUMBER);
                    data.setMessageErrorDescription(normalizedPhoneNumber.getErrorMessage());
                    modelService.save(data);
                    return;
                }
            }

            MobileShortcodeModel shortcode = null;
            try {
                // A RouteNotAvailableException means a shortcode was found but its engine is down;
                // that case may be retried, while a null route below is final.
                shortcode = outgoingMessageRouter.route(data);
            } catch (final RouteNotAvailableException e) {
                processUnavailableRoute(data, e);
                return;
            }
            if (shortcode == null) {
                data.setStatus(MobileMessageStatus.DISCARDED);
                data.setMessageError(MobileMessageError.NOROUTE);
                modelService.save(data);
                return;
            }
            //keep current shortcode, to use for price calculation later
            data.setOutgoingShortcode(shortcode);
            // The shortcode must be stored before validateRoute, which reports NOROUTE when the
            // message has no outgoing shortcode, and before downgradeLink, which reads that
            // shortcode's maximum size.
            modelService.save(data);
            final MobileAggregatorModel aggregator = shortcode.getAggregator();
            // A non-null result names the reason for discarding: filtered content, oversize text
            // or a wrongly configured engine.
            final MobileMessageError validationResult = outgoingMessageRouter.validateRoute(data, shortcode);
            if (validationResult != null) {
                //Validate Route discarted the message due to size, blacklist, error, etc.
                LOG.error("Unable to send message " + data.getPk() + " carrier validation failed");
                data.setStatus(MobileMessageStatus.DISCARDED);
                data.setMessageError(validationResult);
                modelService.save(data);
                return;
            } else {
                // A message in VERIFYING status is a resend, so it counts as one more failure; for
                // example a null count becomes 1 and 3 becomes 4.
                if (data.getStatus().equals(MobileMessageStatus.VERIFYING)) {
                    //We also need to update the failures at this place because we are in a retry situation
                    data.setFailures(data.getFailures() == null ? 1 : data.getFailures() + 1);
                    modelService.save(data);
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Making a resend as the message is in VERIFYING status and a retry has been scheduled");
                    }
                }
                // A first attempt (0 failures) always passes; after that the limit is inclusive,
                // so with a maximum of 10 a count of 10 may still send and 11 is rejected.
                if ((getCurrentRetriesCount(data) > 0) && !isAllowedToRetry(data, shortcode)) {
                    LOG.error("Unable to send message " + data.getPk() + " too many retries");
                    data.setStatus(MobileMessageStatus.DISCARDED);
                    data.setAggregatorError(MobileAggregatorError.REJECTED);
                    modelService.save(data);
                    return;
                }
            }
            // The lists come from the chosen shortcode, so the same number can be blocked on one
            // route and allowed on another.
            final Collection<PhoneNumberListModel> blockLists = shortcode.getPhoneNumberFilters();
            if (!phoneListService.isAllowedByList(data.getNormalizedPhoneNumber(),
                    blockLists, null)) {
                data.setStatus(MobileMessageStatus.DISCARDED);
                data.setMessageError(MobileMessageError.FILTERED);
                data.setMessageErrorDescription("Message was routed but got filtered (blacklists:" + blockLists
                        + ")");
                modelService.save(data);
                return;
            }
            // WAP push stays off unless mobile.wappush.enabled is set, defaulting to false.
            final boolean wapPushEnabled = Config.getBoolean("mobile.wappush.enabled", false);
            // If WAP Push is not supported degrade the message to a plain SMS
            if (Boolean.TRUE.equals(data.getIsLink()) && !wapPushEnabled) {
                // Saved at once so that the plain-text form, not the link, is what the engine
                // later reads.
                downgradeLink(data);
                modelService.save(data);
            }
            // The engine code is recorded before sending, so the message names its engine even if
            // the send fails.
            if (aggregator.getEngine() != null) {
                data.setOutgoingEngineId(aggregator.getEngine().getCode());
                modelService.save(data);
            }
            try {
                // Every earlier change has already been saved, so the refresh after sending keeps
                // those changes and also picks up any status the engine stored.
                smsEngineRegistry.send(aggregator, data);
                if (LOG.isDebugEnabled()) {
                    LOG.debug(new StringBuilder().append("Message sent:").append(data.getPk()).toString());
                }
                //The message can set pending verification status if a delivery report has been asked
                modelService.refresh(data);
                if (!data.getStatus().equals(MobileMessageStatus.VERIFYING)) {
                    data.setStatus(MobileMessageStatus.SENT);
                }
                modelService.save(data);
            } catch (final SMSEngineException e) {
                // Reloads whatever the engine stored before the error details overwrite the status
                // and aggregator error.
                modelService.refresh(data);
                LOG.error("Message discarded due to error in delivery", e);
                data.setStatus(MobileMessageStatus.ERROR);
                data.setAggregatorError(e.getType());
                data.setAggregatorErrorDescription(new StringBuilder()
                        .append(e.getMessage()).append("\n")
                        .append(Utilities.getStackTraceAsString(e))
                        .toString());
                modelService.save(data);
                return;
            }
            // Reached only after a successful send, so discarded or failed messages are never
            // priced.
            messagePricingStrategy.appendOutgoingPrice(data, shortcode);
        } else //unknown type
        {
            // Any type other than TWO_WAY or OUTGOING ends in ERROR rather than DISCARDED.
            data.setStatus(MobileMessageStatus.ERROR);
            data.setMessageError(MobileMessageError.UNKNOWN);
            final String error = new StringBuilder().append("unexpected message type ").append(data.getType())
                    .append(" - SendTask only work for TWO_WAY or OUTGOING").toString();
            data.setMessageErrorDescription(error);
            modelService.save(data);
            LOG.error(error);
            return;
        }
    }


    /**
     * process a message for which routing failed - it might be worth to retry
     *
     * @param data
     * @param routeNotAvailableException
     * @throws RetryLaterException
     */
    protected void processUnavailableRoute(final MobileMessageContextModel data,
            final RouteNotAvailableException routeNotAvailableException)
            throws RetryLaterException {
        // Records the unusable shortcode and the reason whether or not a retry follows.
        data.setOutgoingShortcode(routeNotAvailableException.getUnavailableShortcode());
        data.setAggregatorError(MobileAggregatorError.UNAVAILABLE);
        data.setAggregatorErrorDescription(routeNotAvailableException.getMessage());
        // On retry, the message is saved while its status is unchanged and the exception carries
        // the delay; for example a 30-second interval becomes 30000 ms.
        if (isAllowedToRetry(data,
                routeNotAvailableException.getUnavailableShortcode())) {
            modelService.save(data);
            final RetryLaterException retryLaterException = new RetryLaterException(
                    routeNotAvailableException.getMessage());
            final long delayMillis = 1000L * getRetryDelayInSeconds(data,
                    routeNotAvailableException.getUnavailableShortcode());
            retryLaterException.setDelay(delayMillis);
            throw retryLaterException;
        } else {
            data.setStatus(MobileMessageStatus.DISCARDED);
            modelService.save(data);
            return;
        }
    }

    /**
     * return true if this message is allowed to be retried - e.g. retries have not been exceeded
     *
     * @param msg
     *           current message
     * @param shortcode
     * @return
     */
    protected boolean isAllowedToRetry(final MobileMessageContextModel msg, final MobileShortcodeModel shortcode) {
        // Compares the stored failure count with the shortcode's limit, inclusive at the top end.
        if (getCurrentRetriesCount(msg) <= getMaxRetries(shortcode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * returns delay in seconds to use for retry
     *
     * @param msg
     * @param shortcode
     * @return
     */
    protected int getRetryDelayInSeconds(final MobileMessageContextModel msg, final MobileShortcodeModel shortcode) {
        // Zero is accepted as a valid interval and means retry without delay; only null or
        // negative values fall back to the config key.
        final Integer seconds = shortcode.getAggregator().getSendingRetryInterval();
        if ((seconds != null) && (seconds >= 0)) {
            return seconds.intValue();
        } else {
            return Config.getInt(RETRY_DELAY_PARAM, 60);
        }
    }

    /**
     * returns current number of retries
     *
     * @param msg
     * @return
     */
    protected int getCurrentRetriesCount(final MobileMessageContextModel msg) {
        // A message that has never failed has a null count, which counts as 0.
        final Integer failures = msg.getFailures();
        return failures != null ? failures.intValue() : 0;
    }

    /**
     * return maximun number of retries
     *
     * @param shortcode
     * @return
     */
    protected int getMaxRetries(final MobileShortcodeModel shortcode) {
        final Integer max = shortcode.getAggregator().getMaxSendingRetries();
        // As with the delay, a value of 0 is kept, so no retries are allowed after the first
        // failure; only null or negative values use the config default.
        if ((max != null) && (max >= 0)) {
            return max.intValue();
        } else {
            return Config.getInt(MAX_RETRIES_PARAM, 10);
        }
    }

    /**
     * Sends a wap push link as a plain link SMS
     *
     * @param data
     */
    protected void downgradeLink(final MobileMessageContextModel data) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Link is converted to PLAIN link ");
        }
        // The link flag is cleared whether or not the subject fits into the text.
        data.setIsLink(Boolean.FALSE);
        final String subject = data.getOutgoingSubject();
        if (!StringUtils.isEmpty(subject)) {
            final String temptative = subject.trim() + " "
                    + data.getOutgoingText();
            // The subject is prepended only if the result is strictly shorter than the limit; with
            // a 160 limit, a 159-character result is kept and a 160-character one leaves the text
            // unchanged.
            if (temptative.length() < data.getOutgoingShortcode().getMessageMaxSize()
                    .intValue()) {
                data.setOutgoingText(temptative);
            }
        }

    }

    @Required
    public void setSmsEngineRegistry(final SMSEngineRegistry smsEngineRegistry) {
        this.smsEngineRegistry = smsEngineRegistry;
    }

    @Required
    public void setOutgoingMessageRouter(final OutgoingMessageRoutingStrategy outgoingMessageRouter) {
        this.outgoingMessageRouter = outgoingMessageRouter;
    }

    /**
     * sets phone number service
     *
     * @param phoneNumberService
     */
    @Required
    public void setPhoneNumberService(final PhoneNumberService phoneNumberService) {
        this.phoneNumberService = phoneNumberService;
    }

}
