package de.hybris.platform.servicelayer.exceptions;

import de.hybris.platform.servicelayer.i18n.exceptions.LocalizableException;

import java.util.function.UnaryOperator;


/**
 * A business rule of the service layer was violated; its message is the user's.
 */
public class BusinessException extends Exception implements LocalizableException
{
	public BusinessException(final String message)
	{
		super(message);
	}

	public BusinessException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	@Override
	public boolean hasLocalizedMessage()
	{
		return getMessage() != null;
	}

	/**
	 * @return the message; it has no parameters to localize
	 */
	@Override
	public String getLocalizedMessage(final UnaryOperator<Object> localizer)
	{
		return getMessage();
	}
}
