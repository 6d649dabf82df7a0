/*
 * Static factory methods that give callers StatusChecker instances without naming the concrete
 * classes. Each call returns a new checker, so injected URLs are never shared.
 */
package de.hybris.platform.orchestration.status;

import de.hybris.platform.orchestration.StatusChecker;

/**
 * Factory for different status checker implementations
 */
public class StatusCheckers {

  /**
   * No body text is required, so any 200 response counts as running.
   */
  public static StatusChecker http(final String url) {
    return new HttpStatusChecker(url);
  }

  public static StatusChecker http(final String url, final String containedText) {
    return new HttpStatusChecker(url, containedText);
  }

  public static StatusChecker jdbc(final String dbUrl, final String user, final String password) {
    return new JdbcStatusChecker(dbUrl, user, password);
  }
}
