/*
 * Sends a test email through the configuration item that the action is invoked on and reports the
 * outcome to the UI. A null item means there is no configuration to test yet, so isActive hides
 * the action and perform returns an error result. On EmailException the failure is logged, and the
 * result carries an extra message built from the exception and its cause.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.cronjob.jalo.config.CronJobConfigProxyItem;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;

import org.apache.commons.mail.EmailException;
import org.apache.log4j.Logger;

/**
 * An action performed when the generic email address has to be tested.
 */
public class TestEmailConfigurationAction extends ItemAction
{

	private static final Logger log = Logger.getLogger(TestEmailConfigurationAction.class);

	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final CronJobConfigProxyItem configItem = (CronJobConfigProxyItem) getItem(event);

		if (configItem == null)
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.testemailconfiguration.notyetcreated"), false);
		}

		try
		{
			configItem.sendTestEmail();
			return new ActionResult(0, HMCHelper.getLocalizedString("action.testemailconfiguration.started"), true);
		}
		catch (final EmailException ex)
		{
			log.warn(HMCHelper.getLocalizedString("action.testemailconfiguration.cannotsendemail"), ex);
			// Adds cause detail on a new line: the cause's message if it has one, otherwise the
			// cause's class name, or nothing when there is no cause. For example, message "x" with
			// a cause that has no message gives "x", a newline, then the cause's class name.
			final String advicePart = ex.getMessage() + (null == ex.getCause() ? ""
					: null == ex.getCause().getMessage() ? "\n" + ex.getCause().getClass().getName() : "\n" + ex.getCause().getMessage());
			final ActionResult result = new ActionResult(1,
					HMCHelper.getLocalizedString("action.testemailconfiguration.cannotsendemail"), true);
			result.addMessage(advicePart);
			return result;
		}
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		final CronJobConfigProxyItem configItem = (CronJobConfigProxyItem) getItem(event);
		if (configItem != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
