/*
 * Checked exception thrown by RuleEvaluator.evaluate; each constructor passes its message and
 * cause unchanged to Exception.
 */
package de.hybris.platform.btg.rule;

public class RuleEvaluationException extends Exception {
    public RuleEvaluationException() {
    }

    public RuleEvaluationException(String message) {
        super(message);
    }

    public RuleEvaluationException(Throwable cause) {
        super(cause);
    }

    public RuleEvaluationException(String message, Throwable cause) {
        super(message, cause);
    }
}
