/*
 * Logs message traffic on Spring Integration channels at debug level while letting it pass
 * unchanged: preSend and postReceive return the message they were given, preReceive always allows
 * the receive, and the two completion callbacks do nothing. Most detail comes from postSend, which
 * logs collection payloads differently from other payloads.
 */
package de.hybris.platform.hyend2.aop;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.springframework.integration.IntegrationMessageHeaderAccessor;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.support.ChannelInterceptor;

/**
 * Intercepts channels messaging.
 */
public class HyendChannelInterceptor implements ChannelInterceptor {

    protected static final Logger LOG = Logger.getLogger(HyendChannelInterceptor.class.getName());

    @Override
    public void afterReceiveCompletion(final Message<?> message, final MessageChannel channel, final Exception ex) {
        // nop
    }

    @Override
    public void afterSendCompletion(final Message<?> message, final MessageChannel channel, final boolean sent, final Exception ex) {
        // nop
    }

    @Override
    public Message<?> postReceive(final Message<?> message, final MessageChannel channel) {
        // A null message is returned as is, without a log line.
        if (message != null) {
            LOG.debug(new StringBuilder("Post receive : ").append(channel).append(" m: ").append(message).toString());
        }
        return message;
    }

    @Override
    public void postSend(final Message<?> message, final MessageChannel channel, final boolean sent) {
        final Object payload = message.getPayload();
        // Collection payloads are logged with their element count, e.g. a three-item list logs
        // "<channel> size: 3 -> [a, b, c]".
        if (payload instanceof Collection) {
            @SuppressWarnings("unchecked")
            final Collection<Object> pc = (Collection<Object>) payload;
            LOG.debug(channel + " size: " + pc.size() + " -> " + payload);
        } else {
            // Other payloads are logged with the correlation id header, printed as null when the
            // message has none.
            final IntegrationMessageHeaderAccessor acc = new IntegrationMessageHeaderAccessor(message);
            LOG.debug(channel + " -> " + payload + " -> " + acc.getCorrelationId());
        }
    }

    @Override
    public boolean preReceive(final MessageChannel channel) {
        return true;
    }

    @Override
    public Message<?> preSend(final Message<?> message, final MessageChannel channel) {
        // Returning null here instead would stop the send.
        return message;
    }

}
