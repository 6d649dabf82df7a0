/*
 * Decides when an aggregated group may be released: only once it holds more than ten messages,
 * printing each size it checks.
 */
package de.hybris.platform.oblarix.si;

import java.util.List;

import org.springframework.messaging.Message;

public class AggregatorReleaseStrategy {

  public boolean releaseChecker(List<Message<?>> messages) throws Exception
  {
    System.out.println("#### Size: " + messages.size());
    if (messages.size() > 10) {
      return true;
    }
    return false;
  }
}
