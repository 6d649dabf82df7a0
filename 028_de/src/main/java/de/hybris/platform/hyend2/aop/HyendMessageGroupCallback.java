/*
 * Prints the store and the group it is called with to standard output, not through a logger as the
 * other classes here do, and changes neither.
 */
package de.hybris.platform.hyend2.aop;

import org.springframework.integration.store.MessageGroup;
import org.springframework.integration.store.MessageGroupStore;

/**
 * Message group callback.
 */
public class HyendMessageGroupCallback implements MessageGroupStore.MessageGroupCallback {

    @Override
    public void execute(final MessageGroupStore messageGroupStore, final MessageGroup group) {
        System.out.println(messageGroupStore + " @ " + group);
    }

}
