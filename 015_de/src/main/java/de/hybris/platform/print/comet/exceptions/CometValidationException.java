package de.hybris.platform.print.comet.exceptions;

import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A note of the comet plug-in failed validation; the messages say why, in the session's language.
 */
public class CometValidationException extends CometException
{
	private static final long serialVersionUID = 1L;

	private final List<String> messages;

	/**
	 * @param key
	 *           the localization key of the message, the arguments filled into it; the cause may be null
	 */
	public CometValidationException(final String key, final Object[] arguments, final Throwable cause)
	{
		super(CometConstants.ResultCode.Exception_ValidationError, cause);
		this.messages = Collections.singletonList(Localization.getLocalizedString(key, arguments));
	}

	public CometValidationException(final List<String> messages, final Throwable cause)
	{
		super(CometConstants.ResultCode.Exception_ValidationError, cause);
		this.messages = new ArrayList<>(messages);
	}

	public List<String> getMessages()
	{
		return Collections.unmodifiableList(messages);
	}

	@Override
	public String getMessage()
	{
		return String.join("\n", messages);
	}
}
