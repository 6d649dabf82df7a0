package com.calvitro.backoffice.web;

import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.user.Employee;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Sessions;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Label;
import org.zkoss.zul.Textbox;


/**
 * The login page: an employee's login and password make the employee the user of the browser session's platform
 * session and open the back office.
 */
public class LoginController extends SelectorComposer<Component>
{
	private static final long serialVersionUID = 1L;

	public static final String USER = "backoffice.user";

	@Wire
	private Textbox login;
	@Wire
	private Textbox password;
	@Wire
	private Label message;

	@Listen("onClick = #submit; onOK = #password")
	public void submit()
	{
		if (login(login.getValue(), password.getValue()))
		{
			Sessions.getCurrent().setAttribute(USER, login.getValue());
			Executions.sendRedirect("index.zul");
		}
		else
		{
			message.setValue("Wrong login or password");
		}
	}

	/**
	 * Makes the employee of the login the user of the current platform session where the password is the employee's.
	 *
	 * @return whether the login and password are an employee's
	 */
	public static boolean login(final String login, final String password)
	{
		final User user;
		try
		{
			user = UserManager.getInstance().getUserByLogin(login);
		}
		catch (final JaloItemNotFoundException e)
		{
			return false;
		}
		if (!(user instanceof Employee) || !user.checkPassword(password))
		{
			return false;
		}
		JaloSession.getCurrentSession().setUser(user);
		return true;
	}
}
