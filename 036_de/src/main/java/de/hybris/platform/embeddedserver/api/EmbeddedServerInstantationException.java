package de.hybris.platform.embeddedserver.api;

/**
 * Thrown when EmbeddedServer can't be instantiated by {@link EmbeddedServerBuilder}.
 * 
 * 
 */
public class EmbeddedServerInstantationException extends RuntimeException
{
	/**
	 * Unchecked, so build() can throw it without declaring it; the cause keeps the underlying
	 * failure.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param message
	 *           exception message
	 * @param cause
	 *           exception cause
	 */
	public EmbeddedServerInstantationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
