/*
 * Unchecked exception this package uses to report Docker and HTTP failures, with an optional
 * message and cause.
 */
package de.hybris.platform.orchestration;

public class OrchestratorException extends RuntimeException {
    public OrchestratorException() {
    }

    public OrchestratorException(String message) {
        super(message);
    }

    public OrchestratorException(Exception e) {
        super(e);
    }

    public OrchestratorException(String message, Exception e) {
        super(message, e);
    }
}
