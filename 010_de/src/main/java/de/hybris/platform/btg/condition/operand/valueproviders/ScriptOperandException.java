/*
 * Unchecked exception thrown when a scripted operand cannot be evaluated, for example when no
 * engine matches or the script fails.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

/**
 * Exception signaling script errors.
 */
public class ScriptOperandException extends RuntimeException
{
	public ScriptOperandException() {
		super();
	}

	public ScriptOperandException(final String msg, final Throwable exception) {
		super(msg, exception);
	}

	public ScriptOperandException(final String msg) {
		super(msg);
	}

	public ScriptOperandException(final Throwable exception) {
		super(exception);
	}
}
