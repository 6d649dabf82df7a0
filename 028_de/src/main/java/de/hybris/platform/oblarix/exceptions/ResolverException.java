package de.hybris.platform.oblarix.exceptions;

/**
 * Unchecked, so resolver code can throw it without declaring it.
 */
public class ResolverException extends RuntimeException {
	/**
	 * define resolver exception
	 *
	 * @param msg
	 *           define msg
	 */
	public ResolverException(final String msg)
	{
		super(msg);
	}
}
