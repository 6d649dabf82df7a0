/*
 * Keeps result messages for Comet responses in one CometResultMessage, stored in the current
 * session under "comet.resultMessage". addMessage creates that holder on first use and writes it
 * back. getMessage joins the messages for a result code and then removes the holder, so each batch
 * can be read only once. getResultCode expects addMessage to have run earlier in the same session.
 */
package de.hybris.platform.print.comet.utils.impl;

import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.utils.CometResultMessage;
import de.hybris.platform.print.comet.utils.CometResultMessageTools;
import de.hybris.platform.servicelayer.i18n.L10NService;
import de.hybris.platform.servicelayer.session.SessionService;

import java.util.List;
import java.util.Random;

import org.springframework.beans.factory.annotation.Required;

public class DefaultCometResultMessageTools implements CometResultMessageTools
{

	private L10NService l10nService;
	private SessionService sessionService;

	@Override
	public void addMessage(final List<String> messages)
	{
		CometResultMessage resultMessage = (CometResultMessage) sessionService.getCurrentSession().getAttribute(
				"comet.resultMessage");
		if (resultMessage == null)
		{
			// create a random new number between (11000...12000)
			resultMessage = new CometResultMessage(11000 + new Random().nextInt(1001));
		}
		resultMessage.addMessages(messages);
		// Writing the holder back is what stores a holder that was just created. For an existing
		// holder it stores the same object again.
		sessionService.getCurrentSession().setAttribute("comet.resultMessage", resultMessage);
	}

	@Override
	public void clearMessages()
	{
		sessionService.getCurrentSession().removeAttribute("comet.resultMessage");
	}

	@Override
	public int getResultCode()
	{
		final CometResultMessage resultMessage = (CometResultMessage) sessionService.getCurrentSession().getAttribute(
				"comet.resultMessage");
		// If nothing has been added, the attribute is null and this call throws a
		// NullPointerException, whereas getMessage returns null in that case.
		return resultMessage.getResultCode();
	}

	@Override
	public String getMessage(final int resultCode)
	{
		final StringBuffer buffer = new StringBuffer();
		final CometResultMessage resultMessage = (CometResultMessage) sessionService.getCurrentSession().getAttribute(
				"comet.resultMessage");
		if (resultMessage == null)
		{
			return null;
		}
		for (final String message : resultMessage.getMessages(resultCode))
		{
			// Messages are separated by newlines, so "a" and "b" become "a\nb".
			if (buffer.length() > 0)
			{
				buffer.append('\n');
			}
			buffer.append(message);
		}
		// The holder is removed even when no message matched, so a second call for any code
		// returns null.
		clearMessages();
		// With no matching message, the localized default text for the result code's key is
		// returned instead.
		return buffer.length() > 0 ? buffer.toString() : l10nService.getLocalizedString(CometConstants.ResultCode.get(
				resultCode).localizationKey());
	}

	@Required
	public void setL10nService(final L10NService l10nService)
	{
		this.l10nService = l10nService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}
}
