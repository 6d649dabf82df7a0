/*
 * Tests the LDAP connection of the configuration item that the action is invoked on and reports
 * the outcome to the UI. A null item means there is nothing to test, so isActive hides the action
 * and perform returns an error result. Only LDAPUnavailableException is caught, and its message is
 * attached to the failure result. Other runtime exceptions propagate to the caller.
 */
package de.hybris.platform.ldap.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.ldap.exception.LDAPUnavailableException;
import de.hybris.platform.ldap.jalo.LDAPConfigProxyItem;

import org.apache.log4j.Logger;

/**
 * An action performed when the ldap connection has to be tested.
 */
public class TestLDAPConfigurationAction extends ItemAction
{

	final static Logger log = Logger.getLogger(TestLDAPConfigurationAction.class.getName());

	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final LDAPConfigProxyItem configItem = (LDAPConfigProxyItem) getItem(event);

		if (configItem == null)
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.ldapconnection.notyetcreated"), false);
		}

		try
		{
			// A normal return counts as success. An LDAPUnavailableException falls through to the
			// failure branch below.
			configItem.testConnection(configItem);
			return new ActionResult(0, HMCHelper.getLocalizedString("action.ldapconnection.succesfull"), true);
		}
		catch (final LDAPUnavailableException ex)
		{
			final ActionResult result = new ActionResult(1, HMCHelper.getLocalizedString("action.ldapconnection.failed"), true);
			result.addMessage(ex.getMessage());
			return result;
		}
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		final LDAPConfigProxyItem configItem = (LDAPConfigProxyItem) getItem(event);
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
