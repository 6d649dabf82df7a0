package de.hybris.platform.print.comet;

/**
 * Exception that can be thrown for unknown processor.
 */
public class UnknownProcessorException extends Exception
{
	/**
	 * Initializing constructor.
	 * 
	 * @param reason
	 *           The reason of the exception.
	 */
	public UnknownProcessorException(final String reason)
	{
		super(reason);
	}
}
