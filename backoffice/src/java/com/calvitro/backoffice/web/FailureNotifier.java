package com.calvitro.backoffice.web;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.service.ExceptionTranslationHandler;

import org.apache.commons.lang3.StringUtils;
import org.zkoss.lang.Exceptions;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.util.Composer;


/**
 * The back office's error page (<code>failure.zul</code>, named in <code>WEB-INF/zk.xml</code>): a failure met while
 * a page's events were handled (an action, an editor's button, a widget), which ZK has logged, reaches the user as the
 * back office's other failures do, as a failure notification, in place of ZK's error box.
 */
public class FailureNotifier implements Composer<Component>
{
	@Override
	public void doAfterCompose(final Component errorPage)
	{
		notifyUser((Throwable) Executions.getCurrent().getAttribute("javax.servlet.error.exception"));
		errorPage.detach();
	}

	/**
	 * Notifies the user of the failure: the text of the first exception translation handler that has one, else the
	 * message of the exception's cause.
	 */
	public static void notifyUser(final Throwable failure)
	{
		final Throwable error = Exceptions.getRealCause(failure);
		String text = StringUtils.defaultIfEmpty(error.getLocalizedMessage(), error.toString());
		for (final ExceptionTranslationHandler handler : Backoffice.getCurrent().getApplicationContext()
				.getBeansOfType(ExceptionTranslationHandler.class).values())
		{
			if (handler.canHandle(error))
			{
				text = handler.toString(error);
				break;
			}
		}
		NotificationUtils.notifyUser(text, NotificationEvent.Type.FAILURE);
	}
}
