package com.calvitro.cockpitng.service;

/**
 * Turns an exception into the text that the user is shown.
 */
public interface ExceptionTranslationHandler
{
	/**
	 * @return whether the handler has a text for the exception
	 */
	boolean canHandle(Throwable throwable);

	/**
	 * @return the user's text of the exception, null where it has none
	 */
	String toString(Throwable throwable);
}
