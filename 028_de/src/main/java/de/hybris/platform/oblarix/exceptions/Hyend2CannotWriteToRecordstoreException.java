package de.hybris.platform.oblarix.exceptions;

/**
 * Signals that we cannot write to record store any data
 */
public class Hyend2CannotWriteToRecordstoreException extends RuntimeException {

	/**
	 * Instantiates a new hyend exception.
	 * 
	 * @param e
	 *           the e
	 */
	public Hyend2CannotWriteToRecordstoreException(final Exception e)
	{
		// Keeps the original failure as the cause, so its stack trace survives.
		super(e);
	}
}
