package de.hybris.platform.print.comet.utils;

import java.util.List;


/**
 * Collects the messages of the result of a comet call in the session, for the client to ask for them by the result
 * code.
 */
public interface CometResultMessageTools
{
	/**
	 * Adds the messages to those of the session's result.
	 */
	void addMessage(List<String> messages);

	void clearMessages();

	/**
	 * @return the result code of the session's messages
	 */
	int getResultCode();

	/**
	 * @return the session's messages of the result code, one a line (then cleared), else the localized text of the code
	 */
	String getMessage(int resultCode);
}
