/*
 * A login button that applies a fixed test ID to itself at construction, but only when the current
 * UI session uses test IDs.
 */
package de.hybris.platform.cscockpit.components.login;

import de.hybris.platform.cockpit.components.login.LoginButton;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;

public class CsLoginButton extends LoginButton
{
	protected static final String COCKPIT_ID_LOGIN_LOGIN_BUTTON = "Login_Login_button";

	public CsLoginButton()
	{
		super();
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(this, COCKPIT_ID_LOGIN_LOGIN_BUTTON);
		}
	}
}
