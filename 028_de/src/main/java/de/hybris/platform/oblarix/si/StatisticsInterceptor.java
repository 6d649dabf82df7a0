/*
 * Counts, on each send to the channel it guards, the items travelling toward the next step. It
 * adds them to the ProgressStatistics in the message's "progress" header, under the record store
 * from its "recordStoreConfig" header, and logs the totals. Every other callback leaves the
 * message or the operation untouched.
 */
package de.hybris.platform.oblarix.si;

import de.hybris.platform.oblarix.items.RecordStoreConfig;

import java.util.Collection;

import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.support.ChannelInterceptor;

/**
 * Increments item-counter for each message sent to next step
 */
public class StatisticsInterceptor implements ChannelInterceptor {
    @Override
    public Message<?> postReceive(Message<?> message, MessageChannel channel) {
        // Returns the message unchanged; only preSend does any work.
        return message;
    }

    @Override
    public void postSend(Message<?> message, MessageChannel channel, boolean sent) {

    }

    @Override
    public boolean preReceive(MessageChannel channel) {
        // Always lets a receive go ahead.
        return true;
    }

    @Override
    public Message<?> preSend(Message<?> message, MessageChannel channel) {

        // Both headers must be present and the store already registered; otherwise the counting
        // below throws.
        final ProgressStatistics progressStatistics = (ProgressStatistics) message.getHeaders().get("progress");
        final RecordStoreConfig recordStoreConfig = (RecordStoreConfig)message.getHeaders().get("recordStoreConfig");

        final Object payload = message.getPayload();
        // A collection payload counts as its size, so a list of 25 records adds 25 and an empty
        // list adds 0. Any other payload adds 1.
        if (payload instanceof Collection) {
            progressStatistics.addDataItems(((Collection)payload).size(), recordStoreConfig);
        } else {
            progressStatistics.addDataItems(1, recordStoreConfig);
        }

        progressStatistics.printStatistics();

        return message;
    }

    @Override
    public void afterReceiveCompletion(Message<?> message, MessageChannel channel, Exception ex) {

    }

    @Override
    public void afterSendCompletion(Message<?> message, MessageChannel channel, boolean sent, Exception ex) {

    }
}
