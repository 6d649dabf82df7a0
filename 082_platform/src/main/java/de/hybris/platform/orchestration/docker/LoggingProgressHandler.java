/*
 * Sends Docker image pull progress messages to the logger it is given. A message that reports an
 * error is thrown back as DockerException. Per-layer updates go out at debug level and all other
 * messages at info level.
 */
package de.hybris.platform.orchestration.docker;

import com.spotify.docker.client.ProgressHandler;
import com.spotify.docker.client.exceptions.DockerException;
import com.spotify.docker.client.messages.ProgressMessage;

import org.slf4j.Logger;

/**
 * Class used for overriding default logging behavior for image pulling progress
 */
public class LoggingProgressHandler implements ProgressHandler {

  private Logger logger;

  public LoggingProgressHandler(Logger logger) {
    this.logger = logger;
  }

  @Override
  public void progress(final ProgressMessage message) throws DockerException {

    if (message.error() != null) {
      throw new DockerException(message.error());
    }

    // Messages with both progress detail and status are per-layer updates; a missing progress text
    // becomes an empty string.
    if (message.progressDetail() != null && message.status() != null) {
      final String messageStr = String.format("Image id: %s; %s %s", message.id(),
        message.status(), message.progress() == null ? "" : message.progress());
      logger.debug(messageStr);
    } else {
      // The fallback order is the stream text with its trailing newline removed, then the status,
      // then toString, so every message logs some text.
      String value = message.stream();
      if (value != null) {
        value = value.replaceFirst("\n$", "");
      } else {
        value = message.status();
      }
      if (value == null) {
        value = message.toString();
      }
      logger.info(value);
    }
  }
}
