/*
 * A text box that applies its fixed test ID when the current UI session uses test IDs. Both
 * constructors do the same check, so the ID does not depend on an initial value.
 */
package de.hybris.platform.cscockpit.components.login;

import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zul.Textbox;

public class LoginTextBox extends Textbox
{
	protected static final String COCKPIT_ID_LOGIN_USERID_INPUT = "Login_UserId_input";

	public LoginTextBox()
	{
		super();
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(this, COCKPIT_ID_LOGIN_USERID_INPUT);
		}
	}

	public LoginTextBox(String value)
	{
		super(value);
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(this, COCKPIT_ID_LOGIN_USERID_INPUT);
		}
	}
}
