package de.hybris.platform.servicelayer.i18n.exceptions;

import java.util.function.UnaryOperator;


/**
 * An exception with a message for the user, whose parameters (items, enumeration values, ...) the caller turns into
 * text.
 */
public interface LocalizableException
{
	/**
	 * @return whether the exception has a message for the user
	 */
	boolean hasLocalizedMessage();

	/**
	 * @return the message for the user, each of its parameters turned into text by the localizer
	 */
	String getLocalizedMessage(UnaryOperator<Object> localizer);
}
