/*
 * A text box that applies its own fixed test ID from either constructor when the current UI
 * session uses test IDs. The session flag is read once, when the component is built.
 */
package de.hybris.platform.cscockpit.components.login;

import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zul.Textbox;

public class PasswordTextBox extends Textbox
{
	protected static final String COCKPIT_ID_LOGIN_USERPASSWORD_INPUT = "Login_UserPassword_input";

	public PasswordTextBox()
	{
		super();
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(this, COCKPIT_ID_LOGIN_USERPASSWORD_INPUT);
		}
	}

	public PasswordTextBox(String value)
	{
		super(value);
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(this, COCKPIT_ID_LOGIN_USERPASSWORD_INPUT);
		}
	}
}
