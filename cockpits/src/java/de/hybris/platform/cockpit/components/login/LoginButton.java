package de.hybris.platform.cockpit.components.login;

import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Button;


/**
 * The button of a cockpit's login page that sends the login form (the page's {@link
 * de.hybris.platform.cockpit.forms.login.LoginForm} listens to its clicks by its ID <code>loginButton</code>); it is
 * labelled with the label <code>login.button</code>.
 */
public class LoginButton extends Button
{
	public LoginButton()
	{
		super(Labels.getLabel("login.button", "Login"));
	}
}
