package de.hybris.platform.cockpit.forms.login;

import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.login.LoginService;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.security.JaloSecurityException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Sessions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.util.Composer;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Label;
import org.zkoss.zul.Textbox;


/**
 * The backing bean of the login page (a session bean, applied to the page's window): offers the default credentials
 * and the languages, logs the user in and goes on to the page of the request parameter <code>target</code> (else the
 * start page), and logs out back to the login page.
 */
public class LoginForm implements Composer
{
	private static final Logger LOG = Logger.getLogger(LoginForm.class);

	public static final String LOGIN_PAGE = "/login.zul";
	public static final String START_PAGE = "/index.zul";

	private LoginService loginService;
	private SystemService systemService;

	@Override
	public void doAfterCompose(final Component window)
	{
		final Textbox login = (Textbox) window.getFellow("login");
		final Textbox password = (Textbox) window.getFellow("password");
		login.setValue(loginService.getDefaultUsername());
		password.setValue(loginService.getDefaultUserPassword());
		final Combobox languages = (Combobox) window.getFellow("box");
		for (final LanguageModel language : systemService.getAvailableLanguages())
		{
			final Comboitem item = new Comboitem(language.getName() == null ? language.getIsocode() : language.getName());
			item.setValue(language);
			languages.appendChild(item);
			if (language.equals(systemService.getCurrentLanguage()))
			{
				languages.setSelectedItem(item);
			}
		}
		if (languages.getSelectedItem() == null && languages.getItemCount() > 0)
		{
			languages.setSelectedIndex(0);
		}
		final String target = Executions.getCurrent().getParameter("target");
		final EventListener submit = new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final Comboitem selected = languages.getSelectedItem();
				if (!doLogin(login.getValue(), password.getValue(),
						selected == null ? null : (LanguageModel) selected.getValue(), target))
				{
					((Label) window.getFellow("status")).setVisible(true);
				}
			}
		};
		window.getFellow("loginButton").addEventListener("onClick", submit);
		window.addEventListener("onOK", submit);
		login.setFocus(true);
	}

	/**
	 * Logs the user in and goes on to the target page (a path of the web application; the start page if null).
	 *
	 * @return false if the login failed
	 */
	public boolean doLogin(final String login, final String password, final LanguageModel language, final String target)
	{
		final UserModel user;
		try
		{
			user = loginService.doLogin(login, password);
		}
		catch (final JaloSecurityException e)
		{
			LOG.info("login of " + login + " refused: " + e.getMessage());
			return false;
		}
		loginService.setSessionLanguage(language);
		final UISession session = UISessionUtils.getCurrentSession();
		session.setUser(user);
		if (language != null)
		{
			session.setLanguageIso(language.getIsocode());
		}
		Executions.sendRedirect(target != null && target.startsWith("/") && !target.startsWith("//") ? target : START_PAGE);
		return true;
	}

	/**
	 * Ends the platform and cockpit sessions and goes back to the login page.
	 */
	public void doLogout()
	{
		try
		{
			loginService.doLogout((HttpServletRequest) Executions.getCurrent().getNativeRequest(),
					(HttpServletResponse) Executions.getCurrent().getNativeResponse());
			UISessionUtils.getCurrentSession().logout();
			UISessionUtils.killCurrentSession();
			Sessions.getCurrent().invalidate();
		}
		finally
		{
			Executions.sendRedirect(LOGIN_PAGE);
		}
	}

	public LoginService getLoginService()
	{
		return loginService;
	}

	@Required
	public void setLoginService(final LoginService loginService)
	{
		this.loginService = loginService;
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}
}
