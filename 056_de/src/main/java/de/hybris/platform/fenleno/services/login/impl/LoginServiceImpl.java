/*
 * Resolves the default login name and password from configuration on every call, and treats a
 * missing or empty property as unset, in which case it uses the value inherited from the cockpit
 * login service.
 */
package de.hybris.platform.fenleno.services.login.impl;

import de.hybris.platform.util.Config;

import org.apache.commons.lang.StringUtils;

/**
 * Lets the fenleno.default.* properties override the inherited default login credentials.
 */
public class LoginServiceImpl extends de.hybris.platform.cockpit.services.login.impl.LoginServiceImpl
{

	@Override
	public String getDefaultUsername()
	{
		String ret = Config.getParameter("fenleno.default.login");
		if (StringUtils.isEmpty(ret))
		{
			ret = super.getDefaultUsername();
		}
		return ret;
	}

	@Override
	public String getDefaultUserPassword()
	{
		String ret = Config.getParameter("fenleno.default.password");
		if (StringUtils.isEmpty(ret))
		{
			ret = super.getDefaultUserPassword();
		}
		return ret;
	}
}
